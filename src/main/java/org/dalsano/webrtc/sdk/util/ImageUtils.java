/*
 * Encodes a VideoFrame as JPEG bytes. The frame's buffer is converted to I420, repacked by
 * YuvHelper into one NV21 byte array, and compressed by Android's YuvImage at the given quality, 0
 * to 100. The I420 buffer is released after compression.
 */
package org.dalsano.webrtc.sdk.util;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.dalsano.webrtc.VideoFrame;
import org.dalsano.webrtc.YuvHelper;

public class ImageUtils {
    public static byte[] videoFrameToJpegByteArray(VideoFrame frame,int quality){
        VideoFrame.I420Buffer buffer = frame.getBuffer().toI420();

        // Sizes use strides, not widths, so row padding is included; for example, stride 640 and
        // height 480 give a 307,200-byte Y plane and 76,800 bytes each for U and V.
        int y_len = buffer.getStrideY() * buffer.getHeight();
        int u_len = buffer.getStrideU() * buffer.getHeight() /2;
        int v_len = buffer.getStrideV() * buffer.getHeight() /2;
        ByteBuffer allBuffer = ByteBuffer.allocateDirect(y_len + u_len + v_len);
        // U and V planes are swapped so the NV12 conversion yields NV21 data
        YuvHelper.I420ToNV12(buffer.getDataY(),buffer.getStrideY(),buffer.getDataV(),buffer.getStrideV(),buffer.getDataU(),buffer.getStrideU(),allBuffer,buffer.getWidth(),buffer.getHeight());
        byte[] bytes = new byte[y_len + u_len + v_len];
        // Moves the read position back to 0 so the whole converted buffer is copied into the
        // array.
        allBuffer.rewind();
        allBuffer.get(bytes);
        YuvImage yuv = new YuvImage(bytes, ImageFormat.NV21, buffer.getWidth(),buffer.getHeight(), null);
        final ByteArrayOutputStream stream = new ByteArrayOutputStream(bytes.length);
        yuv.compressToJpeg(new Rect(0, 0, buffer.getWidth(),buffer.getHeight()), quality, stream);
        // Releases the I420 buffer obtained from toI420 once its data has been copied and encoded.
        buffer.release();
        return stream.toByteArray();
    }
}

package org.dalsano.webrtc.sdk;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.dalsano.webrtc.VideoFrame;
import org.dalsano.webrtc.YuvHelper;

public class Utils {

  /**
   * quality is passed to YuvImage.compressToJpeg, which accepts 0 to 100. Only the I420 buffer
   * returned by toI420 is released. The frame itself stays untouched.
   */
  public static byte[] videoFrameToJpegByteArray(VideoFrame videoFrame , int quality) {

    VideoFrame.I420Buffer i420Buffer = videoFrame.getBuffer().toI420();

    int ySize = i420Buffer.getStrideY() * i420Buffer.getHeight();
    // Plane sizes use strides, so row padding is included. Example: stride 640 and height 480 give
    // Y 307200, U and V 76800 each, 460800 in total.
    int uSize = i420Buffer.getStrideU() * i420Buffer.getHeight() / 2;
    int vSize = i420Buffer.getStrideV() * i420Buffer.getHeight() / 2;

    // U and V planes are swapped so the interleaved output is NV21
    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(ySize + uSize + vSize);
    YuvHelper.I420ToNV12(i420Buffer.getDataY(),i420Buffer.getStrideY(),
            i420Buffer.getDataV(),i420Buffer.getStrideV(),
            i420Buffer.getDataU(),i420Buffer.getStrideU(),
            byteBuffer,i420Buffer.getWidth(), i420Buffer.getHeight());

    byte[] tempArray = new byte[ySize + uSize + vSize];
    ((Buffer) byteBuffer).rewind();
    byteBuffer.get(tempArray);

    YuvImage yuvImage = new YuvImage(tempArray, ImageFormat.NV21,i420Buffer.getWidth(), i420Buffer.getHeight(),
            null);

    ByteArrayOutputStream outputStream =  new ByteArrayOutputStream(tempArray.length);
    yuvImage.compressToJpeg(new Rect(0, 0, i420Buffer.getWidth(), i420Buffer.getHeight()), quality, outputStream);

    // Released only after compression, once nothing reads the I420 planes anymore.
    i420Buffer.release();

    return outputStream.toByteArray();

  }
}

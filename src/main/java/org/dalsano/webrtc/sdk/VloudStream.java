/*
 * Declares the public contract for one media stream, grouped by the existing comments into
 * preview, publish, subscribe, configuration, logo, bridge, statistics and rendering operations.
 * Callers obtain a stream from the static factory and then drive it through these methods, while
 * events come back through the observer given to registerObserver. The native handle accessor is
 * package-private, so only SDK classes can reach the underlying native object.
 */
package org.dalsano.webrtc.sdk;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.Map;

import org.dalsano.webrtc.VideoCapturer;
import org.dalsano.webrtc.VideoSink;
import org.dalsano.webrtc.sdk.audio.AudioSink;
import org.dalsano.webrtc.sdk.bean.VloudStreamConfig;

public abstract class VloudStream {

    //创建流
    public static VloudStream create(VloudStreamConfig config){
        // Each call builds a new VloudStreamImp from the given config; nothing is cached or reused
        // between calls.
        return new VloudStreamImp(config);
    }

    public abstract void setVolume(double volume);
    //播放器生命周期
    public abstract void preview();
    public abstract void unPreview();

    //发布生命周期
    public abstract void publish();
    public abstract void unPublish();
    public abstract boolean hasAudio();
    public abstract boolean hasVideo();
    public abstract void enableAudio(boolean enable);
    public abstract boolean isAudioEnable();
    public abstract void enableVideo(boolean enable);
    public abstract boolean isVideoEnable();

    //订阅生命周期
    public abstract void subscribe();
    public abstract void unSubscribe();

    //本地配置
    public abstract void setConfig(VloudStreamConfig config);
    public abstract VloudStreamConfig getConfig();
    public abstract Map<String, String> getRelationalMap();

    //获取基础数据
    public abstract String getUserId();
    public abstract String getRoomId();
    public abstract String getStreamId();
    /**
     * Package-private, so only classes in org.dalsano.webrtc.sdk can read this value.
     */
    abstract long getNativeVloudStream();
    public abstract boolean isLocal();

    //参数控制
    public abstract void addImageLogo(String key,Bitmap image ,int x,int y,double scale);
    public abstract void addImageLogo(String key,Bitmap image ,int x,int y,int sw,int sh,double scale);
    /**
     * Unlike the image logo methods, this one declares IOException, so callers must catch or
     * propagate it.
     */
    public abstract void addTextLogo(String key,String text, String fontpath, int x, int y, int sw, int sh, double scale) throws IOException;
    public abstract void removeLogo(String id);
    public abstract void setVideoEncoderMirror(boolean mirror);
    public abstract void setRecordVolume(int volume);
    public abstract int getRecordVolume();

    //录制桥接
    public abstract void startBridge(String url, int type);
    public abstract void startBridge(String url, int type, int totalTime);
    public abstract void stopBridge();

    //监听数据统计
    public abstract void startReportStatus();
    public abstract void stopReportStatus();

    //多视频流切换
    public abstract void toggleVideoStream(int videoStreamType);

    //添加资源监听并处理
    public abstract void addRender(VideoSink render);
    public abstract void removeRender(VideoSink render);
    public abstract void unregisterObserver();
    /**
     * A VloudStreamObserver implements all three VloudStreamImp observer interfaces, so one object
     * receives track, audio and stream-info events.
     */
    public abstract void registerObserver(VloudStreamObserver observer);
    public abstract void release();
    public abstract void setVideoCapture(VideoCapturer capturer);
    public abstract void addSink(AudioSink sink);
    public abstract void removeSink(AudioSink sink);
    public abstract String getBridgeUrl();
}

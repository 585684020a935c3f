/*
 * Fans out recorded microphone samples from JavaAudioDeviceModule to registered AudioSink objects
 * on one dedicated HandlerThread. Adding, removing and delivery are all posted to the same
 * handler, so the sink list is touched only from that thread, and changes apply in posting order
 * relative to sample deliveries.
 */
package org.dalsano.webrtc.sdk.audio;

import android.os.Handler;
import android.os.HandlerThread;

import java.nio.ByteBuffer;
import java.util.LinkedList;

import org.dalsano.webrtc.audio.JavaAudioDeviceModule;

public class LocalAudioDataPipe implements JavaAudioDeviceModule.SamplesReadyCallback {

    private final Handler handler;
    private final LinkedList<AudioSink> sinks;

    public LocalAudioDataPipe(){
        HandlerThread handlerThread = new HandlerThread("LocalAudioDataPipe");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        sinks = new LinkedList<>();
    }

    public void addSink(final AudioSink sink){
        handler.post(new Runnable() {
            @Override
            public void run() {
                sinks.add(sink);
            }
        });
    }

    public void removeSink(final AudioSink sink){
        handler.post(new Runnable() {
            @Override
            public void run() {
                sinks.remove(sink);
            }
        });
    }

    @Override
    public void onWebRtcAudioRecordSamplesReady(final JavaAudioDeviceModule.AudioSamples samples) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With no sinks, returning early skips the copy into a new buffer.
                if(sinks.size() == 0){
                    return;
                }

                //data
                ByteBuffer buffer = ByteBuffer.allocateDirect(samples.getData().length);
                buffer.put(samples.getData());
                //callback
                for (AudioSink sink : sinks) {
                    // Every sink receives the same buffer object, so a sink that moves its
                    // position changes what later sinks see.
                    sink.onData(buffer, 16, samples.getSampleRate(), samples.getChannelCount(), samples.getAudioFormat());
                }
            }
        });
    }
}

/*
 * Process-wide audio player that holds at most one MediaPlayer in mPlayer. Each play releases the
 * previous player and timer, prepares the new source asynchronously, starts it once prepared, and
 * releases it on completion. The listener variant also polls the position every 10 ms on a Timer
 * thread and reports completion. Every access to mPlayer and mTimer takes the instance lock,
 * including from the timer thread and the completion callback.
 */
package com.brareno.live.utils;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public final class VoiceUtils {

    private MediaPlayer mPlayer;

    private Timer mTimer;
    private TimerTask mTimerTask;

    private boolean iffirst = false;

    /**
     * Set by the listener variant and left in place afterwards. The plain play neither clears nor
     * calls it.
     */
    private onMediaListener mProgressListener;

    /**
     * Volatile so the unlocked first read in getInstance sees a fully constructed instance.
     */
    private static volatile VoiceUtils sInstance;

    public static VoiceUtils getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (VoiceUtils.class) {
            if (sInstance == null) {
                sInstance = new VoiceUtils();
            }
        }
        return sInstance;
    }

    public synchronized void play(String src) {
        // The current player, in any state, is released before the new one is created.
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(src);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attr = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build();
                player.setAudioAttributes(attr);
            } else {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            // prepareAsync returns at once, and playback begins only in this callback.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mediaPlayer -> {
                // 播放结束后清空当前播放器引用
                synchronized (VoiceUtils.this) {
                    // The identity check matters because a newer play may already have replaced
                    // mPlayer. In that case only this finished player is released, and the newer
                    // one is left untouched.
                    if (mPlayer == mediaPlayer) {
                        releasePlayer();
                    } else {
                        mediaPlayer.release();
                    }
                }

            });
            player.prepareAsync();
            // Assigned only after prepareAsync is accepted. On an IOException, mPlayer stays null
            // because releasePlayer already cleared it.
            mPlayer = player;


        } catch (IOException e) {
            player.release();
            e.printStackTrace();
        }

    }

    public synchronized void play(String src, VoiceUtils.onMediaListener listener) {
        releasePlayer();
        final MediaPlayer player = new MediaPlayer();
        try {
            // Stored before the source is set, so it stays registered even if setDataSource fails.
            mProgressListener = listener;
            player.setDataSource(src);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attr = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build();
                player.setAudioAttributes(attr);
            } else {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            player.setOnPreparedListener(MediaPlayer::start);

            player.setOnCompletionListener(mediaPlayer -> {
                // 播放结束后通知监听并清空当前播放器引用
                if (mProgressListener != null) {
                    // Called before the lock is taken and before the player is released.
                    mProgressListener.onComplete();
                }
                synchronized (VoiceUtils.this) {
                    if (mPlayer == mediaPlayer) {
                        releasePlayer();
                    } else {
                        mediaPlayer.release();
                    }
                }
            });

            mTimer = new Timer();
            //实例化一个TimerTask
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    int duration;
                    int position;
                    synchronized (VoiceUtils.this) {
                        // Ticks that arrive before preparation, after release, or after a newer
                        // play return early. The reads happen under the lock so the player cannot
                        // be released between the check and the reads.
                        if (mPlayer != player || !player.isPlaying()) {
                            return;
                        }
                        position = player.getCurrentPosition();
                        duration = player.getDuration();
                    }
                    if (mProgressListener != null) {
                        mProgressListener.onProgress(duration, position);
                    }
                }
            };
            // Zero delay and a 10 ms period give about 100 polls per second. The listener is
            // called outside the lock, on the timer thread.
            mTimer.schedule(mTimerTask, 0, 10); // 每隔10ms 获取音频播放的当前位置

            player.prepareAsync();
            mPlayer = player;


        } catch (IOException e) {
            player.release();
            e.printStackTrace();
        }

    }

    public synchronized void stop() {
        releasePlayer();
    }

    /**
     * Takes no lock of its own. Every caller shown already holds the instance lock, and any new
     * caller must do the same.
     */
    private void releasePlayer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * onProgress receives both values in milliseconds, as returned by MediaPlayer, and is called
     * on the Timer thread.
     */
    public interface onMediaListener {

        void onProgress(int duration, int currentPosition);

        void onComplete();
    }

}

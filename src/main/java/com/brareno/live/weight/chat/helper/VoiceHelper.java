/*
 * Plays one audio file at a time from a lazily created single instance. Each play call releases
 * any current player, builds a new MediaPlayer, prepares it asynchronously and starts it from the
 * prepared callback. Completion or stop releases the player. play, stop and the completion
 * callback all lock this instance, so they never interleave while changing mPlayer.
 */
package com.brareno.live.weight.chat.helper;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import java.io.IOException;

public final class VoiceHelper {

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile VoiceHelper sVoiceHelper;

    private MediaPlayer mPlayer;

    public static VoiceHelper getInstance() {
        if (sVoiceHelper != null) return sVoiceHelper;
        synchronized (VoiceHelper.class) {
            if (sVoiceHelper == null) sVoiceHelper = new VoiceHelper();
        }
        return sVoiceHelper;
    }

    public synchronized void play(String filePath) {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }

        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(filePath);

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
            player.setOnCompletionListener(mp -> {
                synchronized (VoiceHelper.this) {
                    mp.release();
                    // Cleared only if no later play call has already installed a newer player.
                    if (mPlayer == mp) mPlayer = null;
                }
            });
            player.prepareAsync();

            mPlayer = player;
        } catch (IOException e) {
            // A failed setDataSource releases the new player, and mPlayer stays null.
            player.release();
            e.printStackTrace();
        }
    }

    public synchronized void stop() {
        if (mPlayer != null && mPlayer.isPlaying()) mPlayer.stop();
        if (mPlayer != null) mPlayer.release();
        mPlayer = null;
    }
}

package com.syvavel.zxzxs.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class MediaUtils {

    private static int COM_NUM = 2;
    private static int sence = 1;
    public static final int SENCE_MAIN = 1;
    public static final int SENCE_SLEEP = 2;

    static MediaPlayer mTestPlayer;



    /**
     * Releases any current player first, so only one looping track plays at a time.
     */
    public static void playMusic(Context context, int id) {
        if (mTestPlayer != null) {
            mTestPlayer.stop();
            mTestPlayer.release();
            mTestPlayer = null;
        }

        mTestPlayer = MediaPlayer.create(context, id);
        mTestPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mTestPlayer.setLooping(true);
        mTestPlayer.start();
    }

    public static void stop() {
        if (mTestPlayer != null) {
            mTestPlayer.stop();
            mTestPlayer.release();
            mTestPlayer = null;
        }
    }

    public static void pause() {
        // Exceptions are swallowed, so calling this before playMusic or after stop does nothing.
        try {
            mTestPlayer.pause();
        } catch (Exception e) {
        }
    }

    public static void resume() {
        try {
            mTestPlayer.start();
        } catch (Exception e) {
        }
    }
}

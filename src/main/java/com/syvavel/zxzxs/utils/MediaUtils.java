/*
 * Keeps one shared looping MediaPlayer for background music. playMusic releases any previous
 * player before creating the next, stop releases it, and pause and resume act on whichever player
 * is current.
 */
package com.syvavel.zxzxs.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class MediaUtils {

    private static int COM_NUM = 2;
    private static int sence = 1;
    public static final int SENCE_MAIN = 1;
    public static final int SENCE_SLEEP = 2;

    static MediaPlayer mPlayer;



    public static void playMusic(Context context, int id) {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }

        mPlayer = MediaPlayer.create(context, id);
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setLooping(true);
        mPlayer.start();
    }

    public static void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Exceptions are swallowed, so calling pause or resume before playMusic or after stop does
     * nothing.
     */
    public static void pause() {
        try {
            mPlayer.pause();
        } catch (Exception e) {
        }
    }

    public static void resume() {
        try {
            mPlayer.start();
        } catch (Exception e) {
        }
    }
}

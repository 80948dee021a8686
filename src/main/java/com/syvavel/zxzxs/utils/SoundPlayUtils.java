/*
 * Plays short sound effects through one shared SoundPool that holds up to four streams. init must
 * run first, because it loads the button click sample into music_map under its configured name.
 * Both play overloads honour the sound-effect preference, which defaults to on.
 */
package com.syvavel.zxzxs.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.database.ShareData;

import java.util.HashMap;

public class SoundPlayUtils {
    public static SoundPlayUtils soundPlayUtils = null;
    static Context appContext;
    public static SoundPool mSoundPlayer = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
    public static HashMap<String, Integer> music_map = new HashMap<String, Integer>();

    public static SoundPlayUtils init(Context context) {
        // Only the first call stores the context and loads samples; later calls return the same
        // instance.
        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
            appContext = context;
            music_map.put(Config.MUSIC.INSTANCE.getBUTTON_CLICK(), mSoundPlayer.load(appContext, R.raw.button_click, 2));


            // The listener only logs each sample ID and its load status.
            mSoundPlayer.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    System.out.println("setOnLoadCompleteListener = " + sampleId + "  " + status);
                }
            });

        }
        return soundPlayUtils;
    }

    public static void play(int music) {
        if(ShareData.INSTANCE.getInt(Config.SHAREDATA.INSTANCE.getYINXIAO(),1) == 1)
            mSoundPlayer.play(music, 1, 1, 1, 0, 1);
    }

    public static void play(String name) {
        if(ShareData.INSTANCE.getInt(Config.SHAREDATA.INSTANCE.getYINXIAO(),1) == 1)
        mSoundPlayer.play(music_map.get(name), 1, 1, 1, 0, 1);
    }

    /**
     * A loop count of -1 repeats until stopped, and this path ignores the sound-effect preference.
     */
    public static void playLoop(int music) {
        mSoundPlayer.play(music, 1, 1, 1, -1, 1);
    }

    public static void stop(int music) {
        mSoundPlayer.stop(music);
    }

    public static void stop(String name) {
        mSoundPlayer.stop(music_map.get(name));

    }
}

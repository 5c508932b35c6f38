/*
 * Plays UI sound effects through a lazily created singleton reached via Companion.getInstance.
 * init() must run before playSound, since it builds the SoundPool and loads four clips under keys
 * 1 to 4. The named methods bypass the pool and start a new MediaPlayer on each call. release()
 * frees the pool and clears the singleton.
 */
package com.lorvalin.mic.m2.util;

import com.lorvalin.mic.R;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/**
 * 音效播放
 */
public final class SoundUtil {


        private SoundPool mSoundPool;
        private HashMap<Integer, Integer> soundPoolMap;
        private final Context mContext;
        private static SoundUtil instance;

    public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            /**
             * Only the first call's context is kept; later calls return the existing instance
             * regardless of the context passed.
             */
            public final SoundUtil getInstance(Context context) {
                if (instance == null) {
                    instance = new SoundUtil(context);
                }
                return instance;
            }
        }

    private SoundUtil(Context context) {
        mContext = context;
    }

    public final void init() {
            mSoundPool = new SoundPool.Builder().build();
            soundPoolMap = new HashMap();
            putSound(1, R.raw.jumprope_start);
            putSound(2, R.raw.jumprope_end);
            putSound(3, R.raw.jumprope_pause);
            putSound(4, R.raw.jumprope_again);
    }

    public final void release() {
            if (mSoundPool != null) {
                SoundPool soundPool = mSoundPool;
                soundPool.release();
                mSoundPool = null;
            }
            // Clearing instance makes the next getInstance build a fresh object, which then needs
            // init() again.
            instance = null;
    }

    private final void putSound(int index, int res) {
            Integer numericEntry = index;
            Map map = soundPoolMap;
            SoundPool soundPool = mSoundPool;
            // load returns the pool's sample id, which is stored under the caller's key so
            // playSound can look it up.
            map.put(numericEntry, soundPool.load(mContext, res, 0));
    }

    public final void startSound() {
            playOnce(R.raw.jumprope_start);
    }

    public final void endSound() {
            playOnce(R.raw.jumprope_end);
    }

    public final void pauseSound() {
            playOnce(R.raw.jumprope_pause);
    }

    public final void againSound() {
            playOnce(R.raw.jumprope_again);
    }


    public final void takePicSound(boolean html) {
            if (html) {
                playOnce(R.raw.kuaimen);
            }
    }

    private void playOnce(int res) {
            MediaPlayer player = MediaPlayer.create(mContext, res);
            player.setOnCompletionListener(mp -> mp.release());
            player.start();
    }

    public final void playSound(int sound) {
            SoundPool soundPool = mSoundPool;
            Map map = soundPoolMap;
            Object ob = map.get(sound);
            // Plays at full left and right volume, priority 0, no loop, normal rate; a key outside
            // 1 to 4 returns null and the unboxing throws.
            soundPool.play(((Number) ob).intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
    }
}

/*
 * Plays jump-rope prompts and a shutter sound. It uses either a SoundPool filled by init or a new
 * MediaPlayer for each call. One instance is shared through getInstance until release drops it.
 */
package com.lorvalin.mic.m2.util

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool
import com.lorvalin.mic.R
import java.util.HashMap

class SoundUtil private constructor(private val mContext: Context) {
    private var soundPoolMap: HashMap<Int, Int>? = null
    private var mSoundPool: SoundPool? = null
    /**
     * Must run before playSound, because it loads the four prompts under keys 1 to 4.
     */
    fun init() {
        mSoundPool = SoundPool.Builder().build()
        soundPoolMap = HashMap() //建立一个装载音乐的HashMap空间
        putSound(1, R.raw.jumprope_start)
        putSound(2, R.raw.jumprope_end)
        putSound(3, R.raw.jumprope_pause)
        putSound(4, R.raw.jumprope_again)
    }

    fun playSound(sound: Int) {
        // Plays once at full volume and normal rate; a key other than 1 to 4, or a call before
        // init or after release, throws.
        mSoundPool!!.play(soundPoolMap!![sound]!!, 1f, 1f, 0, 0, 1f)
    }

    fun startSound() {
        // Each call creates and starts its own player, apart from the SoundPool.
        playOnce(R.raw.jumprope_start)
    }

    fun endSound() {
        playOnce(R.raw.jumprope_end)
    }

    fun pauseSound() {
        playOnce(R.raw.jumprope_pause)
    }

    fun againSound() {
        playOnce(R.raw.jumprope_again)
    }

    /**
     * Plays only when state is true.
     */
    fun takePicSound(state: Boolean) {
        if (state) {
            playOnce(R.raw.kuaimen)
        }
    }

    private fun putSound(key: Int, id: Int) {
        // SoundPool loads asynchronously, so a sound played right after init may not be ready yet.
        soundPoolMap!![key] = mSoundPool!!.load(mContext, id, 0)
    }

    private fun playOnce(resId: Int) {
        val player = MediaPlayer.create(mContext, resId)
        player.setOnCompletionListener { it.release() }
        player.start()
    }

    fun release() {
        if (mSoundPool != null) {
            mSoundPool!!.release()
            mSoundPool = null
        }
        instance = null
    }


    companion object {
        private var instance: SoundUtil? = null
        fun getInstance(context: Context): SoundUtil? {
            if (instance == null) instance = SoundUtil(context)
            return instance
        }
    }

}

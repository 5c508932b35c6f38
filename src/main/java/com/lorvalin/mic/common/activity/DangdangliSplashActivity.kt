/*
 * Launcher screen: shows the splash layout, and when its countdown ends hands on to the device list
 * through DeviceMainAvtivity's handleExit and closes itself (app/countdown/CountdownTask, kind 1).
 */
package com.lorvalin.mic.common.activity

import android.os.Bundle
import app.countdown.CountdownTask
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivitySplashBinding

class DangdangliSplashActivity : AppActivity<ActivitySplashBinding>() {
    private val countdown = CountdownTask(this, 1500L, 500L, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        countdown.start()
    }

    override fun onDestroy() {
        countdown.cancel()
        super.onDestroy()
    }
}

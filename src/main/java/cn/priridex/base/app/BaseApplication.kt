/*
 * Base application that initializes Logger once. It registers an ActivityLifecycleTracker over the
 * shared ActivityStack only in the process whose running name equals the application's declared
 * process name. Like the base activity, it pins fontScale to 1.0 on resource reads and
 * configuration changes.
 */
package cn.priridex.base.app

import app.activity.ActivityLifecycleTracker
import app.activity.ActivityStack
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Process
import android.text.TextUtils
import log.Logger

/**
 * 基础Application
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        //初始化Logger
        val debug = !"release".equals("release", true)
        // The initialized flag keeps an earlier Logger setup from being overwritten.
        if (!Logger.initialized) {
            Logger.debug = debug
            Logger.initialized = true
        }
        //判断当前进程
        val pid = Process.myPid()
        val processName: String =
            try {
                // A lookup failure yields an empty name, which skips the check and leaves
                // currentProcess false.
                packageManager.getApplicationInfo(packageName, 0).processName
            } catch (e: Exception) {
                ""
            }
        var currentProcess = false
        if (!TextUtils.isEmpty(processName)) {
            val appProcessList = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
            // The running process is found by pid; with no match, or a different name, lifecycle
            // tracking is not registered.
            val first = appProcessList.firstOrNull { it.pid == pid }
            first?.let {
                currentProcess = it.processName == processName
            }
        }
        if (currentProcess) {
            //初始化ActivityStack
            val activityStack = ActivityStack.instance
            registerActivityLifecycleCallbacks(ActivityLifecycleTracker(activityStack))
        }
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val config = resources.configuration
        if (config != null && config.fontScale != 1.0F) {
            config.fontScale = 1.0F
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0F) {
            // Called only to reset fontScale before the superclass sees the change.
            getResources()
        }
        super.onConfigurationChanged(newConfig)
    }
}

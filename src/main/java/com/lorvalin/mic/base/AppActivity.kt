/*
 * Base activity that inflates the view binding named by the subclass's type argument, can style
 * the status bar, and sets up a non-cancelable progress dialog. onCreate does status-bar setup
 * first, then reflective inflation, then setContentView, then init, so overrides of init can
 * already use binding. isForeground follows the resume/pause cycle. The two-argument toast helpers
 * throttle repeats through ToastUtil's shared lastTime and lastMessage fields.
 */
package com.lorvalin.mic.base

import android.app.ProgressDialog
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.media.ToastUtil
import app.statusbar.StatusBarUtil
import cn.priridex.base.app.BaseActivity
import com.lorvalin.mic.R
import java.lang.reflect.ParameterizedType

open class AppActivity<T : ViewBinding> : BaseActivity() {
    var TAG: String = javaClass.simpleName
    /**
     * True between onResume and onPause; false before the first resume and after any pause.
     */
    var isForeground = false
    /**
     * Stays null until init runs; loadingShow and loadingDissmiss do nothing while it is null.
     */
    var progressLoading: ProgressDialog? = null
    lateinit var binding: T

    /**
     * Passed to StatusBarUtil only when isNeedStatusBar is true, which it is not by default; the
     * default color is 0.
     */
    open val statusBarColor: Int
        get() = 0

    open fun isLightMode(): Boolean =
        true

    /**
     * The dialog is non-cancelable, yet the key listener lets the back key dismiss it and consumes
     * that event; other keys return false and pass on.
     */
    open fun init() {
        progressLoading = ProgressDialog(this, R.style.com_lorvalin_mic_progressDialog)
        progressLoading!!.setCancelable(false)
        progressLoading!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressLoading!!.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                loadingDissmiss()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * An exception thrown while dismissing is caught and printed, so it never reaches the caller.
     */
    open fun loadingDissmiss() {
        try {
            if (progressLoading != null) {
                progressLoading!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the dialog only if it exists and is not already showing, so repeated calls do not show
     * it twice.
     */
    open fun loadingShow() {
        if (progressLoading != null) {
            if (!progressLoading!!.isShowing) progressLoading!!.show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isNeedStatusBar()) {
            StatusBarUtil.setStatusBarColor2(this, statusBarColor, 0)
            // Light mode sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks for dark status bar
            // icons, and SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, which lets content draw under the
            // status bar.
            if (isLightMode()) {
                StatusBarUtil.setMiuiDarkMode(this, true)
                StatusBarUtil.setMeizuDarkMode(this, true)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                StatusBarUtil.setLightStatusBar(this)
            }
        }
        // Reads the first type argument of the direct superclass, e.g. ActivityDeviceMainBinding
        // for DeviceMainAvtivity, and calls its static inflate(LayoutInflater) with a null
        // receiver; a class whose superclass is not parameterized fails the ParameterizedType
        // cast.
        binding =
            (javaClass.genericSuperclass!! as ParameterizedType).actualTypeArguments.let {
                val type = it[0] as Class<T>
                type.getDeclaredMethod(
                    "inflate", LayoutInflater::class.java
                ).invoke(null, layoutInflater) as T
            }
        setContentView(binding.root)
        // Runs after setContentView so init and its overrides can reach binding and the views.
        this.init()
    }

    /**
     * 是否需要设置状态栏
     */
    open fun isNeedStatusBar(): Boolean =
        false

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    override fun onDestroy() {
        loadingDissmiss()
        super.onDestroy()
    }

    fun showLongToast(message: String?, duration: Int) {
        var show = true
        // A null or empty message never passes. Otherwise it passes when more than 800 ms have
        // gone by since the last recorded toast, or when the text differs. For example, the same
        // text at 1000 ms and again at 1500 ms is held back, while at 1900 ms it passes.
        if (!message.isNullOrEmpty()) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - ToastUtil.lastShowTime > 800L || ToastUtil.lastMessage != message) {
                ToastUtil.lastMessage = message
                ToastUtil.lastShowTime = elapsedRealtime
            } else {
                show = false
            }
        } else {
            show = false
        }
        if (show) {
            // The toast context is not initialized here
            throw UninitializedPropertyAccessException("lateinit property mAppContext has not been initialized")
        }
    }

    fun showToast(message: String?, duration: Int) {
        var show = true
        // Uses the same throttle as the two-argument showLongToast; a message that passes updates
        // ToastUtil.lastMessage and lastTime, which both overloads share.
        if (!message.isNullOrEmpty()) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - ToastUtil.lastShowTime > 800L || ToastUtil.lastMessage != message) {
                ToastUtil.lastMessage = message
                ToastUtil.lastShowTime = elapsedRealtime
            } else {
                show = false
            }
        } else {
            show = false
        }
        if (show) {
            // The toast context is not initialized here
            throw UninitializedPropertyAccessException("lateinit property mAppContext has not been initialized")
        }
    }

    /**
     * Delegates to ToastUtil, passing this activity as the context.
     */
    fun showLongToast(message: String?) {
        ToastUtil.showLongToast(this, message)
    }

    fun showToast(message: String?) {
        ToastUtil.showToast(this, message)
    }

    fun onEventReport(eventId: String) {
        onEventReport(eventId, "")
    }

    fun onEventReport(eventId: String, extra: String?) {
    }

    open val pageReportTag: String
        get() = ""

}

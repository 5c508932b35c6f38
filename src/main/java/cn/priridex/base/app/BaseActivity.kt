/*
 * Base activity that pins the font scale to 1.0 whenever resources are read and applies AutoSize
 * density when this happens on the main thread. On API 26, if the window style reports translucent
 * or floating, onCreate clears the stored orientation before super.onCreate, and later orientation
 * requests are dropped. On destroy it hides the soft keyboard of the focused view.
 */
package cn.priridex.base.app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import log.Logger
import me.jessyan.autosize.AutoSizeCompat
import java.lang.reflect.Field

open class BaseActivity : FragmentActivity() {

    /**
     * 8.0的系统，透明主题的activity上不能设置“固定方向”，否则会导致app崩溃。
     * 设置方向系统自己会去调，只要不设置“固定方向”就不会崩
     */
    private fun fixOrientation() {
        try {
            // Reflection on the hidden field; any failure is only printed, leaving the orientation
            // as declared.
            @SuppressLint("SoonBlockedPrivateApi") val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[this] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isTranslucentOrFloating(): Boolean {
        var result = false
        try {
            val ta = window.windowStyle
            // The hidden method is static and takes the window style array, hence the null
            // receiver; any reflection failure leaves result false, which disables both API 26
            // guards.
            val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            result = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val config = resources.configuration
        // The configuration is rewritten only when fontScale differs, so unchanged reads skip
        // updateConfiguration.
        if (config != null && config.fontScale != 1.0F) {
            config.fontScale = 1.0F
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        // Background-thread callers get resources with only the font-scale fix, without the
        // density conversion.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0F) {
            // Called for its side effect of resetting fontScale before the superclass handles the
            // new configuration.
            getResources()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must precede super.onCreate, where the framework checks the orientation of
        // translucent activities.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) {
            Logger.log("BaseActivity", "onCreate: 强制设定方向为不固定，防止在8.0手机上崩溃")
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        //隐藏activity关闭的时候，输入法不能自动关闭。
        currentFocus?.let { view ->
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.onDestroy()
    }

    /**
     * 在8.0手机上，透明或悬浮的activity禁用设置方向
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The request is dropped silently, so callers get no orientation change and no error.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            Logger.log("BaseActivity", "setRequestedOrientation: 在8.0手机上，透明或悬浮activity，禁用此方法")
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }
}

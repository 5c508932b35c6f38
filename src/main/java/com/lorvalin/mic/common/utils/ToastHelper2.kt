/*
 * Shows one reusable Toast from any thread. show drops null or empty text, calls showNow directly
 * when already on the main looper, and otherwise posts a MediaTaskRunnable to the shared
 * main-thread handler. showNow gets a Toast, wraps its handler (found through
 * ToastReflectionFields) in a SafeToastHandler, and then applies ToastConfig before showing it.
 * ToastConfig sets system text or a custom layout, the duration and the gravity. The toast,
 * customView and messageView fields carry over between calls, so calls must stay on the main
 * thread.
 */
package com.lorvalin.mic.common.utils

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

class ToastHelper2(val config: ToastConfig) {

    companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }

    var toast: Toast? = null
    var customView: View? = null
    var messageView: TextView? = null

    fun show(context: Context, message: String?) {
        if (message.isNullOrEmpty()) return

        // 确保在主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(context.applicationContext, message)
        } else {
            mainHandler.post(MediaTaskRunnable(this,context,message))
        }
    }

    fun showNow(context: Context, message: String) {
        // 清理之前的 toast
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P on, the previous toast is cancelled and a new one is built on every
            // call. Older versions create one Toast and keep reusing it.
            toast?.cancel()
            toast = if (config.useSystemToast) Toast.makeText(context, "", config.duration) else Toast(context)
        } else {
            if (toast == null) {
                toast = if (config.useSystemToast) Toast.makeText(context, "", config.duration) else Toast(context)
            }
        }

        // 替换 Toast 内部的 Handler
        toast?.let {
            // Any reflection failure, including a null field hit by !!, is caught and ignored, so
            // the toast is still shown.
            try {
                val mTN = ToastReflectionFields.tn!!.get(it)
                val mHandler = ToastReflectionFields.mHandler!!.get(mTN) as Handler
                ToastReflectionFields.mHandler!!.set(mTN, SafeToastHandler(mHandler, 0))
            } catch (e: Exception) {}
        }

        if (config.useSystemToast) {
            toast?.duration = config.duration
        } else {
            customView = config.customView
                ?: LayoutInflater.from(context).inflate(config.layoutRes, null)

            messageView = customView?.findViewById(config.messageId)

            toast?.apply {
                view = customView
                duration = config.duration
            }
        }

        // 设置显示位置
        if (config.gravity != 0) {
            toast?.setGravity(config.gravity, config.xOffset, config.yOffset)
        }

        // 显示消息
        if (config.useSystemToast) {
            toast?.setText(message)
            toast?.show()
        } else {
            messageView?.text = message
            toast?.show()
        }
    }
}

/*
 * Shows a toast from any thread, either a plain text toast or one built from the layout or view
 * named in ToastConfig. show drops empty text and moves calls made off the main thread onto
 * MAIN_HANDLER. showToast then creates or reuses the Toast, wraps its internal handler through
 * ToastHandlerHook, applies the config and shows the message. The toast, its root view and its
 * message view stay in fields between calls.
 */
package app.media

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

class ToastUtils2 private constructor(val config: ToastConfig) {
    var toast: Toast? = null
    var rootView: View? = null
    var messageView: TextView? = null
    fun show(context: Context, message: String?) {
        if (message == null || message.isEmpty()) {
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(context.applicationContext, message)
        } else { // 解决在子线程中调用Toast的异常情况处理
            MAIN_HANDLER.post(ShowTakePicRunnable(this, context, message, 0))
        }
    }
    fun showToast(context: Context, message: String?) {
        // From API 28 the previous toast is cancelled and a new one is made on every call; on
        // older versions one toast is created once and reused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (toast != null) {
                toast!!.cancel()
            }
            toast = if (config.plainToast) Toast.makeText(context, "", config.duration) else Toast(context)
        } else if (toast == null) {
            toast = if (config.plainToast) Toast.makeText(context, "", config.duration) else Toast(context)
        }
        if (toast != null) {
            // Reflection swaps the toast's internal handler for a HandlerWrapper. If the fields
            // are missing or inaccessible, the exception is swallowed and the toast is used
            // without the wrapper.
            try {
                val mTN = ToastHandlerHook.tnField!![toast]
                val mHandler: Handler = ToastHandlerHook.handlerField!![mTN] as Handler
                ToastHandlerHook.handlerField!![mTN] = ToastHandlerHook.HandlerWrapper(mHandler)
            } catch (localException: Exception) {
            }
        }
        if (config.plainToast) {
            toast?.duration = config.duration
        } else {
            rootView =
                config.customView ?: LayoutInflater.from(context).inflate(config.layoutId, null)
            messageView = rootView?.findViewById(config.textId)
            toast?.let {
                it.view = rootView
                it.duration = config.duration
            }
        }
        // A gravity of 0 keeps the system placement and ignores the offsets.
        if (config.gravity != 0) {
            toast?.setGravity(config.gravity, config.xOffset, config.yOffset)
        }
        if (config.plainToast) {
            toast?.let {
                it.setText(message)
                it.show()
            }
        } else {
            messageView?.text = message
            toast?.show()
        }
    }
    // The view argument is stored as the initial customView.
    class ToastConfig(var plainToast: Boolean, view: View? = null, var layoutId: Int = 0, var textId: Int = 0) {
        var customView: View? = view
        var duration = Toast.LENGTH_SHORT
        var gravity = 0
        var xOffset = 0
        var yOffset = 0
        fun build(): ToastUtils2 {
            return ToastUtils2(this)
        }
    }
    companion object {
        @JvmField
        val MAIN_HANDLER = Handler(Looper.getMainLooper())
        @JvmField
        val LAZY_INSTANCE: Lazy<ToastUtils2> = lazy { ToastConfig(true).build() }
    }
}

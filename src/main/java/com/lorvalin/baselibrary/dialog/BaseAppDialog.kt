/*
 * Dialog base whose constructor, with BaseDialogStyle by default, sets the window to the
 * dialog_width dimension, content-wrapping height and centered gravity.
 */
package com.lorvalin.baselibrary.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.lorvalin.baselibrary.R
import app.dialog2.BaseDialog

open class BaseAppDialog : BaseDialog {
    /**
     * Only style init
     * @param context Context
     * @param style Int
     */
    constructor(context: Context, style: Int = R.style.BaseDialogStyle) : super(context, style) {
        // Skipped when the dialog has no window; the attributes object is changed in place.
        window?.attributes?.let {
            it.run {
                width = context.resources.getDimensionPixelOffset(R.dimen.dialog_width)
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }
}

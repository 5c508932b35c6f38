/*
 * A centered dialog whose layout is inflated once in init. The dialog switches between a
 * cancel/confirm row and a single button. Every setter returns this for chaining. Each action
 * setter toggles which button mode is visible, so the last action call decides the mode. Button
 * clicks run the optional callback and then always dismiss. Title and message hide themselves when
 * given empty text.
 */
package com.lorvalin.baselibrary.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.lorvalin.baselibrary.R
import click.DebouncedClickListener

open class BaseAlertDialog(context: Context) : BaseAppDialog(context) {
    /**
    Cancel/Confirm view按钮
     */
    private lateinit var mDoubleActionView: View

    /**
    标题
     */
    private lateinit var mTitleTv: TextView

    /**
    主要展示文字
     */
    private lateinit var mMessageTv: TextView

    /**
    Cancel按钮
     */
    private lateinit var mCancelTv: TextView

    /**
    Confirm按钮
     */
    private lateinit var mConfirmTv: TextView

    /**
    唯一的按钮
     */
    private lateinit var mSingleTv: TextView

    /**
    自定义布局容器
     */
    private lateinit var mCustomViewContainer: FrameLayout

    /**
     * Runs after the BaseAppDialog constructor has sized the window; the layout is inflated with
     * no parent.
     */
    init {
        val view: View = layoutInflater.inflate(R.layout.dialog_layout, null)
        setContentView(view)
        initView(view)
    }

    private fun initView(view: View) {
        mTitleTv = view.findViewById<TextView>(R.id.dialog_title_tv)!!
        mMessageTv = view.findViewById<TextView>(R.id.dialog_message_tv)!!
        mCancelTv = view.findViewById<TextView>(R.id.dialog_cancel_tv)!!
        mConfirmTv = view.findViewById<TextView>(R.id.dialog_confirm_tv)!!
        mDoubleActionView = view.findViewById<View>(R.id.dialog_double_action_ll)!!
        mSingleTv = view.findViewById<TextView>(R.id.dialog_confirm_single_tv)!!
        mCustomViewContainer = view.findViewById<FrameLayout>(R.id.dialog_custom_container)!!
        // Installs a default cancel action so the cancel button dismisses even when callers never
        // set one; the empty default text keeps the layout's label.
        setCancelAction()
    }

    /**
     * 设置Cancel按钮
     * @param cancel CharSequence?
     * @param cancelCall Function1<View, Unit>?
     * @return BaseAlertDialog
     */
    open fun setCancelAction(
        cancel: CharSequence? = "",
        cancelCall: ((view: View) -> Unit)? = null,
    ): BaseAlertDialog {
        // Switches to two-button mode; a later setSingleAction reverses this.
        mSingleTv.isVisible = false
        mDoubleActionView.isVisible = true
        // A null or empty label leaves the current text unchanged.
        if (cancel.isNullOrEmpty().not()) { // 非空
            mCancelTv.text = cancel
        }
        // Each call replaces the earlier listener; the callback runs before dismiss, so it still
        // sees the dialog showing.
        mCancelTv.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                cancelCall?.let { it(v) }
                dismiss()
            }
        })
        return this
    }

    /**
     * 设置Confirm按钮
     * @param confirm CharSequence?
     * @param confirmCall Function1<View, Unit>?
     * @return BaseAlertDialog
     */
    open fun setConfirmAction(
        confirm: CharSequence?,
        confirmCall: ((view: View) -> Unit)? = null,
    ): BaseAlertDialog {
        mSingleTv.isVisible = false
        mDoubleActionView.isVisible = true
        // A null or empty label keeps the existing text, but the listener is still replaced.
        if (confirm.isNullOrEmpty().not()) { // 非空
            mConfirmTv.text = confirm
        }
        mConfirmTv.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                confirmCall?.let { it(v) }
                dismiss()
            }
        })
        return this
    }

    /**
     * 修改mConfirmTv显示字符
     * @param confirm CharSequence?
     * @return BaseAlertDialog
     */
    open fun setConfirmActionTxt(confirm: CharSequence?): BaseAlertDialog {
        // Changes only the label and mode; the click listener set earlier stays.
        mSingleTv.isVisible = false
        mDoubleActionView.isVisible = true
        if (confirm.isNullOrEmpty().not()) { // 非空
            mConfirmTv.text = confirm
        }
        return this
    }

    /**
     * 修改mConfirmTv文字颜色
     * @param color Int
     * @return BaseAlertDialog
     */
    fun setConfirmActionTxtColor(@ColorInt color: Int): BaseAlertDialog {
        // Changes only the color; text and listener are untouched.
        mConfirmTv.setTextColor(color)
        return this
    }


    /**
     * 自定义布局
     * @param view View
     * @param lp LayoutParams?
     * @return BaseAlertDialog
     */
    open fun setCustomView(view: View, lp: FrameLayout.LayoutParams?): BaseAlertDialog {
        // Clearing first keeps at most one custom view, so repeated calls replace the view rather
        // than stack.
        mCustomViewContainer.removeAllViews()
        mCustomViewContainer.isVisible = true
        if (lp != null) mCustomViewContainer.addView(view, lp) else mCustomViewContainer.addView(view)
        return this
    }

    /**
     * 显示message, 默认居中显示
     * @param msg CharSequence
     * @param gravity Int
     * @return BaseAlertDialog
     */
    open fun setMessage(msg: CharSequence, gravity: Int = Gravity.CENTER): BaseAlertDialog {
        // Gravity is applied only when the message is shown; an empty message hides the view and
        // keeps its old gravity.
        if (msg.isNotEmpty()) {
            mMessageTv.text = msg
            mMessageTv.isVisible = true
            mMessageTv.gravity = gravity
        } else {
            mMessageTv.isVisible = false
        }
        return this
    }

    /**
     * 设置单个按钮
     * @param txt CharSequence
     * @return BaseAlertDialog
     */
    open fun setSingleAction(
        txt: CharSequence,
        single: ((view: View) -> Unit)? = null,
    ): BaseAlertDialog {
        // Single mode hides the two-button row; the text is set even if empty.
        mSingleTv.isVisible = true
        mDoubleActionView.isVisible = false
        mSingleTv.text = txt
        mSingleTv.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                single?.let { it(v) }
                dismiss()
            }
        })
        return this
    }

    /**
     * 输入dialog 标题
     * @param title CharSequence
     * @return BaseAlertDialog
     */
    open fun setTitleInfo(title: CharSequence): BaseAlertDialog {
        // An empty title hides the title view instead of showing a blank line.
        if (title.isNotEmpty()) {
            mTitleTv.text = title
            mTitleTv.isVisible = true
        } else {
            mTitleTv.isVisible = false
        }
        return this
    }
}

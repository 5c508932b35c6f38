/*
 * Builds a confirm/cancel dialog from one inflated layout and exposes its text views as public
 * fields. The constructor binds every view once and installs a default cancel handler, so a dialog
 * that only sets a title and message can still be closed from the cancel button. Each builder
 * method returns the same dialog for chaining. The button setters switch from the single-button
 * row to the two-button row and attach debounced listeners that run the caller's callback and then
 * dismiss the dialog.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.priridex.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public class CommonDialog extends BaseDialog {

    public TextView mTitleTv;
    public TextView mMessageTv;
    public TextView mConfirmTv;
    public TextView mCancelTv;
    public TextView mSingleTv;

    public View mDoubleActionView;

    public CommonDialog(Context context) {
        super(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        setContentView(view);
        mTitleTv = view.findViewById(R.id.dialog_title_tv);
        mMessageTv = view.findViewById(R.id.dialog_message_tv);
        mCancelTv = view.findViewById(R.id.dialog_cancel_tv);
        mConfirmTv = view.findViewById(R.id.dialog_confirm_tv);
        mDoubleActionView = view.findViewById(R.id.dialog_double_action_ll);
        mSingleTv = view.findViewById(R.id.dialog_confirm_single_tv);
        FrameLayout customContainer = view.findViewById(R.id.dialog_custom_container);
        // Empty text keeps the cancel label from the layout and gives the button a listener that
        // only dismisses; this call also hides the single button.
        setNegativeButton("", null);
    }

    /**
     * 设置对话框的标题
     */
    public CommonDialog setTitleText(CharSequence title) {
        // An empty title hides the view so it takes no space, and a null title throws here when
        // its length is read.
        if(title.length() > 0) {
            mTitleTv.setText(title);
            mTitleTv.setVisibility(View.VISIBLE);
        } else {
            mTitleTv.setVisibility(View.GONE);
        }
        return this;
    }

    //设置正向按钮
    public CommonDialog setPositiveButton(CharSequence text, Function1<? super View, Unit> callback) {
        mSingleTv.setVisibility(View.GONE);
        mDoubleActionView.setVisibility(View.VISIBLE);
        // Null or empty text keeps the current label and only the listener is replaced. A null
        // callback still dismisses the dialog on click.
        if(text != null && text.length() > 0) {
            mConfirmTv.setText(text);
        }
        mConfirmTv.setOnClickListener(new ConfirmClickListener(callback, this));
        return this;
    }

    /**
     * 设置负向按钮
     */
    public CommonDialog setNegativeButton(CharSequence text, Function1<? super View, Unit> callback) {
        mSingleTv.setVisibility(View.GONE);
        mDoubleActionView.setVisibility(View.VISIBLE);
        if(text != null && text.length() > 0) {
            mCancelTv.setText(text);
        }
        mCancelTv.setOnClickListener(new CancelClickListener(callback, this));
        return this;
    }

    //设置对话框内容的文本内容
    public static CommonDialog setMessage$default(CommonDialog dialog, CharSequence message, int gravity, int mask, Object marker) {
        // bit 2 of the mask means no gravity was given; 17 is centered
        if ((mask & 2) != 0) {
            gravity = 17;
        }
        // For example, mask 2 with gravity 5 sets gravity to 17. An empty message hides the view
        // and no gravity is applied, and a null message throws here.
        if (message.length() > 0) {
            dialog.mMessageTv.setText(message);
            dialog.mMessageTv.setVisibility(View.VISIBLE);
            dialog.mMessageTv.setGravity(gravity);
        } else {
            dialog.mMessageTv.setVisibility(View.GONE);
        }
        return dialog;
    }
}

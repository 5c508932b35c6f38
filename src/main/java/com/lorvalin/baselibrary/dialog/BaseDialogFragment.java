/*
 * Base of the app's ViewBinding dialog fragments. The subclass gives its binding (getViewBinding),
 * which becomes bindView and the dialog's content, and wires its views in initAllMembersData.
 * Before showDialog the host may say whether back or a tap outside closes the dialog (both do by
 * default), ask for no dimming behind it, and pass a click listener the subclass calls
 * (onClickListener). The window itself is transparent, so the layout's own background shows.
 */
package com.lorvalin.baselibrary.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public VB bindView;
    public View.OnClickListener onClickListener;
    private boolean canceledOnBack = true;
    private boolean canceledOnTouchOutside = true;
    private boolean transparentBackground;

    public abstract VB getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initAllMembersData(View view, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView = getViewBinding(inflater, container);
        return bindView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAllMembersData(view, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Back is swallowed when it must not close the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && !canceledOnBack;
            }
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (transparentBackground) {
                window.setDimAmount(0f);
            }
        }
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }

    public void setCanceledOnBack(boolean canceledOnBack) {
        this.canceledOnBack = canceledOnBack;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setTransparentBackground(boolean transparentBackground) {
        this.transparentBackground = transparentBackground;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

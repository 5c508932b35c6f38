/*
 * Base of the app's ViewBinding bottom sheets (album name, note order, avatar). Like
 * BaseDialogFragment: the subclass gives its binding (bindView) and wires it in
 * initAllMembersData; the host chooses whether back or a tap outside closes the sheet and passes
 * a click listener the subclass calls (onClickListener), then calls showDialog.
 */
package com.lorvalin.baselibrary.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialog<VB extends ViewBinding> extends BottomSheetDialogFragment {
    public VB bindView;
    public View.OnClickListener onClickListener;
    private boolean canceledOnBack = true;
    private boolean canceledOnTouchOutside = true;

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
        // Back is swallowed when it must not close the sheet.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && !canceledOnBack;
            }
        });
        return dialog;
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

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

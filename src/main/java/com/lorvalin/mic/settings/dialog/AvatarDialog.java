/*
 * Bottom-sheet picker with select, take and cancel options that all share one click handler. The
 * dialog closes itself on any option and hands the tapped view to the listener held by the base
 * class, so the caller tells the options apart by view id.
 */
package com.lorvalin.mic.settings.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorvalin.baselibrary.dialog.BaseBottomSheetDialog;
import com.lorvalin.mic.databinding.DialogAvatarBinding;

/**
 * 选择头像对话框
 */
public class AvatarDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    @Override
    public final ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogAvatarBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initAllMembersData(View rootView, Bundle savedInstanceState) {
        ((DialogAvatarBinding) bindView).tvSelect.setOnClickListener(this);
        ((DialogAvatarBinding) bindView).tvTake.setOnClickListener(this);
        ((DialogAvatarBinding) bindView).tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, allowing state loss so closing after the host has saved its state does
        // not throw; the listener is optional and skipped when null.
        dismissAllowingStateLoss();
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

}

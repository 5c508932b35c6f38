/*
 * Shows the permission layout and treats its next button and its tip text as one action. Either
 * tap closes the dialog, then passes the tapped view to the listener kept by the base dialog
 * class.
 */
package com.lorvalin.mic.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.baselibrary.dialog.BaseDialogFragment;
import com.lorvalin.mic.databinding.DialogPermissionBinding;

public class PermissionDialog extends BaseDialogFragment implements View.OnClickListener {

    @Override
    public ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogPermissionBinding.inflate(inflater, container, false);
    }

    @Override
    public void initAllMembersData(View view, Bundle savedInstanceState) {
        ((DialogPermissionBinding) bindView).btnNext.setOnClickListener(this);
        ((DialogPermissionBinding) bindView).tvTip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
        // The listener is optional; because it receives the clicked view, it can tell btnNext from
        // tvTip by id.
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}

/*
 * A two-step quick-start guide. The next button swaps the power panel for the open panel in place,
 * and only the close button dismisses the dialog.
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
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.DialogQuickStartBinding;

public class QuickStartDialog extends BaseDialogFragment implements View.OnClickListener {

    @Override
    public ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogQuickStartBinding.inflate(inflater, container, false);
    }

    @Override
    public void initAllMembersData(View view, Bundle savedInstanceState) {
        ((DialogQuickStartBinding) bindView).btnNext.setOnClickListener(this);
        ((DialogQuickStartBinding) bindView).btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Next only changes visibility, so pressing it again leaves the open panel showing;
        // neither button notifies a listener.
        if (v.getId() == R.id.btn_next) {
            ((DialogQuickStartBinding) bindView).layPower.setVisibility(View.GONE);
            ((DialogQuickStartBinding) bindView).layOpen.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.btn_close) {
            // The state-loss variant lets the dialog close even after the host has saved its
            // instance state.
            dismissAllowingStateLoss();
        }
    }
}

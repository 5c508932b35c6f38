/*
 * Shows a dialog inflated from the save layout and, one second after its views are set up, posts a
 * SwitchRunnable built from this dialog and the value 10 onto the root layout.
 */
package com.lorvalin.mic.observe.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvalin.baselibrary.dialog.BaseDialogFragment;
import com.lorvalin.mic.databinding.DialogSaveBinding;

import app.callback2.SwitchRunnable;

public class SaveDialog extends BaseDialogFragment<DialogSaveBinding> {

    @Override
    public DialogSaveBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogSaveBinding.inflate(inflater, container, false);
    }

    @Override
    public void initAllMembersData(View rootView, Bundle savedInstanceState) {
        // The delay is in milliseconds, so the runnable runs about 1000 ms after setup, on the
        // thread that owns the view.
        bindView.layRoot.postDelayed(new SwitchRunnable(this, 10), 1000);
    }
}

/*
 * Short-lived dialog that shows the text passed under the INTENT_TOAST_TIP argument and closes
 * itself after a two-second timer. The timer handle is kept in timerDisposable. Tearing down the
 * view or dismissing the dialog cancels it, whichever happens first, and the later call finds it
 * already disposed and skips it.
 */
package com.lorvalin.mic.album.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import com.lorvalin.baselibrary.dialog.BaseDialogFragment;
import com.lorvalin.mic.databinding.DialogToastNoDoneBinding;



import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

public class ToastNoDoneDialogFragment extends BaseDialogFragment {

    public Disposable timerDisposable;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogToastNoDoneBinding.inflate(inflater, container, false);
    }

    @Override
    public void initAllMembersData(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments holding this key must be set before the dialog is shown, because
        // getArguments() is used here without a check.
        String toastTip = bundle.getString("INTENT_TOAST_TIP");
        ((DialogToastNoDoneBinding) bindView).tvTip.setText(toastTip);

        // Close the dialog automatically after two seconds
        timerDisposable = Observable.timer(2L, TimeUnit.SECONDS)
                .subscribe(aLong -> dismissAllowingStateLoss(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the pending timer from calling dismissAllowingStateLoss on a fragment
        // whose view is already gone.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A manual dismiss before the two seconds end cancels the timer, so the auto-close never
        // fires afterwards.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}

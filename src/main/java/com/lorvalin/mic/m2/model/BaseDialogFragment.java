/*
 * Wraps DialogFragment with a shown flag so that repeated show calls add the fragment only once,
 * and so that the flag is cleared again on dismiss. Both showing and dismissing are allowed even
 * after the host has saved its state. onStart dims the content behind the dialog by half and takes
 * the window animations from a style.
 */
package com.lorvalin.mic.m2.model;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvalin.mic.R;

public class BaseDialogFragment extends DialogFragment {
    /**
     * Set by show and cleared by dismiss and onDismiss; while it is true, show returns early.
     */
    private boolean isShown = false;
    /**
     * Kept apart from the fragment arguments; setBundle and getBundle only store it and return it.
     */
    private Bundle bundle;

    /**
     * Defaults to the runtime subclass's simple name. The tag parameter of show hides this field.
     */
    protected String tag = getClass().getSimpleName();

    public Bundle getBundle() {
        return bundle;
    }

    public boolean isShowing() {
        return isShown;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (isShowing()) {
            return;
        }
        // commitAllowingStateLoss lets this run after the host saved its state. The flag is set at
        // commit time, not when the dialog appears, so a second quick call is still ignored.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        isShown = true;
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
        isShown = false;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super.onDismiss runs only while attached to an activity. The flag is cleared either way,
        // so the dialog can be shown again.
        if (getActivity() != null) {
            super.onDismiss(dialog);
        }
        isShown = false;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        // dimAmount only has an effect together with FLAG_DIM_BEHIND, so both are set.
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.windowAnimations = R.style.MyDialogTheme;
        window.setAttributes(lp);
    }
}

/*
 * Connects the local video screen's buttons to static handlers of M2LocalVideoActivity, and each
 * handler receives the stored activity and the clicked view.
 */
package com.lorvalin.mic.m2.local;

import android.view.View;

public final class LocalVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final M2LocalVideoActivity activity;

    public LocalVideoClickListener(M2LocalVideoActivity m2LocalVideoActivity, int i) {
        this.kind = i;
        this.activity = m2LocalVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        M2LocalVideoActivity m2LocalVideoActivity = this.activity;
        // Kind 0 is back and kind 1 is delete. Any other value, such as 2 or -1, calls the share
        // handler, so a button built with an unintended kind shares instead of failing.
        switch (i) {
            case 0:
                m2LocalVideoActivity.getBinding().ivBack.callOnClick();
                break;
            case 1:
                M2LocalVideoActivity.onDeleteClicked(m2LocalVideoActivity, view);
                break;
            default:
                M2LocalVideoActivity.onShareClicked(m2LocalVideoActivity, view);
                break;
        }
    }
}

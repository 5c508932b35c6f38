/*
 * Routes clicks from the playing screen's views to one of four static handlers on
 * M2CPlayingActivity. The handler is chosen by the kind fixed at construction, so one listener
 * class can serve several buttons. Each handler receives the stored activity and the clicked view.
 */
package com.lorvalin.mic.m2.gpcam;

import android.view.View;

public final class PlayingClickListener implements View.OnClickListener {
    public final int kind;
    public final M2CPlayingActivity activity;

    public PlayingClickListener(M2CPlayingActivity m2CPlayingActivity, int i) {
        this.kind = i;
        this.activity = m2CPlayingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        M2CPlayingActivity m2CPlayingActivity = this.activity;
        // Kinds 0 to 2 select take-picture, record toggle and label visibility. Any other value,
        // such as 3 or -1, falls through to finishOnClick.
        switch (i) {
            case 0:
                m2CPlayingActivity.getBinding().tvPic.callOnClick();
                break;
            case 1:
                m2CPlayingActivity.getBinding().tvRecord.callOnClick();
                break;
            case 2:
                m2CPlayingActivity.getBinding().tvBiaoDing.callOnClick();
                break;
            default:
                m2CPlayingActivity.getBinding().ivBack.callOnClick();
                break;
        }
    }
}

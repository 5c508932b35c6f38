/*
 * Delivers a CommonEvent to one of two list screens as a Runnable, so the handling can be posted
 * and run later. The activity and event are captured at construction.
 */
package com.lorvalin.mic.m2.local;

import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;

public final class LocalInitMembersRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;
    public final CommonEvent event;

    public LocalInitMembersRunnable(BaseActivity baseActivity, CommonEvent commonEvent, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.event = commonEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        CommonEvent commonEvent = this.event;
        BaseActivity baseActivity = this.activity;
        // The stored activity is only known as a BaseActivity. Kind 0 casts it to
        // M2LocalPictureListActivity and every other kind casts it to M2LocalVideoListActivity, so
        // a mismatched pair throws ClassCastException when the Runnable runs, not when it is
        // created.
        switch (i) {
            case 0:
                M2LocalPictureListActivity$initAllMembersData$1.onDeleteEvent$lambda$1((M2LocalPictureListActivity) baseActivity, commonEvent);
                break;
            default:
                M2LocalVideoListActivity$initAllMembersData$1.onEvent$lambda$1((M2LocalVideoListActivity) baseActivity, commonEvent);
                break;
        }
    }
}

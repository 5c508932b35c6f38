/*
 * Dispatches a click to an action chosen by the index given at construction, mostly by posting
 * keys on the shared LiveEventBus. Index 9 defers to LimitDownloadAdapter. Indices 10 to 12 post a
 * light key on ACTIVITY_FINISH, and 13 posts TOUCH on RECORDING_START. Indices 14 to 17 first set
 * a value on RECORDING_START, then post the same key on ACTIVITY_FINISH. Every other index returns
 * without any effect.
 */
package com.lorvalin.mic.common.activity;


import app.event.LiveEventBus;
import android.view.View;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.adapter.LimitDownloadAdapter;
import app.helper.CommonUtils;

public final class LocalVideoClickListener implements View.OnClickListener {
    /**
     * Picks the action; only values 9 through 17 lead to a call.
     */
    public final int index;

    public LocalVideoClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 8:
            case 7:
                break;
            case 9: {
                // The clicked view is passed through unchanged, so emptyClick sees the same view
                // that received the tap.
                LimitDownloadAdapter.emptyClick(view);
                break;
            }
            case 10: {
                // The three light cases differ only in their key: ivLight0, ivLight1 and ivLight2
                // belong to indices 10, 11 and 12.
                CommonUtils.postCommonEvent("ivLight0", LiveEventBus.get("ACTIVITY_FINISH"));
                break;
            }
            case 11: {
                CommonUtils.postCommonEvent("ivLight1", LiveEventBus.get("ACTIVITY_FINISH"));
                break;
            }
            case 12: {
                CommonUtils.postCommonEvent("ivLight2", LiveEventBus.get("ACTIVITY_FINISH"));
                break;
            }
            case 13: {
                CommonUtils.postCommonEvent("TOUCH", LiveEventBus.get("RECORDING_START"));
                break;
            }
            case 14: {
                LiveEventBus bus = LiveEventBus.Holder.INSTANCE;
                // The order is kept on purpose. RECORDING_START receives the key through setValue
                // before the post on ACTIVITY_FINISH is made. For example, index 14 sends
                // Five_MILLION3 first to RECORDING_START and then to ACTIVITY_FINISH.
                bus.get("RECORDING_START").setValue(new CommonEvent("Five_MILLION3"));
                CommonUtils.postCommonEvent("Five_MILLION3", bus.get("ACTIVITY_FINISH"));
                break;
            }
            case 15: {
                LiveEventBus bus = LiveEventBus.Holder.INSTANCE;
                bus.get("RECORDING_START").setValue(new CommonEvent("Five_MILLION4"));
                CommonUtils.postCommonEvent("Five_MILLION4", bus.get("ACTIVITY_FINISH"));
                break;
            }
            case 16: {
                LiveEventBus bus = LiveEventBus.Holder.INSTANCE;
                bus.get("RECORDING_START").setValue(new CommonEvent("Five_MILLION5"));
                CommonUtils.postCommonEvent("Five_MILLION5", bus.get("ACTIVITY_FINISH"));
                break;
            }
            case 17: {
                LiveEventBus bus = LiveEventBus.Holder.INSTANCE;
                bus.get("RECORDING_START").setValue(new CommonEvent("Five_MILLION6"));
                CommonUtils.postCommonEvent("Five_MILLION6", bus.get("ACTIVITY_FINISH"));
                break;
            }
            case 18:
                break;
            case 19:
                break;
            case 21:
            case 20:
                break;
            case 22:
                break;
            case 23:
                break;
            case 24:
                break;
            default:
        }

    }
}

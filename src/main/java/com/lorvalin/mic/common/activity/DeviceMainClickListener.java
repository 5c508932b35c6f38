/*
 * Routes a click inside DeviceMainAvtivity by a fixed index. Indices 0 and 1 open
 * AddDeviceActivity from that activity. Any other index only sets a left-in, right-out transition
 * animation and starts nothing.
 */
package com.lorvalin.mic.common.activity;

import android.view.View;

import com.lorvalin.mic.R;

import app.util.IntentHelper;

public final class DeviceMainClickListener implements View.OnClickListener {
    public final int index;
    public final DeviceMainAvtivity activity;

    public DeviceMainClickListener(DeviceMainAvtivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                activity.startActivity(IntentHelper.newIntent(activity, AddDeviceActivity.class));
                activity.mRecyclerAdapter.getData().size();
                break;
            }
            case 1: {
                activity.startActivity(IntentHelper.newIntent(activity, AddDeviceActivity.class));
                break;
            }
            default:
                // overridePendingTransition applies to the next activity transition, so this
                // animation takes effect on whatever start or finish follows.
                activity.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
        }
    }
}

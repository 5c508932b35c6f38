/*
 * Moves a result back to the UI thread by posting a DeviceMainRunnable with the same index on
 * DeviceMainAvtivity. The result value itself is discarded.
 */
package com.lorvalin.mic.common.activity;

import app.callback.ResultCallback;

public final class DeviceMainResultListener implements ResultCallback {
    public final int index;
    public final DeviceMainAvtivity activity;

    public DeviceMainResultListener(DeviceMainAvtivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        switch (index) {
            case 0: {
                // runOnUiThread runs the runnable at once when already on the UI thread, and
                // queues it otherwise.
                activity.runOnUiThread(new DeviceMainRunnable(activity, 0));
                break;
            }
            default:
                activity.runOnUiThread(new DeviceMainRunnable(activity, 1));
        }
    }
}

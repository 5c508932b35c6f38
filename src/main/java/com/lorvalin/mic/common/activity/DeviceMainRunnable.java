/*
 * Refreshes the device list of DeviceMainAvtivity when run. Index 0 and every other index call the
 * same method, so the index only mirrors the listener that created this runnable.
 */
package com.lorvalin.mic.common.activity;

public final class DeviceMainRunnable implements Runnable {
    public final int index;
    public final DeviceMainAvtivity activity;

    public DeviceMainRunnable(DeviceMainAvtivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                activity.loadDevices();
                break;
            }
            default:
                activity.loadDevices();
        }
    }
}

/*
 * Passes a DeviceBean to com.bumptech.glide.d_2.k after a non-null check on it. Action 0 and every
 * other action take the same steps, so the action value does not change what run does.
 * DeviceStatusTask posts this task with action 1.
 */
package app.ui2;

import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.xht.activity.DeviceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class  DeviceBeanTask implements Runnable {

    public final int action;
    public final DeviceBean bean;

    public DeviceBeanTask(DeviceBean deviceBean, int action) {
        this.action = action;
        this.bean = deviceBean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                int firstDefault = DeviceActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this.bean, "$bean");
                com.bumptech.glide.d_2.saveDeviceIfAbsent(this.bean);
                return;
            default:
                int otherDefault = DeviceActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this.bean, "$bean");
                com.bumptech.glide.d_2.saveDeviceIfAbsent(this.bean);
                return;
        }
    }
}

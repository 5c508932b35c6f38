/*
 * Updates DeviceActivity's state and views for the status chosen by action. The offline branch
 * clears connected, refreshes the stored Wi-Fi name and shows the unlinked icon, text colour and
 * photo background. The connected branch builds a linked DeviceBean for DeviceBeanTask and shows
 * the linked versions of the same three views. Both branches write to views directly, so the task
 * has to run on the UI thread.
 */
package app.ui2;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.databinding.ActivityDeviceBinding;
import com.lorvalin.mic.xht.activity.DeviceActivity;

import kotlin.jvm.internal.Intrinsics;
import log.Logger;
import kotlin.text.StringsKt;

/*
 * Action 0 shows the device as offline; any other action shows it as connected.
 */
public final class  DeviceStatusTask implements Runnable {

    public final int action;
    public final DeviceActivity activity;

    public DeviceStatusTask(DeviceActivity xhtActivity, int action) {
        this.action = action;
        this.activity = xhtActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                int offlineDefault = DeviceActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Logger.print("离线了没有");
                DeviceActivity deviceActivity = this.activity;
                deviceActivity.deviceLinked = false;
                String currentSsid = AppUtils.getCurrentSsid();
                Intrinsics.checkNotNullExpressionValue(currentSsid, "getWiFiSsid(...)");
                // Before the name is stored in wifiSsid and shown in tvWifiName, it is passed
                // through StringsKt.removeSurrounding with a double quote as the delimiter.
                deviceActivity.wifiName = StringsKt.removeSurrounding(currentSsid, "\"");
                ((ActivityDeviceBinding) deviceActivity.getBinding()).tvWifiName.setText(deviceActivity.wifiName);
                ((ActivityDeviceBinding) deviceActivity.getBinding()).ivWifi.setImageDrawable(deviceActivity.getResources().getDrawable(R.drawable.ic_wifi_nolink));
                ((ActivityDeviceBinding) deviceActivity.getBinding()).tvStart.setTextColor(deviceActivity.getResources().getColor(R.color.note_editor_check));
                ((ActivityDeviceBinding) deviceActivity.getBinding()).tvPhoto.setBackgroundResource(R.drawable.bg_photo_nolink);
                return;
            default:
                int onlineDefault = DeviceActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Every field is a fixed value set here, not read from the device; setLink(true)
                // is what marks the bean as linked.
                DeviceBean deviceBean = new DeviceBean();
                deviceBean.setLink(true);
                deviceBean.setDevice("11111");
                deviceBean.setDeviceName(this.activity.getString(R.string.device_name_xht));
                deviceBean.setDeviceWifi("DDL-S1");
                // runOnUiThread runs DeviceBeanTask at once when called on the UI thread and
                // queues it otherwise, so the view updates below may run before or after it.
                this.activity.runOnUiThread(new DeviceBeanTask(deviceBean, 1));
                ((ActivityDeviceBinding) this.activity.getBinding()).ivWifi.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_wifi_link));
                ((ActivityDeviceBinding) this.activity.getBinding()).tvStart.setTextColor(this.activity.getResources().getColor(R.color.color_9DB6FF));
                ((ActivityDeviceBinding) this.activity.getBinding()).tvPhoto.setBackgroundResource(R.drawable.bg_photo_link);
                return;
        }
    }
}

/*
 * Handles a tap on one entry of AddDeviceActivity, chosen by the index fixed at construction.
 * Index 0 only closes the activity. Every other index builds a DeviceBean marked as linked, with a
 * device id, a display name from string resources and a Wi-Fi name. It then hands the bean to
 * d_2.k and closes the activity. Index 8 and any value outside 0 to 7, negatives included, reach
 * the default branch, so an unexpected index still produces the DDL-MX bean rather than failing.
 */
package com.lorvalin.mic.common.activity;

import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.DeviceBean;

public final class AddDeviceClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It is final, so one listener instance always performs the
     * same action.
     */
    public final int index;
    /**
     * Supplies the localized strings and is finished after every tap, whichever branch runs.
     */
    public final AddDeviceActivity activity;

    public AddDeviceClickListener(AddDeviceActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                // Cases 1 and 2 both store the device id "11111", so only the display name and the
                // Wi-Fi name tell the two beans apart.
                DeviceBean bean = new DeviceBean();
                bean.setLink(true);
                bean.setDevice("11111");
                bean.setDeviceName(activity.getString(R.string.device_name_M2));
                bean.setDeviceWifi("DDL-M2");
                // The bean is handed over before finish(). finish() does not stop the rest of this
                // method, so the order only matters to code that d_2.k itself triggers.
                com.bumptech.glide.d_2.saveDeviceIfAbsent(bean);
                activity.finish();
                break;
            }
            case 2: {
                DeviceBean bean = new DeviceBean();
                bean.setLink(true);
                bean.setDevice("11111");
                bean.setDeviceName(activity.getString(R.string.device_name_xwj));
                bean.setDeviceWifi("DDL-M1");
                com.bumptech.glide.d_2.saveDeviceIfAbsent(bean);
                activity.finish();
                break;
            }
            case 3: {
                DeviceBean bean = new DeviceBean();
                bean.setLink(true);
                // Unlike cases 5 to 7, the device id here is a fixed literal rather than a string
                // resource, so it stays the same under every locale.
                bean.setDevice("天文望远镜");
                bean.setDeviceName(activity.getString(R.string.activity_telescope_device_title));
                bean.setDeviceWifi("DDL-TW");
                com.bumptech.glide.d_2.saveDeviceIfAbsent(bean);
                activity.finish();
                break;
            }
            case 4: {
                DeviceBean bean = new DeviceBean();
                bean.setLink(true);
                // The id and the Wi-Fi name are the same literal. The display name reuses the
                // telescope title from case 3, so cases 3 and 4 show the same name and differ only
                // by id and Wi-Fi name.
                bean.setDevice("DDL-TW1 Pro");
                String deviceName = activity.getString(R.string.activity_telescope_device_title);
                bean.setDeviceName(deviceName);
                bean.setDeviceWifi("DDL-TW1 Pro");
                com.bumptech.glide.d_2.saveDeviceIfAbsent(bean);
                activity.finish();
                break;
            }
            case 5: {
                DeviceBean bean = new DeviceBean();
                bean.setLink(true);
                // From case 5 on, the id and the display name come from the same string resource,
                // so the stored id follows the device's current locale.
                bean.setDevice(activity.getString(R.string.device_name_dt1));
                bean.setDeviceName(activity.getString(R.string.device_name_dt1));
                bean.setDeviceWifi("DDL-DT1");
                com.bumptech.glide.d_2.saveDeviceIfAbsent(bean);
                activity.finish();
                break;
            }
            case 6: {
                DeviceBean bean = new DeviceBean();
                bean.setLink(true);
                bean.setDevice(activity.getString(R.string.device_name_tw2));
                bean.setDeviceName(activity.getString(R.string.device_name_tw2));
                bean.setDeviceWifi("DDL-TW2");
                com.bumptech.glide.d_2.saveDeviceIfAbsent(bean);
                activity.finish();
                break;
            }
            case 7: {
                DeviceBean bean = new DeviceBean();
                bean.setLink(true);
                bean.setDevice(activity.getString(R.string.device_name_ds));
                bean.setDeviceName(activity.getString(R.string.device_name_ds));
                bean.setDeviceWifi("DDL-DS1");
                com.bumptech.glide.d_2.saveDeviceIfAbsent(bean);
                activity.finish();
                break;
            }
            default:
                DeviceBean bean = new DeviceBean();
                bean.setLink(true);
                bean.setDevice(activity.getString(R.string.device_name_mx));
                bean.setDeviceName(activity.getString(R.string.device_name_mx));
                bean.setDeviceWifi("DDL-MX");
                com.bumptech.glide.d_2.saveDeviceIfAbsent(bean);
                activity.finish();
        }
    }
}

/*
 * Binds stored device entries to rows of the device list. Each entry's Wi-Fi identifier picks the
 * row's name string, hint text and picture. A second check switches the final row to the
 * add-new-device panels. Every row uses item_device_find, so both row forms live in one layout and
 * are switched by visibility.
 */
package com.lorvalin.mic.common.adapter;

import androidx.annotation.Nullable;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 设备列表
 */
public final class DeviceListAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, DeviceBean deviceBean) {
        String deviceWifi = deviceBean.getDeviceWifi();
        // A null identifier, or one that no case matches, skips all three setters. The name, hint
        // and picture then keep whatever the layout or an earlier bind of this holder left in
        // them.
        if (deviceWifi != null) {
            switch (deviceWifi) {
                case "DDL-DS1":
                    holder.setText(R.id.mic_name, R.string.sc_good_girl_device_name0);
                    holder.setText(R.id.hint, "DDL-DS1");
                    holder.setImageResource(R.id.iv_device, R.drawable.ic_device_0);
                    break;
                case "DDL-DT1":
                    holder.setText(R.id.mic_name, R.string.sc_good_girl_device_name1);
                    holder.setText(R.id.hint, deviceBean.getDeviceWifi());
                    holder.setImageResource(R.id.iv_device, R.drawable.ic_device_1);
                    break;
                case "DDL-TW2":
                    holder.setText(R.id.mic_name, R.string.sc_good_girl_device_name3);
                    holder.setText(R.id.hint, "DDL-TW2");
                    holder.setImageResource(R.id.iv_device, R.drawable.ic_device_taotao);
                    break;
                // The Pro model shares name2 and ic_device_2 with the DDL-TW case below; only the
                // hint text differs.
                case "DDL-TW1 Pro":
                    holder.setText(R.id.mic_name, R.string.sc_good_girl_device_name2);
                    holder.setText(R.id.hint,  deviceBean.getDeviceWifi());
                    holder.setImageResource(R.id.iv_device, R.drawable.ic_device_2);
                    break;
                // DZ-S1 and DDL-S1 get the same name string and picture; the hint shows whichever
                // identifier was stored.
                case "DZ-S1":
                    holder.setText(R.id.mic_name, R.string.sc_good_girl_device_name5);
                    holder.setText(R.id.hint,  deviceBean.getDeviceWifi());
                    holder.setImageResource(R.id.iv_device, R.drawable.ic_device_s1);
                    break;
                case "DDL-M1":
                    holder.setText(R.id.mic_name, R.string.sc_good_girl_device_name6);
                    holder.setText(R.id.hint,  deviceBean.getDeviceWifi());
                    holder.setImageResource(R.id.iv_device, R.drawable.ic_device_m1);
                    break;
                case "DDL-M2":
                    holder.setText(R.id.mic_name, R.string.sc_good_girl_device_name7);
                    holder.setText(R.id.hint,  deviceBean.getDeviceWifi());
                    holder.setImageResource(R.id.iv_device, R.drawable.ic_device_m2);
                    break;
                case "DDL-MX":
                    holder.setText(R.id.mic_name, R.string.sc_good_girl_device_nameMX);
                    holder.setText(R.id.hint, "DDL-MX");
                    holder.setImageResource(R.id.iv_device, R.drawable.ic_device_taotaox);
                    break;
                case "DDL-S1":
                    holder.setText(R.id.mic_name, R.string.sc_good_girl_device_name5);
                    holder.setText(R.id.hint, deviceBean.getDeviceWifi());
                    holder.setImageResource(R.id.iv_device, R.drawable.ic_device_s1);
                    break;
                // A "1" is appended to the hint, so an entry stored as "DDL-TW" shows the hint
                // "DDL-TW1".
                case "DDL-TW":
                    holder.setText(R.id.mic_name, R.string.sc_good_girl_device_name2);
                    holder.setText(R.id.hint,  deviceBean.getDeviceWifi()+"1");
                    holder.setImageResource(R.id.iv_device, R.drawable.ic_device_2);
                    break;
                default:
                    break;
            }
        }

        // 列表末尾的“添加新设备”项使用另一种布局
        if (deviceBean.getDeviceName().equals(getContext().getString(R.string.sc_good_girl_add_a_new_device)) && holder.getLayoutPosition() == getData().size() - 1) {
            // setGone(id, true) hides the view. Both tests must pass, for example the localized
            // add-device name at layout position 4 of a 5-item list. The name is compared with the
            // current locale's string.
            holder.setGone(R.id.rlStartInstall, true);
            holder.setGone(R.id.rlInstall, false);
        } else {
            // Every other row gets the opposite visibility, which also undoes the add-device
            // panels on a recycled holder.
            holder.setGone(R.id.rlInstall, true);
            holder.setGone(R.id.rlStartInstall, false);
        }
    }

    public DeviceListAdapter() {
        super(R.layout.item_device_find, null);
    }

    /**
     * Both constructors fix item_device_find as the row layout; this one passes the given list to
     * the base adapter, and the no-argument one passes null.
     */
    public DeviceListAdapter(@Nullable List<DeviceBean> data) {
        super(R.layout.item_device_find, data);
    }
}

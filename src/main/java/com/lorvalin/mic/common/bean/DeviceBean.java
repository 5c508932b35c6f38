/*
 * One saved device entry stored by Realm, with a display name, a Wi-Fi identifier, a device string
 * and a link flag.
 */
package com.lorvalin.mic.common.bean;

import io.realm.RealmObject;

public class DeviceBean extends RealmObject {
    private String deviceName;
    /**
     * The field is spelled devicewifi, but its accessors use DeviceWifi.
     */
    private String devicewifi;
    private String device;
    private boolean isLink;

    public String getDevice() {
        return device;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceWifi() {
        return devicewifi;
    }

    public boolean isLink() {
        return isLink;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceWifi(String deviceWifi) {
        this.devicewifi = deviceWifi;
    }

    public void setLink(boolean link) {
        isLink = link;
    }
}

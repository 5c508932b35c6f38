// Stand-in for the i4season camera SDK's firmware info, as the device reports it.
package com.example.i4seasoncameralib.cameramanager.bean;

public class CameraFirmInfo {
    private final String product, vendor, ssid, fwint;

    public CameraFirmInfo(String product, String vendor, String ssid, String fwint) {
        this.product = product;
        this.vendor = vendor;
        this.ssid = ssid;
        this.fwint = fwint;
    }

    public String getProduct() {
        return product;
    }

    public String getVendor() {
        return vendor;
    }

    public String getssid() {
        return ssid;
    }

    public String getFwint() {
        return fwint;
    }

    @Override
    public String toString() {
        return "CameraFirmInfo{product=" + product + ", vendor=" + vendor + ", ssid=" + ssid + ", fwint=" + fwint + "}";
    }
}

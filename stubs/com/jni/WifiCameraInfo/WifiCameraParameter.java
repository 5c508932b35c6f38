// Stand-in for the Wi-Fi camera JNI SDK's image parameters.
package com.jni.WifiCameraInfo;

public class WifiCameraParameter {
    public int brightness;
    public int contrast;
    public int sharpness;
    public int saturation;
    public int gain;
    public int auto_white_balance;
    public int white_balance_temperature;
}

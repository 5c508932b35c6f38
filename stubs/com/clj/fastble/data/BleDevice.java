// Stand-in for FastBle's BleDevice (com.clj.fastble, not served); R8 pulled it into the app's code, which only builds it from a Parcel.
package com.clj.fastble.data;

import android.os.Parcel;

public class BleDevice {
    public BleDevice(Parcel in) {
    }
}

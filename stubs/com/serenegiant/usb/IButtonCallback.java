// Stand-in for the UVCCamera library's camera-button callback type.
package com.serenegiant.usb;

public interface IButtonCallback {
}

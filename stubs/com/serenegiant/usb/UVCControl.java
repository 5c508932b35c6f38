// Stand-in for the UVCCamera library's camera controls: the values are kept here, as no UVC camera is reached.
package com.serenegiant.usb;

/**
 * Values: b contrast, c exposure time, d gain, e saturation, f sharpness, g white balance; h, i
 * and j the white-balance, exposure and auto-exposure switches. k to o re-read a value from the
 * camera (there is none, so they keep it); p to x set values and switches (p contrast, q and v gain,
 * r exposure, s and u saturation, t sharpness, w white balance). a(flag) says whether
 * the camera has that control: with no camera, none.
 */
public class UVCControl {
    private int contrast = 50, exposure = 166, gain = 64, saturation = 64, sharpness = 50, white = 4600;
    private boolean whiteAuto = true, exposureAuto = true, contrastAuto = true;

    public boolean a(long flag) {
        return false;
    }

    public int b() {
        return contrast;
    }

    public int c() {
        return exposure;
    }

    public int d() {
        return gain;
    }

    public int e() {
        return saturation;
    }

    public int f() {
        return sharpness;
    }

    public int g() {
        return white;
    }

    public boolean h() {
        return whiteAuto;
    }

    public boolean i() {
        return exposureAuto;
    }

    public boolean j() {
        return exposureAuto;
    }

    public void k() {
    }

    public void l() {
    }

    public void m() {
    }

    public void n() {
    }

    public void o() {
    }

    public void o(int value) {
        white = value;
    }

    public void p(int value) {
        contrast = value;
    }

    public void p(boolean auto) {
        contrastAuto = auto;
    }

    public void q(int value) {
        gain = value;
    }

    public void q(boolean auto) {
        contrastAuto = auto;
    }

    public void r(int value) {
        exposure = value;
    }

    public void r(boolean auto) {
        exposureAuto = auto;
    }

    public void s(int value) {
        saturation = value;
    }

    public void s(boolean auto) {
        exposureAuto = auto;
    }

    public void t(int value) {
        sharpness = value;
    }

    public void u(int value) {
        saturation = value;
    }

    public void v(int value) {
        gain = value;
    }

    public void w(int value) {
        white = value;
    }

    public void w(boolean auto) {
        whiteAuto = auto;
    }

    public void x(boolean auto) {
        whiteAuto = auto;
    }

    /** {min, max, default} */
    public int[] updateContrastLimit() {
        return new int[]{0, 100, 50};
    }

    public int[] updateExposureTimeAbsoluteLimit() {
        return new int[]{1, 10000, 166};
    }

    public int[] updateGainLimit() {
        return new int[]{0, 100, 64};
    }

    public int[] updateSaturationLimit() {
        return new int[]{0, 100, 64};
    }

    public int[] updateSharpnessLimit() {
        return new int[]{0, 100, 50};
    }

    public int[] updateWhiteBalanceLimit() {
        return new int[]{2800, 6500, 4600};
    }
}

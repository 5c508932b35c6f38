/*
 * Serves two roles for TelescopeTransparentActivity, both keyed by the action fixed at
 * construction. As an x6.f_2 it receives seek-bar changes in b(), sends the new value seekParams.a
 * to the camera and echoes it in tvPrice. Action 0 sets exposure through exposureSet and keeps it
 * in exposureAbsolute. Actions 1 to 5 and the default store brightness, sharpness, contrast,
 * saturation, gain or white balance temperature in the shared cameraParameter and push it with
 * setCameraParameter. As a PageListener, action 0 forwards the page index to setMode; other
 * actions set ivTouch's times and post a CommonEvent on the ACTIVITY_FINISH channel.
 */
package app.telescope.handlers;


import app.event.LiveEventBus;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.jni.WifiCameraInfo.WifiCameraExposure;
import com.jni.WifiCameraInfo.WifiCameraParameter;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * The class keeps only the action code and the activity; all camera values live on the activity,
 * which is how this listener and CameraSettingSwitchListener see the same settings.
 */
public final class CameraSeekBarListener implements OnTabSelectListener, OnSeekChangeListener {
    public final int action;
    public final TelescopeTransparentActivity activity;

    public CameraSeekBarListener(TelescopeTransparentActivity telescopeTransparentActivity, int i) {
        this.action = i;
        this.activity = telescopeTransparentActivity;
    }

    @Override
    public void onTabReselect(int i) {
    }

    /**
     * Each branch checks its precondition first and returns after an error toast, so no view or
     * camera state changes when the needed object is missing.
     */
    @Override
    public void onSeeking(SeekParams seekParams) {
        switch (this.action) {
            case 0:
                // Exposure checks the camera's exposureGet() result, while the other branches
                // check the activity's cameraParameter instead.
                if (CameraManager.getInstance().exposureGet() == null) {
                    this.activity.showToast("error");
                    return;
                }
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbGain.setProgress(16.0f);
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                // The gain bar has just been reset to 16, as the unchecked exposure switch also
                // does. A slider value of 300 shows "300", is sent as exposureSet(0, 300) and is
                // kept in exposureAbsolute, so the exposure switch resends 300 later.
                CameraManager.getInstance().exposureSet(0, seekParams.a);
                this.activity.exposureAbsolute = seekParams.a;
                WifiCameraExposure wifiCameraExposure = this.activity.cameraExposure;
                if (wifiCameraExposure != null) {
                    wifiCameraExposure.GetExposureAbsolute();
                }
                WifiCameraExposure wifiCameraExposure2 = this.activity.cameraExposure;
                if (wifiCameraExposure2 != null) {
                    wifiCameraExposure2.GetExposureAuto();
                    return;
                }
                return;
            // Brightness has no switch in CameraSettingSwitchListener, so only this bar changes
            // it.
            case 1:
                if (this.activity.cameraParameter == null) {
                    this.activity.showToast("error");
                    return;
                }
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                WifiCameraParameter wifiCameraParameter = this.activity.cameraParameter;
                wifiCameraParameter.brightness = seekParams.a;
                CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                WifiCameraExposure wifiCameraExposure3 = this.activity.cameraExposure;
                if (wifiCameraExposure3 != null) {
                    wifiCameraExposure3.GetExposureAbsolute();
                }
                WifiCameraExposure wifiCameraExposure4 = this.activity.cameraExposure;
                if (wifiCameraExposure4 != null) {
                    wifiCameraExposure4.GetExposureAuto();
                    return;
                }
                return;
            // Sharpness is code 2 here, whereas the switch listener uses 3 for sharpness.
            case 2:
                WifiCameraParameter wifiCameraParameter2 = this.activity.cameraParameter;
                if (wifiCameraParameter2 == null) {
                    this.activity.showToast("error");
                    return;
                }
                wifiCameraParameter2.sharpness = seekParams.a;
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                WifiCameraExposure wifiCameraExposure5 = this.activity.cameraExposure;
                if (wifiCameraExposure5 != null) {
                    wifiCameraExposure5.GetExposureAbsolute();
                }
                WifiCameraExposure wifiCameraExposure6 = this.activity.cameraExposure;
                if (wifiCameraExposure6 != null) {
                    wifiCameraExposure6.GetExposureAuto();
                    return;
                }
                return;
            // Contrast is code 3 here but code 2 in the switch listener.
            case 3:
                WifiCameraParameter wifiCameraParameter3 = this.activity.cameraParameter;
                if (wifiCameraParameter3 == null) {
                    this.activity.showToast("error");
                    return;
                }
                wifiCameraParameter3.contrast = seekParams.a;
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                WifiCameraExposure wifiCameraExposure7 = this.activity.cameraExposure;
                if (wifiCameraExposure7 != null) {
                    wifiCameraExposure7.GetExposureAuto();
                    return;
                }
                return;
            // Saturation writes the bar value into cameraParameter before pushing the whole
            // object, so other fields go out with their current values too.
            case 4:
                WifiCameraParameter wifiCameraParameter4 = this.activity.cameraParameter;
                if (wifiCameraParameter4 == null) {
                    this.activity.showToast("error");
                    return;
                }
                wifiCameraParameter4.saturation = seekParams.a;
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                WifiCameraExposure wifiCameraExposure8 = this.activity.cameraExposure;
                if (wifiCameraExposure8 != null) {
                    wifiCameraExposure8.GetExposureAuto();
                    return;
                }
                return;
            // Gain set here can later be replaced, since the exposure branches reset the gain bar
            // to 16.
            case 5:
                WifiCameraParameter wifiCameraParameter5 = this.activity.cameraParameter;
                if (wifiCameraParameter5 == null) {
                    this.activity.showToast("error");
                    return;
                }
                wifiCameraParameter5.gain = seekParams.a;
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                WifiCameraExposure wifiCameraExposure9 = this.activity.cameraExposure;
                if (wifiCameraExposure9 != null) {
                    wifiCameraExposure9.GetExposureAuto();
                    return;
                }
                return;
            // Any action above 5 edits white balance temperature, and unlike the other branches it
            // does not touch exposureParams.
            default:
                WifiCameraParameter wifiCameraParameter6 = this.activity.cameraParameter;
                if (wifiCameraParameter6 == null) {
                    this.activity.showToast("error");
                    return;
                }
                wifiCameraParameter6.white_balance_temperature = seekParams.a;
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }

    /**
     * The page index is 0-based. With a non-zero action, pages 1 to 3 set times 2 to 4, page 0
     * restores ivTouch instead, and indices outside 0 to 3 do nothing.
     */
    @Override
    public void onTabSelect(int i) {
        switch (this.action) {
            case 0:
                // The raw page index goes to setMode unchanged, with no range check.
                this.activity.setMode(i);
                return;
            default:
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setTimes(4, ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch);
                                // Page 3 posts through CommonUtils.postCommonEvent and does so
                                // after setTimes, while pages 0 to 2 call setValue before updating
                                // the view.
                                androidx.appcompat.view.a_2.j("TIME_FOUR", LiveEventBus.get("ACTIVITY_FINISH"));
                                return;
                            }
                            return;
                        }
                        // Page 2 sends CommonEvent("TIME_THREE") and sets times to 3, passing
                        // ivTouch as its own argument.
                        LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("TIME_THREE"));
                        ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setTimes(3, ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch);
                        return;
                    }
                    LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("TIME_TWO"));
                    ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setTimes(2, ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch);
                    return;
                }
                // Page 0 sends TIME_ONE and calls setRestore rather than setTimes with 1.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("TIME_ONE"));
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setRestore();
                return;
        }
    }
}

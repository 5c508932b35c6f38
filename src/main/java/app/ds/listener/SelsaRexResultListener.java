/*
 * Routes one asynchronous result into the playing screen, and the mode fixed at construction picks
 * the branch. Mode 0 restarts status observation, mode 1 flips and saves the anti-shake setting
 * when the result is true, and mode 2 sets the connection icon from the wifi level. Mode 3 and
 * every other mode force the manual button on. Each mode casts the result to its own type, so a
 * caller must pass the type its mode expects, or onResult throws ClassCastException.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.util.WifiCheckUtils;

import java.util.Objects;

/**
 * Result listener of the playing screen; the mode picks what is done with the result.
 */

public final class SelsaRexResultListener implements ResultCallback {

    /**
     * Every branch reads and writes this activity's binding, modeConfig and refresh methods.
     */
    public final SelsaRexActivity activity;
    /**
     * Only 0, 1 and 2 have their own branches; any other value behaves exactly like 3.
     */
    public final int mode;

    public SelsaRexResultListener(SelsaRexActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        SelsaRexActivity activity = this.activity;
        switch (mode) {
            case 0:
                M2CommonBean data = (M2CommonBean) o;
                // observeStatus always gets false here, whatever the bean holds.
                activity.observeStatus(false);
                break;
            case 1:
                Boolean it = (Boolean) o;
                // Unboxing throws NullPointerException on a null result, so mode 1 needs a
                // non-null Boolean.
                boolean booleanValue = it.booleanValue();
                if (booleanValue) {
                    // Toggle anti-shake and store the new setting
                    activity.getBinding().ivFangdou.setSelected(!activity.getBinding().ivFangdou.isSelected());
                    // The view is toggled first because the stored value is read back from its new
                    // selection. requireNonNull throws before anything is written if modeConfig is
                    // unset.
                    CameraParams params = activity.modeConfig;
                    Objects.requireNonNull(params);
                    params.setFangDou(activity.getBinding().ivFangdou.isSelected());
                    // Persists the config object that was just changed; refreshUi then redraws the
                    // screen from the new state.
                    RealmDeviceUtil.updateDevice(activity.modeConfig);
                    activity.refreshUi();
                    return;
                }
                // A false result leaves both the view and the stored config unchanged.
                break;
            case 2:
                Boolean refresh = (Boolean) o;
                // Show the icon that matches the current wifi level
                int level = WifiCheckUtils.INSTANCE.checkWifiLevle(activity, true);
                // Levels 0 to 3 each pick one drawable for ivWifiOrUsb. Any other level returns
                // and keeps the current icon.
                if (level != 0) {
                    if (level != 1) {
                        if (level != 2) {
                            if (level == 3) {
                                activity.getBinding().ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_ds_wifi_3));
                                return;
                            }
                            return;
                        }
                        activity.getBinding().ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_ds_wifi_2));
                        return;
                    }
                    activity.getBinding().ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_ds_wifi_1));
                    return;
                }
                activity.getBinding().ivWifiOrUsb.setImageDrawable(activity.getDrawable(R.drawable.ic_ds_wifi_0));
                return;
            case 3:
                M2CommonBean bean = (M2CommonBean) o;
                // A null bean leaves the radio group and the mode icon untouched.
                if (bean != null) {
                    // Detach the listener so checking the button does not fire it
                    activity.getBinding().rgLayout.setOnCheckedChangeListener(null);
                    activity.getBinding().btnShouDong.setChecked(true);
                    activity.getBinding().ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    // Reattaching the activity restores normal handling of later user changes to
                    // the group.
                    activity.getBinding().rgLayout.setOnCheckedChangeListener(activity);
                    return;
                }
                return;
            default:
                M2CommonBean info = (M2CommonBean) o;
                if (info != null) {
                    // Detach the listener so checking the button does not fire it
                    activity.getBinding().rgLayout.setOnCheckedChangeListener(null);
                    activity.getBinding().btnShouDong.setChecked(true);
                    activity.getBinding().ivMode.setImageDrawable(activity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    activity.getBinding().rgLayout.setOnCheckedChangeListener(activity);
                    return;
                }
                return;
        }
    }
}

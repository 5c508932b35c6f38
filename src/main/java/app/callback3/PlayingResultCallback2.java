/*
 * Serves the digital camera playing screen as two callbacks. After a permission request, it checks
 * the SDK level and which media or storage read permission is granted, then calls triggerShutter
 * with the inverse of ivTakePic's selected state. As a result callback, kind 1 switches the mode
 * controls to manual after a non-null M2CommonBean, and any other kind refreshes the link icon
 * from WifiCheckUtils.
 */
package app.callback3;

import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.util.WifiCheckUtils;

import java.util.Map;

import app.callback.ResultCallback;

public final class PlayingResultCallback2 implements ActivityResultCallback, ResultCallback {
    public final int kind;
    public final DigitalCamerasPlayingActivity activity;

    public PlayingResultCallback2(DigitalCamerasPlayingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        DigitalCamerasPlayingActivity playingActivity = activity;
        Map<String, Boolean> it = (Map) obj;
        int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
        // Each decision queries ContextCompat.checkSelfPermission directly, where 0 is
        // PackageManager.PERMISSION_GRANTED.
        int i2 = Build.VERSION.SDK_INT;
        // On API 33 and above, either READ_MEDIA_IMAGES or READ_MEDIA_VIDEO is enough to fire the
        // shutter.
        if (i2 >= 33 && (ContextCompat.checkSelfPermission(playingActivity, "android.permission.READ_MEDIA_IMAGES") == 0 || ContextCompat.checkSelfPermission(playingActivity, "android.permission.READ_MEDIA_VIDEO") == 0)) {
            playingActivity.triggerShutter(!((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivTakePic.isSelected());
        } else if (i2 < 34 || ContextCompat.checkSelfPermission(playingActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0) {
            // Reached when the media permissions fail and either the SDK is below 34 or
            // READ_MEDIA_VISUAL_USER_SELECTED is not granted; READ_EXTERNAL_STORAGE then decides.
            // For example, SDK 30 with storage granted toggles the shutter, while SDK 30 with it
            // denied makes no triggerShutter call.
            if (ContextCompat.checkSelfPermission(playingActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                playingActivity.triggerShutter(true ^ ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivTakePic.isSelected());
            } else {
                if (Build.VERSION.SDK_INT < 34 || ContextCompat.checkSelfPermission(playingActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0) {
                }
                ContextCompat.checkSelfPermission(playingActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            }
        } else {
            // Reached only on API 34 or above when images and video are denied but
            // READ_MEDIA_VISUAL_USER_SELECTED is granted, so partial selection still fires the
            // shutter.
            com.blankj.utilcode.util.LogUtils.i("权限申请，SDK34 UPSIDE_DOWN_CAKE");
            playingActivity.triggerShutter(!((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivTakePic.isSelected());
        }
    }

    @Override
    public void onResult(Object obj) {
        switch (kind) {
            case 1:
                DigitalCamerasPlayingActivity playingActivity = activity;
                M2CommonBean it = (M2CommonBean) obj;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                // Only a non-null bean changes the screen. The group listener is removed while
                // btnShouDong is checked, so the check made from code does not reach the
                // activity's own handler. The listener is restored before observeSettings(false).
                if (it != null) {
                    ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivMode.setImageDrawable(playingActivity.getDrawable(R.drawable.btn_manual));
                    ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(playingActivity);
                    playingActivity.observeSettings(false);
                    return;
                }
                return;
            default:
                DigitalCamerasPlayingActivity statusActivity = activity;
                Boolean it2 = (Boolean) obj;
                // The level maps 0 to wifi_excellent, 1 to wifi_great, 2 to wifi_normal and 3 to
                // wifi_bad; any other value leaves the icon as it was.
                int checkWifiLevle = WifiCheckUtils.INSTANCE.checkWifiLevle(statusActivity, true);
                if (checkWifiLevle != 0) {
                    if (checkWifiLevle != 1) {
                        if (checkWifiLevle != 2) {
                            if (checkWifiLevle != 3) {
                                return;
                            }
                            ((ActivityDigtalcameraPlayingBinding) statusActivity.getBinding()).ivWifiOrUsb.setImageDrawable(statusActivity.getDrawable(R.drawable.wifi_bad));
                            return;
                        }
                        ((ActivityDigtalcameraPlayingBinding) statusActivity.getBinding()).ivWifiOrUsb.setImageDrawable(statusActivity.getDrawable(R.drawable.wifi_normal));
                        return;
                    }
                    ((ActivityDigtalcameraPlayingBinding) statusActivity.getBinding()).ivWifiOrUsb.setImageDrawable(statusActivity.getDrawable(R.drawable.wifi_great));
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) statusActivity.getBinding()).ivWifiOrUsb.setImageDrawable(statusActivity.getDrawable(R.drawable.wifi_excellent));
                return;
        }
    }
}

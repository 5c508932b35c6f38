/*
 * Case-keyed result callback for connection, scene-mode selection and mode-icon updates on the
 * playing screen. Case 0 marks the activity as connected and calls observeState(false). Case 1
 * receives a mode key. Six scene keys each call applySceneMode with a code, "0", a localized name,
 * an icon name, the activity's cameraSettings dialog and a selector name. "outside" checks
 * btnShouDong only when cameraInfo's mode is "0". "p400" and "p40" query the view model by type.
 * Case 2 and the default branch set the mode icon for a non-null bean without touching the radio
 * group.
 */
package app.tw2.listener;

import app.ds.listener.PlayingResultListener;
import app.alert.BackgroundPickerDialog;
import app.harmonize.CameraParams;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import app.callback.ResultCallback;

public final class PlayingModeSelectHandler implements ResultCallback {
    public final int caseId;
    public final TW2PlayingActivity activity;

    public PlayingModeSelectHandler(TW2PlayingActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(Object obj) {
        int id = this.caseId;
        TW2PlayingActivity tW2PlayingActivity = this.activity;
        switch (id) {
            case 0: {
                M2CommonBean bean = (M2CommonBean) obj;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                // isConnected is set before observeState runs, so the flag is already true during
                // that call.
                tW2PlayingActivity.isConnected = true;
                tW2PlayingActivity.observeState(false);
                return;
            }
            case 1: {
                String mode = (String) obj;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                // A null mode, or any key not listed below, returns without effect.
                if (mode != null) {
                    // Scene codes do not follow the order of the icon suffixes. For example,
                    // "yundong" sends "5" with ic_galvolix_mode_3, and "yintian" sends "6"
                    // with ic_galvolix_mode_4.
                    switch (mode) {
                        case "fengjing": {
                            String string = tW2PlayingActivity.getString(R.string.galvolix_mode_fengjing);
                            // The same cameraSettings dialog reference is passed in every scene
                            // branch.
                            BackgroundPickerDialog backgroundPickerDialog = tW2PlayingActivity.cameraSettings;
                            tW2PlayingActivity.applySceneMode("1", "0", string, "ic_galvolix_mode_0", backgroundPickerDialog, "selector_galvolix_fengjing");
                            return;
                        }
                        case "renwu": {
                            String string = tW2PlayingActivity.getString(R.string.galvolix_mode_renwu);
                            BackgroundPickerDialog backgroundPickerDialog = tW2PlayingActivity.cameraSettings;
                            tW2PlayingActivity.applySceneMode("2", "0", string, "ic_galvolix_mode_1", backgroundPickerDialog, "selector_galvolix_renwu");
                            return;
                        }
                        case "yintian": {
                            String string = tW2PlayingActivity.getString(R.string.galvolix_mode_yintian);
                            BackgroundPickerDialog backgroundPickerDialog = tW2PlayingActivity.cameraSettings;
                            tW2PlayingActivity.applySceneMode("6", "0", string, "ic_galvolix_mode_4", backgroundPickerDialog, "selector_galvolix_yintian");
                            return;
                        }
                        case "yundong": {
                            String string = tW2PlayingActivity.getString(R.string.galvolix_mode_yundong);
                            BackgroundPickerDialog backgroundPickerDialog = tW2PlayingActivity.cameraSettings;
                            tW2PlayingActivity.applySceneMode("5", "0", string, "ic_galvolix_mode_3", backgroundPickerDialog, "selector_galvolix_yundong");
                            return;
                        }
                        case "yejing": {
                            String string = tW2PlayingActivity.getString(R.string.galvolix_mode_yejing);
                            BackgroundPickerDialog backgroundPickerDialog = tW2PlayingActivity.cameraSettings;
                            tW2PlayingActivity.applySceneMode("3", "0", string, "ic_galvolix_mode_2", backgroundPickerDialog, "selector_galvolix_yejing");
                            return;
                        }
                        case "yueliang": {
                            String string = tW2PlayingActivity.getString(R.string.galvolix_mode_yueliang);
                            BackgroundPickerDialog backgroundPickerDialog = tW2PlayingActivity.cameraSettings;
                            tW2PlayingActivity.applySceneMode("7", "0", string, "ic_galvolix_mode_5", backgroundPickerDialog, "selector_galvolix_yueliang");
                            return;
                        }
                        case "outside": {
                            CameraParams cameraParams = tW2PlayingActivity.cameraInfo;
                            // btnShouDong is checked only when the stored mode is "0". Unlike the
                            // other handlers, the radio group's listener stays attached here, so
                            // the activity's check-change handling can fire.
                            if (cameraParams.getMode().equals("0")) {
                                ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).btnShouDong.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case "p400":
                            // "p400" asks for type "1" and "p40" for type "0"; both pass
                            // PlayingResultListener.tw2Instance and the activity.
                            tW2PlayingActivity.getViewModel().queryByType(tW2PlayingActivity, PlayingResultListener.tw2Instance, "1");
                            return;
                        case "p40":
                            tW2PlayingActivity.getViewModel().queryByType(tW2PlayingActivity, PlayingResultListener.tw2Instance, "0");
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
            }
            case 2: {
                M2CommonBean bean = (M2CommonBean) obj;
                // Only the mode icon changes in this handler's bean branches; btnShouDong and the
                // group listener are left as they are, and a null bean does nothing.
                if (bean != null) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivMode.setImageDrawable(tW2PlayingActivity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    return;
                }
                return;
            }
            // Same as case 2, for every id other than 0, 1 and 2.
            default: {
                M2CommonBean bean = (M2CommonBean) obj;
                if (bean != null) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivMode.setImageDrawable(tW2PlayingActivity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    return;
                }
                return;
            }
        }
    }
}

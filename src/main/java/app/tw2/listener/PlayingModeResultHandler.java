/*
 * A second case-keyed result callback for the playing screen. Case 0 ignores its M2CommonBean and
 * calls observeState(false). Case 1 toggles btnSeCai on a true result and saves the new state into
 * cameraInfo, following the same pattern as the btnQuWu handler. Cases 2 and 3 reset the mode
 * radio group to btnShouDong when a non-null bean arrives. Any other id passes a fixed string and
 * "3001" to i_2.a and refreshes the UI.
 */
package app.tw2.listener;

import com.lorvalin.mic.R;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import app.callback.ResultCallback;

public final class PlayingModeResultHandler implements ResultCallback {
    /**
     * Ids 0 to 3 have their own branches; any other value, including negatives, reaches the
     * default branch.
     */
    public final int caseId;
    public final TW2PlayingActivity activity;

    public PlayingModeResultHandler(TW2PlayingActivity activity, int caseId) {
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
                // The bean is cast but not read, so any value, null included, leads to the same
                // observeState(false) call.
                tW2PlayingActivity.observeState(false);
                return;
            }
            case 1: {
                Boolean enabled = (Boolean) obj;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                // Only a true result toggles; false returns at once and leaves cameraInfo
                // unchanged.
                if (enabled.booleanValue()) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().setSelected(!((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected());
                    CameraParams cameraParams = tW2PlayingActivity.cameraInfo;
                    // The flag is read back from the button after it is flipped, so the stored
                    // value matches the screen; for example, selected becomes unselected and
                    // setSeCai receives false.
                    cameraParams.setSeCai(((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected());
                    // The whole cameraInfo object is handed to RealmDeviceUtil.save right after
                    // the change.
                    RealmDeviceUtil.updateDevice(tW2PlayingActivity.cameraInfo);
                    return;
                }
                return;
            }
            case 2: {
                M2CommonBean bean = (M2CommonBean) obj;
                // Removing the listener before setChecked and restoring it afterwards keeps the
                // programmatic check from reaching the activity's check-change handling; a null
                // bean skips all of this.
                if (bean != null) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivMode.setImageDrawable(tW2PlayingActivity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(tW2PlayingActivity);
                    return;
                }
                return;
            }
            // Same steps as case 2.
            case 3: {
                M2CommonBean bean = (M2CommonBean) obj;
                if (bean != null) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivMode.setImageDrawable(tW2PlayingActivity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(tW2PlayingActivity);
                    return;
                }
                return;
            }
            default: {
                Boolean enabled = (Boolean) obj;
                com.blankj.utilcode.util.LogUtils.dTag("\u70b9\u51fb\u4e86\u5207\u6362\u62cd\u7167", "3001");
                // The default branch does not depend on the Boolean payload's value; it always
                // ends in refreshUi.
                tW2PlayingActivity.refreshUi();
                return;
            }
        }
    }
}

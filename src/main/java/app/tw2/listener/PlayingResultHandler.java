/*
 * Routes one result callback to a reaction on the playing screen, chosen by the case id fixed at
 * construction. Case 0 clears the selection of ivModePic and refreshes the UI. Case 1 flips
 * btnQuWu only on a true result, copies the new selection into the activity's cameraInfo and saves
 * that object through RealmDeviceUtil.save. Every other id, when given a non-null M2CommonBean,
 * forces the btnShouDong radio on and swaps the mode icon. The handler keeps no state beyond its
 * two final fields; everything it changes lives in the activity.
 */
package app.tw2.listener;

import com.lorvalin.mic.R;
import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class PlayingResultHandler implements ResultCallback {
    /**
     * Picks the branch in onResult; only 0 and 1 have their own branches, so 2, 7 or a negative id
     * all end up in the same radio-reset code.
     */
    public final int caseId;
    public final TW2PlayingActivity activity;

    public PlayingResultHandler(TW2PlayingActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(Object obj) {
        int id = this.caseId;
        TW2PlayingActivity tW2PlayingActivity = this.activity;
        switch (id) {
            case 0: {
                Boolean enabled = (Boolean) obj;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivModePic.setSelected(false);
                tW2PlayingActivity.refreshUi();
                return;
            }
            case 1: {
                Boolean enabled = (Boolean) obj;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                // Only a true result changes anything; false leaves both the toggle and the stored
                // camera parameters as they were.
                if (enabled.booleanValue()) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().setSelected(!((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    CameraParams cameraParams = tW2PlayingActivity.cameraInfo;
                    // The value is read back from the button after it is flipped, so cameraInfo
                    // always matches what is on screen; for example, unselected becomes selected
                    // and setQuWu receives true.
                    cameraParams.setQuWu(((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    // The whole cameraInfo object is passed to save, not just the flag that
                    // changed.
                    RealmDeviceUtil.updateDevice(tW2PlayingActivity.cameraInfo);
                }
                return;
            }
            case 2: {
                M2CommonBean bean = (M2CommonBean) obj;
                // A null bean ends the call with no change. The group's listener is removed before
                // setChecked and put back afterwards, so checking btnShouDong from code does not
                // call back into the activity's own check-change handling.
                if (bean != null) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivMode.setImageDrawable(tW2PlayingActivity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(tW2PlayingActivity);
                    return;
                }
                return;
            }
            // Same steps as case 2, applied to every id above 2.
            default: {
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
        }
    }
}

/*
 * Handles results for the playing screen, with the int type chosen at construction selecting the
 * reaction in onResult. Type 0 calls the activity's observeStatus(false). Type 1 takes a Boolean
 * and, when it is true, flips the getBtnAiJiangZao selection in mGalvoLixAiLayout, sets
 * modeConfig's JiangZao3D flag from that new selection and saves modeConfig via
 * RealmDeviceUtil.updateDevice. Type 2 and every other value check btnShouDong in rgLayout and
 * swap the ivMode image once a non-null M2CommonBean arrives.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class PlayingStateCallback implements ResultCallback {

    public final int type;
    public final SelsaRexActivity activity;

    public PlayingStateCallback(SelsaRexActivity selsaRexActivity, int type) {
        this.type = type;
        this.activity = selsaRexActivity;
    }

    @Override
    public final void onResult(Object data) {
        switch (type) {
            case 0: {
                SelsaRexActivity playingActivity = activity;
                M2CommonBean bean = (M2CommonBean) data;
                int i = SelsaRexActivity.DEFAULT_MODE;
                playingActivity.observeStatus(false);
                break;
            }
            case 1: {
                SelsaRexActivity playingActivity = activity;
                // data must be a non-null Boolean, since a null throws on unboxing. A false result
                // leaves both the button and modeConfig unchanged.
                Boolean it = (Boolean) data;
                int i = SelsaRexActivity.DEFAULT_MODE;
                if (it.booleanValue()) {
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().setSelected(!((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected());
                    CameraParams modeConfig = playingActivity.modeConfig;
                    modeConfig.setJiangZao3D(((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected());
                    RealmDeviceUtil.updateDevice(playingActivity.modeConfig);
                    break;
                }
                break;
            }
            case 2: {
                SelsaRexActivity playingActivity = activity;
                M2CommonBean bean = (M2CommonBean) data;
                // A null bean leaves the radio group and ivMode untouched. After the check, the
                // activity is put back as rgLayout's listener so later user choices reach it
                // again. The order must stay detach, check, restore; otherwise the activity would
                // get a change event for this check made by code.
                if (bean != null) {
                    // Detach the listener so checking the manual button does not trigger it
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivMode.setImageDrawable(playingActivity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(playingActivity);
                    break;
                }
                break;
            }
            default: {
                SelsaRexActivity playingActivity = activity;
                M2CommonBean bean = (M2CommonBean) data;
                // Performs the same steps as type 2 for any type not matched above.
                if (bean != null) {
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivMode.setImageDrawable(playingActivity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(playingActivity);
                    break;
                }
                break;
            }
        }
    }
}

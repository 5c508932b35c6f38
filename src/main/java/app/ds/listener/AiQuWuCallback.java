/*
 * Reacts to results on the playing screen, with type picking the branch in onResult. Type 0 calls
 * the activity's observeStatus(false) and ignores the bean. Every other type expects a Boolean
 * and, when it is true, flips the QuWu button selection in mGalvoLixAiLayout, stores it
 * through modeConfig.setQuWu and saves modeConfig via RealmDeviceUtil.updateDevice.
 */
package app.ds.listener;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class AiQuWuCallback implements ResultCallback {

    public final int type;
    public final SelsaRexActivity activity;

    public AiQuWuCallback(SelsaRexActivity selsaRexActivity, int type) {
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
            default: {
                SelsaRexActivity playingActivity = activity;
                Boolean it = (Boolean) data;
                int i = SelsaRexActivity.DEFAULT_MODE;
                // A false result changes nothing. A null data throws on unboxing, so callers of
                // this branch must pass a Boolean.
                if (it.booleanValue()) {
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().setSelected(!((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    CameraParams modeConfig = playingActivity.modeConfig;
                    // The new state is read back from the button after the toggle, so the stored
                    // QuWu flag matches what the screen shows.
                    modeConfig.setQuWu(((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    RealmDeviceUtil.updateDevice(playingActivity.modeConfig);
                    break;
                }
                break;
            }
        }
    }
}

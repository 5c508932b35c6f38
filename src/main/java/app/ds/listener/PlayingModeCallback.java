/*
 * Handles results for the playing screen, with the int type chosen at construction picking one of
 * three reactions in onResult. Type 0 calls the activity's observeStatus(false). Type 1 takes a
 * Boolean and, when it is true, flips the ivJiangZao selection, copies the new state into
 * modeConfig and saves it through RealmDeviceUtil.updateDevice. Type 2 and any other value swap
 * the ivMode image once a non-null M2CommonBean arrives.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class PlayingModeCallback implements ResultCallback {

    /**
     * Fixed per instance and never changed by onResult, so one instance always takes the same
     * branch.
     */
    public final int type;
    public final SelsaRexActivity activity;

    public PlayingModeCallback(SelsaRexActivity selsaRexActivity, int type) {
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
                // data must be a non-null Boolean here: a null throws on unboxing, and any other
                // type throws ClassCastException. A false result leaves everything unchanged.
                Boolean it = (Boolean) data;
                int i = SelsaRexActivity.DEFAULT_MODE;
                if (it.booleanValue()) {
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivJiangZao.setSelected(!((ActivitySelsaRexBinding) playingActivity.getBinding()).ivJiangZao.isSelected());
                    CameraParams modeConfig = playingActivity.modeConfig;
                    // The selection is read back from the view after the toggle, so the saved flag
                    // always matches what ivJiangZao now shows.
                    modeConfig.setJiangZao(((ActivitySelsaRexBinding) playingActivity.getBinding()).ivJiangZao.isSelected());
                    RealmDeviceUtil.updateDevice(playingActivity.modeConfig);
                }
                break;
            }
            case 2: {
                SelsaRexActivity playingActivity = activity;
                M2CommonBean bean = (M2CommonBean) data;
                // A null bean skips the image change and leaves ivMode as it was.
                if (bean != null) {
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivMode.setImageDrawable(playingActivity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    break;
                }
                break;
            }
            default: {
                SelsaRexActivity playingActivity = activity;
                M2CommonBean bean = (M2CommonBean) data;
                if (bean != null) {
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivMode.setImageDrawable(playingActivity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    break;
                }
                break;
            }
        }
    }
}

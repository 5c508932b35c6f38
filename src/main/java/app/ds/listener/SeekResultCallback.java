/*
 * Finishes a settings change in one of three ways, chosen by kind. Kinds 1 and 0 read target as
 * the SelsaRexActivity and arg as a z8.g. They copy its a value into one field of the activity's
 * mode config, reset the config id to "0", clear isModeOn and save the config through the view
 * model with a PlayingStateCallback. Any other kind reads target as a BackgroundPickerDialog and
 * arg as a TW2PlayingActivity, dismisses the dialog and calls observeState(false).
 */
package app.ds.listener;

import com.warkiz.widget.SeekParams;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import java.util.Objects;

import app.alert.BackgroundPickerDialog;
import app.callback.ResultCallback;
import app.harmonize.CameraParams;

public final class SeekResultCallback implements ResultCallback {
    /**
     * Decides how target and arg are cast; if the objects passed to the constructor don't match
     * the kind, onResult throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public SeekResultCallback(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

@Override
public final void onResult(Object b2) {
    switch (kind) {
        case 1:
            Boolean it = (Boolean) b2;
            SelsaRexActivity activity = (SelsaRexActivity) target;
            SeekParams seekParams = (SeekParams) arg;
            CameraParams cameraParams = activity.modeConfig;
            Objects.requireNonNull(cameraParams);
            // Kind 1 writes the JiangZao value; the id reset and the isModeOn change only have to
            // happen before the save call at the end.
            cameraParams.setMode("0");
            CameraParams cameraParams2 = activity.modeConfig;
            Objects.requireNonNull(cameraParams2);
            cameraParams2.setWb(String.valueOf(seekParams.a));
            activity.isModeOn = false;
            SelsaRexModel viewModel = activity.getViewModel();
            CameraParams cameraParams3 = activity.modeConfig;
            Objects.requireNonNull(cameraParams3);
            // The state callback gets kind 3 here and kind 2 in the branch below; both saves pass
            // "1" as the last argument.
            viewModel.saveVideoSettings(activity, cameraParams3, new PlayingStateCallback(activity, 3), "1");
            return;
            case 0:
                Boolean it2 = (Boolean) b2;
                SelsaRexActivity activity2 = (SelsaRexActivity) target;
                SeekParams seekParams2 = (SeekParams) arg;
                activity2.isModeOn = false;
                CameraParams modeConfig = activity2.modeConfig;
                Objects.requireNonNull(modeConfig);
                modeConfig.setMode("0");
                CameraParams modeConfig2 = activity2.modeConfig;
                Objects.requireNonNull(modeConfig2);
                // Kind 0 writes the exposure value and otherwise follows the same steps as kind 1.
                modeConfig2.setEv(String.valueOf(seekParams2.a));
                SelsaRexModel viewModel2 = activity2.getViewModel();
                CameraParams modeConfig3 = activity2.modeConfig;
                Objects.requireNonNull(modeConfig3);
                viewModel2.saveVideoSettings(activity2, modeConfig3, new PlayingStateCallback(activity2, 2), "1");
                return;
                default:
            // Reached for every kind except 0 and 1, including negative values. The result must be
            // an M2CommonBean or null, or the cast throws.
            BackgroundPickerDialog dialog = (BackgroundPickerDialog) target;
            TW2PlayingActivity tw2Activity = (TW2PlayingActivity) arg;
            M2CommonBean M2CommonBean = (M2CommonBean) b2;
            dialog.dismiss();
            // observeState(false) runs only after the dialog has been dismissed.
            tw2Activity.observeState(false);
            return;
    }
}
}

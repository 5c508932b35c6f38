/*
 * Completes a dialog choice on the playing screen. It saves the activity's current mode config,
 * passing the stored auto string as the last argument and a SelsaRexTimeCallback of kind 1 that
 * wraps the dialog and the activity. It then shows the stored toast text at the top of the screen.
 * The incoming result must be a String, or the cast throws.
 */
package app.ds.listener;

import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;

import java.util.Objects;

import app.alert.BackgroundPickerDialog;
import app.callback.ResultCallback;
import app.media.ToastUtil;
import app.harmonize.CameraParams;

public final class PlayingDlgResultCallback implements ResultCallback {
    public final SelsaRexActivity activity;
    public final String auto;
    public final String toast;
    public final BackgroundPickerDialog dlg;

@Override
public final void onResult(Object bool) {
    SelsaRexActivity playingActivity = this.activity;
    String autoValue = this.auto;
    String toastText = this.toast;
    BackgroundPickerDialog dialog = this.dlg;
    String value = (String) bool;
    int i = SelsaRexActivity.DEFAULT_MODE;
    SelsaRexModel viewModel = playingActivity.getViewModel();
    String id = autoValue;
    CameraParams cameraParams = playingActivity.modeConfig;
    // modeConfig must already be set; a null config fails here, before anything is saved or shown.
    Objects.requireNonNull(cameraParams);
    SelsaRexTimeCallback lisnear = new SelsaRexTimeCallback(dialog, playingActivity, 1);
    viewModel.saveVideoSettings(playingActivity,cameraParams,lisnear,id);
    // The toast is shown right after saveVideoSettings returns, whatever that call later reports
    // to its callback.
    ToastUtil.showTopToast(playingActivity, toastText);
}

    public PlayingDlgResultCallback(SelsaRexActivity selsaRexActivity, String str, String str2, BackgroundPickerDialog backgroundPickerDialog) {
        this.activity = selsaRexActivity;
        this.auto = str;
        this.toast = str2;
        this.dlg = backgroundPickerDialog;
    }
}

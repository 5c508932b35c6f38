/*
 * Once a result arrives, saves the playing activity's camera settings under the stored auto mode
 * and then shows a top toast with the stored text. The dialog is handed to a SeekResultCallback
 * with code 2, which receives the save's outcome.
 */
package app.tw2.listener;

import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import java.util.Objects;

import app.alert.BackgroundPickerDialog;
import app.callback.ResultCallback;
import app.ds.listener.SeekResultCallback;
import app.media.ToastUtil;

public final class PlayingSaveCallback implements ResultCallback {

    public final String autoMode;
    public final String toastText;
    public final BackgroundPickerDialog dialog;
    public final TW2PlayingActivity activity;

    @Override
    public final void onResult(Object result) {
        String str = (String) result;
        TW2PlayingActivity activity = this.activity;
        String autoMode = this.autoMode;
        String toastText = this.toastText;
        BackgroundPickerDialog dialog = this.dialog;

        // requireNonNull throws NullPointerException when cameraInfo is null, so in that case no
        // save is started and no toast is shown.
        activity.getViewModel().saveSettings(activity, Objects.requireNonNull(activity.cameraInfo), new SeekResultCallback(dialog, activity, 2), autoMode);
        ToastUtil.showTopToast(activity, toastText);
    }

    public PlayingSaveCallback(TW2PlayingActivity activity, String autoMode, String toastText, BackgroundPickerDialog dialog) {
        this.activity = activity;
        this.autoMode = autoMode;
        this.toastText = toastText;
        this.dialog = dialog;
    }

}

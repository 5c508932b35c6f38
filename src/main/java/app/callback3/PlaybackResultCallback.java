/*
 * On a result, asks the host activity's model to send a control command carrying autoMode and the
 * activity's cameraStatus, then shows toastText as a top toast. The result object is never read;
 * every input comes from the four fields set in the constructor.
 */
package app.callback3;

import app.alert.BackgroundPickerDialog;
import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.ToastUtil;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * ResultCallback that sends a control command for playback and then shows a top toast.
 */
public final class PlaybackResultCallback implements ResultCallback {

    /**
     * A reference to the activity instance that owns this callback.
     */
    public final DigitalCamerasPlayingActivity activity;

    /**
     * The string data passed to the sendControlCommand function.
     */
    public final String autoMode;

    /**
     * The message to be shown in the top toast.
     */
    public final String toastText;

    /**
     * The BackgroundPickerDialog handed to the callback of the control command.
     */
    public final BackgroundPickerDialog dialog;

    /**
     * Constructs a new PlaybackResultCallback.
     *
     * @param activity The activity that hosts the callback.
     * @param autoMode The string data to send with the command.
     * @param toastText The message for the toast.
     * @param dialog The dialog handed to the callback of the control command.
     */
    public PlaybackResultCallback(
            DigitalCamerasPlayingActivity activity,
            String autoMode,
            String toastText,
            BackgroundPickerDialog dialog) {
        this.activity = activity;
        this.autoMode = autoMode;
        this.toastText = toastText;
        this.dialog = dialog;
    }

    /**
     * Called when a result is received.
     *
     * @param data The result object, which is ignored.
     */
    @Override
    public final void onResult(Object data) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(autoMode, "$auto");
        Intrinsics.checkNotNullParameter(toastText, "$toast");
        Intrinsics.checkNotNullParameter(dialog, "$dlg");

        // cameraStatus is read from the activity when the callback fires, not captured at
        // construction, so the command uses whatever status the activity holds at that moment.
        GalvoLixPlayingModel model = activity.getModel();
        CameraParams cameraStatus = activity.cameraStatus;
        Intrinsics.checkNotNull(cameraStatus);
        // The dialog is not touched here. Together with the activity and type 0, it goes into a
        // DialogDismissCallback passed to sendControlCommand.
        model.sendControlCommand(activity, cameraStatus,
                new DialogDismissCallback(dialog, activity, 0), autoMode);

        // The toast is shown right after sendControlCommand returns, whatever that command later
        // reports.
        ToastUtil.showTopToast(activity, toastText);
    }
}

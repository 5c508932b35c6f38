/*
 * A single callback object serves three interfaces, and target and activity hold different types
 * in each role. The two-argument invoke treats them as an EventDispatcher and a PlayerCommands,
 * and sends onEvents an EventSet built from the flags and the dispatcher's eventInfos. The
 * one-argument invoke chooses by kind: 2 sends onMediaEvent with a MediaData, any other kind sends
 * onError with an Exception. onResult treats them as a BackgroundPickerDialog and a
 * DigitalCamerasPlayingActivity.
 */
package app.callback3;

import app.alert.BackgroundPickerDialog;
import analytics.EventDispatcher;
import analytics.PlaybackEventListener;
import app.dialog.SafeDialog;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;

import player.PlayerCommands;
import app.callback.ResultCallback;
import source.MediaData;
import util.EventFlags;
import util.FileTransferClient;

public final class DialogDismissCallback implements ResultCallback, FileTransferClient.FlagsCallback, FileTransferClient.Callback {
    /**
     * Read only by the one-argument invoke; 2 selects the media path and every other value the
     * error path.
     */
    public final int kind;
    public final Object target;
    public final Object activity;

    public DialogDismissCallback(Object target, Object activity, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void invoke(Object obj, EventFlags flags) {
        EventDispatcher dispatcher = (EventDispatcher) this.target;
        PlayerCommands player = (PlayerCommands) this.activity;
        ((PlaybackEventListener) obj).onEvents(player, new PlaybackEventListener.EventSet(flags, dispatcher.eventInfos));
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                PlaybackEventListener.EventInfo eventInfo = (PlaybackEventListener.EventInfo) this.target;
                MediaData mediaData = (MediaData) this.activity;
                ((PlaybackEventListener) obj).onMediaEvent(eventInfo, mediaData);
                return;
            default:
                PlaybackEventListener.EventInfo eventInfo2 = (PlaybackEventListener.EventInfo) this.target;
                Exception error = (Exception) this.activity;
                ((PlaybackEventListener) obj).onError(eventInfo2, error);
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        SafeDialog backgroundPickerDialog = (BackgroundPickerDialog) this.target;
        DigitalCamerasPlayingActivity playingActivity = (DigitalCamerasPlayingActivity) this.activity;
        // The dialog is dismissed before observeSettings(false) is called on the activity; obj is
        // ignored.
        backgroundPickerDialog.dismiss();
        playingActivity.observeSettings(false);
    }
}

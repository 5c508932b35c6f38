/*
 * Reacts to local recording events for the activity. On prepare it subscribes PlaybackTimeConsumer
 * and switches the panels to the recording layout. On error or stop it stops recording and resets
 * the controls.
 */
package playback;

import android.view.View;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;

import java.util.concurrent.TimeUnit;

import log.Logger;
import app.media2.MainExecutor;
import app.recorder.PlayerListener;
import io.reactivex.rxjava3.core.Observable;

public class PlaybackPlayerListener implements PlayerListener {

    public final PlaybackActivity activity;

    public PlaybackPlayerListener(PlaybackActivity activity) {
        this.activity = activity;
    }

    /**
     * 录像异常停止
     */
    @Override
    public void onError(String msg) {
        Logger.log("PlaybackActivity -- ", "录像:onError");
        // Error and stop share the same cleanup: stop recording first, then reset the controls.
        activity.stopLocalRecording();
        PlaybackActivity.resetControls(activity);
    }

    /**
     * 录像准备完成
     */
    @Override public void onPrepared() {
        activity.recordPrepared = true;
        Logger.log("录像", "开始录像---改变UI" + (activity.disposable != null
                && !activity.disposable.isDisposed()));

        // Any earlier subscription is disposed first, so only one consumer writes the time text.
        if (activity.disposable != null && !activity.disposable.isDisposed()) {
            activity.disposable.dispose();
        }
        // Tick once per second to update the recording time display.
        activity.disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(MainExecutor.getScheduler()).subscribe(new PlaybackTimeConsumer(activity));


        // Shows and selects the bottom panel and the record button, and hides the controls and the
        // shot button, for the recording state.
        activity.bottomPanel.setVisibility(View.VISIBLE);
        activity.bottomPanel.setSelected(true);
        activity.recordButton.setSelected(true);
        activity.backButton.setVisibility(View.INVISIBLE);
        activity.shotButton.setVisibility(View.INVISIBLE);

        Logger.log("录像", "开始录像---结束改变UI");
    }

    @Override public void onCompletion(String str) {

    }

    @Override
    public void onStop() {
        Logger.log("PlaybackActivity -- ", "录像:onStop");
        activity.stopLocalRecording();
        PlaybackActivity.resetControls(activity);
    }
}

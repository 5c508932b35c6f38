/*
 * Receives three kinds of callbacks for PlaybackActivity: the result of loading the file list, the
 * local recorder's lifecycle, and a status callback. A successful, non-empty load refreshes the
 * activity's record list and loads covers for the first entries. A failed or empty load only
 * dismisses the about dialog. Recorder preparation marks the activity as recording, replaces its
 * periodic tick subscription and switches the controls into recording mode, while stop and error
 * both extract a thumbnail and reset the playback views.
 */
package app.playback;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import app.media2.CompletionCallback;
import app.media2.DeviceRepository;
import app.media2.FileUtils;
import app.media2.MainExecutor;
import com.lorvalin.mic.m2.model.BaseDialogFragment;

import app.galvolix.callback.PlaybackTickConsumer;
import app.recorder.PlayerListener;
import java.util.List;

import log.Logger;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PlaybackCallback implements CompletionCallback, PlayerListener {
    public final int mode;
    public final PlaybackActivity activity;

    public PlaybackCallback(PlaybackActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompleted(Object obj) {
        // The result object is cast to Boolean, so a null or non-Boolean argument throws here.
        if (((Boolean) obj).booleanValue()) {
            PlaybackActivity playbackActivity = this.activity;
            List files = DeviceRepository.getInstance().getFileList();
            playbackActivity.mediaList = files;
            if (files.size() > 0) {
                // Sorting comes first so that the sublist taken next follows the sorted order;
                // with 25 files min is 10 and covers load for entries 0 to 9, while with 4 files
                // all 4 are used.
                FileUtils.sortByTime(playbackActivity.mediaList);
                int min = Math.min(playbackActivity.mediaList.size(), 10);
                List arrayList = playbackActivity.mediaList;
                playbackActivity.generateThumbnails(arrayList.subList(0, min));
                return;
            }
            // An empty list still replaces recordList, and then only the about dialog is dismissed
            // if it is showing.
            BaseDialogFragment baseDialogFragment = playbackActivity.notifyDialog;
            if (baseDialogFragment != null && baseDialogFragment.isShowing()) {
                baseDialogFragment.dismiss();
                return;
            }
            return;
        }
        // On a false result recordList is left as it was and only the dialog is dismissed.
        PlaybackActivity playbackActivity2 = this.activity;
        BaseDialogFragment baseDialogFragment2 = playbackActivity2.notifyDialog;
        if (baseDialogFragment2 != null && baseDialogFragment2.isShowing()) {
            baseDialogFragment2.dismiss();
        }
    }

    @Override
    public final void onCompletion(String str) {
    }

    /**
     * onStop and onError take the same path: extract the record thumbnail, then reset the playback
     * views.
     */
    @Override
    public final void onStop() {
        Logger.print("录像:onStop");
        int i = PlaybackActivity.DEFAULT_MODE;
        PlaybackActivity playbackActivity = this.activity;
        playbackActivity.stopLocalRecording();
        PlaybackActivity.resetControls(playbackActivity);
    }

    @Override
    public final void onError(String str) {
        Logger.print("录像:onError");
        int i = PlaybackActivity.DEFAULT_MODE;
        PlaybackActivity playbackActivity = this.activity;
        playbackActivity.stopLocalRecording();
        PlaybackActivity.resetControls(playbackActivity);
    }

    @Override
    public final void onPrepared() {
        PlaybackActivity playbackActivity = this.activity;
        // Set before anything else, because RealTimeStreamListener writes frames to the local
        // recorder only while this flag is true, and PlaybackMessageHandler treats it as a
        // recording in progress.
        playbackActivity.recordPrepared = true;
        StringBuilder append = new StringBuilder("开始录像---改变UI");
        Disposable disposable = playbackActivity.disposable;
        Logger.print(append.append(disposable != null && !disposable.isDisposed()).toString());
        // The previous subscription is disposed first so that only one tick stream runs; without
        // this, repeated preparations would leave several tickers feeding PlaybackTickConsumer.
        if (playbackActivity.disposable != null && !playbackActivity.disposable.isDisposed()) {
            playbackActivity.disposable.dispose();
        }
        // one tick per second while recording
        Observable subscribeOn = Observable.interval(1, TimeUnit.SECONDS).observeOn(MainExecutor.getScheduler());
        PlaybackTickConsumer playbackTickConsumer = new PlaybackTickConsumer(playbackActivity, 3);
        Disposable scheduledTask = subscribeOn.subscribe(playbackTickConsumer);
        // Kept on the activity so that the next onPrepared can find and dispose this subscription.
        playbackActivity.disposable = scheduledTask;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the capture and shot buttons keep their
        // layout space while hidden during recording.
        playbackActivity.bottomPanel.setVisibility(0);
        playbackActivity.bottomPanel.setSelected(true);
        playbackActivity.recordButton.setSelected(true);
        playbackActivity.backButton.setVisibility(4);
        playbackActivity.shotButton.setVisibility(4);
        Logger.print("开始录像---结束改变UI");
    }
}

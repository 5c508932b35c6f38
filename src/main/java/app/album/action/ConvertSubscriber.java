/*
 * Receives FFmpeg job callbacks and reports them on one of two video screens, chosen by kind at
 * construction. Both constructors hold the activity through a WeakReference, and every callback
 * first fetches it and does nothing if it has been cleared. Cancel, error and finish each pass a
 * message to the screen's static reporting method (notifyFinished or showResult). Finish also
 * passes the output path, moviesAppDir plus the screen's stored file name, to
 * IntentFactory.saveToGallery. Progress updates the screen's ProgressDialog with the progress
 * value and elapsed seconds.
 */
package app.album.action;

import android.app.ProgressDialog;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.JzVideoActivity;
import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity;
import com.bumptech.glide.c;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.lang.ref.WeakReference;

import app.util.IntentHelper;

/**
 * FFmpeg 处理回调：kind 0 对应 JzVideoActivity，1 对应 JzVideoWyjActivity
 */
public final class ConvertSubscriber extends RxFFmpegSubscriber {

    /**
     * 0 stands for JzVideoActivity and 1 for JzVideoWyjActivity; each switch treats any non-zero
     * value as the second screen.
     */
    public final int kind;
    /**
     * A raw WeakReference lets one field serve both screen types, with each callback casting by
     * kind. The weak link lets the screen be collected while a job is still running, which is why
     * every callback checks for null.
     */
    public final WeakReference activityRef;

    public ConvertSubscriber(JzVideoActivity activity) {
        super();
        this.kind = 0;
        this.activityRef = new WeakReference(activity);
    }

    public ConvertSubscriber(JzVideoWyjActivity activity) {
        super();
        this.kind = 1;
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public void onCancel() {
        WeakReference reference = this.activityRef;
        switch (this.kind) {
            case 0: {
                JzVideoActivity activity = (JzVideoActivity) reference.get();
                if (activity != null) {
                    JzVideoActivity.dismissAndNotify(activity, activity.getString(R.string.cancelled));
                    return;
                }
                return;
            }
            default: {
                JzVideoWyjActivity activity = (JzVideoWyjActivity) reference.get();
                if (activity != null) {
                    String s = activity.getString(R.string.cancelled);
                    JzVideoWyjActivity.finishConversion(activity, s);
                }
            }
        }
    }

    @Override
    public void onError(String message) {
        WeakReference reference = this.activityRef;
        switch (this.kind) {
            case 0: {
                JzVideoActivity activity = (JzVideoActivity) reference.get();
                if (activity != null) {
                    // The error text is the localized error string followed directly by FFmpeg's
                    // message, with no separator.
                    String s = activity.getString(R.string.error) + message;
                    JzVideoActivity.dismissAndNotify(activity, s);
                }

                return;
            }
            default: {

                JzVideoWyjActivity activity = (JzVideoWyjActivity) reference.get();
                if (activity != null) {
                    String s = activity.getString(R.string.error) + message;
                    JzVideoWyjActivity.finishConversion(activity, s);
                }
            }
        }
    }

    @Override
    public void onFinish() {

        WeakReference reference = this.activityRef;
        switch (this.kind) {
            case 0: {
                JzVideoActivity activity = (JzVideoActivity) reference.get();
                if (activity != null) {
                    String s = activity.getString(R.string.deal_suc);
                    JzVideoActivity.dismissAndNotify(activity, s);
                    // This path must match the one ConvertVideoClickListener built, moviesAppDir +
                    // "/" + pendingPath, for example .../trip.mp4; changing either side alone
                    // points the save at the wrong file.
                    com.lorvalin.mic.common.utils.FileUtils.saveToGallery(activity, AppUtils.moviesAppDir + "/" + activity.fileName);
                    c.m(activity, activity.getString(R.string.savesuc));
                }
                return;
            }
            default: {
                JzVideoWyjActivity activity = (JzVideoWyjActivity) reference.get();
                if (activity != null) {
                    String s = activity.getString(R.string.deal_suc);
                    JzVideoWyjActivity.finishConversion(activity, s);
                    // The second screen keeps its output name in lastPath rather than pendingPath.
                    com.lorvalin.mic.common.utils.FileUtils.saveToGallery(activity, AppUtils.moviesAppDir + "/" + activity.fileName);
                    c.m(activity, activity.getString(R.string.savesuc));
                }
            }
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        WeakReference reference = this.activityRef;
        switch (this.kind) {
            case 0: {
                JzVideoActivity activity = (JzVideoActivity) reference.get();
                if (activity != null) {
                    // When no progress dialog is set on the activity, the update is skipped.
                    ProgressDialog progressDialog = activity.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.setProgress(progress);
                        StringBuilder builder = new StringBuilder();
                        builder.append(activity.getString(R.string.deal_time));
                        // Dividing by 1E06 yields a double, so the text shows fractional values; a
                        // progressTime of 2500000 appears as 2.5 between the deal_time and second
                        // strings.
                        builder.append(progressTime / 1E06);
                        builder.append(activity.getString(R.string.second));
                        activity.progressDialog.setMessage(builder.toString());
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                JzVideoWyjActivity activity = (JzVideoWyjActivity) reference.get();
                if (activity != null) {
                    // The second screen's dialog field is loadingDialog; the message is built the
                    // same way as in the first branch.
                    ProgressDialog progressDialog = activity.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.setProgress(progress);
                        StringBuilder builder = new StringBuilder();
                        builder.append(activity.getString(R.string.deal_time));
                        builder.append(progressTime / 1E06);
                        builder.append(activity.getString(R.string.second));
                        activity.progressDialog.setMessage(builder.toString());
                    }
                }
            }
        }
    }
}

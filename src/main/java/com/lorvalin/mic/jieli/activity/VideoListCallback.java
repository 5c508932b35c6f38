/*
 * Handles the result of the video-list request for the playback screen. On failure it dismisses
 * the activity's notify dialog if that dialog is shown. When response.c is 200, it turns the body
 * into a string and, if that string is non-empty, starts a DeviceLoadTask thread that reports to a
 * PlaybackResultListener. Any other value dismisses the waiting dialog and shows a NotifyDialog
 * whose exit button is bound to ExitConfirmListener.
 */
package com.lorvalin.mic.jieli.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.model.BaseDialogFragment;
import com.lorvalin.mic.jieli.view.NotifyDialog;

import java.io.IOException;
import java.util.Objects;

import media.DeviceLoadTask;
import app.media2.DeviceRepository;

import playback.ExitConfirmListener;
import playback.PlaybackResultListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoListCallback implements Callback {
    public final PlaybackActivityBridge owner;

    public VideoListCallback(PlaybackActivityBridge owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Only a dialog that is currently shown is dismissed; a null or hidden notifyDialog is
        // left alone.
        BaseDialogFragment dialogFragment = owner.owner.notifyDialog;
        if (dialogFragment != null && dialogFragment.isShowing()) dialogFragment.dismiss();
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // Only when the response code is 200 is the body read. A null body or an empty string ends
        // without any UI change.
        if (response.code() == 200) {
            ResponseBody body = response.body();
            if (body != null) {
                String list = new String(body.bytes());
                if (!TextUtils.isEmpty(list)) {
                    PlaybackActivity activity = owner.owner;
                    Objects.requireNonNull(activity);
                    if (!TextUtils.isEmpty(list)) {
                        DeviceRepository instance = DeviceRepository.getInstance();
                        PlaybackResultListener listener = new PlaybackResultListener(activity);
                        Objects.requireNonNull(instance);
                        if (!TextUtils.isEmpty(list)) {
                            // DeviceLoadTask receives the repository and the listener but not the
                            // text. The list is handed over through the static pendingPayload,
                            // written just before the thread starts.
                            DeviceRepository.pendingPayload = list;
                            new Thread(new DeviceLoadTask(instance, listener)).start();
                        } else {
                            instance.loadVideoList(listener, Boolean.FALSE);
                        }

                    }
                }
            }
        } else {
            PlaybackActivity activity = owner.owner;
            activity.dismissWaitingDialog();
            Objects.requireNonNull(activity);
            if (!TextUtils.isEmpty("request video list failed.")) {
                // Title and content are passed as strings with their resource ids set to -1. The
                // confirm button uses lib_exit, and ExitConfirmListener is bound to the dialog.
                final String tile = activity.getString(R.string.lib_warning);
                ExitConfirmListener exitListener = new ExitConfirmListener(activity);
                Bundle bundle = new Bundle();
                bundle.putInt("mTitleId", -1);
                bundle.putString("title", tile);
                bundle.putInt("mContentId", -1);
                final String content = "request video list failed.";
                bundle.putString("content", content);
                bundle.putInt("mConfirmButtonId", R.string.lib_exit);
                NotifyDialog dialog = new NotifyDialog();
                dialog.listener = exitListener;
                dialog.setArguments(bundle);
                // Stored in activity.errorDialog and shown under the tag "ViewDialog" only if it
                // is not already shown.
                activity.errorDialog = dialog;
                if (!dialog.isShowing()) {
                    dialog.show(activity.getSupportFragmentManager(), "ViewDialog");
                }
            }
        }
        // Reached after either branch on response.c.
        response.close();
    }
}

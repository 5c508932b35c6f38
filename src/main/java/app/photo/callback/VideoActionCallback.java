/*
 * Confirm callback for the single-video screen: type 0 saves the shown video, and other types
 * delete it. A path containing ".avi" is not saved directly. Instead a VideoPlayDialog opens, and
 * its three buttons are wired to the convert, save-as-is and dismiss listeners in this package.
 * Deletion removes the file if present, posts EVENT_VIDEO_DELETE on the "MEDIA" bus, and finishes
 * the activity.
 */
package app.photo.callback;


import app.event.LiveEventBus;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.utils.FileUtils;
import com.lorvalin.mic.telescope.activity.photo.JzVideoWyjActivity;

import java.io.File;

import app.callback.ResultCallback;
import app.ui.VideoPlayDialog;

public final class VideoActionCallback implements ResultCallback {
    public final int type;
    public final JzVideoWyjActivity activity;

    public VideoActionCallback(JzVideoWyjActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    public final void handleResult(Void result) {
        switch (type) {
            case 0:
                // contains matches anywhere in the path. For example, /clips.avi.d/a.mp4 also goes
                // to the dialog.
                if (!activity.media.getPath().contains(".avi")) {
                    FileUtils.saveToAlbum(activity, activity.media.getPath());
                    com.bumptech.glide.c.m(activity, activity.getString(R.string.savesuc));
                } else {
                    VideoPlayDialog mVideoPlayDialog = new VideoPlayDialog(activity);
                    mVideoPlayDialog.show();
                    // mp4Button starts the conversion, aviButton keeps the original file, and
                    // cancelButton only closes. Each listener gets the dialog so it can dismiss
                    // it.
                    mVideoPlayDialog.mp4Button.setOnClickListener(new VideoConvertClickListener(activity, mVideoPlayDialog));
                    mVideoPlayDialog.aviButton.setOnClickListener(new VideoSaveClickListener(activity, mVideoPlayDialog));
                    mVideoPlayDialog.cancelButton.setOnClickListener(new DialogDismissListener(mVideoPlayDialog));
                }
                break;
            default:
                app.media.RealmDeviceUtil.deleteFileByName(activity.media.getName());
                File file = new File(activity.media.getPath());
                if (file.exists()) {
                    file.delete();
                }
                // Posted before finish, so the list observers can refresh while this screen
                // closes.
                LiveEventBus.get("MEDIA").setValue(new CommonEvent("EVENT_VIDEO_DELETE"));
                activity.finish();
                break;
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (type) {
            case 0:
                // The cast to Void passes only for null.
                handleResult((Void) result);
                return;
            default:
                handleResult((Void) result);
                return;
        }
    }
}

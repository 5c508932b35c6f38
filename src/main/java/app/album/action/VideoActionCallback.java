/*
 * Handles the confirmed action on the single-video screen. Mode 0 saves the current media. Paths
 * containing .avi open a VideoPlayDialog whose three buttons start an FFmpeg conversion, copy the
 * original file, or dismiss. Other paths go straight to saveToGallery. Any other mode deletes the
 * database row and the file, hands EVENT_VIDEO_DELETE to d_2, and finishes the activity.
 */
package app.album.action;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.JzVideoActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.utils.FileUtils;
import com.bumptech.glide.c;

import java.io.File;

import app.ui.VideoPlayDialog;
import app.callback.ResultCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * 视频显示页
 * 保存（mode 0，avi 文件先弹窗选择）或删除当前视频
 *
 */
public final class VideoActionCallback implements ResultCallback<Void> {

    public final int mode;
    public final JzVideoActivity activity;

    public VideoActionCallback(JzVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void handleAction(Void unused) {

        switch (this.mode) {
            case 0: {
                JzVideoActivity a = activity;
                // This is a substring test, so a path such as /x/clip.avi.mp4 or a folder named
                // .avi also opens the choice dialog.
                if (a.media.getPath().contains(".avi")) {
                    VideoPlayDialog dialog = new VideoPlayDialog(a);
                    dialog.show();
                    // Listeners are attached after show() through the dialog's public button
                    // fields; each receives the dialog so it can dismiss it.
                    dialog.mp4Button.setOnClickListener(new ConvertVideoClickListener(a, dialog));
                    dialog.aviButton.setOnClickListener(new SaveVideoClickListener(a, dialog));
                    dialog.cancelButton.setOnClickListener(new DismissClickListener(dialog));
                    return;
                }
                FileUtils.saveToGallery(a, a.media.getPath());
                c.m(a, a.getString(R.string.savesuc));
                return;
            }
            default: {
                JzVideoActivity a = activity;
                int i = JzVideoActivity.DEFAULT_INDEX;
                DBManager.getInstance().deleteMedia(a.media);
                File file = new File(a.media.getPath());
                boolean deleted = file.exists();
                if (deleted) {
                    deleted = file.delete();
                }
                EventBus.getDefault().post(new CommonEvent("EVENT_VIDEO_DELETE"));
                a.finish();
            }
        }
    }

    @Override
    public void onResult(Void unused) {

        switch (this.mode) {
            case 0: {
                handleAction(unused);
                return;
            }
            default: {
                handleAction(unused);
            }
        }
    }
}

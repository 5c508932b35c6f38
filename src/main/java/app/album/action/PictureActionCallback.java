/*
 * Runs once a confirmation result arrives for the single-picture screen. Mode 0 saves the
 * activity's current mediaEntity to shared storage, and any other mode deletes it. onResult
 * forwards to handleAction in both branches, and handleAction picks the work by mode. Deleting
 * removes the database row, then the file, hands an EVENT_MEDIA_DELETE CommonEvent to d_2, and
 * finishes the activity.
 */
package app.album.action;

import android.os.Build;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliPictureActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.utils.FileUtils;
import com.bumptech.glide.c;

import java.io.File;

import app.callback.ResultCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * 保存（mode 0）或删除当前图片
 *
 */
public final class PictureActionCallback implements ResultCallback<Void> {

    /**
     * 0 selects save; every other value selects delete.
     */
    public final int mode;
    public final DangdangliPictureActivity activity;

    public PictureActionCallback(DangdangliPictureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void handleAction(Void unused) {

        switch (this.mode) {
            case 0: {
                DangdangliPictureActivity a = activity;
                com.blankj.utilcode.util.LogUtils.d("文件路径和类型", a.media.getType());
                // The album path is used only when the device runs API 30 or later and the app
                // also targets 30 or later; if either is lower, saveToGallery is used. For
                // example, a device on API 33 with targetSdk 29 still takes the saveToGallery
                // branch.
                if (Build.VERSION.SDK_INT >= 30 && a.getApplicationInfo().targetSdkVersion >= 30) {
                    com.blankj.utilcode.util.LogUtils.d("文件路径和类型", a.media.getType());
                    // Type 1 goes to the picture album directory; every other type goes to the
                    // video album directory.
                    if (a.media.getType() == 1) {
                        FileUtils.saveToAlbum(a, FileUtils.pictureAlbumDir, a.media.getPath());
                        c.m(a, a.getString(R.string.savesuc));
                        return;
                    }
                    FileUtils.saveToAlbum(a, FileUtils.videoAlbumDir, a.media.getPath());
                    c.m(a, a.getString(R.string.savesuc));
                    return;
                }
                FileUtils.saveToGallery(a, a.media.getPath());
                c.m(a, a.getString(R.string.savesuc));
                return;
            }
            default: {
                DangdangliPictureActivity a = activity;
                int i = DangdangliPictureActivity.DEFAULT_MODE;
                // The database row is removed before the file, so the entry is dropped even when
                // the file is already gone or cannot be deleted.
                DBManager.getInstance().deleteMedia(a.media);
                File file = new File(a.media.getPath());
                boolean deleted = file.exists();
                if (deleted) {
                    deleted = file.delete();
                }
                EventBus.getDefault().post(new CommonEvent("EVENT_MEDIA_DELETE"));
                a.finish();
                return;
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
                return;
            }
        }
    }
}

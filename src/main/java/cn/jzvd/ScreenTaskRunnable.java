/*
 * Small UI-thread and background tasks of the album, playing and picture screens, picked by id:
 * 1 reloads the albums, 2 deletes a list of files, 5 rebuilds the local video grid, 6 shows the
 * loading view, 7 hides the stream's loading view, 14 ends the recording look of the USB overlay,
 * 15 shrinks the edit canvases and 17 loads the local MX pictures.
 */
package cn.jzvd;

import android.view.View;

import app.mx.PictureLayoutTask;
import app.telescope.handlers.TransparentViewTask;

import com.blankj.utilcode.util.FileUtils;
import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityPlaybackLexinBinding;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;

import java.util.List;

public final class ScreenTaskRunnable implements Runnable {
    public final Object target;
    public final int id;

    public ScreenTaskRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (this.id) {
            case 1:
                ((DangdangliAlbumActivity) this.target).refreshAlbums();
                return;
            case 2:
                for (Object path : (List<?>) this.target) {
                    FileUtils.delete((String) path);
                }
                return;
            case 5:
                ((DsAlbumVideoLocalFragment) this.target).loadVideos();
                return;
            case 6:
                ((AppActivity<?>) this.target).loadingShow();
                return;
            case 7:
                ((ActivityPlaybackLexinBinding) ((LeXinPlcyBackActivity) this.target).getBinding()).playbackRtStreamLoading.setVisibility(View.GONE);
                return;
            case 14:
                new TransparentViewTask((TelescopeTransparentUsbActivity) this.target, 1).run();
                return;
            case 15:
                new ActionDispatchRunnable((TW2LocalPictureAcitivity) this.target, 13).run();
                return;
            default:
                new PictureLayoutTask((MXLocalPictureAcitivity) this.target, 0).run();
                return;
        }
    }
}

/*
 * UI-thread tasks that carry a second value, picked by id: 1 reports a deleted device video and
 * closes the video screen, 2 and 5 take a deleted video out of an album grid and rebuild it.
 */
package cn.jzvd;

import app.event.LiveEventBus;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;

public final class VideoDeletedTask implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public VideoDeletedTask(Object target, Object value, int id) {
        this.a = target;
        this.b = value;
        this.c = id;
    }

    @Override
    public void run() {
        switch (this.c) {
            case 1: {
                DsVideoActivity activity = (DsVideoActivity) this.a;
                activity.loadingDissmiss();
                activity.showToast(activity.getString(R.string.jumprope_title_del_suc));
                LiveEventBus.get("ds_video_list").postValue(new CommonEvent("ds_video_delete2", this.b));
                activity.finish();
                return;
            }
            case 2: {
                DsAlbumVideoFragment fragment = (DsAlbumVideoFragment) this.a;
                fragment.getVideoFiles().remove(((CommonEvent) this.b).getValue());
                fragment.loadVideos();
                return;
            }
            default: {
                TW2AlbumVideoLocalFragment fragment = (TW2AlbumVideoLocalFragment) this.a;
                fragment.getVideoFiles().remove(((CommonEvent) this.b).getValue());
                fragment.loadVideos();
                return;
            }
        }
    }
}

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
    public final Object target;
    public final Object value;
    public final int id;

    public VideoDeletedTask(Object target, Object value, int id) {
        this.target = target;
        this.value = value;
        this.id = id;
    }

    @Override
    public void run() {
        switch (this.id) {
            case 1: {
                DsVideoActivity activity = (DsVideoActivity) this.target;
                activity.loadingDissmiss();
                activity.showToast(activity.getString(R.string.jumprope_title_del_suc));
                LiveEventBus.get("ds_video_list").postValue(new CommonEvent("ds_video_delete2", this.value));
                activity.finish();
                return;
            }
            case 2: {
                DsAlbumVideoFragment fragment = (DsAlbumVideoFragment) this.target;
                fragment.getVideoFiles().remove(((CommonEvent) this.value).getValue());
                fragment.loadVideos();
                return;
            }
            default: {
                TW2AlbumVideoLocalFragment fragment = (TW2AlbumVideoLocalFragment) this.target;
                fragment.getVideoFiles().remove(((CommonEvent) this.value).getValue());
                fragment.loadVideos();
                return;
            }
        }
    }
}

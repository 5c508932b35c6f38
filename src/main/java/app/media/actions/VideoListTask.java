/*
 * Runs the video-list action once a dialog hands back its result through onResult. Mode 0 saves
 * every item in activity.adapter.selected to the gallery, and any other mode deletes each selected
 * item's file. The selection is read only when onResult fires. After deleting, the branch resets
 * the title bar and posts EVENT_VIDEO_DELETE, not the picture event, on the shared MEDIA channel.
 */
package app.media.actions;


import app.event.LiveEventBus;
import android.util.SparseArray;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.utils.FileUtils;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoListXtActivity;

import app.callback.ResultCallback;
import model.MediaItem2;
import media.MediaEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class VideoListTask implements ResultCallback {

    /**
     * Picks the branch in runTask: 0 saves, and every other value, unknown ones included, deletes.
     */
    public final int mode;

    public VideoListTask (
            DangdangliVideoListXtActivity activity,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    public final DangdangliVideoListXtActivity activity;

    public final void runTask (Void v) {
        {
            final DangdangliVideoListXtActivity activity = this.activity;
            switch (mode) {
                case 0 ->
                {
                    int refCount = DangdangliVideoListXtActivity.DEFAULT_VIDEO_FLAG;
                    {
                        List<MediaItem2> videoList = new ArrayList<>();
                        {
                            SparseArray<MediaItem2> datas = activity.adapter.selected;
                            // Index order over the SparseArray gives ascending key order; an empty
                            // selection runs no saves and no c.m call.
                            for (int i = 0; i < datas.size(); i++) {
                                MediaItem2 data = datas.valueAt(i);
                                data.getName();
                                FileUtils.saveToGallery(activity, data.getPath());
                                {
                                    int refCount1 = i;
                                    // With two selected items, i runs 0 and 1, and size() - 1 is
                                    // 1, so the savesuc call runs once, after the second save.
                                    int refCount2 = datas.size() - 1;
                                    // toast once, after the last selected item
                                    if (refCount1 == refCount2) {
                                        com.bumptech.glide.c.m(activity, activity.getString(R.string.savesuc));
                                    }
                                }
                            }
                        }
                    }
                }
                default ->
                {
                    int refCount = DangdangliVideoListXtActivity.DEFAULT_VIDEO_FLAG;

                    {
                        //获取要删除的文件
                        List<MediaItem2> videoList = new ArrayList<>();
                        {
                            List<MediaItem2> media = new ArrayList<>();
                            {
                                SparseArray<MediaItem2> datas = activity.adapter.selected;
                                // videoList starts empty and gains one item per pass, so get(i) is
                                // the item just added; its id reaches d_2.i before any deletion.
                                for (int i = 0; i < datas.size(); i++) {
                                    MediaItem2 data = datas.valueAt(i);
                                    videoList.add(data);
                                    app.media.RealmDeviceUtil.deleteFileByName(videoList.get(i).getFileName());
                                }
                            }
                        }
                        {
                            //删除文件列表
                            for (MediaItem2 video : videoList) {
                                // Paths with no file on disk are skipped, and nothing is logged
                                // for either outcome.
                                File fileObj = new File(video.getPath());
                                //删除文件
                                if (fileObj.exists()) {
                                    boolean ret = fileObj.delete();
                                }
                            }
                        }
                    }

                    // Reached after the whole loop, so the title reset and the event happen even
                    // if some delete() calls returned false.
                    TitleBar titleBar = activity.getTitleBarSelect();

                    titleBar.setTitle(R.string.select_none);
                    LiveEventBus.get("MEDIA")
                            .setValue(new MediaEvent("EVENT_VIDEO_DELETE"));

                }
            }
        }
    }

    @Override
    public final void onResult (Object data) {
        // data must be null or a Void, because any other object makes the cast throw
        // ClassCastException; runTask never reads it.
        runTask((Void)(Object)data);
    }
}

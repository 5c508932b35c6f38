/*
 * Runs the picture-list action once a dialog hands back its result through onResult. Mode 0 saves
 * every item in activity.adapter.selected to the gallery, and any other mode deletes each selected
 * item's file. Both branches read the selection only when onResult fires, so it must be final by
 * then. After deleting, the branch resets the title bar and posts EVENT_MEDIA_DELETE on the shared
 * MEDIA channel.
 */
package app.media.actions;


import app.event.LiveEventBus;
import android.util.SparseArray;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.utils.FileUtils;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureListXhtActivity;

import app.callback.ResultCallback;
import log.Logger;
import model.MediaItem2;
import media.MediaEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PictureListTask implements ResultCallback {

    /**
     * Picks the branch in runTask: 0 saves, and every other value, unknown ones included, deletes.
     */
    public final int mode;

    public PictureListTask (
            DangdangliPictureListXhtActivity activity,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    public final DangdangliPictureListXhtActivity activity;

    public final void runTask (Void v) {
        {
            final DangdangliPictureListXhtActivity activity = this.activity;
            switch (mode) {
                case 0 ->
                {
                    int refCount = DangdangliPictureListXhtActivity.DEFAULT_PICTURE_FLAG;
                    {
                        List<MediaItem2> videoList = new ArrayList<>();
                        {
                            SparseArray<MediaItem2> datas = activity.adapter.selected;
                            // Walks the SparseArray by index, which visits items in ascending key
                            // order; an empty selection runs no saves and no c.m call.
                            for (int i = 0; i < datas.size(); i++) {
                                MediaItem2 data = datas.valueAt(i);

                                data.getName();
                                FileUtils.saveToGallery(activity, data.getPath());
                                {
                                    int refCount1 = i;
                                    // With three selected items, i runs 0, 1 and 2, and size() - 1
                                    // is 2, so the savesuc call runs once, after the third save.
                                    int refCount2 = datas.size() - 1;
                                    // toast once, after the last selected item
                                    if (refCount1 == refCount2) {
                                        com.bumptech.glide.c.m(activity, activity.getString(R.string.savesuc));
                                    }
                                    String oldData = data.getPath();
                                }
                            }
                        }
                    }
                }
                default ->
                {
                    int refCount = DangdangliPictureListXhtActivity.DEFAULT_PICTURE_FLAG;

                    {
                        //获取要删除的文件
                        List<MediaItem2> videoList = new ArrayList<>();
                        {
                            SparseArray<MediaItem2> datas = activity.adapter.selected;
                            // The list starts empty and grows by one item each pass, so get(i) is
                            // always the item just added; its id goes to d_2.i before any file is
                            // removed.
                            for (int i = 0; i < datas.size(); i++) {
                                MediaItem2 data = datas.valueAt(i);
                                videoList.add(data);
                                app.media.RealmDeviceUtil.deleteFileByName(videoList.get(i).getFileName());
                            }
                        }
                        {
                            //删除文件列表
                            for (MediaItem2 video : videoList) {
                                // A path with no file on disk is skipped, and the warning is
                                // written only for files that existed when checked.
                                File fileObj = new File(video.getPath());
                                //删除文件
                                if (fileObj.exists()) {
                                    boolean ret = fileObj.delete();
                                    Logger.w("删除了一个" + video.getPath());
                                }
                            }
                        }
                    }


                    // Reached after the whole delete loop, so the title reset and the MEDIA event
                    // happen even if some delete() calls returned false.
                    TitleBar titleBar = activity.getTitleBarSelect();

                    titleBar.setTitle(R.string.select_none);
                    LiveEventBus.get("MEDIA")
                            .setValue(new MediaEvent("EVENT_MEDIA_DELETE"));

                }
            }
        }
    }

    @Override
    public final void onResult (Object data) {
        // data must be null or a Void, because any other object makes the cast throw
        // ClassCastException; runTask never reads the value.
        runTask((Void)(Object)data);
    }
}

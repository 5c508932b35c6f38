/*
 * Carries out the save-or-delete choice for the one video the activity shows, once a dialog result
 * arrives. Mode 0 saves activity.media to the gallery, and any other mode deletes its file. The
 * delete path posts EVENT_VIDEO_DELETE on the MEDIA channel and then finishes the activity.
 */
package app.media.actions;


import app.event.LiveEventBus;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.utils.FileUtils;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoXhtActivity;

import app.callback.ResultCallback;
import com.lorvalin.mic.common.bean.CommonEvent;

import java.io.File;

public final class VideoTask implements ResultCallback {

    public final int mode;

    public VideoTask (
            DangdangliVideoXhtActivity activity,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    public final DangdangliVideoXhtActivity activity;

    public final void runTask (Void v)
    {
        final DangdangliVideoXhtActivity activity = this.activity;
        switch (mode) {
            case 0 ->
            {
                {
                    {
                        {
                            //保存文件到相册
                            FileUtils.saveToGallery(
                                    activity,
                                    activity.media.getPath());
                            // Runs unconditionally right after saveToGallery, so the savesuc
                            // string is passed on every save in this mode.
                            com.bumptech.glide.c.m(activity, activity.getString(R.string.savesuc));
                        }
                    }
                }
            }
            default ->
            {
                {
                    app.media.RealmDeviceUtil.deleteFileByName(activity.media.getFileName());
                    // d_2.i receives the id first, and the event and finish() follow whether or
                    // not a file existed at the path.
                    File datasFile = new File(activity.media.getPath());
                    if (datasFile.exists()) {
                        boolean ret = datasFile.delete();
                    }
                    LiveEventBus.get("MEDIA").setValue(new CommonEvent("EVENT_VIDEO_DELETE"));
                    activity.finish();
                }
            }
        }
    }

    @Override
    public final void onResult (Object data)
    {
        runTask((Void)(Object)data);
    }
}

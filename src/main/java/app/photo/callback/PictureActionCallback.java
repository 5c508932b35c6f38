/*
 * Handles the confirm result of a dialog for the single picture now on screen. Type 0 saves the
 * shown media file to the device album and shows a success toast. Any other type deletes that
 * file, posts a delete event on the shared "MEDIA" bus and closes the viewer. Both paths read the
 * activity's mediaList at its currentPosition, so that position must be in range when the dialog
 * confirms.
 */
package app.photo.callback;


import app.event.LiveEventBus;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.utils.FileUtils;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity;

import java.io.File;
import java.util.List;
import java.util.Objects;

import app.callback.ResultCallback;
import model.MediaItem2;

public final class PictureActionCallback implements ResultCallback {

    /**
     * Selects the action: 0 saves, and every other value deletes.
     */
    public final int type;
    public final DangdangliPictureActivity activity;

    public PictureActionCallback(DangdangliPictureActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onResult(Object result) {
        switch (type) {
            case 0:
                List<MediaItem2> list1 = activity.mediaList;
                // Throws NullPointerException at once if the activity's list was never set, before
                // any file is touched.
                Objects.requireNonNull(list1);
                FileUtils.saveToAlbum(activity, list1.get(activity.currentPosition).getPath());
                activity.showToast(activity.getString(R.string.savesuc));
                break;
            default:
                List<MediaItem2> list2 = activity.mediaList;
                Objects.requireNonNull(list2);
                String path = list2.get(activity.currentPosition).getName();
                app.media.RealmDeviceUtil.deleteFileByName(path);
                List<MediaItem2> list3 = activity.mediaList;
                Objects.requireNonNull(list3);
                path = list3.get(activity.currentPosition).getPath();

                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                // Posted after the file removal, so observers of the "MEDIA" channel see the new
                // state.
                LiveEventBus.get("MEDIA").setValue(new CommonEvent("EVENT_MEDIA_DELETE"));
                // Finishing here keeps the viewer from showing a position whose file is gone.
                activity.finish();
                break;
        }
    }
}

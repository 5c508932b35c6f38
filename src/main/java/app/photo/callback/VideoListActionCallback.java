/*
 * Confirm callback for the video list's bulk actions, built like the picture-list version. Type 0
 * saves each selected video to the device album, with a single toast after the last one. Any other
 * type deletes the selected files, resets the title bar and posts EVENT_VIDEO_DELETE on the
 * "MEDIA" bus. The result object is only cast to Void, which succeeds only for null.
 */
package app.photo.callback;


import app.event.LiveEventBus;
import android.util.SparseArray;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.utils.FileUtils;
import com.lorvalin.mic.telescope.activity.photo.DangdangliVideoListActivity;

import java.io.File;
import java.util.ArrayList;

import app.callback.ResultCallback;
import app.helper.CommonUtils;
import model.MediaItem2;

public final class VideoListActionCallback implements ResultCallback {
    public final int type;
    public final DangdangliVideoListActivity context;

    public VideoListActionCallback(DangdangliVideoListActivity baseActivity, int type) {
        this.type = type;
        this.context = baseActivity;
    }

    public final void handleResult(Void result) {
        switch (type) {
            case 0: {
                ArrayList<MediaItem2> listSelect = new ArrayList<>();
                SparseArray<MediaItem2> sparseArray = ((com.lorvalin.mic.telescope.adapter.album.VideoNewAdapter) ((androidx.recyclerview.widget.RecyclerView) context.findViewById(R.id.rv_video)).getAdapter()).getSelectedItems();
                // Walks the adapter's SparseArray by index; valueAt gives entries in ascending key
                // order.
                for (int i = 0; i < sparseArray.size(); i++) {
                    MediaItem2 temp = sparseArray.valueAt(i);
                    // The list screen's own save drops the stored row at this step too.
                    app.media.RealmDeviceUtil.deleteFileByName(temp.getFileName());
                    FileUtils.saveToAlbum(context, temp.getPath());
                    temp.getPath();
                    // The toast fires only on the final index. An empty selection produces neither
                    // saves nor a toast.
                    if (i == sparseArray.size() - 1) {
                        com.bumptech.glide.c.m(context, context.getString(R.string.savesuc));
                    }
                }
                break;
            }
            default: {
                ArrayList<MediaItem2> listCancel = new ArrayList<>();

                ArrayList<MediaItem2> listSelected = new ArrayList<>();

                SparseArray<MediaItem2> sparseArray1 = ((com.lorvalin.mic.telescope.adapter.album.VideoNewAdapter) ((androidx.recyclerview.widget.RecyclerView) context.findViewById(R.id.rv_video)).getAdapter()).getSelectedItems();
                // The selection is copied first so the removal loop works over a fixed list.
                // listCancel.get(i) is always the value just added.
                for (int i = 0; i < sparseArray1.size(); i++) {
                    listCancel.add(sparseArray1.valueAt(i));
                    app.media.RealmDeviceUtil.deleteFileByName(listCancel.get(i).getName());
                }
                for (MediaItem2 media : listCancel) {
                    File file = new File(media.getPath());
                    // Paths whose file no longer exists are passed over without error.
                    if (file.exists()) {
                        file.delete();
                    }
                }

                context.getTitleBar().setTitle(R.string.select_none);
                // Posts EVENT_VIDEO_DELETE, the message EventDispatchObserver's video list
                // branches react to, not the picture list's EVENT_MEDIA_DELETE.
                CommonUtils.postCommonEvent("EVENT_VIDEO_DELETE", LiveEventBus.get("MEDIA"));
                break;
            }
        }
    }

    @Override
    public final void onResult(Object result) {
        // Both branches delegate the same way; handleResult makes the split by type.
        switch (type) {
            case 0:
                handleResult((Void) result);
                return;
            default:
                handleResult((Void) result);
                return;
        }
    }
}

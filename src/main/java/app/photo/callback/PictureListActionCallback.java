/*
 * Confirm callback for the picture list's bulk actions on the items selected in its adapter. Type
 * 0 saves every selected file to the device album and shows one success toast after the last one.
 * Any other type deletes the selected files, resets the title to the nothing-selected text, and
 * posts EVENT_MEDIA_DELETE on the "MEDIA" bus so list observers refresh. The result object is only
 * cast to Void, which succeeds only for null, since Void has no instances.
 */
package app.photo.callback;


import app.event.LiveEventBus;
import android.util.SparseArray;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.utils.FileUtils;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureListActivity;

import java.io.File;
import java.util.ArrayList;

import app.callback.ResultCallback;
import app.helper.CommonUtils;
import model.MediaItem2;
import log.Logger;

public final class PictureListActionCallback implements ResultCallback {
    public final int type;
    public final DangdangliPictureListActivity context;

    public PictureListActionCallback(DangdangliPictureListActivity baseActivity, int type) {
        this.type = type;
        this.context = baseActivity;
    }

    public final void handleResult(Void result) {
        switch (type) {
            case 0: {
                ArrayList<MediaItem2> listMedia = new ArrayList<>();

                SparseArray<MediaItem2> sparseArray = ((com.lorvalin.mic.telescope.adapter.album.PictureNewAdapter) ((androidx.recyclerview.widget.RecyclerView) context.findViewById(R.id.rv_picture)).getAdapter()).getSelectedItems();
                // valueAt by index walks the SparseArray's entries in ascending key order.
                for (int i = 0; i < sparseArray.size(); i++) {
                    MediaItem2 temp = sparseArray.valueAt(i);
                    // The list screen's own save drops the stored row at this step too.
                    app.media.RealmDeviceUtil.deleteFileByName(temp.getFileName());
                    FileUtils.saveToAlbum(context, temp.getPath());
                    temp.getPath();
                    // The toast fires once. With 3 selected items it appears at i == 2, and with
                    // none selected the loop body never runs, so nothing is shown.
                    if (i == sparseArray.size() - 1) {
                        com.bumptech.glide.c.m(context, context.getString(R.string.savesuc));
                    }
                    temp.getPath();
                }
                break;
            }
            default: {
                ArrayList<MediaItem2> selectedList = new ArrayList<>();

                SparseArray<MediaItem2> selected = ((com.lorvalin.mic.telescope.adapter.album.PictureNewAdapter) ((androidx.recyclerview.widget.RecyclerView) context.findViewById(R.id.rv_picture)).getAdapter()).getSelectedItems();
                // The selection is copied into a list before any file is touched, so the removal
                // loop works over a fixed snapshot.
                for (int i = 0; i < selected.size(); i++) {
                    MediaItem2 mediaEntity = selected.valueAt(i);
                    selectedList.add(mediaEntity);
                    // selectedList.get(i) is always the item just added, because both containers
                    // start empty and grow in step.
                    app.media.RealmDeviceUtil.deleteFileByName(selectedList.get(i).getName());
                }

                for (MediaItem2 media : selectedList) {
                    File file = new File(media.getPath());
                    // Files already missing are skipped quietly. Only existing ones are removed
                    // and logged with their path.
                    if (file.exists()) {
                        file.delete();
                        Logger.print("删除了一个" + media.getPath());
                    }
                }

                // The title is reset whatever the outcome of the individual deletions.
                context.getTitleBar().setTitle(R.string.select_none);
                CommonUtils.postCommonEvent("EVENT_MEDIA_DELETE", LiveEventBus.get("MEDIA"));
                break;
            }
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (type) {
            case 0:
                // Both branches act the same; handleResult makes the split by type.
                handleResult((Void) result);
                return;
            default:
                handleResult((Void) result);
                return;
        }
    }
}

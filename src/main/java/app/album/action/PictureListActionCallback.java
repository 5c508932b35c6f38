/*
 * Applies a confirmed save or delete to every item selected in the picture list adapter. onResult
 * always delegates to handleAction, which branches on mode: 0 saves each selected MediaEntity, and
 * any other value deletes them all. The selection comes from adapter.selectedItems, a SparseArray
 * whose values are MediaEntity objects. After deleting, the title is set to select_none and an
 * EVENT_MEDIA_DELETE CommonEvent is handed to d_2.
 */
package app.album.action;

import android.os.Build;
import android.util.SparseArray;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliPictureListActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.common.utils.FileUtils;
import com.bumptech.glide.c;

import java.io.File;
import java.util.ArrayList;

import app.callback.ResultCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * 图片列表显示页
 * 保存（mode 0）或删除选中的图片
 *
 */
public final class PictureListActionCallback implements ResultCallback<Void> {

    /**
     * 0 selects save; any other value selects delete.
     */
    public final int mode;
    public final DangdangliPictureListActivity activity;

    public PictureListActionCallback(DangdangliPictureListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void handleAction(Void unused) {

        switch (this.mode) {
            case 0: {
                DangdangliPictureListActivity a = activity;
                int i = DangdangliPictureListActivity.DEFAULT_MODE;
                new ArrayList<MediaEntity>();
                SparseArray selected = a.adapter.selectedMedia;
                // valueAt walks the SparseArray in ascending key order; with an empty selection
                // the loop body never runs.
                for (int i1 = 0; i1 < selected.size(); ++i1) {
                    MediaEntity entity = (MediaEntity) selected.valueAt(i1);
                    // Both the device API level and the app's targetSdk must be 30 or higher to
                    // use the type-specific album directory (type 1 to pictures, all others to
                    // videos); otherwise saveToGallery is used.
                    if (Build.VERSION.SDK_INT >= 30 && a.getApplicationInfo().targetSdkVersion >= 30) {
                        if (entity.getType() == 1) {
                            FileUtils.saveToAlbum(a, FileUtils.pictureAlbumDir, entity.getPath());
                            c.m(a, a.getString(R.string.savesuc));
                        } else {
                            FileUtils.saveToAlbum(a, FileUtils.videoAlbumDir, entity.getPath());
                            c.m(a, a.getString(R.string.savesuc));
                        }
                    } else {
                        FileUtils.saveToGallery(a, entity.getPath());
                        c.m(a, a.getString(R.string.savesuc));
                    }
                    // The last index gets one more savesuc message after its own; with three
                    // selected items at indices 0, 1 and 2, index 2 triggers it.
                    if (i1 == selected.size() - 1) {
                        c.m(a, a.getString(R.string.savesuc));
                    }
                    entity.getPath();
                }
                return;
            }
            default: {
                DangdangliPictureListActivity a = activity;
                int i = DangdangliPictureListActivity.DEFAULT_MODE;
                ArrayList<MediaEntity> list = new ArrayList<>();
                SparseArray array = a.adapter.selectedMedia;
                for (int i1 = 0; i1 < array.size(); ++i1) {
                    list.add(((MediaEntity) array.valueAt(i1)));
                }
                // All rows are removed from the database in one call before any file is touched,
                // and files that no longer exist are skipped.
                DBManager.getInstance().deleteMedia(list);
                for (MediaEntity entity : list) {
                    File file = new File(entity.getPath());
                    boolean exists = file.exists();
                    if (exists) {
                        file.delete();
                    }
                }
                a.getTitleBar().setTitle(R.string.select_none);
                EventBus.getDefault().post(new CommonEvent("EVENT_MEDIA_DELETE"));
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
            }
        }
    }
}

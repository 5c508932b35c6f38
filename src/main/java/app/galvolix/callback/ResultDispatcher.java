/*
 * Routes confirmations from dialogs on several camera screens back to the screen or fragment that
 * owns them. The single constructor pairs a kind with an owner, and onResult casts owner to the
 * type that kind expects before running its branch. Most kinds ignore the Void result and do one
 * of two things: open the system location settings, or cancel every listed download and then
 * finish. The last branch prunes the selected local videos and schedules a reload.
 */
package app.galvolix.callback;

import android.content.Intent;
import android.os.Handler;
import android.util.SparseArray;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.mx.album.LocalVideoLoader;
import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.ds.activity.DsGuideActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.activity.TW2GuideActivity;
import com.lorvalin.mic.tw2.adapter.TW2DownloadAdapter;
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity;
import com.lorvalin.mic.ui.mx.activity.MXGuideActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import com.lorvalin.mic.ui.mx.adapter.MXDownloadAdapter;
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;

import java.io.File;
import java.util.Iterator;

public final class ResultDispatcher implements ResultCallback {

    // Selects which of the callback bodies runs.
    public final int kind;
    /**
     * This is the screen or fragment the chosen branch acts on. Its runtime class must match the
     * cast in that kind's branch, or onResult throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onResult(Object result) {
        // This is the loop index for the default branch. It is declared here and starts at 0.
        int i = 0;
        switch (this.kind) {
            case 0: {
                GalvoLixDeviceActivity activity = (GalvoLixDeviceActivity) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the system location settings screen, and the value given to setFlags
                // replaces any flags already on the intent. Kinds 3, 8, 10 and 11 repeat these
                // same steps from their own screens.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                DsGuideActivity activity = (DsGuideActivity) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            }
            case 7: {
                TW2DownloadActivity activity = (TW2DownloadActivity) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TW2DownloadAdapter tW2DownloadAdapter = activity.adapter;
                Intrinsics.checkNotNull(tW2DownloadAdapter);
                // The adapter must be non-null. Every taskList entry is cancelled through
                // the shared DownloadLimitManager before finish() runs. An empty list just
                // finishes the screen.
                Iterator<DownloadInfo> iterator = tW2DownloadAdapter.taskList.iterator();
                while (iterator.hasNext()) {
                    DownloadLimitManager.getInstance().cancelDownload(iterator.next());
                }
                activity.finish();
                return;
            }
            case 8: {
                TW2GuideActivity activity = (TW2GuideActivity) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            }
            case 9: {
                MXDownloadActivity activity = (MXDownloadActivity) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MXDownloadAdapter mXDownloadAdapter = activity.adapter;
                Intrinsics.checkNotNull(mXDownloadAdapter);
                // This works the same way as kind 7, but it cancels the MX adapter's activeDownloads
                // entries before finishing.
                Iterator<DownloadInfo> iterator = mXDownloadAdapter.activeDownloads.iterator();
                while (iterator.hasNext()) {
                    DownloadLimitManager.getInstance().cancelDownload(iterator.next());
                }
                activity.finish();
                return;
            }
            case 10: {
                MXGuideActivity thisa = (MXGuideActivity) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(thisa, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                thisa.startActivity(intent);
                return;
            }
            case 11: {
                MxDeviceActivity thisa = (MxDeviceActivity) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(thisa, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                thisa.startActivity(intent);
                return;
            }
            // Any kind above 11 lands here, so this fragment branch also receives out-of-range
            // kinds.
            default: {
                MXAlbumVideoLocalFragment fragment = (MXAlbumVideoLocalFragment) this.owner;
                Void unused = (Void) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MXVideoAdapter mXVideoAdapter = fragment.videoAdapter;
                Intrinsics.checkNotNull(mXVideoAdapter);
                // selectedItems is read with valueAt(i) and never changed inside the loop. Its
                // indexes therefore stay valid while matching entries are removed from videoFiles.
                SparseArray<M2VideoBean.LIST.ALLFile> selectedItems = mXVideoAdapter.selectedItems;
                // With nothing selected, the loop is skipped, but the delayed reload below still
                // runs.
                if (selectedItems.size() > 0) {
                    int size = selectedItems.size();
                    for (; i < size; i++) {
                        // When c.c returns true for the item's FPATH, the item is removed from
                        // fragment.localFiles. Otherwise c.e supplies a File for the same path.
                        if (com.blankj.utilcode.util.FileUtils.delete(selectedItems.valueAt(i).getFile().getFPATH())) {
                            fragment.localFiles.remove(selectedItems.valueAt(i));
                        } else {
                            File file = com.blankj.utilcode.util.FileUtils.getFileByPath(selectedItems.valueAt(i).getFile().getFPATH());
                            // The first file that exists but can't be written shows the delete
                            // confirmation and stops the loop, so later items are not examined. A
                            // null or nonexistent file is skipped.
                            if (file != null && file.exists() && !file.canWrite()) {
                                AppUtils.showDeleteConfirm(fragment.requireActivity());
                                break;
                            }
                        }
                    }
                }
                // A LocalVideoLoadTask built with the fragment and 2 is posted 500 ms later. It
                // always runs, whether the loop finished, broke early or was skipped. The
                // no-argument Handler binds to the calling thread's Looper.
                new Handler().postDelayed(new LocalVideoLoader(fragment, 2), 500L);
                return;
            }
        }
    }

    /**
     * kind picks the branch in onResult, and obj must be of the type that branch casts to. For
     * example, kind 7 needs a TW2DownloadActivity, and any kind of 12 or above needs an
     * MXAlbumVideoLocalFragment.
     */
    public ResultDispatcher(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}

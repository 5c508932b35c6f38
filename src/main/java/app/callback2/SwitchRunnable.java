/*
 * Packs fourteen small UI and media tasks into one Runnable. switchingField picks the task, and
 * each case casts target to the type that task needs. Several cases only forward to a static
 * helper on the target's class. Others do real work: rescheduling MainActivity's refresh,
 * rebuilding local video or photo lists from shared storage before passing the view update to the
 * UI thread, or resetting two image views.
 */
package app.callback2;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.common.activity.MainActivity;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.m2.JZMediaIjkTaixin;
import com.lorvalin.mic.m2.M2PictureActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.gpcam.M2GPCamPicActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoActivity;
import com.lorvalin.mic.m2.local.M2LocalPictureListActivity;
import com.lorvalin.mic.observe.dialog.SaveDialog;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.google.android.exoplayer2.ui.PlayerControlView;

import app.callback.ResultCallback;
import app.album.FileComparator;
import app.galvolix.listeners.VideoItemComparator;
import app.media.DensityUtils;
import app.media2.FileUtils;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import com.lorvalin.mic.R;

import java.util.List;
import kotlin.collections.CollectionsKt;
import log.Logger;

public final class SwitchRunnable implements Runnable {

    /**
     * Codes 0 to 13 pick a named case. Every other value, negative ones included, falls to
     * default, which treats target as a PlayerControlView.
     */
    public final int switchingField;
    /**
     * The field is held untyped and cast only inside run, so a code paired with the wrong target
     * class fails with ClassCastException at run time, not at construction.
     */
    public final Object target;

    public SwitchRunnable(Object target, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.switchingField) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                Handler handler = mainActivity.handler;
                // Passing null drops every pending callback and message on this handler, not only
                // refreshRunnable. Three runs 10 ms apart therefore leave a single refresh due 25
                // ms after the last one.
                handler.removeCallbacksAndMessages(null);
                Handler handler1 = mainActivity.handler;
                handler1.postDelayed(mainActivity.refreshRunnable, 25L);
                return;
            }
            case 1: {
                GalvoLixVideoLocalFragment fragment = (GalvoLixVideoLocalFragment) this.target;
                // Builds the Movies path under the app name through FileUtils.createDirs and
                // passes it, with the "GalvoLix" tag, to listVideoFiles.
                List<M2VideoBean.LIST.ALLFile> list = FileUtils.listVideoFiles(FileUtils.createDirs(
                        Environment.DIRECTORY_MOVIES,
                        fragment.getString(R.string.app_name),
                        null, null), "GalvoLix");
                fragment.videoList = list;
                // videoFiles briefly holds the full listing. It is then replaced by the
                // selectTypeListM2 result for type 2, which is the list every later step uses.
                List list1 = FileUtils.filterByType(list, 2);
                fragment.videoList = list1;
                // The list instance already stored in videoFiles is the one handed over with the
                // time comparator, so any reordering shows through the field without a new
                // assignment.
                CollectionsKt.sortWith(list1, VideoItemComparator.timeComparator);
                // The view update is posted only after the list is final. It is skipped if the
                // fragment has been detached by then.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DeferredAction(fragment, 1));
                }
                return;
            }
            case 2: {
                DigitalCamerapPictureAcitivity unaltetedActivity = (DigitalCamerapPictureAcitivity) this.target;
                unaltetedActivity.loadingDissmiss();
                unaltetedActivity.showToast(unaltetedActivity.getString(R.string.DS_del_fail));
                return;
            }
            case 3: {
                DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment = (DsAlbumVideoLocalFragment) this.target;
                // The steps run in a fixed order: clear, reload, notify the adapter, then toggle
                // select mode. This way the adapter rebinds against the reloaded data before the
                // mode changes.
                dsAlbumVideoLocalFragment.clearItems();
                dsAlbumVideoLocalFragment.loadVideos();
                RecyclerView.Adapter adapter = dsAlbumVideoLocalFragment.adapter;
                adapter.notifyDataSetChanged();
                dsAlbumVideoLocalFragment.toggleSelectMode();
                return;
            }
            // This callback always receives Boolean.FALSE; no path in this class passes TRUE.
            case 4: {
                ((ResultCallback) this.target).onResult(Boolean.FALSE);
                return;
            }
            case 5: {
                JZMediaIjkTaixin mediaIjkTaixin = (JZMediaIjkTaixin) this.target;
                // Cases 5 to 9 only forward to a static helper on the target's class, passing the
                // target as its argument.
                JZMediaIjkTaixin.invokeOnCompletion(mediaIjkTaixin);
                return;
            }
            case 6: {
                M2PictureActivity m2PictureActivity = (M2PictureActivity) this.target;
                M2PictureActivity.startDownload(m2PictureActivity);
                return;
            }
            case 7: {
                M2GPCamPicActivity m2GPCamPicActivity = (M2GPCamPicActivity) this.target;
                M2GPCamPicActivity.refreshStatus(m2GPCamPicActivity);
                return;
            }
            case 8: {
                M2GPCamVideoActivity m2GPCamVideoActivity = (M2GPCamVideoActivity) this.target;
                M2GPCamVideoActivity.showStatusToast(m2GPCamVideoActivity);
                return;
            }
            case 9: {
                M2LocalPictureListActivity m2LocalPictureListActivity = (M2LocalPictureListActivity) this.target;
                M2LocalPictureListActivity.onTryDeleteFinished(m2LocalPictureListActivity);
                return;
            }
            case 10: {
                SaveDialog saveDialog = (SaveDialog) this.target;
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw IllegalStateException.
                saveDialog.dismissAllowingStateLoss();
                return;
            }
            case 11: {
                TW2AlbumPhotoLocalFragment tW2AlbumPhotoLocalFragment = (TW2AlbumPhotoLocalFragment) this.target;
                // Mirrors case 1, with four differences: it reads the Pictures path, selects type
                // 1, uses FileComparator.INSTANCE and hands off to ActionDispatchRunnable code 14.
                String srcPath = FileUtils.createDirs(Environment.DIRECTORY_PICTURES,
                        tW2AlbumPhotoLocalFragment.getString(R.string.app_name), null, null);
                Logger.log("BaseFragment", "srcPath= " + srcPath);
                Logger.log("BaseFragment", "srcPath= " + srcPath);
                List<M2VideoBean.LIST.ALLFile> list = FileUtils.listVideoFiles(srcPath, "TW2");
                tW2AlbumPhotoLocalFragment.picFiles = list;
                List list1 = FileUtils.filterByType(list, 1);
                tW2AlbumPhotoLocalFragment.picFiles = list1;
                CollectionsKt.sortWith(list1, FileComparator.BY_TIME);
                // The field is read after its second assignment, so the size is that of the type 1
                // list, not of the raw listing.
                Logger.log("BaseFragment", "fileInfoList size= " + tW2AlbumPhotoLocalFragment.picFiles.size());
                Activity photoActivity = tW2AlbumPhotoLocalFragment.getActivity();
                if (photoActivity != null) {
                    photoActivity.runOnUiThread(
                            new ActionDispatchRunnable(tW2AlbumPhotoLocalFragment, 14));
                }
                return;
            }
            case 12: {
                MXLocalPictureAcitivity mXLocalPictureAcitivity = (MXLocalPictureAcitivity) this.target;
                // The params are reapplied through setLayoutParams because editing the object
                // alone does not request a new layout. The size change takes effect before reset
                // runs.
                ViewGroup.LayoutParams layoutParams = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding())
                        .ivEditPic.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(1);
                layoutParams.height = DensityUtils.dp2px(1);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams);
                Object[] logArgs = new Object[3];
                logArgs[0] = "\u7a81\u7a81\u7a81\u7a81\u7a81";
                logArgs[1] = mXLocalPictureAcitivity.bitmap != null;
                logArgs[2] = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivBack.getMeasuredWidth();
                com.blankj.utilcode.util.LogUtils.i(logArgs);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.reset();
                // The same shrink-then-reset sequence repeats for ivEditPic2, so both image views
                // end at the dp2px(1) size.
                ViewGroup.LayoutParams layoutParams1 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding())
                        .ivEditPic2.getLayoutParams();
                layoutParams1.width = DensityUtils.dp2px(1);
                layoutParams1.height = DensityUtils.dp2px(1);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams1);
                com.blankj.utilcode.util.LogUtils.i("\u7a81\u7a81\u7a81\u7a81\u7a81", mXLocalPictureAcitivity.bitmap != null,
                        ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivBack.getMeasuredWidth());
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.reset();
                return;
            }
            case 13: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.target;
                // One eventTime instance is stored in collector.eventTimes under 1028 and also wrapped in
                // the n_2 event sent with that code. The ListenerSet calls then run in the order queueEvent, flushEvents, release.
                AnalyticsListener.EventTime eventTime = collector.generateCurrentPlayerMediaPeriodEventTime();
                l4.n_2 event = new l4.n_2(eventTime, 1);
                collector.eventTimes.put(1028, eventTime);
                ListenerSet listeners = collector.listeners;
                listeners.queueEvent(1028, event);
                listeners.flushEvents();
                collector.listeners.release();
                return;
            }
            default: {
                // Reached by every code outside 0 to 13, not only by 14.
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                playerControlView.m();
                return;
            }
        }
    }
}

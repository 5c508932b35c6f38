/*
 * Bundles many small deferred UI and player tasks into one Runnable, chosen by kind and applied to
 * owner. Callers build it with the target object and a kind, then run or post it. run casts owner
 * to the type that kind expects, so a mismatched pair fails with ClassCastException only at run
 * time. Most branches refresh a list adapter after its data changes, resize or rotate views from
 * their current sizes, or forward to a static helper on the owner's class. Any kind above 16, or
 * any negative kind, takes the default branch.
 */
package app.callback2;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.m2.JZMediaIjkTaixin;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.local.M2LocalPictureListActivity;
import com.lorvalin.mic.m2.util.JzvdStd2;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;

import app.callback.ResultCallback;
import log.Logger;
import app.album2.LocalMediaComparator;
import app.media2.FileUtils;
import app.media.DensityUtils;

import java.util.List;

import com.lorvalin.mic.R;

import app.devices.u_2;
import kotlin.collections.CollectionsKt;

public final class DeferredAction implements Runnable {
    // selects which of the merged runnable bodies runs
    public final int kind;
    /**
     * The target whose runtime type must match what kind expects. Nothing checks this until run.
     */
    public final Object owner;

    public DeferredAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DeviceMainAvtivity) owner).loadDevices();
                return;
            case 1:

                GalvoLixVideoLocalFragment galvoLixVideoLocalFragment = (GalvoLixVideoLocalFragment) owner;
                // Replaces the adapter data with the fragment's fileList, records its size in
                // totalCount, then forces a full redraw.
                DigtalCameraVideoAdapter digtalCameraVideoAdapter = galvoLixVideoLocalFragment.videoAdapter;
                digtalCameraVideoAdapter.setNewInstance(galvoLixVideoLocalFragment.videoList);
                DigtalCameraVideoAdapter digtalCameraVideoAdapter2 = galvoLixVideoLocalFragment.videoAdapter;
                // totalCount is read from fileList after setNewInstance, so it matches the list
                // just handed to the adapter.
                digtalCameraVideoAdapter2.totalCount = galvoLixVideoLocalFragment.videoList.size();
                DigtalCameraVideoAdapter digtalCameraVideoAdapter3 = galvoLixVideoLocalFragment.videoAdapter;
                digtalCameraVideoAdapter3.notifyDataSetChanged();
                return;

            case 2:
                ((DigitalCamerapPictureAcitivity) owner).loadingShow();
                return;
            case 3:
                // Always reports Boolean.FALSE to the wrapped callback. No other value is sent
                // from this branch.
                ResultCallback arguments = (ResultCallback) owner;
                arguments.onResult(Boolean.FALSE);
                return;
            case 4:
                DsLocalPictureAcitivity dsLocalPictureAcitivity = (DsLocalPictureAcitivity) owner;
                ViewGroup.LayoutParams layoutParams = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                // Shrinks both edit-picture views to 1 dp square. They stay that size until their
                // layout params are set again elsewhere.
                layoutParams.width = DensityUtils.dp2px(1);
                layoutParams.height = DensityUtils.dp2px(1);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                layoutParams2.width = DensityUtils.dp2px(1);
                layoutParams2.height = DensityUtils.dp2px(1);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams2);
                return;
            case 5:
                DsAlbumPhotoLocalFragment dsAlbumPhotoLocalFragment = (DsAlbumPhotoLocalFragment) owner;
                // loadMedia runs before notifyDataSetChanged, so the redraw follows the load.
                // toggleEditMode comes last.
                dsAlbumPhotoLocalFragment.loadMedia();
                RecyclerView.Adapter adapter = dsAlbumPhotoLocalFragment.adapter;
                adapter.notifyDataSetChanged();
                dsAlbumPhotoLocalFragment.toggleEditMode();
                return;
            case 6:
                DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment = (DsAlbumVideoLocalFragment) owner;
                // Builds the path of the app-named folder under the movies directory. It then
                // lists its video files with the "DS" filter, keeps entries of type 2 and sorts
                // them with VIDEO_TIME_ORDER. videoFiles is replaced at each step.
                android.app.Activity act = dsAlbumVideoLocalFragment.getActivity();
                if (act == null) return;
                String createDirs = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, act.getString(R.string.app_name), null, null);
                Logger.log("BaseFragmentChild", "srcPath= " + createDirs);
                Logger.log("BaseFragmentChild", "srcPath= " + createDirs);
                List<M2VideoBean.LIST.ALLFile> queryAllLocalFileListS = FileUtils.listVideoFiles(createDirs, "DS");
                dsAlbumVideoLocalFragment.videoFiles = queryAllLocalFileListS;
                List selectTypeListM2 = FileUtils.filterByType((List) dsAlbumVideoLocalFragment.videoFiles, 2);
                dsAlbumVideoLocalFragment.videoFiles = selectTypeListM2;
                CollectionsKt.sortWith(selectTypeListM2, LocalMediaComparator.VIDEO_TIME_ORDER);
                Logger.log("BaseFragmentChild", "fileInfoList size= " + dsAlbumVideoLocalFragment.videoFiles.size());
                // The refresh is posted through runOnUiThread, so this branch can run off the main
                // thread. A fragment detached meanwhile, or without a view, is left alone.
                act.runOnUiThread(() -> {
                    if (dsAlbumVideoLocalFragment.isAdded() && dsAlbumVideoLocalFragment.getView() != null) new cn.jzvd.ScreenTaskRunnable(dsAlbumVideoLocalFragment, 5).run();
                });
                return;
            case 7:
                JZMediaIjkTaixin.invokeOnPrepared((JZMediaIjkTaixin) owner);
                return;
            case 8:
                M2LocalPictureListActivity.onDeleteFinished((M2LocalPictureListActivity) owner);
                return;
            case 9:
                ((JzvdStd2) owner).dissmissControlView();
                return;
            case 10:
                TelescopeTransparentActivity telescopeTransparentActivity = (TelescopeTransparentActivity) owner;
                ((ActivityTelescopeTransparentBinding) telescopeTransparentActivity.getBinding()).ivTouch.setPivotX(((ActivityTelescopeTransparentBinding) telescopeTransparentActivity.getBinding()).ivTouch.getWidth() / 2);
                ((ActivityTelescopeTransparentBinding) telescopeTransparentActivity.getBinding()).ivTouch.setPivotY(((ActivityTelescopeTransparentBinding) telescopeTransparentActivity.getBinding()).ivTouch.getHeight() / 2);
                ((ActivityTelescopeTransparentBinding) telescopeTransparentActivity.getBinding()).ivTouch.setRotation(90.0f);
                return;
            case 11:
                TW2LocalPictureAcitivity tW2LocalPictureAcitivity = (TW2LocalPictureAcitivity) owner;
                ViewGroup.LayoutParams layoutParams3 = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                Bitmap bitmap = tW2LocalPictureAcitivity.previewBitmap;
                // Classifies the preview bitmap's aspect ratio with integer division. It is 4:3
                // when width/4 equals height/3, else 16:9 when width/16 equals height/9, else
                // neither. For 1600x1200, 400 == 400 picks 4:3. For 1920x1080, 480 != 360, then
                // 120 == 120 picks 16:9.
                int width = bitmap.getWidth() / 4;
                Bitmap bitmap2 = tW2LocalPictureAcitivity.previewBitmap;
                if (width == bitmap2.getHeight() / 3) {
                    // Width is scaled from the frame height, and height -1 is MATCH_PARENT.
                    // Dividing first truncates: a frame height of 1000 gives 333 * 4 = 1332.
                    layoutParams3.width = (((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layoutFrame.getHeight() / 3) * 4;
                    layoutParams3.height = -1;
                } else {
                    Bitmap bitmap3 = tW2LocalPictureAcitivity.previewBitmap;
                    int width2 = bitmap3.getWidth() / 16;
                    Bitmap bitmap4 = tW2LocalPictureAcitivity.previewBitmap;
                    if (width2 == bitmap4.getHeight() / 9) {
                        layoutParams3.width = (((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layoutFrame.getHeight() / 9) * 16;
                        layoutParams3.height = -1;
                    } else {
                        // -2 is WRAP_CONTENT, used when neither ratio matches exactly.
                        layoutParams3.width = -2;
                        layoutParams3.height = -1;
                    }
                }
                // These sizes are read before setLayoutParams below, so the ivEditPic width passed
                // is the value from before this update.
                com.blankj.utilcode.util.LogUtils.d("得到的啊啊啊啊啊", DensityUtils.getScreenHeight() / 3 * 4, DensityUtils.getScreenHeight(), DensityUtils.getScreenWidth(), ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.getWidth(), ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layoutFrame.getWidth(), ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layoutFrame.getHeight());
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams3);
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.b();
                ViewGroup.LayoutParams layoutParams4 = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                Bitmap bitmap5 = tW2LocalPictureAcitivity.previewBitmap;
                // The second view takes the bitmap's raw pixel size, unlike the first, which is
                // fitted to the frame height.
                layoutParams4.width = bitmap5.getWidth();
                Bitmap bitmap6 = tW2LocalPictureAcitivity.previewBitmap;
                layoutParams4.height = bitmap6.getHeight();
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams4);
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic2.b();
                return;
            case 12:
                TW2AlbumPhotoLocalFragment tW2AlbumPhotoLocalFragment = (TW2AlbumPhotoLocalFragment) owner;
                // loadPhotos runs before the adapter is told its data changed. toggleSelectMode is
                // called last.
                tW2AlbumPhotoLocalFragment.refreshList();
                RecyclerView.Adapter adapter2 = tW2AlbumPhotoLocalFragment.adapter;
                adapter2.notifyDataSetChanged();
                tW2AlbumPhotoLocalFragment.toggleSelectMode();
                return;
            case 13:
                TW2PictureAcitivity tW2PictureAcitivity = (TW2PictureAcitivity) owner;
                // Hides the loading indicator before showing the toast from a string resource.
                tW2PictureAcitivity.loadingDissmiss();
                tW2PictureAcitivity.showToast(tW2PictureAcitivity.getString(R.string.DS_del_fail));
                return;
            case 14:
                ((com.google.android.exoplayer2.drm.a_2) owner).b(null);
                return;
            case 15:
                ((m5.k_2.b_2) (m5.m_2.b_2) owner).a();
                return;
            case 16:
                y6.j_2 player = (y6.j_2) owner;
                // Creates an inner a_2 bound to this player and stores it in D, replacing any
                // earlier value.
                player.D = player.new a_2();
                return;
            default:
                ((u_2.f_2) owner).a.onStart();
                return;
        }
    }
}

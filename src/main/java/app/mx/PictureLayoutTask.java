/*
 * Carries out one stage of the local MX picture viewer, chosen by the mode given at construction,
 * with all state kept on MXLocalPictureAcitivity. Mode 0 lists the pictures in the app's folder
 * under Pictures, sets currentFile, filters the list by type and hands off to mode 2 through
 * runOnUiThread. Mode 2 decodes the picture at currentPosition and sets up the pager adapter. Mode
 * 4 sizes the two edit overlays from currentBitmap, while modes 1, 3 and the default collapse them
 * to 1 dp; the default also resets the loader and the IsbBaoGuang slider. Mode 2 therefore needs
 * fileList from mode 0, and mode 4 needs currentBitmap from mode 2.
 */
package app.mx;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;

import com.lorvalin.mic.R;
import app.media.DensityUtils;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.blankj.utilcode.util.ImageUtils;
import app.media2.FileUtils;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.PicturePageChangeListener;
import com.lorvalin.mic.ui.mx.adapter.MxImageAdapter;
import com.blankj.utilcode.util.LogUtils;
import kotlin.collections.CollectionsKt;
import app.galvolix.album.AlbumSortComparator;
import app.harmonize.HarmonizeInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import log.Logger;

// Runs one of the steps of the local picture screen, chosen by mode
public final class PictureLayoutTask implements Runnable {
    /**
     * Selects the stage: 0 to 4, with any other value running the reset branch.
     */
    public final int mode;
    public final MXLocalPictureAcitivity activity;

    public PictureLayoutTask(MXLocalPictureAcitivity mXLocalPictureAcitivity, int i) {
        this.mode = i;
        this.activity = mXLocalPictureAcitivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        MXLocalPictureAcitivity mXLocalPictureAcitivity = this.activity;
        // Stays false unless mode 3 finds a currentBitmap.
        boolean z = false;
        switch (i) {
            case 0:
                // Load the local MX pictures, sort them and build the adapter on the UI thread
                mXLocalPictureAcitivity.getTAG();
                // The directory comes from MediaFileUtils.makeDirectories under DIRECTORY_PICTURES
                // with the app_name string, and "MX" is passed to the listing as given.
                mXLocalPictureAcitivity.fileList = FileUtils.listVideoFiles(FileUtils.createDirs(Environment.DIRECTORY_PICTURES, mXLocalPictureAcitivity.getString(R.string.app_name), null, null), "MX");
                List<M2VideoBean.LIST.ALLFile> list = mXLocalPictureAcitivity.fileList;
                Intrinsics.checkNotNull(list);
                // currentFile is picked from the unfiltered list, so currentPosition must be a
                // valid index there or get throws IndexOutOfBoundsException.
                mXLocalPictureAcitivity.currentFile = list.get(mXLocalPictureAcitivity.currentPosition);
                if (mXLocalPictureAcitivity.fileList != null) {
                    // Type filter 1 replaces fileList, the list the album's position indexes, so
                    // currentFile is taken again from it below.
                    mXLocalPictureAcitivity.fileList = FileUtils.filterByType(mXLocalPictureAcitivity.fileList, 1);
                    List sortedList = CollectionsKt.toMutableList(mXLocalPictureAcitivity.fileList);
                    Intrinsics.checkNotNull(sortedList);
                    // The copy from asMutableList is sorted with AlbumSortComparator(6) and
                    // replaces fileList.
                    CollectionsKt.sortWith(sortedList, new AlbumSortComparator(6));
                    mXLocalPictureAcitivity.fileList = sortedList;
                    mXLocalPictureAcitivity.currentFile = (M2VideoBean.LIST.ALLFile) sortedList.get(mXLocalPictureAcitivity.currentPosition);
                    // Decoding and adapter setup move to mode 2 on the UI thread; runOnUiThread
                    // runs it at once when the caller is already on that thread.
                    mXLocalPictureAcitivity.runOnUiThread(new PictureLayoutTask(mXLocalPictureAcitivity, 2));
                    return;
                }
                mXLocalPictureAcitivity.getTAG();
                Logger.print("allDataList is null");
                return;
            case 1:
                ViewGroup.LayoutParams layoutParams = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                // Modes 1, 3 and the default all shrink both overlays to a 1 dp square in this
                // way, rather than changing their visibility.
                layoutParams.width = DensityUtils.dpToPx(1);
                layoutParams.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                layoutParams2.width = DensityUtils.dpToPx(1);
                layoutParams2.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams2);
                return;
            case 2:
                // Runs after mode 0 through runOnUiThread; checkNotNull throws if fileList was
                // never set.
                List<M2VideoBean.LIST.ALLFile> fileList = mXLocalPictureAcitivity.fileList;
                Intrinsics.checkNotNull(fileList);
                // Both bitmaps are decoded from the same path: the file at currentPosition in
                // fileList.
                mXLocalPictureAcitivity.bitmap = ImageUtils.getBitmap(fileList.get(mXLocalPictureAcitivity.currentPosition).getFile().getFPATH());
                List<M2VideoBean.LIST.ALLFile> fileList2 = mXLocalPictureAcitivity.fileList;
                Intrinsics.checkNotNull(fileList2);
                mXLocalPictureAcitivity.bitmap2 = ImageUtils.getBitmap(fileList2.get(mXLocalPictureAcitivity.currentPosition).getFile().getFPATH());
                // setDownload gets the same position used for decoding and for the pager.
                mXLocalPictureAcitivity.setDownload(mXLocalPictureAcitivity.currentPosition);
                // The adapter holds the activity's fileList, so pager pages line up with
                // currentPosition.
                mXLocalPictureAcitivity.imageAdapter = new MxImageAdapter(mXLocalPictureAcitivity.fileList, mXLocalPictureAcitivity, 0, "");
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).photoView.setAdapter(mXLocalPictureAcitivity.imageAdapter);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).photoView.addOnPageChangeListener(new PicturePageChangeListener(mXLocalPictureAcitivity));
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).photoView.setCurrentItem(mXLocalPictureAcitivity.currentPosition, false);
                return;
            case 3:
                // Mode 3 resizes like mode 1, but also calls refresh on each overlay and calls
                // f_2.b with whether currentBitmap is set.
                ViewGroup.LayoutParams layoutParams3 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                layoutParams3.width = DensityUtils.dpToPx(1);
                layoutParams3.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams3);
                LogUtils.d("突突突突突", mXLocalPictureAcitivity.bitmap != null, ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivBack.getMeasuredWidth());
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                ViewGroup.LayoutParams layoutParams4 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                layoutParams4.width = DensityUtils.dpToPx(1);
                layoutParams4.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams4);
                if (mXLocalPictureAcitivity.bitmap != null) {
                    z = true;
                }
                LogUtils.d("突突突突突", z, ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivBack.getMeasuredWidth());
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                return;
            case 4:
                // Fit the edit overlay to a 4:3 or 16:9 picture, else wrap its width
                ViewGroup.LayoutParams layoutParams5 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                Bitmap bitmap = mXLocalPictureAcitivity.bitmap;
                // Mode 4 throws here when no bitmap was decoded, so it must follow a successful
                // mode 2.
                Intrinsics.checkNotNull(bitmap);
                int width = bitmap.getWidth() / 4;
                Bitmap bitmap2 = mXLocalPictureAcitivity.bitmap;
                Intrinsics.checkNotNull(bitmap2);
                // Integer division makes the test loose: 4000x3000 gives 1000 and 1000, and so
                // does 4001x3002, so both take the 4:3 branch.
                if (width == bitmap2.getHeight() / 3) {
                    // The code divides first, then multiplies: a 1000 px frame height gives 333 *
                    // 4 = 1332 px width. Height -1 is MATCH_PARENT.
                    layoutParams5.width = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).layoutFrame.getHeight() / 3 * 4;
                    layoutParams5.height = -1;
                } else {
                    Bitmap bitmap3 = mXLocalPictureAcitivity.bitmap;
                    Intrinsics.checkNotNull(bitmap3);
                    int width2 = bitmap3.getWidth() / 16;
                    Bitmap bitmap4 = mXLocalPictureAcitivity.bitmap;
                    Intrinsics.checkNotNull(bitmap4);
                    // 1920x1080 gives 120 and 120, so the 16:9 width follows: for example, 1000 /
                    // 9 * 16 = 111 * 16 = 1776 px for a 1000 px frame.
                    if (width2 == bitmap4.getHeight() / 9) {
                        layoutParams5.width = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).layoutFrame.getHeight() / 9 * 16;
                        layoutParams5.height = -1;
                    } else {
                        // -2 is WRAP_CONTENT, used for any other ratio.
                        layoutParams5.width = -2;
                        layoutParams5.height = -1;
                    }
                }
                // The sizes are read before the new params are applied, so ivEditPic.getWidth()
                // still reports the width from the last layout pass.
                LogUtils.dTag("得到的啊啊啊啊啊", Integer.valueOf(DensityUtils.getScreenHeight() / 3 * 4), Integer.valueOf(DensityUtils.getScreenHeight()), Integer.valueOf(DensityUtils.getScreenWidth()), Integer.valueOf(((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.getWidth()), Integer.valueOf(((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).layoutFrame.getWidth()), Integer.valueOf(((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).layoutFrame.getHeight()));
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams5);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                ViewGroup.LayoutParams layoutParams6 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                Bitmap bitmap5 = mXLocalPictureAcitivity.bitmap;
                Intrinsics.checkNotNull(bitmap5);
                // The second overlay takes the bitmap's own pixel size rather than a size fitted
                // to layoutFrame.
                layoutParams6.width = bitmap5.getWidth();
                Bitmap bitmap6 = mXLocalPictureAcitivity.bitmap;
                Intrinsics.checkNotNull(bitmap6);
                layoutParams6.height = bitmap6.getHeight();
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams6);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                return;
            default:
                // The default stage collapses and refreshes both overlays, then resets the editing
                // state.
                ViewGroup.LayoutParams layoutParams7 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                layoutParams7.width = DensityUtils.dpToPx(1);
                layoutParams7.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams7);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                ViewGroup.LayoutParams layoutParams8 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                layoutParams8.width = DensityUtils.dpToPx(1);
                layoutParams8.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams8);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                LogUtils.d("突突突突突", mXLocalPictureAcitivity.bitmap != null ? true : z, ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivBack.getMeasuredWidth());
                // A new HarmonizeInfo replaces galvoLixParams, and the IsbBaoGuang slider is set back to
                // 50.
                mXLocalPictureAcitivity.galvoLixParams = new HarmonizeInfo(50, 50, 50, 50, 50, 50, false, 50);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(50.0f);
                return;
        }
    }
}

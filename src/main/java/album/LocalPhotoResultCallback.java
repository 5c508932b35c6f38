/*
 * Acts on a confirm-dialog result for the local photo album fragment, with the action code fixed
 * at construction choosing the work. Action 0 turns the adapter's selected photos into
 * DownloadInfo entries and starts GalvoLixDownloadActivity with them under the "picture" tag.
 * Every other code walks the same selection to drop entries from the fragment's files list, then
 * schedules a RefreshRunnable. Both paths read the live selectedItems of the fragment's adapter,
 * so they act on whatever is selected when the result arrives.
 */
package album;

import android.os.Handler;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import app.helper.CommonUtils;
import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import com.blankj.utilcode.util.FileUtils;
import app.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;

public final class LocalPhotoResultCallback implements ResultCallback {
    public final int action;
    public final MXAlbumPhotoLocalFragment fragment;

    public LocalPhotoResultCallback(MXAlbumPhotoLocalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        switch (this.action) {
            case 0: {
                Void it = (Void) obj;
                int initialSelection = MXAlbumPhotoLocalFragment.INITIAL_SELECTION;
                MXAlbumPhotoLocalFragment mXAlbumPhotoLocalFragment = this.fragment;
                MXPhotoAdapter mXPhotoAdapter = mXAlbumPhotoLocalFragment.adapter;
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray = mXPhotoAdapter.selectedItems;
                // The list stays empty when nothing is selected, and the download screen is still
                // started with that empty list.
                ArrayList arrayList = new ArrayList();
                if(sparseArray.size() > 0) {
                    int size = sparseArray.size();
                    for (int i = 0; i < size; i++) {
                        // Each URL is the fixed prefix plus the file NAME, and the same NAME is
                        // reused as the download's file name; for a NAME of IMG_0001.JPG the URL
                        // ends in /Photo/IMG_0001.JPG.
                        String concatStrings = CommonUtils.concatStrings("http://192.168.1.254:80/Novatek/Photo/", sparseArray.valueAt(i).getFile().getNAME());
                        String name = sparseArray.valueAt(i).getFile().getNAME();
                        String fileSize = sparseArray.valueAt(i).getFile().getSIZE();
                        // SIZE is parsed as a decimal long, so a size string that is not a plain
                        // number makes Long.parseLong throw NumberFormatException and no download
                        // starts.
                        arrayList.add(new DownloadInfo(concatStrings, "", name, Long.parseLong(fileSize)));
                    }
                }
                // 下载图片使用的路径要是 http://192.168.1.254:80/Novatek/Photo  后面跟上图片的名字
                FragmentActivity requireActivity = mXAlbumPhotoLocalFragment.requireActivity();
                GalvoLixDownloadActivity.Companion.start(requireActivity, arrayList, "picture");
                return;
            }
            default: {
                Void it = (Void) obj;
                int initialSelection = MXAlbumPhotoLocalFragment.INITIAL_SELECTION;
                MXAlbumPhotoLocalFragment mXAlbumPhotoLocalFragment = this.fragment;
                MXPhotoAdapter mXPhotoAdapter = mXAlbumPhotoLocalFragment.adapter;
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray = mXPhotoAdapter.selectedItems;
                if(sparseArray.size() > 0) {
                    int size = sparseArray.size();
                    for (int i = 0; i < size; i++) {
                        // When FileUtils.delete returns true for the entry's FPATH, the entry is removed from
                        // the fragment's files list; otherwise FileUtils.getFileByPath resolves that path to a File.
                        if (FileUtils.delete(sparseArray.valueAt(i).getFile().getFPATH())) {
                            mXAlbumPhotoLocalFragment.allFiles.remove(sparseArray.valueAt(i));
                        } else {
                            File sDFileByPath = FileUtils.getFileByPath(sparseArray.valueAt(i).getFile().getFPATH());
                            // A file that exists but cannot be written shows the delete
                            // confirmation, and the break leaves the loop, so later selected
                            // entries are not processed in this pass.
                            if (sDFileByPath != null && sDFileByPath.exists() && !sDFileByPath.canWrite()) {
                                FragmentActivity requireActivity = mXAlbumPhotoLocalFragment.requireActivity();
                                AppUtils.showDeleteConfirm(requireActivity);
                                break;
                            }
                        }
                    }
                }
                // The refresh runs 500 ms later on the looper of the calling thread, whether or
                // not anything was removed or the loop stopped early.
                new Handler().postDelayed(new LocalAlbumLoader(mXAlbumPhotoLocalFragment, 2), 500);
                return;
            }
        }
    }
}

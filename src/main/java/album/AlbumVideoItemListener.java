/*
 * Routes item events from the camera video album to MXAlbumVideoFragment. A tap either points the
 * file at a path under the app's MX folder in Movies and opens it through LocalVideoLauncher, or
 * opens MXVideoActivity through its DEFAULT_CONFIG. A long press toggles select mode, and
 * selection changes redraw the select-all, counter, download and delete controls.
 */
package album;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import app.util.IntentHelper;
import app.mx.LocalVideoLauncher;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import android.support.v4.media.c_2;
import app.video.callback.VideoSelectCallback;
import app.media2.FileUtils;
import kotlin.collections.CollectionsKt;

public final class AlbumVideoItemListener implements VideoSelectCallback {
    public final MXAlbumVideoFragment fragment;

    public AlbumVideoItemListener(MXAlbumVideoFragment mXAlbumVideoFragment) {
        this.fragment = mXAlbumVideoFragment;
    }

    @Override
    public void onFileSelected(M2VideoBean.LIST.ALLFile allFile) {
        // makeDirectories receives Movies, the app_name string and MX, and the path it returns is
        // the folder the local path is built from.
        String makeDirectories = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, this.fragment.getString(R.string.app_name), "MX", null);
        // The check receives the folder, a slash and the file NAME. When it returns true, the
        // bean's FPATH is overwritten in place, for example folder/clip.mp4 for a NAME of
        // clip.mp4, and LocalVideoLauncher is started with false as its flag.
        if (c_2.j(allFile, new StringBuilder(makeDirectories).append("/"))) {
            allFile.getFile().setFPATH(makeDirectories + "/" + allFile.getFile().getNAME());
            int defaultFlag = MxLocalVideoAcitivity.DEFAULT_FLAG;
            MXAlbumVideoFragment mXAlbumVideoFragment = this.fragment;
            FragmentActivity requireActivity = mXAlbumVideoFragment.requireActivity();
            LocalVideoLauncher.start(requireActivity, false, allFile);
            return;
        }
        allFile.getFile().getNAME();
        // Otherwise FPATH is left unchanged, and the player is started with the value t8.l_2.L
        // builds from the tapped file and the fragment's videoFiles list.
        MXAlbumVideoFragment mXAlbumVideoFragment = this.fragment;
        FragmentActivity requireActivity = mXAlbumVideoFragment.requireActivity();
        requireActivity.startActivity(IntentHelper.createIntent(requireActivity, MXVideoActivity.class).putExtra("currentPosition", CollectionsKt.indexOf(mXAlbumVideoFragment.allFiles, allFile)));
    }

    @Override
    public void onItemLongClick() {
        int defaultIndex = MXAlbumVideoFragment.REQUEST_CODE_STORAGE;
        MXAlbumVideoFragment mXAlbumVideoFragment = this.fragment;
        mXAlbumVideoFragment.toggleSelectMode();
    }

    @Override
    public void onItemSelectChange(int count, boolean allSelected) {
        int defaultIndex = MXAlbumVideoFragment.REQUEST_CODE_STORAGE;
        MXAlbumVideoFragment mXAlbumVideoFragment = this.fragment;
        ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).tvSelectAll.setSelected(allSelected);
        ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).tvSelectAll.setText(mXAlbumVideoFragment.requireActivity().getString(allSelected ? R.string.DS_all_select_cancel : R.string.DS_all_select));
        if (count == 0) {
            ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).tvSelectNum.setText(mXAlbumVideoFragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).tvSelectNum.setText(mXAlbumVideoFragment.getString(R.string.select_count, Integer.valueOf(count)));
        ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).ivDownload.setEnabled(true);
        ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).ivDownload.setAlpha(1.0f);
        ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).ivDel.setAlpha(1.0f);
    }
}

/*
 * Routes item events from the local video grid to MXAlbumVideoLocalFragment. A tap hands the file
 * straight to LocalVideoLauncher with true as its flag, and a long press toggles select mode. Each
 * selection change redraws the select-all, counter, download and delete controls on the fragment's
 * binding.
 */
package album;

import androidx.fragment.app.FragmentActivity;

import app.mx.LocalVideoLauncher;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;
import app.video.callback.VideoSelectCallback;

public final class LocalVideoItemListener implements VideoSelectCallback {
    public final MXAlbumVideoLocalFragment fragment;

    public LocalVideoItemListener(MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment) {
        this.fragment = mXAlbumVideoLocalFragment;
    }

    @Override
    public void onFileSelected(M2VideoBean.LIST.ALLFile allFile) {
        int defaultFlag = MxLocalVideoAcitivity.DEFAULT_FLAG;
        MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment = this.fragment;
        FragmentActivity requireActivity = mXAlbumVideoLocalFragment.requireActivity();
        // Unlike the camera album listener, the bean's FPATH is not rewritten here, so the
        // launcher receives the path the file already carries.
        LocalVideoLauncher.start(requireActivity, true, allFile);
    }

    @Override
    public void onItemLongClick() {
        int defaultIndex = MXAlbumVideoLocalFragment.defaultIndex;
        MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment = this.fragment;
        mXAlbumVideoLocalFragment.toggleSelectMode();
    }

    @Override
    public void onItemSelectChange(int count, boolean allSelected) {
        int defaultIndex = MXAlbumVideoLocalFragment.defaultIndex;
        MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment = this.fragment;
        ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).tvSelectAll.setSelected(allSelected);
        ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).tvSelectAll.setText(mXAlbumVideoLocalFragment.requireActivity().getString(allSelected ? R.string.DS_all_select_cancel : R.string.DS_all_select));
        // At zero, the counter shows select_none and delete is disabled at half opacity.
        if (count == 0) {
            ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).tvSelectNum.setText(mXAlbumVideoLocalFragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).ivDownload.setText(mXAlbumVideoLocalFragment.getText(R.string.m2_download));
            ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).tvSelectNum.setText(mXAlbumVideoLocalFragment.getString(R.string.select_count, Integer.valueOf(count)));
        ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).ivDownload.setEnabled(false);
        ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).ivDownload.setAlpha(0.5f);
        ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).ivDownload.setText(mXAlbumVideoLocalFragment.getText(R.string.m2_download));
        ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) mXAlbumVideoLocalFragment.binding).ivDel.setAlpha(1.0f);
    }
}

/*
 * Routes item events from the local photo grid back to MXAlbumPhotoLocalFragment. A tap opens the
 * picture viewer through LOCAL_PICTURE_CONFIG with the value t8.l_2.L builds from the tapped file
 * and the fragment's files list. A long press toggles select mode, and every selection change
 * redraws the select-all, counter, download and delete controls on the fragment's binding.
 */
package album;

import androidx.fragment.app.FragmentActivity;

import app.util.IntentHelper;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import app.video.callback.VideoSelectListener;
import kotlin.collections.CollectionsKt;

public final class LocalPhotoItemListener implements VideoSelectListener {
    public final MXAlbumPhotoLocalFragment fragment;

    public LocalPhotoItemListener(MXAlbumPhotoLocalFragment mXAlbumPhotoLocalFragment) {
        this.fragment = mXAlbumPhotoLocalFragment;
    }

    @Override
    public void onFileSelected(M2VideoBean.LIST.ALLFile allFile) {
        MXAlbumPhotoLocalFragment mXAlbumPhotoLocalFragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is no longer attached, so
        // a tap arriving after detachment fails here.
        FragmentActivity requireActivity = mXAlbumPhotoLocalFragment.requireActivity();
        requireActivity.startActivity(IntentHelper.createIntent(requireActivity, MXLocalPictureAcitivity.class).putExtra("currentPosition", CollectionsKt.indexOf(mXAlbumPhotoLocalFragment.allFiles, allFile)));
    }

    @Override
    public void onItemLongClick() {
        int initialSelection = MXAlbumPhotoLocalFragment.INITIAL_SELECTION;
        MXAlbumPhotoLocalFragment mXAlbumPhotoLocalFragment = this.fragment;
        mXAlbumPhotoLocalFragment.toggleSelectMode();
    }

    @Override
    public void onItemSelectChange(int count, boolean allSelected) {
        MXAlbumPhotoLocalFragment mXAlbumPhotoLocalFragment = this.fragment;
        ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).tvSelectAll.setSelected(allSelected);
        ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).tvSelectAll.setText(mXAlbumPhotoLocalFragment.requireActivity().getString(allSelected ? R.string.DS_all_select_cancel : R.string.DS_all_select));
        // With nothing selected, the counter shows the select_none text and delete is disabled at
        // half opacity.
        if (count == 0) {
            ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).tvSelectNum.setText(mXAlbumPhotoLocalFragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).ivDownload.setText(mXAlbumPhotoLocalFragment.getText(R.string.m2_download));
            ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).tvSelectNum.setText(mXAlbumPhotoLocalFragment.getString(R.string.select_count, Integer.valueOf(count)));
        ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).ivDownload.setEnabled(false);
        ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).ivDownload.setAlpha(0.5f);
        ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).ivDownload.setText(mXAlbumPhotoLocalFragment.getText(R.string.m2_download));
        ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) mXAlbumPhotoLocalFragment.getBinding()).ivDel.setAlpha(1.0f);
    }
}

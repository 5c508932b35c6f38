/*
 * Routes item actions from the video list adapter back to MXAlbumVideoLocalFragment. A tap opens
 * the chosen file in MxLocalVideoAcitivity, and a long press toggles selection mode. Each
 * selection change rewrites the select-all toggle and the count label, and sets whether the
 * download and delete buttons are enabled and how opaque they are, all through the fragment's
 * binding.
 */
package app.mx.album;

import com.lorvalin.mic.R;
import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;

public final class AlbumVideoListener implements MXVideoAdapter.ItemActionListener {
    public final MXAlbumVideoLocalFragment fragment;

    public AlbumVideoListener(MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment) {
        this.fragment = mXAlbumVideoLocalFragment;
    }

    /**
     * The position argument is unused; only the clicked file is passed to the activity, along with
     * the flag true.
     */
    @Override // com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter.ItemActionListener
    public void onItemClick(int i, M2VideoBean.LIST.ALLFile aLLFile) {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        MxLocalVideoAcitivity.launch(requireActivity, true, aLLFile);
    }

    @Override // com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter.ItemActionListener
    public void onItemLongClick() {
        MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment = this.fragment;
        mXAlbumVideoLocalFragment.toggleSelectMode();
    }

    @Override // com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter.ItemActionListener
    public void onItemSelectChange(int i, boolean z) {
        ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectAll.setSelected(z);
        ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectAll.setText(z ? this.fragment.requireActivity().getString(R.string.DS_all_select_cancel) : this.fragment.requireActivity().getString(R.string.DS_all_select));
        // i is the number of selected items and z says whether all are selected; with zero
        // selected, both action buttons are disabled and dimmed to half opacity.
        if (i == 0) {
            ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectNum.setText(this.fragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setText(this.fragment.getText(R.string.m2_download));
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setAlpha(0.5f);
            // Returning keeps the non-zero branch below from re-enabling delete and restoring full
            // opacity; in that branch the label formats i into its text and delete is enabled,
            // while download stays disabled and dimmed, as in the local photo album.
            return;
        }
        ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectNum.setText(this.fragment.getString(R.string.select_count, Integer.valueOf(i)));
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setEnabled(false);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setAlpha(0.5f);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setText(this.fragment.getText(R.string.m2_download));
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setAlpha(1.0f);
    }
}

/*
 * Handles taps, long presses and selection changes in the held fragment's local photo grid. A tap
 * opens the local picture activity and hands it both the whole files list and the tapped item's
 * index within it. A long press toggles edit mode. A selection change refreshes the select-all
 * state, the count label and the two action buttons.
 */
package app.album2;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.adapter.DsPhotoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import app.util.IntentHelper;

import java.io.Serializable;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DsLocalPhotoItemListener implements DsPhotoAdapter.SelectCallback {

    public final DsAlbumPhotoLocalFragment fragment;

    public DsLocalPhotoItemListener(DsAlbumPhotoLocalFragment dsAlbumPhotoLocalFragment) {
        this.fragment = dsAlbumPhotoLocalFragment;
    }

    @Override
    public void onItemClick(int position, M2VideoBean.LIST.ALLFile item) {
        // requireActivity throws IllegalStateException when the fragment is detached, so the null
        // check below never sees null.
        Context requireActivity = this.fragment.requireActivity();
        // The adapter position is ignored. The index comes from the fragment's files list, so it
        // lines up with the list sent in the extras.
        int indexOf = CollectionsKt.indexOf(this.fragment.files, item);
        List<? extends M2VideoBean.LIST.ALLFile> list = this.fragment.files;
        if (requireActivity != null) {
            Intent intent = IntentHelper.createIntent(requireActivity, DsLocalPictureAcitivity.class);
            Bundle bundle = new Bundle();
            // The list is sent whole as a Serializable extra. At runtime it must be a Serializable
            // List, or this cast throws ClassCastException.
            bundle.putSerializable("dataFileInfo", (Serializable) list);
            intent.putExtras(bundle);
            intent.putExtra("currentPosition", indexOf);
            requireActivity.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick() {
        DsAlbumPhotoLocalFragment dsAlbumPhotoLocalFragment = this.fragment;
        // Each long press flips edit mode through the fragment's toggleEditMode.
        dsAlbumPhotoLocalFragment.toggleEditMode();
    }

    @Override
    public void onItemSelectChange(int selectCount, boolean isAllSelect) {
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).tvSelectAll.setSelected(isAllSelect);
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).tvSelectAll.setText(this.fragment.requireActivity().getString(isAllSelect ? R.string.DS_all_select_cancel : R.string.DS_all_select));
        // With zero selected, the count label shows its empty text and both buttons are disabled
        // at half opacity. With one or more, e.g. 2, the label is formatted with 2 and the delete
        // button is enabled at full opacity. The download button gets the same disabled state,
        // alpha and text in both branches.
        if (selectCount == 0) {
            ((FragmentDsPhotoBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDownload.setText(this.fragment.getText(R.string.m2_download));
            ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_count, new Object[]{Integer.valueOf(selectCount)}));
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDownload.setEnabled(false);
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDownload.setAlpha(0.5f);
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDownload.setText(this.fragment.getText(R.string.m2_download));
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDel.setAlpha(1.0f);
    }
}

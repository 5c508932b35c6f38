/*
 * Reacts to taps, long presses and selection changes in the held fragment's photo grid. A tap
 * opens the picture activity at the item's place in the fragment's files list. A long press flips
 * the fragment's edit mode. Each selection change rewrites the select-all label, the selection
 * count text and the state of the download and delete buttons.
 */
package app.album2;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.ds.adapter.DsPhotoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import app.util.IntentHelper;
import kotlin.collections.CollectionsKt;

public final class DsPhotoItemListener implements DsPhotoAdapter.SelectCallback {

    /**
     * All three callbacks work through this fragment: its files list, its view binding and its
     * toggleEditMode.
     */
    public final DsAlbumPhotoFragment fragment;

    public DsPhotoItemListener(DsAlbumPhotoFragment dsAlbumPhotoFragment) {
        this.fragment = dsAlbumPhotoFragment;
    }

    @Override
    public void onItemClick(int position, M2VideoBean.LIST.ALLFile item) {
        // requireActivity throws IllegalStateException when the fragment is detached, so a late
        // click fails here and the null check below never sees null.
        Context requireActivity = this.fragment.requireActivity();
        // The adapter position argument is not used. The index sent on comes from looking this
        // item up in the fragment's files list.
        int indexOf = CollectionsKt.indexOf(this.fragment.files, item);
        if (requireActivity != null) {
            Intent intent = IntentHelper.createIntent(requireActivity, DsPictureAcitivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            // Only the index travels with the Intent. The Bundle added above is empty, so no file
            // list is sent.
            intent.putExtra("currentPosition", indexOf);
            requireActivity.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick() {
        DsAlbumPhotoFragment dsAlbumPhotoFragment = this.fragment;
        // Each long press flips the fragment's edit mode through toggleEditMode. The new state
        // depends on the mode it was in.
        dsAlbumPhotoFragment.toggleEditMode();
    }

    @Override
    public void onItemSelectChange(int selectCount, boolean isAllSelect) {
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).tvSelectAll.setSelected(isAllSelect);
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).tvSelectAll.setText(this.fragment.requireActivity().getString(isAllSelect ? R.string.DS_all_select_cancel : R.string.DS_all_select));
        // With nothing selected, the count label shows its empty text and both action buttons are
        // disabled and dimmed to half opacity. For one or more, e.g. 3, the label is formatted
        // with 3 and both buttons are enabled at full opacity.
        if (selectCount == 0) {
            ((FragmentDsPhotoBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_count, new Object[]{Integer.valueOf(selectCount)}));
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDownload.setEnabled(true);
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDownload.setAlpha(1.0f);
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) this.fragment.getBinding()).ivDel.setAlpha(1.0f);
    }
}

/*
 * Reacts to events from the remote photo grid. A tap opens the picture viewer at that photo's
 * index in the fragment's picFiles, and a long press toggles select mode. Each selection change
 * updates the select-all label and the count text, and enables or disables the download and delete
 * buttons.
 */
package app.album.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;


import app.util.IntentHelper;

import kotlin.collections.CollectionsKt;

public final class PhotoPreviewListener implements TW2PhotoAdapter.OnPhotoSelectListener {

    public final TW2AlbumPhotoFragment fragment;

    public PhotoPreviewListener(TW2AlbumPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int pos, M2VideoBean.LIST.ALLFile liveFile) {
        TW2AlbumPhotoFragment fragmetn = this.fragment;
        Context context = fragmetn.requireActivity();
        // The position is looked up in picFiles, so the viewer's index follows the fragment's list
        // order.
        int position = CollectionsKt.indexOf(fragmetn.picFiles, liveFile);
        if (context != null) {
            Intent intent = IntentHelper.create(context, TW2PictureAcitivity.class);
            Bundle bundle = new Bundle();
            // The bundle is empty; the position travels as the separate currentPosition extra.
            intent.putExtras(bundle);
            intent.putExtra("currentPosition", position);
            context.startActivity(intent);
        }

    }

    @Override
    public void onItemLongClick() {
        this.fragment.toggleSelectMode();
    }

    @Override
    public void onItemSelectChange(int count, boolean isClick) {
        TW2AlbumPhotoFragment fragment = this.fragment;
        FragmentDsPhotoBinding binding = (FragmentDsPhotoBinding) fragment.getBinding();
        // isClick marks the select-all state: true shows the cancel-all label and false shows the
        // select-all label.
        binding.tvSelectAll.setSelected(isClick);
        binding.tvSelectAll.setText((CharSequence)fragment.requireActivity().getString(isClick ? R.string.DS_all_select_cancel : R.string.DS_all_select));
        // With no selection, both action buttons are disabled and dimmed to half opacity; any
        // count above zero restores them to full opacity.
        if (count == 0) {
            binding.tvSelectNum.setText((CharSequence)fragment.getString(R.string.select_none));
            binding.ivDownload.setEnabled(false);
            binding.ivDownload.setAlpha(0.5F);
            binding.ivDel.setEnabled(false);
            binding.ivDel.setAlpha(0.5F);
        } else {
            binding.tvSelectNum.setText((CharSequence)fragment.getString(R.string.select_count, new Object[]{count}));
            binding.ivDownload.setEnabled(true);
            binding.ivDownload.setAlpha(1.0F);
            binding.ivDel.setEnabled(true);
            binding.ivDel.setAlpha(1.0F);
        }
    }


}

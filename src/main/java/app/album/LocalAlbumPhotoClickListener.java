/*
 * Handles taps, long presses and selection changes from a TW2PhotoAdapter for a
 * TW2AlbumPhotoLocalFragment. A tap opens TW2LocalPictureAcitivity with the fragment's whole
 * localFiles list as a Serializable extra, plus the tapped file's index in that list. A long press
 * toggles select mode, and selection changes update the select-all label, the count text and the
 * two action buttons.
 */
package app.album;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;

import app.util.IntentHelper;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

public final class LocalAlbumPhotoClickListener implements TW2PhotoAdapter.OnPhotoSelectListener {
    public final TW2AlbumPhotoLocalFragment fragment;

    public LocalAlbumPhotoClickListener(TW2AlbumPhotoLocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int pos, M2VideoBean.LIST.ALLFile bean) {
        Context context = fragment.requireActivity();
        // The index is found in localFiles, the same list sent as dataFileInfo, so currentPosition
        // points into that list.
        int i = CollectionsKt.indexOf(fragment.picFiles, bean);
        List<M2VideoBean.LIST.ALLFile> localFiles = fragment.picFiles;
        if (context != null) {
            Intent intent = IntentHelper.newIntent(context, TW2LocalPictureAcitivity.class);
            Bundle bundle = new Bundle();
            // The list is cast to Serializable, so a List implementation that is not Serializable
            // throws ClassCastException here.
            bundle.putSerializable("dataFileInfo", (Serializable) localFiles);
            intent.putExtras(bundle);
            intent.putExtra("currentPosition", i);
            context.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick() {
        int i = TW2AlbumPhotoLocalFragment.DEFAULT_CODE;
        fragment.toggleSelectMode();
    }

    /**
     * Download stays disabled at half alpha, with the same text, in both branches; only the count
     * label and the delete button depend on selectedCount. For example, a count of 2 enables
     * delete at full alpha and passes 2 into the count string.
     */
    @Override
    public void onItemSelectChange(int selectedCount, boolean isAllSelected) {
        // 更新全选按钮状态
        ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectAll.setSelected(isAllSelected);
        ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectAll.setText(isAllSelected ? fragment.requireActivity().getString(R.string.DS_all_select_cancel) : fragment.requireActivity().getString(R.string.DS_all_select));

        // 更新已选择数量
        if (selectedCount == 0) {
            ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectNum.setText(fragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setText(fragment.getText(R.string.m2_download));
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setAlpha(0.5f);
        } else {
            ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectNum.setText(fragment.getString(R.string.select_count, selectedCount));
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setText(fragment.getText(R.string.m2_download));
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setEnabled(true);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setAlpha(1f);
        }
    }
}

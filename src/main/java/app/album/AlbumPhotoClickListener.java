/*
 * Reacts to taps and selection changes in a TW2PhotoAdapter for one TW2AlbumPhotoFragment. A tap
 * opens TW2PictureAcitivity at the tapped file's index in the fragment's picFiles list, and a long
 * press toggles the fragment's select mode. Each selection change refreshes the select-all label
 * and the selected-count text, and enables or dims the download and delete buttons.
 */
package app.album;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;

import app.util.IntentHelper;

import kotlin.collections.CollectionsKt;

public final class AlbumPhotoClickListener implements TW2PhotoAdapter.OnPhotoSelectListener {
    public final TW2AlbumPhotoFragment fragment;

    public AlbumPhotoClickListener(TW2AlbumPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int pos, M2VideoBean.LIST.ALLFile bean) {
        Context context = fragment.requireActivity();
        // The index sent on comes from searching picFiles for the bean, not from the adapter's pos
        // argument.
        int i = CollectionsKt.indexOf(fragment.picFiles, bean);
        if (context != null) {
            Intent intent = IntentHelper.newIntent(context, TW2PictureAcitivity.class);
            Bundle bundle = new Bundle();
            // The bundle added is empty; currentPosition is the only value carried, and no file
            // list goes into the extras.
            intent.putExtras(bundle);
            intent.putExtra("currentPosition", i);
            context.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick() {
        int i = TW2AlbumPhotoFragment.DEFAULT_CODE;
        // A long press only toggles select mode; the pressed item is not selected here.
        fragment.toggleSelectMode();
    }

    /**
     * A selectedCount of 0 disables both action buttons at half alpha and shows the
     * empty-selection text; any other count enables them at full alpha and formats the count into
     * the label, e.g. 3 selected passes 3 to getString.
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
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setAlpha(0.5f);
        } else {
            ((FragmentDsPhotoBinding) fragment.getBinding()).tvSelectNum.setText(fragment.getString(R.string.select_count, selectedCount));
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setEnabled(true);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDownload.setAlpha(1f);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setEnabled(true);
            ((FragmentDsPhotoBinding) fragment.getBinding()).ivDel.setAlpha(1f);
        }
    }
}

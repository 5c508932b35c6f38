/*
 * Handles item events in the video grid of TW2AlbumVideoFragment. A tap opens TW2VideoActivity at
 * the tapped file's index in videoFiles, and a long press toggles edit mode. A selection change
 * updates the select-all button, the count text and the download and delete buttons together.
 * Unlike the local photo listener, this intent carries no file list, only the position, and
 * download is enabled whenever something is selected.
 */
package app.album.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;

import kotlin.collections.CollectionsKt;
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;

public final class AlbumVideoItemListener implements TW2VideoAdapter.OnVideoSelectListener {

    public final TW2AlbumVideoFragment fragment;

    public AlbumVideoItemListener(TW2AlbumVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, M2VideoBean.LIST.ALLFile allFile) {
        // The startIndex starting value is replaced by the indexOf lookup before it is used.
        int currentPosition = TW2VideoActivity.startIndex;

        TW2AlbumVideoFragment tw2AlbumVideoFragment = this.fragment;
        Context tw2ActivtyBase =  tw2AlbumVideoFragment.requireActivity();


        // The bundle added below is empty, so this position is the only data the intent carries.
        currentPosition = CollectionsKt.indexOf(tw2AlbumVideoFragment.videoFiles, allFile);
        Intent intent = new Intent(tw2ActivtyBase, TW2VideoActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", currentPosition);
        tw2ActivtyBase.startActivity(intent);
        com.blankj.utilcode.util.LogUtils.i("asdasdasdasdasdasadsasd", String.valueOf(allFile));
    }

    @Override
    public void onItemLongClick() {
        int i = TW2AlbumVideoFragment.defaultCode;
        this.fragment.toggleEditMode();
    }

    @Override
    public void onItemSelectChange(int selectedCount, boolean isAllSelected) {
        int loc_currentpos = TW2AlbumVideoFragment.defaultCode;
        TW2AlbumVideoFragment tw2AlbumVideoFragment = this.fragment;
        // Both select-all visuals follow isAllSelected, so the button reads as cancel-all once
        // every item is selected.
        tw2AlbumVideoFragment.binding.tvSelectAll.setSelected(isAllSelected);
        tw2AlbumVideoFragment.binding.tvSelectAll.setText(isAllSelected?tw2AlbumVideoFragment.requireActivity().getString(R.string.DS_all_select_cancel):tw2AlbumVideoFragment.requireActivity().getString(R.string.DS_all_select));

        // When zero items are selected, both actions are disabled and dimmed to half alpha; any
        // selection enables both at full alpha.
        if(selectedCount==0){
            tw2AlbumVideoFragment.binding.tvSelectNum.setText(tw2AlbumVideoFragment.getString(R.string.select_none));
            tw2AlbumVideoFragment.binding.ivDownload.setEnabled(false);
            tw2AlbumVideoFragment.binding.ivDownload.setAlpha(0.5f);
            tw2AlbumVideoFragment.binding.ivDel.setEnabled(false);
            tw2AlbumVideoFragment.binding.ivDel.setAlpha(0.5f);
        }else {
            tw2AlbumVideoFragment.binding.tvSelectNum.setText(tw2AlbumVideoFragment.getString(R.string.select_count,selectedCount));
            tw2AlbumVideoFragment.binding.ivDownload.setEnabled(true);
            tw2AlbumVideoFragment.binding.ivDownload.setAlpha(1f);
            tw2AlbumVideoFragment.binding.ivDel.setEnabled(true);
            tw2AlbumVideoFragment.binding.ivDel.setAlpha(1f);
        }
    }
}

/*
 * Handles taps, long presses and selection changes in the held fragment's video grid. A tap starts
 * the video activity with the tapped item's index in the fragment's videoFiles list. A long press
 * toggles selection mode. A selection change updates the select-all label, the count text and the
 * download and delete buttons through the fragment's binding.
 */
package app.album2;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DsVideoItemListener implements DsVideoAdapter.SelectCallback {

    public final DsAlbumVideoFragment fragment;

    public DsVideoItemListener(DsAlbumVideoFragment dsAlbumVideoFragment) {
        this.fragment = dsAlbumVideoFragment;
    }

    @Override
    public void onItemClick(int position, M2VideoBean.LIST.ALLFile item) {
        Context requireActivity = this.fragment.requireActivity();
        // requireActivity already throws IllegalStateException when the fragment is detached, so
        // this check cannot fail, and there is no null branch here.
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Context context = requireActivity;
        // The adapter position argument is unused. The index is taken from videoFiles, so the
        // activity's position refers to that list.
        int currentPosition = CollectionsKt.indexOf(this.fragment.videoFiles, item);
        Intent intent = new Intent(context, DsVideoActivity.class);
        // Only the index is sent. The Bundle is empty and no file list travels with the Intent.
        intent.putExtras(new Bundle());
        intent.putExtra("currentPosition", currentPosition);
        context.startActivity(intent);
        com.blankj.utilcode.util.LogUtils.i("asdasdasdasdasdasadsasd", String.valueOf(item));
    }

    @Override
    public void onItemLongClick() {
        DsAlbumVideoFragment dsAlbumVideoFragment = this.fragment;
        int initialPosition = DsAlbumVideoFragment.initialPosition;
        // Each long press flips the fragment's selection mode.
        dsAlbumVideoFragment.toggleSelectMode();
    }

    @Override
    public void onItemSelectChange(int selectCount, boolean isAllSelect) {
        int initialPosition = DsAlbumVideoFragment.initialPosition;
        ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectAll.setSelected(isAllSelect);
        ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectAll.setText(this.fragment.requireActivity().getString(isAllSelect ? R.string.DS_all_select_cancel : R.string.DS_all_select));
        // With no selection, the download and delete buttons are disabled and dimmed to half
        // opacity and the empty count text is shown. A count such as 5 is formatted into the
        // label, and both buttons return to enabled at full opacity.
        if (selectCount == 0) {
            ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectNum.setText(this.fragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectNum.setText(this.fragment.getString(R.string.select_count, new Object[]{Integer.valueOf(selectCount)}));
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setEnabled(true);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setAlpha(1.0f);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setAlpha(1.0f);
    }
}

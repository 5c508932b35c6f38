/*
 * Handles taps and selection changes in the remote video grid. A tap opens the video player at the
 * tapped item's index in fileInfoList. A long press flips selection mode. A selection change
 * updates the select-all toggle, the count label, and the download and delete buttons, and enables
 * both buttons only when at least one item is selected.
 */
package app.ds.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.collections.CollectionsKt;
import app.album.select.FileActionListener;

public final class VideoItemListener implements FileActionListener {
    public final DsAlbumVideoFragment fragment;

    public VideoItemListener(DsAlbumVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.album.select.FileActionListener
    public final void onItemClick(M2VideoBean.LIST.ALLFile allFile) {
        DsAlbumVideoFragment dsAlbumVideoFragment = this.fragment;
        Context context = dsAlbumVideoFragment.requireActivity();
        // The extras bundle is empty, so the player receives only currentPosition and no file
        // list.
        int pos = CollectionsKt.indexOf(dsAlbumVideoFragment.videoFiles, allFile);
        Intent intent = new Intent(context, DsVideoActivity.class);
        intent.putExtras(new Bundle());
        intent.putExtra("currentPosition", pos);
        context.startActivity(intent);
        com.blankj.utilcode.util.LogUtils.i("asdasdasdasdasdasadsasd", String.valueOf(allFile));
    }

    @Override // app.album.select.FileActionListener
    public final void onItemLongClick() {
        fragment.toggleSelectMode();
    }

    @Override // app.album.select.FileActionListener
    public final void onItemSelectChange(int i, boolean isSelectAll) {
        DsAlbumVideoFragment dsAlbumVideoFragment = fragment;
        ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).tvSelectAll.setSelected(isSelectAll);
        ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).tvSelectAll.setText(isSelectAll ? dsAlbumVideoFragment.requireActivity().getString(R.string.DS_all_select_cancel) : dsAlbumVideoFragment.requireActivity().getString(R.string.DS_all_select));
        if (i == 0) {
            ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).tvSelectNum.setText(dsAlbumVideoFragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).tvSelectNum.setText(dsAlbumVideoFragment.getString(R.string.select_count, Integer.valueOf(i)));
        ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).ivDownload.setEnabled(true);
        ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).ivDownload.setAlpha(1.0f);
        ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) dsAlbumVideoFragment.binding).ivDel.setAlpha(1.0f);
    }

}

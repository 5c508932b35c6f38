/*
 * Reacts to taps, long presses and selection changes in the local photo grid of
 * TW2AlbumPhotoLocalFragment. A tap opens TW2LocalPictureAcitivity with the fragment's whole
 * picFiles list and the tapped file's index in it, so the viewer can page through every picture. A
 * long press toggles the fragment's select mode. A selection change rewrites the select-all label,
 * the count text and the state of the download and delete buttons. The listener keeps no state of
 * its own and reads the fragment's binding and list at call time, so requireActivity throws if an
 * event fires while the fragment is detached.
 */
package app.album.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.util.IntentHelper;

public final class LocalPhotoItemListener implements TW2PhotoAdapter.OnPhotoSelectListener {
    public final TW2AlbumPhotoLocalFragment fragment;

    public LocalPhotoItemListener(TW2AlbumPhotoLocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int pos, M2VideoBean.LIST.ALLFile allFile) {
        // The DEFAULT_INT value is overwritten by the index lookup a few lines down, so the
        // position that is sent always comes from that lookup.
        int loc_currentPosition = TW2LocalPictureAcitivity.DEFAULT_INT;
        Intent intent;
        TW2AlbumPhotoLocalFragment tw2AlbumPhotoLocalFragment = this.fragment;
        Context activity = tw2AlbumPhotoLocalFragment.requireActivity();
        // Position of the tapped file within picFiles, found by ListUtil.indexOf; the viewer is
        // told to open at this position.
        loc_currentPosition = CollectionsKt.indexOf(tw2AlbumPhotoLocalFragment.picFiles, allFile);
        List<M2VideoBean.LIST.ALLFile> fileInfoList = tw2AlbumPhotoLocalFragment.picFiles;
        if (activity != null) {
            intent = IntentHelper.create(activity, TW2LocalPictureAcitivity.class);
            Bundle bundle = new Bundle();
            // The whole list travels as one Serializable extra, so the list instance itself must
            // implement Serializable or this cast throws ClassCastException.
            bundle.putSerializable("dataFileInfo", (Serializable) fileInfoList);
            intent.putExtras(bundle);
            // This key and dataFileInfo are the two extras the viewer receives, so renaming either
            // one here breaks the hand-off.
            intent.putExtra("currentPosition", loc_currentPosition);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick() {
        int i = TW2AlbumPhotoLocalFragment.DEFAULT_CODE;
        this.fragment.toggleSelectMode();

    }

    @Override
    public void onItemSelectChange(int selectedCount, boolean isAllSelected) {

        TW2AlbumPhotoLocalFragment tw2AlbumPhotoLocalFragment = this.fragment;
        // The selected state and the text of the select-all button both follow isAllSelected, so
        // the same button offers to cancel once every item is selected.
        tw2AlbumPhotoLocalFragment.getBinding().tvSelectAll.setSelected(isAllSelected);
        tw2AlbumPhotoLocalFragment.getBinding().tvSelectAll.setText(isAllSelected?tw2AlbumPhotoLocalFragment.requireActivity().getString(R.string.DS_all_select_cancel):tw2AlbumPhotoLocalFragment.requireActivity().getString(R.string.DS_all_select));
        // With nothing selected, download and delete are both disabled and dimmed to half alpha;
        // with a selection only delete turns on, and the download button stays disabled and dimmed
        // in both branches.
        if(selectedCount==0){
            tw2AlbumPhotoLocalFragment.getBinding().tvSelectNum.setText(tw2AlbumPhotoLocalFragment.getString(com.lorvalin.mic.R.string.select_none));
            tw2AlbumPhotoLocalFragment.getBinding().ivDownload.setEnabled(false);
            tw2AlbumPhotoLocalFragment.getBinding().ivDownload.setAlpha(0.5f);
            tw2AlbumPhotoLocalFragment.getBinding().ivDownload.setText(tw2AlbumPhotoLocalFragment.getText(com.lorvalin.mic.R.string.m2_download));
            tw2AlbumPhotoLocalFragment.getBinding().ivDel.setEnabled(false);
            tw2AlbumPhotoLocalFragment.getBinding().ivDel.setAlpha(0.5f);
        }else {
            tw2AlbumPhotoLocalFragment.getBinding().tvSelectNum.setText(tw2AlbumPhotoLocalFragment.getString(com.lorvalin.mic.R.string.select_count,selectedCount));
            tw2AlbumPhotoLocalFragment.getBinding().ivDownload.setEnabled(false);
            tw2AlbumPhotoLocalFragment.getBinding().ivDownload.setAlpha(0.5f);
            tw2AlbumPhotoLocalFragment.getBinding().ivDownload.setText(tw2AlbumPhotoLocalFragment.getText(com.lorvalin.mic.R.string.m2_download));
            tw2AlbumPhotoLocalFragment.getBinding().ivDel.setEnabled(true);
            tw2AlbumPhotoLocalFragment.getBinding().ivDel.setAlpha(1f);
        }
    }
}

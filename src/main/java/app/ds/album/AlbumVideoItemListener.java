/*
 * Receives item events from the local video list of DsAlbumVideoLocalFragment and turns them into
 * navigation and toolbar updates. A tap opens DsLocalVideoAcitivity with the whole videoFiles list
 * and the tapped item's index. A long press toggles the fragment's select mode. A change in
 * selection updates the select-all button, the count label and the two action icons.
 */
package app.ds.album;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.activity.DsLocalVideoAcitivity;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import kotlin.collections.CollectionsKt;
import app.album.select.FileActionListener;

import java.io.Serializable;
import java.util.List;

public final class AlbumVideoItemListener implements FileActionListener {
    public final DsAlbumVideoLocalFragment fragment;

    public AlbumVideoItemListener(DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment) {
        this.fragment = dsAlbumVideoLocalFragment;
    }

    @Override // app.album.select.FileActionListener
    public final void onItemClick(M2VideoBean.LIST.ALLFile file) {
        int i = DsLocalVideoAcitivity.DEFAULT_POSITION;
        DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment = this.fragment;
        FragmentActivity requireActivity = dsAlbumVideoLocalFragment.requireActivity();
        // The index is looked up in the same list that is sent as dataFileInfo, so the two extras
        // refer to one list.
        int position = CollectionsKt.indexOf(dsAlbumVideoLocalFragment.videoFiles, file);
        List<M2VideoBean.LIST.ALLFile> list = dsAlbumVideoLocalFragment.videoFiles;
        Intent intent = new Intent(requireActivity, DsLocalVideoAcitivity.class);
        Bundle bundle = new Bundle();
        // The cast needs videoFiles to be Serializable at runtime, or it throws
        // ClassCastException.
        bundle.putSerializable("dataFileInfo", (Serializable) list);
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", position);
        requireActivity.startActivity(intent);
    }

    @Override // app.album.select.FileActionListener
    public final void onItemLongClick() {
        int i = DsAlbumVideoLocalFragment.INITIAL_VALUE;
        this.fragment.toggleSelectMode();
    }

    @Override // app.album.select.FileActionListener
    public final void onItemSelectChange(int i, boolean z) {
        int initialValue = DsAlbumVideoLocalFragment.INITIAL_VALUE;
        ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectAll.setSelected(z);
        ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectAll.setText(z ? this.fragment.requireActivity().getString(R.string.DS_all_select_cancel) : this.fragment.requireActivity().getString(R.string.DS_all_select));
        // With nothing selected, both icons are disabled and dimmed to half opacity.
        if (i == 0) {
            ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectNum.setText(this.fragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setAlpha(0.5f);
            return;
        }
        // Example: i = 3 formats select_count with 3, enables delete and shows both icons fully
        // opaque; ivDownload stays disabled in both branches.
        TextView textView = ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectNum;
        DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment = this.fragment;
        textView.setText(dsAlbumVideoLocalFragment.getString(R.string.select_count, Integer.valueOf(i)));
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setEnabled(false);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setAlpha(1.0f);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setAlpha(1.0f);
    }
}

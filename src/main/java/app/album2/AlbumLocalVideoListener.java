/*
 * Handles taps, long presses and selection changes coming from the local video grid of a
 * DsAlbumVideoLocalFragment. A tap opens DsLocalVideoAcitivity and hands it the fragment's whole
 * videoFiles list along with the position of the tapped entry. A long press flips the fragment's
 * select mode. A selection change rewrites the select-all label, the count text and the download
 * and delete buttons. Every callback reads its state from the one fragment it holds.
 */
package app.album2;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.activity.DsLocalVideoAcitivity;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.io.Serializable;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AlbumLocalVideoListener implements DsVideoAdapter.SelectCallback {
    public AlbumLocalVideoListener(DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment) {
        this.fragment = dsAlbumVideoLocalFragment;
    }

    /**
     * The fragment whose videoFiles, binding and select mode the callbacks read or change. It is
     * set once in the constructor.
     */
    public final DsAlbumVideoLocalFragment fragment;

    @Override
    public void onItemClick(int i, M2VideoBean.LIST.ALLFile allFile) {
        Context requireActivity = fragment.requireActivity();
        // The position comes from ab.g.R applied to videoFiles and the tapped entry, not from the
        // adapter index i. It is sent with the list so the viewer can start on that item.
        int position = CollectionsKt.indexOf(fragment.videoFiles, allFile);
        List<? extends M2VideoBean.LIST.ALLFile> videoFiles = fragment.videoFiles;
        Intent intent = new Intent(requireActivity, DsLocalVideoAcitivity.class);
        Bundle bundle = new Bundle();
        // The cast only succeeds if the list object is Serializable at runtime; otherwise it
        // throws ClassCastException before any activity starts. The whole list is sent, not just
        // the tapped file.
        bundle.putSerializable("dataFileInfo", (Serializable) videoFiles);
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", position);
        requireActivity.startActivity(intent);
    }

    @Override
    public void onItemLongClick() {
        fragment.toggleSelectMode();
    }

    @Override
    public void onItemSelectChange(int i, boolean z) {
        ((FragmentDsPhotoBinding) fragment.binding).tvSelectAll.setSelected(z);
        ((FragmentDsPhotoBinding) fragment.binding).tvSelectAll.setText(z ? fragment.requireActivity().getString(R.string.DS_all_select_cancel) : fragment.requireActivity().getString(R.string.DS_all_select));
        // i is the number of selected items and z drives the select-all state. With i = 0, the
        // count text switches to a fixed string and both buttons go to half opacity and are
        // disabled. With i = 3, for example, the count string is formatted with 3.
        if (i == 0) {
            ((FragmentDsPhotoBinding) fragment.binding).tvSelectNum.setText(fragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) fragment.binding).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.binding).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) fragment.binding).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) fragment.binding).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) fragment.binding).tvSelectNum.setText(fragment.getString(R.string.select_count, Integer.valueOf(i)));
        ((FragmentDsPhotoBinding) fragment.binding).ivDownload.setEnabled(false);
        ((FragmentDsPhotoBinding) fragment.binding).ivDownload.setAlpha(1.0f);
        ((FragmentDsPhotoBinding) fragment.binding).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) fragment.binding).ivDel.setAlpha(1.0f);
    }
}

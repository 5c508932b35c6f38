/*
 * Relays item events from the video grid to the local video fragment. A click opens the video
 * player on the whole videoFiles list at the clicked position, a long press toggles selection
 * mode, and selection changes update the count label.
 */
package app.galvolix.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.io.Serializable;
import java.util.List;

public final class VideoAlbumListener implements DigtalCameraVideoAdapter.VideoItemSelectListener {

    public final GalvoLixVideoLocalFragment fragment;

    public VideoAlbumListener(GalvoLixVideoLocalFragment galvoLixVideoLocalFragment) {
        this.fragment = galvoLixVideoLocalFragment;
    }

    @Override
    public final void onItemClick(int position, M2VideoBean.LIST.ALLFile item) {
        Context requireActivity = this.fragment.requireActivity();
        List list = this.fragment.videoList;
        Intent intent = new Intent(requireActivity, GalvoLixLocalVideoActivity.class);
        Bundle bundle = new Bundle();
        // The whole list goes under dataFileInfo and the start index under currentPosition, the
        // same keys the photo listener uses; the list must be Serializable or the cast throws.
        bundle.putSerializable("dataFileInfo", (Serializable) list);
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", position);
        requireActivity.startActivity(intent);
    }

    @Override
    public final void onItemLongClick() {
        // A long press toggles selection mode in the fragment rather than selecting the pressed
        // item.
        this.fragment.toggleSelectMode();
    }

    @Override
    public final void onItemSelectChange(int selectedCount, boolean allSelected) {
        // Zero shows the select_none text, and the early return keeps the count format from
        // running; any other count fills select_count, such as 2 for two videos.
        if (selectedCount == 0) {
            ((FragmentGalvolixAlbumBinding) this.fragment.binding).tvSelectNum.setText(this.fragment.getString(R.string.select_none));
            return;
        }
        ((FragmentGalvolixAlbumBinding) this.fragment.binding).tvSelectNum.setText(this.fragment.getString(R.string.select_count, Integer.valueOf(selectedCount)));
    }
}

/*
 * Reacts to the album adapter's item events for the photo fragment: a tap opens the picture viewer
 * at that position, a long press switches selection mode, and every selection change updates the
 * select-all button and the count label.
 */
package app.galvolix.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;

import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import app.util.IntentHelper;

public final class PhotoItemListener implements DigtalCameraPhotoAdapter.PhotoItemSelectListener {
    public final GalvoLixPhotoFragment fragment;

    public PhotoItemListener(GalvoLixPhotoFragment galvoLixPhotoFragment) {
        this.fragment = galvoLixPhotoFragment;
    }

    @Override
    public final void onItemClick(int n, com.lorvalin.mic.m2.bean.M2VideoBean.LIST.ALLFile item) {
        Context context = this.fragment.requireActivity();
        if (context == null) return;
        Intent intent = IntentHelper.create(context, DigitalCamerapPictureAcitivity.class);
        // An empty Bundle goes in first, then the tapped index under currentPosition.
        intent.putExtras(new Bundle());
        intent.putExtra("currentPosition", n);
        context.startActivity(intent);
    }

    @Override
    public final void onItemLongClick() {
        this.fragment.toggleSelectMode();
    }

    /**
     * The select-all button shows as selected exactly when allSelected is true, then the count
     * label is rewritten from n.
     */
    @Override
    public final void onItemSelectChange(int n, boolean allSelected) {
        ((FragmentGalvolixAlbumBinding) this.fragment.getBinding()).tvSelectAll.setSelected(allSelected);
        // A count of 0 shows the none text; otherwise n fills the count text, so n 3 gives
        // select_count with 3.
        if (n == 0) {
            ((FragmentGalvolixAlbumBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_none));
            return;
        }
        ((FragmentGalvolixAlbumBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_count, Integer.valueOf(n)));
    }
}

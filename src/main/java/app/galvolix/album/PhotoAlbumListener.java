/*
 * Connects item events from the photo grid to the local photo fragment. As the selection changes
 * it updates the select-all state and the count label, a click opens the picture viewer with the
 * whole photo list, and a long press switches selection mode.
 */
package app.galvolix.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import app.util.IntentHelper;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;

import java.io.Serializable;
import java.util.List;

public final class PhotoAlbumListener implements DigtalCameraPhotoAdapter.PhotoItemSelectListener {

    public final GalvoLixPhotoLocalFragment fragment;

    public PhotoAlbumListener(GalvoLixPhotoLocalFragment galvoLixPhotoLocalFragment) {
        this.fragment = galvoLixPhotoLocalFragment;
    }

    @Override
    public final void onItemSelectChange(int selectedCount, boolean allSelected) {
        ((FragmentGalvolixAlbumBinding) this.fragment.getBinding()).tvSelectAll.setSelected(allSelected);
        // Zero shows the select_none text; any other count fills the select_count format with the
        // number, such as 3 for three selected items.
        if (selectedCount == 0) {
            ((FragmentGalvolixAlbumBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_none));
        } else {
            ((FragmentGalvolixAlbumBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_count, Integer.valueOf(selectedCount)));
        }
    }

    @Override
    public final void onItemClick(int position, com.lorvalin.mic.m2.bean.M2VideoBean.LIST.ALLFile item) {
        Context context = this.fragment.requireActivity();
        List list = this.fragment.photoFiles;
        if (context != null) {
            Intent createIntent = IntentHelper.createIntent(context, DigitalCamerapLocalPictureAcitivity.class);
            Bundle bundle = new Bundle();
            // The whole photoList is sent rather than only the clicked item, and currentPosition
            // tells the viewer where to start; the list must be Serializable or the cast throws.
            bundle.putSerializable("dataFileInfo", (Serializable) list);
            createIntent.putExtras(bundle);
            createIntent.putExtra("currentPosition", position);
            context.startActivity(createIntent);
        }
    }

    @Override
    public final void onItemLongClick() {
        // A long press toggles selection mode in the fragment rather than selecting the pressed
        // item.
        this.fragment.toggleSelectMode();
    }
}

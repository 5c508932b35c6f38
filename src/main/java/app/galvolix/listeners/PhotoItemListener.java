/*
 * Reacts to photo adapter events for the local photo fragment: a tap opens the picture viewer with
 * the whole list and the tapped position, a long press refreshes the select state, and selection
 * changes update the select-all toggle and the count label.
 */
package app.galvolix.listeners;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter.PhotoItemSelectListener;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.io.Serializable;
import java.util.List;

import app.util.IntentHelper;

public final class PhotoItemListener implements PhotoItemSelectListener {
    public final GalvoLixPhotoLocalFragment fragment;

    public PhotoItemListener(GalvoLixPhotoLocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, M2VideoBean.LIST.ALLFile file) {
        Context context = this.fragment.requireActivity();
        List files = this.fragment.photoFiles;
        if (context != null) {
            Intent intent = IntentHelper.intentFor(context, DigitalCamerapLocalPictureAcitivity.class);
            Bundle bundle = new Bundle();
            // The full photoList goes under "dataFileInfo" and the position under
            // "currentPosition", so the viewer receives the list and an index into it; the list
            // must be Serializable or the cast throws.
            bundle.putSerializable("dataFileInfo", (Serializable)files);
            intent.putExtras(bundle);
            intent.putExtra("currentPosition", position);
            context.startActivity(intent);
        }

    }

    @Override
    public void onItemLongClick() {
        GalvoLixPhotoLocalFragment photoFragment = this.fragment;
        photoFragment.toggleSelectMode();
    }

    @Override
    public void onItemSelectChange(int selectCount, boolean isSelectAll) {
        ((FragmentGalvolixAlbumBinding)this.fragment.getBinding()).tvSelectAll.setSelected(isSelectAll);
        // A count of 0 shows a fixed string; any other count, such as 3, is passed as a format
        // argument to a different string.
        if (selectCount == 0) {
            ((FragmentGalvolixAlbumBinding)this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_none));
        } else {
            ((FragmentGalvolixAlbumBinding)this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.select_count, selectCount));
        }

    }
}

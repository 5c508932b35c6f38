/*
 * Reacts to taps and selection changes in the local photo grid. A tap opens the picture viewer
 * with the whole fileInfoList and the index of the tapped item. A long press flips the fragment's
 * selection mode. A selection change updates the select-all toggle, the count label, and the
 * enabled state and opacity of the download and delete buttons.
 */
package app.ds.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.collections.CollectionsKt;
import app.util.IntentHelper;
import app.album.select.FileSelectListener;

import java.io.Serializable;
import java.util.List;

public final class LocalPhotoListener implements FileSelectListener {
    public final DsAlbumPhotoLocalFragment fragment;

    public LocalPhotoListener(DsAlbumPhotoLocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.album.select.FileSelectListener
    public final void onItemClick(M2VideoBean.LIST.ALLFile allFile) {
        DsAlbumPhotoLocalFragment dsAlbumPhotoLocalFragment = this.fragment;
        Context context = dsAlbumPhotoLocalFragment.requireActivity();
        // Position of the tapped item in the current list, sent as currentPosition so the viewer
        // opens on it.
        int pos = CollectionsKt.indexOf(dsAlbumPhotoLocalFragment.files, allFile);
        List<? extends M2VideoBean.LIST.ALLFile> files = dsAlbumPhotoLocalFragment.files;
        if (context != null) {
            Intent intent = IntentHelper.create(context, DsLocalPictureAcitivity.class);
            Bundle bundle = new Bundle();
            // The list travels as a Serializable, so the cast throws ClassCastException if
            // fileInfoList holds a list type that is not Serializable.
            bundle.putSerializable("dataFileInfo", (Serializable) files);
            intent.putExtras(bundle);
            intent.putExtra("currentPosition", pos);
            context.startActivity(intent);
        }
    }

    @Override // app.album.select.FileSelectListener
    public final void onItemLongClick() {
        fragment.toggleEditMode();
    }

    @Override // app.album.select.FileSelectListener
    public final void onItemSelectChange(int pos, boolean isSelectAll) {
        DsAlbumPhotoLocalFragment dsAlbumPhotoLocalFragment = fragment;
        ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).tvSelectAll.setSelected(isSelectAll);
        ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).tvSelectAll.setText(isSelectAll ? dsAlbumPhotoLocalFragment.requireActivity().getString(R.string.DS_all_select_cancel) : dsAlbumPhotoLocalFragment.requireActivity().getString(R.string.DS_all_select));
        // With nothing selected, both buttons are disabled and dimmed to half opacity.
        if (pos == 0) {
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).tvSelectNum.setText(dsAlbumPhotoLocalFragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).ivDownload.setText(dsAlbumPhotoLocalFragment.getText(R.string.m2_download));
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).ivDel.setAlpha(0.5f);
        } else {
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).tvSelectNum.setText(dsAlbumPhotoLocalFragment.getString(R.string.select_count, Integer.valueOf(pos)));
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).ivDownload.setText(dsAlbumPhotoLocalFragment.getText(R.string.m2_download));
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).ivDel.setEnabled(true);
            ((FragmentDsPhotoBinding) dsAlbumPhotoLocalFragment.getBinding()).ivDel.setAlpha(1.0f);
        }
    }

}

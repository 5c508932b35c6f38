/*
 * Handles taps, long presses and selection changes from the remote video grid of an
 * MXAlbumVideoFragment. On a tap, it first gets a directory path from FileUtils.createDirs using
 * the Movies folder, the app name and MX. It then passes the tapped file and that path to
 * android.support.v4.media.c_2.j. If that returns true, the file's FPATH is set under that
 * directory and MxLocalVideoAcitivity is launched. Otherwise MXVideoActivity opens with the file's
 * position in arrayVideo. Long presses flip select mode, and selection changes update the
 * select-all label, the count text and the two action buttons.
 */
package app.mx.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;

import app.media2.FileUtils;

import com.lorvalin.mic.R;

public final class MXVideoListener implements MXVideoAdapter.ItemActionListener {
    public MXVideoListener(MXAlbumVideoFragment mXAlbumVideoFragment) {
        this.fragment = mXAlbumVideoFragment;
    }

    /**
     * The fragment whose arrayVideo, binding and select mode the callbacks use.
     */
    public final MXAlbumVideoFragment fragment;

    @Override
    public void onItemClick(int i, M2VideoBean.LIST.ALLFile allFile) {
        String dirsPath = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, this.fragment.getString(R.string.app_name), "MX", null);
        // Only a true result from c_2.j takes the local branch; otherwise control falls through to
        // the remote viewer below.
        if (android.support.v4.media.c_2.j(allFile, android.support.v4.media.session.d_2.h(dirsPath, '/'))) {
            // The new FPATH is the text built by d_2.h from dirsPath and '/' with NAME appended.
            // It is written into the passed ALLFile object itself, so any list holding that same
            // object sees the change.
            allFile.getFile().setFPATH(android.support.v4.media.session.d_2.h(dirsPath, '/').append(allFile.getFile().getNAME()).toString());
            FragmentActivity fragmentActivityRequireActivity = this.fragment.requireActivity();
            MxLocalVideoAcitivity.launch(fragmentActivityRequireActivity, false, allFile);
            return;
        }
        String serverIp = this.fragment.serverIp;
        allFile.getFile().getNAME();
        Context contextRequireActivity = this.fragment.requireActivity();
        // The position comes from ab.g.R applied to arrayVideo and the tapped file, not from the
        // adapter index i.
        int position = kotlin.collections.CollectionsKt.indexOf(this.fragment.allFiles, allFile);
        Intent intent = new Intent(contextRequireActivity, (Class<?>) MXVideoActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        // The attached bundle is empty, so the position is the only data the video screen
        // receives.
        intent.putExtra("currentPosition", position);
        contextRequireActivity.startActivity(intent);
    }

    @Override
    public void onItemLongClick() {
        this.fragment.toggleSelectMode();
    }

    @Override
    public void onItemSelectChange(int i, boolean z) {
        ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectAll.setSelected(z);
        ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectAll.setText(z ? this.fragment.requireActivity().getString(R.string.DS_all_select_cancel) : this.fragment.requireActivity().getString(R.string.DS_all_select));
        // No selection disables both buttons at half opacity. A count such as i = 5 formats the
        // count text with 5 and enables both buttons at full opacity.
        if (i == 0) {
            ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectNum.setText(this.fragment.getString(R.string.select_none));
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setAlpha(0.5f);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setEnabled(false);
            ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setAlpha(0.5f);
            return;
        }
        ((FragmentDsPhotoBinding) this.fragment.binding).tvSelectNum.setText(this.fragment.getString(R.string.select_count, Integer.valueOf(i)));
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setEnabled(true);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDownload.setAlpha(1.0f);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setEnabled(true);
        ((FragmentDsPhotoBinding) this.fragment.binding).ivDel.setAlpha(1.0f);
    }
}

/*
 * Bottom-sheet form that either creates a new album or renames an existing one, depending on
 * whether the constructor got null. initAllMembersData sets the title and name field for that mode
 * and enables the confirm button only while the field holds text. onClick then checks the name,
 * saves the album through DBManager, notifies the listener and dismisses. Both steps share the
 * album field: initAllMembersData replaces a null album with a fresh entity, so onClick can always
 * set its name.
 */
package com.lorvalin.mic.album.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.baselibrary.dialog.BaseBottomSheetDialog;
import com.lorvalin.baselibrary.utils.StringUtil;
import com.lorvalin.baselibrary.utils.ToastHelper;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.db.AlbumEntity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.databinding.DialogAlbumBinding;

/**
 * 歌单Dialog
 */
public class AlbumDialog extends BaseBottomSheetDialog implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Null means create mode until initAllMembersData runs; after that it holds the entity that
     * confirm will save.
     */
    public AlbumEntity album;

    public AlbumDialog(AlbumEntity albumEntity) {
        this.album = albumEntity;
    }

    @Override
    public ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogAlbumBinding.inflate(inflater, container, false);
    }

    @Override
    public void initAllMembersData(View findViewById, Bundle savedInstanceState) {
        ((DialogAlbumBinding) bindView).btnCancel.setOnClickListener(this);
        ((DialogAlbumBinding) bindView).btnConfirm.setOnClickListener(this);

        // Create mode puts the default name in the field and moves the cursor to its end, so the
        // user can type straight after it or delete it.
        if (album == null) {
            ((DialogAlbumBinding) bindView).tvTitle.setText(R.string.string_new_list);
            ((DialogAlbumBinding) bindView).etName.setText(R.string.string_new_list);//默认名称
            String nameStr = ((DialogAlbumBinding) bindView).etName.getText().toString();
            ((DialogAlbumBinding) bindView).etName.setSelection(nameStr.length());
            album = new AlbumEntity("", 2, 0);
        } else {
            ((DialogAlbumBinding) bindView).tvTitle.setText(R.string.string_edit_list);
            ((DialogAlbumBinding) bindView).etName.setText(album.getAlbumName());
            ((DialogAlbumBinding) bindView).etName.setSelection(album.getAlbumName().length());
        }

        ((DialogAlbumBinding) bindView).etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field disables confirm and dims it to half opacity. Any text re-enables
                // it, including only spaces.
                if (s.toString().length() == DEFAULT_VALUE) {
                    ((DialogAlbumBinding) bindView).btnConfirm.setEnabled(false);
                    ((DialogAlbumBinding) bindView).btnConfirm.setAlpha(0.5f);
                } else {
                    ((DialogAlbumBinding) bindView).btnConfirm.setEnabled(true);
                    ((DialogAlbumBinding) bindView).btnConfirm.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {

            //Name check
            String musicListName = ((DialogAlbumBinding) bindView).etName.getText().toString();
            // A name with emoji is refused with a toast, and the dialog stays open so the user can
            // edit the name and confirm again.
            if (StringUtil.containsEmoji(musicListName)) {
                ToastHelper.showToast(getActivity(), R.string.name_illegal_cannot_emoji);
                return;
            }

            // The name is set on the shared entity before the database call, so the insert or
            // update carries the edited text.
            album.setAlbumName(musicListName);

            // An id of 0 is taken as an album not yet stored, so it is inserted; any other id is
            // updated in place.
            if (album.getAlbumId() == 0) {
                DBManager.getInstance().insertNewAlbum(album);
            } else {
                DBManager.getInstance().updateAlbum(album);
            }

            // The caller's listener runs only after the insert or update call returns, and only on
            // confirm, never on cancel.
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            // dismissAllowingStateLoss lets the dialog close even if the host has already saved
            // its instance state.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.btn_cancel) {
            dismissAllowingStateLoss();
        }
    }
}

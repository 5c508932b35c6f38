/*
 * Album picker for moving or copying media. start packs the selected MediaEntity list and a type
 * into the intent, and initAllMembersData reads them back. It titles the screen move-to for type 1
 * and copy-to otherwise, and lists custom albums from DBManager in a two-column grid. Album taps
 * go to CallbackDispatcher and the title-bar action goes to ChangeAlbumAction, both given this
 * activity.
 */
package com.lorvalin.mic.album.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.media.DensityUtils;
import com.lorvalin.mic.album.adapter.ChangeAlbumAdapter;
import com.lorvalin.mic.album.adapter.ChangeAlbumItemDecoration;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.db.AlbumEntity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityChangeAlbumBinding;
import com.lorvalin.mic.R;

import java.io.Serializable;
import java.util.List;

import app.click.CallbackDispatcher;
import app.click.ChangeAlbumAction;

public class DangdangliChangeAlbumActivity extends BaseActivity {

    public ChangeAlbumAdapter changeAlbumAdapter;
    public List<MediaEntity> selectedMedia;
    public int albumType;

    public static void start(Context context, List<MediaEntity> selectedMedia, int type) {
        Intent intent = new Intent(context, DangdangliChangeAlbumActivity.class);
        // The cast requires the passed list to be Serializable; any other list type throws
        // ClassCastException here.
        intent.putExtra("EXTRA_MEDIA", (Serializable) selectedMedia);
        intent.putExtra("EXTRA_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding getViewBinding() {
        return ActivityChangeAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        selectedMedia = (List<MediaEntity>) getIntent().getSerializableExtra("EXTRA_MEDIA");
        // A missing type defaults to 1, which selects the move-to title.
        albumType = getIntent().getIntExtra("EXTRA_TYPE", 1);
        getTitleBar().setLeftImageResource(R.mipmap.ic_exit_edit);
        if (albumType == 1) {
            getTitleBar().setTitle(R.string.move_to);
        } else {
            getTitleBar().setTitle(R.string.copy_to);
        }
        ChangeAlbumAction changeAlbum = new ChangeAlbumAction(this, R.mipmap.ic_add_album);
        getTitleBar().addAction(changeAlbum);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Same sizing as the album screen: the width minus 2 × 20dp padding and a 15dp gap, halved
        // for two columns.
        final int itemWidth = (dm.widthPixels - 2 * DensityUtils.dp2px(20) - DensityUtils.dp2px(15)) / 2;
        changeAlbumAdapter = new ChangeAlbumAdapter(itemWidth);
        changeAlbumAdapter.listener = new CallbackDispatcher(this, 0);
        GridLayoutManager g = new GridLayoutManager(this, 2);
        ((ActivityChangeAlbumBinding) bindView).rvAlbum.setLayoutManager(g);
        ((ActivityChangeAlbumBinding) bindView).rvAlbum.addItemDecoration(new ChangeAlbumItemDecoration());
        ((ActivityChangeAlbumBinding) bindView).rvAlbum.setAdapter(changeAlbumAdapter);
        loadCustomAlbums();
    }

    @Override
    public void onClick(View view) {
        // Only the home button is handled; every other click falls through and is ignored.
        if (view.getId() == R.id.home) {
            finish();
            return;
        }
    }

    public final void loadCustomAlbums() {
        // Only custom albums are offered as targets; a null result leaves the grid empty.
        List<AlbumEntity> albums = DBManager.getInstance().getCustomAlbum();
        ChangeAlbumAdapter changeAlbumAdapter = this.changeAlbumAdapter;
        changeAlbumAdapter.albums.clear();
        if (albums != null) {
            changeAlbumAdapter.albums.addAll(albums);
        }
        changeAlbumAdapter.notifyDataSetChanged();
    }

    public static final int DEFAULT_TYPE = 0;

}

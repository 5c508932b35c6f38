/*
 * Builds the album overview for one device: a two-column grid whose adapter is refilled on every
 * resume with the Video and Photo albums read from Realm, under names built from the wifiName
 * intent extra. onCreate sizes the cells from the screen width and wires the title bar once.
 * onResume runs the query again, so album data changed while this page was hidden shows up when it
 * returns. Layout sizing follows a 375dp-wide design through the CustomAdapt callbacks.
 */
package com.lorvalin.mic.xht.activity.photo;

import com.lorvalin.mic.R;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityAlbumXhtBinding;
import com.lorvalin.mic.xht.adapter.AlbumXhtAdapter;
import com.lorvalin.mic.xht.custom.AlbumItemDecorationXht;

import app.media.DensityUtils;
import app.media.RealmDeviceUtil;
import app.album.Album;
import listener.AlbumClickHandler;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 相册页面
 */
public class DangdangliAlbumXhtActivity extends AppActivity<ActivityAlbumXhtBinding>
        implements View.OnClickListener, CustomAdapt {
    public static final int DEFAULT_VALUE = 0;
    public AlbumXhtAdapter adapter;
    /**
     * Intent extra that prefixes both album names queried in onResume; a missing extra is
     * concatenated as "null".
     */
    public String wifiName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wifiName = getIntent().getStringExtra("wifiName");
        DisplayMetrics outMetrics = new DisplayMetrics();

        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // Cell width is the c_2.b result minus one 15dp gap, halved for two columns with integer
        // division; e.g. a 1000 px result and a 45 px gap give (1000 - 45) / 2 = 477 px.
        int itemWidth = (c_2.b(20, 2, outMetrics.widthPixels) - DensityUtils.dpToPx(15)) / 2;
        adapter = new AlbumXhtAdapter(itemWidth, wifiName, this);
        adapter.clickListener = new AlbumClickHandler(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.rvAlbum.setLayoutManager(gridLayoutManager);
        binding.rvAlbum.addItemDecoration(new AlbumItemDecorationXht());
        binding.rvAlbum.setAdapter(adapter);
        binding.titleBar.titleBarMainTitleTv.setText(getResources().getString(R.string.permission_album));
        binding.titleBar.ivRight.setVisibility(View.GONE);
        binding.titleBar.titleBarBackIv.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        String wifiName = this.wifiName;
        Realm realm = RealmDeviceUtil.getRealm();
        realm.j();
        RealmQuery<Album> query = new RealmQuery<>(realm, Album.class);
        // The two albumName conditions match exactly "<wifiName>Video" or "<wifiName>Photo", so
        // only albums with one of these two names come back.
        query.c("albumName", wifiName + "Video");
        realm.j();
        query.b.c();//or
        query.c("albumName", wifiName + "Photo");
        List<Album> albums = realm.S(query.e());

        // When both albums are present and the first result's type is not 0, entries 0 and 1 are
        // exchanged so the other album takes the first cell.
        if (albums.size() > 1 && albums.get(0).getType() != 0) {
            Collections.swap(albums, 0, 1);//位置不对，交换视频和图片
        }

        // The adapter's own list is emptied and refilled in place rather than replaced, then every
        // cell is redrawn.
        adapter.albums.clear();
        adapter.albums.addAll(albums);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_bar_back_iv) {
            finish();
        }
    }

///////////////////////////////////////////////////////////////////////////
// Screen adapter
///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean isBaseOnWidth() {
        // Returning true here together with 375 from getSizeInDp makes AutoSize scale this screen
        // so its width counts as 375dp.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }
}

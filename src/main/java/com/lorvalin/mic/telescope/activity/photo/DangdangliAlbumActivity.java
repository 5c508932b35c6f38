/*
 * Opens a two-column album grid for one device. The caller passes a WiFi name, and that name is
 * the prefix of the album names. onCreate builds the grid and its adapter once. Each onResume
 * queries Realm for the albums named prefix plus "Video" and prefix plus "Photo", moves a type 0
 * album to the front, and replaces the adapter's list with the result.
 */
package com.lorvalin.mic.telescope.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.event.LiveEventBus;
import app.media.ui.AlbumActivityListener;
import app.media.DensityUtils;
import app.media.RealmDeviceUtil;
import app.util.IntentHelper;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityAlbumWyjBinding;
import com.lorvalin.mic.telescope.adapter.album.AlbumAdapter;
import com.lorvalin.mic.xht.custom.AlbumItemDecorationXht;

import app.album.Album;

import io.realm.RealmQuery;
import io.realm.d0_2;

import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class DangdangliAlbumActivity extends AppActivity<ActivityAlbumWyjBinding> implements View.OnClickListener, CustomAdapt {

    /**
     * Created once in onCreate; onResume swaps its album list each time the screen comes back.
     */
    public AlbumAdapter adapter;

    /**
     * Taken from the "wifiName" extra. If the extra is missing it is null, and the string
     * concatenation in onResume then queries for "nullVideo" and "nullPhoto".
     */
    public String albumName;

    /** launch under the name the device screens' click dispatcher calls. */
    public static void start(Context context, String wifiName) {
        launch(context, wifiName);
    }

    /**
     * 进入相册
     * @param context 上下文
     * @param wifiName WiFi 名称，用作相册名前缀
     */
    public static void launch(Context context, String wifiName) {
        // A null context makes the launch silently do nothing.
        if (context == null) return;

        Intent intent = IntentHelper.createIntent(context, DangdangliAlbumActivity.class);
        // This key must match the one onCreate reads back.
        intent.putExtra("wifiName", wifiName);

        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        androidx.appcompat.view.a_2.j("update", LiveEventBus.get("ACTIVITY_FINISH"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.titleBarBackIv) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        albumName = getIntent().getStringExtra("wifiName");

        // Each of the two grid columns gets half of what remains after subtracting 15dp, and the
        // integer division drops any odd pixel.
        int itemWidth = (c_2.b(20, 2, DensityUtils.getScreenWidth()) - DensityUtils.dpToPx(15)) / 2;
        adapter = new AlbumAdapter(itemWidth, albumName);
        adapter.listener = new AlbumActivityListener(this);
        // The span count of 2 matches the division by 2 in the item width.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        binding.rvAlbum.setLayoutManager(layoutManager);
        binding.rvAlbum.addItemDecoration(new AlbumItemDecorationXht());
        binding.rvAlbum.setAdapter(adapter);

        binding.titleBar.titleBarMainTitleTv.setText(getString(R.string.permission_album));
        // The right icon is hidden, so the back icon is the only title-bar click that onClick
        // handles.
        binding.titleBar.ivRight.setVisibility(View.INVISIBLE);
        binding.titleBar.titleBarBackIv.setOnClickListener(this);
    }

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }

    @Override
    public boolean isLightMode() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        d0_2.V().close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query matches either album name, so the result holds zero, one or two albums.
        String finalAlbumName = albumName;

        // 查询名称为 Video 或 Photo 的相册
        d0_2 realm = RealmDeviceUtil.getRealm();
        realm.j();
        RealmQuery<Album> realmQuery = new RealmQuery<>(realm, Album.class);
        realmQuery.c("albumName", finalAlbumName + "Video");
        realm.j();
        realmQuery.b.c();
        realmQuery.c("albumName", finalAlbumName + "Photo");

        List<Album> albums = realm.S(realmQuery.e());

        albums.size();
        // 类型为 0 的相册排在第一位
        if (albums.size() > 1 && albums.get(0).getType() != 0) {
            Collections.swap(albums, 0, 1);
        }

        // 刷新
        adapter.albums.clear();
        adapter.albums.addAll(albums);
        adapter.notifyDataSetChanged();
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning true, AutoSize scales this screen as if it were 375dp wide.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}

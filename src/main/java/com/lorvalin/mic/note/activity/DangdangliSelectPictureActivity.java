/*
 * Lists stored media of type 1 in a three-column grid whose cells are sized from the screen width.
 * The activity registers on EventBus2 during init and unregisters in onDestroy. While registered,
 * it finishes itself when EVENT_SELECT_PICTURE is posted, so accepting a picture on the preview
 * screen also closes this picker. Tapping a cell is handled by the CallbackRouter given to the
 * adapter.
 */
package com.lorvalin.mic.note.activity;


import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.media.DensityUtils;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivitySelectPictureBinding;
import com.lorvalin.mic.note.adapter.SelectPictureAdapter;
import com.lorvalin.mic.note.adapter.SelectPictureItemDecoration;
import com.lorvalin.mic.R;

import app.callback2.CallbackRouter;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class DangdangliSelectPictureActivity extends BaseActivity {

    public final static int NONE = 0;

    public SelectPictureAdapter adapter;

    @Override
    public ViewBinding getViewBinding() {
        return ActivitySelectPictureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {

        getTitleBar().setTitle(R.string.all_picture);
        ((ActivitySelectPictureBinding) bindView).rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        ((ActivitySelectPictureBinding) bindView).rvPicture.addItemDecoration(new SelectPictureItemDecoration());

        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // Cell size is the screen width minus 20 dp and 15 dp margins on each side, split three
        // ways with integer division. For example, on a 1080-pixel-wide screen where those margins
        // are 60 and 45 pixels, the size is (1080−120−90)/3 = 290.
        int size = (dm.widthPixels - DensityUtils.dp2px(20.0f) * 2 - DensityUtils.dp2px(15.0f) * 2) / 3;
        adapter = new SelectPictureAdapter(this, size);
        adapter.listener = new CallbackRouter(this, 3);
        ((ActivitySelectPictureBinding) bindView).rvPicture.setAdapter(adapter);

        List<MediaEntity> mediaEntities = DBManager.getInstance().getMediaByType(1);
        adapter.media.clear();
        // A null result leaves the grid empty instead of failing.
        if (mediaEntities != null) {
            adapter.media.addAll(mediaEntities);
        }
        adapter.notifyDataSetChanged();

        // The check keeps the activity from being registered twice if init runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.home) {
            finish();
        }
    }

    @Override
    public void onDestroy() {

        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    @Subscribe
    public void onEvent(CommonEvent event) {
        // Other CommonEvent messages are ignored.
        if ("EVENT_SELECT_PICTURE".equals(event.getMessage())) {
            finish();
        }
    }
}

/*
 * Shows one media entry full screen: it reads a MediaEntity from the intent, fills the date and
 * time labels from its timestamp and loads its path into the photo view with Glide. Clicks arrive
 * in onClick. Share and delete first open a confirmation dialog whose callback runs
 * copyCurrentToGallery or doDelete. The activity registers with EventBus2 during init and
 * unregisters in onDestroy. A delete posts EVENT_MEDIA_DELETE so the list screen reloads, and an
 * incoming EVENT_MOVE_MEDIA closes this screen.
 */
package com.lorvalin.mic.album.activity;


import org.greenrobot.eventbus.EventBus;
import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback.ResultCallback;
import app.click.ClickDispatcher;
import app.media.AppUtils;
import app.media.MediaFileUtils;
import app.media.ToastUtil;
import app.ui.ActionPopupWindow;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import app.media.DensityUtils;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityPictureBinding;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lorvalin.mic.R;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

public class DangdangliPictureActivity extends BaseActivity {

    /**
     * Passed as the mode to the ClickDispatcher attached to the "more" popup.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Set once in initAllMembersData and then read by the date labels, the save path and the
     * delete path.
     */
    public MediaEntity media;

    @Override
    public ViewBinding getViewBinding() {
        return ActivityPictureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        // The launching intent must carry a MediaEntity under EXTRA_MEDIA, because the next lines
        // dereference it without a null check.
        media = (MediaEntity) getIntent().getSerializableExtra("EXTRA_MEDIA");

        String format = AppUtils.getDateFormat(this).format(new Date(media.getTimestamp()));
        ((ActivityPictureBinding) bindView).tvDate.setText(format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(media.getTimestamp());
        // HOUR is the 12-hour field, so AM_PM chooses the format string; for example 14:05 gives
        // hour 2, minute 5 and the afternoon format.
        int hour = calendar.get(Calendar.HOUR);
        if (hour == 0) {
            hour = 12;
        }
        int minute = calendar.get(Calendar.MINUTE);

        int apm = calendar.get(Calendar.AM_PM);
        if (apm == Calendar.AM) {
            ((ActivityPictureBinding) bindView).tvTime.setText(getString(R.string.format_time, hour, minute));
        } else {
            ((ActivityPictureBinding) bindView).tvTime.setText(getString(R.string.format_afternoon_time, hour, minute));
        }

        Glide.with(this).load(media.getPath()).into(((ActivityPictureBinding) bindView).photoView);

        // The guard keeps the same subscriber from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.lay_share) {
            // 下载当前文件
            new DownloadConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void result) {
                    copyCurrentToGallery();
                }
            }).show();
        } else if (v.getId() == R.id.lay_delete) {
            // 删除当前文件
            new DeleteConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void result) {
                    doDelete();
                }
            }).show();
        } else if (v.getId() == R.id.lay_more) {
            // 更多
            ActionPopupWindow popupWindow = new ActionPopupWindow(this);
            DisplayMetrics outMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int[] location = new int[2];
            ((ActivityPictureBinding) bindView).layMore.getLocationOnScreen(location);
            // Absolute screen position: x leaves 178dp at the right edge, and y reduces to the
            // button's top minus 116dp, so the popup opens above the button; for example a top of
            // 1800px at 3x density gives y = 1800 − 348 = 1452.
            int x = outMetrics.widthPixels - DensityUtils.dp2px(178f);
            int y = outMetrics.heightPixels - (outMetrics.heightPixels - location[1]) - DensityUtils.dp2px(116f);
            popupWindow.showAtLocation(((ActivityPictureBinding) bindView).layMore, Gravity.NO_GRAVITY, x, y);
            popupWindow.confirmListener = new ClickDispatcher(this, DEFAULT_MODE);
        }
    }

    private void copyCurrentToGallery() {
        // 下载文件到相册
        LogUtils.dTag("文件路径和类型", media.getType());
        // The directory copy is used only when both the device and the target SDK are at least R;
        // type 1 goes to PICTURES_DIR and every other type to MOVIES_DIR, and older setups use
        // copyToPictures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
            LogUtils.dTag("文件路径和类型", media.getType());
            if (media.getType() == 1) {
                MediaFileUtils.copyFileToDirectory(DangdangliPictureActivity.this, MediaFileUtils.PICTURES_DIR, media.getPath());
                ToastUtil.showLongToast(this, getString(R.string.custom_toast_picture_save_gallery));
            } else {
                MediaFileUtils.copyFileToDirectory(DangdangliPictureActivity.this, MediaFileUtils.MOVIES_DIR, media.getPath());
                ToastUtil.showLongToast(this, getString(R.string.custom_toast_picture_save_gallery));
            }
        } else {
            MediaFileUtils.copyToPictures(DangdangliPictureActivity.this, media.getPath());
            ToastUtil.showLongToast(this, getString(R.string.custom_toast_picture_save_gallery));
        }
    }

    private void doDelete() {
        // 删除文件
        DBManager.getInstance().deleteMedia(media);
        File file = new File(media.getPath());
        if (file.exists()) {
            file.delete();
        }

        // DangdangliPictureListActivity reloads its grid on this message.
        EventBus.getDefault().post(new CommonEvent("EVENT_MEDIA_DELETE"));
        finish();
    }

    /**
     * MAIN delivery means finish() always runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent commonEvent) {
        if ("EVENT_MOVE_MEDIA".equals(commonEvent.getMessage())) {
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
}

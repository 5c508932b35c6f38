/*
 * Plays one video, passed as the serializable "EXTRA_MEDIA" extra, with the Jzvd player and shows
 * its recording date and time; the user can also save it to the gallery or delete it. The screen
 * stays on while open, playback is released in onPause, and a back press goes to Jzvd first.
 * Deleting removes the store record and the file, posts EVENT_VIDEO_DELETE on the MEDIA bus so
 * list screens refresh, and closes the page. An EVENT_MOVE_MEDIA event on the same bus also closes
 * it.
 */
package com.lorvalin.mic.xht.activity.photo;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback.ResultCallback;
import app.event.LiveEventBus;
import app.media.AppUtils;
import app.media.MediaFileUtils;
import app.media.RealmDeviceUtil;
import app.media.ToastUtil;

import cn.jzvd.Jzvd;

import com.lorvalin.mic.base.BaseActivityXht;
import com.lorvalin.mic.databinding.ActivityVideoXhtBinding;
import com.lorvalin.mic.R;

import io.realm.d0_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.lorvalin.mic.common.bean.CommonEvent;
import model.MediaItem2;

public class DangdangliVideoXhtActivity extends BaseActivityXht {

    /**
     * Set from the intent before anything else in initAllMembersData reads it.
     */
    public MediaItem2 media;

    @Override
    public ViewBinding getViewBinding() {
        return ActivityVideoXhtBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {

        /**
         * 加上这句，永远屏幕常亮，不会自动黑屏并且锁屏
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Every later step uses media without a null check, so the extra must be present.
        media = (MediaItem2) getIntent().getSerializableExtra("EXTRA_MEDIA");
        // 格式化日期
        String date;
        // The date pattern follows the app language: year, month and day markers for simplified
        // Chinese, otherwise a full English month name, then day and year.
        if (AppUtils.isChineseSimplified(this)) {
            SimpleDateFormat chineseSdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
            date = chineseSdf.format(new Date(media.getTimestamp()));
        } else {
            SimpleDateFormat englishSdf = new SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH);
            date = englishSdf.format(new Date(media.getTimestamp()));
        }
        ((ActivityVideoXhtBinding) binding).tvDate.setText(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(media.getTimestamp());

        // Calendar.HOUR is the 12-hour field, 0 to 11, and AM_PM gives the half: 13:05 gives hour
        // 1, minute 5 and PM, and 12:30 shows hour 12.
        int mHour = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
        int mMinute = calendar.get(Calendar.MINUTE);
        // 获取时段（0代表上午，1代表下午）
        int amOrPm = calendar.get(Calendar.AM_PM);

        // The same hour and minute fill either the morning string or the afternoon string.
        if (amOrPm == Calendar.AM) {
            ((ActivityVideoXhtBinding) binding).tvTime.setText(getString(R.string.morning_time, mHour, mMinute)); //MorningTime
        } else {
            ((ActivityVideoXhtBinding) binding).tvTime.setText(getString(R.string.afternoon_time, mHour, mMinute));
        }
        File file = new File(media.getPath());
        // A missing file only shows a toast; the page stays open with no playback.
        if(!file.exists()){
            ToastUtil.showLongToast(this,getString(R.string.video_not_exist));
        }else {
            ((ActivityVideoXhtBinding) binding).jzVideo.setUp(media.getPath(), "");
            ((ActivityVideoXhtBinding) binding).jzVideo.startVideo();
        }

        //监听移动消息,然后关闭当前页面
        LiveEventBus.get("MEDIA").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Only move events close the page; delete events from other screens are ignored
                // here.
                if ("EVENT_MOVE_MEDIA".equals(((CommonEvent) o).getMessage())) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When Jzvd consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        d0_2.V().close();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.lay_share) {
            new DownloadConfirmDialog(this,new ResultCallback<Void>() {
                @Override
                public void onResult(Void data) {
                    // The copy is made only after the user confirms.
                    MediaFileUtils.copyToPictures(DangdangliVideoXhtActivity.this,media.getPath());
                    ToastUtil.showLongToast(DangdangliVideoXhtActivity.this,getString(R.string.save_success));
                }
            }).show();
        } else if (v.getId() == R.id.lay_delete) {
            new DeleteConfirmDialog(DangdangliVideoXhtActivity.this,new ResultCallback<Void>() {
                @Override
                public void onResult(Void data) {
                    // The store record goes first, then the file if it still exists, then the
                    // event that makes list screens reload.
                    RealmDeviceUtil.deleteFileByName(media.getFileName());
                    File file = new File(media.getPath());
                    if(file.exists()){
                        file.delete();
                    }
                    LiveEventBus.get("MEDIA").setValue(new CommonEvent("EVENT_VIDEO_DELETE"));
                    finish();
                }
            }).show();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every Jzvd player is released each time the activity pauses.
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the page and still falls through to the base handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

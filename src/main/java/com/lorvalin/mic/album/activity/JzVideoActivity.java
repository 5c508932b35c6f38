/*
 * Plays one stored media file passed in the intent as EXTRA_MEDIA and shows its date and 12-hour
 * time. It offers export, delete and a more-actions popup. AVI paths are played with the
 * JZMediaIjk engine, and on export they get a dialog whose buttons are handled by separate
 * listener classes; other files are copied out with MediaFileUtils.copyToPictures.
 * ConvertSubscriber reports an RxFFmpeg job's progress into progressDialog and closes it through
 * dismissAndNotify, which also shows the time elapsed since startTime. The screen closes when a
 * move event arrives, and deleting posts EVENT_VIDEO_DELETE so the list screen can rebuild.
 */
package com.lorvalin.mic.album.activity;


import org.greenrobot.eventbus.EventBus;
import app.ui.ActionPopupWindow;
import app.ui.VideoExportDialog;

import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback.ResultCallback;

import app.click.BlurVideoClickListener;
import app.click.ClickRouter;
import app.click.DismissClickListener;
import app.click.SaveVideoClickListener;

import app.media.AppUtils;
import app.media.MediaFileUtils;
import app.media.ToastUtil;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;

import app.media.DensityUtils;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityVideoJzBinding;
import com.lorvalin.mic.dashcam.JZMediaIjk;
import com.lorvalin.mic.R;

import log.Logger;

import org.greenrobot.eventbus.Subscribe;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频播放
 */
public class JzVideoActivity extends BaseActivity {

    /**
     * The entry being played. initAllMembersData sets it from the intent, and every button handler
     * uses it.
     */
    public MediaEntity media;
    /**
     * When a conversion finishes, this name is joined onto AppUtils.MOVIES_APP_DIR to build the
     * path that is scanned.
     */
    public String fileName;
    /**
     * A System.nanoTime reading that dismissAndNotify measures the elapsed time from.
     */
    public long startTime;
    /**
     * May be null; both the subscriber and dismissAndNotify check it before using it.
     */
    public ProgressDialog progressDialog;
    public ConvertSubscriber subscriber;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Cancels the progress dialog if there is one. For a non-empty message, it also shows that
     * message with the elapsed time. The nanosecond difference is divided by 1000, so
     * 2,500,000,000 ns becomes 2,500,000 before it is passed to formatDuration.
     */
    public static void dismissAndNotify(JzVideoActivity jzVideoActivity, String cancel) {
        if (jzVideoActivity.progressDialog != null) {
            jzVideoActivity.progressDialog.cancel();
        }
        if (!TextUtils.isEmpty(cancel)) {
            long spentTime = (System.nanoTime() - jzVideoActivity.startTime) / 1000L;
            AppUtils.showMessageDialog(jzVideoActivity, cancel, AppUtils.formatDuration(spentTime, false, true));
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        return ActivityVideoJzBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        //防止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The extra is cast directly and the rest of setup dereferences media, so the intent must
        // carry it.
        media = (MediaEntity) getIntent().getSerializableExtra("EXTRA_MEDIA");
        //日期
        String date = AppUtils.getDateFormat(this).format(new Date(media.getTimestamp()));
        ((ActivityVideoJzBinding) bindView).tvDate.setText(date);
        //时间
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(media.getTimestamp());
        // Calendar.HOUR runs from 0 to 11, so hour 0 is shown as 12. AM_PM then decides
        // which of two format strings receives the hour and the minute.
        int hour = instance.get(Calendar.HOUR);
        if (hour == 0) {
            hour = 12;
        }
        int minute = instance.get(Calendar.MINUTE);
        int amPm = instance.get(Calendar.AM_PM);
        if (amPm == Calendar.AM) {
            ((ActivityVideoJzBinding) bindView).tvTime.setText(getString(R.string.am, hour, minute));
        } else {
            ((ActivityVideoJzBinding) bindView).tvTime.setText(getString(R.string.pm, hour, minute));
        }
        //播放视频
        File file = new File(media.getPath());
        String path = media.getPath();
        // A missing file shows a toast and returns before the bus registration, so onEvent never
        // fires for that instance. onDestroy checks isRegistered, so its unregister still runs
        // cleanly.
        if (file.exists()) {
            // Any path that contains ".avi" anywhere, not only as the extension, takes the IJK
            // engine branch.
            if (media.getPath().contains(".avi")) {
                ((ActivityVideoJzBinding) bindView).jzVideo.setUp(media.getPath(), "", Jzvd.SCREEN_NORMAL, JZMediaIjk.class);//AVI需设置打开播放器，不可删除此行代码
            } else {
                ((ActivityVideoJzBinding) bindView).jzVideo.setUp(media.getPath(), ""); //借用播放器通用组件播放
            }
            ((ActivityVideoJzBinding) bindView).jzVideo.startVideo();
        } else {
            ToastUtil.showLongToast(this, getString(R.string.no_file));
            return;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, for example when leaving
        // full screen; in that case the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.image_back) {
            finish(); //结束当前activity
        } else if (view.getId() == R.id.lay_share) {
            // After confirmation, AVI paths get a three-button export dialog. Other paths are
            // copied with copyToPictures, and the success toast is shown straight away.
            new DownloadConfirmDialog(this, (ResultCallback<Void>) data -> {
                //派发动作
                if (media.getPath().contains(".avi")) {
                    VideoExportDialog dialog = new VideoExportDialog(JzVideoActivity.this);
                    dialog.show();
                    // The button listeners are set after show(), and each one receives both this
                    // activity and the dialog.
                    dialog.mp4Button.setOnClickListener(new BlurVideoClickListener(JzVideoActivity.this, dialog));
                    dialog.aviButton.setOnClickListener(new SaveVideoClickListener(JzVideoActivity.this, dialog));
                    dialog.cancelButton.setOnClickListener(new DismissClickListener(JzVideoActivity.this, dialog));

                } else {
                    MediaFileUtils.copyToPictures(this, media.getPath());
                    ToastUtil.showLongToast(this, getString(R.string.savesuc));
                }

            }).show();
        } else if (view.getId() == R.id.lay_delete) {
            // Removes the database row before the file, posts EVENT_VIDEO_DELETE so the list
            // screen rebuilds, and then closes this player.
            new DeleteConfirmDialog(this, data -> {
                //派发动作
                DBManager.getInstance().deleteMedia(media);
                File file = new File(media.getPath());
                if (file.exists()) {
                    file.delete();
                }
                EventBus.getDefault().post(new CommonEvent("EVENT_VIDEO_DELETE"));
                finish(); //结束当前activity
            }).show();
        } else if (view.getId() == R.id.lay_more) {
            ActionPopupWindow popupWindow = new ActionPopupWindow(this);
            DisplayMetrics outMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int[] location = new int[2];
            ((ActivityVideoJzBinding) bindView).layMore.getLocationOnScreen(location);
            // Same placement as the list screen: 178dp in from the right edge and 116dp above the
            // top of the more button.
            int x = outMetrics.widthPixels - DensityUtils.dp2px(178.0F);
            int y = outMetrics.heightPixels - (outMetrics.heightPixels - location[1]) - DensityUtils.dp2px(116.0F);
            popupWindow.showAtLocation(((ActivityVideoJzBinding) bindView).layMore, Gravity.NO_GRAVITY, x, y);
            popupWindow.confirmListener = new ClickRouter(JzVideoActivity.this, DEFAULT_INDEX);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Neither orientation case does anything here; only the superclass handles the change.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: //横向
                break;
            case Configuration.ORIENTATION_PORTRAIT: //竖向
                break;
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        // Only a move closes the player; copy and delete messages are ignored here.
        if ("EVENT_MOVE_MEDIA".equals(event.getMessage())) {
            finish(); //结束当前activity
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(); //结束当前activity
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // All Jzvd players are released whenever the screen pauses.
        Jzvd.releaseAllVideos();
    }

    /**
     * Holds the activity weakly so a long FFmpeg job does not keep the activity alive. Every
     * callback does nothing once the reference has been cleared.
     */
    public static class ConvertSubscriber extends RxFFmpegSubscriber {
        public WeakReference<JzVideoActivity> activityRef;

        public ConvertSubscriber(JzVideoActivity jzVideoActivity) {
            this.activityRef = new WeakReference<>(jzVideoActivity);
        }

        @Override
        public void onFinish() {
            JzVideoActivity jzVideoActivity = this.activityRef.get();
            if (jzVideoActivity != null) {
                String finish = jzVideoActivity.getString(R.string.deal_suc);
                dismissAndNotify(jzVideoActivity, finish);
                MediaScannerConnection.scanFile(jzVideoActivity, new String[]{AppUtils.moviesAppDir + "/" + jzVideoActivity.fileName}, null, null);
                //保存成功
                ToastUtil.showLongToast(jzVideoActivity, jzVideoActivity.getString(R.string.savesuc));
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            JzVideoActivity jzVideoActivity = this.activityRef.get();
            if (jzVideoActivity != null && jzVideoActivity.progressDialog != null) {
                jzVideoActivity.progressDialog.setProgress(progress);
                // The value is divided by 1,000,000 and shown as seconds between two string
                // resources; for example, 3,500,000 is shown as 3.5.
                double seconds = ((double) progressTime) / 1000000.0d;
                jzVideoActivity.progressDialog.setMessage(jzVideoActivity.getString(R.string.deal_time) + seconds + jzVideoActivity.getString(R.string.second));
            }
        }

        @Override
        public void onCancel() {
            JzVideoActivity jzVideoActivity = this.activityRef.get();
            if (jzVideoActivity != null) {
                String cancel = jzVideoActivity.getString(R.string.cancelled);
                dismissAndNotify(jzVideoActivity, cancel);
            }
        }

        @Override
        public void onError(String message) {
            JzVideoActivity jzVideoActivity = this.activityRef.get();
            if (jzVideoActivity != null) {
                // The message is a prefix string followed by the library's error text, which is
                // passed on to dismissAndNotify.
                String error = jzVideoActivity.getString(R.string.error) + message;
                dismissAndNotify(jzVideoActivity, error);
            }
        }
    }
}

/*
 * Plays one recorded video passed in as a MediaItem2 and offers save and delete actions. Playback
 * uses Jzvd, with the IJK engine for ".avi" paths. Saving copies a non-avi file straight to
 * Pictures; for an avi it opens an export dialog whose buttons get convert, share and dismiss
 * listeners. Deleting removes the Realm record and the file, posts EVENT_VIDEO_DELETE on the
 * "MEDIA" bus, and closes the page; an EVENT_MOVE_MEDIA on the same bus also closes it.
 * ConvertSubscriber feeds FFmpeg progress into progressDialog and ends through finishConversion,
 * which reports the time elapsed since startTime.
 */
package com.lorvalin.mic.telescope.activity.photo;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback.ResultCallback;
import app.event.LiveEventBus;
import app.media.ui.DismissClickListener;
import app.media.ui.ShareVideoClickListener;
import app.media.ui.VideoConvertClickListener;
import app.media.AppUtils;
import app.media.MediaFileUtils;
import app.media.RealmDeviceUtil;
import app.media.ToastUtil;
import app.ui.VideoExportDialog;

import cn.jzvd.Jzvd;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityVideoWyjBinding;
import com.lorvalin.mic.dashcam.JZMediaIjk;

import log.Logger;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.autosize.internal.CustomAdapt;

import model.MediaItem2;

public class JzVideoWyjActivity extends BaseActivity<ActivityVideoWyjBinding> implements CustomAdapt {

    public static final int DEFAULT_FLAG = 0;

    /**
     * The conversion fields are read by ConvertSubscriber and finishConversion. startTime holds a
     * System.nanoTime() reading.
     */
    public ConvertSubscriber convertSubscriber;
    public ProgressDialog progressDialog;
    public MediaItem2 media;
    public String fileName;
    public long startTime;

    /**
     * Closes the progress dialog if there is one, then shows the message together with the elapsed
     * time. For example, 2.5 s is 2,500,000,000 ns, and dividing by 1000 passes 2,500,000 to
     * formatDuration. An empty message shows nothing.
     */
    public static void finishConversion(JzVideoWyjActivity activity, String msg) {
        if (activity.progressDialog != null)
            activity.progressDialog.cancel();

        if (!TextUtils.isEmpty(msg))
            AppUtils.showMessageDialog(activity, msg, AppUtils.formatDuration((System.nanoTime() - activity.startTime) / 1000L, false, true));
    }


    @Override
    public ActivityVideoWyjBinding getViewBinding() {
        return ActivityVideoWyjBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        // Keeps the display awake while the video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // EXTRA_MEDIA is required; without it the next line throws on media.getTime().
        media = (MediaItem2) getIntent().getSerializableExtra("EXTRA_MEDIA");

        String dateStr = AppUtils.getDateFormat(this).format(new Date(media.getTime()));
        ((ActivityVideoWyjBinding) bindView).tvDate.setText(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(media.getTime());
        // Calendar.HOUR is the 12-hour field, 0 to 11. For example, 13:05 gives hour 1 and ap 1,
        // so the second format string is used; noon shows as hour 12.
        int hour = calendar.get(Calendar.HOUR);
        if (hour == 0) {
            hour = 12;
        }
        int m = calendar.get(Calendar.MINUTE);
        int ap = calendar.get(Calendar.AM_PM);

        ((ActivityVideoWyjBinding) bindView).tvTime.setText(ap == 0 ? getString(R.string.am, hour, m) : getString(R.string.pm, hour, m));

        ((ActivityVideoWyjBinding) bindView).layShare.setVisibility(View.GONE);

        File file = new File(media.getPath());
        media.getPath();
        // A missing file returns early. The name label and the MEDIA observer below are then never
        // set up, so a later move event will not close this page.
        if (!file.exists()) {
            ToastUtil.showLongToast(this, getString(R.string.no_file));
            return;
        } else {
            // Any path containing ".avi" anywhere uses JZMediaIjk; the save action applies the
            // same test.
            if(media.getPath().contains(".avi")){
                ((ActivityVideoWyjBinding) bindView).jzVideo.setUp(media.getPath(), "",0, JZMediaIjk.class);
            } else {
                ((ActivityVideoWyjBinding) bindView).jzVideo.setUp(media.getPath(), "");
            }

            ((ActivityVideoWyjBinding) bindView).jzVideo.startVideo();
        }

        ((ActivityVideoWyjBinding) bindView).tvName.setText(media.getName());

        // The observer is tied to this activity's lifecycle. The cast assumes every "MEDIA" event
        // is a CommonEvent.
        LiveEventBus.get("MEDIA").observe(this, new Observer<Object>() {

            @Override
            public void onChanged(Object event) {
                if("EVENT_MOVE_MEDIA".equals(((CommonEvent) event).getMessage())) {
                    //媒体移动后关闭页面
                    finish();
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        int orientation = newConfig.orientation;
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the activity, and the superclass still gets the item.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The player is released every time the activity pauses, not only when it finishes.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {

        // When the player consumes the press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // This raw id acts as a close button.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.lay_save) {//保存

            new DownloadConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void data) {
                    // For avi files the dialog's three buttons each receive this activity and the
                    // dialog, so their listeners can act on both.
                    if(media.getPath().contains(".avi")){
                        VideoExportDialog dialog = new VideoExportDialog(JzVideoWyjActivity.this);
                        dialog.show();
                        dialog.mp4Button.setOnClickListener(new VideoConvertClickListener(JzVideoWyjActivity.this, dialog));
                        dialog.aviButton.setOnClickListener(new ShareVideoClickListener(JzVideoWyjActivity.this, dialog));
                        dialog.cancelButton.setOnClickListener(new DismissClickListener(JzVideoWyjActivity.this, dialog));
                    } else {
                        MediaFileUtils.copyToPictures(JzVideoWyjActivity.this, media.getPath());
                        ToastUtil.showLongToast(JzVideoWyjActivity.this, getString(R.string.savesuc));
                    }
                }
            }).show();

        } else if (v.getId() == R.id.lay_delete) {//删除

            new DeleteConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void data) {
                    // Deletion runs in a fixed order: the Realm record by name, then the file if
                    // it exists, then the broadcast so other screens can react, and finally the
                    // page closes.
                    RealmDeviceUtil.removeFileByName(media.getName());

                    File file = new File(media.getPath());
                    if (file.exists()) {
                        file.delete();
                    }

                    LiveEventBus.get("MEDIA").setValue(new CommonEvent("EVENT_VIDEO_DELETE"));
                    //删除后视频结束
                    finish();
                }
            }).show();

        } else {
            v.getId();
        }
    }

    /**
     * The WeakReference lets FFmpeg callbacks arrive after the activity is gone without keeping it
     * alive; every callback does nothing once the reference is cleared.
     */
    public static class ConvertSubscriber extends RxFFmpegSubscriber {
        public WeakReference<JzVideoWyjActivity> activityRef;

        public ConvertSubscriber(JzVideoWyjActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            JzVideoWyjActivity activity = activityRef.get();
            if (activity != null) {
                finishConversion(activity, activity.getString(R.string.deal_suc));

                // The output path is moviesAppDir plus "/" plus fileName, so fileName must name
                // the converted file before the conversion finishes.
                MediaScannerConnection.scanFile(activity, new String[]{AppUtils.moviesAppDir + "/" + activity.fileName}, null, null);

                ToastUtil.showLongToast(activity, activity.getString(R.string.savesuc));
            }
        }

        @Override
        public void onProgress(int i, long l) {
            JzVideoWyjActivity activity = activityRef.get();
            if (activity != null && activity.progressDialog != null) {
                activity.progressDialog.setProgress(i);
                // l / 1E06 is a double. For example, 2,500,000 shows as 2.5 between the two
                // strings.
                activity.progressDialog.setMessage(
                        activity.getString(R.string.deal_time) + l / 1E06
                                + activity.getString(R.string.second));
            }
        }

        @Override
        public void onCancel() {
            JzVideoWyjActivity activity = activityRef.get();
            if (activity != null) {
                // Cancel and error both end through finishConversion. The error message appends
                // the text that FFmpeg reported.
                finishConversion(activity, activity.getString(R.string.cancelled));
            }
        }

        @Override
        public void onError(String s) {
            JzVideoWyjActivity activity = activityRef.get();
            if (activity != null) {
                finishConversion(activity, activity.getString(R.string.error) + s);
            }
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}

/*
 * Shows one media item full screen with its capture date and time, and lets the user copy it to
 * the pictures folder or delete it, each after a confirmation dialog. The item arrives as the
 * EXTRA_MEDIA intent extra, and every action reads it from the media field. Deleting removes the
 * Realm row and the file, announces EVENT_MEDIA_DELETE on the "MEDIA" channel so list screens can
 * reload, and closes the page; an EVENT_MOVE_MEDIA event closes it too.
 */
package com.lorvalin.mic.xht.activity.photo;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback.ResultCallback;
import app.event.LiveEventBus;
import app.media.AppUtils;
import app.media.MediaFileUtils;
import app.media.RealmDeviceUtil;
import app.media.ToastUtil;
import com.lorvalin.mic.common.bean.CommonEvent;
import model.MediaItem2;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityPictureXhtBinding;
import com.bumptech.glide.Glide;
import com.lorvalin.mic.R;

import io.realm.Realm;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DangdangliPictureXhtActivity extends AppActivity<ActivityPictureXhtBinding>
        implements View.OnClickListener {

    public static final int initialIndex = 0;

    /**
     * Set in onCreate before any click can arrive; the click handlers assume it is non-null.
     */
    public MediaItem2 media;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.lay_share) {
            //分享
            new DownloadConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void aVoid) {
                    MediaFileUtils.copyToPictures(DangdangliPictureXhtActivity.this, media.getPath());
                    ToastUtil.showLongToast(DangdangliPictureXhtActivity.this, getString(R.string.savesuc));
                }
            }).show();
        } else if (v.getId() == R.id.lay_delete) {
            new DeleteConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void aVoid) {
                    // The Realm row is deleted by file name first, then the file, but only if it
                    // still exists.
                    RealmDeviceUtil.deleteFileByName(media.getFileName());
                    File file = new File(media.getPath());
                    if (file.exists())
                        file.delete();
                    LiveEventBus.get("MEDIA")
                            .setValue(new CommonEvent("EVENT_MEDIA_DELETE"));
                    // Finishing right after posting keeps this page from showing an item that has
                    // just been deleted.
                    finish();

                }
            }).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves media null, and media.getTime() below then throws.
        media = (MediaItem2) getIntent().getSerializableExtra("EXTRA_MEDIA");
        SimpleDateFormat format;
        String date;
        // A Simplified Chinese locale gets a year-month-day pattern; every other locale gets an
        // English "month day, year" pattern.
        if (AppUtils.isChineseSimplified(this)) {
            format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        } else {
            format = new SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH);
        }

        date = format.format(new Date(media.getTime()));
        binding.tvDate.setText(date);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(media.getTime());
        // Calendar.HOUR counts 0 to 11 on a 12-hour clock; e.g. 14:05 gives hour 2, minute 5 and
        // AM_PM 1, which picks the second string, while 12:30 shows hour 12.
        int hour = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int section = calendar.get(Calendar.AM_PM);
        if (section == 0) {//0表示上午 1表示下午
            binding.tvTime.setText(getString(R.string.am, hour, minute));
        } else {
            binding.tvTime.setText(getString(R.string.pm, hour, minute));
        }

        // Glide loads the image straight from the file path.
        Glide.with(this).load(media.getPath()).into(binding.photoView);

        LiveEventBus.get("MEDIA")
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        CommonEvent event = (CommonEvent) o;
                        // Only move events close this screen; delete events are ignored, since
                        // this page already finishes itself after its own delete.
                        if ("EVENT_MOVE_MEDIA".equals(event.getMessage())) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Closes the Realm returned by Realm.V() before the base class tears down.
        Realm.V().close();
        super.onDestroy();
    }
}

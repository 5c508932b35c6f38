/*
 * Shows a swipeable pager of photos passed in by the caller and lets the user apply two effects,
 * toggled by ivQumohu and ivQuwu, to the current photo. onCreate reads the list, position and
 * device name from the intent, and the page listener and setTime keep the counter, date and time
 * labels current. Toggling an effect goes through updateEffectView, which either decodes the
 * current file and starts the effect pipeline via applyEffect, or returns to the pager when both
 * toggles are off. The ivGou button writes a PNG, records it, posts "EVENT_ADD_PIC" on the "MEDIA"
 * channel and closes the screen.
 */
package com.lorvalin.mic.telescope.activity.photo;


import app.event.LiveEventBus;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.helper.CommonUtils;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.activity.CommonEventLambda;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.common.utils.FileUtils;
import com.lorvalin.mic.databinding.ActivityPictureWyjBinding;
import com.blankj.utilcode.util.ImageUtils;
import app.media.RealmDeviceUtil;
import com.lorvalin.mic.telescope.adapter.album.MyImageAdapter;

import dialogs.ConfirmDialog;

import app.telescope.handlers.LiveDataObserver;

import app.photo.callback.PictureActionCallback;

import app.photo.callback.PicturePipelineCoroutine;


import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import me.jessyan.autosize.internal.CustomAdapt;

import kotlinx.coroutines.BuildersKt;

import model.MediaItem2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * @desc   图片详情界面
 */
public final class DangdangliPictureActivity extends AppActivity<ActivityPictureWyjBinding>
        implements View.OnClickListener, CustomAdapt {

    /**
     * Index into mediaList of the page being shown. The page listener keeps it current, and it
     * selects the file to process.
     */
    public int currentPosition;
    public List<MediaItem2> mediaList;
    public String wifiName;
    public MyImageAdapter imageAdapter;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Decoded source image when both effects are on; singleEffectBitmap plays the same role when
     * exactly one is on. The ivGou branch chooses between the two when saving.
     */
    public Bitmap bothEffectsBitmap;
    public Bitmap singleEffectBitmap;
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Shows the loading indicator, then launches PicturePipelineCoroutine with the bitmap in the
     * activity's lifecycle scope, so the work is cancelled if the activity is destroyed.
     */
    public final void applyEffect(Bitmap bitmap) {
        loadingShow();
        boolean isJNILoaded = MicroscopeApp.instance.galteviaRegistered;
        if (!isJNILoaded) {
            showToast(getString(R.string.telescope_deal_mode));
            loadingDissmiss();
        }
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new PicturePipelineCoroutine(this, bitmap).run(continuation)
        );
    }

    /**
     * The two toggles give three states. Both on decodes the current file into bothEffectsBitmap,
     * both off returns to the pager, and exactly one on decodes into singleEffectBitmap. For
     * example, tapping layQumohu with nothing selected leaves one toggle on, so the else branch
     * shows the processed view and save bar and hides the pager and back bar.
     */
    public final void updateEffectView() {
        if (getBinding().ivQumohu.isSelected() && getBinding().ivQuwu.isSelected()) {
            // The file is decoded again on every toggle, so each change starts from the stored
            // image rather than from an earlier result.
            bothEffectsBitmap = ImageUtils.getBitmap(mediaList.get(currentPosition).getPath());
            getBinding().rlSave.setVisibility(View.VISIBLE);
            getBinding().photoDeal.setVisibility(View.VISIBLE);
            getBinding().photoView.setVisibility(View.GONE);
            getBinding().rlBack.setVisibility(View.GONE);
            applyEffect(bothEffectsBitmap);
        } else if (!getBinding().ivQumohu.isSelected() && !getBinding().ivQuwu.isSelected()) {
            getBinding().rlSave.setVisibility(View.GONE);
            getBinding().photoDeal.setVisibility(View.GONE);
            getBinding().photoView.setVisibility(View.VISIBLE);
            // The pager jumps back, without animation, to the photo that was being edited.
            getBinding().photoView.setCurrentItem(currentPosition, false);
            getBinding().rlBack.setVisibility(View.VISIBLE);
        } else {
            singleEffectBitmap = ImageUtils.getBitmap(mediaList.get(currentPosition).getPath());
            getBinding().rlSave.setVisibility(View.VISIBLE);
            getBinding().photoDeal.setVisibility(View.VISIBLE);
            getBinding().photoView.setVisibility(View.GONE);
            getBinding().rlBack.setVisibility(View.GONE);
            applyEffect(singleEffectBitmap);
        }
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.lay_share) {
            // Share and delete both ask for confirmation first; the actual work is left to
            // PictureActionCallback.
            final ConfirmDialog dialog = new ConfirmDialog(this, new PictureActionCallback(this, 0), 1);
            dialog.show();
        } else if (v.getId() == R.id.lay_delete) {
            final ConfirmDialog dialog = new ConfirmDialog(this, new PictureActionCallback(this, 1), 0);
            dialog.show();
        } else if (v.getId() == R.id.lay_more) {

        } else if (v.getId() == R.id.lay_qumohu) {
            // The selection is flipped before updateEffectView runs, because that method reads the
            // view state back from the toggles themselves.
            getBinding().ivQumohu.setSelected(!getBinding().ivQumohu.isSelected());
            updateEffectView();
        } else if (v.getId() == R.id.lay_quwu) {
            getBinding().ivQuwu.setSelected(!getBinding().ivQuwu.isSelected());
            updateEffectView();
        } else if (v.getId() == R.id.iv_cha) {
            // Clearing both toggles sends updateEffectView down the both-off branch, which
            // discards the processed view.
            getBinding().ivQumohu.setSelected(false);
            getBinding().ivQuwu.setSelected(false);
            updateEffectView();
        } else if (v.getId() == R.id.iv_gou) {
            loadingShow();
            long timestamp = System.currentTimeMillis();
            Bitmap bitmapToSave = (getBinding().ivQumohu.isSelected() &&
                    getBinding().ivQuwu.isSelected())
                    ? bothEffectsBitmap : singleEffectBitmap;
            this.getBinding().ivQumohu.setSelected(false);
            this.getBinding().ivQuwu.setSelected(false);

            // Files go to a folder named by the device_name_xht string under FileUtils.rootPath.
            // With a timestamp of 12345 the file name is "deal12345.png".
            String picPath = FileUtils.rootPath + "/"
                    + this.getString(R.string.device_name_xht) + "/";
            String pictureName = "deal" + timestamp + ".png";

            boolean saveWasSuccessful =
                    ImageUtils.save(bitmapToSave,
                            CommonUtils.concat(picPath, pictureName),
                            Bitmap.CompressFormat.PNG);

            if (saveWasSuccessful) {
                MediaItem2 media =
                        new MediaItem2(
                                1,
                                CommonUtils.concat(picPath, pictureName),
                                pictureName,
                                1,
                                timestamp,
                                wifiName);

                RealmDeviceUtil.saveFile(media);
                RealmDeviceUtil.incrementAlbumCount(wifiName + "Photo");
                // Scanning the new path adds the file to the system media store, so gallery apps
                // can see it.
                MediaScannerConnection.scanFile(
                        this,
                        new String[]{picPath + pictureName},
                        null,
                        null);
                showToast(getString(R.string.savesuc));
                loadingDissmiss();

            } else { // 保存失败
                loadingDissmiss();
                showToast(getString(R.string.app_video_save_fail));
            }
            // Posted on both the success and failure paths, just before the screen closes.
            MutableLiveData media = LiveEventBus.get("MEDIA");
            media.setValue(new CommonEvent("EVENT_ADD_PIC"));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaList = new ArrayList<>();
        getBinding().layShare.setVisibility(View.GONE);
        // Falls back to DEFAULT_POSITION (0) when the caller passes no index.
        currentPosition = getIntent().getIntExtra("currentPosition", DEFAULT_POSITION);
        wifiName = getIntent().getStringExtra("wifiName");
        //图片列表数据
        mediaList = (List<MediaItem2>) getIntent().getSerializableExtra("dataMedia");

        // The "dataMedia" list must be non-null and contain currentPosition; otherwise this lookup
        // throws.
        MediaItem2 media = mediaList.get(currentPosition);
        setTime(currentPosition);
        imageAdapter = new MyImageAdapter(mediaList, this);
        getBinding().photoView.setAdapter(imageAdapter);
        // The counter is one-based, showing the position plus one over the total.
        getBinding().tvNUm.setText((currentPosition + 1) + "/" + mediaList.size());
        getBinding().photoView.addOnPageChangeListener(new DangdangliPictureActivity$initData$1(this));
        getBinding().photoView.setCurrentItem(currentPosition, false);

        // Observing with the activity as owner ties the subscription to its lifecycle, so it stops
        // when the activity is destroyed.
        LiveEventBus.get("MEDIA")
                .observe(this, new LiveDataObserver(new CommonEventLambda(25, this), 4));
    }

    @Override
    public final void onDestroy() {
        Realm.J().close();
        super.onDestroy();
    }

    @Override
    public final float getSizeInDp() {
        return 375;
    }

    @Override
    public final boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public final boolean isLightMode() {
        return false;
    }

    @Override
    public final boolean isNeedStatusBar() {
        return true;
    }

    /**
     * Picks a Chinese or English date pattern depending on AppUtils.isChinese, and shows the time
     * as 12-hour values with an am or pm string.
     */
    public final void setTime(int position) {
        SimpleDateFormat df = AppUtils.isSimplifiedChinese(this) ? new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
                : new SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH);
        long time = ((MediaItem2) mediaList.get(position)).getTime();
        String dateStr = df.format(new Date(time));
        getBinding().tvDate.setText(dateStr);
        getBinding().tvName.setText((mediaList.get(position)).getName());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis((mediaList.get(position)).getTime());
        // Calendar fields 10, 12 and 9 are HOUR, MINUTE and AM_PM. A photo taken at 15:07 gives
        // hour 3, minute 7 and AM_PM 1, which selects the pm string. Noon and midnight give hour
        // 0, shown as 12.
        int hour = c.get(10) == 0 ? 12 : c.get(10);
        int minute = c.get(12);
        if (c.get(9) == 0) {
            getBinding().tvTime.setText(getString(R.string.am, hour, minute));
        } else {
            getBinding().tvTime.setText(getString(R.string.pm, hour, minute));
        }
    }
}

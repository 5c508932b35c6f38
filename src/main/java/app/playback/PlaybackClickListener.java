/*
 * Click handler for the playback screen's buttons, chosen by kind. Kind 0 saves a picture, kind 1
 * starts or stops recording, and kind 2 stops the device stream and closes the screen. Any other
 * kind toggles the ivLabelVieww overlay. Capture and record both write the chosen file name to
 * activity.deviceName and the timestamp to activity.lastCheckTime. MediaInsertTask reads those
 * fields when it runs, so they are set before that task starts. Device work goes through static
 * wifination calls, and user messages go to c.n with the activity.
 */
package app.playback;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityPlaybackLexinBinding;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.joyhonest.wifination.wifination;

import app.album2.TaskRunnable;
import app.helper.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PlaybackClickListener implements View.OnClickListener {

    public final int kind;
    public final LeXinPlcyBackActivity activity;

    public PlaybackClickListener(LeXinPlcyBackActivity leXinPlcyBackActivity, int id) {
        this.kind = id;
        this.activity = leXinPlcyBackActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LeXinPlcyBackActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int companion = LeXinPlcyBackActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When both connected and ssidPending are false there is no link: the no-link
                // message is shown and nothing is captured.
                if (!activity.isDeviceCompatible && !activity.wifiSsidChanged) {
                    com.bumptech.glide.c.n(activity, activity.getString(R.string.telescope_transparent_nolink));
                } else {
                    if (((ActivityPlaybackLexinBinding) activity.getBinding()).ivLabelVieww.getVisibility() == View.VISIBLE) {
                        // Snapshot of the labelled view, clipped to the video aspect ratio
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvPic.setVisibility(View.GONE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvRecord.setVisibility(View.GONE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvBiaoDing.setVisibility(View.GONE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).ivBack.setVisibility(View.GONE);
                        // The four controls hidden just above are shown again on both the success
                        // and the failure path. width and height start as the image view's size
                        // and are then cut down along one axis, while the container copies keep
                        // the full size for centring.
                        int width = ((ActivityPlaybackLexinBinding) activity.getBinding()).ivImage.getWidth();
                        int height = ((ActivityPlaybackLexinBinding) activity.getBinding()).ivImage.getHeight();
                        int videoContainerWidth = ((ActivityPlaybackLexinBinding) activity.getBinding()).ivImage.getWidth();
                        int videoContainerHeight = ((ActivityPlaybackLexinBinding) activity.getBinding()).ivImage.getHeight();
                        int left;
                        int top;
                        // videoType "3" clips to 4:3 and any other type to 16:9, matching the
                        // 640x480 and 1280x720 record sizes that PlaybackRunnable sets for the
                        // same types.
                        if (activity.playbackType.equals("3")){
                            if (!activity.isWidthWithinRatio(true)) {
                                // Width is derived from height: a 1920x1080 view gives width
                                // (1080/3)*4 = 1440, left (1920-1440)/2 = 240 and top 0. The
                                // division runs in int arithmetic before the multiply, so a height
                                // of 1000 gives 333*4 = 1332.
                                width = (int) Math.floor((height / 3)*4);
                                left = (int) Math.floor((videoContainerWidth - width) / 2);
                                activity.getTAG();
                                top = 0;
                            } else {
                                // Height is derived from width: a 1080x1920 view gives height
                                // (1080/4)*3 = 810 and top (1920-810)/2 = 555, which centres the
                                // band vertically.
                                height = (int)Math.floor((width / 4)*3);
                                top = (int) Math.floor((videoContainerHeight-height)/2);
                                activity.getTAG();
                                left = 0;
                            }
                        }else{
                            if (!activity.isWidthWithinRatio(false)) {
                                // 16:9 derived from height: a 1600x720 view gives width (720/9)*16
                                // = 1280 and left (1600-1280)/2 = 160.
                                width = (int)Math.floor((height / 9)*16);
                                left = (int) Math.floor((videoContainerWidth - width) / 2);
                                top = 0;
                            } else {
                                // 16:9 derived from width: a 1920x1200 view gives height
                                // (1920/16)*9 = 1080 and top (1200-1080)/2 = 60.
                                height = (int)Math.floor((width / 16)*9);
                                top = (int) Math.floor((videoContainerHeight-height)/2);
                                left = 0;
                            }
                        }
                        View rlImgSave = ((ActivityPlaybackLexinBinding) activity.getBinding()).rlImgSave;
                        // The drawing cache has to be enabled and built before getDrawingCache
                        // returns the rendered bitmap of rlImgSave, which is then checked non-null
                        // before clipping.
                        rlImgSave.setDrawingCacheEnabled(true);
                        rlImgSave.buildDrawingCache();
                        Bitmap drawingCache = rlImgSave.getDrawingCache();
                        Intrinsics.checkNotNull(drawingCache);
                        Bitmap bitmap = ImageUtils.clip(drawingCache, left, top, width, height);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "clip(...)");
                        // One timestamp feeds the file name and is also stored as lastCheckTime,
                        // so the saved file and its database row carry the same time value.
                        long currentTimeMillis = System.currentTimeMillis();
                        StringBuilder dirBuilder = new StringBuilder();
                        dirBuilder.append(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                        dirBuilder.append("/");
                        String picturesDir = dirBuilder.toString();
                        // deviceName gets the timestamp combined with .png by concatLongString,
                        // while picturesDir keeps its trailing slash for the join below.
                        activity.deviceName = CommonUtils.concatLongString(currentTimeMillis, ".png");
                        activity.lastPhotoTime = currentTimeMillis;
                        File file = new File(picturesDir);
                        // The pictures folder is created only when missing; an exception there is
                        // printed and the save still goes ahead.
                        if (!file.exists()) {
                            try {
                                file.mkdirs();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        String imagePath = CommonUtils.concat(picturesDir, activity.deviceName);
                        // saveBitmap's result picks the outcome. On success the database insert
                        // runs on a new thread with kind 2, which joins picturesDir and deviceName
                        // into the stored path.
                        if (ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG)) {
                            new Thread(new TaskRunnable(picturesDir, activity, 2)).start();
                            com.bumptech.glide.c.n(activity, activity.getString(R.string.savesuc));
                            ((ActivityPlaybackLexinBinding) activity.getBinding()).tvPic.setVisibility(View.VISIBLE);
                            ((ActivityPlaybackLexinBinding) activity.getBinding()).tvRecord.setVisibility(View.VISIBLE);
                            ((ActivityPlaybackLexinBinding) activity.getBinding()).tvBiaoDing.setVisibility(View.VISIBLE);
                            ((ActivityPlaybackLexinBinding) activity.getBinding()).ivBack.setVisibility(View.VISIBLE);
                        } else {
                            String string = activity.getString(R.string.app_video_save_fail);
                            // The failure text falls back to fixed wording when the string
                            // resource is null or empty, before it goes into t_2 for d0_2.d.
                            if (string == null) {
                                string = "toast null";
                            } else if (string.length() == 0) {
                                string = "toast nothing";
                            }
                            ToastUtils.showShort(string);
                            ((ActivityPlaybackLexinBinding) activity.getBinding()).tvPic.setVisibility(View.VISIBLE);
                            ((ActivityPlaybackLexinBinding) activity.getBinding()).tvRecord.setVisibility(View.VISIBLE);
                            ((ActivityPlaybackLexinBinding) activity.getBinding()).tvBiaoDing.setVisibility(View.VISIBLE);
                            ((ActivityPlaybackLexinBinding) activity.getBinding()).ivBack.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Snapshot taken directly from the device stream
                        long snapTime = System.currentTimeMillis();
                        wifination.na4225_ReadStatus();
                        StringBuilder snapDirBuilder = new StringBuilder();
                        snapDirBuilder.append(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                        snapDirBuilder.append("/");
                        String snapDir = snapDirBuilder.toString();
                        // Same naming as the screen-capture path, so deviceName and lastCheckTime
                        // describe this photo too.
                        activity.deviceName = CommonUtils.concatLongString(snapTime, ".png");
                        activity.lastPhotoTime = snapTime;
                        File snapDirFile = new File(snapDir);
                        if (!snapDirFile.exists()) {
                            try {
                                snapDirFile.mkdirs();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // naSnapPhoto receives the full path built from snapDir and deviceName.
                        wifination.naSnapPhoto(snapDir + activity.deviceName, 3);
                    }
                    return;
                }
                return;
            }
            case 1: {
                int companion = LeXinPlcyBackActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Recording needs the same link check as capture, but shows the xht_nolink message
                // instead.
                if (!activity.isDeviceCompatible && !activity.wifiSsidChanged) {
                    com.bumptech.glide.c.n(activity, activity.getString(R.string.xht_nolink));
                } else {
                    // isPhoneRecording makes this button a toggle. While a recording runs, the
                    // button stops every recording, hides the overlay and tvLabelXY, and shows
                    // tvBiaoDing again; otherwise it hides all three before starting a new
                    // recording.
                    if (wifination.isPhoneRecording()) {
                        wifination.naStopRecord_All();
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).ivLabelVieww.setVisibility(View.GONE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvBiaoDing.setVisibility(View.VISIBLE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvLabelXY.setVisibility(View.GONE);
                    } else {
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).ivLabelVieww.setVisibility(View.GONE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvBiaoDing.setVisibility(View.GONE);
                        ((ActivityPlaybackLexinBinding) activity.getBinding()).tvLabelXY.setVisibility(View.GONE);
                        // The movie path is the app's Movies folder plus REC_<time>.mp4, so time
                        // 12345 gives .../REC_12345.mp4, and deviceName keeps just REC_12345.mp4.
                        long recordTime = System.currentTimeMillis();
                        StringBuilder recordPathBuilder = new StringBuilder();
                        recordPathBuilder.append(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES));
                        recordPathBuilder.append("/REC_");
                        recordPathBuilder.append(recordTime);
                        recordPathBuilder.append(".mp4");
                        String recordPath = recordPathBuilder.toString();
                        StringBuilder nameBuilder = new StringBuilder();
                        nameBuilder.append("REC_");
                        nameBuilder.append(recordTime);
                        nameBuilder.append(".mp4");
                        activity.deviceName = nameBuilder.toString();
                        // lastCheckTime records the start time, the same value used in the name
                        // above.
                        activity.lastPhotoTime = recordTime;
                        File recordFile = new File(recordPath).getParentFile();
                        if (!recordFile.exists()) {
                            try {
                                recordFile.mkdirs();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        wifination.naSetRecordAudio(false);
                        StringBuilder targetBuilder = new StringBuilder();
                        targetBuilder.append(recordFile.getPath());
                        targetBuilder.append("/");
                        targetBuilder.append(activity.deviceName);
                        wifination.naStartRecord(targetBuilder.toString(), 3);
                    }
                    return;
                }
                return;
            }
            case 2: {
                int companion = LeXinPlcyBackActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The 30 ms pause comes before stopping; an interruption only ends it early, and
                // the shutdown carries on.
                try {
                    Thread.sleep(30L);
                } catch (InterruptedException e) {
                }
                // Recordings are stopped before the stream itself, and both happen before the
                // activity finishes.
                wifination.naStopRecord_All();
                wifination.naStop();
                activity.finish();
                return;
            }
            default: {
                int companion = LeXinPlcyBackActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tvBiaoDing selected state, the tvLabelXY text and ivLabelVieww are switched
                // together here, so a selected button goes with a visible overlay.
                if (((ActivityPlaybackLexinBinding) activity.getBinding()).ivLabelVieww.getVisibility() == View.VISIBLE) {
                    ((ActivityPlaybackLexinBinding) activity.getBinding()).tvBiaoDing.setSelected(false);
                    ((ActivityPlaybackLexinBinding) activity.getBinding()).tvLabelXY.setVisibility(View.GONE);
                    ((ActivityPlaybackLexinBinding) activity.getBinding()).ivLabelVieww.setVisibility(View.GONE);
                } else {
                    ((ActivityPlaybackLexinBinding) activity.getBinding()).tvBiaoDing.setSelected(true);
                    ((ActivityPlaybackLexinBinding) activity.getBinding()).tvLabelXY.setVisibility(View.VISIBLE);
                    ((ActivityPlaybackLexinBinding) activity.getBinding()).ivLabelVieww.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}

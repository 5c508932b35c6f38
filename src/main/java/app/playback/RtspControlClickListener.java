/*
 * Handles the taps on the RTSP playback screen's controls, with one listener per control chosen by
 * action. Action 0 captures a still: it grabs the video texture, crops it when zoomed, shows it in
 * ivImageClip, hides the controls and the live video, renders rlImgSave to a bitmap and saves it
 * as a PNG under the app's external Pictures directory. Action 1 starts or stops recording through
 * an observer built from ForwardingConsumer, RtspRecordFunction and RtspLabelCallback. Action 2
 * shows or hides the measurement label overlay, and any other action closes the activity. All
 * state read and written lives on the shared activity.
 */
package app.playback;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityPlaybackTaixinRtspBinding;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.helper.CommonUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import playback.PlaybackErrorListener;
import playback.VideoRecordFrameHandler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RtspControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 captures, 1 starts or stops recording, 2 toggles the label,
     * and any other value finishes the activity.
     */
    public final int action;
    public final TaixinPlayingRtspActivity activity;

    public RtspControlClickListener(TaixinPlayingRtspActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TaixinPlayingRtspActivity activity = this.activity;
        switch (i) {
            case 0:
                // With no link nothing is captured or changed; only the not-linked string is
                // passed to com.bumptech.glide.c.n.
                if (!activity.isDdlDevice) {
                    com.bumptech.glide.c.n(activity, activity.getString(R.string.telescope_transparent_nolink));
                } else {
                    Bitmap bitmap = ImageUtils.view2Bitmap(((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).jzVideo);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).ivCCCC.setImageBitmap(bitmap);
                    Bitmap frame = ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).jzVideo.textureView
                            .getBitmap();
                    // When zoomed in, crop the visible centre of the frame and scale it back up
                    if (activity.zoomScale > 1.0F) {
                        Intrinsics.checkNotNull(frame);
                        // The crop keeps 1/zoomScale of each side, cut down by the int cast. A
                        // 1920 by 1080 frame at zoom 2.0 gives 960 by 540, and at zoom 1.5 gives
                        // 1280 by 720.
                        int width = (int) (frame.getWidth() / activity.zoomScale);
                        int height = (int) (frame.getHeight() / activity.zoomScale);
                        // The crop is taken from a freshly read texture bitmap, and the cropped
                        // result is passed with 1920 and 1080 to com.bumptech.glide.e.scaleBitmap.
                        Bitmap currentFrame = ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).jzVideo.textureView
                                .getBitmap();
                        Intrinsics.checkNotNull(currentFrame);
                        frame = com.bumptech.glide.e.scaleBitmap(activity.cropBitmapCenter(currentFrame, width, height), 1920, 1080);
                    }
                    // Hide the controls so only the image and its overlay are captured
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).ivImageClip.setImageBitmap(frame);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).ivImageClip.setVisibility(0);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvPic.setVisibility(8);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvRecord.setVisibility(8);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvBiaoDing.setVisibility(8);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).ivBack.setVisibility(8);
                    // Setting jzVideo to GONE (8) before rlImgSave is rendered keeps the live
                    // texture out of the snapshot, so the saved image holds ivImageClip and its
                    // overlay.
                    View jzVideo = ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).jzVideo;
                    jzVideo.setVisibility(8);
                    Bitmap snapshot = ImageUtils.view2Bitmap(((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).rlImgSave);
                    Intrinsics.checkNotNull(snapshot);
                    // One millisecond value feeds both photoName and photoTime, so the stored time
                    // matches the file name.
                    long currentTimeMillis = System.currentTimeMillis();
                    String dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
                    activity.imageName = CommonUtils.concatLongString(currentTimeMillis, ".png");
                    activity.saveTime = currentTimeMillis;
                    File file = new File(dir);
                    // A failure to create the directory is only printed, and the save below is
                    // still attempted.
                    if (!file.exists()) {
                        try {
                            file.mkdirs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // On success a new thread is started with the directory and the activity, then
                    // the success string is passed on. On failure the fail message goes to d0_2.d
                    // instead.
                    if (ImageUtils.save(snapshot, CommonUtils.concat(dir, activity.imageName), Bitmap.CompressFormat.PNG)) {
                        new Thread(new androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(19, dir, activity)).start();
                        com.bumptech.glide.c.n(activity, activity.getString(R.string.savesuc));
                    } else {
                        String message = activity.getString(R.string.app_video_save_fail);
                        // Replaces a null or empty string with fixed text, so the message passed
                        // on is never empty.
                        if (message == null) {
                            message = "toast null";
                        } else if (message.length() == 0) {
                            message = "toast nothing";
                        }
                        ToastUtils.showShort(message);
                    }
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvPic.setVisibility(0);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvRecord.setVisibility(0);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvBiaoDing.setVisibility(0);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).ivBack.setVisibility(0);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).ivImageClip.setVisibility(8);
                    View videoView = ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).jzVideo;
                    videoView.setVisibility(0);
                }
                return;
            case 1:
                if (!activity.isDdlDevice) {
                    com.bumptech.glide.c.n(activity, activity.getString(R.string.telescope_transparent_nolink));
                } else if (activity.isRecording) {
                    activity.stopRecordVideo(true);
                } else {
                    // isRecording is set before the ticker starts, so a second tap takes the stop
                    // branch even if no tick has arrived yet.
                    activity.isRecording = true;
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvRecord.setSelected(true);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).llVideoLuzhi.setVisibility(0);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).ivBack.setVisibility(4);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvPic.setVisibility(4);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvBiaoDing.setVisibility(4);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvLabelXY.setVisibility(4);
                    // The ticker is built with the values 3000 and 100 in milliseconds, and
                    // AndroidSchedulers.mainThread() is applied to it before the observer subscribes.
                    Flowable ticker = Flowable.intervalRange(0L, 3000L, 0L, 100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
                    VideoRecordFrameHandler onTick = new VideoRecordFrameHandler(activity);
                    ForwardingConsumer tickConsumer = new ForwardingConsumer(onTick, 0);
                    PlaybackErrorListener onError = new PlaybackErrorListener(activity);
                    ForwardingConsumer errorConsumer = new ForwardingConsumer(onError, 1);
                    // The completion step calls RtspLabelCallback.run, which calls
                    // stopRecordVideo(true). Recording therefore ends when the ticker completes as
                    // well as on a second tap.
                    RtspLabelCallback onComplete = new RtspLabelCallback(activity);
                    Disposable observer = ticker.subscribe(tickConsumer, errorConsumer, onComplete);
                    // The observer is stored on the activity so code outside this listener can
                    // reach the running subscription.
                    activity.recordDisposable = observer;
                }
                return;
            case 2:
                // The visibility of ivLabelVieww holds the toggle state. When it is VISIBLE (0),
                // the label and the view are hidden and the button is deselected; when it is
                // INVISIBLE or GONE, they are shown and the button is selected.
                if (((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).ivLabelVieww.getVisibility() == 0) {
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvBiaoDing.setSelected(false);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvLabelXY.setVisibility(4);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).ivLabelVieww.setVisibility(4);
                    return;
                } else {
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvBiaoDing.setSelected(true);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvLabelXY.setVisibility(0);
                    ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).ivLabelVieww.setVisibility(0);
                    return;
                }
            default:
                activity.finish();
                return;
        }
    }
}

/*
 * Backs the camera playing screen by turning user actions into HTTP commands sent to the camera
 * and by driving the recording UI. Each command method builds a query URL, wraps it in a request
 * class from this package, marks it as XML and executes it with a matching callback that turns the
 * parsed M2CommonBean into a result for the caller. Seek bar changes flow through applySetting
 * into the activity's cameraStatus and are persisted. They are then sent directly by
 * sendControlCommand, or after fetchVideoList when a preset mode is active. The recording clock is
 * shared state in timerDisposable: startRecordingTimer replaces it and resetRecordingView disposes
 * it.
 */
package com.lorvalin.mic.digitalcameras.model;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.callback.ResultCallback;

import app.harmonize.CameraParams;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import loader.ThumbnailLoader;
import kotlin.jvm.internal.Ref;

import app.callback2.CallbackDispatcher2;
import app.callback2.TaggedCallback;

import com.bumptech.glide.request.RequestOptions;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import log.Logger;


import app.cameras.tasks.ModeChangeCallback;

import app.media2.FileUtils;
import app.media2.MainExecutor;

import app.media.RealmDeviceUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;

public final class GalvoLixPlayingModel extends ViewModel {
    public AnimationDrawable animationDrawable;

    public GalvoLixPlayingModel() {
        new ReentrantLock();
    }

    /**
     * Restores the idle recording UI: the clock shows zero, the three icons become visible again,
     * and any running clock subscription is disposed so it stops overwriting the text.
     */
    public final void resetRecordingView(ImageView imageView, ImageView imageView2, ImageView imageView3, TextView timeText) {
        long second = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // Formatting in GMT makes the millisecond value read as a plain duration; with a device
        // zone of GMT+8, a value of 0 would show 08:00:00 instead of 00:00:00.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String hms = formatter.format(second * 1000);
        timeText.setText(hms);
        timeText.setSelected(false);
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView3.setVisibility(View.VISIBLE);
        if ((timerDisposable != null) && (!timerDisposable.isDisposed())) {
            timerDisposable.dispose();
        }
    }


    /**
     * Holds the current clock subscription and is null until startRecordingTimer first runs. Each
     * dispose is guarded by a null check and an isDisposed check.
     */
    public Disposable timerDisposable;

    /**
     * Tags the request with a fixed string rather than the activity tag. The callback gets the
     * parsed bean on success and nothing on failure, because CommandResultCallback ignores errors.
     */
    public final void fetchVideoList(DigitalCamerasPlayingActivity activity, ResultCallback callback) {
        M2VideoListRequest request = new M2VideoListRequest("http://192.168.1.254:80/?custom=1&cmd=9006");
        request.tag("M2VideoBean");
        request.isXml(true);
        request.execute(new CommandResultCallback(callback));
    }

    /**
     * Sends par as the resolution parameter. ResolutionSetCallback only logs the outcome, so no
     * result reaches the caller.
     */
    public final void setResolution(DigitalCamerasPlayingActivity activity, String par) {
        String url = "http://192.168.1.254:80/?custom=1&cmd=1004&par=" + par;
        ResolutionSetRequest request = new ResolutionSetRequest(url);
        request.tag(activity.getTAG());
        request.isXml(true);
        request.execute(new ResolutionSetCallback());
    }

    /**
     * Sends par and reports a Boolean through BooleanResultCallback; on failure the callback is
     * never invoked.
     */
    public final void queryFlag(final DigitalCamerasPlayingActivity activity, String par, ResultCallback callback) {
        String url = "http://192.168.1.254:80/?custom=1&cmd=9013&par=" + par;
        BooleanCommandRequest request = new BooleanCommandRequest(url);
        request.tag(activity.getTAG());
        request.isXml(true);
        request.execute(new BooleanResultCallback(callback));
    }

    public final void startMovieRecord(String type, DigitalCamerasPlayingActivity activity, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView timeText) {
        // Passes a MovieRecordTask to h8.a_2.u together with this model's viewModelScope, which is
        // cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MovieRecordTask(activity, this, type, imageView, imageView2, imageView3, timeText, null));
    }

    /**
     * Queries the camera for type; FileExistCallback reports either "" or "nofile".
     */
    public final void checkFileExists(DigitalCamerasPlayingActivity activity, ResultCallback callback, String type) {
        String url = "http://192.168.1.254:80/?custom=1&cmd=9012&par=" + type;
        FileExistRequest request = new FileExistRequest(url);
        request.tag(activity.getTAG());
        request.isXml(true);
        request.execute(new FileExistCallback(callback));
    }

    public final void sendControlCommand(DigitalCamerasPlayingActivity activity, CameraParams cameraParams,
                                         ResultCallback callback, String mode) {
        // Both flags are encoded as "1" or "0" for the colon-separated command string.
        String webEnhancement = cameraParams.getJiangZao() ? "1" : "0";
        String carCaptureEnable = cameraParams.getFangDou() ? "1" : "0";
        String baohedu = cameraParams.getBaohedu();
        // baohedu is capped at 200, so "250" becomes "200" while "180" passes through. parseInt
        // throws NumberFormatException for a non-integer value, which aborts the method before any
        // request is built.
        String baohedu_new = Integer.parseInt(baohedu) > 200 ? "200" : cameraParams.getBaohedu();
        // Field order is fixed: the six camera values, the capped baohedu, the two flags, a
        // literal 1, then mode.
        String command = "http://192.168.1.254:80/?custom=1&cmd=9005&str="
                + cameraParams.getMode() + ":" + cameraParams.getEv() + ":" + cameraParams.getWb() + ":"
                + cameraParams.getIso() + ":" + cameraParams.getDuibidu()
                + ":" + cameraParams.getRuihua() + ":" + baohedu_new + ":" + webEnhancement
                + ":" + carCaptureEnable + ":1:" + mode;
        com.blankj.utilcode.util.LogUtils.d("9005接口", cameraParams.toString(), command, cameraParams.getFangDou() ? "1" : "0",
                 cameraParams.getWdr(), (cameraParams.getJiangZao() ? "1" : "0"));
        ControlStateRequest request = new ControlStateRequest(command);
        request.tag("M2VideoBean");
        request.isXml(true);
        // ControlStateCallback forwards the bean on success and null after a toast on failure, so
        // callback must accept null.
        request.execute(new ControlStateCallback(callback, activity));
    }

    public final void switchCameraMode(DigitalCamerasPlayingActivity activity, String type,
                                       ResultCallback callback) {
        // The loading indicator is shown before the request, and LoadingRequestCallback dismisses
        // it on both success and error.
        activity.loadingShow();
        String url = "http://192.168.1.254:80/?custom=1&cmd=3001&par=" + type;
        LoadingRequest request = new LoadingRequest(url);
        request.tag(activity.getTAG());
        request.isXml(true);
        request.execute(new LoadingRequestCallback(type,callback,activity));

    }

    /**
     * Writes one setting into activity.cameraStatus. Only "ev" is converted through indexToValue,
     * so index 25 is stored as "45000". Other types keep the seek string, and unknown types change
     * nothing.
     */
    public final void applySetting(DigitalCamerasPlayingActivity activity, String type, String seekparams) {
        switch (type) {
            case "ev":
                activity.cameraStatus.setEv(indexToValue(Integer.parseInt(seekparams)) + "");
                break;
            case "iso":
                activity.cameraStatus.setIso(seekparams);
                break;
            case "wb":
                activity.cameraStatus.setWb(seekparams);
                break;
            case "duibidu":
                activity.cameraStatus.setDuibidu(seekparams);
                break;
            case "ruihua":
                activity.cameraStatus.setRuihua(seekparams);
                break;
            case "baohedu":
                activity.cameraStatus.setBaohedu(seekparams);
                break;
        }
    }

    public final void loadThumbnail(DigitalCamerasPlayingActivity activity, String fileName, ImageView imageView) {
        // The URL is kept in a p_2 wrapper so that ThumbnailLoadListener can read it for its log
        // messages.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        // FileUtils.getFileType picks the branch: 2 loads from the movie folder through the
        // listener, 1 loads from the photo folder straight into imageView, and any other value
        // shows the default background.
        if (FileUtils.getFileType(fileName) == 2) {
            url.element = "http://192.168.1.254:80/Novatek/Movie/" + fileName;
            ThumbnailLoader.load(activity, (String) url.element, new ThumbnailLoadListener(url, imageView, activity));
        } else if (FileUtils.getFileType(fileName) == 1) {
            url.element = com.lorvalin.mic.util.DeviceHost.url("http://192.168.1.254:80/Novatek/Photo/" + fileName);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000L).centerCrop();
            RequestManager with = Glide.with(activity);
            synchronized (with) {
                with.applyDefaultRequestOptions(requestOptions);
            }
            with.load((String) url.element).placeholder(R.drawable.camera_default_bg).dontAnimate().into(imageView);
        } else {
            imageView.setImageDrawable(activity.getDrawable(R.drawable.camera_default_bg));
        }
    }

    public final void onSeekChanged(DigitalCamerasPlayingActivity activity, String seekparams,
                                    TextView seekbarText, RadioGroup modeBtns, AppCompatRadioButton manualBtn, ImageView budgeImg, String type) {
        // The label updates on every change, including ones not made by the user; for "ev" it
        // shows the converted value, so index 3 appears as 3000.
        seekbarText.setText((Intrinsics.areEqual(type, "ev")) ? indexToValue(Integer.parseInt(seekparams)) + ""
                : seekparams);
        // Only a user-initiated change continues. Clearing isUserSeeking drops later updates until
        // the activity sets the flag again, so one gesture sends one command.
        if (!activity.isUserSeeking) return;
        com.blankj.utilcode.util.LogUtils.d("开始滑动了   222222");
        activity.isUserSeeking = false;
        applySetting(activity, type, seekparams);
        // The changed status is persisted through RealmDeviceUtil, and preset mode is set to "0"
        // before anything is sent.
        RealmDeviceUtil.updateDevice(activity.cameraStatus);
        activity.cameraStatus.setMode("0");
        applySetting(activity, type, seekparams);
        com.blankj.utilcode.util.LogUtils.d(" 9005请求  setAllControlChangeListener");

        // In preset mode the video list is fetched first, and ModeChangeCallback, dispatched
        // through CallbackDispatcher2, continues from its result. Otherwise the full control
        // command goes out at once with mode "1".
        if (activity.inPresetMode) {
            ModeChangeCallback callback = new ModeChangeCallback(activity, this, type, seekparams,
                    modeBtns, manualBtn, budgeImg);
            activity.getModel().fetchVideoList(activity, new CallbackDispatcher2(activity, callback, 1));
        } else {
            sendControlCommand(activity, activity.cameraStatus, new TaggedCallback(budgeImg, activity, 1), "1");
        }
    }

    /**
     * Starts or restarts the on-screen recording clock, hides the three icons and marks the text
     * as selected.
     */
    public final void startRecordingTimer(ImageView imageView, ImageView imageView2, ImageView imageView3, TextView timeText) {
        StringBuilder sb = new StringBuilder();
        sb.append("开始录像---改变UI");
        boolean isRunning;
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            isRunning = true;
        } else isRunning = false;
        sb.append(isRunning);
        Logger.log("录像", sb.toString());
        // Any previous subscription is disposed first, so two clocks never write to the same text.
        if ((timerDisposable != null) && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(MainExecutor.getScheduler()).subscribe(new Consumer() {
            @Override
            public void accept(Object param) {
                long second = ((Number) param).longValue();
                // The shown time is one ahead of the tick value: tick 0 shows 00:00:01 and tick 59
                // shows 00:01:00.
                long time = second + 1;
                // Every 600 ticks the method calls itself, which disposes this subscription and
                // starts counting again. Tick 599 shows 00:10:00, and the next value shown is
                // 00:00:01.
                if ((second + 1) % 600 == 0) {
                    startRecordingTimer(imageView, imageView2, imageView3, timeText);
                }
                TextView textView = timeText;
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String hms = formatter.format(time * 1000);
                textView.setText(hms);
            }
        });
        timeText.setSelected(true);
        imageView.setVisibility(View.INVISIBLE);
        imageView2.setVisibility(View.INVISIBLE);
        imageView3.setVisibility(View.INVISIBLE);
        Logger.log("录像", "开始录像---结束改变UI");
    }

    // Maps a seek bar index to the value used for the "ev" setting.
    public final int indexToValue(int i) {
        // Piecewise mapping. Indexes 1 to 20 step by 1000, so 5 gives 5000. Indexes 21 to 26 step
        // by 5000 from 20000, so 21 gives 25000 and 26 gives 50000. Indexes 27 to 31 step by 10000
        // from 50000, so 31 gives 100000. Zero, negatives and 32 or more give 0.
        if ((1 <= i) && (i < 21))
            return i * 1000;
        else if ((21 <= i) && (i < 27)) {
            return 20000 + ((i - 20) * 5000);
        } else if ((27 <= i) && (i < 32)) {
            return 50000 + ((i - 26) * 10000);
        }
        return 0;
    }
}

/*
 * The activity shows a live RTSP preview from the camera over Wi-Fi and lets the user change image
 * parameters and scene modes. onCreate does the setup: it loads the stored CameraParams into
 * cameraInfo, wires the click handlers and the event-bus observer, sends the first HTTP commands
 * and opens the UDP link. onResume starts a one-second tick stream and the video player, and
 * onPause and onDestroy stop them again. A seek-bar change writes into cameraInfo, persists it and
 * then either saves settings at once or, when remoteControlled is set, fetches video info first.
 * Scene-mode radio buttons set a scene-mode string, set or clear remoteControlled, and save.
 */
package com.lorvalin.mic.tw2.activity;


import com.lorvalin.mic.R;
import app.event.LiveEventBus;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.callback3.AlbumObserverAdapter;
import app.callback3.ParamCheckListener;
import app.callback3.ParamSwitchListener;
import app.callback3.PlayingSwitchCheckListener;

import app.alert.BackgroundPickerDialog;

import app.callback.ResultCallback;

import app.tw2.callbacks.CommonCommandRequest;
import app.tw2.callbacks.EmptyResultCallback;
import app.tw2.callbacks.MovieRecordCoroutine;
import app.tw2.callbacks.NoOpCommonCallback;
import app.tw2.callbacks.ResultBeanRequest;

import cn.priridex.ui.countdown.CountDownController;
import cn.jzvd.Jzvd;

import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.digitalcameras.weight.CircleImageView;
import com.lorvalin.mic.m2.JZMediaIjk;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.gpcam.GpCamRefreshCallback;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;
import com.warkiz.widget.IndicatorSeekBar;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;


import app.ds.listener.CameraSettingsCallback;
import app.ds.listener.SelsaRexCheckedListener;
import app.ds.listener.SwitchCheckChangeListener;



import app.harmonize.CameraParams;
import app.harmonize.MediaRecord;

import app.http.BaseRequest;

import app.tw2.listener.GalvoLixCheckedListener;
import listener.ModeCallback;
import app.tw2.listener.PlayingActionClickListener;
import app.tw2.listener.PlayingAiListener;
import app.tw2.listener.PlayingCallbackHandler;
import app.tw2.listener.PlayingClickHandler;
import app.tw2.listener.PlayingClickListener;
import app.tw2.listener.PlayingControlClickListener;
import app.tw2.listener.PlayingControlListener;
import app.tw2.listener.PlayingDelayedCallback;
import app.tw2.listener.PlayingEventHandler;
import app.tw2.listener.PlayingFunctionListener;
import app.tw2.listener.PlayingLayoutClickListener;
import app.tw2.listener.PlayingModeCallback;
import app.tw2.listener.PlayingModeResultHandler;
import app.tw2.listener.PlayingModeSelectHandler;
import app.tw2.listener.PlayingParamsCallback;
import app.tw2.listener.PlayingPermissionCallback;
import app.tw2.listener.PlayingResultHandler2;
import app.tw2.listener.PlayingSaveCallback;
import app.tw2.listener.PlayingStateCallback;
import app.tw2.listener.PlayingTickListener;
import app.tw2.listener.PlayingToggleCallback;

import app.media.RealmDeviceUtil;
import app.media.ToastUtil;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

import app.media2.MainExecutor;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import socket.UdpSocketManager;


import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineStart;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.tbruyelle.rxpermissions3.RxPermissions;
import io.reactivex.rxjava3.core.Observable;

/**
 * Live preview screen of the TW2 camera: plays the RTSP stream and adjusts the camera parameters.
 */
public final class TW2PlayingActivity extends AppActivity<ActivitySelsaRexBinding>
        implements WifiHotManger.OnWifiStatusListener, CountDownController.CountDownCallback,
        RadioGroup.OnCheckedChangeListener {

    public BackgroundPickerDialog cameraSettings;
    /**
     * Assigned once in onCreate from the system vibrator service.
     */
    public Vibrator vibrator;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Subscription to the one-second interval stream started in onResume. It is disposed in
     * onPause, and also in onResume before a new subscription is made, so at most one stream runs
     * at a time.
     */
    public Disposable timerDisposable;
    /**
     * Passed as the type argument to MovieRecordCoroutine when applyShootMode runs with false;
     * starts as "1".
     */
    public String shootType = "1";
    public boolean isConnected;
    public int counter;
    /**
     * Created in onCreate with this activity as its callback, so ticks arrive in onTick and the
     * end arrives in onFinish; cancelled in onDestroy if it was created.
     */
    public CountDownController countdownTimer;
    public String tickStatus = "0";
    /**
     * Chooses how a seek-bar change is sent. When false, saveSettings runs directly; when true,
     * fetchVideoInfo runs first with a handler holding the new seek values. Scene-mode selections
     * set it to true, except the one that writes scene mode "0", which clears it.
     */
    public boolean remoteControlled;

    /**
     * Loaded in onCreate from RealmDeviceUtil under "galvolix_info", which the device screen
     * stores. Every listener edits this same object in place and asserts it is non-null.
     */
    public CameraParams cameraInfo;
    /**
     * Reloaded on every onResume from the "TW2_info" group.
     */
    public MediaRecord tw2Info;

    /**
     * Set from the launching intent through String.valueOf, so a missing extra becomes the text
     * "null" rather than a null reference.
     */
    public String fileName = "";
    /**
     * Lazy holder read through getViewModel; the TW2PlayingModel is created on the first access,
     * from the store and factory suppliers passed in the constructor.
     */
    public final Lazy viewModel;
    /**
     * Cleared by applyShootMode before the camera status is fetched.
     */
    public boolean isCapturing;
    public boolean isSyncing;
    /**
     * Raised by PlayingStateTask for every device event and lowered by the events that end a
     * command.
     */
    public boolean waiting;

    /**
     * Registered in the constructor because the activity result API requires launchers to be
     * registered before the activity reaches STARTED; grant results go to
     * PlayingPermissionCallback.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    // Limits as {min, max, default}
    public int[] baoGuangLimit;
    /**
     * Every limit array spans 0 to 128, and only the third entry differs between them;
     * setSeekBarState reads only the first two entries.
     */
    public final int[] ruiHuaLimit;
    public final int[] baoHeDuLimit;
    public final int[] duiBiLimit;
    public final int[] baiPingHengLimit;
    public final int[] ganGuangLimit;

    /**
     * Initializes the TW2PlayingActivity with default scene mode parameters
     * and registers the permission result callback.
     */
    public TW2PlayingActivity() {
        // ViewModelLazy receives the model class, a store supplier and a factory supplier. Both
        // suppliers read the activity only when the value is first requested, which is after the
        // activity is attached.
        DefaultViewModelFactoryProvider provider = new DefaultViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TW2PlayingModel.class), new ViewModelStoreProvider(this), provider);
        // Registering during construction meets the register-before-start rule; a later
        // registration, for example in a click handler, would throw.
        ActivityResultLauncher<String[]> register2 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PlayingPermissionCallback(this));
        Intrinsics.checkNotNullExpressionValue(register2, "registerForActivityResul\u2026eckPermission()\n        }");
        this.permissionLauncher = register2;
        // For example, {0, 128, 60} gives a bar ranging from 0 to 128, and its 60 is never read by
        // the shown code.
        this.baoGuangLimit = new int[]{0, 128, 60};
        this.ruiHuaLimit = new int[]{0, 128, 0};
        this.baoHeDuLimit = new int[]{0, 128, 0};
        this.duiBiLimit = new int[]{0, 128, 32};
        this.baiPingHengLimit = new int[]{0, 128, 0};
        this.ganGuangLimit = new int[]{0, 128, 0};
    }

    /**
     * Static helper used by the contrast and sharpness listeners in remote mode. It fetches video
     * info and wraps the given callback in a PlayingParamsCallback tagged 2, so the caller's
     * callback is nested inside that wrapper.
     */
    public static final void observeWithActivity(TW2PlayingActivity activity, ResultCallback callback) {
        activity.getViewModel().fetchVideoInfo(activity, new PlayingParamsCallback(activity, callback, 2));
    }

    /**
     * Called back by countdownTimer; it makes tvTickTime visible and writes the current tick
     * number, and onFinish hides the label again.
     */
    @Override
    public void onTick2(int tick) {
        TextView tvTickTime = ((ActivitySelsaRexBinding) getBinding()).tvTickTime;
        Intrinsics.checkNotNullExpressionValue(tvTickTime, "binding.tvTickTime");
        tvTickTime.setVisibility(View.VISIBLE);
        ((ActivitySelsaRexBinding) getBinding()).tvTickTime.setText(String.valueOf(tick));
    }

    /**
     * Resolves the lazy holder, creating the model on the first call; the cast holds because the
     * holder was built for TW2PlayingModel.
     */
    public final TW2PlayingModel getViewModel() {
        return (TW2PlayingModel) this.viewModel.getValue();
    }

    // MediaTaskRunnable (the Kotlin screen's reply handler) names waiting and shootType isLoading and type.
    public final boolean isLoading() {
        return waiting;
    }

    public final void setLoading(boolean loading) {
        waiting = loading;
    }

    public final String getType() {
        return shootType;
    }

    public final void setType(String type) {
        shootType = type;
    }

    /**
     * Requests the storage or media permissions that match the SDK level. On API 33 and above the
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO pair goes through permissionLauncher, and the result
     * is handled by PlayingPermissionCallback. Below 33 the legacy storage permissions go through
     * PermissionRequester, and a grant calls applyShootMode(action) directly.
     */
    @SuppressLint("CheckResult")
    public final void checkPermissionsThen(boolean action) {
        String[] permissions;

        // Both branches at 33 and above ask for the same pair, because the granular media
        // permissions exist from API 33 onward.
        int currentSdk = Build.VERSION.SDK_INT;
        if (currentSdk >= 34) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            this.permissionLauncher.launch(permissions);
        } else if (currentSdk == 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            this.permissionLauncher.launch(permissions);
        } else {
            new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer() {
                @Override
                public void accept(Object result) {
                    Boolean value = (Boolean) result;
                    Intrinsics.checkNotNull(value);
                    // A true result goes on with the action flag given to checkPermissionsThen; a
                    // false result only shows a string resource as a toast and does nothing else.
                    if (value.booleanValue()) {
                        TW2PlayingActivity.this.applyShootMode(action);
                    } else {
                        TW2PlayingActivity activity = TW2PlayingActivity.this;
                        activity.showToast(activity.getString(R.string.galvolix_tip_wenjian));
                    }
                }
            });
        }
    }

    /**
     * With true, clears isCapturing and fetches the camera status through PlayingCallbackHandler,
     * which gets a fresh IntHolder, and returns. With false, gathers the back button, the mode
     * picture, the album thumbnail and the time label, and launches MovieRecordCoroutine with
     * shootType on the background dispatcher.
     */
    public final void applyShootMode(boolean setMode) {
        if (setMode) {
            Ref.IntRef statusRef = new Ref.IntRef();
            this.isCapturing = false;
            getViewModel().fetchStatus(this, new PlayingCallbackHandler(statusRef, this));
            return;
        }
        TW2PlayingModel model = getViewModel();
        String type = this.shootType;
        ImageView imageView = ((ActivitySelsaRexBinding) getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBack");
        ImageView imageView2 = ((ActivitySelsaRexBinding) getBinding()).ivModePic;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivModePic");
        CircleImageView circleImageView = ((ActivitySelsaRexBinding) getBinding()).ivAlbum;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.ivAlbum");
        TextView textView = ((ActivitySelsaRexBinding) getBinding()).tvTime;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTime");
        // The null checks run before the launch, so a null model or type throws here instead of
        // inside the coroutine.
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(type, "type");
        // The launch uses the view model's scope, so the coroutine is tied to the model's lifetime
        // and ends when the model is cleared, not when this activity instance is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MovieRecordCoroutine(this, model, type, imageView, imageView2, circleImageView, textView, null));
    }

    /**
     * Posts the work to the main thread, so callers on background threads can use it.
     */
    public final void refreshUi() {
        runOnUiThread(new androidx.core.widget.b_2(this, 16));
    }

    /**
     * Fetches video info and passes stateChange to CameraSettingsCallback; onCreate calls it with
     * true.
     */
    public final void observeState(boolean stateChange) {
        getViewModel().fetchVideoInfo(this, new CameraSettingsCallback(this, stateChange, 1));
    }

    /**
     * Attaches a listener to each of the six parameter seek bars and a checked-change listener to
     * each paired auto checkbox. Every onSeeking runs the same steps in order: store the progress
     * in cameraInfo, persist it, show the number in tvTextTime, force scene mode "0", then save or
     * fetch depending on remoteControlled. Only the seek listeners are removed by
     * unbindSeekListeners.
     */
    public final void bindSeekListeners() {
        OnSeekChangeListener seekListener = new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onSeeking(SeekParams params) {
                // The progress is stored as text; for example, a slider at 60 stores "60" as the
                // exposure and shows "60" in tvTextTime.
                Intrinsics.checkNotNullParameter(params, "seekParams");
                CameraParams cameraParams = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams);

                cameraParams.setEv(String.valueOf(params.progress));
                // Persisted right after the value is set and before the scene mode is changed
                // below.
                RealmDeviceUtil.updateDevice(TW2PlayingActivity.this.cameraInfo);
                ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).tvTextTime.setText(String.valueOf(params.progress));

                CameraParams cameraParams1 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams1);

                // Any manual slider move switches the scene mode to "0", the same value the scene
                // case that clears remoteControlled writes.
                cameraParams1.setMode("0");

                CameraParams cameraParams2 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams2);
                cameraParams2.setEv(String.valueOf(params.progress));

                TW2PlayingActivity activity = TW2PlayingActivity.this;
                // In local mode the whole cameraInfo is saved with mode argument "1" and a
                // PlayingModeCallback tagged 1; the return skips the remote branch.
                if (!activity.remoteControlled) {
                    TW2PlayingModel model = activity.getViewModel();
                    TW2PlayingActivity host = TW2PlayingActivity.this;
                    CameraParams saveParams = host.cameraInfo;
                    Intrinsics.checkNotNull(saveParams);
                    TW2PlayingActivity hostCopy = TW2PlayingActivity.this;
                    model.saveSettings(host, saveParams, new PlayingModeCallback(hostCopy, 1), "1");
                    return;
                }

                // In remote mode the change goes through fetchVideoInfo, and
                // PlayingResultHandler2, tagged 0, holds the seek values.
                TW2PlayingModel viewModel = activity.getViewModel();
                viewModel.fetchVideoInfo(activity, new PlayingParamsCallback(activity, new PlayingResultHandler2(activity, params, 0), 2));
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        };
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setOnSeekChangeListener(seekListener);
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbBaoGuangAuto().setOnCheckedChangeListener(new PlayingSwitchCheckListener(this, 2));
        // Same steps for white balance on IsbBaiPingHeng. The save callback tag 2 and the remote
        // handler tag 1 tell it apart from exposure.
        OnSeekChangeListener seekListener2 = new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onSeeking(SeekParams params) {
                Intrinsics.checkNotNullParameter(params, "seekParams");
                CameraParams cameraParams = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams);

                cameraParams.setWb(String.valueOf(params.progress));
                RealmDeviceUtil.updateDevice(TW2PlayingActivity.this.cameraInfo);
                ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).tvTextTime.setText(String.valueOf(params.progress));

                CameraParams cameraParams1 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams1);

                cameraParams1.setMode("0");

                CameraParams cameraParams2 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams2);
                cameraParams2.setWb(String.valueOf(params.progress));

                TW2PlayingActivity activity = TW2PlayingActivity.this;
                if (!activity.remoteControlled) {
                    TW2PlayingModel model = activity.getViewModel();
                    TW2PlayingActivity host = TW2PlayingActivity.this;
                    CameraParams saveParams = host.cameraInfo;
                    Intrinsics.checkNotNull(saveParams);
                    TW2PlayingActivity hostCopy = TW2PlayingActivity.this;
                    model.saveSettings(host, saveParams, new PlayingModeCallback(hostCopy, 2), "1");
                } else {
                    TW2PlayingModel viewModel = activity.getViewModel();
                    viewModel.fetchVideoInfo(activity, new PlayingParamsCallback(activity, new PlayingResultHandler2(activity, params, 1), 2));
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        };

        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setOnSeekChangeListener(seekListener2);
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbBaiPingHengAuto().setOnCheckedChangeListener(new ParamCheckListener(this, 2));

        // Same steps for sensitivity on IsbGanGuang. In remote mode it uses PlayingCallbackHandler
        // tagged 1 in place of PlayingResultHandler2, and the local save uses
        // PlayingToggleCallback tagged 4.
        OnSeekChangeListener seekListener3 = new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onSeeking(SeekParams params) {
                Intrinsics.checkNotNullParameter(params, "seekParams");
                CameraParams cameraParams = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams);
                cameraParams.setIso(String.valueOf(params.progress));

                RealmDeviceUtil.updateDevice(TW2PlayingActivity.this.cameraInfo);
                ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).tvTextTime.setText(String.valueOf(params.progress));

                CameraParams cameraParams1 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams1);

                cameraParams1.setMode("0");

                CameraParams cameraParams2 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams2);
                cameraParams2.setIso(String.valueOf(params.progress));

                TW2PlayingActivity activity = TW2PlayingActivity.this;
                if (!activity.remoteControlled) {
                    TW2PlayingModel model = activity.getViewModel();
                    TW2PlayingActivity host = TW2PlayingActivity.this;
                    CameraParams saveParams = host.cameraInfo;
                    Intrinsics.checkNotNull(saveParams);
                    TW2PlayingActivity hostCopy = TW2PlayingActivity.this;
                    model.saveSettings(host, saveParams, new PlayingToggleCallback(hostCopy, 4), "1");
                } else {
                    TW2PlayingModel viewModel = activity.getViewModel();
                    viewModel.fetchVideoInfo(activity, new PlayingParamsCallback(activity, new PlayingCallbackHandler(activity, params, 1), 2));
                }

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        };

        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setOnSeekChangeListener(seekListener3);
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbGanGuangAuto().setOnCheckedChangeListener(new GalvoLixCheckedListener(this));

        // Same steps for contrast on IsbDuiBi. The remote branch goes through observeWithActivity,
        // so a PlayingParamsCallback tagged 1 ends up inside the one tagged 2.
        OnSeekChangeListener seekListener4 = new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onSeeking(SeekParams params) {
                Intrinsics.checkNotNullParameter(params, "seekParams");
                CameraParams cameraParams = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams);
                cameraParams.setDuibidu(String.valueOf(params.progress));

                RealmDeviceUtil.updateDevice(TW2PlayingActivity.this.cameraInfo);
                ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).tvTextTime.setText(String.valueOf(params.progress));

                CameraParams cameraParams1 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams1);

                cameraParams1.setMode("0");

                CameraParams cameraParams2 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams2);
                cameraParams2.setDuibidu(String.valueOf(params.progress));

                com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  mGalvoLixFunctionLayout.isbDuiBi");
                TW2PlayingActivity activity = TW2PlayingActivity.this;
                if (!activity.remoteControlled) {
                    TW2PlayingModel model = activity.getViewModel();
                    TW2PlayingActivity host = TW2PlayingActivity.this;
                    CameraParams saveParams = host.cameraInfo;
                    Intrinsics.checkNotNull(saveParams);
                    TW2PlayingActivity hostCopy = TW2PlayingActivity.this;
                    model.saveSettings(host, saveParams, new PlayingModeSelectHandler(hostCopy, 3), "1");
                } else {
                    observeWithActivity(activity, new PlayingParamsCallback(activity, params, 1));
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        };

        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setOnSeekChangeListener(seekListener4);
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbDuiBiAuto().setOnCheckedChangeListener(new SelsaRexCheckedListener(this, 2));

        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbBaoheduAuto().setOnCheckedChangeListener(new SwitchCheckChangeListener(this, 3));

        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onSeeking(SeekParams params) {
                // Same steps for saturation on the inline IsbBaohedu listener; the remote branch
                // uses PlayingCallbackHandler tagged 0, and the local save uses
                // PlayingToggleCallback tagged 3.
                Intrinsics.checkNotNullParameter(params, "seekParams");
                CameraParams cameraParams = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams);
                cameraParams.setBaohedu(String.valueOf(params.progress));

                RealmDeviceUtil.updateDevice(TW2PlayingActivity.this.cameraInfo);
                ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).tvTextTime.setText(String.valueOf(params.progress));

                CameraParams cameraParams1 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams1);

                cameraParams1.setMode("0");

                CameraParams cameraParams2 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams2);
                cameraParams2.setBaohedu(String.valueOf(params.progress));

                com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  mGalvoLixFunctionLayout.isbBaohedu");

                TW2PlayingActivity activity = TW2PlayingActivity.this;
                if (!activity.remoteControlled) {
                    TW2PlayingModel model = activity.getViewModel();
                    TW2PlayingActivity host = TW2PlayingActivity.this;
                    CameraParams saveParams = host.cameraInfo;
                    Intrinsics.checkNotNull(saveParams);
                    TW2PlayingActivity hostCopy = TW2PlayingActivity.this;
                    model.saveSettings(host, saveParams, new PlayingToggleCallback(hostCopy, 3), "1");
                } else {
                    TW2PlayingModel viewModel = activity.getViewModel();
                    viewModel.fetchVideoInfo(activity, new PlayingParamsCallback(activity, new PlayingCallbackHandler(activity, params, 0), 2));
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        });
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onSeeking(SeekParams params) {
                // Same steps for sharpness on IsbRuiHua. It goes through observeWithActivity like
                // contrast, with an inner tag of 0 where contrast uses 1.
                Intrinsics.checkNotNullParameter(params, "seekParams");
                CameraParams cameraParams = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams);
                cameraParams.setRuihua(String.valueOf(params.progress));

                RealmDeviceUtil.updateDevice(TW2PlayingActivity.this.cameraInfo);
                ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).tvTextTime.setText(String.valueOf(params.progress));

                CameraParams cameraParams1 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams1);

                cameraParams1.setMode("0");

                CameraParams cameraParams2 = TW2PlayingActivity.this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams2);
                cameraParams2.setRuihua(String.valueOf(params.progress));

                com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  mGalvoLixFunctionLayout.isbRuiHua");

                TW2PlayingActivity activity = TW2PlayingActivity.this;
                if (!activity.remoteControlled) {
                    TW2PlayingModel model = activity.getViewModel();
                    TW2PlayingActivity host = TW2PlayingActivity.this;
                    CameraParams saveParams = host.cameraInfo;
                    Intrinsics.checkNotNull(saveParams);
                    TW2PlayingActivity hostCopy = TW2PlayingActivity.this;
                    model.saveSettings(host, saveParams, new PlayingModeSelectHandler(hostCopy, 2), "1");
                } else {
                    observeWithActivity(activity, new PlayingParamsCallback(activity, params, 0));
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        });
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbRuiHuaAuto().setOnCheckedChangeListener(new ParamSwitchListener(this, 5));

    }

    /**
     * Clears the six seek listeners. While they are detached, bar changes write nothing into
     * cameraInfo and send nothing; bindSeekListeners attaches them again, and the checkbox
     * listeners stay in place throughout.
     */
    public final void unbindSeekListeners() {
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setOnSeekChangeListener(null);
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setOnSeekChangeListener(null);
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setOnSeekChangeListener(null);
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setOnSeekChangeListener(null);
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setOnSeekChangeListener(null);
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setOnSeekChangeListener(null);
    }

    /**
     * The Wi-Fi listener interface requires these two hooks, and both do nothing here.
     */
    @Override
    public void onScanResults(List<AccessPoint> list) {
    }

    @Override
    public void onWifiState(boolean z) {
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first and, for example, may handle it itself when
        // it is in full screen. Otherwise the UDP link is closed before the default back handling.
        if (Jzvd.backPress()) {
            return;
        }
        UdpSocketManager.getInstance().disconnect();
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case shows the mode icon, hides the mode list and stores the chosen scene mode
        switch (checkedId) {
            // Scene "8" is saved with argument "0". This case, unlike the other scene cases,
            // leaves remoteControlled as it was.
            case R.id.btn_auto: {
                ImageView imageView = ((ActivitySelsaRexBinding) getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMode");
                RadioGroup radioGroup = ((ActivitySelsaRexBinding) getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.rgLayout");
                // ivMode copies the visibility rgLayout has before rgLayout is hidden, so the icon
                // appears only if the mode list was open.
                imageView.setVisibility(radioGroup.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                ((ActivitySelsaRexBinding) android.support.v4.media.c_2.d(this, R.drawable.ic_galvolix_auto, ((ActivitySelsaRexBinding) getBinding()).ivMode)).rgLayout.setVisibility(View.GONE);
                CameraParams cameraParams = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams);
                cameraParams.setMode("8");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_zidong));
                com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.rgLayout btnShouDong");
                TW2PlayingModel viewModel = getViewModel();

                CameraParams cameraParams1 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams1);
                viewModel.saveSettings(this, cameraParams1, new PlayingModeSelectHandler(this, 0), "0");
                break;
            }
            // Scene "2" turns remote mode on before the save, so later slider moves fetch video
            // info first.
            case R.id.btn_renWu: {
                ImageView imageView3 = ((ActivitySelsaRexBinding) getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivMode");
                RadioGroup radioGroup3 = ((ActivitySelsaRexBinding) getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(radioGroup3, "binding.rgLayout");
                imageView3.setVisibility(radioGroup3.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                ((ActivitySelsaRexBinding) android.support.v4.media.c_2.d(this, R.drawable.ic_galvolix_mode_1, ((ActivitySelsaRexBinding) getBinding()).ivMode)).rgLayout.setVisibility(View.GONE);
                CameraParams cameraParams4 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams4);
                cameraParams4.setMode("2");
                com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnRenWu");
                this.remoteControlled = true;
                TW2PlayingModel viewModel3 = getViewModel();

                CameraParams cameraParams5 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams5);
                viewModel3.saveSettings(this, cameraParams5, new PlayingDelayedCallback(this, 0), "0");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_renwu));
                break;
            }
            // The only case that clears remoteControlled and saves with argument "1". It matches
            // the scene "0" and save argument "1" that the slider listeners use.
            case R.id.btn_shouDong: {
                ImageView imageView8 = ((ActivitySelsaRexBinding) getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(imageView8, "binding.ivMode");
                RadioGroup radioGroup9 = ((ActivitySelsaRexBinding) getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(radioGroup9, "binding.rgLayout");
                imageView8.setVisibility(radioGroup9.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                ((ActivitySelsaRexBinding) android.support.v4.media.c_2.d(this, R.drawable.ic_galvolix_mode_6, ((ActivitySelsaRexBinding) getBinding()).ivMode)).rgLayout.setVisibility(View.GONE);
                CameraParams cameraParams12 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams12);
                cameraParams12.setMode("0");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_shoudong));
                com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.rgLayout btnShouDong");
                this.remoteControlled = false;
                TW2PlayingModel viewModel7 = getViewModel();

                CameraParams cameraParams13 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams13);
                viewModel7.saveSettings(this, cameraParams13, new PlayingEventHandler(this, 0), "1");
                break;
            }
            // Scene "3" differs from the other cases: the icon is set through getDrawable
            // directly, and rgLayout is hidden after the save call rather than before it.
            case R.id.btn_yeJing: {
                ImageView imageView4 = ((ActivitySelsaRexBinding) getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivMode");
                RadioGroup radioGroup4 = ((ActivitySelsaRexBinding) getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(radioGroup4, "binding.rgLayout");
                imageView4.setVisibility(radioGroup4.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                ((ActivitySelsaRexBinding) getBinding()).ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_2));
                CameraParams cameraParams6 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams6);
                cameraParams6.setMode("3");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_yejing));
                this.remoteControlled = true;
                TW2PlayingModel viewModel4 = getViewModel();

                CameraParams cameraParams7 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams7);
                viewModel4.saveSettings(this, cameraParams7, new PlayingModeCallback(this, 0), "0");
                RadioGroup radioGroup5 = ((ActivitySelsaRexBinding) getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(radioGroup5, "binding.rgLayout");
                radioGroup5.setVisibility(View.GONE);
                break;
            }
            // Scene "6" turns remote mode on and saves through PlayingStateCallback.
            case R.id.btn_yinTian: {
                ImageView imageView2 = ((ActivitySelsaRexBinding) getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivMode");
                RadioGroup radioGroup2 = ((ActivitySelsaRexBinding) getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(radioGroup2, "binding.rgLayout");
                imageView2.setVisibility(radioGroup2.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                ((ActivitySelsaRexBinding) android.support.v4.media.c_2.d(this, R.drawable.ic_galvolix_mode_4, ((ActivitySelsaRexBinding) getBinding()).ivMode)).rgLayout.setVisibility(View.GONE);
                CameraParams cameraParams2 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams2);
                cameraParams2.setMode("6");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_yintian));
                com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnYinTian");
                this.remoteControlled = true;
                TW2PlayingModel viewModel2 = getViewModel();

                CameraParams cameraParams3 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams3);
                viewModel2.saveSettings(this, cameraParams3, new PlayingStateCallback(this, 0), "0");
                break;
            }
            // Scene "7" turns remote mode on and saves through PlayingToggleCallback tagged 0.
            case R.id.btn_yueLiang: {
                ImageView imageView5 = ((ActivitySelsaRexBinding) getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(imageView5, "binding.ivMode");
                RadioGroup radioGroup6 = ((ActivitySelsaRexBinding) getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(radioGroup6, "binding.rgLayout");
                imageView5.setVisibility(radioGroup6.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                ((ActivitySelsaRexBinding) android.support.v4.media.c_2.d(this, R.drawable.ic_galvolix_mode_5, ((ActivitySelsaRexBinding) getBinding()).ivMode)).rgLayout.setVisibility(View.GONE);
                CameraParams cameraParams8 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams8);
                cameraParams8.setMode("7");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_yueliang));
                com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnYueLiang");
                this.remoteControlled = true;
                TW2PlayingModel viewModel5 = getViewModel();

                CameraParams cameraParams9 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams9);
                viewModel5.saveSettings(this, cameraParams9, new PlayingToggleCallback(this, 0), "0");
                break;
            }
            // Scene "5" turns remote mode on and saves through PlayingModeResultHandler.
            case R.id.btn_yunDong: {
                ImageView imageView6 = ((ActivitySelsaRexBinding) getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(imageView6, "binding.ivMode");
                RadioGroup radioGroup7 = ((ActivitySelsaRexBinding) getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(radioGroup7, "binding.rgLayout");
                imageView6.setVisibility(radioGroup7.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                ((ActivitySelsaRexBinding) android.support.v4.media.c_2.d(this, R.drawable.ic_galvolix_mode_3, ((ActivitySelsaRexBinding) getBinding()).ivMode)).rgLayout.setVisibility(View.GONE);
                CameraParams cameraParams10 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams10);
                cameraParams10.setMode("5");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_yundong));
                com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnYunDong");
                this.remoteControlled = true;
                TW2PlayingModel viewModel6 = getViewModel();

                CameraParams cameraParams11 = this.cameraInfo;
                Intrinsics.checkNotNull(cameraParams11);
                viewModel6.saveSettings(this, cameraParams11, new PlayingModeResultHandler(this, 0), "0");
                break;
            }
            // Ids not listed here change nothing; this includes the id that getCameraInfoForMode
            // pairs with the FENGJING key.
            default:
                break;
        }
    }

    @Override
    public void onConnected(String p1, String p2, int p3) {
        // Throws on a null first argument before the prefix test.
        Intrinsics.checkNotNull(p1);
        // Any first argument that does not begin with "DDL-TW2-A" shows an error toast, closes the
        // UDP link and finishes the screen; a matching value leaves everything running.
        if (!StringsKt.startsWith(p1, "DDL-TW2-A", false)) {
            showToast(getString(R.string.galvolix_tip_nolink));
            UdpSocketManager.getInstance().disconnect();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(this);
        bar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        bar.init();
        this.vibrator = (Vibrator) getSystemService("vibrator");

        this.fileName = String.valueOf(getIntent().getStringExtra("fileName"));
        // Stores this activity as the application's current activity.
        MicroscopeApp.instance.currentActivity = this;
        // Must run before any listener or scene-mode change fires, because those paths assert that
        // cameraInfo is non-null.
        this.cameraInfo = RealmDeviceUtil.findDeviceById("galvolix_info");
        countdownTimer = new CountDownController();
        countdownTimer.callback = this;

        // Observes the "galvolix_functionlayout" channel. A back message restores
        // layoutFunction and ivLayoutGone and empties and hides tvTextTime. A num message shows
        // the event value in tvTextTime, and other messages are ignored.
        LiveData data = LiveEventBus.get("galvolix_functionlayout");
        final class EventObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                CommonEvent it = (CommonEvent) obj;
                // A null event throws here; for a num message the event value is also
                // dereferenced, so a null value throws as well.
                Objects.requireNonNull(it);
                String message = it.getMessage();
                if (Intrinsics.areEqual(message, "galvolix_functionlayout_back")) {
                    View layoutFunction = ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).layoutFunction;
                    Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
                    layoutFunction.setVisibility(View.VISIBLE);
                    ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).mGalvoLixFunctionLayout.getLayoutFun().setVisibility(View.GONE);
                    View ivLayoutGone = ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                    ivLayoutGone.setVisibility(View.VISIBLE);
                    TextView tvTextTime = ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).tvTextTime;
                    Intrinsics.checkNotNullExpressionValue(tvTextTime, "binding.tvTextTime");
                    tvTextTime.setVisibility(View.GONE);
                    ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).tvTextTime.setText("");
                } else if (Intrinsics.areEqual(message, "galvolix_functionlayout_num")) {
                    ((ActivitySelsaRexBinding) TW2PlayingActivity.this.getBinding()).tvTextTime.setText(it.getValue().toString());
                }
                // The function type needs a return value, and Unit stands for none.
                return Unit.INSTANCE;
            }

            public EventObserver() {
                // Arity 1 matches the single-argument invoke.
                super(1);
            }
        }
        // Observed with this activity as the lifecycle owner, so delivery follows the activity's
        // lifecycle and stops when it is destroyed.
        data.observe(this, new AlbumObserverAdapter(new EventObserver(), 5));

        Objects.requireNonNull(getViewModel());
        // Sends a command to the camera over HTTP. It is tagged with this screen's TAG, parsed as
        // XML, and its reply is handled by a no-op callback.
        BaseRequest<M2CommonBean> capturePhotoRequest = new CommonCommandRequest("http://192.168.1.254:80/?custom=1&cmd=2015&par=1");
        capturePhotoRequest.tag(getTAG());
        capturePhotoRequest.isXml(true);
        capturePhotoRequest.execute(new NoOpCommonCallback());

        ((ActivitySelsaRexBinding) android.support.v4.media.c_2.d(this, R.drawable.selector_ds_mode_pic, ((ActivitySelsaRexBinding) getBinding()).ivTakePic)).ivBack.setOnClickListener(new PlayingLayoutClickListener(this, 0));
        ((ActivitySelsaRexBinding) getBinding()).ivFull.setOnClickListener(new PlayingActionClickListener(this, 1));
        // layoutFunction starts hidden; the back event observed above shows it again.
        View layoutFunction = ((ActivitySelsaRexBinding) getBinding()).layoutFunction;
        Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
        layoutFunction.setVisibility(View.GONE);
        // Shows layoutRight, hides ivLayoutGone, ivMode and ivEdit, then wires ivEdit
        ((ActivitySelsaRexBinding) androidx.appcompat.view.a_2.f(((ActivitySelsaRexBinding) androidx.appcompat.view.a_2.f(((ActivitySelsaRexBinding) androidx.appcompat.view.a_2.f(((ActivitySelsaRexBinding) android.support.v4.media.b_2.b(((ActivitySelsaRexBinding) getBinding()).layoutRight,
                "binding.layoutRight", 0, this)).ivLayoutGone, "binding.ivLayoutGone", 8, this)).ivMode,
                "binding.ivMode", 8, this)).ivEdit, "binding.ivEdit", 8, this)).ivEdit
                .setOnClickListener(new PlayingClickHandler(this, 1));
        ((ActivitySelsaRexBinding) getBinding()).ivLayoutGone.setOnClickListener(new PlayingLayoutClickListener(this, 2));
        ((ActivitySelsaRexBinding) getBinding()).ivSetting.setOnClickListener(new PlayingClickListener(this, 2));
        ((ActivitySelsaRexBinding) getBinding()).ivJiangZao.setOnClickListener(new PlayingActionClickListener(this, 2));
        ((ActivitySelsaRexBinding) getBinding()).ivFangdou.setOnClickListener(new PlayingControlListener(this, 2));
        ((ActivitySelsaRexBinding) getBinding()).ivTuXiang.setOnClickListener(new PlayingFunctionListener(this, 2));
        ((ActivitySelsaRexBinding) getBinding()).ivAi.setOnClickListener(new PlayingAiListener(this, 2));
        ((ActivitySelsaRexBinding) getBinding()).ivMode.setOnClickListener(new PlayingControlClickListener(this, 2));
        ((ActivitySelsaRexBinding) getBinding()).ivModePic.setOnClickListener(new PlayingClickListener(this, 0));
        ((ActivitySelsaRexBinding) getBinding()).ivAlbum.setOnClickListener(new PlayingActionClickListener(this, 0));
        ((ActivitySelsaRexBinding) getBinding()).layoutTakePic.setOnClickListener(new PlayingControlListener(this, 0));
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().setOnClickListener(new PlayingFunctionListener(this, 0));
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixAiLayout.getBtnQuWu().setOnClickListener(new PlayingAiListener(this, 0));
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixAiLayout.getBtnSeCai().setOnClickListener(new PlayingControlClickListener(this, 0));
        ((ActivitySelsaRexBinding) getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().setOnClickListener(new ModeCallback(this, 0));
        ((ActivitySelsaRexBinding) getBinding()).rgLayout.setOnCheckedChangeListener(this);
        ((ActivitySelsaRexBinding) getBinding()).btnShouDong.setOnClickListener(new PlayingClickHandler(this, 0));
        ((ActivitySelsaRexBinding) getBinding()).btnAuto.setOnClickListener(new PlayingLayoutClickListener(this, 1));
        ((ActivitySelsaRexBinding) getBinding()).btnFengJing.setOnClickListener(new PlayingClickListener(this, 1));
        ((ActivitySelsaRexBinding) getBinding()).btnRenWu.setOnClickListener(new PlayingControlListener(this, 1));
        ((ActivitySelsaRexBinding) getBinding()).btnYeJing.setOnClickListener(new PlayingFunctionListener(this, 1));
        ((ActivitySelsaRexBinding) getBinding()).btnYunDong.setOnClickListener(new PlayingAiListener(this, 1));
        ((ActivitySelsaRexBinding) getBinding()).btnYinTian.setOnClickListener(new PlayingControlClickListener(this, 1));
        ((ActivitySelsaRexBinding) getBinding()).btnYueLiang.setOnClickListener(new ModeCallback(this, 1));

        // Queries with type "0" and the default refresh callback, then fetches the current
        // settings with stateChange set to true.
        getViewModel().queryByType(this, GpCamRefreshCallback.PLAYING_CALLBACK, "0");
        observeState(true);
        Objects.requireNonNull(getViewModel());
        // Asks the camera for its full status list as XML; the result goes to an empty callback.
        BaseRequest<MediaRecord> call = new ResultBeanRequest("http://192.168.1.254:80/?custom=1&cmd=3031&str=all");
        call.tag(getTAG());
        call.isXml(true);
        call.execute(new EmptyResultCallback());

        // Loads the thumbnail for fileName into ivAlbum; when the intent had no extra, the name
        // passed is the text "null".
        TW2PlayingModel viewModel = getViewModel();
        String str = this.fileName;
        CircleImageView ivAlbum = ((ActivitySelsaRexBinding) getBinding()).ivAlbum;
        Intrinsics.checkNotNullExpressionValue(ivAlbum, "binding.ivAlbum");
        viewModel.loadThumbnail(this, str, ivAlbum);

        // Opens the UDP link that reports back through onConnected. The callbacks are set on the
        // shared singleton, so they keep pointing at this activity until another screen replaces
        // them.
        UdpSocketManager.getInstance().connect("192.168.1.254", 3333);
        UdpSocketManager.getInstance().permissionCallback = new PlayingPermissionCallback(this);
        UdpSocketManager.getInstance().variant = () -> com.blankj.utilcode.util.LogUtils.d("socket \u8fde\u63a5\u6210\u529f\uff1a");
        UdpSocketManager.getInstance().errorCallback = new androidx.core.view.a_2(this, 4);
    }

    /**
     * Cancels the countdown if it was created, then closes UDP. Disconnect also runs in
     * onBackPressed and onConnected, so it can be reached more than once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CountDownController countDownController = this.countdownTimer;
        if (countDownController != null) {
            Intrinsics.checkNotNull(countDownController);
            countDownController.cancel();
        }
        UdpSocketManager.getInstance().disconnect();
    }

    /**
     * Hides the tick label when the countdown ends.
     */
    @Override
    public void onFinish() {
        TextView tvTickTime = ((ActivitySelsaRexBinding) getBinding()).tvTickTime;
        Intrinsics.checkNotNullExpressionValue(tvTickTime, "binding.tvTickTime");
        tvTickTime.setVisibility(View.GONE);
        Intrinsics.areEqual(this.tickStatus, "15");
    }

    /**
     * The back key (code 4) goes through onBackPressed without calling super, so the player and
     * UDP steps there run first; the UDP link is also closed in onDestroy.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        if (keyCode == 4) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Releases every player, pauses Wi-Fi monitoring and disposes the tick stream if it is live;
     * onResume restarts all three.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
        WifiHotManger.getInstance().onPause(this);
        Disposable dispose = timerDisposable;
        if (dispose != null && !dispose.isDisposed()) {
            Disposable dispose2 = timerDisposable;
            Intrinsics.checkNotNull(dispose2);
            dispose2.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        tw2Info = RealmDeviceUtil.findGroupById("TW2_info");
        // Any live stream is disposed before a new one is made, so repeated resumes never leave
        // two running.
        Disposable dispose = timerDisposable;
        if (dispose != null && !dispose.isDisposed()) {
            Disposable dispose2 = timerDisposable;
            Intrinsics.checkNotNull(dispose2);
            dispose2.dispose();
        }
        // Emits at once and then every second on the main scheduler, and each tick goes to
        // PlayingTickListener.
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(MainExecutor.getScheduler()).subscribe(new PlayingTickListener<>(this));

        // Resumes Wi-Fi monitoring with this activity as the listener, pairing with the call in
        // onPause.
        WifiHotManger.getInstance().onResume(this, this);

        ((ActivitySelsaRexBinding) getBinding()).jzVideo.setUp("rtsp://192.168.1.254/xxx.mov", "", 0, JZMediaIjk.class);

        ((ActivitySelsaRexBinding) getBinding()).jzVideo.startVideo();
        ViewGroup bottomContainer = ((ActivitySelsaRexBinding) getBinding()).jzVideo.bottomContainer;
        getTAG();
    }

    /**
     * Base-activity hook; returns false here, as does isNeedStatusBar below.
     */
    @Override
    public boolean isLightMode() {
        return false;
    }

    @Override
    public boolean isNeedStatusBar() {
        return false;
    }

    /**
     * Applies a scene mode chosen in a picker. It looks up iconName and bgName as drawable names,
     * shows the icon on ivMode and puts the background under btnFengJing. Then it hides rgLayout,
     * stores the mode, turns remote mode on and queries with dialog.model, passing autoMode,
     * toastText and dialog to PlayingSaveCallback.
     */
    public final void applySceneMode(String mode, String autoMode, String toastText, String iconName, BackgroundPickerDialog dialog, String bgName) {

        ImageView imageView = ((ActivitySelsaRexBinding) getBinding()).ivMode;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMode");
        RadioGroup radioGroup = ((ActivitySelsaRexBinding) getBinding()).rgLayout;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.rgLayout");
        imageView.setVisibility(radioGroup.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        ((ActivitySelsaRexBinding) getBinding()).ivMode.setImageResource(getResources().getIdentifier(iconName, "drawable", getPackageName()));
        RadioButton radioButton = ((ActivitySelsaRexBinding) getBinding()).btnFengJing;
        Intrinsics.checkNotNullExpressionValue(radioButton, "binding.btnFengJing");
        // getIdentifier returns 0 when no drawable has the given name.
        int identifier = getResources().getIdentifier(bgName, "drawable", getPackageName());
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                androidx.constraintlayout.core.a_2.getDrawable(MicroscopeApp.instance, identifier, "instance.resources.getDrawable(img)"));
        RadioGroup radioGroup2 = ((ActivitySelsaRexBinding) getBinding()).rgLayout;
        Intrinsics.checkNotNullExpressionValue(radioGroup2, "binding.rgLayout");
        radioGroup2.setVisibility(View.GONE);
        CameraParams cameraParams = this.cameraInfo;
        Intrinsics.checkNotNull(cameraParams);
        cameraParams.setMode(mode);
        this.remoteControlled = true;
        TW2PlayingModel model = getViewModel();
        // dialog must be non-null, because its model field is read here.
        model.queryByType(this, new PlayingSaveCallback(this, autoMode, toastText, dialog), dialog.model);
    }

    /**
     * Acts only on a checked button, hiding the mode list and showing ivMode; an unchecked button
     * changes nothing.
     */
    public final void hideModeLayout(RadioButton radioButton) {
        if (radioButton.isChecked()) {
            RadioGroup radioGroup = ((ActivitySelsaRexBinding) getBinding()).rgLayout;
            Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.rgLayout");
            radioGroup.setVisibility(View.GONE);
            ImageView imageView = ((ActivitySelsaRexBinding) getBinding()).ivMode;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMode");
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always sets the enabled state. Only an enabled bar gets a range and a progress, with max
     * from limit[1] and min from limit[0]; for example, {0, 128, 60} with value 40 gives a 0 to
     * 128 bar at 40. A disabled bar keeps its earlier range and progress.
     */
    public void setSeekBarState(IndicatorSeekBar seekBar, boolean enabled, int[] limit, int value) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Intrinsics.checkNotNullParameter(limit, "limit");
        seekBar.setEnabled(enabled);
        if (enabled) {
            seekBar.setMax(limit[1]);
            seekBar.setMin(limit[0]);
            seekBar.setProgress(value);
        }
    }

    /**
     * Same pattern as for seek bars: the checked state is applied only when the checkbox is
     * enabled.
     */
    public final void setCheckBoxState(CheckBox checkBox, boolean enabled, boolean state) {
        checkBox.setEnabled(enabled);
        if (enabled) {
            checkBox.setChecked(state);
        }
    }

    /**
     * Puts every parameter into its auto state, with each bar disabled and each auto checkbox
     * enabled and checked. The arguments map to bars in order: brightness to IsbBaoGuang,
     * whiteBalance to IsbBaiPingHeng, focus to IsbGanGuang, contrast to IsbDuiBi, exposure to
     * IsbBaohedu and backlight to IsbRuiHua.
     */
    public final void setSeekBarValues(int brightness, int whiteBalance, int focus, int contrast, int exposure, int backlight) {
        setSeekBarState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang(), false, this.baoGuangLimit, brightness);
        setCheckBoxState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbBaoGuangAuto(), true, true);

        setSeekBarState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng(), false, this.baiPingHengLimit, whiteBalance);
        setCheckBoxState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbBaiPingHengAuto(), true, true);

        setSeekBarState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang(), false, this.ganGuangLimit, focus);
        setCheckBoxState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbGanGuangAuto(), true, true);

        setSeekBarState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi(), false, this.duiBiLimit, contrast);
        setCheckBoxState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbDuiBiAuto(), true, true);

        setSeekBarState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu(), false, this.baoHeDuLimit, exposure);
        setCheckBoxState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbBaoheduAuto(), true, true);

        setSeekBarState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua(), false, this.ruiHuaLimit, backlight);
        setCheckBoxState(((ActivitySelsaRexBinding) getBinding()).mGalvoLixFunctionLayout.getCbRuiHuaAuto(), true, true);
    }

    /**
     * Switches on the checked mode button and returns its stored record, or cameraInfo (throwing
     * if it is null) when none is found. With no button checked the id is -1, the default branch.
     */
    public final CameraParams getCameraInfoForMode() {
        CameraParams params = null;
        switch (((ActivitySelsaRexBinding) getBinding()).rgLayout.getCheckedRadioButtonId()) {
            case R.id.btn_auto:
                params = RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_AUTO");
                break;
            case R.id.btn_fengJing:
                params = RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_FENGJING");
                break;
            case R.id.btn_renWu:
                params = RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_RENWU");
                break;
            case R.id.btn_shouDong:
                Intrinsics.checkNotNull(this.cameraInfo);
                break;
            case R.id.btn_yeJing:
                params = RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YEJING");
                break;
            case R.id.btn_yinTian:
                params = RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YINTIAN");
                break;
            case R.id.btn_yueLiang:
                params = RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YUELIANG");
                break;
            case R.id.btn_yunDong:
                params = RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YUNDONG");
                break;
            default:
                break;
        }
        CameraParams cameraParams = params != null ? params : this.cameraInfo;
        Intrinsics.checkNotNull(cameraParams);
        return cameraParams;
    }
}

/*
 * Runs the live-view screen for a Wi-Fi camera. It plays the device's RTSP stream, sends commands
 * over HTTP and a shared UDP socket, and lets the user pick a shooting preset or tune six image
 * parameters. onCreate wires the views, the event bus, the UDP socket and the countdown; onResume
 * restarts the one-second tick and the player, and onPause stops both. Every mode button and seek
 * bar edits the shared modeConfig record and then hands it to SelsaRexModel.saveVideoSettings.
 * isModeOn is set by presets and cleared by manual mode, and it decides whether a seek-bar change
 * first re-reads video info through observeAndRun or is saved at once.
 */
package com.lorvalin.mic.ds.activity;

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
import androidx.viewbinding.ViewBinding;

import app.harmonize.CameraParams;
import app.harmonize.MediaRecord;
import app.callback.ResultCallback;
import cn.priridex.ui.countdown.CountDownController;
import cn.jzvd.Jzvd;

import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.digitalcameras.weight.CircleImageView;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.JZMediaIjk;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import app.tw2.callbacks.CommonCommandRequest;
import app.tw2.callbacks.EmptyResultCallback;
import app.tw2.callbacks.ResultBeanRequest;
import app.selsarex.command.MovieRecordSuspend;

import app.alert.BackgroundPickerDialog;

import app.callback2.CallbackDispatcher;
import app.callback2.CallbackRouter;

import app.event.LiveEventBus;

import app.http.BaseRequest;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.galvolix.listeners.LiveDataObserver;

import app.ds.listener.AiQuWuCallback;
import app.ds.listener.CameraInfoCallback;
import app.ds.listener.SelsaRexActionCallback;
import app.ds.listener.SelsaRexActionListener;
import app.ds.listener.SelsaRexCheckedListener;
import app.ds.listener.CameraSettingsCallback;
import app.ds.listener.SelsaRexMotionListener;
import app.ds.listener.SelsaRexPictureListener;
import app.ds.listener.SelsaRexResultListener;
import app.ds.listener.SelsaRexStateCallback;
import app.ds.listener.SelsaRexSwitchListener;
import app.ds.listener.SelsaRexTimeCallback;
import app.ds.listener.SelsaRexViewModeListener;
import app.ds.listener.MediaResultRouter;
import app.ds.listener.PlayingActionClickListener;
import app.ds.listener.PlayingClickListener;
import app.ds.listener.PlayingDlgResultCallback;
import app.ds.listener.PlayingLoadRunnable;
import app.ds.listener.PlayingModeCallback;
import app.ds.listener.PlayingModeClickListener;
import app.ds.listener.PlayingOptionClickListener;
import app.ds.listener.PlayingStateCallback;
import app.ds.listener.PlayingTickListener;
import app.ds.listener.PlayingToolClickListener;
import app.ds.listener.SeekParamCallback;
import app.ds.listener.SeekResultCallback;
import app.ds.listener.SwitchCheckChangeListener;

import kotlin.text.StringsKt;

import socket.UdpSocketManager;

import app.callback3.ParamSwitchListener;
import app.callback3.PlayingCheckedChangeListener;
import app.callback3.ShootParamCheckListener;
import app.callback3.SwitchCheckListener;

import app.media.RealmDeviceUtil;
import app.media.ToastUtil;

import com.lorvalin.mic.digitalcameras.weight.MyJzvdStdNoTitleNoClarityNoLoad;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineStart;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Implements three interfaces: the Wi-Fi status listener reacts to connection changes, the
 * countdown callback shows remaining seconds in tvTickTime, and the RadioGroup listener receives
 * selection changes from the preset picker rgLayout.
 */
public final class SelsaRexActivity extends AppActivity<ActivitySelsaRexBinding> implements WifiHotManger.OnWifiStatusListener, CountDownController.CountDownCallback, RadioGroup.OnCheckedChangeListener{
    /**
     * Resolved on the first getValue call made through getViewModel. ViewModelLazy takes the store
     * and the factory from the two provider lambdas, so the model lives in this activity's
     * ViewModelStore and is not rebuilt on each access.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelsaRexModel.class),new ViewModelStoreProvider(this),new DefaultViewModelFactoryProvider(this));
    /**
     * Created in onCreate with this activity as its callback, so onTick and onFinish drive
     * tvTickTime. It is cancelled in onDestroy.
     */
    public CountDownController cameraClient;

    /**
     * Handle of the running tick stream. onResume disposes any previous one before replacing it
     * and onPause disposes it, so at most one stream feeds PlayingTickListener.
     */
    public Disposable tickSubscription;
    public int tickSeconds;

    public static final int DEFAULT_MODE = 0;
    public BackgroundPickerDialog modeInfo;
    public Vibrator vibrator;
    /**
     * Set to true by every preset except btnAuto and by applyModeImage, set to false by
     * btnShouDong; btnAuto leaves it as it was. Each seek-bar listener reads it to choose between
     * observeAndRun and a direct save.
     */
    public boolean isModeOn;
    /**
     * Loaded in onCreate (the device screen stores it) and then edited in place by the preset
     * buttons and the seek bars. Those handlers call setters on it without a null check.
     */
    public CameraParams modeConfig;
    /**
     * Reloaded from storage on every onResume.
     */
    public MediaRecord deviceInfo;
    /**
     * Set in onCreate from the intent extra. String.valueOf turns a missing extra into the text
     * "null" rather than a null reference, and that value is passed to loadThumbnail.
     */
    public String fileName = "";
    /**
     * Passed to MovieRecordSuspend when refreshSettings runs without device state.
     */
    public String currentType = "1";
    /**
     * Registered in the constructor because the activity result API requires registration before
     * the activity is started. Its results go to CallbackRouter, not back to
     * requestStoragePermission.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public boolean isBusy;
    public String countdownTime = "0";
    public boolean isRefreshing;

    // Limits of the seek bars as {min, max, default}
    public int[] baoGuangLimit;
    public final int[] ruiHuaLimit;
    public final int[] baoHeDuLimit;
    public final int[] duiBiLimit;
    public final int[] baiPingHengLimit;
    public final int[] ganGuangLimit;

    /**
     * The first call creates the model through ViewModelLazy; later calls return the same cached
     * instance.
     */
    public final SelsaRexModel getViewModel() {
        return (SelsaRexModel) viewModel.getValue();
    }

    // MediaTaskRunnable (the Kotlin screen's reply handler) names isBusy and currentType isLoading and type.
    public final boolean isLoading() {
        return isBusy;
    }

    public final void setLoading(boolean loading) {
        isBusy = loading;
    }

    public final String getType() {
        return currentType;
    }

    public final void setType(String type) {
        currentType = type;
    }

    /**
     * Runs before onCreate, which is early enough for registerForActivityResult. It also fills the
     * six limit arrays, which all use index 0 as the minimum and index 1 as the maximum.
     */
    public SelsaRexActivity() {
        ActivityResultLauncher<String[]> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),(androidx.activity.result.ActivityResultCallback) new CallbackRouter(this,1));
        this.permissionLauncher = registerForActivityResult;
        // Example: duiBiLimit {0, 128, 32} gives setupSeekBar a range of 0 to 128 once the bar is
        // enabled. All six parameters share that 0 to 128 range.
        this.baoGuangLimit = new int[]{0, 128, 60};
        this.ruiHuaLimit = new int[]{0, 128, 0};
        this.baoHeDuLimit = new int[]{0, 128, 0};
        this.duiBiLimit = new int[]{0, 128, 32};
        this.baiPingHengLimit = new int[]{0, 128, 0};
        this.ganGuangLimit = new int[]{0, 128, 0};
    }

    @Override
    public boolean isLightMode() {
        return false;
    }

    @Override
    public boolean isNeedStatusBar() {
        return false;
    }


    /**
     * On API 33 and newer it asks for the media-read permissions through permissionLauncher, whose
     * answer is handled by CallbackRouter. Below 33 it asks for the legacy storage pair through
     * d8.g and handles the answer in the callback here. Only this older path uses useDeviceState:
     * a grant continues to refreshSettings with it, and a refusal shows a toast.
     */
    @SuppressLint("CheckResult")
    public final void requestStoragePermission(final boolean useDeviceState) {
        if (Build.VERSION.SDK_INT >= 34) {
            this.permissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
        } else if (Build.VERSION.SDK_INT == 33) {
            this.permissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
        } else {
            new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer() {
                @Override
                public void accept(Object result) {
                    // The answer arrives as a boxed Boolean; true means the storage permissions
                    // were granted.
                    Boolean bool = (Boolean) result;
                    if (bool.booleanValue()) {
                        refreshSettings(useDeviceState);
                    } else {
                        showToast(getString(R.string.galvolix_tip_wenjian));
                    }
                }
            });
        }
    }


    /**
     * Either queries live device state or reloads the saved recording settings. With
     * useDeviceState true, it clears isRefreshing and gives SelsaRexTimeCallback a new jb.o_2
     * instance for each request. Otherwise it launches MovieRecordSuspend on the model's
     * viewModelScope with currentType and four views, so the work is tied to the model's lifetime.
     */
    public final void refreshSettings(boolean useDeviceState) {
        if (useDeviceState) {
            Ref.IntRef intRef = new Ref.IntRef();
            this.isRefreshing = false;
            // Returns at once here; the else path below runs only when device state is not wanted.
            getViewModel().requestDeviceState(this, new SelsaRexTimeCallback(intRef,this,0));
            return;
        }
        SelsaRexModel viewModel = getViewModel();
        String str = this.currentType;
        ImageView ivBack = getBinding().ivBack;
        ImageView ivModePic = getBinding().ivModePic;
        CircleImageView ivAlbum = getBinding().ivAlbum;
        TextView tvTime = getBinding().tvTime;
        Objects.requireNonNull(viewModel);
        // viewModelScope is cancelled when the model is cleared, which stops MovieRecordSuspend
        // from touching the views after the activity's model is gone.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MovieRecordSuspend(this,viewModel, str,ivBack,ivModePic,ivAlbum,tvTime, null));
    }


    /**
     * runOnUiThread runs PlayingLoadRunnable immediately when called on the main thread and
     * otherwise posts it there, so callers on worker threads can use this safely for view updates.
     */
    public final void refreshUi() {
        runOnUiThread(new PlayingLoadRunnable(this,0));
    }


    /**
     * Requests the current video info and forwards isInitial unchanged to SelsaRexModeCallback;
     * onCreate passes true for the first request.
     */
    public final void observeStatus(boolean isInitial) {
        getViewModel().requestVideoInfo(this, new CameraSettingsCallback(this, isInitial, 0));
    }


    /**
     * Wi-Fi on/off changes and scan results are not used on this screen. This body and
     * onScanResults are empty only to satisfy OnWifiStatusListener.
     */
    @Override
    public void onWifiState(boolean enabled) {
    }

    @Override
    public void onScanResults(List<AccessPoint> list) {
    }

    /**
     * Called by WifiHotManger while this activity is registered in onResume. Only ssid is
     * examined; extra and status are ignored.
     */
    @Override
    public void onConnected(String ssid, String extra, int status) {
        // Only the camera's own access point is accepted
        if (!StringsKt.contains(ssid, "DDL-DS1-A", false)) {
            // On a mismatch it shows a notice, closes the shared UDP socket and finishes the
            // activity, so no further commands go out on the wrong network.
            showToast(getString(R.string.galvolix_tip_nolink));
            UdpSocketManager.getInstance().close();
            finish();
        }
    }

    /**
     * modeConfig and cameraClient are set before any listener is attached, because several
     * listeners use them. The UDP socket is connected last, and its data, error and status
     * listeners are assigned right after the connect call.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.init();

        this.vibrator = (Vibrator) getSystemService("vibrator");


        this.fileName = String.valueOf(getIntent().getStringExtra("fileName"));
        // Publishes this activity as the app-wide current activity through the application
        // singleton.
        MicroscopeApp.instance.currentActivity = this;
        // Single shared parameter record for this screen. The preset buttons and the seek bars
        // edit it, and its values are sent to the device on save.
        this.modeConfig = RealmDeviceUtil.findDeviceById("galvolix_info");
        this.cameraClient = new CountDownController();
        this.cameraClient.callback = this;
        // LiveDataObserver, built around FunctionLayoutHandler, is registered with this activity
        // as lifecycle owner. LiveData therefore delivers events only while the activity is
        // started and removes the observer when the activity is destroyed.
        LiveData functionLayoutData = LiveEventBus.get("galvolix_functionlayout");
        FunctionLayoutHandler handler = new FunctionLayoutHandler();
        functionLayoutData.observe(this, new LiveDataObserver(handler, 2));
        // Touching the model here makes ViewModelLazy create it before the first request is sent.
        Objects.requireNonNull(getViewModel());
        // Sends a one-off command request to the device. It is marked as XML, tagged with this
        // screen's TAG, and its reply goes to CommonCommandCallback.
        BaseRequest<M2CommonBean> commandRequest = new CommonCommandRequest("http://192.168.1.254:80/?custom=1&cmd=2015&par=1");
        commandRequest.tag(getTAG());
        commandRequest.isXml(true);
        commandRequest.execute(new EmptyResultCallback());

        ((ActivitySelsaRexBinding) androidx.appcompat.widget.a_2.b(this, R.drawable.selector_ds_mode_pic, getBinding().ivTakePic)).ivBack.setOnClickListener(new SelsaRexViewModeListener(this,0));
        // ivBack received its listener just above, on the binding returned by a helper that also
        // receives this activity, a drawable id and ivTakePic.
        getBinding().ivFull.setOnClickListener(new SelsaRexPictureListener(this,1));
        View layoutFunction = getBinding().layoutFunction;
        // layoutFunction starts GONE (8) until FunctionLayoutHandler shows it again. Each nested
        // helper call that follows takes a view, that view's binding name, a value and this
        // activity, and returns the binding. The values are 0 for layoutRight and 8 for
        // ivLayoutGone, ivMode and ivEdit, and the chain ends by setting ivEdit's click listener.
        layoutFunction.setVisibility(8);
        ((ActivitySelsaRexBinding) androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.setVisibilityAndGetBinding(((ActivitySelsaRexBinding) androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.setVisibilityAndGetBinding(((ActivitySelsaRexBinding) androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.setVisibilityAndGetBinding(((ActivitySelsaRexBinding) androidx.appcompat.view.b_2.e(getBinding().layoutRight, "binding.layoutRight", 0, this)).ivLayoutGone,
                "binding.ivLayoutGone", 8, this)).ivMode, "binding.ivMode", 8, this)).ivEdit, "binding.ivEdit", 8, this)).ivEdit
                .setOnClickListener(new PlayingClickListener(this,1));
        // Each listener class below is reused on several views with a different integer as its
        // second argument, so keep every class and integer pair together when moving a listener.
        getBinding().ivLayoutGone.setOnClickListener(new SelsaRexViewModeListener(this,2));
        getBinding().ivSetting.setOnClickListener(new PlayingToolClickListener(this,2));
        getBinding().ivJiangZao.setOnClickListener(new SelsaRexPictureListener(this,2));
        getBinding().ivFangdou.setOnClickListener(new PlayingActionClickListener(this,2));
        getBinding().ivTuXiang.setOnClickListener(new SelsaRexActionListener(this,2));
        getBinding().ivAi.setOnClickListener(new SelsaRexMotionListener(this,2));
        getBinding().ivMode.setOnClickListener(new PlayingOptionClickListener(this,2));
        getBinding().ivModePic.setOnClickListener(new PlayingToolClickListener(this,0));
        getBinding().ivAlbum.setOnClickListener(new SelsaRexPictureListener(this,0));
        getBinding().layoutTakePic.setOnClickListener(new PlayingActionClickListener(this,0));
        // The four AI-layout buttons reuse the same listener classes as the toolbar icons above,
        // again with a different integer for each view.
        getBinding().mGalvoLixAiLayout.getBtnAiJiangZao().setOnClickListener(new SelsaRexActionListener(this,0));
        getBinding().mGalvoLixAiLayout.getBtnQuWu().setOnClickListener(new SelsaRexMotionListener(this,0));
        getBinding().mGalvoLixAiLayout.getBtnSeCai().setOnClickListener(new PlayingOptionClickListener(this,0));
        getBinding().mGalvoLixAiLayout.getBtnSuanFaFangDou().setOnClickListener(new PlayingModeClickListener(this,0));
        // rgLayout reports selection changes to onCheckedChanged. The preset buttons below also
        // get their own click listeners, so tapping a new preset reaches both handlers.
        getBinding().rgLayout.setOnCheckedChangeListener(this);
        getBinding().btnShouDong.setOnClickListener(new PlayingClickListener(this,0));
        getBinding().btnAuto.setOnClickListener(new SelsaRexViewModeListener(this,1));
        getBinding().btnFengJing.setOnClickListener(new PlayingToolClickListener(this,1));
        getBinding().btnRenWu.setOnClickListener(new PlayingActionClickListener(this,1));
        getBinding().btnYeJing.setOnClickListener(new SelsaRexActionListener(this,1));
        getBinding().btnYunDong.setOnClickListener(new SelsaRexMotionListener(this,1));
        getBinding().btnYinTian.setOnClickListener(new PlayingOptionClickListener(this,1));
        getBinding().btnYueLiang.setOnClickListener(new PlayingModeClickListener(this,1));


        // Checks for a file with MediaResultRouter and the value "0". applyModeImage makes the
        // same call but passes a dialog's model and its own callback.
        getViewModel().checkFileExists(this, MediaResultRouter.playingInstance, "0");


        // First video-info request, flagged as the initial one with true.
        observeStatus(true);
        Objects.requireNonNull(getViewModel());
        // Requests the device's full media list as XML; the reply is ignored.
        BaseRequest<MediaRecord> mediaRequest = new ResultBeanRequest("http://192.168.1.254:80/?custom=1&cmd=3031&str=all");
        mediaRequest.tag(getTAG());
        mediaRequest.isXml(true);
        mediaRequest.execute(new EmptyResultCallback());
        // Loads the thumbnail for the file named by the intent extra into ivAlbum.
        getViewModel().loadThumbnail(this, fileName, getBinding().ivAlbum);
        // Connects the shared UDP socket. onDestroy, onBackPressed and a rejected Wi-Fi connection
        // all close this same singleton instance.
        UdpSocketManager.getInstance().connect("192.168.1.254", 3333);
        // The singleton holds one listener in each of these fields, so assigning them here
        // replaces any listeners that were set earlier.
        UdpSocketManager.getInstance().dataListener = new CallbackDispatcher(this,0);
        UdpSocketManager.getInstance().errorListener = () -> com.blankj.utilcode.util.LogUtils.d("socket \u8fde\u63a5\u6210\u529f\uff1a");
        UdpSocketManager.getInstance().statusListener = new androidx.core.view.a_2(this, 1);
    }
    /**
     * Handles function-layout events from the bus. The back message shows layoutFunction and
     * ivLayoutGone, hides the inner function layout, and hides and clears tvTextTime. The num
     * message shows the event's value in tvTextTime. Any other message is ignored. It returns Unit
     * because it stands in for a Kotlin Function1.
     */
    public final class FunctionLayoutHandler extends Lambda implements Function1 {
        public FunctionLayoutHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object event) {
            CommonEvent commonEvent = (CommonEvent) event;
            Objects.requireNonNull(commonEvent);
            String message = commonEvent.getMessage();
            if (Intrinsics.areEqual(message, "galvolix_functionlayout_back")) {
                View layoutFunction = getBinding().layoutFunction;
                layoutFunction.setVisibility(0);
                getBinding().mGalvoLixFunctionLayout.getLayoutFun().setVisibility(8);
                View ivLayoutGone = getBinding().ivLayoutGone;
                ivLayoutGone.setVisibility(0);
                TextView textView = getBinding().tvTextTime;
                textView.setVisibility(8);
                // Emptied as well as hidden, so the text stays blank until the next num event sets
                // it.
                getBinding().tvTextTime.setText("");
            } else if (Intrinsics.areEqual(message, "galvolix_functionlayout_num")) {
                getBinding().tvTextTime.setText(commonEvent.getValue().toString());
            }
            return Unit.INSTANCE;
        }

    }

    /**
     * Cancels the countdown so no tick reaches a destroyed screen, then closes the UDP socket
     * opened in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.cameraClient != null) {
            CountDownController countDownController = this.cameraClient;
            countDownController.cancel();
        }
        UdpSocketManager.getInstance().close();

    }

    /**
     * Releases every Jzvd player, stops the Wi-Fi callbacks and disposes the tick stream. onResume
     * restarts all three, so the stream plays only while the screen is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
        WifiHotManger.getInstance().onPause(this);
        Disposable disposable = this.tickSubscription;
        // Disposes only a live subscription; a null or already disposed handle is left as it is.
        if (disposable != null && !disposable.isDisposed()) {
            Disposable current = this.tickSubscription;
            current.dispose();
        }
    }


    /**
     * Rebuilds what onPause stopped: deviceInfo is reloaded, a new tick stream replaces the old
     * one, the Wi-Fi callbacks are registered with this activity as listener, and the player is
     * set up again on the device's RTSP stream with JZMediaIjk as its engine before it starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.deviceInfo = RealmDeviceUtil.findGroupById("DS_info");
        Disposable disposable = this.tickSubscription;
        // Disposing first ensures that a repeated resume never leaves two tick streams running at
        // once.
        if (disposable != null && !disposable.isDisposed()) {
            Disposable current = this.tickSubscription;
            current.dispose();
        }
        // Ticks once per second on the main thread
        this.tickSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayingTickListener<>(this));



        // Passing this activity as both arguments registers it for onConnected and the other Wi-Fi
        // callbacks until onPause.
        WifiHotManger.getInstance().onResume(this, this);

        ViewBinding videoBinding = getBinding();
        MyJzvdStdNoTitleNoClarityNoLoad player = ((ActivitySelsaRexBinding) videoBinding).jzVideo;
        player.setUp("rtsp://192.168.1.254/xxx.mov", "", 0, JZMediaIjk.class);
        ViewBinding startBinding = getBinding();
        MyJzvdStdNoTitleNoClarityNoLoad startPlayer = ((ActivitySelsaRexBinding) startBinding).jzVideo;
        startPlayer.startVideo();


        ViewBinding containerBinding = getBinding();
        ViewGroup viewGroup = ((ActivitySelsaRexBinding) containerBinding).jzVideo.bottomContainer;
        getTAG();
    }



    /**
     * Re-reads video info before a seek-bar change is applied. CameraInfoCallback is built with
     * index 2 and receives both the reply and resultCallback, which each seek-bar listener builds
     * around its new value.
     */
    public static final void observeAndRun(SelsaRexActivity playingActivity, ResultCallback resultCallback) {
        playingActivity.getViewModel().requestVideoInfo(playingActivity, new CameraInfoCallback(playingActivity, resultCallback, 2));
    }


    /**
     * Removes the six seek-bar listeners, so later progress changes reach no handler;
     * bindSeekBarListeners attaches fresh ones. The Auto checkbox listeners are not touched.
     */
    public final void unbindSeekBarListeners() {
        getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setOnSeekChangeListener(null);
        getBinding().mGalvoLixFunctionLayout.getIsbBaiPingHeng().setOnSeekChangeListener(null);
        getBinding().mGalvoLixFunctionLayout.getIsbGanGuang().setOnSeekChangeListener(null);
        getBinding().mGalvoLixFunctionLayout.getIsbDuiBi().setOnSeekChangeListener(null);
        getBinding().mGalvoLixFunctionLayout.getIsbBaohedu().setOnSeekChangeListener(null);
        getBinding().mGalvoLixFunctionLayout.getIsbRuiHua().setOnSeekChangeListener(null);
    }


    /**
     * Shows the countdown's remaining seconds. The view is made visible on every tick because
     * onFinish hides it.
     */
    @Override
    public void onTick2(int seconds) {
        TextView textView = getBinding().tvTickTime;
        textView.setVisibility(0);
        getBinding().tvTickTime.setText(String.valueOf(seconds));
    }

    /**
     * Hides the countdown text once the controller reports that it has finished.
     */
    @Override
    public void onFinish() {
        TextView textView = getBinding().tvTickTime;
        textView.setVisibility(8);
        Intrinsics.areEqual(this.countdownTime, "15");
    }


    /**
     * Returns the shared modeConfig record, the same object that the preset buttons and the seek
     * bars edit.
     */
    public final CameraParams getModeConfig() {
        switch (getBinding().rgLayout.getCheckedRadioButtonId()) {
            case R.id.btn_auto:
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_AUTO");
                break;
            case R.id.btn_fengJing:
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_FENGJING");
                break;
            case R.id.btn_renWu:
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_RENWU");
                break;
            case R.id.btn_shouDong:
                break;
            case R.id.btn_yeJing:
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YEJING");
                break;
            case R.id.btn_yinTian:
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YINTIAN");
                break;
            case R.id.btn_yueLiang:
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YUELIANG");
                break;
            case R.id.btn_yunDong:
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YUNDONG");
                break;
        }
        CameraParams cameraParams = this.modeConfig;
        return cameraParams;
    }


    /**
     * Lets the video player handle back first. Only when Jzvd does not consume it is the UDP
     * socket closed and the normal back handling run.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        UdpSocketManager.getInstance().close();
        super.onBackPressed();
    }

    /**
     * Attaches one listener to each parameter seek bar and one to each Auto checkbox. Every seek
     * listener does its work in onSeeking and leaves the touch callbacks empty. There it writes
     * the new value into modeConfig, stores the record, shows the number in tvTextTime and forces
     * mode "0", the same
     * code btnShouDong sets. Example: moving exposure to 64 sets exposure to "64", shows "64" and
     * sets mode "0". With isModeOn true the change then goes through observeAndRun; otherwise
     * saveVideoSettings runs at once with "1".
     */
    public final void bindSeekBarListeners() {
        getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                CameraParams params = modeConfig;
                // seekParams.a is stored as text, and every parameter travels as a string.
                params.setEv(String.valueOf(seekParams.a));
                RealmDeviceUtil.updateDevice(modeConfig);
                getBinding().tvTextTime.setText(String.valueOf(seekParams.a));

                CameraParams modeParams = modeConfig;
                // Forcing mode "0" here does not change isModeOn, so after a preset the next
                // change still goes through observeAndRun.
                modeParams.setMode("0");
                CameraParams valueParams = modeConfig;
                valueParams.setEv(String.valueOf(seekParams.a));
                // Exposure and white balance share SeekResultCallback with indexes 0 and 1; the
                // other bars use SeekParamCallback or CameraInfoCallback. Each direct save has its
                // own callback class and index.
                if (isModeOn)
                    observeAndRun(SelsaRexActivity.this, new SeekResultCallback(SelsaRexActivity.this, seekParams, 0));
                else  {
                    SelsaRexModel viewModel = getViewModel();
                    SelsaRexActivity activity = SelsaRexActivity.this;
                    CameraParams currentParams = modeConfig;
                    // The trailing "1" is the same value manual mode passes; presets pass "0".
                    viewModel.saveVideoSettings(activity, currentParams, new SelsaRexActionCallback(SelsaRexActivity.this, 3), "1");
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }
        });
        // The exposure Auto checkbox has its own listener, independent of the seek bar's, and
        // unbindSeekBarListeners leaves it in place.
        getBinding().mGalvoLixFunctionLayout.getCbBaoGuangAuto().setOnCheckedChangeListener(new SelsaRexCheckedListener(this,0));
        getBinding().mGalvoLixFunctionLayout.getIsbBaiPingHeng().setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            @Override
            public void onSeeking(SeekParams seekParams) {

                CameraParams params = modeConfig;
                // Same flow as exposure, but it writes the white-balance field.
                params.setWb(String.valueOf(seekParams.a));
                RealmDeviceUtil.updateDevice(modeConfig);
                getBinding().tvTextTime.setText(String.valueOf(seekParams.a));

                CameraParams modeParams = modeConfig;
                modeParams.setMode("0");
                CameraParams valueParams = modeConfig;
                valueParams.setWb(String.valueOf(seekParams.a));
                if (isModeOn)
                    observeAndRun(SelsaRexActivity.this, new SeekResultCallback(SelsaRexActivity.this, seekParams, 1));
                else  {
                    SelsaRexModel viewModel = getViewModel();
                    SelsaRexActivity activity = SelsaRexActivity.this;
                    CameraParams currentParams = modeConfig;
                    viewModel.saveVideoSettings(activity, currentParams, new SelsaRexActionCallback(SelsaRexActivity.this, 4), "1");
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }
        });
        getBinding().mGalvoLixFunctionLayout.getCbBaiPingHengAuto().setOnCheckedChangeListener(new SwitchCheckChangeListener(this,0));
        getBinding().mGalvoLixFunctionLayout.getIsbGanGuang().setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            @Override
            public void onSeeking(SeekParams seekParams) {

                CameraParams params = modeConfig;
                // Same flow as exposure, but it writes the sensitivity field and uses
                // SeekParamCallback 1 or PlayingModeCallback 3.
                params.setIso(String.valueOf(seekParams.a));
                RealmDeviceUtil.updateDevice(modeConfig);
                getBinding().tvTextTime.setText(String.valueOf(seekParams.a));

                CameraParams modeParams = modeConfig;
                modeParams.setMode("0");
                CameraParams valueParams = modeConfig;
                valueParams.setIso(String.valueOf(seekParams.a));
                if (isModeOn)
                    observeAndRun(SelsaRexActivity.this, new SeekParamCallback(SelsaRexActivity.this,seekParams, 1));
                else {
                    SelsaRexModel viewModel = getViewModel();
                    SelsaRexActivity activity = SelsaRexActivity.this;
                    CameraParams currentParams = modeConfig;
                    viewModel.saveVideoSettings(activity, currentParams, new PlayingModeCallback(SelsaRexActivity.this,3), "1");
                }
            }
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }
        });
        getBinding().mGalvoLixFunctionLayout.getCbGanGuangAuto().setOnCheckedChangeListener(new SwitchCheckListener(this,2));
        getBinding().mGalvoLixFunctionLayout.getIsbDuiBi().setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            @Override
            public void onSeeking(SeekParams seekParams) {

                CameraParams params = modeConfig;
                // Same flow as exposure, but it writes the contrast field and uses
                // CameraInfoCallback 1 or PlayingModeCallback 3.
                params.setDuibidu(String.valueOf(seekParams.a));
                RealmDeviceUtil.updateDevice(modeConfig);
                getBinding().tvTextTime.setText(String.valueOf(seekParams.a));

                CameraParams modeParams = modeConfig;
                modeParams.setMode("0");
                CameraParams valueParams = modeConfig;
                valueParams.setDuibidu(String.valueOf(seekParams.a));
                com.blankj.utilcode.util.LogUtils.d(" 9005请求  mGalvoLixFunctionLayout.isbDuiBi");
                if (isModeOn)
                    observeAndRun(SelsaRexActivity.this, new CameraInfoCallback(SelsaRexActivity.this,seekParams,1));
                else  {
                    SelsaRexModel viewModel = getViewModel();
                    SelsaRexActivity activity = SelsaRexActivity.this;
                    CameraParams currentParams = modeConfig;
                    viewModel.saveVideoSettings(activity, currentParams, new PlayingModeCallback(SelsaRexActivity.this, 3), "1");
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

        });
        getBinding().mGalvoLixFunctionLayout.getCbDuiBiAuto().setOnCheckedChangeListener(new ParamSwitchListener(this,2));
        // The saturation checkbox gets its listener before its seek bar, unlike the others; the
        // two listeners are independent, so the order has no effect.
        getBinding().mGalvoLixFunctionLayout.getCbBaoheduAuto().setOnCheckedChangeListener(new PlayingCheckedChangeListener(this,1));

        getBinding().mGalvoLixFunctionLayout.getIsbBaohedu().setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                CameraParams params = modeConfig;
                // Same flow as exposure, but it writes the saturation field and uses
                // SeekParamCallback 0 or PlayingModeCallback 2.
                params.setBaohedu(String.valueOf(seekParams.a));
                RealmDeviceUtil.updateDevice(modeConfig);
                getBinding().tvTextTime.setText(String.valueOf(seekParams.a));

                CameraParams modeParams = modeConfig;
                modeParams.setMode("0");
                CameraParams valueParams = modeConfig;
                valueParams.setBaohedu(String.valueOf(seekParams.a));
                com.blankj.utilcode.util.LogUtils.d(" 9005请求  mGalvoLixFunctionLayout.isbBaohedu");

                if (isModeOn)
                    observeAndRun(SelsaRexActivity.this, new SeekParamCallback(SelsaRexActivity.this,seekParams, 0));
                else  {
                    SelsaRexModel viewModel = getViewModel();
                    SelsaRexActivity activity = SelsaRexActivity.this;
                    CameraParams currentParams = modeConfig;
                    viewModel.saveVideoSettings(activity, currentParams, new PlayingModeCallback(SelsaRexActivity.this,2), "1");
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }
        });

        getBinding().mGalvoLixFunctionLayout.getIsbRuiHua().setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                CameraParams params = modeConfig;
                // Same flow as exposure, but it writes the sharpness field and uses
                // CameraInfoCallback 0 or PlayingModeCallback 2.
                params.setRuihua(String.valueOf(seekParams.a));
                RealmDeviceUtil.updateDevice(modeConfig);
                getBinding().tvTextTime.setText(String.valueOf(seekParams.a));

                CameraParams modeParams = modeConfig;
                modeParams.setMode("0");
                CameraParams valueParams = modeConfig;
                valueParams.setRuihua(String.valueOf(seekParams.a));
                com.blankj.utilcode.util.LogUtils.d(" 9005请求  mGalvoLixFunctionLayout.isbRuiHua");
                if (isModeOn)
                    observeAndRun(SelsaRexActivity.this, new CameraInfoCallback(SelsaRexActivity.this,seekParams,0));
                else  {
                    SelsaRexModel viewModel = getViewModel();
                    SelsaRexActivity activity = SelsaRexActivity.this;
                    CameraParams currentParams = modeConfig;
                    viewModel.saveVideoSettings(activity, currentParams, new PlayingModeCallback(SelsaRexActivity.this,2), "1");
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }
        });


        getBinding().mGalvoLixFunctionLayout.getCbRuiHuaAuto().setOnCheckedChangeListener(new ShootParamCheckListener(this,1));
    }

    /**
     * Applies a preset when rgLayout's selection changes. Each case matches ivMode's visibility to
     * the group, hides the group, writes a mode code into modeConfig, shows a toast and calls
     * saveVideoSettings. The codes are btnAuto 8, btnShouDong 0, btnRenWu 2, btnYeJing 3,
     * btnYunDong 5, btnYinTian 6 and btnYueLiang 7. RadioGroup calls this only when the checked id
     * changes, so tapping the current preset again saves nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.btn_auto: {
                // ivMode copies the group's current visibility (0 stays visible, anything else
                // becomes 8) before the group is hidden just below.
                ImageView ivMode = getBinding().ivMode;
                RadioGroup rgLayout = getBinding().rgLayout;
                ivMode.setVisibility((rgLayout.getVisibility() == 0) ? 0 : 8);
                // The helper takes this activity, a drawable id and ivMode, and returns the
                // binding; each preset passes its own drawable id.
                RadioGroup hiddenLayout = ((ActivitySelsaRexBinding) androidx.appcompat.widget.a_2.b(this, R.drawable.ic_galvolix_auto, getBinding().ivMode)).rgLayout;
                hiddenLayout.setVisibility(8);
                CameraParams cameraParams = this.modeConfig;
                // Unlike every other preset, btnAuto leaves isModeOn unchanged.
                cameraParams.setMode("8");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_zidong));
                com.blankj.utilcode.util.LogUtils.d(" 9005请求  binding.rgLayout btnShouDong");

                SelsaRexModel viewModel = getViewModel();
                CameraParams savedParams = this.modeConfig;
                // Presets save with "0"; only manual mode and seek-bar changes pass "1".
                viewModel.saveVideoSettings(this, savedParams, new SelsaRexStateCallback(this,0), "0");
                return;
            }
            case R.id.btn_renWu: {
                ImageView ivMode = getBinding().ivMode;
                SelsaRexActivity selsaRexActivity = this;
                RadioGroup rgLayout = getBinding().rgLayout;
                ivMode.setVisibility((rgLayout.getVisibility() == 0) ? 0 : 8);
                RadioGroup hiddenLayout = ((ActivitySelsaRexBinding) androidx.appcompat.widget.a_2.b(this, R.drawable.ic_galvolix_mode_1, getBinding().ivMode)).rgLayout;
                hiddenLayout.setVisibility(8);
                CameraParams cameraParams = this.modeConfig;
                cameraParams.setMode("2");
                com.blankj.utilcode.util.LogUtils.d(" 9005请求  binding.btnRenWu");
                // Marks a preset as active, so later seek-bar changes go through observeAndRun.
                this.isModeOn = true;
                SelsaRexModel viewModel = getViewModel();
                CameraParams savedParams = this.modeConfig;
                viewModel.saveVideoSettings(selsaRexActivity, savedParams, new PlayingModeCallback(selsaRexActivity,0), "0");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_renwu));
                return;
            }
            case R.id.btn_shouDong: {
                ImageView ivMode = getBinding().ivMode;
                RadioGroup rgLayout = getBinding().rgLayout;
                ivMode.setVisibility((rgLayout.getVisibility() == 0) ? 0 : 8);
                RadioGroup hiddenLayout = ((ActivitySelsaRexBinding) androidx.appcompat.widget.a_2.b(this, R.drawable.ic_galvolix_mode_6, getBinding().ivMode)).rgLayout;
                hiddenLayout.setVisibility(8);
                CameraParams cameraParams = this.modeConfig;
                cameraParams.setMode("0");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_shoudong));
                com.blankj.utilcode.util.LogUtils.d(" 9005请求  binding.rgLayout btnShouDong");
                // Manual mode clears the flag, so seek-bar changes are saved directly with "1".
                this.isModeOn = false;
                SelsaRexModel viewModel = getViewModel();
                CameraParams savedParams = this.modeConfig;
                viewModel.saveVideoSettings(this, savedParams, new AiQuWuCallback(this, 0), "1");
                return;
            }
            case R.id.btn_yeJing: {
                ImageView ivMode = getBinding().ivMode;
                RadioGroup rgLayout = getBinding().rgLayout;
                ivMode.setVisibility((rgLayout.getVisibility() == 0) ? 0 : 8);
                // This case sets the icon with getDrawable instead of the helper, and it hides the
                // group only after the save call.
                getBinding().ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_2));
                CameraParams cameraParams = this.modeConfig;
                cameraParams.setMode("3");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_yejing));
                this.isModeOn = true;
                SelsaRexModel viewModel = getViewModel();
                CameraParams savedParams = this.modeConfig;
                viewModel.saveVideoSettings(this, savedParams, new SelsaRexResultListener(this,0), "0");
                RadioGroup hiddenLayout = getBinding().rgLayout;
                hiddenLayout.setVisibility(8);
                return;
            }
            case R.id.btn_yinTian: {
                ImageView ivMode = getBinding().ivMode;
                RadioGroup rgLayout = getBinding().rgLayout;
                ivMode.setVisibility((rgLayout.getVisibility() == 0) ? 0 : 8);
                RadioGroup hiddenLayout = ((ActivitySelsaRexBinding) androidx.appcompat.widget.a_2.b(this, R.drawable.ic_galvolix_mode_4, getBinding().ivMode)).rgLayout;
                hiddenLayout.setVisibility(8);
                CameraParams cameraParams = this.modeConfig;
                cameraParams.setMode("6");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_yintian));
                com.blankj.utilcode.util.LogUtils.d(" 9005请求  binding.btnYinTian");
                this.isModeOn = true;
                getViewModel().saveVideoSettings(this, this.modeConfig, new SelsaRexActionCallback(this,0), "0");
                return;
            }
            case R.id.btn_yueLiang: {
                ImageView ivMode = getBinding().ivMode;
                RadioGroup rgLayout = getBinding().rgLayout;
                ivMode.setVisibility((rgLayout.getVisibility() == 0) ? 0 : 8);
                RadioGroup hiddenLayout = ((ActivitySelsaRexBinding) androidx.appcompat.widget.a_2.b(this, R.drawable.ic_galvolix_mode_5, getBinding().ivMode)).rgLayout;
                hiddenLayout.setVisibility(8);
                CameraParams cameraParams = this.modeConfig;
                cameraParams.setMode("7");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_yueliang));
                com.blankj.utilcode.util.LogUtils.d(" 9005请求  binding.btnYueLiang");
                this.isModeOn = true;
                getViewModel().saveVideoSettings(this, this.modeConfig, new PlayingStateCallback(this,0), "0");
                return;
            }
            case R.id.btn_yunDong: {
                ImageView ivMode = getBinding().ivMode;
                RadioGroup rgLayout = getBinding().rgLayout;
                ivMode.setVisibility((rgLayout.getVisibility() == 0) ? 0 : 8);
                RadioGroup hiddenLayout = ((ActivitySelsaRexBinding) androidx.appcompat.widget.a_2.b(this, R.drawable.ic_galvolix_mode_3, getBinding().ivMode)).rgLayout;
                hiddenLayout.setVisibility(8);
                CameraParams cameraParams = this.modeConfig;
                cameraParams.setMode("5");
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_yundong));
                com.blankj.utilcode.util.LogUtils.d(" 9005请求  binding.btnYunDong");
                this.isModeOn = true;
                SelsaRexModel viewModel = getViewModel();
                CameraParams savedParams = this.modeConfig;
                viewModel.saveVideoSettings(this, savedParams, new SelsaRexSwitchListener(this,0), "0");
                return;
            }
            // btnFengJing and any unknown id land here and do nothing. applyModeImage is the code
            // that updates btnFengJing's icon.
            default:
                return;
        }
    }

    /**
     * Puts all six parameters into their automatic state: each Auto checkbox is enabled and
     * checked, and each seek bar is disabled through setupSeekBar with enabled false. With enabled
     * false, setupSeekBar skips the range and progress, so each bar keeps the values it already
     * shows.
     */
    public final void initSeekBars(int baoGuang, int baiPingHeng, int ganGuang, int duiBi, int baoHeDu, int ruiHua) {
        setupSeekBar(getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang(), false, this.baoGuangLimit, baoGuang);
        setCheckBoxState(getBinding().mGalvoLixFunctionLayout.getCbBaoGuangAuto(), true, true);
        setupSeekBar(getBinding().mGalvoLixFunctionLayout.getIsbBaiPingHeng(), false, this.baiPingHengLimit, baiPingHeng);
        setCheckBoxState(getBinding().mGalvoLixFunctionLayout.getCbBaiPingHengAuto(), true, true);
        setupSeekBar(getBinding().mGalvoLixFunctionLayout.getIsbGanGuang(), false, this.ganGuangLimit, ganGuang);
        setCheckBoxState(getBinding().mGalvoLixFunctionLayout.getCbGanGuangAuto(), true, true);
        setupSeekBar(getBinding().mGalvoLixFunctionLayout.getIsbDuiBi(), false, this.duiBiLimit, duiBi);
        setCheckBoxState(getBinding().mGalvoLixFunctionLayout.getCbDuiBiAuto(), true, true);
        setupSeekBar(getBinding().mGalvoLixFunctionLayout.getIsbBaohedu(), false, this.baoHeDuLimit, baoHeDu);
        setCheckBoxState(getBinding().mGalvoLixFunctionLayout.getCbBaoheduAuto(), true, true);
        setupSeekBar(getBinding().mGalvoLixFunctionLayout.getIsbRuiHua(), false, this.ruiHuaLimit, ruiHua);
        setCheckBoxState(getBinding().mGalvoLixFunctionLayout.getCbRuiHuaAuto(), true, true);
    }

    /**
     * Sets the enabled state. Range and progress are applied only when enabled, with the max set
     * before the min. Example: enabled with duiBiLimit and 40 gives a bar from 0 to 128 set at 40.
     */
    public void setupSeekBar(IndicatorSeekBar seekBar, boolean enabled, int[] limit, int progress) {
        seekBar.setEnabled(enabled);
        if (enabled) {
            seekBar.setMax((float) limit[1]);
            seekBar.setMin((float) limit[0]);
            seekBar.setProgress((float) progress);
        }
    }

    /**
     * A disabled checkbox keeps its previous checked state; only an enabled one is set to checked.
     */
    public final void setCheckBoxState(CheckBox checkBox, boolean enabled, boolean checked) {
        checkBox.setEnabled(enabled);
        if (enabled) {
            checkBox.setChecked(checked);
        }
    }

    /**
     * Collapses the preset picker after a choice. Only when radioButton is checked is rgLayout
     * hidden and the ivMode icon shown in its place.
     */
    public final void hideRgLayoutIfChecked(RadioButton radioButton) {
        if (radioButton.isChecked()) {
            RadioGroup radioGroup = getBinding().rgLayout;
            radioGroup.setVisibility(8);
            ImageView imageView = getBinding().ivMode;
            imageView.setVisibility(0);
        }
    }

    /**
     * Applies a preset chosen from a BackgroundPickerDialog. The ivMode icon and btnFengJing's
     * icon are looked up by drawable name, the picker is hidden, mode is written into modeConfig
     * and isModeOn is set. It then calls checkFileExists with the dialog's model, and
     * PlayingDlgResultCallback receives key, value and the dialog.
     */
    public final void applyModeImage(String mode, String key, String value, String modeImage, BackgroundPickerDialog backgroundPickerDialog, String buttonImage) {
        ImageView imageView = getBinding().ivMode;
        RadioGroup radioGroup = getBinding().rgLayout;
        imageView.setVisibility((radioGroup.getVisibility() == 0) ? 0: 8);
        // getIdentifier resolves the name at runtime and returns 0 for an unknown name, so
        // modeImage must match a drawable name in this package.
        getBinding().ivMode.setImageResource(getResources().getIdentifier(modeImage, "drawable", getPackageName()));
        RadioButton radioButton = getBinding().btnFengJing;
        int identifier = getResources().getIdentifier(buttonImage, "drawable", getPackageName());
        // The icon goes into the bottom slot; the start, top and end slots are cleared to null.
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, androidx.constraintlayout.core.a_2.getDrawable(MicroscopeApp.instance, identifier, "instance.resources.getDrawable(img)"));
        RadioGroup hiddenLayout = getBinding().rgLayout;
        hiddenLayout.setVisibility(8);
        CameraParams cameraParams = this.modeConfig;
        cameraParams.setMode(mode);
        this.isModeOn = true;
        getViewModel().checkFileExists(this, new PlayingDlgResultCallback(this,key,value,backgroundPickerDialog), backgroundPickerDialog.model);
    }

    /**
     * The back key (code 4) first lets the video player handle it; otherwise it finishes the
     * activity and returns false, and onDestroy then closes the UDP socket. All other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (Jzvd.backPress()) {
            return true;
        }
        finish();
        return false;
    }
}

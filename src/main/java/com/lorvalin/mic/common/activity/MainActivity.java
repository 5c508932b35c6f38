/*
 * Drives the home screen. On creation it restores the night-mode selector and either shows a
 * privacy dialog or requests runtime permissions, depending on a stored KEY_PERMISSION flag. Each
 * resume starts a background HandlerThread, posts a SwitchRunnable after 30 ms and registers with
 * WifiHotManger, whose onConnected callback stores the current SSID and sets isDeviceSupported.
 * onClick then uses that SSID to pick which viewer activity the start button opens, while pause
 * stops wifination recording. onWindowFocusChanged narrows the entry cards when they overflow the
 * screen.
 */
package com.lorvalin.mic.common.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.media.b_2;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callback2.CallbackDispatcher3;
import app.callback2.ConnectStateListener;
import app.callback2.SwitchRunnable;
import app.callback2.WifiSetupRunnable;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.media.DensityUtils;
import app.media.ToastUtil;
import app.media2.DeviceClientHelper;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;
import app.ui.ActionClickListener;
import app.util.IntentHelper;

import com.lorvalin.baselibrary.dialog.BaseDialogFragment;
import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.databinding.ActivityMainTwoBinding;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;
import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;
import com.lorvalin.mic.jieli.video.CommunicationService;
import com.lorvalin.mic.note.activity.DangdangliNoteEmptyActivity;
import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;
import com.lorvalin.mic.settings.activity.DangdangliHelpActivity;
import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;
import com.joyhonest.wifination.wifination;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;
import com.tbruyelle.rxpermissions3.RxPermissions;

public final class MainActivity extends BaseActivity<ActivityMainTwoBinding> implements WifiHotManger.OnWifiStatusListener, CustomAdapt {

    /**
     * Latest SSID from onConnected; it is null until the first callback and is read by the
     * rl_start branch of onClick.
     */
    public String ssid;
    public Runnable refreshRunnable = WifiSetupRunnable.INIT_NATIVE;
    /**
     * Both are recreated on every onResume and post to the same looper of handlerThread.
     */
    public Handler handler, secondHandler;
    /**
     * True when the connected SSID matches any device pattern in onConnected; it gates the start
     * button.
     */
    public boolean isDeviceSupported;
    public HandlerThread handlerThread;
    public final ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so the
     * launcher is registered during construction; on SDK 33 and above the results of
     * requestAllPermission are delivered to CallbackDispatcher3.
     */
    public MainActivity() {
        ActivityResultLauncher<String[]> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher3(this, 0));
        this.permissionLauncher = registerForActivityResult;
    }

    /**
     * Registered with the device client only when the start button finds a DDLM1 or wifi_camera_
     * network whose client is not yet connected.
     */
    public OnConnectStateListener connectStateListener = new ConnectStateListener(this);

    @Override
    public ActivityMainTwoBinding getViewBinding() {
        ActivityMainTwoBinding perfLayout = ActivityMainTwoBinding.inflate(getLayoutInflater());
        return perfLayout;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        MMKV mmkvInstance = MMKV.d();

        ImageView imageView = bindView.ivNight;
        MMKV mmkv = MMKV.d();
        boolean bool = false;
        // With no MMKV.d() instance the selector stays unselected; after a night-mode toggle
        // recreates the activity, this step picks up the newly stored flag.
        if (mmkv != null) {
            bool = mmkv.a("KEY_NIGHT", false);
        }
        imageView.setSelected(bool);

        // KEY_PERMISSION false shows the privacy dialog, whose button goes to ActionClickListener
        // mode 2; otherwise permissions are requested without the quick-start dialog. If MMKV.d()
        // is null, neither happens.
        if (mmkvInstance != null) {
            if (!mmkvInstance.a("KEY_PERMISSION", false)) {
                BaseDialogFragment privacyDialog = b_2.c(false, false);
                privacyDialog.setOnClickListener(new ActionClickListener(this, 2));
                privacyDialog.showDialog(getSupportFragmentManager());
            } else {
                requestAllPermission(false);
            }
        }
        EventBus.getDefault().register(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        } else if (id == R.id.ivNight) {
            MMKV nightMmkv = MMKV.d();
            boolean isNight = nightMmkv != null && nightMmkv.a("KEY_NIGHT", false);
            // Flips the stored flag and the AppCompat default mode together; setDefaultNightMode
            // recreates running AppCompat activities, so initAllMembersData rereads KEY_NIGHT to
            // update ivNight.
            if (isNight) {
                if (MMKV.d() != null) {
                    MMKV.d().f("KEY_NIGHT", false);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else {
                if (MMKV.d() != null) {
                    MMKV.d().f("KEY_NIGHT", true);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            return;
        } else if (id == R.id.rl_wifi_setting) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            return;

        } else if (id == R.id.ll_observe) {

            if (DBManager.getInstance().getNoteCount() == 0) {

                startActivity(new Intent(this, DangdangliNoteEmptyActivity.class));

            } else {

                startActivity(new Intent(this, DangdangliNoteListActivity.class));


            }
            return;
        } else if (id == R.id.rl_start) {
            // isDeviceSupported is only set by onConnected, so before any Wi-Fi connection
            // callback the button just shows a toast.
            if (!isDeviceSupported) {

                ToastUtil.showLongToast(MainActivity.this, getResources().getString(R.string.str_please_connect_device));
                return;
            }

            // The first matching test wins, so the DDL-M1S-A and DDL-M1S-B patterns are tried
            // before DDL-M1, and DDLM1X- before DDLM1; an SSID matching none of them leaves the
            // tap without effect.
            if (StringsKt.contains(ssid, "DDL-M1S-A", false)) {

                startActivity(IntentHelper.newIntent(MainActivity.this, TaixinPlayingRtspActivity.class));
            } else if (StringsKt.contains(ssid, "DDL-M1S-B", false)) {

                startActivity(IntentHelper.newIntent(MainActivity.this, TaixinPlayingRtspActivity.class));
            } else if (StringsKt.contains(ssid, "DDL-M1", false)) {

                startActivity(new Intent(this, DangdangliObserveActivity.class));
            } else if (StringsKt.contains(ssid, "DDLM1X-", false)) {
                // Worked example: an SSID matching DDLM1X-3 sends type "3" to
                // LeXinPlcyBackActivity, and any other DDLM1X- network sends "1".
                String type = "1";
                if (StringsKt.contains(ssid, "DDLM1X-3", false)) {
                    type = "3";
                }
                Intent intent = IntentHelper.newIntent(this, LeXinPlcyBackActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            } else if (StringsKt.contains(ssid, "DDLM1", false) || StringsKt.contains(ssid, "wifi_camera_", false)) {
                // When the client is not connected, the tap only starts CommunicationService,
                // registers connectStateListener and returns; PlaybackActivity opens here only on
                // a tap made while already connected.
                if (!DeviceClientHelper.getClient().isConnected()) {
                    startService(new Intent(this, CommunicationService.class));
                    DeviceClientHelper.getClient().registerConnectStateListener(connectStateListener);
                    return;
                }
                startActivity(new Intent(MainActivity.this, PlaybackActivity.class));
            }
            return;
        } else if (id == R.id.ll_photo_album) {

            startActivity(new Intent(MainActivity.this, DangdangliAlbumActivity.class));

            return;
        } else if (id == R.id.ll_help) {

            startActivity(new Intent(this, DangdangliHelpActivity.class));

            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new HandlerThread and both handlers are built on each resume, replacing the previous
        // references.
        handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        handler = new Handler(looper);
        Looper secondLooper = handlerThread.getLooper();
        secondHandler = new Handler(secondLooper);
        SwitchRunnable switchRunnable = new SwitchRunnable(this, 0);
        // new Handler() binds to the calling thread, so SwitchRunnable runs on the main looper
        // about 30 ms after resume, not on handlerThread.
        new Handler().postDelayed(switchRunnable, 30);
        // Passes this activity as the listener, so onConnected and the other WifiHotManger
        // callbacks arrive here; it is paired with WifiHotManger.getInstance().onPause(this) in
        // onPause.
        WifiHotManger.getInstance().onResume(this, this);
        MMKV mmkv = MMKV.d();
        String str = "";
        if (mmkv != null) {
            str = mmkv.c("KEY_AVATAR", "");
        }
        // The avatar is loaded only when KEY_AVATAR holds a non-empty path to an existing file;
        // otherwise ivAvatar is left unchanged.
        if (!TextUtils.isEmpty(str) && new File(str).exists()) {
            // Glide request for that path using ImageCacheStrategy.DEFAULT_STRATEGY;
            // ImageRequestOptions carrying ImageTransformation is applied next, before G targets
            // ivAvatar.
            com.bumptech.glide.RequestBuilder avatarRequest = com.bumptech.glide.Glide.with(this).load(str).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            CircleCrop option = new CircleCrop();
            RequestOptions transitionOptions = new RequestOptions().transform(option);
            com.bumptech.glide.RequestBuilder requestBuilder = avatarRequest.apply(transitionOptions);
            requestBuilder.into(bindView.ivAvatar);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain or loss; views are laid out by then, so getWidth and getHeight
        // give measured sizes rather than 0.
        super.onWindowFocusChanged(hasFocus);
        bindView.tvWifiTitle.getHeight();
        bindView.tvWifi.getHeight();
        View tvWifiTitle = bindView.tvWifiTitle;
        int leftMargin = DensityUtils.dpToPx(31);
        int topMargin = bindView.layWifi.getHeight() * 0;
        // Only margin-capable layout params are changed: the left margin becomes
        // DensityUtils.dpToPx(31), and the top margin is always 0 because the height is multiplied
        // by 0.
        if (tvWifiTitle.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) tvWifiTitle.getLayoutParams()).setMargins(leftMargin, topMargin, 0, 0);
            tvWifiTitle.requestLayout();
        }
        DensityUtils.getScreenWidth();
        DensityUtils.getScreenHeight();
        bindView.layPhotoAlbum.getWidth();
        bindView.layNote.getWidth();
        int albumWidth = bindView.layPhotoAlbum.getWidth();
        int totalWidth = bindView.layNote.getWidth() + albumWidth;
        // Worked example: with getScreenWidth 1080 and dpToPx(32) 96, availableWidth is 984; album
        // 500 plus note 520 gives 1020, which exceeds it, so the album, note and start cards each
        // get width 492. Only the album and note widths enter the test.
        int availableWidth = DensityUtils.getScreenWidth() - DensityUtils.dpToPx(32);
        // Shrink the three entry cards to half of the available width when they do not fit side by side
        if (totalWidth > availableWidth) {
            ViewGroup.LayoutParams albumParams = bindView.layPhotoAlbum.getLayoutParams();
            int halfWidth = availableWidth / 2;
            albumParams.width = halfWidth;
            bindView.layPhotoAlbum.setLayoutParams(albumParams);
            ViewGroup.LayoutParams noteParams = bindView.layNote.getLayoutParams();
            noteParams.width = halfWidth;
            bindView.layNote.setLayoutParams(noteParams);
            ViewGroup.LayoutParams startParams = bindView.layStart.getLayoutParams();
            startParams.width = halfWidth;
            bindView.layStart.setLayoutParams(startParams);
        }
        bindView.layWifi.getHeight();
        DensityUtils.pxToDp(bindView.layWifi.getHeight() * 0);
        bindView.tvWifi.getHeight();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The main thread sleeps 30 ms before the wifination calls, and naStopRecord_All is
            // called before naStop.
            Thread.sleep(30);
        } catch (InterruptedException e) {
        }
        wifination.naStopRecord_All();
        wifination.naStop();
        WifiHotManger.getInstance().onPause(this);
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    @Override
    public void onDestroy() {
        DeviceClientHelper.getClient().unregisterConnectStateListener(connectStateListener);
        super.onDestroy();

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 735;
    }

    @Override
    public void onWifiState(boolean state) {
    }

    @Override
    public void onScanResults(List<AccessPoint> aps) {
    }

    @Override
    public void onConnected(String ssid, String ip, int count) {
        // The flag is recomputed on each connection, so moving to a network that matches no
        // pattern disables the start button again.
        isDeviceSupported = false;

        isDeviceSupported = StringsKt.contains(ssid, "DDL-M1", false) || StringsKt.contains(ssid, "DDLM1", false) || StringsKt.contains(ssid, "DDLM1X-", false) || StringsKt.contains(ssid, "wifi_camera_", false) || StringsKt.contains(ssid, "DDL-M1S-A", false) || StringsKt.contains(ssid, "DDL-M1S-B", false);
        this.ssid = ssid;
        // ssid is stored before any click can read it, and it is also shown in tvWifi.
        bindView.tvWifi.setText(ssid);
        wifination.naGetWifiSSID();
    }

    @SuppressLint("CheckResult")
    public void requestAllPermission(boolean shouldShowQuickStart) {
        // SDK 33 and above request the READ_MEDIA permissions through permissionLauncher, with
        // results going to CallbackDispatcher3; only SDK 34 also logs through i_2.b.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_FINE_LOCATION", Manifest.permission_group.STORAGE, "android.permission.ACCESS_COARSE_LOCATION"};
            permissionLauncher.launch(permissions);
            com.blankj.utilcode.util.LogUtils.d("权限申请，SDK34");
        } else if (sdkInt == 33) {
            String[] permission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_FINE_LOCATION", Manifest.permission_group.STORAGE, "android.permission.ACCESS_COARSE_LOCATION"};
            permissionLauncher.launch(permission);
        } else {
            // Below SDK 33, READ_EXTERNAL_STORAGE replaces the media permissions and the result
            // goes to PermissionResultCallback, the only path that uses shouldShowQuickStart.
            new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").subscribe(new PermissionResultCallback<>(shouldShowQuickStart, this));
        }
    }
}

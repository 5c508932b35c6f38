/*
 * Application startup that, when a network is connected, registers GalteviaLib either from a
 * cached Base64 expiry date or by posting app and device identifiers to a check-code endpoint. The
 * outcome is recorded in galteviaRegistered and the "galteviaLib" SPUtil flag. It then sets up
 * AutoSize screen adaptation, the activity and configuration callbacks, and the camera SDK paths.
 * After that it prepares the Realm and DBManager databases, night mode from MMKV, the three
 * default albums and the root path name. Other code reaches this state through the static
 * instance, which is set early in onCreate.
 */
package com.lorvalin.mic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.a_2;

import app.preview.TaskDispatcher;

import cn.priridex.base.app.BaseApplication;

import com.lorvalin.mic.common.db.AlbumEntity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.util.DeviceHost;
import com.lorvalin.mic.util.SPUtil;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.example.i4seasoncameralib.cameramanager.handler.CameraConstant;
import com.jni.WifiCameraApi;
import com.jni.logmanageWifi.LogManagerWD;
import com.galtevia.convert.GalteviaLib;
import com.tencent.mmkv.MMKV;

import app.recorder.CameraSettings;
import app.recorder.SettingsPrefs;

import app.media.RealmDeviceUtil;

import app.util.IntentHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import license.CheckCodeListener;

import factories.ActivityLifecycleListener;
import screen.ScreenAdapter;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

public class MicroscopeApp extends BaseApplication {

    /**
     * Assigned in onCreate before any callback or SDK call that is handed instance, so it is
     * non-null only once onCreate has started.
     */
    public static MicroscopeApp instance;
    public boolean checked;
    /**
     * Seeded from the stored "galteviaLib" flag, so it can be true on an offline launch where no
     * registration runs; the callbacks below overwrite it.
     */
    public boolean galteviaRegistered = false;
    public CameraSettings mediaConfig;
    public String rootPathName;

    public IntentHelper settings;
    public GalteviaLib galteviaLib = new GalteviaLib();
    public Activity currentActivity = null;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable pendingTask = null;

    public String appLabel;

    /**
     * A cameraType of 1 gives "RMedia" and every other value gives "FMedia"; mediaConfig is only
     * assigned near the end of onCreate, so a call before then throws NullPointerException.
     */
    public String getMediaFolderName() {
        return mediaConfig.cameraType == 1 ? "RMedia" : "FMedia";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MicroscopeApp.instance = this;
        galteviaRegistered = (boolean) SPUtil.get(this, "galteviaLib", false);
        // Without a connection the whole registration step is skipped and galteviaRegistered keeps
        // its stored value.
        if (NetworkUtils.isConnected()) {
            // One callback serves both the cached and the online path; success persists true under
            // "galteviaLib" for later launches, while failure only clears the in-memory flag.
            GalteviaLib.GalteviaCallback registerCallback = new GalteviaLib.GalteviaCallback() {
                @Override
                public void onSuccess() {
                    galteviaLib.setDetailLog(false);
                    galteviaRegistered = true;
                    SPUtil.put(MicroscopeApp.instance, "galteviaLib", true);
                    LogUtils.i("注册成功");
                }

                @Override
                public void onFailure(String message) {
                    galteviaRegistered = false;
                    LogUtils.i(a_2.h("注册失败", message));
                }
            };
            // The assignment hands galteviaLib its application context before initialize or the
            // request listener use it; "galtevia_data" is the prefs file that the listener also
            // receives below, with the same key.
            SharedPreferences galteviaPrefs = (galteviaLib.context = getApplicationContext()).getSharedPreferences("galtevia_data", 0);
            // a stored, Base64-encoded expiry date that is still in the future skips the online check
            String storedExpiry = galteviaPrefs.getString("332GalteVia", "");
            // licenseValid stays false when nothing is stored, when the text does not parse, or
            // when the date is not after now; for example, a stored date one hour in the past
            // sends the app to the online check.
            boolean licenseValid = false;
            if (storedExpiry.length() > 0) {
                try {
                    String expiryText = new String(Base64.decode(storedExpiry, 0));
                    // The decoded text must match yyyy-MM-dd HH:mm:ss in the fixed CHINA locale; a
                    // ParseException is only printed and leaves licenseValid false.
                    Date expiryDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(expiryText);
                    licenseValid = expiryDate != null && expiryDate.after(new Date());
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }
            if (licenseValid) {
                // Even with an unexpired cached date, the local initialize result alone decides
                // between success and failure.
                if (galteviaLib.initialize()) {
                    registerCallback.onSuccess();
                } else {
                    registerCallback.onFailure("初始化失败!");
                }
            } else {
                Context galteviaContext = galteviaLib.context;
                // A dedicated Volley queue, with a disk cache under cacheDir/volley, is built just
                // for this request.
                BasicNetwork network = new BasicNetwork(new HurlStack());
                Context applicationContext = galteviaContext.getApplicationContext();
                DiskBasedCache.FileSupplier cacheDirSupplier = () -> new File(applicationContext.getCacheDir(), "volley");
                RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDirSupplier), network);
                // stop any running dispatchers, then start the cache and network dispatchers
                requestQueue.start();
                JSONObject requestBody = new JSONObject();
                try {
                    requestBody.put("appkey", "YOUR_APP_KEY");
                    requestBody.put("packagename", galteviaLib.context.getPackageName());
                    // These two fixed halves make up the UUID handed to MediaDrm.
                    UUID widevineUuid = new UUID(-1301668207276963122L, -6645017420763422227L);
                    // falls back to a random id when the DRM device id is unavailable
                    byte[] deviceId = UUID.randomUUID().toString().getBytes();
                    try {
                        // Building MediaDrm or reading the property can throw; the catch keeps the
                        // random bytes. close is only called from API 28, the level at which
                        // MediaDrm.close exists.
                        MediaDrm mediaDrm = new MediaDrm(widevineUuid);
                        deviceId = mediaDrm.getPropertyByteArray("deviceUniqueId");
                        if (Build.VERSION.SDK_INT >= 28) {
                            mediaDrm.close();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Flag 2 is Base64.NO_WRAP, so the id is sent as a single line with no newline
                    // characters.
                    requestBody.put("uuid", Base64.encodeToString(deviceId, 2));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // Method 1 is POST; the success listener gets galteviaLib, the same prefs and key
                // used for the cached expiry, and the callback, while the error handler wraps the
                // same callback.
                Request<JSONObject> request = new JsonObjectRequest(1, DeviceHost.url("http://203.0.113.10/refine/account/checkCode"), requestBody,
                        new CheckCodeListener(galteviaLib, galteviaPrefs, "332GalteVia", registerCallback),
                        new androidx.constraintlayout.core.state.a_2(registerCallback));
                // enqueue the request
                requestQueue.add(request);
            }
        }

        // A screenLayout size class of LARGE or above counts as a tablet: tablets adapt on height
        // against an 812dp design, and phones adapt on width against 375dp.
        boolean isTabletDevice = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        boolean isBaseOnWidth = !((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
        int sizeEx = isTabletDevice ? 812 : 375;
        AutoSize.checkAndInit(this);
        // The setLog argument compares two identical literals ignoring case, so logging is always
        // off; font scale is excluded and sp units are not adapted.
        AutoSizeConfig.getInstance()
                .setLog(!kotlin.text.StringsKt.equals("release", "release", true))
                .setExcludeFontScale(true)
                .setBaseOnWidth(isBaseOnWidth);
        AutoSizeConfig.getInstance().getUnitsManager().setSupportSP(false);
        if (isBaseOnWidth) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(sizeEx);
        } else {
            AutoSizeConfig.getInstance().setDesignHeightInDp(sizeEx);
        }
        AutoSizeConfig.getInstance().setOnAdaptListener(new TaskDispatcher(0, this));

        registerActivityLifecycleCallbacks(new ActivityLifecycleListener(1, this));
        registerComponentCallbacks(new ScreenAdapter(this));

        // Both SDK classes are pointed at the same app-specific external Documents directory
        // before the camera SDK is initialised with it.
        WifiCameraApi.APP_SDCARD =
                LogManagerWD.APP_SDCARD = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
        CameraConstant.SAVE_SELF = false;
        CameraManager.getInstance().initProgrammeSdk(instance);

        synchronized (Realm.class) {
            Realm.X(this, "");
        }
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder(io.realm.a_2.h);
        configBuilder.c = 1L;
        RealmConfiguration config1 = configBuilder.a();
        try {
            Realm.Y(config1, new RealmMigration() { });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Realm.Z(config1);
        RealmDeviceUtil.realmConfig = config1;
        Realm.Z(config1);
        // DBManager must be initialised here because getDefaultAlbum below reads through it.
        DBManager.getInstance().init(this);

        MMKV.g(this);
        MMKV mmkv = MMKV.d();
        // Dark mode is chosen only when MMKV yields true for KEY_NIGHT; a null instance or a false
        // result selects light mode.
        if (mmkv != null && mmkv.a("KEY_NIGHT", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // init default album
        List<AlbumEntity> defaultAlbum = DBManager.getInstance().getDefaultAlbum();
        // The three albums are inserted only when no default album is returned, so later launches
        // do not add duplicates.
        if (defaultAlbum == null || defaultAlbum.isEmpty()) {
            AlbumEntity album1 = new AlbumEntity("All photos", 1, 0);
            AlbumEntity album2 = new AlbumEntity("Video", 1, 0);
            AlbumEntity album3 = new AlbumEntity("Photo", 1, 0);
            AlbumEntity[] albums = new AlbumEntity[]{album1, album2, album3};
            DBManager.getInstance().insertDefaultAlbum(albums);
        }

        this.settings = new IntentHelper();
        this.mediaConfig = new CameraSettings();
        // restore rootPathName from shared preferences
        this.rootPathName = SettingsPrefs.getPrefs(getApplicationContext()).getString("key_root_path_name", null);
        PackageManager pm = getPackageManager();
        if (TextUtils.isEmpty(this.rootPathName)) {
            this.rootPathName = getApplicationInfo().loadLabel(pm).toString();
        }
        String appVersion;
        try {
            int appVersionCode = pm.getPackageInfo(getPackageName(), 0).versionCode;
            appVersion = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}

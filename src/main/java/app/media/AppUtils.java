/*
 * Static helpers for formatting sizes, durations and dates, looking up drawables, reading the
 * Wi-Fi SSID, throttling clicks, checking camera readiness, and building dialogs and sized text.
 * The helpers are independent; formatDuration reuses the shared timeBuilder, and moviesAppDir and
 * getWifiSsid go through MicroscopeApp.instance, which must be set before they are first used.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.alert.ConfirmDialog;
import app.callback.ResultCallback;
import app.math.ArithUtils;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import com.lorvalin.mic.R;

public class AppUtils {

    public static final String moviesAppDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" + MicroscopeApp.instance.getString(R.string.app_name);

    /**
     * Reused by every formatDuration call; it is emptied at the start of each call, and the result
     * is copied out via toString.
     */
    public static StringBuilder timeBuilder = new StringBuilder();

    /**
     * Picks the largest unit whose integer quotient is at least 1, then passes the size and that
     * unit's byte count to Logger.divide with RoundingMode.DOWN and 1. For example, 1536 gives
     * 1536 / 1024 = 1, so it takes the KB branch; anything under 1024, zero or negative included,
     * prints as whole bytes, such as "512B".
     */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("###.0");
        if ((size / (1024 * 1024 * 1024)) >= 1) {
            return ArithUtils.divide(size + "", "1073741824", RoundingMode.DOWN, 1) + "GB";
        } else if ((size / (1024 * 1024)) >= 1) {
            return ArithUtils.divide(size + "", "1048576", RoundingMode.DOWN, 1) + "MB";
        } else if ((size / (1024)) >= 1) {
            return ArithUtils.divide(size + "", "1024", RoundingMode.DOWN, 1) + "KB";
        } else {
            return size + "B";
        }
    }

    /**
     * Whole days are subtracted first and never printed, so the hour stays within 0–23. For
     * example, 3,723,456,000 µs is 3,723,456 ms, which gives 1 h, 2 min, 3 s and 456 ms, so
     * showHour and showCentMs both true yield "01:02:03.456".
     */
    public static String formatDuration(long timeUs, boolean showHour, boolean showCentMs){

        timeBuilder.delete(0, timeBuilder.length());
        // the input is in microseconds
        long millis = timeUs / 1000;

        long day = millis / (24 * 3600 * 1000);
        millis = millis - day * 24 * 3600 * 1000;

        long hour = millis / (3600 * 1000);
        millis = millis - hour * 3600 * 1000;

        long minute = millis / (60 * 1000);
        millis = millis - minute * 60 * 1000;

        long second = millis / 1000;

        // This is the millisecond remainder, 0–999, despite the name.
        long centSecond = millis - second * 1000;

        String hourStr = "";
        String minuteStr = "";
        String secondStr = "";
        String centSecondStr = "";

        if (hour < 10){
            hourStr = "0" + hour;
        }
        else{
            hourStr = hour + "";
        }

        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = minute + "";
        }

        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = second + "";
        }

        // Together with the next step this pads milliseconds to three digits: 5 becomes "005" and
        // 45 becomes "045".
        if (centSecond < 10) {
            centSecondStr = "0" + centSecond;
        } else {
            centSecondStr = centSecond + "";
        }

        if (centSecond < 100) {
            centSecondStr = "0" + centSecondStr;
        }

        // With showHour true the hour is printed only when it is non-zero; with false it is always
        // printed, even as "00:".
        if (showHour){
            if (hour > 0){
                timeBuilder.append(hourStr).append(":");
            }
        }
        else{
            timeBuilder.append(hourStr).append(":");
        }
        if (showCentMs){
            timeBuilder.append(minuteStr).append(":").append(secondStr).append(".").append(centSecondStr);
        }
        else{
            timeBuilder.append(minuteStr).append(":").append(secondStr);
        }

        return timeBuilder.toString();
    }

    /**
     * Only the first app locale counts. Chinese, Korean and Japanese get a year-month-day pattern
     * whose unit markers come from string resources; every other language gets an English "dd MMM
     * yyyy" formatter. A new formatter is built on each call.
     */
    public static SimpleDateFormat getDateFormat(Context context) {
        LocaleList list = context.getApplicationContext().getResources().getConfiguration().getLocales();
        Locale locale = list.get(0);
        String language = locale.getLanguage();
        String country = locale.getCountry();

        SimpleDateFormat format;
        String pattern;
        switch (language) {
            case "zh":
                pattern = "yyyy" + context.getString(R.string.year) + "MM" + context.getString(R.string.month) + "dd" + context.getString(R.string.day);
                format = new SimpleDateFormat(pattern, Locale.CHINESE);
                break;
            case "ko":
                pattern = "yyyy" + context.getString(R.string.year) + "MM" + context.getString(R.string.month) + "dd" + context.getString(R.string.day);
                format = new SimpleDateFormat(pattern, Locale.KOREAN);
                break;
            case "ja":
                pattern = "yyyy" + context.getString(R.string.year) + "MM" + context.getString(R.string.month) + "dd" + context.getString(R.string.day);
                format = new SimpleDateFormat(pattern, Locale.JAPANESE);
                break;
            default:
                format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        }

        return format;
    }

    public static int getDrawableId(String name, Context context) {
        // Returns 0 when no drawable by that name exists.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Takes the SSID from the connection info, then replaces it with the SSID of the first saved
     * configuration that has the same networkId, if there is one.
     */
    @SuppressLint("MissingPermission")
    public static String getWifiSsid() {
        WifiManager wifiManager = (WifiManager)MicroscopeApp.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo.getSSID();
        int netWorkId = wifiInfo.getNetworkId();
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks == null) {
            return ssid;
        }
        for (WifiConfiguration wifiConfiguration : configuredNetworks) {
            if (wifiConfiguration.networkId == netWorkId) {
                ssid = wifiConfiguration.SSID;
                break;
            }
        }
        return ssid;
    }

    /**
     * Builds an android.resource URI as package/type/entry. An unknown name gives id 0, for which
     * the name lookups throw Resources.NotFoundException.
     */
    public static String getDrawableUri(String name, Context context) {
        Uri imageUri;
        Resources resources = context.getResources();
        int resId = resources.getIdentifier(name, "drawable", context.getPackageName());
        imageUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + resources.getResourcePackageName(resId)
                + '/' + resources.getResourceTypeName(resId) + '/' + resources.getResourceEntryName(resId));
        return imageUri.toString();
    }

    /**
     * Any exception, such as one from a null path, yields false.
     */
    public static boolean fileExists(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    public static boolean isRapidClick(@NonNull View v) {
        return isRapidClickWithin(v, 1000);
    }

    /**
     * Stores the time of the last accepted click in the view's tag. The first click is never
     * rapid, and a rapid click leaves the stored time unchanged, so the window runs from the last
     * accepted click: with duration 1000, clicks at 0, 600 and 1100 ms give false, true, false.
     */
    public static boolean isRapidClickWithin(@NonNull View v, @IntRange(from = 0) long duration) {
        boolean rapid;
        final int id = R.id.tag_last_click_time;
        long currentTime = System.currentTimeMillis();
        Object tag = v.getTag(id);
        if (tag == null) {
            v.setTag(id, currentTime);
            rapid = false;
        } else {
            long lastTime = (long) tag;
            rapid = currentTime - lastTime < duration;
            if (!rapid) {
                v.setTag(id, currentTime);
            }
        }
        return rapid;
    }

    /**
     * USB devices count as ready when cameraOpened is set, and others when CameraManager has
     * firmware info; a device that isn't ready shows a toast and returns false.
     */
    public static boolean checkDeviceReady(Context context, boolean isUsbDevice) {
        if (isUsbDevice) {
            if (!TelescopePlayingUSBActivity.cameraOpened) {
                ToastUtil.showToast(context, context.getString(R.string.device_not_ready));
                return false;
            } else {
                return true;
            }
        } else {
            if (CameraManager.getInstance().getDeviceFirmInfo() == null) {
                ToastUtil.showToast(context, context.getString(R.string.device_not_ready));
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * zh-CN and zh-Hans-CN pass; zh-TW, zh-Hant-CN and zh with no country fail.
     */
    public static boolean isChineseSimplified(Context context) {
        LocaleList list = context.getApplicationContext().getResources().getConfiguration().getLocales();
        Locale locale = list.get(0);
        boolean isChinese = "zh".equalsIgnoreCase(locale.getLanguage());
        boolean isChina = "CN".equalsIgnoreCase(locale.getCountry());
        boolean isTraditional = "Hant".equalsIgnoreCase(locale.getScript());

        boolean isChineseSim = isChinese && isChina && !isTraditional;
        return isChineseSim;
    }

    /**
     * The caller must update progress and dismiss the returned dialog. Back presses and outside
     * touches don't cancel it, the Cancel button's empty listener means that button only closes
     * it, and the empty number format hides the current/max figures.
     */
    public static ProgressDialog showProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.loading));
        dialog.setButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setProgressNumberFormat("");
        dialog.setCancelable(false);
        dialog.setMax(100);
        dialog.show();

        return dialog;
    }

    /**
     * size is in scaled pixels, converted with scaledDensity and rounded to nearest: 14 at 2.625
     * gives 36.75 + 0.5, cast to 37 px. start and end must lie within the text, and the inclusive
     * flags let text typed at either edge take the size too.
     */
    public static SpannableStringBuilder buildSizedText(String originalText, int start, int end, int size) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(originalText);
        Resources resources = MicroscopeApp.instance.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float scaledDensity = dm.scaledDensity;
        AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) ((size * scaledDensity) + 0.5f));
        ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * The message is messagePre, then the server_ip_coloncolon string, then messageSuffix; OK just
     * closes the dialog.
     */
    public static void showMessageDialog(Context context, String messagePre, String messageSuffix) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.remind));
        builder.setMessage(messagePre + context.getString(R.string.server_ip_coloncolon) + messageSuffix);
        builder.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    /**
     * Any result from the ConfirmDialog callback, whatever its value, opens the system
     * all-files-access settings page with request code 0, so the outcome comes back through the
     * activity's onActivityResult.
     */
    public static void requestAllFilesAccess(Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog(activity, "", activity.getString(R.string.confirm), activity.getString(R.string.refuse), activity.getString(R.string.request_manage_all_files_access), new ResultCallback() {
            @Override
            public void onResult(Object result) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                activity.startActivityForResult(intent,0 );
            }
        });
        dialog.show();
    }
}

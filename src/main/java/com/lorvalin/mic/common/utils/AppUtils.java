/*
 * Collects helpers used across the app: byte and duration formatting, a locale-dependent date
 * pattern, drawable lookup by name, the current Wi-Fi SSID, a per-view click throttle, telescope
 * connection checks, and builders for progress, tip and delete-confirmation dialogs. Most methods
 * read platform services on each call. The state they keep is the static timeBuilder reused by
 * formatDuration, a click time stored as a view tag, and moviesAppDir, computed once when the
 * class loads.
 */
package com.lorvalin.mic.common.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.LocaleList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.helper.CommonUtils;
import app.lambda.TipDialog;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class AppUtils {
    /**
     * Built at class load from the public Movies directory plus the app name, so
     * MicroscopeApp.instance must already exist the first time AppUtils is used.
     */
    public final static String moviesAppDir=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)+"/"+ MicroscopeApp.instance.getString(R.string.app_name);
    public static String formatFileSize(long b) {
        DecimalFormat format = new DecimalFormat("###.0");
        // The unit is the largest of GB, MB and KB that integer division reaches, and the matching
        // divisor string goes to com.bumptech.glide.e.h with RoundingMode.DOWN and 1. For example,
        // 1536 reaches 1024 but not 1048576, so the KB branch passes "1536" and "1024". Values
        // below 1024 skip division.
        if (b / (1024L * 1024L * 1024L) >= 1) {
            return app.math.ArithUtils.divide(CommonUtils.concatLongString(b, ""), "1073741824",
                    RoundingMode.DOWN, 1) + "GB";
        } else if (b / (1024L * 1024L) >= 1) {
            return app.math.ArithUtils.divide(CommonUtils.concatLongString(b, ""), "1048576",
                    RoundingMode.DOWN, 1) + "MB";
        } else if (b / 1024L >= 1) {
            return app.math.ArithUtils.divide(CommonUtils.concatLongString(b, ""), "1024",
                    RoundingMode.DOWN, 1) + "KB";
        } else {
            return CommonUtils.concatLongString(b, "B");
        }
    }
    public final static StringBuilder timeBuilder=new StringBuilder();
    public static String formatDuration(long duration) {
        // timeBuilder is shared static state; it is emptied on every call, and the returned String
        // is a new object, so earlier results stay unchanged.
        StringBuilder result = timeBuilder;
        result.delete(0,result.length());
        final long DAY = 24 * 60 * 60 * 1000,
                HOUR = 60 * 60 * 1000,
                MINUTE = 60 * 1000,
                SECOND = 1000;
        long timestamp = duration / 1000;
        timestamp -= timestamp / DAY * DAY;
        long hour = timestamp / HOUR;
        timestamp -= hour * HOUR;
        long minute = timestamp / MINUTE;
        timestamp -= minute * MINUTE;
        long second = timestamp / SECOND;
        timestamp -= second * SECOND;

        // Values under 10 get one leading zero, so 5 prints as "05" and 12 stays "12".
        String cHour = hour < 10 ? ("0" + hour) : (hour + "");
        String cMin = minute < 10 ? ("0" + minute) : (minute + "");
        String cSecond = second < 10 ? ("0" + second) : (second + "");
        // Milliseconds are padded to three digits in two steps: 7 becomes "07" then "007", 45
        // becomes "045", and 123 stays "123".
        String cMillis = timestamp < 10 ? ("0" + timestamp) : (timestamp + "");
        cMillis = timestamp < 100 ? ("0" + cMillis) : (cMillis + "");
        result.append(cHour);
        result.append(":");
        CommonUtils.appendFour(result,cMin,":",cSecond,".");
        result.append(cMillis);
        return result.toString();
    }
//年月日获取顺序
    public static SimpleDateFormat getDateFormat(Context context) {
        Locale locale = context.getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        String language = locale.getLanguage();
        String country  = locale.getCountry();
        SimpleDateFormat dateFormat;

        // Only the primary locale's language decides. zh, ja and ko get year, month and day in
        // that order, each followed by a localized unit string; every other language falls back to
        // the English "dd MMM yyyy" pattern, whatever the country.
        switch (locale.getLanguage()) {
            case "zh":
                dateFormat = new SimpleDateFormat("yyyy"+context.getString(R.string.year)+"MM"+context.getString(R.string.month)+"dd"+context.getString(R.string.day), Locale.CHINESE);
                break;
            case "ja":
                dateFormat = new SimpleDateFormat("yyyy"+context.getString(R.string.year)+"MM"+context.getString(R.string.month)+"dd"+context.getString(R.string.day), Locale.JAPANESE);
                break;
            case "ko":
                dateFormat = new SimpleDateFormat("yyyy"+context.getString(R.string.year)+"MM"+context.getString(R.string.month)+"dd"+context.getString(R.string.day), Locale.KOREAN);
                break;
            default:
                dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                break;
        }
        return dateFormat;
    }

    public static int getDrawableId(Context context, String name) {

        // getIdentifier returns 0 when this package has no drawable of that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
    public static String getCurrentSsid() {
        WifiManager wm=(WifiManager)MicroscopeApp.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo currentWifi=wm.getConnectionInfo();
        // The SSID from WifiInfo is only a default; it is replaced by the SSID of the saved
        // configuration whose networkId matches the connected network, if there is one.
        String ssid=currentWifi.getSSID();
        int netId = currentWifi.getNetworkId();
        // With Wi-Fi off there is no list of saved configurations, and the default stands.
        if (wm.getConfiguredNetworks() == null) return ssid;
        for (WifiConfiguration conf : wm.getConfiguredNetworks()) {
            if (conf.networkId == netId) {
                ssid = conf.SSID;
                break;
            }
        }
        return ssid;
    }

    /**
     * 获取该资源的uri
     */
    public static String getDrawableUri(Context context, String iconName) {
        Resources r = context.getResources();
        int drawableId = r.getIdentifier(iconName, "drawable", context.getPackageName());
        // Builds an android.resource URI from the package, type and entry name; a name with no
        // drawable yields id 0, for which these lookups throw Resources.NotFoundException.
        String uriPath = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(drawableId) + "/" + r.getResourceTypeName(drawableId) + "/" + r.getResourceEntryName(drawableId)).toString();
        return uriPath;
    }

    /**
     * 根据文件路径判断文件是否存在
     */

    public static boolean fileExists(String filePath) {
        try{
            File file = new File(filePath);
            // Any exception while building or probing the File, such as one from a null path,
            // gives false instead of propagating.
            if (file.exists()) {
                return true;
            }
            return false;
        }catch (Exception ignored) {

        }
        return false;
    }
    /**
     * 防止多次点击
     */
    public static void throttleClick(View view) {
         isRepeatClick(view, 1000L);
    }
    /**
     * The R.id.invalid_click tag holds the time of the last accepted click. A click within
     * quiteTime of it returns true and leaves the tag alone, so rapid taps do not extend the
     * window. With 1000, a first tap at 0 stores 0, a tap at 600 is a repeat, and a tap at 1100 is
     * accepted and stores 1100.
     */
    public static boolean isRepeatClick(View view, long quiteTime) {
        int invalid = R.id.invalid_click;
        long before = System.currentTimeMillis();
        Object tag = view.getTag(invalid);
        if (tag == null) {
            view.setTag(invalid,   before);
            return false;
        }
        if (before - (Long)tag < quiteTime){
            return true;
        }
        if (false == (before - (Long)tag < quiteTime)) {
            view.setTag(invalid,   before);
        }
        return false;

    }
    /**
     * USB mode relies on the static cameraReady flag; otherwise the camera counts as connected
     * when CameraManager has firmware info. Either failure passes the no-link string to
     * com.bumptech.glide.c.n and returns false.
     */
    public static boolean checkTelescopeConnected(Context context,boolean isUsb) {
        if (isUsb) {
            if (TelescopePlayingUSBActivity.cameraOpened){
                return true;
            }
            com.bumptech.glide.c.n(context, context.getString(R.string.telescope_transparent_nolink));
            return false;
        }
        if (CameraManager.getInstance().getDeviceFirmInfo()==null){
            com.bumptech.glide.c.n(context,context.getString(R.string.telescope_transparent_nolink));
            return false;
        }
        return true;
    }

    /**
     * 获取是否简体中文
     */
    public static boolean isSimplifiedChinese(Context context){
        LocaleList locales = context.getApplicationContext().getResources().getConfiguration().getLocales();
        Locale currentLocale = locales.get(0);
        // True only for zh with country CN and a script other than Hant: zh-CN passes, while zh-TW
        // and zh-Hant-CN do not.
        return  "zh".equalsIgnoreCase(currentLocale.getLanguage()) && "CN".equalsIgnoreCase(currentLocale.getCountry()) && !"Hant".equalsIgnoreCase(currentLocale.getScript());
    }


    public static ProgressDialog showProgressDialog(BaseActivity activity){
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.transition));
        // The listener's onClick is empty, so pressing cancel runs no app code. The empty number
        // format hides the count, and progress runs up to 100.
        progressDialog.setButton(activity.getString(R.string.dialog_cancel), new DismissClickListener(0));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgressNumberFormat("");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();
        return progressDialog;
    }

    public static SpannableStringBuilder buildSizedText(String message){
        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        // Converts 14 scaled pixels to pixels with rounding; a scaledDensity of 2.0 gives 28.5,
        // cut to 28. Only the first five characters get that size, so the message must have at
        // least five characters or setSpan throws.
        int intValue = (int) ((14 * MicroscopeApp.instance.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
        builder.setSpan(new AbsoluteSizeSpan(intValue), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static void showTipDialog(Context context,String preMessage,String afterMessage){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(context.getString(R.string.permission_tips_title));
        alertDialog.setMessage(preMessage+context.getString(R.string.time_consuming)+afterMessage);
        alertDialog.setPositiveButton(context.getString(R.string.close), new DismissClickListener(1));
        alertDialog.create().show();
    }
    public static void showDeleteConfirm(FragmentActivity activity){
        // The callback is built with mode 0, so it opens the all-files-access settings screen
        // through ActivityActionCallback.
        TipDialog tipDialog = new TipDialog(activity,"",activity.getString(R.string.dialog_del),activity.getString(R.string.galvolix_service_cancel),activity.getString(R.string.galvolix_service_set),new ActivityActionCallback(activity,0));
        tipDialog.show();
    }
}

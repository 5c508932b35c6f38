/*
 * Static helpers for the M2 device: parsing "yyyy/MM/dd HH:mm:ss" timestamps into Date or epoch
 * millis, building a download VideoConfig from per-camera preferences, grabbing a video frame, and
 * saving bitmaps as PNG under the public Pictures folder followed by a media-scanner broadcast.
 * startDownload fetches an image through Glide, hands it to saveImageToGallery, then reports the
 * result. The static currentFile ties these together: every saveImageToGallery overload overwrites
 * it, and startDownload checks it afterwards to decide whether the save worked. Because
 * currentFile is a single static field, concurrent saves replace each other's value.
 */
package com.lorvalin.mic.m2.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import com.lorvalin.mic.R;

import com.bumptech.glide.request.FutureTarget;

import app.media2.FileEntry;
import app.media2.CompletionCallback;


public class M2Util {
    private Context context;
    private ImageDownLoadCallBack callBack;
    private String url;
    private static File currentFile;

    /**
     * Parses the file's TIME string in the device's default locale and time zone; a ParseException
     * is printed and leaves date null, so a malformed stamp returns null instead of throwing.
     */
    public static Date formatDate(M2VideoBean.LIST.ALLFile allfile) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = sDateFormat.parse(allfile.getFile().getTIME());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date == null){
            return null;
        }
        return date;
    }

    /**
     * Gives the same result as formatDate: the first getTIME() value is discarded, the second is
     * parsed, and a parse failure returns null.
     */
    public static Date formatDateLoacl(M2VideoBean.LIST.ALLFile allfile) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            allfile.getFile().getTIME();
            date = sDateFormat.parse(allfile.getFile().getTIME());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date == null){
            return null;
        }
        return date;
    }
    /**
     * Takes the timestamp text directly; building a new formatter on each call means no formatter
     * state is shared between threads.
     */
    public static Date formatDateStr(String _time) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = sDateFormat.parse(_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date == null){
            return null;
        }
        return date;
    }
    /**
     * Returns epoch milliseconds with the text read as local time in the default zone, so the same
     * stamp yields different numbers on devices in different zones. The result is a boxed Long so
     * failure can be null, and callers that unbox it must check for null first.
     */
    public static Long formatDateToLong(M2VideoBean.LIST.ALLFile allfile) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = sDateFormat.parse(allfile.getFile().getTIME());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date == null){
            return null;
        }
        return date.getTime();
    }

    /**
     * String variant of formatDateToLong with the same null-on-failure rule.
     */
    public static Long formatDateToLongStr(String times){
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = sDateFormat.parse(times);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date == null){
            return null;
        }
        return date.getTime();
    }

    /**
     * Chooses the preference store by camera: cameraType "0", compared case-insensitively, reads
     * front_view_info, and any other value, null included, reads rear_view_info.
     */
    public static AbsOutputStream.VideoConfig getDownloadStreamConfig(FileEntry fileEntry) {
        boolean isFrontCamera;
        SharedPreferences mSharedPreferences;
        if ("0".equalsIgnoreCase(fileEntry.cameraFlag)) {
            mSharedPreferences = MicroscopeApp.instance.getSharedPreferences("front_view_info", Context.MODE_PRIVATE);
            isFrontCamera = true;
        } else {
            mSharedPreferences = MicroscopeApp.instance.getSharedPreferences("rear_view_info", Context.MODE_PRIVATE);
            isFrontCamera = false;
        }
        // Format defaults to 0 and sample rate to 8000 when nothing was saved; OutputStreamFactory
        // turns format 1 into a MOV stream, 0 into an AVI stream, and throws for anything else.
        int format = mSharedPreferences.getInt("playback_v_format", 0);
        int sampleRate = mSharedPreferences.getInt("playback_a_sample", 8000);
        // Width, height and type come from the file entry itself, so the writer's resolution
        // follows the recorded file.
        return AbsOutputStream.VideoConfig.newInstance()
                .setFormat(format)
                .setLoop(true)
                .setFrameRate(0)
                .setSampleRate(sampleRate)
                .setLiveStream(false)
                .setType(fileEntry.type)
                .setFrontCamera(isFrontCamera)
                .setWidth(fileEntry.width)
                .setHeight(fileEntry.height);
    }


    /**
     * 获取视频缩略图
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        // A one-slot array lets the worker hand its frame back, since the anonymous Runnable can
        // only capture effectively final locals.
        final Bitmap[] bitmap = {null};
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    media.setDataSource(videoPath, new HashMap<String, String>());
                    // With no time argument the retriever picks a representative frame; the slot
                    // stays null if the source cannot be opened.
                    bitmap[0] = media.getFrameAtTime();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        media.release();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        thread.start();
        // 等待缩略图读取完成
        try {
            // join blocks the caller until the worker ends, so the method is synchronous despite
            // the thread; on interrupt the flag is restored and the slot's current value, possibly
            // null, is returned.
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return bitmap[0];
    }




    /**
     * Writes bmp as PNG to Pictures/<app_name>/M2/outputFile, replacing any file of that name, and
     * returns its path, or null when opening or writing fails.
     */
    public static String saveImageToGallery(Context context, Bitmap bmp,String outputFile) {
        // 首先保存图片

        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        String app_name = MicroscopeApp.instance.getString(R.string.app_name);
        File fileDir = new File(appDir, app_name+"/M2");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // currentFile is assigned before the write, so after a failed save it still names the
        // intended target; startDownload reads it afterwards.
        currentFile = new File(fileDir, outputFile);
        File file = currentFile;

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        return file.getPath();
    }



    /**
     * Loads imgUrl through Glide, waits for the bitmap, saves it into the M2 picture folder, and
     * then calls callBack exactly once from the finally block.
     */
    public static void startDownload(final Context context,String imgUrl,
                                     String outputFile,ImageDownLoadCallBack callBack){
        Bitmap bitmap = null;
        String savedPath = null;
        try{
            RequestBuilder bitmapRequest = Glide.with(context).asBitmap().load(imgUrl);
            FutureTarget bitmapFutureTarget = bitmapRequest.submit();
            // get() waits for the load to finish, so this method blocks its caller; a failed load
            // surfaces as an exception that the catch prints.
            bitmap = (Bitmap) bitmapFutureTarget.get();
            if(bitmap != null){
                savedPath = saveImageToGallery(context, bitmap, outputFile);
            }
            } catch(Exception e){
                e.printStackTrace();
            } finally {
                // Success requires a loaded bitmap, a save that returned a path, and an existing
                // file at currentFile; short-circuiting means currentFile is not read when nothing
                // was saved, and onDownLoadFailed fires in every other case.
                if (bitmap != null && savedPath != null && currentFile.exists()) {
                    callBack.onDownLoadSuccess(bitmap);
                }else{
                    callBack.onDownLoadFailed();
                }
            }
    }

    /**
     * Same save flow, except the folder is folderName directly under Pictures, with no app-name or
     * M2 level.
     */
    public static String saveImageToGallery(Context context, String folderName, Bitmap bmp,String outputFile) {
        // 首先保存图片

        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File fileDir = new File(appDir, folderName);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
         currentFile = new File(fileDir, outputFile);
        File file = currentFile;

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        // 最后告知路径
        return file.getPath();
    }

    /**
     * Saves into Pictures/<app_name>/M2 and also reports to an optional, possibly null callback:
     * false when opening, writing or closing fails, and true after the scan broadcast.
     */
    public static String saveImageToGallery(Context context, Bitmap bmp, String outputFile, CompletionCallback<Boolean> callback) {
        // 首先保存图片

        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        String app_name = MicroscopeApp.instance.getString(R.string.app_name);
        File fileDir = new File(appDir, app_name+"/M2");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        currentFile = new File(fileDir, outputFile);
        File file = currentFile;

        FileOutputStream fos = null;
        boolean closeFailed = false;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            if(callback!=null){
                callback.onCompleted(false);
            }
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            if(callback!=null){
                callback.onCompleted(false);
            }
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fos != null)
                fos.close();
            } catch (IOException e) {
                closeFailed = true;
                if(callback!=null){
                    callback.onCompleted(false);
                }
                e.printStackTrace();
            }
        }
        if (closeFailed) {
            return null;
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        // 最后告知路径
        if(callback!=null){
            callback.onCompleted(true);
        }
        return file.getPath();
    }
}

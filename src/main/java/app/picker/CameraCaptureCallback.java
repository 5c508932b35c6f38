/*
 * Starts the system camera for a picture fragment and passes its results back to it. onStart
 * creates the capture target before launching the camera. On isAtLeastQ devices with no output
 * directory set, it inserts a MediaStore image row. Otherwise it creates a file and shares it
 * through a FileProvider URI. The chosen location is saved in config.cameraPath so the result can
 * be found later. onResult passes the list it receives to the fragment's w, and onStop calls the
 * fragment's k with a fixed argument.
 */
package app.picker;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import android.os.Build;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.service.ForegroundService;

import java.io.File;
import java.util.ArrayList;

import app.callback.StatusCallback;

import com.luck.picture.lib.config.SelectorConfig;

import holder.CallbackHolder;

import app.util.IntentHelper;

import naming.FileNameHelper;

import app.callback.ResultCallback;

public final class CameraCaptureCallback implements ResultCallback, StatusCallback {
    public final PictureCommonFragment fragment;
    public CameraCaptureCallback(PictureCommonFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onResult(Object obj) {
        PictureCommonFragment pictureCommonFragment = fragment;
        pictureCommonFragment.w((ArrayList) obj);
    }
    @Override
    public final void onStart() {
        PictureCommonFragment pictureCommonFragment = fragment;
        // Nothing is launched once the hosting activity has been destroyed.
        if (!IntentHelper.isActivityDestroyed(pictureCommonFragment.getActivity())) {
            pictureCommonFragment.v();
            SelectorConfig config = pictureCommonFragment.i;
            config.getClass();
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // When no installed app handles IMAGE_CAPTURE, the method ends quietly without a
            // camera or a toast.
            if (intent.resolveActivity(pictureCommonFragment.getActivity().getPackageManager()) != null) {
                pictureCommonFragment.h();
                pictureCommonFragment.i.getClass();
                String fileName = ForegroundService.d;
                Context context = pictureCommonFragment.h();
                String cameraFileName = pictureCommonFragment.i.cameraFileName;
                // With cameraFileName "photo.jpg" and a current time of 123 ms, fileName becomes
                // "123_photo.jpg". An empty name leaves fileName as "".
                if (TextUtils.isEmpty(cameraFileName)) {
                    fileName = "";
                } else {
                    fileName = System.currentTimeMillis() + "_" + cameraFileName;
                }
                Uri uri = null;
                // Only in this branch does the picture go through MediaStore, so cameraPath will
                // hold a content URI string instead of a file path.
                if (Build.VERSION.SDK_INT >= 29 && TextUtils.isEmpty(config.outputCameraDir)) {
                    String mimeType = config.imageFormat;
                    Uri[] uriArr = {null};
                    String externalStorageState = Environment.getExternalStorageState();
                    String dateTaken = CallbackHolder.asString(System.currentTimeMillis());
                    ContentValues contentValues = new ContentValues(3);
                    if (TextUtils.isEmpty(fileName)) {
                        contentValues.put("_display_name", FileNameHelper.createName("IMG_"));
                    } else if (fileName.lastIndexOf(".") == -1) {
                        contentValues.put("_display_name", FileNameHelper.createName("IMG_"));
                    } else {
                        // The last extension is removed from the display name, for example
                        // "123_photo.jpg" becomes "123_photo". A name with no dot falls back to a
                        // generated "IMG_" name.
                        contentValues.put("_display_name", fileName.substring(0, fileName.lastIndexOf(".")));
                    }
                    // A missing mime type, or one left over from video mode, is replaced by
                    // image/jpeg so the row is always stored as an image.
                    if (TextUtils.isEmpty(mimeType) || mimeType.startsWith("video")) {
                        mimeType = "image/jpeg";
                    }
                    contentValues.put("mime_type", mimeType);
                    if (Build.VERSION.SDK_INT >= 29) {
                        contentValues.put("datetaken", dateTaken);
                        contentValues.put("relative_path", "DCIM/Camera");
                    }
                    // Shared storage is used only when it is mounted. In every other state the row
                    // goes to internal media storage.
                    if (externalStorageState.equals("mounted")) {
                        uriArr[0] = context.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    } else {
                        uriArr[0] = context.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
                    }
                    uri = uriArr[0];
                    // A failed insert leaves cameraPath as "" and uri as null, which prevents the
                    // launch further down.
                    config.cameraPath = uri != null ? uri.toString() : "";
                } else {
                    int chooseMode = config.chooseMode;
                    String outputDir = config.outputCameraDir;
                    File file = createCameraFile(context, 1, fileName, chooseMode, outputDir);
                    config.cameraPath = file.getAbsolutePath();
                    // The authority is built from the package name plus ".luckProvider", so the
                    // manifest must declare a provider with that same authority.
                    String authority = context.getPackageName() + ".luckProvider";
                    uri = FileProvider.getUriForFile(context, authority, file);
                }
                if (uri != null) {
                    pictureCommonFragment.i.getClass();
                    // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera app
                    // where to write the full-size image.
                    intent.putExtra("output", uri);
                    // The fragment's onActivityResult receives the result under request code 909.
                    pictureCommonFragment.startActivityForResult(intent, 909);
                }
            }
        }
    }
    @Override
    public final void onStop() {
        this.fragment.k(new String[]{"android.permission.CAMERA"});
    }

    // The camera's output file: in outputDir, or else the app's DCIM/Camera folder, named fileName or, when that is
    // empty, IMG_ and the time with .jpg.
    private static File createCameraFile(Context context, int mediaType, String fileName, int chooseMode, String outputDir) {
        File dir = TextUtils.isEmpty(outputDir)
                ? new File(context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DCIM), "Camera")
                : new File(outputDir);
        dir.mkdirs();
        return new File(dir, TextUtils.isEmpty(fileName) ? FileNameHelper.createName("IMG_") + ".jpg" : fileName);
    }
}

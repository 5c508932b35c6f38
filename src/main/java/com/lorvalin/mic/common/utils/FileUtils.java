/*
 * Puts the app's own photo and video files into the phone's gallery, and names the public folders
 * used for that: pictureAlbumDir (Pictures/<app name>), videoAlbumDir (Movies/<app name>) and
 * VIDEO_DIR (DCIM/<app name>) relative to the shared storage, pictureDir and videoDir as absolute
 * paths, and rootPath, the shared storage itself. saveToGallery, the two-argument saveToAlbum and
 * insertVideo all copy one file into MediaStore under a folder (photos under pictureAlbumDir,
 * videos under videoAlbumDir unless a folder is given); on Android 10 and later through
 * RELATIVE_PATH, before that as a file copy that MediaStore then indexes. MicroscopeApp.instance
 * must be set before first use.
 */
package com.lorvalin.mic.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    private static final String APP_NAME = MicroscopeApp.instance.getString(R.string.app_name);

    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String pictureAlbumDir = Environment.DIRECTORY_PICTURES + "/" + APP_NAME;
    public static final String videoAlbumDir = Environment.DIRECTORY_MOVIES + "/" + APP_NAME;
    public static final String VIDEO_DIR = Environment.DIRECTORY_DCIM + "/" + APP_NAME;
    public static final String pictureDir = rootPath + "/" + pictureAlbumDir;
    public static final String videoDir = rootPath + "/" + videoAlbumDir;

    public static boolean createDir(String dir) {
        File file = new File(dir);
        return file.isDirectory() || file.mkdirs();
    }

    public static boolean createDirectory(String dir) {
        return createDir(dir);
    }

    public static void saveToGallery(Context context, String path) {
        saveToAlbum(context, mimeType(path).startsWith("video/") ? videoAlbumDir : pictureAlbumDir, path);
    }

    public static void saveToAlbum(Context context, String path) {
        saveToGallery(context, path);
    }

    public static void insertVideo(Context context, String albumDir, String path) {
        saveToAlbum(context, albumDir, path);
    }

    /**
     * Copies the file at path into the gallery folder albumDir (relative to the shared storage,
     * e.g. pictureAlbumDir); a file that cannot be read or written is reported and skipped.
     */
    public static void saveToAlbum(Context context, String albumDir, String path) {
        File file = new File(path);
        String mimeType = mimeType(path);
        Uri collection = mimeType.startsWith("video/")
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        ContentResolver resolver = context.getContentResolver();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, albumDir);
                Uri uri = resolver.insert(collection, values);
                try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                    copy(in, out);
                }
            } else {
                File target = new File(rootPath + "/" + albumDir, file.getName());
                createDir(target.getParent());
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
                values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
                resolver.insert(collection, values);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static String mimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            mimeType = "mp4".equals(extension) || "avi".equals(extension) || "mov".equals(extension) ? "video/" + extension : "image/jpeg";
        }
        return mimeType;
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}

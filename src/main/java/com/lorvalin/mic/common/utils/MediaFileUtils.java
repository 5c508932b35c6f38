/*
 * Deletes images and videos from the shared MediaStore by display name: each lookup queries the
 * Images or Video external collection for a matching DISPLAY_NAME and turns the first row's _ID
 * into a content URI for ContentResolver.delete. deleteUris reports every file through a
 * ResultCallback, while the single-file methods call back only on success and launch the system
 * consent prompt when deletion needs the user's approval. No state is kept between calls.
 */
package com.lorvalin.mic.common.utils;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public abstract class MediaFileUtils {

    /**
     * 删除指定的媒体uri
     */
    public static void deleteUris(Activity context, List urisToDelete, boolean isImage, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(urisToDelete, "urisToDelete");

        ContentResolver contentHelper = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentHelper, "getContentResolver(...)");

        for(M2VideoBean.LIST.ALLFile file:(List<M2VideoBean.LIST.ALLFile>)urisToDelete){
            String name = file.getFile().getNAME();
            Intrinsics.checkNotNullExpressionValue(name, "getNAME(...)");
            Uri uri = findMediaUriByName(context, name, isImage);
            // A missing row or a RecoverableSecurityException from this delete reports the file
            // as failed, and the loop goes on with the remaining files.
            int deleteResult = 0;
            try {
                if (uri != null) {
                    deleteResult = contentHelper.delete(uri, null, null);
                }
            } catch (RecoverableSecurityException e) {
                e.printStackTrace();
            }
            if (deleteResult > 0) {
                callback.onResult(file);
                file.toString();
            } else {
                // A zero row count is marked by setting ATTR to "fail" before the callback;
                // successful files arrive unchanged, so the callback tells them apart by ATTR.
                file.getFile().setATTR("fail");
                callback.onResult(file);
                file.toString();
            }
        }
    }

    public static void deleteImageByName(Activity context, String fileName, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");

        // If several items share the name, only the first row is used; no match leaves deleteUri
        // null and the method returns with no message or callback.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{fileName}, null);
        if (cursor != null){
            cursor.moveToFirst();
        }

        Uri deleteUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
            Objects.toString(deleteUri);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }

        if (deleteUri != null) {
            try {
                ContentResolver contentHelper = context.getContentResolver();
                int deleteResult = contentHelper.delete(deleteUri, null, null);
                deleteUri.toString();
                // The callback fires with TRUE only on success; a zero count shows the error
                // string and never calls back.
                if (deleteResult > 0) {
                    com.bumptech.glide.c.n(context, context.getString(R.string.jumprope_title_del_suc));
                    callback.onResult(Boolean.TRUE);
                } else {
                    com.bumptech.glide.c.n(context, context.getString(R.string.galvolix_tip_del_err));
                }
            } catch (RecoverableSecurityException e) {
                e.printStackTrace();
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                try {
                    context.startIntentSenderForResult(e.getUserAction().getActionIntent().getIntentSender(), 0, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException ex) {
                    throw sneakyThrow(ex);
                }
            }
        }
    }

    public static void deleteVideoByName(Activity context, String fileName, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Same flow as deleteImageByName, but against the Video collection, so an image with the
        // same name is never touched.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{fileName}, null);
        if (cursor != null){
            cursor.moveToFirst();
        }

        Uri deleteUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            deleteUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, imageId);
            Objects.toString(deleteUri);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }

        if (deleteUri != null) {
            try {
                ContentResolver contentHelper = context.getContentResolver();
                int deleteResult= contentHelper.delete(deleteUri, null, null);
                deleteUri.toString();
                if (deleteResult > 0) {
                    com.bumptech.glide.c.n(context, context.getString(R.string.jumprope_title_del_suc));
                    callback.onResult(Boolean.TRUE);
                } else {
                    com.bumptech.glide.c.n(context, context.getString(R.string.galvolix_tip_del_err));
                }
            } catch (RecoverableSecurityException e) {
                e.printStackTrace();
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                try {
                    context.startIntentSenderForResult(e.getUserAction().getActionIntent().getIntentSender(), 0, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException ex) {
                    throw sneakyThrow(ex);
                }
            }
        }
    }

    public static Uri findMediaUriByName(Activity context, String name, boolean isImage) {
        Intrinsics.checkNotNullParameter(context, "context");

        // isImage picks the collection for both the query and the built URI, so the result points
        // into the collection searched; isImage false with a matching row of _ID 42 gives the
        // Video external URI with 42 appended. Returns null when nothing matches.
        Cursor cursor = context.getContentResolver().query(!isImage ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{name}, null);
        if (cursor != null){
            cursor.moveToFirst();
        }
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            Uri uri = ContentUris.withAppendedId(!isImage ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            Objects.toString(uri);
            cursor.close();
            return uri;
        }
        if (cursor != null) {
            cursor.close();
        }

        return null;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

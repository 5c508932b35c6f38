/*
 * Finds and deletes media items in shared storage by display name. Each method queries the images
 * or video collection for a row whose _display_name equals the argument. It takes the first row's
 * _id and passes it, with the collection URI and the cursor, to b_2.c, whose result is the item's
 * Uri. The delete methods then remove that item and report the outcome with a toast and the
 * callback. When the system refuses because the app lacks access, they show the user a system
 * prompt instead.
 */
package app.media;

import com.lorvalin.mic.R;
import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import app.callback.ResultCallback;

public final class MediaStoreUtil {
    public static final Uri queryMediaUri(final Activity activity, final String displayName, final boolean isImage) {
        // isImage picks the images collection when true and the video collection otherwise, both
        // on external storage.
        final Cursor cursor = activity.getContentResolver().query(isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_display_name=?", new String[] { displayName }, (String)null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        Uri uri = null;
        if (cursor != null) {
            uri = null;
            // When several items share the name, only the first row is used; a null cursor or an
            // empty result gives null.
            if (cursor.moveToFirst()) {
                uri = androidx.appcompat.view.b_2.c(isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow("_id")), cursor);
            }
            cursor.close();
        }
        return uri;
    }

    @RequiresApi(29)
    public static final void deleteImage(final Activity activity, final String displayName, final ResultCallback resultCallback) {
        try {
            final Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_display_name=?", new String[] { displayName }, (String)null);
            if (cursor != null) {
                cursor.moveToFirst();
            }
            final Uri uri;
            // When nothing matches, uri stays null and the method returns quietly, with no toast
            // and no callback.
            if (cursor != null && cursor.moveToFirst()) {
                uri = androidx.appcompat.view.b_2.c(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow("_id")), cursor);
            } else {
                uri = null;
            }
            if (cursor != null) {
                cursor.close();
            }
            if (uri != null) {
                try {
                    final int delete = activity.getContentResolver().delete(uri, (String)null, (String[])null);
                    uri.toString();
                    // resultCallback fires only on success; a count of zero shows a different
                    // message and leaves the callback uncalled.
                    if (delete > 0) {
                        ToastUtil.showToast(activity, activity.getString(R.string.jumprope_title_del_suc));
                        resultCallback.onResult(Boolean.TRUE);
                    } else {
                        ToastUtil.showToast(activity, activity.getString(R.string.galvolix_tip_del_err));
                    }
                }
                catch (RecoverableSecurityException securityException) {
                    // Ask the user for permission to delete the item.
                    securityException.printStackTrace();
                    activity.setRequestedOrientation(1);
                    // The outcome of the prompt arrives in the activity's result handler with
                    // request code 0; resultCallback is not called on this path.
                    activity.startIntentSenderForResult(securityException.getUserAction().getActionIntent().getIntentSender(), 0, null, 0, 0, 0);
                }
            }
        }
        catch (Throwable thrown) {
            // Any failure, including a checked one from startIntentSenderForResult, propagates
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @RequiresApi(29)
    public static final void deleteVideo(final Activity activity, final String displayName, final ResultCallback resultCallback) {
        try {
            final Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_display_name=?", new String[] { displayName }, (String)null);
            if (cursor != null) {
                cursor.moveToFirst();
            }
            final Uri uri;
            if (cursor != null && cursor.moveToFirst()) {
                uri = androidx.appcompat.view.b_2.c(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow("_id")), cursor);
            } else {
                uri = null;
            }
            if (cursor != null) {
                cursor.close();
            }
            if (uri != null) {
                try {
                    // Same flow as deleteImage, against the video collection: the same two
                    // messages, and the callback only when rows were deleted.
                    final int delete = activity.getContentResolver().delete(uri, (String)null, (String[])null);
                    uri.toString();
                    if (delete > 0) {
                        ToastUtil.showToast(activity, activity.getString(R.string.jumprope_title_del_suc));
                        resultCallback.onResult(Boolean.TRUE);
                    } else {
                        ToastUtil.showToast(activity, activity.getString(R.string.galvolix_tip_del_err));
                    }
                }
                catch (RecoverableSecurityException securityException) {
                    // Ask the user for permission to delete the item.
                    securityException.printStackTrace();
                    activity.setRequestedOrientation(1);
                    activity.startIntentSenderForResult(securityException.getUserAction().getActionIntent().getIntentSender(), 0, null, 0, 0, 0);
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write "throw sneakyThrow(x)", so the
        // compiler treats the branch as ending; the cast is unchecked and performs no runtime
        // check.
        throw (T) thrown;
    }
}

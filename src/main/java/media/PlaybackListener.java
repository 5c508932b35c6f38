/*
 * Export helpers of the album screens: the MediaStore row values for a photo or video file, and
 * the copy of a file or content URI into the URI of its exported copy.
 */
package media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PlaybackListener {

    public static ContentValues createImageValues(File file, long time) {
        return createValues(file, time, "image/jpeg", Environment.DIRECTORY_PICTURES);
    }

    public static ContentValues createVideoValues(File file, long time) {
        return createValues(file, time, file.getName().endsWith(".avi") ? "video/avi" : "video/mp4", Environment.DIRECTORY_MOVIES);
    }

    private static ContentValues createValues(File file, long time, String mimeType, String directory) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.DATE_ADDED, time / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, time / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATE_TAKEN, time);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
        }
        return values;
    }

    public static void copyUri(Context context, Uri source, Uri target) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = resolver.openInputStream(source)) {
            copy(in, resolver.openOutputStream(target));
        }
    }

    public static void writeToUri(Context context, ContentResolver resolver, File file, Uri target) throws IOException {
        if (target == null) {
            throw new IOException("no MediaStore row for " + file);
        }
        try (InputStream in = new FileInputStream(file)) {
            copy(in, resolver.openOutputStream(target));
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try (OutputStream o = out) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                o.write(buffer, 0, n);
            }
        }
    }
}

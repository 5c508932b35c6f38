// Stand-in for the UVC camera helper library's still-capture types (native libUVCCamera behind them, not served).
package app.devices;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;

public class ImageCapture {

    /** Where a photo goes: a file, or a content URI with its values, or a stream; then the rotation. */
    public static class CaptureOptions {
        public final File file;
        public final ContentResolver contentResolver;
        public final Uri saveCollection;
        public final ContentValues contentValues;
        public final OutputStream outputStream;
        public final int rotation;

        public CaptureOptions(File file, ContentResolver contentResolver, Uri saveCollection,
                              ContentValues contentValues, OutputStream outputStream, int rotation) {
            this.file = file;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
            this.outputStream = outputStream;
            this.rotation = rotation;
        }
    }

    public static class CaptureResult {
        public final Uri output;

        public CaptureResult(Uri output) {
            this.output = output;
        }
    }

    public interface CaptureListener {
        void onCaptureSaved(CaptureResult result);

        void onError(int code, String message, Throwable cause);
    }
}

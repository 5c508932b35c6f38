// Stand-in for the UVC camera helper library's video-capture types (native libUVCCamera behind them, not served).
package app.devices;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.FileDescriptor;

public class VideoRecorder {

    /** Where a recording goes: a file, a descriptor, or a content URI with its values. */
    public static class EncoderState {
        public final File file;
        public final FileDescriptor fileDescriptor;
        public final ContentResolver contentResolver;
        public final Uri saveCollection;
        public final ContentValues contentValues;

        public EncoderState(File file, FileDescriptor fileDescriptor, ContentResolver contentResolver,
                            Uri saveCollection, ContentValues contentValues) {
            this.file = file;
            this.fileDescriptor = fileDescriptor;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }
    }

    public static class EncodedFileResult {
        public final Uri output;

        public EncodedFileResult(Uri output) {
            this.output = output;
        }
    }

    public interface EncoderCallback {
        void onStart();

        void onRecordSaved(EncodedFileResult result);

        void onError(int code, String message, Throwable cause);
    }
}

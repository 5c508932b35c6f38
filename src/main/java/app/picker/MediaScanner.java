/*
 * Asks the system media scanner to index one file. The constructor opens a connection on the
 * application context, the connected callback asks for a scan of the stored path, and the
 * completion callback closes the connection again.
 */
package app.picker;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final String filePath;
    public final MediaScannerConnection connection;

    public MediaScanner(FragmentActivity fragmentActivity, String str) {
        filePath = str;
        MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(fragmentActivity.getApplicationContext(), this);
        connection = mediaScannerConnection;
        mediaScannerConnection.connect();
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public final void onMediaScannerConnected() {
        String str = filePath;
        // TextUtils.isEmpty treats null and an empty path alike, so either one skips the scan
        // request.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // A null MIME type lets the scanner infer the type from the file extension.
        connection.scanFile(str, null);
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        connection.disconnect();
    }
}

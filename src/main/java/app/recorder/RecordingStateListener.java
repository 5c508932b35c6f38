/*
 * Constants shared by the recording screens and the media file helpers: ROOT_DIR is the root of
 * shared storage, under which FileUtils.createDirs builds the app's folders.
 */
package app.recorder;

import android.os.Environment;

public interface RecordingStateListener {
    String ROOT_DIR = Environment.getExternalStorageDirectory().getPath();
}

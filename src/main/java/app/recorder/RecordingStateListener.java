/*
 * Shared constant of the recording screens: ROOT_DIR, the shared storage root under which
 * app.media2.FileUtils.createDirs builds the camera folders. PlaybackActivity implements it.
 */
package app.recorder;

import android.os.Environment;

public interface RecordingStateListener {
    String ROOT_DIR = Environment.getExternalStorageDirectory().getPath();
}

/*
 * Runs after a capture has finished writing a file. It records the file as a media item for the
 * activity's device, then reports the result to the user. For photos and videos it saves a
 * MediaItem2 through RealmDeviceUtil and notifies a key made from the device name plus "Photo" or
 * "Video". It stops any recording that is still running, and on success asks the media scanner to
 * index the file.
 */
package app.telescope;

import com.lorvalin.mic.R;
import android.media.MediaScannerConnection;

import app.media.RealmDeviceUtil;
import app.event.LiveEventBus;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import model.MediaItem2;

public final class SaveMediaTask implements Runnable {
    public final int mode;
    public final String filePath;
    public final TelescopePlayingActivity activity;
    public final boolean success;

    public SaveMediaTask(int mode, String filePath, TelescopePlayingActivity activity, boolean success) {
        this.mode = mode;
        this.filePath = filePath;
        this.activity = activity;
        this.success = success;
    }

    @Override
    public final void run() {
        // mode 1 stores a photo, mode 2 a video
        if (mode != 1) {
            if (mode == 2) {
                try {
                    // The timestamp comes from the file name, so a video must be named
                    // "Mov_<digits>.mp4"; "/x/Mov_1234.mp4" gives fileName "Mov_1234.mp4" and time
                    // 1234.
                    String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    long time = Long.parseLong(fileName.replace(".mp4", "").replace("Mov_", ""));
                    RealmDeviceUtil.saveFile(new MediaItem2(2, filePath, fileName, 2, time, activity.deviceType));
                    RealmDeviceUtil.incrementAlbumCount(activity.deviceType + "Video");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            // Same naming rule for photos with "Pic_" and ".PNG": "Pic_1234.PNG" gives time 1234.
            // The replace is case-sensitive, so ".png" is left in and Long.parseLong throws.
            long time = Long.parseLong(fileName.replace(".PNG", "").replace("Pic_", ""));
            RealmDeviceUtil.saveFile(new MediaItem2(1, filePath, fileName, 1, time, activity.deviceType));
            RealmDeviceUtil.incrementAlbumCount(activity.deviceType + "Photo");
        }
        // A mode other than 1 or 2 saves nothing but still reaches this point. On success,
        // recording stops before the toast; on failure, it stops after the toast.
        if (success) {
            if (activity.recording) {
                activity.stopRecording();
            }
            activity.showToast(activity.getString(R.string.savesuc));
            MediaScannerConnection.scanFile(activity, new String[]{filePath}, null, null);
        } else {
            activity.showToast(activity.getString(R.string.app_video_save_fail));
            if (activity.recording) {
                activity.stopRecording();
            }
        }
        // Runs on every path, whether or not the file was saved.
        androidx.appcompat.view.a_2.j("RECORDING_SAVE", LiveEventBus.get("RECORDING_START"));
    }
}

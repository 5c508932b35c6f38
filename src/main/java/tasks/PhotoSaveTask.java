/*
 * Stores a recording the wifination camera library saved (its SavePhotoOK report with a non-zero
 * prefix; the record button set deviceName and lastPhotoTime for it) in the local album: a video
 * record under the path the library gave, stamped with the screen's last photo time.
 */
package tasks;

import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;

public final class PhotoSaveTask implements Runnable {
    public final String path;
    public final LeXinPlcyBackActivity activity;

    public PhotoSaveTask(String path, LeXinPlcyBackActivity activity) {
        this.path = path;
        this.activity = activity;
    }

    @Override
    public void run() {
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        DBManager.getInstance().insertNewMedia(new MediaEntity(1, path, fileName, 2, activity.lastPhotoTime));
    }
}

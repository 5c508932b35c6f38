/*
 * Runnable that records a snapshot (kind 0) from the file path and timestamp given at
 * construction.
 */
package playback;

import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;

public final class PlaybackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;

    public PlaybackTask(Object object, long timestamp, int id) {
        this.kind = id;
        this.target = object;
        this.timestamp = timestamp;

    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String fileId = (String) target;
                long t = timestamp;
                // Kind 0 treats target as a file id and records it as a media entry named after
                // the timestamp: 1234 gives 1234.png.
                MediaEntity entity = new MediaEntity(1, fileId,
                        t + ".png", 1, t);
                DBManager.getInstance().insertNewMedia(entity);
                return;
            default:
                // Other kinds belonged to a library class (m4.k_2) that is not in the app; no
                // caller creates them.
                return;
        }
    }
}

/*
 * Runnable that runs one of two actions, chosen by kind, on the target and timestamp given at
 * construction. The target's type must match the kind or the cast throws.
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
                m4.k_2.a_2 holder = (m4.k_2.a_2) target;
                long value = timestamp;
                holder.b.n(value);
        }
    }
}

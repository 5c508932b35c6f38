/*
 * Saves a finished media capture, but only while PlaybackNotifier.listener is set. It records the
 * media in the database and, for video paths, writes a PNG thumbnail beside the file. The
 * thumbnail bytes and metadata are fixed at construction, and run does all the work.
 */
package app.media2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.blankj.utilcode.util.ImageUtils;

import log.Logger;
import app.media.MediaMeta;

/**
 * Holds one capture's thumbnail bytes and metadata and persists them when run.
 */
public class MediaSaveTask implements Runnable {

    public final byte[] thumbnail;
    public final MediaMeta meta;

    public MediaSaveTask(byte[] thumbnail, MediaMeta meta) {
        this.thumbnail = thumbnail;
        this.meta = meta;
    }

    @Override
    public void run() {
        // The listener is only a gate: it is read from the static field shared with
        // PlaybackNotifier and never called, so nothing is saved while it is null.
        ThumbCallback listener = PlaybackNotifier.listener;
        if (listener != null) {
            byte[] data = thumbnail;
            MediaMeta meta = this.meta;
            Logger.log("PlaybackActivity -- ", "MediaMeta onCompleted:" + meta.path);
            if (data != null) {
                Logger.log("PlaybackActivity -- ", "MediaMeta:" + meta.path);
                String path = meta.path;
                // Keeps the text after the last underscore, so a path ending "_0001.mp4" gives the
                // stored name "0001.mp4"; with no underscore, lastIndexOf returns -1 and the whole
                // path is kept.
                String fileName = path.substring(path.lastIndexOf("_") + 1);
                long currentTimeMillis = System.currentTimeMillis();
                fileName.substring(0, fileName.lastIndexOf("."));
                MediaEntity entity = new MediaEntity(1, meta.path, fileName, 2, currentTimeMillis);
                DBManager.getInstance().insertNewMedia(entity);
                // Videos also get a PNG thumbnail saved next to the media file
                if (meta.path.contains(".avi") || meta.path.contains(".mp4")) {
                    String videoPath = meta.path;
                    // Swaps the extension, so "/a/b.mp4" becomes "/a/b.png".
                    String thumbPath = videoPath.substring(0, videoPath.lastIndexOf(".")) + ".png";
                    // Empty thumbnail bytes are passed on as a null bitmap rather than decoded.
                    ImageUtils.save(data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length),
                            thumbPath, Bitmap.CompressFormat.PNG);
                }
            }
        }
    }
}

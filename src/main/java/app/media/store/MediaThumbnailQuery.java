/*
 * Looks up the thumbnail file path for a video content Uri by querying MediaStore's video
 * thumbnail table, matching on the Uri's last path segment.
 */
package app.media.store;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailQuery implements ThumbnailSource {
    public static final String[] PROJECTION = {"_data"};
    public final ContentResolver resolver;

    public MediaThumbnailQuery(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    @Override // app.media.store.ThumbnailSource
    public final Cursor queryThumbnail(Uri uri) {
        // The last segment is taken as the video id; for example …/video/media/42 gives the
        // argument 42.
        String[] selectionArgs = {uri.getLastPathSegment()};
        // Kind 1 is MediaStore's MINI_KIND. Only the _data column is returned, and the caller must
        // close the cursor.
        return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
    }
}

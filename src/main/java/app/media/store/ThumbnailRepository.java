/*
 * Groups a thumbnail source, a thumbnail store, a ContentResolver and a list of entries into one
 * object; apart from storing them it does nothing.
 */
package app.media.store;

import android.content.ContentResolver;

import app.callback.CallbackFactory;
import app.media.cache.ThumbnailStore;

import java.util.List;

public final class ThumbnailRepository {
    public final ThumbnailSource source;
    public final ThumbnailStore store;
    public final ContentResolver resolver;
    public final List entries;

    static {
        // The CallbackFactory is built and discarded, once, when the class is first loaded.
        new CallbackFactory(10);
    }

    public ThumbnailRepository(List entries, ThumbnailSource source, ThumbnailStore store, ContentResolver resolver) {
        this.source = source;
        this.store = store;
        this.resolver = resolver;
        this.entries = entries;
    }
}

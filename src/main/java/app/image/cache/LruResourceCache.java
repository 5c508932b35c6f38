/*
 * An LRU cache that runs in one of two modes fixed by the constructor. Type 0 limits Resource
 * entries by their byte size and reports evictions to listener. Type 1 holds up to 500 entries and
 * offers each evicted PlaybackListener key back to the shared PlaybackListener.pool.
 */
package app.image.cache;

import engine.ActivityAction;
import engine.Resource;
import keys.CacheKey;
import app.media2.MediaActionHandler;
import playback.PlaybackListener;
import util.LruCache;

import java.util.ArrayDeque;

public final class LruResourceCache extends LruCache{
    public final int type;
    /**
     * For type 0 this has to be an object usable as both ResourceListener and ActivityAction;
     * while it is null, evictions are not reported.
     */
    public Object listener;
    public LruResourceCache(long j6) {
        super(j6);
        this.type = 0;
    }

    @Override
    public final int sizeOf(Object o) {
        switch (this.type) {
            case 0:
                Resource resource = (Resource) o;
                return resource != null ? resource.getSize() : 1;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object o, Object o1) {
        switch (this.type) {
            case 0:
                CacheKey cacheKey = (CacheKey) o;
                Resource resource0 = (Resource) o1;
                ResourceListener resourceListener = (ResourceListener) this.listener;
                if (resourceListener != null && resource0 != null) {
                    ((ActivityAction) resourceListener).listener.onResourceRemoved(resource0, true);
                }
                return;
            default:
                PlaybackListener playbackListener = (PlaybackListener) o;
                ArrayDeque arrayDeque = PlaybackListener.pool;
                // The pool is shared, so offers are synchronized on it.
                synchronized (arrayDeque) {
                    arrayDeque.offer(playbackListener);
                }
                return;
        }
    }

    public LruResourceCache(MediaActionHandler mediaActionHandler) {
        super(500L);
        this.type = 1;
        this.listener = mediaActionHandler;
    }
}

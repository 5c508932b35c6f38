/*
 * Loads UrlModel objects. When a handler is present, each model is first interned through the
 * bounded cache the handler holds. The resulting load request carries the model together with the
 * timeout read from the options.
 */
package app.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import image.decode.Option;
import image.decode.Options;

import app.cache.BoundedCache;
import app.media2.MediaActionHandler;

import java.util.ArrayDeque;

import app.model.LoadRequest;
import app.model.Loader;
import app.model.ModelKey;
import app.model.UrlModel;

public final class TimeoutUrlLoader implements Loader {
    /**
     * Defaults to 2500 when the options carry no value for this key.
     */
    public static final Option TIMEOUT = Option.of(Integer.valueOf(2500), "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final MediaActionHandler modelCache;

    public TimeoutUrlLoader(MediaActionHandler mediaActionHandler) {
        this.modelCache = mediaActionHandler;
    }

    @Override
    public final boolean handles(Object obj) {
        UrlModel model = (UrlModel) obj;
        // Accepts every model; a non-UrlModel argument fails in the cast instead.
        return true;
    }

    @Override
    public final LoadRequest buildLoadRequest(Object obj, int width, int height, Options options) {
        UrlModel model = (UrlModel) obj;
        MediaActionHandler handler = this.modelCache;
        if (handler != null) {
            // Reuse an equal model already in the cache, otherwise remember this one
            ModelKey key = ModelKey.of(model);
            BoundedCache cache = (BoundedCache) handler.target;
            Object cached = cache.get(key);
            ArrayDeque arrayDeque = ModelKey.POOL;
            synchronized (arrayDeque) {
                // The lookup key is returned to the pool right after use; a fresh key is taken
                // from ModelKey.of for the put.
                arrayDeque.offer(key);
            }
            UrlModel cachedModel = (UrlModel) cached;
            if (cachedModel == null) {
                cache.put(ModelKey.of(model), model);
            } else {
                // Equal models collapse to the first cached instance, so later requests share it.
                model = cachedModel;
            }
        }
        // The timeout is read through TIMEOUT, so an options object without it uses 2500.
        return new LoadRequest(model, new HttpUrlFetcher(model, ((Integer) options.get(TIMEOUT)).intValue()));
    }
}

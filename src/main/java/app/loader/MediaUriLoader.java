/*
 * Loads media URIs by handing each request to a MediaUriFetcher. The loader keeps the File and Uri
 * loaders it was given, so the fetcher can pick between them later. Requests are keyed by the URI
 * itself.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.lorvalin.mic.jieli.util.DeviceManager;

import image.decode.Options;

import app.model.LoadRequest;
import app.model.Loader;

import app.key.SourceKey;

public final class MediaUriLoader implements Loader {
    public final Loader fileLoader;
    public final Context context;
    public final Class modelClass;
    public final Loader uriLoader;

    public MediaUriLoader(Context context, Loader fileLoader, Loader uriLoader, Class cls) {
        // Only the application context is kept, so the loader does not retain the caller's
        // context.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.modelClass = cls;
    }

    // Only media URIs on API 29 and above are handled here
    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= 29 && DeviceManager.isMediaUri(uri);
    }

    @Override
    public final LoadRequest buildLoadRequest(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // Width, height and options are passed through unchanged; the fetcher, not this loader,
        // decides which delegate to use.
        return new LoadRequest(new SourceKey(uri), new MediaUriFetcher(this.context, this.fileLoader, this.uriLoader, uri, width, height, options, this.modelClass));
    }
}

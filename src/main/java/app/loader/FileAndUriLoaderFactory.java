/*
 * Shared base for loader factories that resolve a model class into a MediaUriLoader. build asks
 * the registry for File and Uri loaders that produce that class and hands both to the new loader.
 * teardown holds nothing to release.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import app.model.LoaderRegistry;
import app.model.Loader;
import app.model.LoaderFactory;

public abstract class FileAndUriLoaderFactory implements LoaderFactory {
    public final Context context;
    public final Class modelClass;

    public FileAndUriLoaderFactory(Context context, Class cls) {
        this.context = context;
        this.modelClass = cls;
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        Class cls = this.modelClass;
        // Both delegate loaders are built for the same model class, so the fetcher can switch
        // between a file path and a URI without converting its output.
        return new MediaUriLoader(this.context, registry.build(File.class, cls), registry.build(Uri.class, cls), cls);
    }

    @Override
    public final void teardown() {
    }
}

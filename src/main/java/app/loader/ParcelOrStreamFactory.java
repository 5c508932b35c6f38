/*
 * Selects the model class once at construction, so the shared build in FileAndUriLoaderFactory
 * wires loaders for that class.
 */
package app.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ParcelOrStreamFactory extends FileAndUriLoaderFactory {
    // Type 1 loads input streams, any other value loads file descriptors
    public ParcelOrStreamFactory(Context context, int type) {
        super(context, type != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}

/*
 * Turns loaded bytes into the data type a loader hands on: getType names that type, wrapBytes makes
 * it (app.preview.TaskDispatcher: a ByteBuffer for kind 14, otherwise an InputStream).
 */
package loader;

public interface ByteArrayConverter {
    Class getType();

    Object wrapBytes(byte[] bytes);
}

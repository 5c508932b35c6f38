/*
 * Contract for writing a value to a file under given options, returning a boolean result.
 */
package image.decode;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object obj, File file, Options options);
}

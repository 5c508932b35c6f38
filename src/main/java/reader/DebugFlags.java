/*
 * Reads an image header byte by byte: one unsigned byte, two bytes big-endian, or skips ahead
 * (app.preview.TaskDispatcher reads them from an InputStream).
 */
package reader;

import java.io.IOException;

public interface DebugFlags {
    short readShort() throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long count) throws IOException;
}

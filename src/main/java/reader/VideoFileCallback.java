/*
 * Thrown by the header readers of app.preview.TaskDispatcher when the stream ends before the bytes
 * they need.
 */
package reader;

import java.io.IOException;

public final class VideoFileCallback extends IOException {
    public VideoFileCallback() {
        super("Unexpectedly reached end of a file");
    }
}

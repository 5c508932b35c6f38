/*
 * Destination of log messages at a java.util.logging level, with or without a throwable.
 */
package logging;

import java.util.logging.Level;

public interface LogSink {
    void log(Level level, String message);

    void logThrowable(Level level, String message, Throwable thrown);
}

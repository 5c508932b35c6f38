/*
 * Sends log messages to Android's Log.println, mapping java.util.logging levels to Android
 * priorities. The single buffer field holds either the tag string or a queue of up to 10
 * LogRecords, depending on which constructor ran. The two logging methods cast it to String, and
 * isEmpty2 and pollRecord cast it to Queue, so each instance only supports the methods that match
 * its constructor.
 */
package app.recorder;

import android.util.Log;

import logging.LogSink;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Prints messages through {@link Log#println(int, String, String)}, using the
 * held tag. When created without a tag it holds a bounded queue of records instead.
 */
public class AndroidLogHandler implements LogSink {
    public Object buffer;

    public AndroidLogHandler(String tagPrefix) {
        buffer = tagPrefix;
    }

    public AndroidLogHandler() {
        buffer = new ArrayBlockingQueue<LogRecord>(10);
    }

    @Override
    public void log(Level level, String message) {
        // Level.OFF has the highest level value, so without this check it would map to Log.ERROR
        // and be printed.
        if (level != Level.OFF) {
            Log.println(toLogPriority(level), (String) buffer, message);
        }
    }

    @Override
    public void logThrowable(Level level, String message, Throwable thrown) {
        if (level != Level.OFF) {
            // The stack trace text follows the message on a new line, so both go out as one log
            // entry.
            Log.println(toLogPriority(level), (String) buffer,
                    message + "\n" + Log.getStackTraceString(thrown));
        }
    }

    public boolean isEmpty2() {
        return ((Queue<LogRecord>) buffer).isEmpty();
    }

    /**
     * Maps by integer threshold, using the standard level values: FINER (400) gives VERBOSE, FINE
     * (500) gives DEBUG, INFO (800) gives INFO, WARNING (900) gives WARN and SEVERE (1000) gives
     * ERROR.
     */
    public int toLogPriority(Level level) {
        final int value = level.intValue();
        if (value < 800) {
            if (value < 500) {
                return Log.VERBOSE;
            }
            return Log.DEBUG;
        }
        if (value < 900) {
            return Log.INFO;
        }
        if (value < 1000) {
            return Log.WARN;
        }
        return Log.ERROR;
    }

    public LogRecord pollRecord() {
        // Returns null when the queue is empty.
        LogRecord record = ((Queue<LogRecord>) buffer).poll();
        return record;
    }
}

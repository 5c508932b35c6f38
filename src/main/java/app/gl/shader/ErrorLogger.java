/*
 * Builds log text for a ShaderException under a shared static lock. It walks the cause chain, and
 * if any link is an UnknownHostException it shortens the text to a no-network note; otherwise it
 * uses the full stack trace with tabs turned into four spaces.
 */
package app.gl.shader;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public abstract class ErrorLogger {

    public static final Object lock = new Object();

    public static void logError(String message, ShaderException exception) {
        String details;
        synchronized (lock) {
            Throwable throwable = exception;
            boolean noNetwork;
            // Example: if the exception's cause's cause is an UnknownHostException, noNetwork is
            // true; if the chain ends in null without one, it is false.
            while (true) {
                if (throwable == null) {
                    noNetwork = false;
                    break;
                }
                if (throwable instanceof UnknownHostException) {
                    noNetwork = true;
                    break;
                }
                throwable = throwable.getCause();
            }
            if (noNetwork) {
                details = "UnknownHostException (no network)";
            } else {
                details = Log.getStackTraceString(exception).trim().replace("\t", "    ");
            }
        }
        if (!TextUtils.isEmpty(details)) {
            details = details.replace("\n", "\n  ");
        }
        synchronized (lock) {
        }
    }
}

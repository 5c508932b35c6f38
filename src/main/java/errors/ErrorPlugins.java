/*
 * Reports an error by printing its stack trace and then passing it to the current thread's
 * uncaught-exception handler.
 */
package errors;

import ga.d_2;

import u9.b_2;
import u9.c_2;
import u9.e;

public final class ErrorPlugins {
    public static void onError(Throwable th) {
        Throwable error;
        // A null argument is replaced by the Throwable that d_2.a builds from a fixed message, so
        // the handler never receives null.
        if (th == null) {
            error = d_2.a("onError called with a null Throwable.");
        } else {
            // Throwables of the listed types are passed on unchanged; any other type is wrapped in
            // e before it is reported.
            boolean z = true;
            if (!(th instanceof c_2)) {
                if (!(th instanceof b_2)) {
                    if (!(th instanceof IllegalStateException)) {
                        if (!(th instanceof NullPointerException)) {
                            if (!(th instanceof IllegalArgumentException)) {
                                if (!(th instanceof u9.a_2)) {
                                    z = false;
                                }
                            }
                        }
                    }
                }
            }
            if (!z) {
                error = new e(th);
            } else {
                error = th;
            }
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // The handler is called directly and the error is never thrown, so this method returns
        // normally unless the handler throws.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}

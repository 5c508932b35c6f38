// Stand-in for the JieLi DV SDK's main-thread poster.
package com.jieli.lib.dv.control.utils;

import android.os.Handler;
import android.os.Looper;

public class ClientContext {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }
}

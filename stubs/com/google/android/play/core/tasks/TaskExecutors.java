// Stands in for Play Core's TaskExecutors: MAIN_THREAD runs on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
}

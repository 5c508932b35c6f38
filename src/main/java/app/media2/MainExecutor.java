/*
 * Runs submitted tasks on the Looper of the thread that constructs it, and hands out one shared
 * scheduler built around a lazily created instance.
 */
package app.media2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import s9.g;

/**
 * Executor that posts to the looper of the creating thread, also exposed as a scheduler.
 */
public class MainExecutor implements Executor {
	public static MainExecutor instance;

	public final g scheduler;
	public final Handler handler;

	public MainExecutor() {
		// Looper.myLooper belongs to the constructing thread, so the first getScheduler call must
		// come from a thread that has a looper.
		handler = new Handler(Looper.myLooper());
		// reading the field makes sure ja.a_2 is initialized first
		g unused = ja.a_2.a;
		scheduler = new da.d_2(this, false, false);
	}

	/**
	 * Synchronized so concurrent first calls still create only one instance.
	 */
	public static synchronized g getScheduler() {
		if (instance == null) {
			instance = new MainExecutor();
		}
		return instance.scheduler;
	}

	@Override
	public void execute(@NonNull Runnable runnable) {
		handler.post(runnable);
	}
}

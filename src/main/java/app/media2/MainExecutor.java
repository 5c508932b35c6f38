/*
 * Runs submitted tasks on the Looper of the thread that constructs it, and hands out one shared
 * scheduler built around a lazily created instance.
 */
package app.media2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Executor that posts to the looper of the creating thread, also exposed as a scheduler.
 */
public class MainExecutor implements Executor {
	public static MainExecutor instance;

	public final Scheduler scheduler;
	public final Handler handler;

	public MainExecutor() {
		// Looper.myLooper belongs to the constructing thread, so the first getScheduler call must
		// come from a thread that has a looper.
		handler = new Handler(Looper.myLooper());
		scheduler = Schedulers.from(this, false, false);
	}

	/**
	 * Synchronized so concurrent first calls still create only one instance.
	 */
	public static synchronized Scheduler getScheduler() {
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

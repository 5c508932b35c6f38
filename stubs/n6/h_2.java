// Stands in for Play Core's on-success listener entry (shrunk to n6.h_2): runs the listener on its executor.
package n6;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public class h_2 {
    private final Executor executor;
    private final OnSuccessListener listener;

    public h_2(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void a(Task<?> task) {
        executor.execute(() -> listener.onSuccess(task.getResult()));
    }
}

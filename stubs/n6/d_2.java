// Stands in for Play Core's TaskExecutors (shrunk to n6.d_2): a runs on the main thread.
package n6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}

/*
 * ThreadFactory that names each new thread glide-<name>-thread-<n>, where n counts up from 0 for
 * each factory instance.
 */
package app.thread;

import com.blankj.utilcode.util.n_2;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public int threadNum = 0;
    public final String name;
    public final boolean preserveThreadGroup;

    public NamedThreadFactory(String name, boolean preserveThreadGroup) {
        this.name = name;
        this.preserveThreadGroup = preserveThreadGroup;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        // Because the method is synchronized, the counter stays unique under concurrent calls; for
        // example, name "disk" gives glide-disk-thread-0, then glide-disk-thread-1.
        Thread result = new n_2(this, runnable,
                "glide-" + name + "-thread-" + threadNum, 1);
        threadNum++;
        return result;
    }
}

/*
 * At class load, derives a thread count from the cpuN entries under the system CPU directory,
 * falling back to the runtime processor count. Also defines a thread pool with zero keep-alive
 * whose queue holds at most 100 pending tasks. Each task acquires and releases the executor's lock
 * just before it runs.
 */
package cpu;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public final class CpuBoundExecutor extends ThreadPoolExecutor {
    public static final int CPU_COUNT;

    static {
        final Pattern CPU_THREAD_NAME_PATTERN = Pattern.compile("cpu[0-9]+");
        int cpu_count = 0;
        try {
            File cpuDir = new File("/sys/devices/system/cpu/");
            // listFiles returns null when the path is not a readable directory, which leaves the
            // count at 0.
            File[] cpus = cpuDir.listFiles(new CpuDirFilter(CPU_THREAD_NAME_PATTERN));
            if (cpus != null) {
                cpu_count = cpus.length;
            }
        } catch (SecurityException ignore) {
            cpu_count = 0;
        }

        // A count of zero, from a missing directory or a security exception, falls back to
        // availableProcessors.
        if (cpu_count <= 0) {
            cpu_count = Runtime.getRuntime().availableProcessors();
        }

        // Four cpu entries give 1 + 4 * 2 = 9.
        CPU_COUNT = cpu_count > 0 ? (1 + cpu_count * 2) : 1;
    }

    public final ReentrantLock lock = new ReentrantLock();

    public CpuBoundExecutor(int size, int maxSize) {
        super(size, maxSize, 0L, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(100)
        );

        lock.newCondition();
    }

    @Override
    public final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        lock.lock();
        lock.unlock();
    }
}

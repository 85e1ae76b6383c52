/*
 * Creates threads whose names combine an optional name, a pool number drawn from a counter shared
 * by every factory, and a per-factory thread number starting at 1. Each thread is forced to be
 * non-daemon with normal priority.
 */
package task.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 创建Thread线程的时候添加名字
 */
public class NamedThreadFactory implements ThreadFactory {
    final ThreadGroup group;
    final AtomicInteger threadCount = new AtomicInteger(1);
    final String namePrefix;

    private static final AtomicInteger poolCount = new AtomicInteger(1);

    public NamedThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        namePrefix = "IoE-"
                + poolCount.getAndIncrement()
                + "-t-";
    }

    public NamedThreadFactory(String name) {
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // For example, the first factory built with "serialize" names threads serialize-IoE-1-t-1,
        // serialize-IoE-1-t-2 and so on.
        namePrefix = name + "-IoE-" + poolCount.getAndIncrement() + "-t-";
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r,
                namePrefix + threadCount.getAndIncrement(),
                0);
        // Reset explicitly because a new thread inherits daemon status and priority from the
        // thread that creates it.
        if (t.isDaemon())
            t.setDaemon(false);
        if (t.getPriority() != Thread.NORM_PRIORITY)
            t.setPriority(Thread.NORM_PRIORITY);
        return t;

    }
}

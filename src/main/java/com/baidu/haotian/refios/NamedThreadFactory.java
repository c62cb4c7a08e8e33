/*
 * Creates non-daemon threads for executors, naming them per factory instance and giving each the
 * factory's fixed priority.
 */
package com.baidu.haotian.refios;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    /**
     * Thread.NORM_PRIORITY is 5, so this is 10, the highest priority Thread accepts.
     */
    public static final int HIGH_PRIORITY = Thread.NORM_PRIORITY + 5;
    public static final int DEFAULT_PRIORITY = Thread.NORM_PRIORITY;
    public static final int MAX_PRIORITY_VALUE = 20;
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final AtomicInteger threadNumber;
    public String namePrefix;
    public int priority;

    public NamedThreadFactory(int i) {
        this.threadNumber = new AtomicInteger(1);
        // Each factory claims the next global pool number. The first factory gets "sec-1-thread-",
        // and its threads are named "sec-1-thread-1", "sec-1-thread-2" and so on.
        this.namePrefix = "sec-" + POOL_NUMBER.getAndIncrement() + "-thread-";
        this.priority = i;
    }

    public NamedThreadFactory() {
        this(DEFAULT_PRIORITY);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.namePrefix + this.threadNumber.getAndIncrement());
        // New threads inherit daemon status from their creator; clearing it lets them keep the JVM
        // alive.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // A priority outside 1 to 10 makes setPriority throw IllegalArgumentException.
        if (this.priority != DEFAULT_PRIORITY) {
            thread.setPriority(this.priority);
        } else {
            thread.setPriority(DEFAULT_PRIORITY);
        }
        return thread;
    }
}

package com.bellabex.aidianji.manager;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolManagerKT {
    public static final Companion Companion = new Companion();
    private final int CORE_POOL_SIZE;
    private final int CPU_COUNT;
    private final long KEEP_ALIVE_TIME;
    private final int MAXIMUM_POOL_SIZE;
    private final int QUEUE_SIZE;
    private HashMap<String, ThreadPoolExecutor> threadPoolMap;

    public static final class Companion {
        private Companion() {
        }

        public final ThreadPoolManagerKT getInstance() {
            return SingleHolder.INSTANCE.getSINGLE_HOLDER();
        }
    }

    public static final class SingleHolder {
        public static final SingleHolder INSTANCE = new SingleHolder();
        private static final ThreadPoolManagerKT SINGLE_HOLDER = new ThreadPoolManagerKT();

        private SingleHolder() {
        }

        public final ThreadPoolManagerKT getSINGLE_HOLDER() {
            return SINGLE_HOLDER;
        }
    }

    /**
     * Example with 4 processors: core 5, maximum 9, queue 128. Threads beyond the core size start
     * only once the queue is full. With 9 busy and 128 queued, execute rejects the task.
     */
    private ThreadPoolManagerKT() {
        this.threadPoolMap = new HashMap<>();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        this.CPU_COUNT = availableProcessors;
        this.CORE_POOL_SIZE = availableProcessors + 1;
        this.MAXIMUM_POOL_SIZE = (availableProcessors * 2) + 1;
        this.KEEP_ALIVE_TIME = 60L;
        this.QUEUE_SIZE = 128;
    }

    private final ThreadPoolExecutor getThreadPool(String tag) {
        ThreadPoolExecutor threadPoolExecutor = this.threadPoolMap.get(tag);
        if (threadPoolExecutor == null) {
            threadPoolExecutor = new ThreadPoolExecutor(this.CORE_POOL_SIZE, this.MAXIMUM_POOL_SIZE, this.KEEP_ALIVE_TIME, TimeUnit.SECONDS, new ArrayBlockingQueue(this.QUEUE_SIZE), Executors.defaultThreadFactory());
            // Core threads also end after 60 s idle, so an unused pool holds no threads.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            this.threadPoolMap.put(tag, threadPoolExecutor);
        }
        return threadPoolExecutor;
    }

    public final void addTask(String tag, Runnable runnable) {
        getThreadPool(tag).execute(runnable);
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones. A later addTask with the same
     * tag creates a fresh pool.
     */
    public final void exitThreadPool(String tag) {
        ThreadPoolExecutor threadPoolExecutor = this.threadPoolMap.get(tag);
        if (threadPoolExecutor != null) {
            threadPoolExecutor.shutdownNow();
            this.threadPoolMap.remove(tag);
        }
    }

    /**
     * Only tasks still waiting in the queue can be removed, not running ones. Looking up an
     * unknown tag creates a new pool for it.
     */
    public final void removeTask(String tag, Runnable runnable) {
        ThreadPoolExecutor threadPool = getThreadPool(tag);
        if (threadPool != null) {
            BlockingQueue queue = threadPool.getQueue();
            if (queue == null) {
                return;
            }
            queue.remove(runnable);
        }
    }
}

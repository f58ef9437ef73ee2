/*
 * Lazily builds one shared pool, a fixed-size ThreadPoolExecutor wrapped as ThreadPoolI, whose
 * execute and submit pass tasks straight to the executor.
 */
package com.fendafen.zzss480.thread;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工厂
 */
public class ThreadFactory {

    /**
     * Processor count, but at least 2: 8 cores give 8 threads and 1 core gives 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    private static ThreadPoolI defaultNormalPool;

    /**
     * 默认的普通线程池（第一次使用时创建）
     */
    public static synchronized ThreadPoolI getDefaultNormalPool() {
        if (defaultNormalPool == null) {
            defaultNormalPool = new NormalThreadPool(CORE_POOL_SIZE);
        }
        return defaultNormalPool;
    }

    private static class NormalThreadPool extends AbstractThreadPool {

        private final ThreadPoolExecutor executor;

        NormalThreadPool(int size) {
            // Core size equals maximum size and the queue is unbounded, so extra tasks wait in the
            // queue rather than adding threads.
            executor = new ThreadPoolExecutor(size, size, 60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), runnable -> {
                        Thread thread = new Thread(runnable, "zzss-normal-pool");
                        // Daemon threads do not keep the JVM alive.
                        thread.setDaemon(true);
                        return thread;
                    });
            // Idle threads, core ones included, exit after 60 seconds and are recreated on demand.
            executor.allowCoreThreadTimeOut(true);
        }

        @Override
        public void execute(Runnable runnable) {
            executor.execute(runnable);
        }

        @Override
        public Future<?> submit(Runnable runnable) {
            return executor.submit(runnable);
        }
    }
}

package com.fendafen.zzss480.thread;

import java.lang.reflect.Method;
import java.util.concurrent.Future;

public abstract class AbstractThreadPool implements ThreadPoolI {

    /**
     * Looks up a public no-argument method by name on each run, so a wrong name or signature shows
     * up only when the task executes. Failures are rethrown as unchecked exceptions from run().
     */
    private Runnable constructRunnable(final Object obj, final String method) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    Method metd = obj.getClass().getMethod(method);
                    metd.invoke(obj);
                }
                catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        return runnable;
    }

    @Override
    public void execute(Object obj, String method) {
        execute(constructRunnable(obj, method));
    }

    @Override
    public boolean stopTask(Future<?> future) {
        // An already-cancelled future returns true without a second cancel call. cancel(true) may
        // interrupt a running task.
        if (future.isCancelled()) {
            return true;
        }
        return future.cancel(true);
    }

    @Override
    public Future<?> submit(Object obj, String method) {
        return submit(constructRunnable(obj, method));
    }

}

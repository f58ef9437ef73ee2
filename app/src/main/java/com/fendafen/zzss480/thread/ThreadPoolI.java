package com.fendafen.zzss480.thread;

import java.util.concurrent.Future;

/**
 * The Object/String overloads run a public no-argument method found by name. Implementations only
 * need to provide the Runnable forms.
 */
public interface ThreadPoolI {

    /**
     * method execute without result
     * @param runnable
     */
    void execute(Runnable runnable);

    /**
     * method execute without result
     * @param obj 执行带无参方法的对象
     * @param method
     */
    void execute(Object obj, String method);

    /**
     * stop task
     * @param future
     * @return
     */
    boolean stopTask(Future<?> future);

    /**
     * method execute with result
     * @param runnable
     * @return
     */
    Future<?> submit(Runnable runnable);

    /**
     * method execute with result
     * @param obj 执行带无参方法的对象
     * @param method
     * @return
     */
    Future<?> submit(Object obj, String method);

}

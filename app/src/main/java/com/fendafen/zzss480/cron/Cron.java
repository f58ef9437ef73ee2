/*
 * Base for periodic jobs: start() schedules an internal wrapper task on a new single-thread
 * executor at a fixed rate, with the first run immediate, and each tick calls the subclass's
 * run(). The wrapper and pause()/resume() coordinate through the volatile state field and the
 * monitor object. A tick that finds the state paused sets locked and waits on object until
 * resume() switches the state back and notifies.
 */
package com.fendafen.zzss480.cron;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

abstract public class Cron implements Runnable {
    // 未开始
    public static final int CRON_STATE_NONE = 0;
    // 开始
    public static final int CRON_STATE_RUNNING = 1;
    // 暂停
    public static final int CRON_STATE_PAUSE = 2;


    private volatile int state = CRON_STATE_NONE;

    private final Object object = new Object();

    private boolean locked = false;

    private final Runnable timerTask = new Runnable() {
        @Override
        public synchronized void run() {
            // while paused, block here until resume() wakes us up
            synchronized (object) {
                // The state is checked once per tick; after a wake-up, the tick goes on to run the
                // job.
                if (state == CRON_STATE_PAUSE) {
                    locked = true;
                    try {
                        object.wait();
                    }
                    catch (InterruptedException ignore) {
                    }
                }
            }

            Cron.this.run();
        }
    };

    private final long period;

    public Cron(long period) {
        this.period = period;
    }

    public long getPeriod() {
        return period;
    }

    public int getState() {
        return state;
    }

    public synchronized void pause() {
        state = CRON_STATE_PAUSE;
    }

    public synchronized void resume() {
        state = CRON_STATE_RUNNING;

        synchronized (object) {
            if (locked) {
                object.notifyAll();
            }
        }
    }

    public synchronized void start() {
        try {
            // Each call creates its own executor; period is read as milliseconds.
            new ScheduledThreadPoolExecutor(1).scheduleAtFixedRate(
                    timerTask,
                    0,
                    period,
                    TimeUnit.MILLISECONDS);
            state = CRON_STATE_RUNNING;
        }
        catch (InternalError error) {

        }
    }
}

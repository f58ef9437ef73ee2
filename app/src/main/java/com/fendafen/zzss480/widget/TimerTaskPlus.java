/*
 * Wraps task() as a Runnable that runs it only while enabled, so setEnableTask(false) turns later
 * runs into no-ops without unscheduling it.
 */
package com.fendafen.zzss480.widget;

public abstract class TimerTaskPlus implements Runnable {
    private boolean enableTask = true;

    public TimerTaskPlus() {

    }

    public abstract void task();

    @Override
    public void run() {
        if (this.enableTask) {
            task();
        }
    }

    public void setEnableTask(boolean enableTask) {
        this.enableTask = enableTask;
    }
}

/*
 * run() calls task() only while the enable flag, true by default, is set, so scheduled runs can be
 * muted.
 */
package com.fendafen.zzss480.thread;

public abstract class TimerTaskPlus implements Runnable {

    private boolean enableTask = true;

    public void setEnableTask(boolean enableTask) {
        this.enableTask = enableTask;
    }

    public abstract void task();

    @Override
    public void run() {
        if(enableTask) {
            task();
        }
    }
}

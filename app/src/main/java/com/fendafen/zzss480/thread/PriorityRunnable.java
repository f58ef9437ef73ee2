/*
 * Runnable whose run method simply delegates to the subclass's doSth.
 */
package com.fendafen.zzss480.thread;

/**
 * 交给线程池的任务，子类在 doSth 里做事
 */
public abstract class PriorityRunnable implements Runnable {

    public abstract void doSth();

    @Override
    public void run() {
        doSth();
    }
}

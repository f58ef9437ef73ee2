/*
 * Process-wide event bus. post pushes into one subject, and register filters it by class with
 * ofType, so a subscriber also receives subclasses of its type. It receives only events posted
 * after it registered.
 */
package com.fendafen.zzss480.rxbus;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：post 的事件交给注册了该事件类型的订阅者（在 post 的线程上）
 */
public class RxBus {

    private static volatile RxBus instance;

    /**
     * SerializedSubject orders onNext calls that arrive from several threads.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 订阅某一类型的事件，不用时调用返回值的 unsubscribe()
     */
    public <T> Subscription register(Class<T> eventType, Action1<T> action) {
        return bus.ofType(eventType).subscribe(action);
    }
}

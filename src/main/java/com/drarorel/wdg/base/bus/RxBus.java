/*
 * Process-wide event bus built on a single PublishSubject. post pushes any object, and
 * toObservable filters that one stream by class.
 */
package com.drarorel.wdg.base.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 发出的事件交给按类型订阅的观察者
 */
public class RxBus {
    /**
     * Double-checked locking in getDefault; volatile makes the instance one thread creates visible
     * to the others.
     */
    private static volatile RxBus defaultInstance;

    private final Subject<Object> bus;

    public RxBus() {
        // toSerialized lets post be called from several threads at once. As a PublishSubject, the
        // bus delivers to a subscriber only the events posted after it subscribed.
        bus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 发送一个事件
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 只接收 eventType 类型的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes instances of subclasses of eventType.
        return bus.ofType(eventType);
    }
}

package com.ellazo.tornefen.ui.module.live.receiver;

import java.util.ArrayList;
import java.util.List;

public class ObserverUtils {

    /**
     * 注册/取消注册观察者
     * @param observers 观察者列表
     * @param observer 观察者
     * @param register true:注册 false:取消注册
     * @param <T> 类型
     */
    public static <T>void registerObservers(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        // A null list or observer makes this a no-op. Duplicates are not checked, so registering
        // twice adds two entries.
        if (observers == null || observer == null) {
            return;
        }
        if (register) {
            observers.add(observer);
        } else {
            // List.remove drops only the first equal entry.
            observers.remove(observer);
        }
    }

    /**
     * 通知观察者
     * @param observers 注册了的观察者
     * @param data 被观察到的数据
     */
    public static <T> void notifyObservers(List<Observer<T>> observers, T data) {
        if (observers == null || observers.isEmpty()) { return; }
        // Iterates a snapshot, so an observer may register or unregister inside onEvent; such
        // changes apply from the next notify.
        List<Observer<T>> copyObservers = new ArrayList<>(observers.size());
        copyObservers.addAll(observers);
        for (Observer<T> observer : copyObservers) {
            observer.onEvent(data);
        }
    }
}

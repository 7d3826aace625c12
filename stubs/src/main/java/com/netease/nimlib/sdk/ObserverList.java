// Part of the NetEase NIM SDK stand-in: the observers of one event kind. Registering with true adds,
// false removes; an event reaches, through the main looper, the observers still registered then.
package com.netease.nimlib.sdk;

import java.util.ArrayList;
import java.util.List;

public class ObserverList<T> {
    private final List<Observer<T>> observers = new ArrayList<>();

    public synchronized void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public void notify(T event) {
        final List<Observer<T>> targets;
        synchronized (this) {
            targets = new ArrayList<>(observers);
        }
        if (targets.isEmpty()) {
            return;
        }
        NIMClient.post(() -> {
            for (Observer<T> observer : targets) {
                boolean registered;
                synchronized (this) {
                    registered = observers.contains(observer);
                }
                if (registered) {
                    observer.onEvent(event);
                }
            }
        });
    }
}

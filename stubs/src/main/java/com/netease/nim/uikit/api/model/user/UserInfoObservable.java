// Stand-in for the NIM UIKit's UserInfoObservable: the UserInfoObservers registered through
// NimUIKit.getUserInfoObservable(), told when profiles the UIKit fetched arrive.
package com.netease.nim.uikit.api.model.user;

import java.util.ArrayList;
import java.util.List;

public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        observers.remove(observer);
        if (register && observer != null) {
            observers.add(observer);
        }
    }

    public void notifyUserInfoChanged(List<String> accounts) {
        List<UserInfoObserver> targets;
        synchronized (this) {
            targets = new ArrayList<>(observers);
        }
        for (UserInfoObserver observer : targets) {
            observer.onUserInfoChanged(accounts);
        }
    }
}

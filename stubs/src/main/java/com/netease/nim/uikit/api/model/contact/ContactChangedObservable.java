// Stand-in for the NIM UIKit's ContactChangedObservable: holds the ContactChangedObservers registered
// through NimUIKit.getContactChangedObservable(). The SDK stand-in keeps no friend list and reports
// no friend or blacklist changes, so nothing is passed on to them.
package com.netease.nim.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        observers.remove(observer);
        if (register && observer != null) {
            observers.add(observer);
        }
    }
}

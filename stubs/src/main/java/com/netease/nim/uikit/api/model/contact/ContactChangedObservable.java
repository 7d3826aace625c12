// Stand-in for the NIM UIKit's ContactChangedObservable: takes the ContactChangedObservers registered
// through NimUIKit.getContactChangedObservable(). The SDK stand-in keeps no friend list and reports
// no friend or blacklist changes, so nothing is passed on to them and they are not kept.
package com.netease.nim.uikit.api.model.contact;

public class ContactChangedObservable {

    public void registerObserver(ContactChangedObserver observer, boolean register) {
        // no friend or blacklist changes to pass on
    }
}

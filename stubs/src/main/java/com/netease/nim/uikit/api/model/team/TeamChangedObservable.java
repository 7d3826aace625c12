// Stand-in for the NIM UIKit's TeamChangedObservable: takes the team and team member observers
// registered through NimUIKit.getTeamChangedObservable(). The SDK stand-in reports no team or member
// changes, so nothing is passed on to them and they are not kept.
package com.netease.nim.uikit.api.model.team;

public class TeamChangedObservable {

    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        // no team changes to pass on
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        // no member changes to pass on
    }
}

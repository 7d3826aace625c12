// Stand-in for the NIM UIKit's TeamChangedObservable: holds the team and team member observers
// registered through NimUIKit.getTeamChangedObservable(). The SDK stand-in reports no team or member
// changes, so nothing is passed on to them.
package com.netease.nim.uikit.api.model.team;

import java.util.ArrayList;
import java.util.List;

public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        teamObservers.remove(observer);
        if (register && observer != null) {
            teamObservers.add(observer);
        }
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        memberObservers.remove(observer);
        if (register && observer != null) {
            memberObservers.add(observer);
        }
    }
}

// Stand-in for the NetEase NIM SDK's Team: a group chat this account belongs to (or left).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

public class Team implements Serializable {
    private final String id;
    private final boolean myTeam;

    public Team(String id, boolean myTeam) {
        this.id = id;
        this.myTeam = myTeam;
    }

    public String getId() {
        return id;
    }

    public boolean isMyTeam() {
        return myTeam;
    }

    /** Whether the team's messages are muted (TeamService.muteTeam). */
    public boolean mute() {
        return NIMClient.getService(TeamService.class).getNotifyType(id) == TeamMessageNotifyTypeEnum.Mute;
    }
}

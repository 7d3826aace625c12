// Stand-in for the NetEase NIM SDK's TeamService: the teams the in-process IM server (NimServer)
// holds, and the notification mode of each team.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

public class TeamService {
    private final Map<String, TeamMessageNotifyTypeEnum> notifyTypes = new HashMap<>();

    /** The team from the server; 803 when it has none of that id. */
    public InvocationFuture<Team> queryTeam(String teamId) {
        Team team = NimServer.team(teamId, NIMClient.getService(AuthService.class).getAccount());
        return team == null ? InvocationFuture.failed(803) : InvocationFuture.of(team);
    }

    public synchronized InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        notifyTypes.put(teamId, notifyType);
        return InvocationFuture.of(null);
    }

    public synchronized TeamMessageNotifyTypeEnum getNotifyType(String teamId) {
        TeamMessageNotifyTypeEnum type = notifyTypes.get(teamId);
        return type == null ? TeamMessageNotifyTypeEnum.All : type;
    }
}

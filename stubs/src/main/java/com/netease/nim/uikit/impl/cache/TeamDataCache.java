// Stand-in for the NIM UIKit's TeamDataCache: the teams fetched from the SDK's TeamService, by id.
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills only through fetchTeamById, which keeps a team on code 200 with a non-null team and
 * reports success, the team and the code either way.
 */
public class TeamDataCache {
    private static final TeamDataCache instance = new TeamDataCache();

    private final Map<String, Team> teams = new HashMap<>();

    public static TeamDataCache getInstance() {
        return instance;
    }

    public synchronized Team getTeamById(String teamId) {
        return teams.get(teamId);
    }

    /** Asks the SDK for the team, keeps it and answers with it. */
    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team team, Throwable exception) {
                boolean success = code == 200 && team != null;
                if (success) {
                    synchronized (TeamDataCache.this) {
                        teams.put(teamId, team);
                    }
                }
                if (callback != null) {
                    callback.onResult(success, team, code);
                }
            }
        });
    }

    public synchronized void clear() {
        teams.clear();
    }
}

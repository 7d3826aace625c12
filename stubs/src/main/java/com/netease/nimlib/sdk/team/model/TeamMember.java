// Stand-in for the NetEase NIM SDK's TeamMember: a member of a team (the app only passes lists of
// them along).
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class TeamMember implements Serializable {
}

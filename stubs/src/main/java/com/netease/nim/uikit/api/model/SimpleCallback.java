// Stand-in for the NIM UIKit's SimpleCallback: the answer of a UIKit lookup (e.g. TeamDataCache.fetchTeamById).
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}

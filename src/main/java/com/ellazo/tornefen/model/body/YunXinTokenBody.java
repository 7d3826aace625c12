/*
 * Carries a single int refresh flag, which is public and also reachable through accessors.
 */
package com.ellazo.tornefen.model.body;

public class YunXinTokenBody {

    public int refresh;

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

}

/*
 * Lucky-bag draw result holding the participant count, the winner count and a list of winners,
 * each a nested WinUsersBean.
 */
package com.ellazo.tornefen.ui.module.live.model;

import java.util.List;

public class JoinRecordResultModel {

    public int joinNum;
    public int luckyBagId;
    public int winNum;
    /**
     * Null until assigned, because nothing here creates the list.
     */
    public List<WinUsersBean> winUsers;
    public static class WinUsersBean {
        public String phone;
        public String userImg;
        public String userName;
        public int wxUserId;
    }
}

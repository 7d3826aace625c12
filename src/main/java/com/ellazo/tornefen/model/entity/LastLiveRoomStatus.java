/*
 * Three public string fields about a previous live room; nothing here parses or validates them.
 */
package com.ellazo.tornefen.model.entity;

public class LastLiveRoomStatus {

    public String everGetAwardWord;
    public String everGetPrize;
    public String liveVideoId;

}

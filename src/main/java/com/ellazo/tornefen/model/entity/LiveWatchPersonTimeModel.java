/*
 * Holds viewPeople, viewNum and liveVideoId as ints, each defaulting to zero.
 */
package com.ellazo.tornefen.model.entity;

public class LiveWatchPersonTimeModel {
    public int viewPeople;
    public int viewNum;
    public int liveVideoId;
}

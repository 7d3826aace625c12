/*
 * Live word data; endTime is a long, unlike the Strings beside it.
 */
package com.ellazo.tornefen.model.entity;

public class LiveWordModel {

    public String pageTitle;
    public String tokenCode;
    public long endTime;
    public String liveWord;
}

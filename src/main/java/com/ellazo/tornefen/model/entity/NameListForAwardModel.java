/*
 * Two URL strings, stored as given with no format check.
 */
package com.ellazo.tornefen.model.entity;

public class NameListForAwardModel {

    public String url;
    public String liveVideoRecordUrl;
}

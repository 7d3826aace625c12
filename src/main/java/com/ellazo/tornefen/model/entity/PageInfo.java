/*
 * Pairs a page name with a unique id in two public, mutable fields.
 */
package com.ellazo.tornefen.model.entity;

public class PageInfo {
    public String pageName;
    public String uniqueId;

    public PageInfo(String pageName, String uniqueId) {
        this.pageName = pageName;
        this.uniqueId = uniqueId;
    }
}

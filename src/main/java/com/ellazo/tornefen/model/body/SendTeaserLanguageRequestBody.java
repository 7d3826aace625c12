package com.ellazo.tornefen.model.body;

/**
 * Carries a case type, a virtual archive id and name, a type string and a WeChat-style id through
 * plain getters and setters. Every field starts as null.
 */
public class SendTeaserLanguageRequestBody {

    /**
     * A boxed Integer, so it stays null until set; unboxing a null caseType throws
     * NullPointerException.
     */
    private Integer caseType;
    /**
     * virtualArchiveId is kept as a string even though it is an id, so no numeric parsing happens
     * here.
     */
    private String virtualArchiveId;
    private String virtualArchiveName;
    private String type;
    private String wxId;

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public String getVirtualArchiveId() {
        return virtualArchiveId;
    }

    public void setVirtualArchiveId(String virtualArchiveId) {
        this.virtualArchiveId = virtualArchiveId;
    }

    public String getVirtualArchiveName() {
        return virtualArchiveName;
    }

    public void setVirtualArchiveName(String virtualArchiveName) {
        this.virtualArchiveName = virtualArchiveName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}

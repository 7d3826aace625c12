/*
 * Carries one appraisal record as a mutable bean: numeric ids and type and result codes as ints,
 * free-text ratings and the creation time as strings, and one untyped option field. Getters and
 * setters pass values straight through. The only derived reading is isTrueHouse, which turns the
 * string houseTrueAndFalse into a boolean.
 */
package com.ellazo.tornefen.ui.module.im.model;

public class EvaluateResult {

    private int id;
    private int wxUserId;
    private int archiveId;
    private int archiveSource;
    private int atId;
    private int appraiseType;
    private String appraiseContent;
    private int adId;
    private int level;
    /**
     * Kept as a string rather than a boolean. isTrueHouse interprets it, so callers that need a
     * yes/no answer should use that method instead of comparing the raw text.
     */
    private String houseTrueAndFalse;
    private String serveManner;
    private String profession;
    private String jobFigure;
    private int appraiseResult;
    /**
     * Stored as text exactly as supplied; nothing here parses or validates its format.
     */
    private String createTime;
    /**
     * Typed as Object, so it can hold any value shape, and callers must check or cast it
     * themselves.
     */
    private Object houseFakeOption;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWxUserId() {
        return wxUserId;
    }

    public void setWxUserId(int wxUserId) {
        this.wxUserId = wxUserId;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public int getArchiveSource() {
        return archiveSource;
    }

    public void setArchiveSource(int archiveSource) {
        this.archiveSource = archiveSource;
    }

    public int getAtId() {
        return atId;
    }

    public void setAtId(int atId) {
        this.atId = atId;
    }

    public int getAppraiseType() {
        return appraiseType;
    }

    public void setAppraiseType(int appraiseType) {
        this.appraiseType = appraiseType;
    }

    public String getAppraiseContent() {
        return appraiseContent;
    }

    public void setAppraiseContent(String appraiseContent) {
        this.appraiseContent = appraiseContent;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getHouseTrueAndFalse() {
        return houseTrueAndFalse;
    }

    public void setHouseTrueAndFalse(String houseTrueAndFalse) {
        this.houseTrueAndFalse = houseTrueAndFalse;
    }

    /**
     * Returns true only when houseTrueAndFalse is "1". Calling equalsIgnoreCase on the literal
     * means a null field yields false instead of throwing. Values such as "0", "" or " 1" also
     * yield false.
     */
    public boolean isTrueHouse() {
        return "1".equalsIgnoreCase(houseTrueAndFalse);
    }

    public String getServeManner() {
        return serveManner;
    }

    public void setServeManner(String serveManner) {
        this.serveManner = serveManner;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getJobFigure() {
        return jobFigure;
    }

    public void setJobFigure(String jobFigure) {
        this.jobFigure = jobFigure;
    }

    public int getAppraiseResult() {
        return appraiseResult;
    }

    public void setAppraiseResult(int appraiseResult) {
        this.appraiseResult = appraiseResult;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getHouseFakeOption() {
        return houseFakeOption;
    }

    public void setHouseFakeOption(Object houseFakeOption) {
        this.houseFakeOption = houseFakeOption;
    }
}

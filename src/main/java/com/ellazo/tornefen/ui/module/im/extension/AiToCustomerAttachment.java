/*
 * Holds four text fields of an AI-to-customer chat card and maps them to and from the attachment's
 * JSON payload. The subtype number comes from the caller through the package-private constructor,
 * so only code in this package can create one. parseData fills the fields through their setters,
 * and packData writes them back under the same four keys.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class AiToCustomerAttachment extends CustomAttachment {
    /**
     * JSON keys. The spelling aiConsulteTtle must match the sender exactly, since lookups are
     * case- and spelling-sensitive.
     */
    private static final String AIHEADURL = "aiHeadUrl";
    private static final String AICUSTOMCONTENT = "aiCustomContent";
    private static final String AICONSULTETTLE = "aiConsulteTtle";
    private static final String AITITLE = "aiTitle";
    //头像
    private String aiHeadUrl;
    private String aiCustomContent;
    private String aiConsulteTtle;
    private String aiTitle;

    public String getAiCustomContent() {
        return aiCustomContent;
    }

    public void setAiCustomContent(String aiCustomContent) {
        this.aiCustomContent = aiCustomContent;
    }

    public String getAiHeadUrl() {
        return aiHeadUrl;
    }

    public void setAiHeadUrl(String aiHeadUrl) {
        this.aiHeadUrl = aiHeadUrl;
    }

    public String getAiTitle() {
        return aiTitle;
    }

    public void setAiTitle(String aiTitle) {
        this.aiTitle = aiTitle;
    }

    public String getAiConsulteTtle() {
        return aiConsulteTtle;
    }

    public void setAiConsulteTtle(String aiConsulteTtle) {
        this.aiConsulteTtle = aiConsulteTtle;
    }


    AiToCustomerAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // Each absent key sets its field to null, overwriting any value set earlier.
        setAiTitle(jsonObject.getString(AITITLE));
        setAiConsulteTtle(jsonObject.getString(AICONSULTETTLE));
        setAiCustomContent(jsonObject.getString(AICUSTOMCONTENT));
        setAiHeadUrl(jsonObject.getString(AIHEADURL));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(AIHEADURL, aiHeadUrl);
        data.put(AICUSTOMCONTENT, aiCustomContent);
        data.put(AICONSULTETTLE, aiConsulteTtle);
        data.put(AITITLE, aiTitle);
        return data;
    }
}

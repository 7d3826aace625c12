/*
 * Warning-step message carrying a title, content, a secret nickname, a secret avatar and a message
 * type, each mapped to its own JSON key. The subtype number comes from the caller through the
 * package-private constructor. parseData and packData read and write the same five key constants,
 * so a payload packed here parses back into equal fields.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class CompatWarnStepAttachment extends CustomAttachment {

    private final String TITLE = "TITLE";

    private final String CONTENT = "CONTENT";

    private String title;

    private String content;

    /**
     * Keys are case-sensitive and mixed in style: TITLE and CONTENT are upper case, SecretNikeName
     * and SecretHeader are camel case, and msg_type is snake case. Each must match the sender
     * exactly.
     */
    private final String SECRETNIKENAME = "SecretNikeName";

    private final String SECRETHEADER = "SecretHeader";

    private final String MSG_TYPE= "msg_type";

    private String  SecretNikeName;

    private String  SecretHeader;

    private String msg_type;

    public String getSecretNikeName() {
        return SecretNikeName;
    }

    public void setSecretNikeName(String secretNikeName) {
        SecretNikeName = secretNikeName;
    }

    public String getSecretHeader() {
        return SecretHeader;
    }

    public void setSecretHeader(String secretHeader) {
        SecretHeader = secretHeader;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    CompatWarnStepAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // Each absent key sets its field to null through the setter, overwriting any earlier
        // value.
        setTitle(jsonObject.getString(TITLE));
        setContent(jsonObject.getString(CONTENT));
        setSecretNikeName(jsonObject.getString(SECRETNIKENAME));
        setSecretHeader(jsonObject.getString(SECRETHEADER));
        setMsg_type(jsonObject.getString(MSG_TYPE));
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TITLE, title);
        jsonObject.put(CONTENT, content);
        jsonObject.put(SECRETNIKENAME,SecretNikeName);
        jsonObject.put(SECRETHEADER,SecretHeader);
        jsonObject.put(MSG_TYPE,msg_type);
        return jsonObject;
    }
}

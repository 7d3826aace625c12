/*
 * Wraps the message list: Gson fills it from the JSON key "list" or, if that is absent, "msgList".
 * If neither key is present, list stays null.
 */
package com.ellazo.tornefen.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SystemMassageResult implements Serializable {
    @SerializedName(value = "list", alternate = {"msgList",})
    List<SystemMassageModel> list;

    public List<SystemMassageModel> getList() {
        return list;
    }

    public void setList(List<SystemMassageModel> list) {
        this.list = list;
    }
}

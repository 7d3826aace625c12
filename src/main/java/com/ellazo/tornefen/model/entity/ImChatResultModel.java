/*
 * Wraps a list of ImChatModel entries; the list is stored and returned as given and may be null.
 */
package com.ellazo.tornefen.model.entity;

import java.util.List;

public class ImChatResultModel {
    private List<ImChatModel> list;

    public List<ImChatModel> getList() {
        return list;
    }

    public void setList(List<ImChatModel> list) {
        this.list = list;
    }
}

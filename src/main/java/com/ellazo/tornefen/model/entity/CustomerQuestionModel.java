/*
 * Parses a question-template JSON payload into a title and a list of entries, each holding
 * nlgSubject, nlgContent and nlgId as Strings.
 */
package com.ellazo.tornefen.model.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

/**
 * 问答模板中的问题列表Model
 */
@SuppressWarnings("unused")
public class CustomerQuestionModel {

    private String title;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null or empty input returns null without calling Gson. A JsonSyntaxException is printed and
     * also yields null, so callers must check for null. Gson matches the JSON keys title and list
     * straight to the private fields, so renaming a field changes the key it expects.
     */
    public static CustomerQuestionModel parseJSON(String info) {
        CustomerQuestionModel model = null;
        if (!TextUtils.isEmpty(info)) {
            try {
                Gson gson = new Gson();
                model = gson.fromJson(info, CustomerQuestionModel.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return model;
    }

    /**
     * Gson fills these entries through their private fields; the accessors are for callers reading
     * or editing entries afterwards.
     */
    public static class ListBean {

        private String nlgSubject;
        private String nlgContent;
        private String nlgId;

        public String getNlgSubject() {
            return nlgSubject;
        }

        public void setNlgSubject(String nlgSubject) {
            this.nlgSubject = nlgSubject;
        }

        public String getNlgContent() {
            return nlgContent;
        }

        public void setNlgContent(String nlgContent) {
            this.nlgContent = nlgContent;
        }

        public String getNlgId() {
            return nlgId;
        }

        public void setNlgId(String nlgId) {
            this.nlgId = nlgId;
        }
    }
}

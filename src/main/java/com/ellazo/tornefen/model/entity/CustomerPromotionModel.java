/*
 * Parses a promotion JSON payload into a title and a list of activity entries. Each entry holds a
 * title, button name and route URL.
 */
package com.ellazo.tornefen.model.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

@SuppressWarnings("unused")
public class CustomerPromotionModel {

    private String title;

    private List<ListBean> activityList;

    public List<ListBean> getList() {
        return activityList;
    }

    public void setList(List<ListBean> activityList) {
        this.activityList = activityList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null for null or empty input, and also for malformed JSON after printing the stack
     * trace. Gson maps the JSON key activityList to the field, which getList and setList expose.
     */
    public static CustomerPromotionModel parseJSON(String info) {
        CustomerPromotionModel model = null;
        if (!TextUtils.isEmpty(info)) {
            try {
                Gson gson = new Gson();
                model = gson.fromJson(info, CustomerPromotionModel.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return model;
    }

    public static class ListBean {
        public String activityTitle;
        public String buttonName;
        public String routeUrl;
    }
}

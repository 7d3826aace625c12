/*
 * Catalogues panorama map categories, each pairing a display label, a drawable resource id and a
 * list of keyword tags; how the tags are matched is decided by callers. Constants built with the
 * two-argument constructor get an empty tag list, and BUILDING and IGNORE carry 0 as their
 * resource id.
 */
package com.ellazo.tornefen.ui.module.panoramamap.util;

import com.ellazo.tornefen.R;

import java.util.Arrays;
import java.util.List;

public enum PanoramaTypeEnum {
    METRO("地铁", R.drawable.icon_metro, getStrList("出入口")),
    BUS("公交", R.drawable.icon_bus, getStrList("公交")),
    EDUCATION("教育", R.drawable.icon_education, getStrList("教育", "院校", "幼儿园", "小学", "中学", "初中", "高中", "大学")),
    LIFE("生活", R.drawable.icon_life, getStrList("购物", "商铺", "金融", "银行")),
    MEDICAL("医疗", R.drawable.icon_medical, getStrList("医疗", "诊所")),
    BUILDING("附近小区", 0),
    RELAXATION_DEF("休闲", R.drawable.icon_relaxation),
    IGNORE("过滤信息", 0, getStrList("美食", "丽人", "美容", "美发", "政府机构", "行政单位", "停车场", "生活服务", "医疗;其他", "公司", "企业", "酒店"));
    private String desc;
    private int resId;
    private List<String> tags;

    PanoramaTypeEnum(String desc, int resId, List<String> tags) {
        this.desc = desc;
        this.resId = resId;
        this.tags = tags;
    }

    PanoramaTypeEnum(String desc, int resId) {
        this.desc = desc;
        this.resId = resId;
        this.tags = getStrList();
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array, so callers of getTags
     * cannot add or remove tags; with no arguments the list is empty rather than null.
     */
    public static List<String> getStrList(String... tags) {
        return Arrays.asList(tags);
    }

    public List<String> getTags() {
        return tags;
    }

    public String getDesc() {
        return desc;
    }

    public int getResId() {
        return resId;
    }
}

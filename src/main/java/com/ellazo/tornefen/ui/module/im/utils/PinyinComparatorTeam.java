/*
 * Orders CityItemModel entries by their pinyin syllables, each prefixed with "-" and joined, so
 * [ZHANG, SAN] becomes "-ZHANG-SAN".
 */
package com.ellazo.tornefen.ui.module.im.utils;

import com.ellazo.tornefen.ui.module.im.model.CityItemModel;

import java.util.Comparator;

/**
 * 拼音排序(英文和汉字)
 */
public class PinyinComparatorTeam implements Comparator<CityItemModel> {

    @Override
    public int compare(CityItemModel o1, CityItemModel o2) {
        String str1 = "";
        String str2 = "";
        for (String s : o1.getPinYin()) {
            str1 += "-" + s;
        }
        for (String s : o2.getPinYin()) {
            str2 += "-" + s;
        }
        // Puts CH, SH and ZH initials after all plain C, S and Z ones. Plain compareTo would place
        // -CHEN before -CUI, but these checks return 1, so -CUI comes first. Other pairs fall back
        // to string order, and an empty syllable list yields "", which sorts first.
        if (str1.startsWith("-CH") && !str2.startsWith("-CH") && str2.startsWith("-C")) {
            return 1;
        }
        if (str1.startsWith("-C") && !str1.startsWith("-CH") && str2.startsWith("-CH")) {
            return -1;
        }
        if (str1.startsWith("-SH") && !str2.startsWith("-SH") && str2.startsWith("-S")) {
            return 1;
        }
        if (str1.startsWith("-S") && !str1.startsWith("-SH") && str2.startsWith("-SH")) {
            return -1;
        }
        if (str1.startsWith("-ZH") && !str2.startsWith("-ZH") && str2.startsWith("-Z")) {
            return 1;
        }
        if (str1.startsWith("-Z") && !str1.startsWith("-ZH") && str2.startsWith("-ZH")) {
            return -1;
        }
        return str1.compareTo(str2);
    }
}

/*
 * Immutable pair of a count and the text shown after it. There is no equals override, so instances
 * compare by identity.
 */
package com.ellazo.tornefen.ui.module.im.model;

/**
 * 户型选择项：数量和单位，如 3 和 "室"
 */
public class ChooseSTWYModel {

    private final int num;
    private final String suffix;

    public ChooseSTWYModel(int num, String suffix) {
        this.num = num;
        this.suffix = suffix;
    }

    public int getNum() {
        return num;
    }

    public String getSuffix() {
        return suffix;
    }
}

/*
 * Immutable option made of a number and a text. equals and hashCode both use the two fields, so
 * beans with equal values count as one in sets and as map keys.
 */
package com.ellazo.tornefen.ui.module.im.model;

import android.text.TextUtils;

/**
 * 选择项：序号和文字，序号和文字都相同即为同一项
 */
public class ChoiceBean {

    private final int index;
    private final String label;

    public ChoiceBean(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChoiceBean)) {
            return false;
        }
        ChoiceBean that = (ChoiceBean) o;
        // TextUtils.equals treats two null labels as equal.
        return index == that.index && TextUtils.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        // Example: index 2 with a null label hashes to 62. Equal beans always produce equal
        // hashes.
        return 31 * index + (label == null ? 0 : label.hashCode());
    }
}

/*
 * Immutable pair of a label and its list of level names. The list is stored as passed, so later
 * changes the caller makes to it show through getLevels.
 */
package com.ellazo.tornefen.ui.module.im.model;

import java.util.List;

/**
 * 评价标签及其可选等级
 */
public class EvaluateLabel {

    private final String label;
    private final List<String> levels;

    public EvaluateLabel(String label, List<String> levels) {
        this.label = label;
        this.levels = levels;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getLevels() {
        return levels;
    }
}

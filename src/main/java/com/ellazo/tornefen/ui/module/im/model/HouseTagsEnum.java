/*
 * Maps each tag kind to a fixed pair of Android resource ids, a background drawable and a text
 * color, which callers read through two getters.
 */
package com.ellazo.tornefen.ui.module.im.model;

import com.ellazo.tornefen.R;

public enum HouseTagsEnum {

    /**
     * The first eight constants share one drawable id and one color id, so they look alike. The
     * last three each use a distinct background with white text.
     */
    COOPERATION_TAG(R.drawable.bg_801c88f6_radius_2, R.color.color_1c88f6),
    HOUSE_STATUS_TAG(R.drawable.bg_801c88f6_radius_2, R.color.color_1c88f6),
    HAVE_THE_KEY(R.drawable.bg_801c88f6_radius_2, R.color.color_1c88f6),
    UU_TAG(R.drawable.bg_801c88f6_radius_2, R.color.color_1c88f6),
    HOUSE_TAG(R.drawable.bg_801c88f6_radius_2, R.color.color_1c88f6),
    BASE_TAG(R.drawable.bg_801c88f6_radius_2, R.color.color_1c88f6),
    TBC_TAG(R.drawable.bg_801c88f6_radius_2, R.color.color_1c88f6),
    COLOR_PRIMARY_TAG(R.drawable.bg_801c88f6_radius_2, R.color.color_1c88f6),
    COLOR_fa5741_TAG(R.drawable.bg_house_yjqf_tag, R.color.white),
    COLOR_43c3a9_TAG(R.drawable.bg_43c3a9_radius_2, R.color.white),
    COLOR_feaa3e_TAG(R.drawable.bg_feaa3e_radius_2, R.color.white);


    /**
     * These hold resource ids, which callers resolve through the Android resources before drawing.
     */
    private int background;
    private int textColor;

    HouseTagsEnum(int background, int textColor) {
        this.background = background;
        this.textColor = textColor;
    }

    public int getBackground() {
        return background;
    }

    public int getTextColor() {
        return textColor;
    }
}

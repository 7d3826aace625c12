/*
 * Enumerates gift kinds. Each constant bundles a numeric value, a display name, drawable resource
 * ids, a level, an animation time, a drawable prefix with a count, and a second small image id.
 * typeOfValue maps a number back to its constant. UNKNOWN uses -1 with zero ids, an empty prefix
 * and zero counts.
 */
package com.ellazo.tornefen.ui.module.live.model;

import com.ellazo.tornefen.R;

public enum GiftType {
    /**
     * 未知类型
     */
    UNKNOWN(-1, "未知", 0, 0, 0, 0, 0, "", 0, 0),
    /**
     * 礼物
     */
    ROSE(1, "玫瑰", R.drawable.xianhua, R.drawable.live_gift_anim_xianhua, R.drawable.xianhua_small, 3, 1300, "xianhua", 12, R.drawable.xianhua_small2),
    RED_LIPS(2, "红唇", R.drawable.hongchun, R.drawable.live_gift_anim_hongchun, R.drawable.hongchun_small, 3, 800, "hongchun", 7, R.drawable.hongchun_small2),
    GIFT_666(3, "666", R.drawable.liuliuliu, R.drawable.live_gift_anim_liuliuliu, R.drawable.liuliuliu_small, 3, 3100, "live_666_", 30, R.drawable.liuliuliu_small2),
    RED_PACKET(4, "红包", R.drawable.livehongbao, R.drawable.live_gift_anim_hongbao, R.drawable.livehongbao_small, 3, 2200, "hongbao", 21, R.drawable.livehongbao_small2),
    SPORTS_CAR(5, "跑车", R.drawable.paoche, R.drawable.live_gift_anim_paoche, R.drawable.paoche_small, 2, 1400, "paoche", 13, R.drawable.paoche_small2),
    GOLD_MEDAL(6, "金牌", R.drawable.jinpai, R.drawable.live_gift_anim_jinpai, R.drawable.jinpai_small, 2, 1500, "jinpai", 14, R.drawable.jinpai_small2),
    PLANE(7, "飞机", R.drawable.feiji, R.drawable.live_gift_anim_feiji, R.drawable.feiji_small, 1, 1300, "feiji", 12, R.drawable.feiji_small2),
    ROCKET(8, "火箭", R.drawable.huojian, R.drawable.live_gift_anim_huojian, R.drawable.huojian_small, 1, 3000, "huijian", 29, R.drawable.huojian_small2),;

    private int value;//值
    private String name;//名称
    private int imgId;//图片id
    private int animDrawable;//动画FrameID
    private int imgSmallId;
    /**
     * Real gifts use 1 to 3 and UNKNOWN uses 0. ROSE, RED_LIPS, GIFT_666 and RED_PACKET are 3,
     * SPORTS_CAR and GOLD_MEDAL are 2, and PLANE and ROCKET are 1.
     */
    private int level;//等级
    /**
     * The unit is not fixed by this code. Examples are ROSE 1300, RED_LIPS 800 and GIFT_666 3100.
     */
    private long animTime;
    private String drawablePrefix;
    /**
     * Count paired with drawablePrefix. For example, ROSE pairs "xianhua" with 12 and GIFT_666
     * pairs "live_666_" with 30.
     */
    private int drawableNum;
    private int imgSmallId2;

    /**
     * Arguments are stored in the order each constant lists them. The prefix and num parameters
     * become drawablePrefix and drawableNum.
     */
    GiftType(int value, String name, int imgId, int animDrawable, int imgSmallId, int level, long animTime,
             String prefix, int num, int imgSmallId2) {
        this.value = value;
        this.name = name;
        this.imgId = imgId;
        this.animDrawable = animDrawable;
        this.imgSmallId = imgSmallId;
        this.level = level;
        this.animTime = animTime;
        this.drawablePrefix = prefix;
        this.drawableNum = num;
        this.imgSmallId2 = imgSmallId2;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getImgId() {
        return imgId;
    }

    public int getAnimDrawable() {
        return animDrawable;
    }

    public int getImgSmallId() {
        return imgSmallId;
    }

    /**
     * Enum constants are single shared instances, so this and the other setters change the value
     * for every holder of the constant for the rest of the process.
     */
    public void setImgSmallId(int imgSmallId) {
        this.imgSmallId = imgSmallId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getAnimTime() {
        return animTime;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public String getDrawablePrefix() {
        return drawablePrefix;
    }

    public void setDrawablePrefix(String drawablePrefix) {
        this.drawablePrefix = drawablePrefix;
    }

    public int getDrawableNum() {
        return drawableNum;
    }

    public void setDrawableNum(int drawableNum) {
        this.drawableNum = drawableNum;
    }

    public int getImgSmallId2() {
        return imgSmallId2;
    }

    public void setImgSmallId2(int imgSmallId2) {
        this.imgSmallId2 = imgSmallId2;
    }

    /**
     * Scans values() in declaration order and returns the first match. A value of 4 gives
     * RED_PACKET, and -1 matches UNKNOWN directly. Any unlisted value, such as 9 or 0, falls
     * through to UNKNOWN, so callers never get null.
     */
    public static GiftType typeOfValue(int value) {
        for (GiftType type : GiftType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

/*
 * Thin wrapper that asks a TeamSensitiveWordFilter for matches in the prohibited-word category
 * only, passing the text and match type through unchanged.
 */
package com.ellazo.tornefen.utils;

import java.util.List;

/**
 * 敏感词过滤工具（只有禁词）：按禁词查 TeamSensitiveWordFilter
 */
public class SensitiveWordFilter {
    //最小匹配规则
    public static final int MIN_MATCH_TYPE = TeamSensitiveWordFilter.MIN_MATCH_TYPE;

    private final TeamSensitiveWordFilter mFilter = new TeamSensitiveWordFilter();

    /**
     * 获取文字中的禁词，按出现顺序，不重叠（单个字不算词）
     */
    public List<String> getSensitiveWord(String txt, int matchType) {
        return mFilter.getSensitiveWord(txt, matchType, TeamSensitiveWordFilter.MATCH_PROHIBIT);
    }
}

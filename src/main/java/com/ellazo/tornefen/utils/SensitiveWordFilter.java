package com.ellazo.tornefen.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 敏感词过滤工具（只有禁词）
 */
public class SensitiveWordFilter {
    //最小匹配规则
    public static final int MIN_MATCH_TYPE = 1;
    //最大匹配规则
    public static final int MAX_MATCH_TYPE = 2;

    /**
     * initKeyWord 之前为 null，此时什么也匹配不到
     */
    @SuppressWarnings("rawtypes")
    private Map sensitiveWordMap = null;

    /**
     * 初始化敏感词库，构建DFA算法模型
     */
    public void initKeyWord(Set<String> keyWordSet) {
        sensitiveWordMap = new SensitiveWordInit().initKeyWord(keyWordSet);
    }

    /**
     * 判断文字是否包含敏感字符
     *
     * @param matchType 匹配规则 1：最小匹配规则，2：最大匹配规则
     */
    public boolean isContaintSensitiveWord(String txt, int matchType) {
        for (int i = 0; i < txt.length(); i++) {
            if (checkSensitiveWord(txt, i, matchType) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取文字中的敏感词，按出现顺序，不重叠
     */
    public List<String> getSensitiveWord(String txt, int matchType) {
        List<String> sensitiveWordList = new ArrayList<>();
        for (int i = 0; i < txt.length(); i++) {
            int length = checkSensitiveWord(txt, i, matchType);
            if (length > 0) {
                sensitiveWordList.add(txt.substring(i, i + length));
                i = i + length - 1;
            }
        }
        return sensitiveWordList;
    }

    /**
     * 从 beginIndex 开始匹配，返回敏感词的长度，不存在返回0（单个字不算词）
     */
    @SuppressWarnings("rawtypes")
    private int checkSensitiveWord(String txt, int beginIndex, int matchType) {
        boolean flag = false;
        int matchFlag = 0;
        int endFlag = 0;
        Map nowMap = sensitiveWordMap;
        if (nowMap == null) {
            return 0;
        }
        for (int i = beginIndex; i < txt.length(); i++) {
            nowMap = (Map) nowMap.get(txt.charAt(i));
            if (nowMap == null) {
                break;
            }
            matchFlag++;
            if ("1".equals(nowMap.get("isEnd"))) {
                flag = true;
                endFlag = matchFlag;
                if (MIN_MATCH_TYPE == matchType) {
                    break;
                }
            }
        }
        return flag && endFlag >= 2 ? endFlag : 0;
    }
}

package com.ellazo.tornefen.utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * 敏感词过滤工具（禁词+白名单）
 */
public class TeamSensitiveWordFilter {
    //最小匹配规则
    public static final int MIN_MATCH_TYPE = 1;
    //最大匹配规则
    public static final int MAX_MATCH_TYPE = 2;
    //禁词
    public static final String MATCH_PROHIBIT = "match_prohibit";
    //白名单
    public static final String MATCH_ALLOW = "match_allow";

    /**
     * Both maps stay null until initKeyWord runs. Until then checkSensitiveWord returns 0, so
     * every query finds nothing. Each node is a map keyed by Character, and a node ends a word
     * when its "isEnd" value is "1".
     */
    private Map sensitiveWordMap = null;
    private Map sensitiveWordMapAllow = null;

    /**
     * 初始化敏感词库，构建DFA算法模型
     *
     * @param keyWordSet       禁词
     * @param keyWordsAllowSet 白名单
     */
    public void initKeyWord(Set<String> keyWordSet, Set<String> keyWordsAllowSet) {
        //禁词词库
        SensitiveWordInit sensitiveWordInit = new SensitiveWordInit();
        // Forbidden and allowed words get separate tries, so an entry in one list never makes a
        // word in the other list match.
        sensitiveWordMap = sensitiveWordInit.initKeyWord(keyWordSet);
        //白名单词库
        SensitiveWordInit sensitiveWordInitAllow = new SensitiveWordInit();
        sensitiveWordMapAllow = sensitiveWordInitAllow.initKeyWord(keyWordsAllowSet);
    }

    /**
     * 判断文字是否包含敏感字符
     *
     * @param txt       文字
     * @param matchType 匹配规则 1：最小匹配规则，2：最大匹配规则
     * @param type      匹配类型 MATCH_PROHIBIT：禁词，MATCH_ALLOW：白名单
     * @return 若包含返回true，否则返回false
     */
    public boolean isContaintSensitiveWord(String txt, int matchType, String type) {
        boolean flag = false;
        // Every start index is tried and the loop does not stop at the first hit. The result is
        // true if any start index gives a non-zero length.
        for (int i = 0; i < txt.length(); i++) {
            int matchFlag = this.checkSensitiveWord(txt, i, matchType, type); //判断是否包含敏感字符
            if (matchFlag > 0) {    //大于0存在，返回true
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 获取文字中的敏感词
     *
     * @param txt       文字
     * @param matchType 匹配规则 1：最小匹配规则，2：最大匹配规则
     * @param type      匹配类型 MATCH_PROHIBIT：禁词，MATCH_ALLOW：白名单
     * @return 敏感词列表
     */
    public ArrayList<String> getSensitiveWord(String txt, int matchType, String type) {
        LinkedList<String> sensitiveWordList = new LinkedList<>();
        // After a hit, i is moved to the last matched character so the next scan starts right
        // after the word. Matches never overlap: for "abcd" with a match of length 2 at index 1,
        // the next start is index 3.
        for (int i = 0; i < txt.length(); i++) {
            int length = checkSensitiveWord(txt, i, matchType, type);   //判断是否包含敏感字符
            if (length > 0) {    //存在,加入list中
                String word = txt.substring(i, i + length);
                sensitiveWordList.add(word);
                i = i + length - 1;
            }
        }

        // Repeated words stay in the list, in the order they appear in the text.
        return new ArrayList<>(sensitiveWordList);
    }

    /**
     * 替换敏感字字符
     *
     * @param txt         文字
     * @param matchType   匹配规则
     * @param replaceChar 替换字符
     * @param type        匹配类型
     * @return 替换后的文字
     */
    public String replaceSensitiveWord(String txt, int matchType, String replaceChar, String type) {
        String resultTxt = txt;
        // Each found word is replaced everywhere in the whole text, not only at the position where
        // it was found.
        ArrayList<String> set = getSensitiveWord(txt, matchType, type);
        String replaceString;
        for (String word : set) {
            replaceString = getReplaceChars(replaceChar, word.length());
            resultTxt = resultTxt.replace(word, replaceString);
        }

        return resultTxt;
    }

    /**
     * 获取替换字符串
     *
     * @param replaceChar 替换字符
     * @param length      长度
     * @return 替换字符串
     */
    private String getReplaceChars(String replaceChar, int length) {
        // Returns replaceChar repeated length times, for example "*" and 3 give "***". A length of
        // 0 or 1 still gives one copy.
        String resultReplace = replaceChar;
        for (int i = 1; i < length; i++) {
            resultReplace += replaceChar;
        }

        return resultReplace;
    }

    /**
     * 检查文字中是否包含敏感字符
     *
     * @param txt        文字
     * @param beginIndex 起始位置
     * @param matchType  匹配规则
     * @param type       匹配类型
     * @return 如果存在，则返回敏感词字符的长度，不存在返回0
     */
    private int checkSensitiveWord(String txt, int beginIndex, int matchType, String type) {
        boolean flag = false;    //敏感词结束标识位：用于敏感词只有1位的情况
        int matchFlag = 0;     //匹配标识数默认为0
        int endLength = 0;
        char word;
        // A type that is neither constant falls back to the forbidden-word trie.
        Map nowMap = sensitiveWordMap;
        if (MATCH_PROHIBIT.equals(type)) {
            nowMap = sensitiveWordMap;
        } else if (MATCH_ALLOW.equals(type)) {
            nowMap = sensitiveWordMapAllow;
        }

        if (nowMap == null) {
            return 0;
        }
        // Walks one trie level per character from beginIndex, and matchFlag counts the characters
        // consumed. The minimum rule stops at the first end node. The maximum rule keeps walking
        // until the path breaks.
        for (int i = beginIndex; i < txt.length(); i++) {
            word = txt.charAt(i);
            nowMap = (Map) nowMap.get(word);     //获取指定key
            if (nowMap != null) {     //存在，则判断是否为最后一个
                matchFlag++;     //找到相应key，匹配标识+1
                if ("1".equals(nowMap.get("isEnd"))) {       //如果为最后一个匹配规则
                    flag = true;       //结束标志位为true
                    endLength = matchFlag;
                    if (MIN_MATCH_TYPE == matchType) {    //最小规则，直接返回,最大规则还需继续查找
                        break;
                    }
                }
            } else {     //不存在，直接返回
                break;
            }
        }
        // A path that never reached an end node returns 0, and so does a one-character match. This
        // means single-character entries in the word sets can never be reported.
        matchFlag = endLength;
        if (matchFlag < 2 || !flag) {        //长度必须大于等于2，为词
            matchFlag = 0;
        }

        return matchFlag;
    }
}

/*
 * Builds the character trie that word matching walks: each character of a word keys a nested
 * HashMap under its parent, and each node's "isEnd" entry marks whether a word ends there.
 */
package com.ellazo.tornefen.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 敏感词库初始化：把词组建成 DFA 模型（按字逐层嵌套的 Map，"isEnd" 为 "1" 表示一个词到此结束）
 */
public class SensitiveWordInit {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map initKeyWord(Set<String> keyWordSet) {
        Map sensitiveWordMap = new HashMap(keyWordSet == null ? 0 : keyWordSet.size());
        if (keyWordSet == null) {
            return sensitiveWordMap;
        }
        for (String key : keyWordSet) {
            if (key == null) {
                continue;
            }
            Map nowMap = sensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                char keyChar = key.charAt(i);
                // Words sharing a prefix reuse nodes: for "ab" and "abc", the 'a' and 'b' nodes
                // are shared and "isEnd" becomes "1" on both the 'b' and 'c' nodes.
                Map wordMap = (Map) nowMap.get(keyChar);
                if (wordMap == null) {
                    wordMap = new HashMap();
                    wordMap.put("isEnd", "0");
                    nowMap.put(keyChar, wordMap);
                }
                nowMap = wordMap;
                if (i == key.length() - 1) {
                    nowMap.put("isEnd", "1");
                }
            }
        }
        return sensitiveWordMap;
    }
}

/*
 * Holds a list of question entries, each with a public answer title and content.
 */
package com.ellazo.tornefen.model.entity;

import java.util.List;

public class CustomerAutoReplyModel {

    public List<Ques> answerList;

    public static final class Ques{
        public String answerTitle;
        public String answerContent;
    }
}

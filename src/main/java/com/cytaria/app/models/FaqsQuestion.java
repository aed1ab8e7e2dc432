package com.cytaria.app.models;

/**
 * A question of a FAQ category with its answer.
 */
public class FaqsQuestion {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}

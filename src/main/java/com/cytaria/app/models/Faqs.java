/*
 * Gson root of the FAQ response: a list of FaqCategory groups under "question_data", each holding
 * a heading and its questions.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Faqs {


    @SerializedName("question_data")
    @Expose
    private List<FaqCategory> questionData = null;

    public List<FaqCategory> getQuestionData() {
        return questionData;
    }

    public void setQuestionData(List<FaqCategory> questionData) {
        this.questionData = questionData;
    }


}

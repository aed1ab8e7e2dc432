package com.cytaria.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ItemFaqAnswerBinding;
import com.cytaria.app.activities.databinding.ItemFaqQuestionBinding;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.FaqCategory;
import com.cytaria.app.models.Faqs;
import com.cytaria.app.models.FaqsQuestion;
import com.cytaria.app.models.VolleySingleton;
import com.google.gson.Gson;

/**
 * Frequently asked questions, grouped under their headings; tapping a question shows or hides its
 * answer.
 */
public class FaqActivity extends AppCompatActivity {

    private LinearLayout faqContainer;
    private ProgressBar progressBar;
    private final Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_faq);

        faqContainer = findViewById(R.id.faq_container);
        progressBar = findViewById(R.id.faq_progress);
        findViewById(R.id.faq_back).setOnClickListener(v -> onBackPressed());

        getFaqs();
    }

    private void getFaqs() {
        progressBar.setVisibility(View.VISIBLE);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                getString(R.string.live_url) + "faqs", null,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    Faqs faqs = gson.fromJson(response.toString(), Faqs.class);
                    if (faqs.getQuestionData() != null) {
                        showFaqs(faqs);
                    }
                }, error -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        });
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    private void showFaqs(Faqs faqs) {
        LayoutInflater inflater = getLayoutInflater();
        faqContainer.removeAllViews();
        for (FaqCategory category : faqs.getQuestionData()) {
            TextView heading = (TextView) inflater.inflate(R.layout.item_faq_heading, faqContainer, false);
            heading.setText(category.getHeading());
            faqContainer.addView(heading);
            if (category.getContent() == null) {
                continue;
            }
            for (FaqsQuestion faq : category.getContent()) {
                ItemFaqQuestionBinding question = ItemFaqQuestionBinding.inflate(inflater, faqContainer, true);
                ItemFaqAnswerBinding answer = ItemFaqAnswerBinding.inflate(inflater, faqContainer, true);
                question.questionTxt.setText(faq.getQuestion());
                answer.answerTxt.setText(faq.getAnswer());
                answer.getRoot().setVisibility(View.GONE);
                question.getRoot().setOnClickListener(v -> answer.getRoot().setVisibility(
                        answer.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
            }
        }
    }
}

/*
 * Confirms a submitted complaint by showing the complaint number passed in the "complain" extra.
 * Both the button and the back key return to a fresh HomeActivity.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TicketSubmitted extends AppCompatActivity {

    private Button btn;
    private TextView tvComplainNumber;
    private String complainNumber;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket_submitted);
        btn = findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                // NEW_TASK combined with CLEAR_TASK empties the task before HomeActivity starts,
                // so the earlier complaint screens cannot be reached with back.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        tvComplainNumber = findViewById(R.id.tvComplainNumber);
        // Without the extra, the number view keeps its layout text.
        if(getIntent().hasExtra("complain")){
            complainNumber = getIntent().getStringExtra("complain");
            tvComplainNumber.setText("Your complaint number is : "+complainNumber);
        }

    }

    /**
     * Back does the same as the button and does not call super, so the default back navigation is
     * skipped.
     */
    public void onBackPressed()
    {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }



}

/*
 * Opens Registration from its single button.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The first screen of a new user: its button opens Registration.
 */
public class Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so Back from Registration returns here.
                startActivity(new Intent(Start_Activity.this, Registration.class));
            }
        });
    }
}

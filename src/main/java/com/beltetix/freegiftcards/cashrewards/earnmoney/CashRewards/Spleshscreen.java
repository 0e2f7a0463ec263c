/*
 * Shows a full-screen splash for splashDelayMs (3000 ms), then routes once by stored state. With
 * no stored email it goes to Start_Activity, with an email but an empty login flag to Loginscreen,
 * and otherwise to MainActivity. Every route finishes the splash, so back never returns to it.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import unnamed.Constants;
import unnamed.InterstitialManager;
import unnamed.PrefsHelper;

public class Spleshscreen extends AppCompatActivity {

    // For changing screen after sometime
    private static int splashDelayMs = 3000;
    /**
     * Created on the thread that runs onCreate, so the delayed routing task runs on the main
     * thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title and fullscreen settings must be applied before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splesh);

        // Prepares InterstitialManager here as well, before any later screen shows an ad.
        InterstitialManager.init(this);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Call Start Screen if email is empty
                if (PrefsHelper.getString(Spleshscreen.this, Constants.EMAIL_ADDRESS_KEY, "").equalsIgnoreCase("")) {
                    Intent mainIntent= new Intent(Spleshscreen.this, Start_Activity.class);
                    Spleshscreen.this.startActivity(mainIntent);
                    Spleshscreen.this.finish();
                }
                // Call Login Screen if not logged in yet
                else if (PrefsHelper.getString(Spleshscreen.this, Constants.LOGIN_KEY, "").equalsIgnoreCase("")) {
                    Intent mainIntent = new Intent(Spleshscreen.this, Loginscreen.class);
                    Spleshscreen.this.startActivity(mainIntent);
                    Spleshscreen.this.finish();
                }
                // Else move to home screen
                else{
                    Intent mainIntent=new Intent(Spleshscreen.this,MainActivity.class);
                    Spleshscreen.this.startActivity(mainIntent);
                    Spleshscreen.this.finish();
                }
            }
        }, splashDelayMs);
    }

    @Override
    protected void onDestroy() {
        // A splash that is left before its time opens no screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

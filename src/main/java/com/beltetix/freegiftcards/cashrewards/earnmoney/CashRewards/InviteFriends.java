/*
 * Opens the system share sheet with an invite text that carries this app's store link.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Shares an invite with the app's link through the system share sheet.
 */
public class InviteFriends extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);

        findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The link is built from the running package name, so it follows the installed
                // application id.
                share.putExtra(Intent.EXTRA_TEXT, "Earn free gift cards with " + getString(R.string.app_name)
                        + ": https://play.google.com/store/apps/details?id=" + getPackageName());
                // A chooser is used so the picker appears every time instead of a remembered
                // default app.
                startActivity(Intent.createChooser(share, "Invite Friends"));
            }
        });
    }
}

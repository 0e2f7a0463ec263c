/*
 * Checks the typed email and password against the values saved in shared preferences. On a match
 * it sets the logged-in flag and moves to MainActivity.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import unnamed.Constants;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;

/**
 * Logs in with the email and password that Registration stored.
 */
public class Loginscreen extends AppCompatActivity {

    private EditText emailField, passwordField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        emailField = findViewById(R.id.et_email);
        passwordField = findViewById(R.id.et_password);

        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so surrounding spaces neither block nor allow a match.
                String email = emailField.getText().toString().trim();
                String password = passwordField.getText().toString().trim();
                if (email.equalsIgnoreCase("")) {
                    ToastUtil.showLongToast(Loginscreen.this, "Please Enter Email Address");
                } else if (password.equalsIgnoreCase("")) {
                    ToastUtil.showLongToast(Loginscreen.this, "Please Enter Password");
                } else if (!email.equalsIgnoreCase(PrefsHelper.getString(Loginscreen.this, Constants.EMAIL_ADDRESS_KEY, ""))
                        || !password.equals(PrefsHelper.getString(Loginscreen.this, Constants.PASSWORD_KEY, ""))) {
                    ToastUtil.showLongToast(Loginscreen.this, "Invalid Email Address or Password");
                } else {
                    // LOGIN_KEY set to "1" is the logged-in marker stored for the user.
                    PrefsHelper.putString(Loginscreen.this, Constants.LOGIN_KEY, "1");
                    startActivity(new Intent(Loginscreen.this, MainActivity.class));
                    ToastUtil.showShortToast(Loginscreen.this, "Login Successfully");
                    // Finished so that Back from MainActivity does not return to the login form.
                    finish();
                }
            }
        });
    }
}

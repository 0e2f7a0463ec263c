/*
 * Collects a name, email and password, validates them in a fixed order, and stores them through
 * PrefsHelper before moving on to Loginscreen. Each failed check shows one toast and stops, so
 * only the first problem is reported. Spleshscreen later reads the stored email to decide whether
 * this screen is still needed.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.Constants;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;

public class Registration extends AppCompatActivity {

Context context;
    /**
     * extraField only gets the font; its text is never read or checked.
     */
    private EditText nameField,passwordField,emailField, extraField;
    TextView submitButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration);
        context = this;

        submitButton = findViewById(R.id.tv_submit);

        nameField = findViewById(R.id.et_name);
        passwordField = findViewById(R.id.et_password);


        emailField = findViewById(R.id.et_email);
        extraField = findViewById(R.id.et_extra);

        // change font
        Typeface typeface = Typeface.createFromAsset(getAssets(),"HoboStd.otf");

        // Only the four input fields get the asset font; the submit view keeps the font set in its
        // layout.
        nameField.setTypeface(typeface);
        passwordField.setTypeface(typeface);
        emailField.setTypeface(typeface);
        extraField.setTypeface(typeface);


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: name present, email present, email valid, password
                // present, password length. Every value is trimmed before it is tested.
                if(nameField.getText().toString().trim().equalsIgnoreCase(""))
                {
                    ToastUtil.showLongToast(context, "Please Enter FullName");
                }else if (emailField.getText().toString().trim().equalsIgnoreCase("")){
                    ToastUtil.showLongToast(context, "Please Enter Email Address");
                }else if (!isValidEmail(emailField.getText().toString().trim())){
                    ToastUtil.showLongToast(context, "Please Enter Valid Email Address");
                }else if (passwordField.getText().toString().trim().equalsIgnoreCase("")){
                    ToastUtil.showLongToast(context, "Please Enter Password");
                }else if (passwordField.getText().toString().trim().length() != 8){
                    ToastUtil.showLongToast(context, "Password Must be 8 Character");
                }else {
                    // The same trimmed strings that passed validation are stored, so leading or
                    // trailing spaces are never saved.
                    PrefsHelper.putString(Registration.this, Constants.FULL_NAME_KEY,nameField.getText().toString().trim());
                    PrefsHelper.putString(Registration.this, Constants.EMAIL_ADDRESS_KEY,emailField.getText().toString().trim());
                    PrefsHelper.putString(Registration.this,Constants.PASSWORD_KEY,passwordField.getText().toString().trim());

                    // Starts Loginscreen and then finishes, so back from the login screen does not
                    // return here.
                    Intent intent = new Intent(Registration.this,Loginscreen.class);
                    startActivity(intent);
                    ToastUtil.showShortToast(context, "Registration Successfully");
                    finish();
                }

            }
        });

    }

    public final static boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }
}

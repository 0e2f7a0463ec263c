package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import unnamed.AdRequest;
import unnamed.AdSize2;
import unnamed.Constants;
import unnamed.InterstitialManager;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;

public class EnterCountry extends AppCompatActivity implements View.OnClickListener {

    Context context;
    TextView coinsText, valueText, submitButton, titleText, productName, balanceText;
    ImageView cardImage;
    AdView adView;
    EditText countryInput;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_country);
        context = this;

        InterstitialManager.showAd(this);
        InterstitialManager.init(this);


        initViews();


        RelativeLayout view = findViewById(R.id.mainView);
        adView = new AdView(context);
        adView.setAdSize(AdSize2.SMART_BANNER);
        adView.setAdUnitId(Constants.BANNER_AD_ID);
        view.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();

        balanceText.setText("" + PrefsHelper.getString(EnterCountry.this, Constants.EARN_COIN_KEY, "0"));
    }

    private void initViews() {
        balanceText = findViewById(R.id.balanceText);

        titleText = findViewById(R.id.titleText);
        countryInput = findViewById(R.id.countryInput);
        submitButton = findViewById(R.id.submitButton);

        Typeface type = Typeface.createFromAsset(getAssets(), "HoboStd.otf");
        countryInput.setTypeface(type);

        coinsText = findViewById(R.id.coinValueText);
        valueText = findViewById(R.id.priceValueText);
        productName = findViewById(R.id.productName);

        coinsText.setTypeface(type);
        valueText.setTypeface(type);


        coinsText.setText(getIntent().getStringExtra(Constants.COINS_KEY) + " " + "Coins");
        valueText.setText(getIntent().getStringExtra(Constants.PRICE_KEY) + "");
        valueText.setTextColor(Color.parseColor(getIntent().getStringExtra(Constants.COLOR_KEY) + ""));


        cardImage = findViewById(R.id.iconImage);


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countryInput.getText().toString().trim().equalsIgnoreCase("")) {
                    ToastUtil.showLongToast(context, "Please Enter Country Name");
                } else {

                    boolean isOnline = PrefsHelper.isOnline(EnterCountry.this);
                    if (isOnline) {
                        Intent intent = new Intent(EnterCountry.this, CardGenerateActivity.class);
                        intent.putExtra(Constants.CONSTANT_VALUE_KEY, getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0));
                        intent.putExtra(Constants.COINS_KEY, getIntent().getStringExtra(Constants.COINS_KEY));
                        intent.putExtra(Constants.PRICE_KEY, getIntent().getStringExtra(Constants.PRICE_KEY));
                        intent.putExtra(Constants.COLOR_KEY, getIntent().getStringExtra(Constants.COLOR_KEY));
                        startActivity(intent);
                        EnterCountry.this.finish();
                    } else {
                        ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
                    }
                }
            }
        });

        if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 0) {
            cardImage.setImageResource(R.drawable.img_amazan_main);
            productName.setText("Amazon Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 1) {
            cardImage.setImageResource(R.drawable.img_google_play_center_one);
            productName.setText("Google Play Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 2) {
            cardImage.setImageResource(R.drawable.img_stream_main);
            productName.setText("Steam Wallet Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 3) {
            cardImage.setImageResource(R.drawable.spotify);
            productName.setText("Spotify Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 4) {
            cardImage.setImageResource(R.drawable.ebay);
            productName.setText("Ebay Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 5) {
            cardImage.setImageResource(R.drawable.itunes);
            productName.setText("Itunes Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 6) {
            cardImage.setImageResource(R.drawable.playstation);
            productName.setText("Playstation Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 7) {
            cardImage.setImageResource(R.drawable.img_game_stop_main);
            productName.setText("Game Stop Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 8) {
            cardImage.setImageResource(R.drawable.img_gametwist_main);
            productName.setText("Game Twist Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 9) {
            cardImage.setImageResource(R.drawable.xbox);
            productName.setText("Xbox Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 10) {
            cardImage.setImageResource(R.drawable.walmart);
            productName.setText("Wallmart Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 11) {
            cardImage.setImageResource(R.drawable.paypal);
            productName.setText("Paypal Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 12) {
            cardImage.setImageResource(R.drawable.img_netflix_main);
            productName.setText("Netflix Gift Card");
        } else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 13) {
            cardImage.setImageResource(R.drawable.img_target_center_two);
            productName.setText("Target Gift Card");
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

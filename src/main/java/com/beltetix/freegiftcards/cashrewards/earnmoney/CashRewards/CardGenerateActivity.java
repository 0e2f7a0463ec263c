package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdRequest;
import unnamed.AdSize2;
import unnamed.Constants;
import unnamed.InterstitialManager;
import unnamed.PrefsHelper;

public class CardGenerateActivity extends AppCompatActivity implements View.OnClickListener, OnProgressBarListener {

    Context context;
    TextView coinsText, valueText, nextButton, statusText, titleText,productName,balanceText;
    ImageView cardImage;
    private AdView adView;

    String[] statusMessages = {"Connection to server.. ", "Obtaining to server..", "Generating please wait..", "Getting code..", "Validation code..", "Completed."};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_generate);

        context = this;

        InterstitialManager.showAd(this);
        InterstitialManager.init(this);

        initViews();


        startProgressTimer();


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

    private Timer progressTimer;

    // Advances the progress bar by one step every 100 ms after a 1.6 s delay
    public void startProgressTimer() {

        progressTimer = new Timer();


        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                CardGenerateActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        progressBar.incrementProgressBy(1);

                    }
                });
            }
        }, 1600, 100);

    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();

        balanceText.setText(""+ PrefsHelper.getString(CardGenerateActivity.this,Constants.EARN_COIN_KEY,"0"));
    }

    @Override
    public void onClick(View v) {
    }

    private NumberProgressBar progressBar;

    private void initViews() {
        balanceText = findViewById(R.id.balanceText);

        titleText = findViewById(R.id.titleText);
        statusText = findViewById(R.id.statusText);
        nextButton = findViewById(R.id.nextButton);
        coinsText = findViewById(R.id.coinValueText);
        valueText = findViewById(R.id.priceValueText);
        productName = findViewById(R.id.productName);

        Typeface type = Typeface.createFromAsset(getAssets(), "HoboStd.otf");
        coinsText.setTypeface(type);
        valueText.setTypeface(type);


        coinsText.setText(getIntent().getStringExtra(Constants.COINS_KEY) + " " + "Coins");
        valueText.setText(getIntent().getStringExtra(Constants.PRICE_KEY) + "");
        valueText.setTextColor(Color.parseColor(getIntent().getStringExtra(Constants.COLOR_KEY) + ""));


        cardImage = findViewById(R.id.iconImage);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setOnProgressBarListener(this);

        if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==0) {
            cardImage.setImageResource(R.drawable.img_amazan_main);
            productName.setText("Amazon Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==1) {
            cardImage.setImageResource(R.drawable.img_google_play_center_one);
            productName.setText("Google Play Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==2) {
            cardImage.setImageResource(R.drawable.img_stream_main);
            productName.setText("Steam Wallet Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==3) {
            cardImage.setImageResource(R.drawable.spotify);
            productName.setText("Spotify Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==4) {
            cardImage.setImageResource(R.drawable.ebay);
            productName.setText("Ebay Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==5) {
            cardImage.setImageResource(R.drawable.itunes);
            productName.setText("Itunes Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==6) {
            cardImage.setImageResource(R.drawable.playstation);
            productName.setText("Playstation Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==7) {
            cardImage.setImageResource(R.drawable.img_game_stop_main);
            productName.setText("Game Stop Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==8) {
            cardImage.setImageResource(R.drawable.img_gametwist_main);
            productName.setText("Game Twist Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==9) {
            cardImage.setImageResource(R.drawable.xbox);
            productName.setText("Xbox Gift Card");
        }
        else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==10) {
            cardImage.setImageResource(R.drawable.walmart);
            productName.setText("Wallmart Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==11) {
            cardImage.setImageResource(R.drawable.paypal);
            productName.setText("Paypal Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==12) {
            cardImage.setImageResource(R.drawable.img_netflix_main);
            productName.setText("Netflix Gift Card");
        }else if(getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0)==13) {
            cardImage.setImageResource(R.drawable.img_target_center_two);
            productName.setText("Target Gift Card");
        }


    }

    @Override
    public void onProgressChange(int current, int max) {
        if (current == max) {
            progressTimer.cancel();

            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CardGenerateActivity.this,GetCodeFormat.class);
                    intent.putExtra(Constants.CONSTANT_VALUE_KEY,getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY,0));
                    intent.putExtra(Constants.COINS_KEY,getIntent().getStringExtra(Constants.COINS_KEY));
                    intent.putExtra(Constants.PRICE_KEY,getIntent().getStringExtra(Constants.PRICE_KEY));
                    intent.putExtra(Constants.COLOR_KEY,getIntent().getStringExtra(Constants.COLOR_KEY));
                    startActivity(intent);
                    CardGenerateActivity.this.finish();
                }
            });
        }

        if (current == 10) {
            statusText.setText(statusMessages[0]);
        } else if (current == 30) {
            statusText.setText(statusMessages[1]);
        } else if (current == 50) {
            statusText.setText(statusMessages[2]);
        } else if (current == 70) {
            statusText.setText(statusMessages[3]);
        } else if (current == 90) {
            statusText.setText(statusMessages[4]);
        } else if (current == 100) {
            statusText.setText(statusMessages[5]);
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        progressTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AdRequest;
import unnamed.AdSize2;
import unnamed.Constants;
import unnamed.InterstitialManager;
import unnamed.PrefsHelper;

public class CompleteGenerateCode extends AppCompatActivity implements View.OnClickListener {

    Context context;
    TextView coinsText, valueText,  generateButton, titleText,productName,codeText,balanceText;
    ImageView cardImage;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_generate_code);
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


    private void initViews() {

        balanceText = findViewById(R.id.balanceText);

        generateButton = findViewById(R.id.generateButton);
        titleText = findViewById(R.id.titleText);
        coinsText = findViewById(R.id.coinValueText);
        valueText = findViewById(R.id.priceValueText);
        productName = findViewById(R.id.productName);
        codeText = findViewById(R.id.codeText);

        generateButton.setOnClickListener(this);

       String text= generateRandomCode(16);

        String lastFourChars = text.substring(text.length() - 4);

        codeText.setText("XXXX-XXXX-XXXX-"+lastFourChars);

        Typeface type = Typeface.createFromAsset(getAssets(), "HoboStd.otf");
        coinsText.setTypeface(type);
        valueText.setTypeface(type);





        coinsText.setText(getIntent().getStringExtra(Constants.COINS_KEY) + " " + "Coins");
        valueText.setText(getIntent().getStringExtra(Constants.PRICE_KEY) + "");
        valueText.setTextColor(Color.parseColor(getIntent().getStringExtra(Constants.COLOR_KEY) + ""));
        cardImage = findViewById(R.id.iconImage);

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
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
        balanceText.setText(""+ PrefsHelper.getString(CompleteGenerateCode.this,Constants.EARN_COIN_KEY,"0"));
    }

    @Override
    public void onClick(View v) {
        if(R.id.generateButton == v.getId()){
            redeemCode();
        }
    }

    public void redeemCode(){

        int myTotalCoins = Integer.parseInt(PrefsHelper.getString(CompleteGenerateCode.this,Constants.EARN_COIN_KEY,"0"));
        int redeemCoins = Integer.parseInt(getIntent().getStringExtra(Constants.COINS_KEY));

        if(myTotalCoins>=redeemCoins){
            showSuccessDialog();
            PrefsHelper.putString(this,Constants.EARN_COIN_KEY,""+(myTotalCoins-redeemCoins));
            onResume();
        }else{
            showErrorDialog();
        }

    }

    public void showSuccessDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_error_dialog);

        TextView againButton = dialog.findViewById(R.id.eaarnCoinButtonTv);


        againButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.example/earn")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.example/earn")));
                }
            }
        });

        dialog.show();
    }

    public void showErrorDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_insufficient_coins);

        TextView againButton = dialog.findViewById(R.id.earnCoinButtonTv);
        TextView earnCoinButtonTv = dialog.findViewById(R.id.eaarnCoinButtonTv);

        againButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(CompleteGenerateCode.this,MainActivity.class);
                startActivity(intent);
                CompleteGenerateCode.this.finish();
            }
        });
        earnCoinButtonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.example/earn")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.example/earn")));
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public static String generateRandomCode(int len)
    {
        /* Random numbers can generated from range of alphabets.
         * Like 65-90 which represents upper case alphabets */
        List<Character> characters = new ArrayList<>();

        /* Get the numbers between 0-9.
         * Like 48 is for 0 and 57 for 9 */
        for (char c = 48; c <= 57; c++){
            characters.add(c);
        }

        /* Get the characters between A-Z.
         * Like 65 is for A and 90 for Z */
        for (char c = 65; c <= 90; c++){
            characters.add(c);
        }

        /* Random generator is used to pick characters from the list above */
        Random random = new Random();

        /* Create StringBuilder to store each character */
        StringBuilder randString = new StringBuilder();

        /* Create string with random characters, a dash before every group of four */
        for(int i = 0; i < len; i++) {

            if(i>0 && (i%4 == 0 || i%8 == 0)) {
                randString.append("-");
            }
            randString.append(characters.get(random.nextInt(characters.size())));
        }
        return randString.toString();
    }
}

/*
 * Shows a fake "code being generated" screen for one gift card kind chosen by an Intent extra,
 * then hands off to CompleteGenerateCode. initViews fills the card image, name, coin cost and
 * price from the extras, and startProgressTimer ticks the NumberProgressBar from a background
 * Timer. Each tick reaches onProgressChange, which swaps in a new random string from generateCode
 * at every tenth step. At the bar's maximum it stops the timer and forwards the same four extras
 * to the next screen. A banner AdView is built in code and follows the activity's pause, resume
 * and destroy calls.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;
import com.beltetix.freegiftcards.cashrewards.earnmoney.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdRequest;
import unnamed.AdSize2;
import unnamed.Constants;
import unnamed.InterstitialManager;
import unnamed.PrefsHelper;

public class GetCodeFormat extends AppCompatActivity implements View.OnClickListener, android.view.animation.Animation.AnimationListener, OnProgressBarListener {

    ImageView giftCardImage;
    TextView coinsText, valueText, codeText, titleText, cardNameText, balanceText;
    Context context;
    /**
     * Created in startProgressTimer and cancelled in two places: when the bar reaches its maximum,
     * and in onDestroy. Timer.cancel may be called more than once without harm.
     */
    private Timer progressTimer;
    /**
     * Set up in initViews with this activity as its listener, so every increment calls back into
     * onProgressChange.
     */
    private NumberProgressBar progressBar;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generated_code_layout);
        InterstitialManager.showAd(this);
		InterstitialManager.init (this);
        context = this;
        // initViews must run before the timer starts, because the timer task writes to progressBar
        // and the listener must already be attached when the first tick arrives.
        initViews();
        startProgressTimer();
        RelativeLayout layout = findViewById(R.id.main_layout);
        adView = new AdView(context);
        adView.setAdSize(AdSize2.SMART_BANNER);
        adView.setAdUnitId(Constants.BANNER_AD_ID);
        // The banner is added as the last child of main_layout, so it is drawn above the views
        // already in that layout.
        layout.addView(adView);

        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }



    public void startProgressTimer() {
        progressTimer = new Timer();
        // Advances the progress bar by one step every 100 ms after an initial delay
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own background thread, so the increment is
                // posted to the main thread, where views may be changed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.incrementProgressBy(1);
                    }
                });
            }
        }, 1600, 100);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();

        // Runs on every resume, not just in onCreate, so a balance changed on another screen shows
        // up on return. The value is read as a string under EARN_COIN_KEY, with "0" passed as the
        // default.
        balanceText.setText("" + PrefsHelper.getString(this, Constants.EARN_COIN_KEY, "0"));
    }


    private void initViews() {
        balanceText = findViewById(R.id.balance);
        titleText = findViewById(R.id.textView);
        codeText = findViewById(R.id.vocher_code);
        coinsText = findViewById(R.id.coins);
        valueText = findViewById(R.id.value);
        cardNameText = findViewById(R.id.card_name_text);
        coinsText.setText(getIntent().getStringExtra(Constants.COINS_KEY) + " Coins");
        valueText.setText("" + getIntent().getStringExtra(Constants.PRICE_KEY));
        // The color extra must be a string that Color.parseColor accepts, such as "#EC5F67";
        // otherwise parseColor throws IllegalArgumentException.
        valueText.setTextColor(Color.parseColor("" + getIntent().getStringExtra(Constants.COLOR_KEY)));

        giftCardImage = findViewById(R.id.gift_card_image_view);
        progressBar = findViewById(R.id.dynamic_progress_bar);
        progressBar.setOnProgressBarListener(this);
        // The card index defaults to 0 when the extra is missing, so the Amazon image and name are
        // shown. An index outside 0 to 13 matches no branch and leaves the image and name as the
        // layout defines them.
        if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 0) {
            giftCardImage.setImageResource(R.drawable.amazon);
            cardNameText.setText("Amazon Gift Card");
        }
         else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 1) {
            giftCardImage.setImageResource(R.drawable.googleplay);
            cardNameText.setText("Google Play Gift Card");
        }
        else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 2) {
            giftCardImage.setImageResource(R.drawable.steam);
            cardNameText.setText("Steam Wallet Gift Card");
        }
        else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 3) {
            giftCardImage.setImageResource(R.drawable.spotify);
            cardNameText.setText("Spotify Gift Card");
        }
        else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 4) {
            giftCardImage.setImageResource(R.drawable.ebay);
            cardNameText.setText("Ebay Gift Card");
        }
        else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 5) {
            giftCardImage.setImageResource(R.drawable.itunes);
            cardNameText.setText("Itunes Gift Card");
        }
        else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 6) {
            giftCardImage.setImageResource(R.drawable.playstation);
            cardNameText.setText("Playstation Gift Card");
        }
        else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 7) {
            giftCardImage.setImageResource(R.drawable.gamestop);
            cardNameText.setText("Game Stop Gift Card");
        }
        else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 8) {
            giftCardImage.setImageResource(R.drawable.gametwist);
            cardNameText.setText("Game Twist Gift Card");
        }

        else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 9) {
            giftCardImage.setImageResource(R.drawable.xbox);
            cardNameText.setText("Xbox Gift Card");
        }

        else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 10) {
            giftCardImage.setImageResource(R.drawable.welmart);
            cardNameText.setText("Wallmart Gift Card");
        }

        else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 11) {
            giftCardImage.setImageResource(R.drawable.paypal);
            cardNameText.setText("Paypal Gift Card");
        }else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 12) {
            giftCardImage.setImageResource(R.drawable.netflix);
            cardNameText.setText("Netflix Gift Card");
        }else if (getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0) == 13) {
            giftCardImage.setImageResource(R.drawable.target);
            cardNameText.setText("Target Gift Card");
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Called once per increment. It does two separate things: it finishes the screen at the
     * maximum, and it refreshes the code text at fixed steps.
     */
    @Override
    public void onProgressChange(int current, int max) {
        if (current == max) {
            // The timer is cancelled first so no further increments are scheduled. The extras are
            // then copied unchanged, and finish() removes this screen from the back stack.
            progressTimer.cancel();
            Intent completeGeneratedCodeIntent = new Intent(GetCodeFormat.this, CompleteGenerateCode.class);
            completeGeneratedCodeIntent.putExtra(Constants.CONSTANT_VALUE_KEY,getIntent().getIntExtra(Constants.CONSTANT_VALUE_KEY, 0));
            completeGeneratedCodeIntent.putExtra(Constants.COINS_KEY, getIntent().getStringExtra(Constants.COINS_KEY));
            completeGeneratedCodeIntent.putExtra(Constants.PRICE_KEY, getIntent().getStringExtra(Constants.PRICE_KEY));
            completeGeneratedCodeIntent.putExtra(Constants.COLOR_KEY, getIntent().getStringExtra(Constants.COLOR_KEY));
            startActivity(completeGeneratedCodeIntent);
            finish();

        }
        // For example, at step 20 a 16-character code is shown as three dashed groups of five plus
        // one character. The lengths differ per step so that the text visibly changes size.
        if (current == 10) {
            codeText.setText(generateCode(12));
        } else if (current == 20) {
            codeText.setText(generateCode(16));
        } else if (current == 30) {
            codeText.setText(generateCode(15));
        } else if (current == 40) {
            codeText.setText(generateCode(10));
        } else if (current == 50) {
            codeText.setText(generateCode(17));
        } else if (current == 60) {
            codeText.setText(generateCode(16));
        } else if (current == 70) {
            codeText.setText(generateCode(14));
        } else if (current == 80) {
            codeText.setText(generateCode(15));
        } else if (current == 90) {
            codeText.setText(generateCode(13));
        } else if (current == 100) {
            codeText.setText(generateCode(12));
        }
    }
    /**
     * Draws each character uniformly from 36 symbols, the digits 0 to 9 and the letters A to Z,
     * using a new java.util.Random on each call. A length of 0 or less returns an empty string.
     * Dashes are extra, so the result is longer than length.
     */
    public static String generateCode(int length) {
        ArrayList<Character> list = new ArrayList<Character>();
        for (char ch = '0'; ch <= '9'; ++ch) list.add(ch);
        for (char ch = 'A'; ch <= 'Z'; ++ch) list.add(ch);
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // Random digits and capital letters, a dash before every fifth character
        for (int i = 0; i < length; i++) {
            // The i % 10 test adds nothing, since every multiple of 10 is also a multiple of 5.
            // For example, length 12 puts dashes before indexes 5 and 10, giving XXXXX-XXXXX-XX,
            // which is 14 characters.
            if (i > 0 && (i % 5 == 0 || i % 10 == 0)) sb.append("-");
            sb.append(list.get(random.nextInt(list.size())));
        }
        return sb.toString();
    }

@Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        // Stops the timer if the activity is destroyed before the bar reaches its maximum, so no
        // more ticks are posted to a finished activity.
        progressTimer.cancel();
    }


}

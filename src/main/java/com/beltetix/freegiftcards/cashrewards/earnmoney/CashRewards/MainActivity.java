/*
 * Runs the home screen of a points app, where every icon tap goes through onClick. onClick checks
 * connectivity and then either opens another screen, shows a rating prompt, or runs a confirm
 * dialog, an ad load and a reward dialog. Points are kept as a decimal string under
 * Constants.EARN_COIN_KEY. Each award method parses that string, adds a fixed amount, writes it
 * back and refreshes pointsText. The hourly and daily rewards are each gated by a flag key and a
 * timestamp key. Both keys are written only when the user taps OK on the reward dialog, and the
 * next tap compares the stored timestamp with the current time.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltetix.freegiftcards.cashrewards.earnmoney.Reciver.Alarmreciver3xPoints;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.AdRequest;
import unnamed.AdSize2;
import unnamed.Constants;
import unnamed.InterstitialManager;
import unnamed.MobileAds;
import unnamed.PrefsHelper;
import unnamed.RewardItem;
import unnamed.RewardedVideoAd;
import unnamed.RewardedVideoAdListener;
import unnamed.ToastUtil;

/**
 * Acts as its own click listener, so the one onClick method dispatches on view id for every view
 * registered in bindViews.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Holds the same object as this, set in onCreate; the toasts use it as their Context.
     */
    Context context;
    private ImageView bestOffersIcon,superOffersIcon,hourlyRewardIcon, dailyRewardIcon,rateAppIcon,hotOffersIcon,videoIconOne,videoIconTwo,videoIconThree,videoIconFour,inviteIcon;
    private TextView pointsText,giftCardText;

    /**
     * Reassigned by every rewarded load in loadRewardedVideo and loadRewardedVideoAndAward. The
     * load listeners call show on this field when the ad arrives, not on a captured local, so they
     * show whichever instance was assigned last.
     */
    private RewardedVideoAd rewardedVideoAd;

    /**
     * Built in code rather than declared in the layout, then added into the admobMainBanner
     * container.
     */
    private AdView adView;

    /**
     * Inflates the layout, wires the views, prepares interstitials and starts the banner load, in
     * that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before bindViews, because findViewById only finds views once the layout is
        // inflated.
        setContentView(R.layout.activity_main);
        context = this;

        bindViews();

        // Prepares InterstitialManager here; showDailyRewardDialog later calls its showAd and then
        // init again.
        InterstitialManager.init(this);

        RelativeLayout bannerLayout = findViewById(R.id.admobMainBanner);
        adView = new AdView(context);
        // The size and unit id are both set before loadAd is called.
        adView.setAdSize(AdSize2.SMART_BANNER);
        adView.setAdUnitId(Constants.BANNER_AD_ID);
        bannerLayout.addView(adView);

        // A default request built with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Looks up all eleven icons and the two text views, then registers this activity as the click
     * listener on the icons and on giftCardText. Every id registered here needs a matching branch
     * in onClick, or a tap on it does nothing. pointsText only displays the total and gets no
     * listener.
     */
    private void bindViews() {
        hourlyRewardIcon = findViewById(R.id.iv_hourlyreward);
        dailyRewardIcon = findViewById(R.id.iv_dailyrewardgift);
        rateAppIcon = findViewById(R.id.iv_rateapp);
        hotOffersIcon = findViewById(R.id.iv_hotoffers);
        videoIconOne = findViewById(R.id.iv_video1);
        superOffersIcon = findViewById(R.id.iv_superoffers);
        videoIconTwo = findViewById(R.id.iv_video2);
        bestOffersIcon = findViewById(R.id.iv_bestoffer);
        videoIconThree = findViewById(R.id.iv_video3);
        videoIconFour = findViewById(R.id.iv_video4);
        inviteIcon = findViewById(R.id.iv_invite);

        pointsText = findViewById(R.id.pointsText);
        giftCardText = findViewById(R.id.text_giftcards);

        hourlyRewardIcon.setOnClickListener(this);
        dailyRewardIcon.setOnClickListener(this);
        rateAppIcon.setOnClickListener(this);
        hotOffersIcon.setOnClickListener(this);
        videoIconOne.setOnClickListener(this);
        superOffersIcon.setOnClickListener(this);
        videoIconTwo.setOnClickListener(this);
        bestOffersIcon.setOnClickListener(this);
        videoIconThree.setOnClickListener(this);
        videoIconFour.setOnClickListener(this);
        inviteIcon.setOnClickListener(this);

        // A text view, but it is clickable too and opens GiftCardActivity.
        giftCardText.setOnClickListener(this);

    }

    /**
     * Every branch first calls PrefsHelper.isOnline and, when it returns false, shows the same
     * long toast, so no ad, dialog or screen opens offline. An id that matches no branch falls
     * through silently.
     */
    @Override
    public void onClick(View v) {
        // Hourly reward. An empty THREE_X_TIMEZONE_VALUE_KEY means no claim is waiting out its
        // cooldown, so the video offer is shown at once. Otherwise the stored claim time decides
        // between the offer and a countdown.
        if (R.id.iv_hourlyreward == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                // The empty default covers a first run, when nothing has been stored yet.
                String timezone_value = PrefsHelper.getString(this, Constants.THREE_X_TIMEZONE_VALUE_KEY, "");
                if (timezone_value.equalsIgnoreCase("")) {
                    showWatchVideoDialog();
                } else {
                    // Both strings use the MM/dd/yyyy HH:mm:ss pattern that getCurrentTimestamp
                    // writes, which is why the same pattern can parse them back.
                    String timezone_current = getCurrentTimestamp();
                    String timezone_previous = PrefsHelper.getString(this, Constants.THREE_X_TIMEZONE_KEY, "");
                    //HH converts hour in 24 hours format (0-23), day calculation
                    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    Log.d("timezone", timezone_previous);
                    Date d1 = null;
                    Date d2 = null;
                    // An empty or malformed stored timestamp makes parse throw. The catch only
                    // prints the stack trace, so that tap shows nothing.
                    try {
                        d1 = format.parse(timezone_previous);
                        d2 = format.parse(timezone_current);

                        //in milliseconds
                        long diff = d2.getTime() - d1.getTime();
                        // Splits the elapsed milliseconds into clock parts. For example, diff =
                        // 3,723,000 gives 3 s, 2 min, 1 h and 0 days. The hour part wraps at 24,
                        // which is why whole days are computed separately.
                        long diffSeconds = diff / 1000 % 60;
                        long diffMinutes = diff / (60 * 1000) % 60;
                        long diffHours = diff / (60 * 60 * 1000) % 24;
                        long diffDays = diff / (24 * 60 * 60 * 1000);

                        Log.d("days", diffDays + "");
                        Log.d("hours", diffHours + "");
                        Log.d("minutes", diffMinutes + "");
                        Log.d("seconds", diffSeconds + "");


                        // Counts as an hour or more when either the day count or the wrapped hour
                        // count is non-zero. For example, 25 h gives days 1 and hours 1, and
                        // exactly 24 h gives days 1 and hours 0; both reopen the offer. Both keys
                        // are cleared first, so if the offer is dismissed, the next tap finds an
                        // empty flag and offers again directly.
                        if (diffDays >= 1 || diffHours >= 1) {
                            PrefsHelper.putString(this, Constants.THREE_X_TIMEZONE_VALUE_KEY, "");
                            PrefsHelper.putString(this,Constants.THREE_X_TIMEZONE_KEY,"");
                            showWatchVideoDialog();
                        }else {
                            // Reached only when less than an hour has passed, so diffHours is 0
                            // here. showCountdownDialog turns the elapsed minutes and seconds into
                            // time remaining.
                            showCountdownDialog(diffHours,diffMinutes,diffSeconds);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }
        }else if (R.id.iv_dailyrewardgift == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                String timezone_value = PrefsHelper.getString(this, Constants.DAILY_REWARDS_TIMEZONE_VALUE_KEY, "");
                if (timezone_value.equalsIgnoreCase("")) {
                    showDailyRewardDialog();
                } else {
                    String timezone_current = getCurrentTimestamp();
                    String timezone_previous = PrefsHelper.getString(this, Constants.DAILY_REWARDS_TIMEZONE_KEY, "");
                    //HH converts hour in 24 hours format (0-23), day calculation
                    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    Date d1 = null;
                    Date d2 = null;
                    try {
                        d1 = format.parse(timezone_previous);
                        d2 = format.parse(timezone_current);

                        //in milliseconds
                        long diff = d2.getTime() - d1.getTime();
                        long diffSeconds = diff / 1000 % 60;
                        long diffMinutes = diff / (60 * 1000) % 60;
                        long diffHours = diff / (60 * 60 * 1000) % 24;
                        long diffDays = diff / (24 * 60 * 60 * 1000);

                        System.out.print(diffDays + " days, ");
                        System.out.print(diffHours + " hours, ");
                        System.out.print(diffMinutes + " minutes, ");
                        System.out.print(diffSeconds + " seconds.");

                        // Only whole days count here. For example, 23 h 59 min gives diffDays 0
                        // and shows the time left, while 24 h gives 1 and grants the reward again.
                        if (diffDays >= 1) {
                            PrefsHelper.putString(this, Constants.DAILY_REWARDS_TIMEZONE_VALUE_KEY, "");
                            PrefsHelper.putString(this, Constants.DAILY_REWARDS_TIMEZONE_KEY, "");
                            showDailyRewardDialog();
                        } else {
                            // diffHours is already wrapped below 24, so it fits the HH:mm:ss value
                            // that showTimeLeftDialog subtracts from 24 hours.
                            showTimeLeftDialog(diffHours, diffMinutes, diffSeconds);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }

        }else if (R.id.iv_rateapp == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                showRateDialog();
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }

        }else if (R.id.iv_hotoffers == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                openOffers("hotoffers");
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }
        }else if (R.id.iv_superoffers == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                openOffers("superoffers");
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }
        }else if (R.id.iv_bestoffer == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                openOffers("bestoffers");
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }
        }else if (R.id.iv_invite == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                Intent i = new Intent(MainActivity.this,InviteFriends.class);
                startActivity(i);
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }
        }else if(R.id.iv_video1 == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                showRewardedVideoDialog();
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }
        }else if(R.id.iv_video2 == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                showStartAppVideoDialog();
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }
        }else if(R.id.iv_video3 == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                showRewardedVideoDialog();
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }
        }else if(R.id.iv_video4 == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                showStartAppVideoDialog();
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }
        }else if(R.id.text_giftcards == v.getId()){
            if(PrefsHelper.isOnline(this)) {
                Intent intent = new Intent(MainActivity.this, GiftCardActivity.class);
                startActivity(intent);
            }else {
                ToastUtil.showLongToast(context, "Please Check Your Internet Connection");
            }
        }
    }

    /**
     * All three offer icons open InstallOfferActivity. They differ only in the category string
     * passed under Constants.PARAM_KEY: hotoffers, superoffers or bestoffers.
     */
    public void openOffers(String offerType) {
        Intent i = new Intent(MainActivity.this, InstallOfferActivity.class);
        i.putExtra(Constants.PARAM_KEY, offerType);
        startActivity(i);
    }

    /**
     * Confirm dialog shown before a StartApp video. The ad load starts only when the tv_yes view
     * is tapped; backing out of the dialog loads nothing.
     */
    public void showStartAppVideoDialog() {


        final Dialog dialog = new Dialog(this);
        // Removing the title must happen before setContentView. The transparent window background
        // lets the layout's own shape show through; every dialog in this class uses the same
        // setup.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exitlayout);

        TextView winText = dialog.findViewById(R.id.tv_win);
        // Built from Constants.VIDEO_REWARD_POINTS, the same constant awardStartAppPoints adds, so
        // the promised amount matches the granted one.
        winText.setText("Watch video completed and earn +" + Constants.VIDEO_REWARD_POINTS + " point");

        TextView watchButton = dialog.findViewById(R.id.tv_yes);
        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loadStartAppVideo();

            }
        });

        dialog.show();
    }

    /**
     * Shows a progress indicator, attaches the completion listener, then requests a rewarded
     * StartApp video. Points are granted only from onVideoCompleted; neither load callback awards
     * anything.
     */
    private void loadStartAppVideo(){
        PrefsHelper.showProgress(this,"Please wait video is loading.....");
        final StartAppAd startAppAd = new StartAppAd(this);
        // Attached before the load, so it is already in place when showAd plays the video.
        startAppAd.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
                awardStartAppPoints();
            }
        });
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // Plays the video as soon as it arrives rather than keeping it for later, then
                // clears the progress indicator.
                startAppAd.showAd();
                PrefsHelper.dismissProgress();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // A failed load only clears the progress indicator; the user gets no message.
                PrefsHelper.dismissProgress();
            }
        });
    }

    /**
     * The same confirm dialog as showStartAppVideoDialog, but its tv_yes view leads into
     * loadRewardedVideo.
     */
    public void showRewardedVideoDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exitlayout);

        TextView winText = dialog.findViewById(R.id.tv_win);
        winText.setText("Watch video completed and earn +"+Constants.VIDEO_REWARD_POINTS+" point");

        TextView watchButton = dialog.findViewById(R.id.tv_yes);
        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                loadRewardedVideo();

            }
        });

        dialog.show();
    }

    /**
     * Fetches the RewardedVideoAd instance and starts a load with a default request. It then
     * attaches a listener that shows the ad on load and calls awardStartAppPoints from onRewarded.
     */
    private void loadRewardedVideo(){
        PrefsHelper.showProgress(this,"Please wait video is loading.....");
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.loadAd(Constants.REWARDED_VIDEO_AD_ID,
                new AdRequest.Builder().build());
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e("Video","onRewardedVideoAdLoaded");
                PrefsHelper.dismissProgress();
                // Clears the progress indicator before showing, so it does not sit over the ad.
                rewardedVideoAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.e("Video","onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.e("Video","onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.e("Video","onRewardedVideoAdClosed");
            }

            @Override
            public void onRewarded(RewardItem reward) {
                Log.e("Video","onRewarded");
                // Grants the same VIDEO_REWARD_POINTS as the StartApp path does.
                awardStartAppPoints();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.e("Video","onRewardedVideoAdLeftApplication");
                // When the ad takes the user out of the app, the info_layout dialog is shown.
                showInfoDialog();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.e("Video","onRewardedVideoAdFailedToLoad");
                // As in the StartApp path, failure only clears the progress indicator.
                PrefsHelper.dismissProgress();
            }
        });
    }

    /**
     * Adds VIDEO_REWARD_POINTS to the stored total, refreshes pointsText and shows a confirmation;
     * both video flows end here. Say the stored string is "40" and the constant is 10: it is
     * parsed, summed to 50 and written back as "50". A stored value that is not an integer makes
     * parseInt throw.
     */
    public void awardStartAppPoints(){

        int earnCoins = Integer.parseInt(PrefsHelper.getString(this, Constants.EARN_COIN_KEY, "0")) + Constants.VIDEO_REWARD_POINTS;
        PrefsHelper.putString(this, Constants.EARN_COIN_KEY, "" + earnCoins);


        // Reads the value back rather than using earnCoins, so the label shows exactly what was
        // stored.
        pointsText.setText("" + PrefsHelper.getString(this, Constants.EARN_COIN_KEY, "0"));

        // Left cancelable, because the points are already saved before the dialog appears and
        // there is nothing left for OK to record.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.popup_layout_points);

        TextView winText = dialog.findViewById(R.id.tv_win);
        winText.setText("You have earn +" + Constants.VIDEO_REWARD_POINTS + " point");

        TextView okButton = dialog.findViewById(R.id.tv_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Reuses popup_layout_points, relabelling its header, body text and button. The button opens
     * the rating page with ACTION_VIEW and then closes the dialog.
     */
    private void showRateDialog(){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.popup_layout_points);

        TextView txtHeader = dialog.findViewById(R.id.tv_header);
        txtHeader.setText("Rate App");

        TextView winText = dialog.findViewById(R.id.tv_win);
        winText.setText("If you want to like our apps.Please rate us!!!");

        TextView rateButton = dialog.findViewById(R.id.tv_ok);
        rateButton.setText("Rate Us");
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rate.example/app")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://rate.example/app")));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Converts the time elapsed since the last daily claim into time left. It parses the elapsed
     * time and 24:00:00 as times on the same base day and subtracts the first from the second.
     * hours, minutes and seconds are joined without padding, and single digits such as 5:3:7 still
     * parse with HH:mm:ss.
     */
    private void showTimeLeftDialog(long hours, long minutes,long seconds){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exitlayout);

        TextView txtHeader = dialog.findViewById(R.id.tv_exit);
        txtHeader.setText("Time Left");

        TextView winText = dialog.findViewById(R.id.tv_win);
        String time_value = hours + ":" + minutes + ":" + seconds;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = format.parse(time_value);
            // SimpleDateFormat is lenient by default, so 24:00:00 is not rejected; it rolls over
            // to midnight of the next day, a full 86,400,000 ms after the base midnight.
            d2 = format.parse("24:00:00");

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();
            // For an elapsed time of 5:30:15: 86,400,000 - 19,815,000 = 66,585,000 ms, which gives
            // 18 h, 29 min and 45 s.
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;

            // The parts are not zero-padded, so five minutes shows as 5, not 05.
            winText.setText(diffHours+" : "+diffMinutes + " : "+diffSeconds);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        TextView okButton = dialog.findViewById(R.id.tv_yes);
        okButton.setText("OK");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Adds DAILY_REWARD_POINTS as soon as it runs, before the dialog appears. The claim time is
     * recorded only when OK is tapped.
     */
    private void showDailyRewardDialog() {

        int earnCoins = Integer.parseInt(PrefsHelper.getString(this, Constants.EARN_COIN_KEY, "0")) + Constants.DAILY_REWARD_POINTS;
        PrefsHelper.putString(MainActivity.this, Constants.EARN_COIN_KEY, ""+earnCoins);


        pointsText.setText(""+PrefsHelper.getString(this,Constants.EARN_COIN_KEY,"0"));

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.popup_layout_points);
        // Makes OK the only way to close the dialog, and OK is what writes the claim keys. Without
        // this, backing out would leave no timestamp, and the next tap would grant the reward
        // again.
        dialog.setCancelable(false);

        TextView headerText = dialog.findViewById(R.id.tv_header);
        headerText.setText("Daily Rewards\n\nCongratulation");

        TextView winText = dialog.findViewById(R.id.tv_win);
        winText.setText("You Have Earn +"+ Constants.DAILY_REWARD_POINTS+" Point");

        TextView okButton = dialog.findViewById(R.id.tv_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows an interstitial, then calls init again, as onCreate does.
                InterstitialManager.showAd(MainActivity.this);
                InterstitialManager.init(MainActivity.this);
                // getCurrentTimestampMinutes writes the same pattern that the daily branch of
                // onClick parses.
                String date_string = getCurrentTimestampMinutes();
                // onClick only tests this flag for emptiness; any non-empty value starts the
                // cooldown check.
                PrefsHelper.putString(MainActivity.this, Constants.DAILY_REWARDS_TIMEZONE_VALUE_KEY, "1");
                PrefsHelper.putString(MainActivity.this, Constants.DAILY_REWARDS_TIMEZONE_KEY, date_string);
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Hourly counterpart of showTimeLeftDialog; it subtracts the elapsed time from 01:00:00.
     * onClick only calls it with hours set to 0.
     */
    private void showCountdownDialog(long hours, long minutes,long seconds){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exitlayout);

        TextView txtHeader = dialog.findViewById(R.id.tv_exit);
        txtHeader.setText("Time Left");

        TextView winText = dialog.findViewById(R.id.tv_win);
        String time_value = hours + ":" + minutes + ":" + seconds;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = format.parse(time_value);
            d2 = format.parse("01:00:00");

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();
            // For an elapsed time of 0:20:10: 3,600,000 - 1,210,000 = 2,390,000 ms, which shows as
            // 0 : 39 : 50.
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;

            winText.setText(diffHours+" : "+diffMinutes + " : "+diffSeconds);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        TextView okButton = dialog.findViewById(R.id.tv_yes);
        okButton.setText("OK");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirm dialog for the hourly reward. Its text promises HOURLY_REWARD_POINTS, and its tv_yes
     * view starts loadRewardedVideoAndAward.
     */
    private void showWatchVideoDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exitlayout);


        TextView winText = dialog.findViewById(R.id.tv_win);
        winText.setText("Watch Video Completed and Earn +"+Constants.HOURLY_REWARD_POINTS+" point");

        TextView watchButton = dialog.findViewById(R.id.tv_yes);
        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                loadRewardedVideoAndAward();

            }
        });

        dialog.show();
    }


    /**
     * Identical to loadRewardedVideo except that onRewarded calls awardVideoPoints.
     * awardVideoPoints grants HOURLY_REWARD_POINTS and starts the hourly cooldown when OK is
     * tapped.
     */
    private void loadRewardedVideoAndAward(){
        PrefsHelper.showProgress(this,"Please wait video is loading.....");
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.loadAd(Constants.REWARDED_VIDEO_AD_ID,
                new AdRequest.Builder().build());
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e("Video","onRewardedVideoAdLoaded");
                PrefsHelper.dismissProgress();
                rewardedVideoAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.e("Video","onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.e("Video","onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.e("Video","onRewardedVideoAdClosed");
            }

            @Override
            public void onRewarded(RewardItem reward) {
                Log.e("Video","onRewarded");
                awardVideoPoints();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.e("Video","onRewardedVideoAdLeftApplication");
                showInfoDialog();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.e("Video","onRewardedVideoAdFailedToLoad");
                PrefsHelper.dismissProgress();
            }
        });
    }

    /**
     * Adds HOURLY_REWARD_POINTS and refreshes the label. OK then records the claim time that the
     * hourly branch of onClick checks, and schedules a repeating broadcast to
     * Alarmreciver3xPoints.
     */
    public void awardVideoPoints(){
        final int earnCoins = Integer.parseInt(PrefsHelper.getString(this, Constants.EARN_COIN_KEY, "0")) + Constants.HOURLY_REWARD_POINTS;
        PrefsHelper.putString(MainActivity.this, Constants.EARN_COIN_KEY, "" + earnCoins);

        pointsText.setText("" + PrefsHelper.getString(this, Constants.EARN_COIN_KEY, "0"));

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.popup_layout_points);
        // Not cancelable, because only OK writes the hourly claim keys; backing out would leave
        // the reward claimable again straight away.
        dialog.setCancelable(false);

        TextView winText = dialog.findViewById(R.id.tv_win);
        winText.setText("You Have Earn +" + Constants.HOURLY_REWARD_POINTS + " Point");

        TextView okButton = dialog.findViewById(R.id.tv_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stored in the pattern that the hourly branch of onClick parses back.
                String date_time = getCurrentTimestamp();
                PrefsHelper.putString(MainActivity.this, Constants.THREE_X_TIMEZONE_VALUE_KEY, "1");
                PrefsHelper.putString(MainActivity.this, Constants.THREE_X_TIMEZONE_KEY, date_time);
                // Request code 0, flags 0 and an equal explicit intent give the same PendingIntent
                // each time. Scheduling again therefore replaces the earlier alarm instead of
                // adding a second one.
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(getApplicationContext(), Alarmreciver3xPoints.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);

                // Fires first at the current time and then every INTERVAL_HOUR, waking the device
                // because it uses RTC_WAKEUP.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Formats the current local time as MM/dd/yyyy HH:mm:ss. onClick parses stored values with
     * this exact pattern, so the two must change together. The string carries no zone, so a claim
     * time is always read back in whatever zone the device has at the later tap.
     */
    private String getCurrentTimestamp() {
        Calendar c = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String formattedDate = df.format(c.getTime());
        Log.d("jack", formattedDate);

        return formattedDate;
    }

    /**
     * Gives the same output as getCurrentTimestamp, just without the log call; the daily claim
     * time is taken from it.
     */
    private String getCurrentTimestampMinutes() {
        Calendar c = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String formattedDate = df.format(c.getTime());

        return formattedDate;
    }

    /**
     * A dialog with a single dismiss view on info_layout, shown when a rewarded ad sends the user
     * out of the app.
     */
    public void showInfoDialog() {


        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.info_layout);


        TextView okButton = dialog.findViewById(R.id.tv_teminated);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Reloads the total every time this screen comes back, picking up any points written while
     * another activity was in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pointsText.setText(""+PrefsHelper.getString(this,Constants.EARN_COIN_KEY,"0"));
    }

    /**
     * The default back handling runs first. Then the launcher home screen is started in a new,
     * cleared task and this activity finishes, so back from here goes to the home screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
}

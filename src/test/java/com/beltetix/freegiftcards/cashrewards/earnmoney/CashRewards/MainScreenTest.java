/*
 * Robolectric tests of the main screen's reward actions. Before each test, a user whose email and
 * login flag are already in the preferences is set up, so MainActivity opens directly. Each test
 * clicks an icon through Screens.click and reads the latest dialog through the small helpers
 * below. It then checks the point balance twice: in the stored EARN_COIN_KEY value and in the
 * pointsText view. Time limits are tested by writing back-dated stamps into the preferences with
 * stamp, so no clock is moved. Video callbacks are reached by reading the listener out of the
 * activity's rewardedVideoAd field by reflection.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.beltetix.freegiftcards.cashrewards.earnmoney.Reciver.Alarmreciver3xPoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.Constants;
import unnamed.PrefsHelper;
import unnamed.RewardedVideoAdListener;

import static android.os.Looper.getMainLooper;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.click;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.follow;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.launch;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.points;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Built anew in logIn before every test, so no screen state carries from one test to the next.
     */
    private MainActivity main;

    @Before
    public void logIn() {
        // Robolectric gives each test a fresh application and preferences, so these two keys are
        // the only login state the main screen sees. launch also idles the looper, so startup work
        // has run before any test body starts.
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper.putString(context, Constants.EMAIL_ADDRESS_KEY, "ann@example.com");
        PrefsHelper.putString(context, Constants.LOGIN_KEY, "1");
        main = launch(MainActivity.class, null);
    }

    private static Dialog dialog() {
        // ShadowDialog.getLatestDialog follows whatever dialog was shown last, so each call sees
        // the dialog opened by the most recent click, not a fixed one.
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogText(int id) {
        // If the latest dialog has no TextView with this id, this throws instead of returning. A
        // test that lands on the wrong dialog therefore ends in an error rather than a quiet
        // mismatch.
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    private static void clickInDialog(int id) {
        // performClick returns true only when a click listener is set, so a button left without a
        // handler fails here. Idling the main looper then runs whatever the handler posted.
        assertTrue(dialog().findViewById(id).performClick());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Marks a reward as taken minutesAgo minutes before now by writing its flag "1" and a local
     * time in MM/dd/yyyy HH:mm:ss. For example, 20 minutes is 20 * 60 * 1000 = 1,200,000 ms back.
     */
    private void stamp(String valueKey, String timeKey, long minutesAgo) {
        PrefsHelper.putString(main, valueKey, "1");
        PrefsHelper.putString(main, timeKey, new SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - minutesAgo * 60 * 1000)));
    }

    /**
     * The hourly reward needs confirmation first: tv_yes credits 150 points, and the asserts after
     * OK require the flag and a repeating 3,600,000 ms alarm (one hour) aimed at
     * Alarmreciver3xPoints.
     */
    @Test
    public void hourlyRewardPaysItsVideoAndSetsTheHourlyAlarmThatNotifies() throws Exception {
        // The banner below takes only its own height, so the actions above it are on screen.
        assertTrue(main.findViewById(R.id.iv_hourlyreward).getGlobalVisibleRect(new Rect()));
        click(main, R.id.iv_hourlyreward);
        assertEquals("Watch Video Completed and Earn +150 point", dialogText(R.id.tv_win));
        clickInDialog(R.id.tv_yes);
        assertEquals("150", points(main));
        assertEquals("150", text(main, R.id.pointsText));

        // The flag and the alarm are checked only after OK, so they must exist by the time this
        // click has run.
        clickInDialog(R.id.tv_ok);
        assertEquals("1", PrefsHelper.getString(main, Constants.THREE_X_TIMEZONE_VALUE_KEY, ""));
        AlarmManager alarmManager = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(3600000, alarm.getIntervalMs());
        assertEquals(Alarmreciver3xPoints.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Robolectric does not fire scheduled alarms by itself, so the PendingIntent is sent by
        // hand. Idling then lets the receiver post its single notification.
        alarm.operation.send();
        shadowOf(getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    /**
     * Unlike the hourly reward, the daily reward pays 100 at the first click, before any dialog is
     * answered. OK then logs the interstitial and stores the day's flag.
     */
    @Test
    public void dailyRewardPaysShowsTheInterstitialAndStampsTheDay() {
        click(main, R.id.iv_dailyrewardgift);
        assertEquals("100", points(main));
        assertEquals("100", text(main, R.id.pointsText));
        assertEquals("Daily Rewards\n\nCongratulation", dialogText(R.id.tv_header));
        // Back does not close it unstamped, which would let the day's reward be taken again.
        dialog().onBackPressed();
        assertTrue(dialog().isShowing());

        clickInDialog(R.id.tv_ok);
        // The interstitial is checked only through one log line under the tag "Interstitial".
        assertEquals(1, ShadowLog.getLogsForTag("Interstitial").size());
        assertEquals("1", PrefsHelper.getString(main, Constants.DAILY_REWARDS_TIMEZONE_VALUE_KEY, ""));

        // A second click on the same day must show the countdown dialog and leave the balance at
        // 100.
        click(main, R.id.iv_dailyrewardgift);
        assertEquals("Time Left", dialogText(R.id.tv_exit));
        assertEquals("100", points(main));
    }

    @Test
    public void rewardsWaitForTheirHourAndTheirDay() {
        // With the hour stamped 20 minutes ago, 60 - 20 = 40 minutes remain, shown as "0 : 40 :
        // 0". If a second passes before the dialog is built, it shows "0 : 39 : 5x" instead, and
        // the regex accepts both.
        stamp(Constants.THREE_X_TIMEZONE_VALUE_KEY, Constants.THREE_X_TIMEZONE_KEY, 20);
        click(main, R.id.iv_hourlyreward);
        assertEquals("Time Left", dialogText(R.id.tv_exit));
        // The actual text is passed as the assert message, so a failure shows what the dialog
        // said.
        assertTrue(dialogText(R.id.tv_win), dialogText(R.id.tv_win).matches("0 : (40 : 0|39 : 5\\d)"));

        // Between one and two hours the reward is back (it used to show a negative time).
        stamp(Constants.THREE_X_TIMEZONE_VALUE_KEY, Constants.THREE_X_TIMEZONE_KEY, 90);
        click(main, R.id.iv_hourlyreward);
        assertEquals("Watch Video Completed and Earn +150 point", dialogText(R.id.tv_win));

        // Stamped 5 hours ago, 24 - 5 = 19 hours remain, giving "19 : 0 : 0" or "18 : 59 : 5x".
        // Writing the stamp pays nothing, so points stay "0".
        stamp(Constants.DAILY_REWARDS_TIMEZONE_VALUE_KEY, Constants.DAILY_REWARDS_TIMEZONE_KEY, 5 * 60);
        click(main, R.id.iv_dailyrewardgift);
        assertEquals("Time Left", dialogText(R.id.tv_exit));
        assertTrue(dialogText(R.id.tv_win), dialogText(R.id.tv_win).matches("(19 : 0 : 0|18 : 59 : 5\\d)"));
        assertEquals("0", points(main));

        // After a day the daily reward itself is given again (it used to offer the hourly video).
        stamp(Constants.DAILY_REWARDS_TIMEZONE_VALUE_KEY, Constants.DAILY_REWARDS_TIMEZONE_KEY, 25 * 60);
        click(main, R.id.iv_dailyrewardgift);
        assertEquals("100", points(main));
        assertEquals("Daily Rewards\n\nCongratulation", dialogText(R.id.tv_header));
    }

    @Test
    public void eachVideoPaysItsBonusWhenItCompletes() {
        int[] videos = {R.id.iv_video1, R.id.iv_video2, R.id.iv_video3, R.id.iv_video4};
        // The balance is cumulative: after the video at index i it must be 50 * (i + 1), that is
        // 50, 100, 150 and 200. Each of the four icons must therefore pay exactly once per
        // completed video.
        for (int i = 0; i < videos.length; i++) {
            click(main, videos[i]);
            assertEquals("Watch video completed and earn +50 point", dialogText(R.id.tv_win));
            clickInDialog(R.id.tv_yes);
            assertEquals("You have earn +50 point", dialogText(R.id.tv_win));
            clickInDialog(R.id.tv_ok);
            assertEquals("" + 50 * (i + 1), points(main));
            assertEquals("" + 50 * (i + 1), text(main, R.id.pointsText));
        }
    }

    @Test
    public void aVideoThatLeavesTheAppShowsTheInfoDialog() {
        click(main, R.id.iv_video1);
        clickInDialog(R.id.tv_yes);
        clickInDialog(R.id.tv_ok);
        // ReflectionHelpers reads private fields by name. Renaming rewardedVideoAd or listener
        // breaks this test at run time, not at compile time.
        RewardedVideoAdListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(main, "rewardedVideoAd"), "listener");
        listener.onRewardedVideoAdLeftApplication();
        assertTrue(dialog().findViewById(R.id.tv_teminated).isShown());
    }

    @Test
    public void aVideoThatFailsToLoadTakesDownItsProgress() {
        click(main, R.id.iv_video1);
        // The looper is not idled after yes, and the latest dialog is taken as the progress
        // dialog. The failure callback with code 3 must then hide it.
        assertTrue(dialog().findViewById(R.id.tv_yes).performClick());
        Dialog progress = dialog();
        assertTrue(progress.isShowing());
        RewardedVideoAdListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(main, "rewardedVideoAd"), "listener");
        listener.onRewardedVideoAdFailedToLoad(3);
        assertFalse(progress.isShowing());
    }

    @Test
    public void rateUsOpensTheStoreLink() {
        // OK in the rate dialog must start an ACTION_VIEW intent carrying the store link.
        click(main, R.id.iv_rateapp);
        assertEquals("Rate App", dialogText(R.id.tv_header));
        clickInDialog(R.id.tv_ok);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://rate.example/app", store.getDataString());
    }

    @Test
    public void inviteSharesTheAppLinkThroughTheShareSheet() {
        // The share text must end with ?id= followed by this package name, so the shared link
        // names this app whatever the build's package is.
        click(main, R.id.iv_invite);
        InviteFriends invite = follow(main, InviteFriends.class);
        click(invite, R.id.tv_invite);
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + main.getPackageName()));
    }

    @Test
    public void offlineEachActionOnlySaysToCheckTheConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, every listed action, including the gift-card text, must only
        // show the connection toast. It must start no activity, open no dialog, pay nothing and
        // not close the screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int[] actions = {R.id.iv_hourlyreward, R.id.iv_dailyrewardgift, R.id.iv_rateapp, R.id.iv_hotoffers,
                R.id.iv_superoffers, R.id.iv_bestoffer, R.id.iv_invite, R.id.iv_video1, R.id.iv_video2,
                R.id.iv_video3, R.id.iv_video4, R.id.text_giftcards};
        for (int action : actions) {
            // Resetting before each click makes every checked toast belong to that click alone.
            ShadowToast.reset();
            click(main, action);
            assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals("0", points(main));
        assertFalse(main.isFinishing());
    }
}

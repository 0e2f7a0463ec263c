/*
 * Posts one notification that opens Spleshscreen when the broadcast arrives.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.Reciver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Spleshscreen;
import com.beltetix.freegiftcards.cashrewards.earnmoney.R;

/**
 * Fired by the hourly alarm that MainActivity sets after the 3x reward: tells the user that the
 * reward can be claimed again, and the notification opens the app.
 */
public class Alarmreciver3xPoints extends BroadcastReceiver {

    /**
     * Notifications on Android 8 and later must name a channel. This id ties them to the channel
     * created below.
     */
    private static final String CHANNEL_ID = "hourly_reward";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels only exist from Android 8 on. Creating a channel that already exists with the
        // same id does not add a second one, so doing it on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Hourly reward",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent openApp = PendingIntent.getActivity(context, 0, new Intent(context, Spleshscreen.class), 0);
        // The fixed id 1 makes each new broadcast replace the previous notification instead of
        // stacking another. Auto-cancel removes it once tapped.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.star_on)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Your 3x hourly reward is ready. Claim it now!")
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build());
    }
}

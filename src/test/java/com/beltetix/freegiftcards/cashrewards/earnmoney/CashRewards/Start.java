/*
 * The screen to open is found from the class name in the intent the splash started, so whichever
 * screen the stored state routes to is the one built and printed. The server's URL is printed
 * before the texts, and the server is stopped only after printing.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import offersserver.OffersServer;
import unnamed.Constants;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): with AppClass as the application, launches the manifest's launcher
 * activity, lets the splash's delay pass and prints the screen that is reached. The offers server
 * stand-in runs beside it, and Constants.API_URL points at it.
 * Kept out of the test run; run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        OffersServer offersServer = new OffersServer(0);
        Constants.API_URL = offersServer.apiUrl();

        ActivityController<Spleshscreen> splash = Robolectric.buildActivity(Spleshscreen.class).setup();
        // Four seconds is more than the three that SignUpAndLogInTest waits for the splash. If no
        // start had happened by then, next would be null and getComponent would throw.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        // asSubclass throws ClassCastException if the started component is not an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        shadowOf(getMainLooper()).idle();

        System.out.println("Offers server: " + Constants.API_URL);
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
        offersServer.stop();
    }

    private static void printTexts(View view) {
        // A depth-first walk in which a view that is not VISIBLE is skipped together with all of
        // its children, and empty texts are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

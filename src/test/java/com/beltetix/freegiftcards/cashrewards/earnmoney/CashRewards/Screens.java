/*
 * Static helpers shared by the screen tests. launch builds an activity and sets it up, and follow
 * takes the intent the previous screen started and launches it. click and type act on views by id,
 * and points reads the stored balance. launch, follow and click idle the main looper before
 * returning, so a test can assert right after calling them.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.Constants;
import unnamed.PrefsHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: move between screens as the app does, and wait on the main looper. */
final class Screens {

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume and makes it visible. Idling
        // then runs whatever those steps posted. A null intent is allowed.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen that the activity started last, checking which one it is. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the queue. Calling follow again on the same
        // screen therefore sees the next one started, or fails on null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String points(Activity activity) {
        return PrefsHelper.getString(activity, Constants.EARN_COIN_KEY, "0");
    }

    /** Runs the main looper until the condition holds, for work done on other threads. */
    static void waitFor(BooleanSupplier condition, Duration timeout) throws InterruptedException {
        // Polls every 50 ms, idling between checks so results posted back to the main thread are
        // delivered. nanoTime is used for the deadline, and once it passes the assert fails with
        // "timed out".
        long end = System.nanoTime() + timeout.toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }
}

/*
 * Tests of the way into the app. After its delay, the splash screen routes to Start_Activity,
 * Loginscreen or MainActivity according to the preferences. The registration and login screens
 * answer bad input with toasts. afterSplash checks that nothing starts before the delay and that
 * the splash finishes after it. The full path stores the email at registration and reaches a main
 * screen showing zero points.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.Constants;
import unnamed.PrefsHelper;

import static android.os.Looper.getMainLooper;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.click;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.follow;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.launch;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.text;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpAndLogInTest {

    private static Activity afterSplash(Class<? extends Activity> expected) {
        Spleshscreen splash = launch(Spleshscreen.class, null);
        // Nothing may start before the delay, so routing is shown to wait for the posted callback.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // idleFor moves the looper's clock 3 s ahead, running the delayed post that starts the
        // next screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(true, splash.isFinishing());
        return follow(splash, expected);
    }

    @Test
    public void newUserGoesFromLauncherThroughSignUpAndLogInToMainScreen() {
        // No preferences are set in this test, so a first launch must land on Start_Activity.
        Start_Activity start = (Start_Activity) afterSplash(Start_Activity.class);
        click(start, R.id.tv_start);
        Registration registration = follow(start, Registration.class);

        type(registration, R.id.et_name, "Ann Lee");
        type(registration, R.id.et_email, "ann@example.com");
        type(registration, R.id.et_password, "secret12");
        click(registration, R.id.tv_submit);
        assertEquals("Registration Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("ann@example.com", PrefsHelper.getString(registration, Constants.EMAIL_ADDRESS_KEY, ""));
        Loginscreen login = follow(registration, Loginscreen.class);

        type(login, R.id.et_email, "ann@example.com");
        type(login, R.id.et_password, "secret12");
        click(login, R.id.tv_login);
        MainActivity main = follow(login, MainActivity.class);
        assertEquals("0", text(main, R.id.pointsText));

        // The next launch goes straight to the main screen.
        afterSplash(MainActivity.class);
    }

    @Test
    public void registeredUserWhoIsNotLoggedInGetsTheLogInScreen() {
        // Only the email is stored, through any activity's context, and no login flag. That
        // combination must route to Loginscreen.
        PrefsHelper.putString(launch(Start_Activity.class, null), Constants.EMAIL_ADDRESS_KEY, "ann@example.com");
        afterSplash(Loginscreen.class);
    }

    @Test
    public void registrationAnswersEachWrongInputAndKeepsTheUser() {
        Registration registration = launch(Registration.class, null);
        // Each row holds the name, email, password and expected toast, changing one field of an
        // otherwise valid entry. "ann@" lacks a domain, and "secret1" has seven characters, one
        // short of eight.
        String[][] cases = {
                {"", "ann@example.com", "secret12", "Please Enter FullName"},
                {"Ann", "", "secret12", "Please Enter Email Address"},
                {"Ann", "ann@", "secret12", "Please Enter Valid Email Address"},
                {"Ann", "ann@example.com", "", "Please Enter Password"},
                {"Ann", "ann@example.com", "secret1", "Password Must be 8 Character"},
        };
        for (String[] input : cases) {
            type(registration, R.id.et_name, input[0]);
            type(registration, R.id.et_email, input[1]);
            type(registration, R.id.et_password, input[2]);
            click(registration, R.id.tv_submit);
            assertEquals(input[3], ShadowToast.getTextOfLatestToast());
            assertFalse(registration.isFinishing());
            assertNull(shadowOf(registration).getNextStartedActivity());
        }
        // None of the rejected entries may have stored an email.
        assertEquals("", PrefsHelper.getString(registration, Constants.EMAIL_ADDRESS_KEY, ""));
    }

    @Test
    public void logInAnswersEmptyFieldsAndAWrongPairAndStoresNothing() {
        Loginscreen login = launch(Loginscreen.class, null);
        // These stored credentials act as the registered account. A wrong password and an unknown
        // email both get the same message.
        PrefsHelper.putString(login, Constants.EMAIL_ADDRESS_KEY, "ann@example.com");
        PrefsHelper.putString(login, Constants.PASSWORD_KEY, "secret12");
        String[][] cases = {
                {"", "secret12", "Please Enter Email Address"},
                {"ann@example.com", "", "Please Enter Password"},
                {"ann@example.com", "secret13", "Invalid Email Address or Password"},
                {"bob@example.com", "secret12", "Invalid Email Address or Password"},
        };
        for (String[] input : cases) {
            type(login, R.id.et_email, input[0]);
            type(login, R.id.et_password, input[1]);
            click(login, R.id.tv_login);
            assertEquals(input[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(login).getNextStartedActivity());
        }
        // LOGIN_KEY stays empty, so no failed attempt logs the user in.
        assertEquals("", PrefsHelper.getString(login, Constants.LOGIN_KEY, ""));
    }
}

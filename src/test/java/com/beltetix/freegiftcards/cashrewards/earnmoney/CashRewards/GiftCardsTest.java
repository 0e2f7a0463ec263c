/*
 * Drives the gift card screens under Robolectric, end to end and one screen at a time. Each test
 * seeds shared preferences with a logged-in user and a coin balance, launches a screen, and
 * follows the activities it starts. The tests check the intent extras handed from screen to
 * screen, the carousel contents, and the coin balance after redeeming. The card helper builds the
 * same extras the screens pass along, and centred finds the carousel item that is currently
 * centred.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Constants;
import unnamed.PrefsHelper;

import static android.os.Looper.getMainLooper;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.click;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.follow;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.launch;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.points;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.text;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.type;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GiftCardsTest {

    /**
     * Listed in card-index order, matching the names in eachCardIndexShowsItsOwnNameAndImage, so
     * index 4 is the eBay picker.
     */
    private static final int[] PICKERS = {R.id.amazonPicker, R.id.googlePlayPicker, R.id.steamPicker,
            R.id.spotifyPicker, R.id.ebayPicker, R.id.itunesPicker, R.id.playstationPicker, R.id.GameStopPicker,
            R.id.GameTwistPicker, R.id.xboxPicker, R.id.wallmartPicker, R.id.paypalPicker, R.id.netflixPicker,
            R.id.targetPicker};

    private Context context;

    /**
     * Each test starts with fresh application state, so the email and the login flag are written
     * again before every test.
     */
    @Before
    public void logIn() {
        context = RuntimeEnvironment.getApplication();
        PrefsHelper.putString(context, Constants.EMAIL_ADDRESS_KEY, "ann@example.com");
        PrefsHelper.putString(context, Constants.LOGIN_KEY, "1");
    }

    /**
     * Compares midpoints with integer division. For example, with a width of 1080 the centre is
     * 540, and an item spanning 340 to 740 has a midpoint of 540 and is returned.
     */
    private static View centred(DiscreteScrollView picker) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            View item = picker.getChildAt(i);
            if ((item.getLeft() + item.getRight()) / 2 == picker.getWidth() / 2) {
                return item;
            }
        }
        throw new AssertionError("no item is centred");
    }

    private static String itemText(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * Builds the extras one card carries from screen to screen. The index picks the card and the
     * colour is fixed.
     */
    private static Intent card(int index, String coins, String price) {
        return new Intent().putExtra(Constants.CONSTANT_VALUE_KEY, index).putExtra(Constants.COINS_KEY, coins)
                .putExtra(Constants.PRICE_KEY, price).putExtra(Constants.COLOR_KEY, "#5FB3B3");
    }

    private static void assertSameCard(Intent expected, Activity screen) {
        Intent got = screen.getIntent();
        for (String key : new String[]{Constants.COINS_KEY, Constants.PRICE_KEY, Constants.COLOR_KEY}) {
            assertEquals(key, expected.getStringExtra(key), got.getStringExtra(key));
        }
        // The two defaults differ, so an index missing on both sides still fails instead of
        // comparing -1 with -1.
        assertEquals(expected.getIntExtra(Constants.CONSTANT_VALUE_KEY, -1), got.getIntExtra(Constants.CONSTANT_VALUE_KEY, -2));
    }

    /**
     * Records only the changes made after the watcher is added. Text set before this call is not
     * captured.
     */
    private static List<String> textsShownBy(TextView view) {
        final List<String> texts = new ArrayList<>();
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                texts.add(s.toString());
            }
        });
        return texts;
    }

    @Test
    public void userPicksACardGeneratesItsCodeAndRedeemsIt() throws Exception {
        // Exactly the card's cost is enough to redeem it.
        PrefsHelper.putString(context, Constants.EARN_COIN_KEY, "5000");
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.text_giftcards);
        GiftCardActivity cards = follow(main, GiftCardActivity.class);
        // The balance label shows the stored coin count unchanged.
        assertEquals("5000", text(cards, R.id.balance));

        View ebay = centred((DiscreteScrollView) cards.findViewById(R.id.ebayPicker));
        assertTrue(ebay.findViewById(R.id.icon).performClick());
        EnterCountry country = follow(cards, EnterCountry.class);
        // Index 4 is the eBay card, which costs 5000 coins for a $5 value.
        Intent chosen = card(4, "5000", "$5");
        assertSameCard(chosen, country);
        assertEquals("Ebay Gift Card", text(country, R.id.productName));

        type(country, R.id.countryInput, "Canada");
        click(country, R.id.submitButton);
        final CardGenerateActivity generate = follow(country, CardGenerateActivity.class);
        assertSameCard(chosen, generate);
        List<String> statuses = textsShownBy((TextView) generate.findViewById(R.id.statusText));
        // The next button stays hidden until all six statuses have been shown in this order.
        assertEquals(View.GONE, generate.findViewById(R.id.nextButton).getVisibility());
        waitFor(() -> generate.findViewById(R.id.nextButton).getVisibility() == View.VISIBLE, Duration.ofSeconds(30));
        assertEquals(Arrays.asList("Connection to server.. ", "Obtaining to server..", "Generating please wait..",
                "Getting code..", "Validation code..", "Completed."), statuses);

        click(generate, R.id.nextButton);
        final GetCodeFormat code = follow(generate, GetCodeFormat.class);
        assertSameCard(chosen, code);
        List<String> codes = textsShownBy((TextView) code.findViewById(R.id.vocher_code));
        // Waits until the code screen starts the next activity. By then the code text has changed
        // ten times.
        waitFor(() -> shadowOf(code).peekNextStartedActivity() != null, Duration.ofSeconds(30));
        assertEquals(10, codes.size());
        CompleteGenerateCode complete = follow(code, CompleteGenerateCode.class);
        assertSameCard(chosen, complete);
        // Only the last group of four characters is shown. The first three groups are masked.
        assertTrue(text(complete, R.id.codeText).matches("XXXX-XXXX-XXXX-[0-9A-Z]{4}"));

        click(complete, R.id.generateButton);
        // 5000 coins minus the 5000-coin cost leaves 0, both in the stored value and on screen.
        assertEquals("0", points(complete));
        assertEquals("0", text(complete, R.id.balanceText));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.eaarnCoinButtonTv).isShown());
    }

    @Test
    public void eachOfTheFourteenCarouselsShowsItsNineValuesEndlessly() throws Exception {
        PrefsHelper.putString(context, Constants.EARN_COIN_KEY, "321");
        GiftCardActivity cards = launch(GiftCardActivity.class, null);
        for (int picker : PICKERS) {
            DiscreteScrollView row = cards.findViewById(picker);
            View first = centred(row);
            // Card images load asynchronously, so each check waits until the centred icon has a
            // drawable.
            waitFor(() -> ((ImageView) first.findViewById(R.id.icon)).getDrawable() != null, Duration.ofSeconds(10));
            assertEquals("$5", itemText(first, R.id.title));
            assertEquals("5000 Coins", itemText(first, R.id.price));
            // The centred item is shown at full scale and every other visible item at 0.8.
            assertEquals(1f, first.getScaleX(), 0.01f);
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) != first) {
                    assertEquals(0.8f, row.getChildAt(i).getScaleX(), 0.01f);
                }
            }
        }

        // Moving one item at a time walks the nine values and comes back to the first.
        DiscreteScrollView amazon = cards.findViewById(R.id.amazonPicker);
        List<String> values = new ArrayList<>();
        // Runs one more time than there are labels, so the tenth sample shows the carousel
        // wrapping back to the first value.
        for (int i = 0; i <= Constants.DENOMINATION_LABELS.length; i++) {
            View item = centred(amazon);
            values.add(itemText(item, R.id.title) + " " + itemText(item, R.id.price));
            // Scrolls two thirds of an item's width, more than half, so snapping lands exactly one
            // item further on. Idling lets the scroll animation finish.
            amazon.smoothScrollBy(item.getWidth() * 2 / 3, 0);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertEquals(Arrays.asList("$5 5000 Coins", "$10 10000 Coins", "$15 20000 Coins", "$50 40000 Coins",
                "$100 80000 Coins", "$150 125000 Coins", "$200 150000 Coins", "$250 175000 Coins",
                "$500 250000 Coins", "$5 5000 Coins"), values);

        cards.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachCardIndexShowsItsOwnNameAndImage() {
        String[] names = {"Amazon", "Google Play", "Steam Wallet", "Spotify", "Ebay", "Itunes", "Playstation",
                "Game Stop", "Game Twist", "Xbox", "Wallmart", "Paypal", "Netflix", "Target"};
        int[] images = {R.drawable.img_amazan_main, R.drawable.img_google_play_center_one, R.drawable.img_stream_main,
                R.drawable.spotify, R.drawable.ebay, R.drawable.itunes, R.drawable.playstation,
                R.drawable.img_game_stop_main, R.drawable.img_gametwist_main, R.drawable.xbox, R.drawable.walmart,
                R.drawable.paypal, R.drawable.img_netflix_main, R.drawable.img_target_center_two};
        for (int index = 0; index < names.length; index++) {
            EnterCountry country = launch(EnterCountry.class, card(index, "5000", "$5"));
            assertEquals(names[index] + " Gift Card", text(country, R.id.productName));
            ImageView image = country.findViewById(R.id.iconImage);
            // Checks the resource the drawable was created from, so a wrong image fails even when
            // a drawable is present.
            assertEquals(names[index], images[index], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // Built through a controller only so the test can destroy it once the product name has
        // been checked.
        ActivityController<CardGenerateActivity> generate =
                Robolectric.buildActivity(CardGenerateActivity.class, card(4, "5000", "$5")).setup();
        assertEquals("Ebay Gift Card", text(generate.get(), R.id.productName));
        generate.destroy();
        CompleteGenerateCode complete = launch(CompleteGenerateCode.class, card(4, "5000", "$5"));
        assertEquals("Ebay Gift Card", text(complete, R.id.productName));
        assertEquals(R.drawable.ebay, shadowOf(((ImageView) complete.findViewById(R.id.iconImage)).getDrawable())
                .getCreatedFromResId());
    }

    @Test
    public void enterCountryAsksForACountryAndAConnection() {
        EnterCountry country = launch(EnterCountry.class, card(0, "5000", "$5"));
        click(country, R.id.submitButton);
        assertEquals("Please Enter Country Name", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) country.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, PrefsHelper.isOnline returns false, so the submit is refused.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        type(country, R.id.countryInput, "Canada");
        click(country, R.id.submitButton);
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(country).getNextStartedActivity());
    }

    @Test
    public void redeemWithTooFewCoinsSaysSoAndReturnsToTheMainScreen() {
        // 4999 is one coin short of the 5000-coin cost, so the balance is left unchanged.
        PrefsHelper.putString(context, Constants.EARN_COIN_KEY, "4999");
        CompleteGenerateCode complete = launch(CompleteGenerateCode.class, card(0, "5000", "$5"));
        click(complete, R.id.generateButton);
        assertEquals("4999", points(complete));
        Dialog insufficient = ShadowDialog.getLatestDialog();
        assertTrue(insufficient.findViewById(R.id.earnCoinButtonTv).performClick());
        assertEquals(MainActivity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
        assertTrue(complete.isFinishing());
    }

    @Test
    public void codesHaveTheirTwoFormats() {
        for (int length : new int[]{10, 12, 17}) {
            String code = GetCodeFormat.generateCode(length);
            // Codes are split into groups of five with a dash between groups. A length of 12 gives
            // 12 + 11/5 = 14 characters, for example ABCDE-FGHIJ-KL.
            assertEquals(code, length + (length - 1) / 5, code.length());
            assertTrue(code, code.matches("[0-9A-Z]{5}(-[0-9A-Z]{1,5})*"));
        }
        // Sixteen characters come out as four dash-separated groups of four.
        assertTrue(CompleteGenerateCode.generateRandomCode(16).matches("[0-9A-Z]{4}(-[0-9A-Z]{4}){3}"));
    }
}

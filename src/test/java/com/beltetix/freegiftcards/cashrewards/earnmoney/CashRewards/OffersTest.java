/*
 * Robolectric tests of the offers screen. Each test logs in through preferences, starts an
 * OffersServer built with port 0 and points Constants.API_URL at it. It then opens
 * InstallOfferActivity, either from a main-screen icon or from a hand-built intent. The list is
 * filled off the main thread, so load polls the main looper until an adapter or a toast appears.
 * An install is simulated by registering a package with the shadow PackageManager and cycling the
 * activity back to resumed, after which the points and the applist table are read.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import offersserver.OffersServer;
import unnamed.AppListDbHelper;
import unnamed.Constants;
import unnamed.PrefsHelper;

import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.click;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.launch;
import static com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    private Context context;
    private OffersServer server;

    @Before
    public void logInAndStartTheOffersServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        PrefsHelper.putString(context, Constants.EMAIL_ADDRESS_KEY, "ann@example.com");
        PrefsHelper.putString(context, Constants.LOGIN_KEY, "1");
        server = new OffersServer(0);
        // API_URL is a static field, so it must be set before any activity builds a request. It
        // outlives the test, and each @Before overwrites it.
        Constants.API_URL = server.apiUrl();
    }

    @After
    public void stopTheOffersServer() {
        server.stop();
    }

    /** Opens the offers screen as the main screen's icon does, and waits for its answer. */
    private ActivityController<InstallOfferActivity> openOffers(int icon, String type) throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        click(main, icon);
        // The icon only starts an activity. The intent is taken from the shadow, its PARAM_KEY is
        // checked against the offer type, and it is then built by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra(Constants.PARAM_KEY));
        return load(intent);
    }

    private static ActivityController<InstallOfferActivity> load(Intent intent) throws Exception {
        // Resetting first stops a toast from an earlier load from ending the wait at once. The
        // wait ends when an adapter is set (offers arrived) or a toast appears (none or an error);
        // after 20 s the test fails.
        ShadowToast.reset();
        ActivityController<InstallOfferActivity> controller =
                Robolectric.buildActivity(InstallOfferActivity.class, intent).setup();
        final ListView list = controller.get().findViewById(R.id.offerList);
        waitFor(() -> list.getAdapter() != null || ShadowToast.getLatestToast() != null, Duration.ofSeconds(20));
        return controller;
    }

    private static List<String> rows(InstallOfferActivity offers) {
        ListView list = offers.findViewById(R.id.offerList);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row's view is built through the adapter itself, so the list never needs a
            // layout pass. The row's fields are joined as, for example, "Word Garden | Install and
            // play one round | +80 Points".
            View row = adapter.getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.offerName)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.offerDesc)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.offerPoints)).getText());
        }
        return rows;
    }

    private static void tapOffer(InstallOfferActivity offers, int position) {
        ListView list = offers.findViewById(R.id.offerList);
        // Runs the list's item click listener for this position, as a tap would.
        shadowOf(list).performItemClick(position);
    }

    private static void comeBack(ActivityController<InstallOfferActivity> controller) {
        // The full return cycle, as when coming back from the store. Any work the screen does on
        // its way back runs here.
        controller.pause().stop().restart().start().resume();
    }

    private void install(String packageName, String label) {
        // The package becomes visible as installed. Its nonLocalizedLabel is the name the test
        // later expects in the applist row.
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(app);
    }

    private String points() {
        // Same key as Screens.points, but read through the application context because no activity
        // is at hand.
        return PrefsHelper.getString(context, Constants.EARN_COIN_KEY, "0");
    }

    @Test
    public void eachOfferTypeListsItsOffersAndAnInstalledOfferPaysOnce() throws Exception {
        assertEquals(Arrays.asList("Puzzle Quest | Install and open the game | +120 Points",
                        "Word Garden | Install and play one round | +80 Points"),
                rows(openOffers(R.id.iv_hotoffers, "hotoffers").get()));
        assertEquals(Arrays.asList("Step Counter | Install and count your first steps | +200 Points",
                        "Recipe Box | Install and save a recipe | +150 Points"),
                rows(openOffers(R.id.iv_superoffers, "superoffers").get()));
        ActivityController<InstallOfferActivity> best = openOffers(R.id.iv_bestoffer, "bestoffers");
        assertEquals(3, rows(best.get()).size());

        // Position 1 of bestoffers is the Budget Notes offer. Installing it and coming back pays
        // 250 and records one applist row. Later returns and a second tap leave 250, so each
        // package pays once.
        tapOffer(best.get(), 1);
        Intent store = shadowOf(best.get()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.budgetnotes", store.getDataString());
        install("com.example.budgetnotes", "Budget Notes");
        comeBack(best);
        assertEquals("250", points());
        try (Cursor recorded = new AppListDbHelper(context).getReadableDatabase()
                .rawQuery("SELECT app_name, package FROM applist", null)) {
            assertEquals(1, recorded.getCount());
            recorded.moveToFirst();
            assertEquals("Budget Notes", recorded.getString(0));
            assertEquals("com.example.budgetnotes", recorded.getString(1));
        }

        // Coming back again, or taking the same offer again, pays nothing more.
        comeBack(best);
        tapOffer(best.get(), 1);
        comeBack(best);
        assertEquals("250", points());
    }

    @Test
    public void nothingIsPaidBeforeTheInstallNorWhenNoOffersCanBeHad() throws Exception {
        ActivityController<InstallOfferActivity> hot = openOffers(R.id.iv_hotoffers, "hotoffers");
        // A tap without an install pays nothing but stores the package under LAST_PACKAGE_KEY.
        tapOffer(hot.get(), 0);
        comeBack(hot);
        assertEquals("0", points());
        assertEquals("com.example.puzzlequest", PrefsHelper.getString(context, Constants.LAST_PACKAGE_KEY, ""));

        // An offer type that the server does not list gives the no-offers toast and leaves the
        // list without an adapter.
        Intent unknown = new Intent(context, InstallOfferActivity.class).putExtra(Constants.PARAM_KEY, "nooffers");
        InstallOfferActivity none = load(unknown).get();
        assertEquals("No Offers Available Right Now", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) none.findViewById(R.id.offerList)).getAdapter());

        // After this stop the same API_URL no longer answers, so the request fails and shows the
        // retry toast. @After stops the server again, so a second stop must not throw.
        server.stop();
        InstallOfferActivity unreachable = load(new Intent(context, InstallOfferActivity.class)
                .putExtra(Constants.PARAM_KEY, "hotoffers")).get();
        assertEquals("Could Not Load Offers, Please Try Again", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) unreachable.findViewById(R.id.offerList)).getAdapter());
        assertEquals("0", points());
    }
}

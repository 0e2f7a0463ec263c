/*
 * Lists the install offers of one type fetched as JSON from the server, and pays an offer's points
 * once its app turns up on the device. Loading runs on a background thread, and the list is shown
 * back on the UI thread. A tap records the chosen offer's package and points in shared preferences
 * before it opens the store. The next onResume reads that record, checks the package manager and
 * the paid-apps table, credits the coin balance, and clears the record. The offers list and the
 * adapter rows are built in the same order, so a tapped position indexes straight into offers.
 */
package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppInfo;
import unnamed.AppListDbHelper;
import unnamed.AppResponse;
import unnamed.Constants;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;

/**
 * Lists the offers of one type (extra PARAM_KEY) from Constants.API_URL. A tap keeps the offer and
 * opens its store page; back here, once that app is installed, its points are paid once.
 */
public class InstallOfferActivity extends AppCompatActivity {

    /**
     * Set only once a response arrives, so the list is empty until then.
     */
    private ListView offerList;
    /**
     * Replaced as a whole by showOffers. Click positions index into it, so it must stay in the
     * same order as the adapter's rows.
     */
    private List<AppInfo> offers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_offer);

        offerList = findViewById(R.id.offerList);
        offerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position n is offers.get(n) because showOffers builds row n from offer n.
                openOffer(offers.get(position));
            }
        });

        // If the extra is missing, string concatenation turns the null into the text "null" at the
        // end of the URL rather than failing.
        loadOffers(getIntent().getStringExtra(Constants.PARAM_KEY));
    }

    private void loadOffers(final String offerType) {
        // Shown before the thread starts. showOffers dismisses it on every path, including the
        // failure path.
        PrefsHelper.showProgress(this, "Please wait offers are loading.....");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null on any exception, and showOffers reports null as a load failure
                // instead of crashing.
                AppResponse response = null;
                try {
                    response = fetchOffers(Constants.API_URL + offerType);
                } catch (Exception exception) {
                    Log.e("Offers", "Could not load " + offerType, exception);
                }
                // A final copy is needed because the inner Runnable can only capture effectively
                // final locals.
                final AppResponse result = response;
                // The adapter and toasts touch views, so they have to run on the main thread, not
                // this worker.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showOffers(result);
                    }
                });
            }
        }).start();
    }

    /**
     * Blocking network I/O, so it is only called from the worker thread. getInputStream throws
     * IOException on an error status, and the finally block disconnects even when parsing throws.
     */
    private static AppResponse fetchOffers(String url) throws IOException {
        Gson gson = new Gson();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            return gson.fromJson(reader, AppResponse.class);
        } finally {
            connection.disconnect();
        }
    }

    private void showOffers(AppResponse response) {
        // Dismissed first, so the dialog closes on failure, on an empty result and on success
        // alike.
        PrefsHelper.dismissProgress();
        if (response == null) {
            ToastUtil.showLongToast(this, "Could Not Load Offers, Please Try Again");
            return;
        }
        // Only a status of exactly 1 with at least one item counts. The null check comes first so
        // the boxed status is never unboxed while null.
        if (response.getStatus() == null || response.getStatus() != 1
                || response.getData() == null || response.getData().isEmpty()) {
            ToastUtil.showLongToast(this, "No Offers Available Right Now");
            return;
        }
        offers = response.getData();
        // The keys here must match the from array passed to SimpleAdapter, which maps them in
        // order onto the three TextViews.
        List<Map<String, String>> rows = new ArrayList<>();
        for (AppInfo offer : offers) {
            Map<String, String> row = new HashMap<>();
            row.put("name", offer.getAppName());
            row.put("desc", offer.getAppDesc());
            // For example, an offer worth 50 shows "+50 Points".
            row.put("points", "+" + offer.getAppPoint() + " Points");
            rows.add(row);
        }
        offerList.setAdapter(new SimpleAdapter(this, rows, R.layout.offer_item,
                new String[]{"name", "desc", "points"},
                new int[]{R.id.offerName, R.id.offerDesc, R.id.offerPoints}));
    }

    private void openOffer(AppInfo offer) {
        // Saved before leaving so that onResume can find the offer after the store returns. A new
        // tap overwrites an earlier offer that was never paid.
        PrefsHelper.putString(this, Constants.LAST_PACKAGE_KEY, offer.getPackageName());
        PrefsHelper.putString(this, Constants.LAST_POINT_KEY, offer.getAppPoint());
        try {
            // Tries the store app's market scheme first, and falls back to the web page when no
            // activity handles that scheme.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + offer.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + offer.getPackageName())));
        }
    }

    /** Pays the last opened offer once its app is installed, and never twice for one app. */
    @Override
    protected void onResume() {
        super.onResume();
        // An empty value means there is no pending offer. It is cleared at the end of every
        // completed check.
        String packageName = PrefsHelper.getString(this, Constants.LAST_PACKAGE_KEY, "");
        if (packageName.equalsIgnoreCase("")) {
            return;
        }
        ApplicationInfo installed;
        try {
            // Throws while the app is not installed yet. Returning leaves the record in place, so
            // every later resume checks again.
            installed = getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException notInstalledYet) {
            return;
        }
        AppListDbHelper appList = new AppListDbHelper(this);
        // The table lists packages already paid, so one package earns points at most once, even if
        // it is reinstalled.
        if (!appList.hasPackage(packageName)) {
            String points = PrefsHelper.getString(this, Constants.LAST_POINT_KEY, "0");
            // Both values are stored as strings and parsed here. A non-numeric value throws
            // NumberFormatException. For example, a balance of "120" and points of "50" store
            // "170".
            int earnCoins = Integer.parseInt(PrefsHelper.getString(this, Constants.EARN_COIN_KEY, "0")) + Integer.parseInt(points);
            PrefsHelper.putString(this, Constants.EARN_COIN_KEY, "" + earnCoins);

            ContentValues values = new ContentValues();
            // The label is read from the installed package, not from the offer data.
            values.put("app_name", getPackageManager().getApplicationLabel(installed).toString());
            values.put("package", packageName);
            appList.insertRow(values);
            ToastUtil.showShortToast(this, "You Have Earn +" + points + " Point");
        }
        // Cleared on the paid path and on the already-paid path alike, so a repeat resume does
        // nothing.
        PrefsHelper.putString(this, Constants.LAST_PACKAGE_KEY, "");
        PrefsHelper.putString(this, Constants.LAST_POINT_KEY, "");
    }
}

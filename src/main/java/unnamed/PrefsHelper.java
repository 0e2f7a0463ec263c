/*
 * Wraps the default shared preferences as string getters and setters, checks for an active
 * network, and manages a single progress dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

/**
 * Strings kept in the app's default shared preferences, the connection check, and the one
 * progress dialog that the screens show while an ad or the offers load.
 */
public class PrefsHelper {

    /**
     * Static, so at most one dialog exists app-wide. It keeps a reference to the screen that
     * opened it until dismissProgress clears it.
     */
    private static ProgressDialog progressDialog;

    public static String getString(Context context, String key, String defaultValue) {
        // Every key lives in the same default preferences file, so any screen sees what any other
        // screen wrote.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but a later getString in the same process
        // already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // The active network info is null when the device has no network, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Replaces any progress dialog still showing. */
    public static void showProgress(Context context, String message) {
        // Closing any previous dialog first keeps the static field from losing track of one that
        // is still showing.
        dismissProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Not cancelable, so Back cannot close it. Only dismissProgress does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a second dismiss call does nothing.
        progressDialog = null;
    }
}

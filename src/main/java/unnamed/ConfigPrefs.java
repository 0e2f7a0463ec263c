/*
 * Reads a transition time from the app's default shared preferences under a key name looked up
 * from resources when init runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards.AppClass;

/**
 * A wrapper around shared preferences.
 */
public class ConfigPrefs {

  /**
   * Set by init. getTransitionTime throws NullPointerException if init has not run first.
   */
  private static ConfigPrefs instance;

  public static void init(Context context) {
    instance = new ConfigPrefs(context);
  }

  private final String transitionTimeKey;

  private ConfigPrefs(Context context) {
    transitionTimeKey = context.getString(R.string.transition_time_key);
  }

  public static int getTransitionTime() {
    // Returns 300 when nothing is stored under the key; a value stored as another type makes
    // getInt throw ClassCastException.
    return getPreferences().getInt(instance.transitionTimeKey, 300);
  }

  private static SharedPreferences getPreferences() {
    // Uses the application instance from AppClass, not the context given to init, so every caller
    // reads the same preference file.
    return PreferenceManager.getDefaultSharedPreferences(AppClass.getInstance());
  }
}

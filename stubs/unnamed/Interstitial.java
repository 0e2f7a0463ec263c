package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad SDK's interstitial (stubs/, see README): a load is ready on the main
 * looper, and show only logs that the ad was shown once. Nothing is fetched or paid.
 */
public class Interstitial {
    private String adUnitId;
    private boolean loaded;

    public Interstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loads even with no ad unit ID set, whereas the SDK's loadAd throws IllegalStateException in
     * that case.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("Interstitial", "shown " + adUnitId);
        }
    }
}

/*
 * Keeps one shared interstitial ad. init creates it and starts loading, and showAd shows it only
 * once loading has finished.
 */
package unnamed;

import android.content.Context;

public class InterstitialManager {
    static String AD_UNIT_ID = "YOUR_AD_UNIT_ID_1";

    static Interstitial interstitial;

    public static void init(Context context) {
        interstitial = new Interstitial(context);
        interstitial.setAdUnitId(AD_UNIT_ID);
        // Loading starts at once; a showAd call before it completes does nothing.
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public static void showAd(Context context) {
        try {
            // Null when init has not run yet, in which case showAd does nothing.
            if (interstitial != null) {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        }catch (Exception e){
            // Showing the ad is best effort; failures are ignored.
        }
    }
}

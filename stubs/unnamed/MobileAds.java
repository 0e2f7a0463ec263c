package unnamed;

import android.content.Context;

/** Stand-in for the ad SDK's entry to rewarded video (stubs/, see README). */
public final class MobileAds {
    /**
     * Makes a new RewardedVideoAd on each call, so a listener set on one is not seen by the next;
     * the SDK returns one shared instance.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}

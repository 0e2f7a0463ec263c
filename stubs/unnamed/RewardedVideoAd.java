package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's rewarded video (stubs/, see README): a load reports "loaded" on the
 * main looper; a video that is shown opens, starts, reports its reward and closes. Nothing is
 * fetched or paid by it.
 */
public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** Shows the loaded video. */
    public void show() {
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(new RewardItem());
        listener.onRewardedVideoAdClosed();
    }
}

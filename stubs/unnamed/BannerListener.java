package unnamed;

/** Stand-in for the ad SDK's banner events (stubs/, see README). */
public interface BannerListener {
    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded(AdError adError);

    void onAdOpened();

    void onAdClicked();

    void onAdDestroyed();

    void onAdLeftApplication();
}

package unnamed;

import com.google.ads.mediation.MediationBannerAdapter;

/** Stand-in for the ad SDK's mediation types (stubs/, see README). */
public final class MediationUtils {
    public enum Gender {
        UNKNOWN, MALE, FEMALE
    }

    /** What a mediation adapter tells of its banner, as AdViewListenerAdapter forwards it. */
    public interface MediationListener {
        void onAdFailedToLoad(MediationBannerAdapter<?, ?> adapter, int errorCode);

        void onAdLoaded(MediationBannerAdapter<?, ?> adapter, AdError adError);

        void onAdClosed(MediationBannerAdapter<?, ?> adapter);

        void onAdOpened(MediationBannerAdapter<?, ?> adapter);

        void onAdClicked(MediationBannerAdapter<?, ?> adapter);

        void onAdDestroyed(MediationBannerAdapter<?, ?> adapter);

        void onAdLeftApplication(MediationBannerAdapter<?, ?> adapter);
    }
}

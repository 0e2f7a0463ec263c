package unnamed;

import com.google.ads.mediation.MediationBannerAdapter;

/** Stand-in for the ad SDK's mediation types (stubs/, see README). */
public final class MediationUtils {
    public enum Gender {
        UNKNOWN, MALE, FEMALE
    }

    /** What a mediation adapter tells of its banner, as AdViewListenerAdapter forwards it. */
    public interface MediationListener {
        /** Failed to load, with an error code. */
        void a(MediationBannerAdapter<?, ?> adapter, int errorCode);

        /** Loaded. */
        void a(MediationBannerAdapter<?, ?> adapter, AdError adError);

        /** Closed. */
        void b(MediationBannerAdapter<?, ?> adapter);

        /** Opened. */
        void c(MediationBannerAdapter<?, ?> adapter);

        /** Clicked. */
        void d(MediationBannerAdapter<?, ?> adapter);

        /** Destroyed. */
        void e(MediationBannerAdapter<?, ?> adapter);

        /** Left the app. */
        void f(MediationBannerAdapter<?, ?> adapter);
    }
}

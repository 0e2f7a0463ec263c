/*
 * Callback for a mediation banner adapter that has loaded, passed along with its mediation
 * listener.
 */
package unnamed;

import com.google.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface BannerAdapterListener {
    void onAdLoaded(MediationBannerAdapter<?, ?> adapter, MediationUtils.MediationListener listener);
}

/*
 * Callback for a mediation interstitial adapter that is ready to show, passed along with its
 * mediation listener.
 */
package unnamed;

import com.google.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface InterstitialAdapterListener {
    void onInterstitialReady(
            MediationInterstitialAdapter<?, ?> adapter,
            MediationUtils.MediationListener listener);
}

package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Forwards banner events to the listener held by an {@link AbstractAdViewAdapter}.
 */
public final class AdViewListenerAdapter implements BannerListener {
    /**
     * the adapter that we are serving as an intermediary for.
     */
    private AbstractAdViewAdapter adapter;

    /**
     * Construct the intermediary wrapper for the provided {@link AbstractAdViewAdapter}.
     */
    public AdViewListenerAdapter(AbstractAdViewAdapter mediationAdapter) {
        // Every callback passes this same adapter on as its first argument.
        this.adapter = mediationAdapter;
    }

    /**
     * Redirect to AbstractAdViewAdapter.
     */
    @Override
    public final void onAdClosed() {
        AbstractAdViewAdapter.zza(adapter).onAdClosed(adapter);
    }

    /**
     * Redirect to AbstractAdViewAdapter.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // errorCode is passed on exactly as received.
        AbstractAdViewAdapter.zza(adapter).onAdFailedToLoad(adapter, errorCode);
    }

    /**
     * Redirect to AbstractAdViewAdapter.
     */
    @Override
    public final void onAdLoaded(AdError adError) {
        // The AdError is passed on unchanged, together with the adapter.
        AbstractAdViewAdapter.zza(adapter).onAdLoaded(adapter, adError);
    }

    /**
     * Redirect to AbstractAdViewAdapter.
     */
    @Override
    public final void onAdOpened() {
        AbstractAdViewAdapter.zza(adapter).onAdOpened(adapter);
    }

    /**
     * Redirect to AbstractAdViewAdapter.
     */
    @Override
    public final void onAdClicked() {
        AbstractAdViewAdapter.zza(adapter).onAdClicked(adapter);
    }

    /**
     * Redirect to AbstractAdViewAdapter, then reset it with null.
     */
    @Override
    public final void onAdDestroyed() {
        AbstractAdViewAdapter.zza(adapter).onAdDestroyed(adapter);
        // Order matters here: the forward above runs before the reset with null.
        AbstractAdViewAdapter.zza(adapter, null);
    }

    /**
     * Redirect to AbstractAdViewAdapter.
     */
    @Override
    public final void onAdLeftApplication() {
        AbstractAdViewAdapter.zza(adapter).onAdLeftApplication(adapter);
    }
}

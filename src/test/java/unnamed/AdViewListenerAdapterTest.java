/*
 * Checks that AdViewListenerAdapter forwards each banner event to the listener held by the adapter
 * it wraps. The listener is set through zza(adapter, listener), and each callback first asserts
 * that it received that same adapter, then records its event. The recorded list must match the
 * call order exactly, and afterwards the adapter must hold no listener.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.MediationBannerAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class AdViewListenerAdapterTest {

    @Test
    public void eachBannerEventGoesToTheListenerThatTheAdapterHolds() {
        // An empty anonymous subclass is enough, since the class declares no abstract methods.
        final AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
        };
        final AdError error = new AdError();
        final List<String> events = new ArrayList<>();
        AbstractAdViewAdapter.zza(adapter, new MediationUtils.MediationListener() {
            private void record(MediationBannerAdapter<?, ?> from, String event) {
                assertSame(adapter, from);
                events.add(event);
            }

            public void onAdFailedToLoad(MediationBannerAdapter<?, ?> from, int errorCode) {
                record(from, "failed " + errorCode);
            }

            public void onAdLoaded(MediationBannerAdapter<?, ?> from, AdError adError) {
                // Checked by identity, so the AdError must be passed on as the same object, not a
                // copy.
                assertSame(error, adError);
                record(from, "loaded");
            }

            public void onAdClosed(MediationBannerAdapter<?, ?> from) {
                record(from, "closed");
            }

            public void onAdOpened(MediationBannerAdapter<?, ?> from) {
                record(from, "opened");
            }

            public void onAdClicked(MediationBannerAdapter<?, ?> from) {
                record(from, "clicked");
            }

            public void onAdDestroyed(MediationBannerAdapter<?, ?> from) {
                record(from, "destroyed");
            }

            public void onAdLeftApplication(MediationBannerAdapter<?, ?> from) {
                record(from, "left");
            }
        });

        AdViewListenerAdapter banner = new AdViewListenerAdapter(adapter);
        // Each event fires once, in an order that differs from the listener's declaration order,
        // so swapped forwarding would change the list.
        banner.onAdLoaded(error);
        banner.onAdFailedToLoad(3);
        banner.onAdOpened();
        banner.onAdClicked();
        banner.onAdLeftApplication();
        banner.onAdClosed();
        banner.onAdDestroyed();

        assertEquals(Arrays.asList("loaded", "failed 3", "opened", "clicked", "left", "closed", "destroyed"), events);
        // The getter form of zza must give null, so the adapter must drop its listener after the
        // events.
        assertNull(AbstractAdViewAdapter.zza(adapter));
    }
}

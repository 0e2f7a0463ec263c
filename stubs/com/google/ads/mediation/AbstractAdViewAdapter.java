package com.google.ads.mediation;

import unnamed.AdRequestParams;
import unnamed.MediationUtils;
import unnamed.ServerParams;

/**
 * Stand-in for the ad SDK's banner adapter (stubs/, see README): it holds the listener that its
 * banner events go to; zza(adapter) gives it, zza(adapter, listener) sets it.
 */
public abstract class AbstractAdViewAdapter
        implements MediationBannerAdapter<AdRequestParams, ServerParams> {
    private MediationUtils.MediationListener listener;

    public static MediationUtils.MediationListener zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static void zza(AbstractAdViewAdapter adapter, MediationUtils.MediationListener listener) {
        adapter.listener = listener;
    }
}

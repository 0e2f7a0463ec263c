package com.google.ads.mediation;

/** Stand-in for the ad SDK's interstitial mediation adapter type (stubs/, see README). */
public interface MediationInterstitialAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}

package com.google.ads.mediation;

/** Stand-in for the ad SDK's banner mediation adapter type (stubs/, see README). */
public interface MediationBannerAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
}

package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp SDK's set-up (stubs/, see README): nothing to start here. */
public class StartAppSDK {
    /**
     * Ignores all three arguments, unlike the StartApp SDK, which sets itself up for appId here.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}

package com.startapp.android.publish.adsCommon;

/** Stand-in for a StartApp ad (stubs/, see README). */
public class Ad {
}

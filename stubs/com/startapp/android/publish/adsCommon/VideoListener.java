package com.startapp.android.publish.adsCommon;

/** Stand-in for StartApp's video listener (stubs/, see README). */
public interface VideoListener {
    void onVideoCompleted();
}

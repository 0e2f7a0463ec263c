package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Stand-in for a StartApp ad (stubs/, see README): a load is received on the main looper, and a
 * rewarded video that is shown reports that it completed. Nothing is fetched or paid by it.
 */
public class StartAppAd extends Ad {
    public enum AdMode {
        REWARDED_VIDEO
    }

    private VideoListener videoListener;
    private AdMode mode;

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Always reports a received ad and never calls onFailedToReceiveAd, unlike the StartApp SDK,
     * whose load can fail.
     */
    public void loadAd(AdMode mode, final AdEventListener listener) {
        this.mode = mode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    public void showAd() {
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
    }
}

/*
 * loadAd and the lifecycle methods do nothing here, unlike the SDK's AdView, which fetches and
 * shows banners.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import unnamed.AdRequest;
import unnamed.AdSize2;

/**
 * Stand-in for the ad SDK's banner view (stubs/, see README): an empty view of a phone's smart
 * banner size, the full width it is given and 50dp high. No banner is fetched, shown or paid, and
 * no listener is told of a load.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void setAdSize(AdSize2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}

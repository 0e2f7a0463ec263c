package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemScaleTransformer;
import unnamed.ScrollOrientation;

/**
 * Small replacement for the discrete-scrollview library (stubs/, see README): a RecyclerView row
 * that keeps one item centred, snaps to the nearest item when it stops, tells its listeners of
 * the centred item and lets a transformer scale the items by their distance from the centre.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener {
        void onCurrentItemChanged(RecyclerView.ViewHolder currentItemHolder, int adapterPosition);
    }

    private final LinearLayoutManager layoutManager;
    private final List<OnItemChangedListener> listeners = new ArrayList<>();
    private ItemScaleTransformer itemTransformer;
    private int itemTransitionTimeMillis;
    private int currentPosition = NO_POSITION;

    /** Snaps like LinearSnapHelper; a fling moves to its item in the transition time. */
    private final LinearSnapHelper snapHelper = new LinearSnapHelper() {
        @Override
        protected LinearSmoothScroller createSnapScroller(LayoutManager manager) {
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(View target, State state, Action action) {
                    int[] distance = calculateDistanceToFinalSnap(layoutManager, target);
                    action.update(distance[0], distance[1], itemTransitionTimeMillis,
                            new DecelerateInterpolator());
                }
            };
        }
    };

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always starts horizontal and reads no dsv_orientation from attrs, unlike the library,
        // which takes its orientation from that XML attribute.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
    }

    public void setOrientation(ScrollOrientation orientation) {
        layoutManager.setOrientation(orientation.value);
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        listeners.add(listener);
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(ItemScaleTransformer transformer) {
        itemTransformer = transformer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getScrollState() == SCROLL_STATE_IDLE) {
            // The first layout centres the item that the adapter scrolled to, later ones the nearest.
            View centre = currentPosition == NO_POSITION
                    ? layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
                    : snapHelper.findSnapView(layoutManager);
            if (centre != null) {
                int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, centre);
                scrollBy(distance[0], distance[1]);
            }
            onItemCentred();
        }
        transformItems();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformItems();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            onItemCentred();
        }
    }

    private void onItemCentred() {
        View centre = snapHelper.findSnapView(layoutManager);
        int position = centre == null ? NO_POSITION : getChildAdapterPosition(centre);
        if (position != NO_POSITION && position != currentPosition) {
            currentPosition = position;
            for (OnItemChangedListener listener : listeners) {
                listener.onCurrentItemChanged(getChildViewHolder(centre), position);
            }
        }
    }

    /** Gives each item its offset from the centre, in item widths (the row is horizontal). */
    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            itemTransformer.transformItem(child, child.getWidth() == 0 ? 0 : (childCentre - centre) / child.getWidth());
        }
    }
}

package unnamed;

import android.view.View;

/**
 * Part of the discrete-scrollview replacement (stubs/, see README): the centred item keeps its
 * size, and items scale down linearly to the minimum scale at one item's distance and beyond.
 */
public class ItemScaleTransformer {
    private final float minScale;

    private ItemScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    /** position: the item's offset from the centre, in item sizes. */
    public void transformItem(View item, float position) {
        float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private float minScale = 1f;

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public ItemScaleTransformer build() {
            return new ItemScaleTransformer(minScale);
        }
    }
}

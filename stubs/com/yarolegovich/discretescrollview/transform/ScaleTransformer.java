package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Stand-in for discrete-scrollview's ScaleTransformer: scales an item
 * from full size at the centre (offset 0) down to the minimum scale one item away (offset -1 or 1),
 * about the item's centre.
 */
public class ScaleTransformer {
    private float minScale = 0.8f;

    public void transformItem(View item, float offset) {
        float scale = 1f - (1f - minScale) * Math.abs(offset);
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}

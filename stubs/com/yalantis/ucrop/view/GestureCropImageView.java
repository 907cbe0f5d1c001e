// Stand-in for uCrop's GestureCropImageView (com.github.yalantis:ucrop is not served on Maven Central): keeps a scale
// between its bounds and a crop rectangle.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.RectF;
import android.widget.ImageView;

public class GestureCropImageView extends ImageView {
    public final RectF mCropRect = new RectF();
    private float currentScale = 1.0f;
    private float minScale = 1.0f;
    private float maxScale = 10.0f;

    public GestureCropImageView(Context context) {
        super(context);
    }

    public float getCurrentScale() {
        return currentScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void zoomInImage(float scale, float centerX, float centerY) {
        if (scale <= maxScale) {
            postScale(scale / currentScale, centerX, centerY);
        }
    }

    /**
     * Only the number changes here; uCrop also scales the image matrix.
     */
    public void postScale(float deltaScale, float px, float py) {
        currentScale *= deltaScale;
    }

    public void setImageToWrapCropBounds(boolean animate) {
        currentScale = Math.max(minScale, Math.min(maxScale, currentScale));
    }

    public void cancelAllAnimations() {
    }
}

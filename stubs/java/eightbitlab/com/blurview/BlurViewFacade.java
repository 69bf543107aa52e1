// Stand-in for eightbitlab.com.blurview.BlurViewFacade (BlurView 3.x, not served here): the settings chain returned
// by BlurView.setupWith. setRoundedCorners and setBorder are the two-argument settings of the build the app used
// (its names are lost in the app's obfuscated calls; these describe what they set).
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {

    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);

    /** Clips the view, its overlay and its children to rounded corners of the given radius (px) when enabled. */
    BlurViewFacade setRoundedCorners(boolean enabled, float radius);

    /** A border of the given width (px) and colour round the view. */
    BlurViewFacade setBorder(float width, int color);
}

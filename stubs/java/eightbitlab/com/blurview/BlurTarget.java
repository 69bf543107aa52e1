// Stand-in for eightbitlab.com.blurview.BlurTarget (Dimezis BlurView 3.x, JitPack only, not served here): the
// container whose content a BlurView sits over; here a plain FrameLayout.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the real BlurTarget, it records no snapshot of its content for a BlurView to blur.
 */
public class BlurTarget extends FrameLayout {

    public BlurTarget(Context context) {
        super(context);
    }

    public BlurTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurTarget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

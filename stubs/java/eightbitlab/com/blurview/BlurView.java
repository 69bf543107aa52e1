// Stand-in for eightbitlab.com.blurview.BlurView (Dimezis BlurView 3.x, JitPack only, not served here). Real blur
// needs a hardware-rendered snapshot of the target; this FrameLayout draws what the blur would end up as: a
// translucent overlay (blurOverlayColor / setOverlayColor; translucent white by default), optionally in rounded
// corners with a border, and its children above it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {

    private static final int DEFAULT_OVERLAY = 0xB3FFFFFF;

    private final Paint mOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private BlurTarget mTarget;
    private Drawable mFrameClearDrawable;
    private float mBlurRadius = 16f;
    private boolean mBlurEnabled = true;
    private boolean mRounded;
    private float mCornerRadius;
    private float mBorderWidth;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BlurView, defStyleAttr, 0);
        mOverlayPaint.setColor(a.getColor(R.styleable.BlurView_blurOverlayColor, DEFAULT_OVERLAY));
        a.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    /** Binds the view to the container it blurs; scaleFactor and applyNoise only tune the real blur. */
    public BlurViewFacade setupWith(BlurTarget target, float scaleFactor, boolean applyNoise) {
        mTarget = target;
        invalidate();
        return this;
    }

    public BlurTarget getBlurTarget() {
        return mTarget;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        mBlurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        // This is ignored here because nothing is ever re-blurred, whereas the real view turns
        // per-frame blur updates on or off.
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        // The drawable is stored but never drawn, unlike the real view, which paints it behind the
        // content it blurs.
        mFrameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        // The radius is only kept; no blur is ever applied, unlike the real view, where it sets
        // how strong the blur is.
        mBlurRadius = radius;
        invalidate();
        return this;
    }

    public float getBlurRadius() {
        return mBlurRadius;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        mOverlayPaint.setColor(overlayColor);
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setRoundedCorners(boolean enabled, float radius) {
        mRounded = enabled;
        mCornerRadius = radius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBorder(float width, int color) {
        mBorderWidth = width;
        mBorderPaint.setStrokeWidth(width);
        mBorderPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        float radius = mRounded ? mCornerRadius : 0f;
        int save = canvas.save();
        if (radius > 0) {
            mClipPath.reset();
            mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
            canvas.clipPath(mClipPath);
        }
        if (mBlurEnabled) {
            canvas.drawRect(mRect, mOverlayPaint);
        }
        super.draw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            float half = mBorderWidth / 2f;
            mRect.inset(half, half);
            canvas.drawRoundRect(mRect, Math.max(0f, radius - half), Math.max(0f, radius - half), mBorderPaint);
        }
    }
}

// Stand-in for com.hjq.shape.builder.ShapeDrawableBuilder (getActivity/ShapeView, JitPack only, not served here).
// Holds the shape settings of one view (solid colour or gradient, stroke, corner radii) and builds them into a
// GradientDrawable background. Only the members the app calls.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.hjq.shape.R;

public final class ShapeDrawableBuilder {

    private static final int NO_COLOR = Color.TRANSPARENT;

    private final View mView;
    private int mType = GradientDrawable.RECTANGLE;
    private int mSolidColor = NO_COLOR;
    private int[] mSolidGradientColors;
    private GradientDrawable.Orientation mSolidGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private int mStrokeColor = NO_COLOR;
    private int mStrokeSize;
    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;

    /** Reads the shape_* attributes of the view's layout (stubs/res/values/attrs.xml, styleable ShapeDrawable). */
    public ShapeDrawableBuilder(View view, TypedArray a) {
        mView = view;
        if (a == null) {
            return;
        }
        mType = a.getInt(R.styleable.ShapeDrawable_shape_type, GradientDrawable.RECTANGLE);
        mSolidColor = a.getColor(R.styleable.ShapeDrawable_shape_solidColor, NO_COLOR);
        mStrokeColor = a.getColor(R.styleable.ShapeDrawable_shape_strokeColor, NO_COLOR);
        mStrokeSize = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_strokeSize, 0);
        float radius = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_radius, 0);
        mTopLeftRadius = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_radiusInTopLeft, (int) radius);
        mTopRightRadius = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_radiusInTopRight, (int) radius);
        mBottomLeftRadius = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_radiusInBottomLeft, (int) radius);
        mBottomRightRadius = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_radiusInBottomRight, (int) radius);
        if (a.hasValue(R.styleable.ShapeDrawable_shape_solidGradientStartColor)
                && a.hasValue(R.styleable.ShapeDrawable_shape_solidGradientEndColor)) {
            int start = a.getColor(R.styleable.ShapeDrawable_shape_solidGradientStartColor, NO_COLOR);
            int end = a.getColor(R.styleable.ShapeDrawable_shape_solidGradientEndColor, NO_COLOR);
            if (a.hasValue(R.styleable.ShapeDrawable_shape_solidGradientCenterColor)) {
                mSolidGradientColors = new int[] {start,
                        a.getColor(R.styleable.ShapeDrawable_shape_solidGradientCenterColor, NO_COLOR), end};
            } else {
                mSolidGradientColors = new int[] {start, end};
            }
        }
        switch (a.getInt(R.styleable.ShapeDrawable_shape_solidGradientOrientation, 0)) {
            case 90:
                mSolidGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 180:
                mSolidGradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 270:
                mSolidGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            default:
                mSolidGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mSolidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        mSolidGradientColors = new int[] {startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        mStrokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    public ShapeDrawableBuilder setRadius(float topLeftRadius, float topRightRadius,
                                          float bottomLeftRadius, float bottomRightRadius) {
        mTopLeftRadius = topLeftRadius;
        mTopRightRadius = topRightRadius;
        mBottomLeftRadius = bottomLeftRadius;
        mBottomRightRadius = bottomRightRadius;
        return this;
    }

    public ShapeDrawableBuilder setTopRightRadius(float radius) {
        mTopRightRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomRightRadius(float radius) {
        mBottomRightRadius = radius;
        return this;
    }

    /** The drawable for the current settings; the view's own background when nothing is set (as the library does). */
    public android.graphics.drawable.Drawable buildBackgroundDrawable() {
        if (mSolidGradientColors == null && mSolidColor == NO_COLOR && mStrokeColor == NO_COLOR) {
            return mView.getBackground();
        }
        // This is a plain GradientDrawable. The library's ShapeView also draws state colours
        // (pressed, disabled, selected), shadows and dashed strokes, and none of these are
        // supported here.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mType);
        if (mSolidGradientColors != null) {
            drawable.setOrientation(mSolidGradientOrientation);
            drawable.setColors(mSolidGradientColors);
        } else {
            drawable.setColor(mSolidColor);
        }
        drawable.setCornerRadii(new float[] {mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius});
        if (mStrokeSize > 0) {
            drawable.setStroke(mStrokeSize, mStrokeColor);
        }
        return drawable;
    }

    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }
}

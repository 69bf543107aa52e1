// Stand-in for com.contrarywind.view.WheelView (contrarywind WheelView, JitPack only, not served here): a vertical
// wheel of its adapter's items. The centre row is the selected one (drawn in textColorCenter between two divider
// lines, the others in textColorOut); a drag scrolls the items and the wheel settles on the nearest one, then tells
// the OnItemSelectedListener.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

public class WheelView extends View {

    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mCurrentItem;
    private int mItemsVisible = 11;
    private float mLineSpacingMultiplier = 1.6f;
    private boolean mLoop = true;
    private String mLabel;
    private boolean mCenterLabel = true;
    /** Pixels the items are dragged by, positive when they move up. */
    private float mOffset;
    private float mLastY;
    private ValueAnimator mSettle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintOuter.setColor(0xFFA8A8A8);
        mPaintCenter.setColor(0xFF2A2A2A);
        mPaintDivider.setColor(0xFFD5D5D5);
        setTextSize(20f);
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, getItemsCount() - 1));
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    public int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    public final void setCurrentItem(int currentItem) {
        mCurrentItem = Math.max(0, Math.min(currentItem, Math.max(0, getItemsCount() - 1)));
        mOffset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        mLoop = cyclic;
    }

    /** Text size in dp, as the library takes it. */
    public final void setTextSize(float size) {
        // Any size is applied here, including zero or a negative one, whereas the library's
        // setTextSize ignores a size that is not above zero.
        float px = size * getResources().getDisplayMetrics().density;
        mPaintOuter.setTextSize(px);
        mPaintCenter.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        mPaintOuter.setColor(textColorOut);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        mPaintCenter.setColor(textColorCenter);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mPaintDivider.setColor(dividerColor);
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mLineSpacingMultiplier = Math.max(1.0f, lineSpacingMultiplier);
        requestLayout();
        invalidate();
    }

    /** How many rows show; an even count shows one more so the selected row stays centred. */
    public void setItemsVisibleCount(int visibleCount) {
        mItemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    /** true: the label shows beside the selected row only; false: beside every row. */
    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, mPaintCenter.getTextSize()) * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * mItemsVisible) + getPaddingTop() + getPaddingBottom();
        float maxText = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            maxText = Math.max(maxText, mPaintCenter.measureText(textOf(i, true)));
        }
        int width = (int) Math.ceil(maxText) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The text of item `index`: Integers below 10 get a leading zero, as in the library. */
    private String textOf(int index, boolean center) {
        Object item = mAdapter.getItem(index);
        String text;
        if (item instanceof Integer) {
            text = String.format(Locale.ROOT, "%02d", (Integer) item);
        } else {
            text = String.valueOf(item);
        }
        if (mLabel != null && (center || !mCenterLabel)) {
            text += mLabel;
        }
        return text;
    }

    /**
     * Draws the rows flat and evenly spaced, whereas the library's WheelView draws them on a
     * curved, three-dimensional wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaintDivider);
        if (count == 0) {
            return;
        }
        int half = mItemsVisible / 2 + 1;
        int shift = Math.round(mOffset / itemHeight);
        float rest = mOffset - shift * itemHeight;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + shift + i;
            if (mLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            boolean center = i == 0;
            Paint paint = center ? mPaintCenter : mPaintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float y = centerY + i * itemHeight - rest - (fm.ascent + fm.descent) / 2;
            canvas.drawText(textOf(index, center), centerX, y, paint);
        }
    }

    /**
     * Only drags are handled, unlike the library: a fling does not keep the wheel spinning, and a
     * tap on a row does not scroll to it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettle != null) {
                    mSettle.cancel();
                }
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += mLastY - event.getY();
                mLastY = event.getY();
                if (!mLoop) {
                    float itemHeight = itemHeight();
                    float min = -mCurrentItem * itemHeight;
                    float max = (getItemsCount() - 1 - mCurrentItem) * itemHeight;
                    mOffset = Math.max(min, Math.min(max, mOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Slides to the nearest row, makes it the current item and reports it. */
    private void settle() {
        float itemHeight = itemHeight();
        int shift = Math.round(mOffset / itemHeight);
        mSettle = ValueAnimator.ofFloat(mOffset, shift * itemHeight);
        mSettle.setDuration(150);
        mSettle.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mSettle.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                int count = getItemsCount();
                int index = mCurrentItem + shift;
                index = mLoop ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
                mCurrentItem = index;
                mOffset = 0;
                invalidate();
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(index);
                }
            }
        });
        mSettle.start();
    }
}

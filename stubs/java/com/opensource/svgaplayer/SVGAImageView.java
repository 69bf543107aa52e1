// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer-Android, JitPack only, not served here): plays an
// SVGAVideoEntity's frames at its frame rate and reports them to the SVGACallback (onStep, onRepeat, onFinished,
// onPause). The stand-in decodes no sprites, so the frames draw nothing. Attributes: loopCount (0 = endless, as in
// the library), clearsAfterStop.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    private SVGAVideoEntity mVideoItem;
    private SVGACallback mCallback;
    private ValueAnimator mAnimator;
    private int mLoops;
    private boolean mClearsAfterStop;
    private int mCurrentFrame;
    private boolean mAnimating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SVGAImageView, defStyleAttr, 0);
        mLoops = a.getInt(R.styleable.SVGAImageView_loopCount, 0);
        mClearsAfterStop = a.getBoolean(R.styleable.SVGAImageView_clearsAfterStop, false);
        a.recycle();
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public int getLoops() {
        return mLoops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        mClearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    public SVGAVideoEntity getVideoItem() {
        return mVideoItem;
    }

    public int getCurrentFrame() {
        return mCurrentFrame;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopAnimator();
        mVideoItem = videoItem;
        mCurrentFrame = 0;
        invalidate();
    }

    public void startAnimation() {
        stepToFrame(0, true);
    }

    /** Shows frame `frame`; with andPlay the animation runs from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        stopAnimator();
        if (mVideoItem == null) {
            return;
        }
        int frames = mVideoItem.getFrames();
        mCurrentFrame = Math.max(0, Math.min(frame, frames - 1));
        if (mCallback != null) {
            mCallback.onStep(mCurrentFrame, (mCurrentFrame + 1) / (double) frames);
        }
        if (!andPlay) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mCurrentFrame, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(1L, (frames - mCurrentFrame) * 1000L / mVideoItem.getFPS()));
        animator.setRepeatCount(mLoops <= 0 ? ValueAnimator.INFINITE : mLoops - 1);
        animator.addUpdateListener(animation -> {
            int current = (int) animation.getAnimatedValue();
            if (current != mCurrentFrame) {
                mCurrentFrame = current;
                if (mCallback != null) {
                    mCallback.onStep(current, (current + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (mCallback != null) {
                    mCallback.onRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimating = false;
                if (mCanceled) {
                    return;
                }
                if (mClearsAfterStop) {
                    mVideoItem = null;
                    invalidate();
                }
                if (mCallback != null) {
                    mCallback.onFinished();
                }
            }
        });
        mAnimator = animator;
        mAnimating = true;
        animator.start();
    }

    public void pauseAnimation() {
        if (mAnimator != null && mAnimating) {
            mAnimator.pause();
            mAnimating = false;
            if (mCallback != null) {
                mCallback.onPause();
            }
        }
    }

    public void stopAnimation() {
        stopAnimation(mClearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopAnimator();
        if (clear) {
            mVideoItem = null;
            invalidate();
        }
        if (mCallback != null) {
            mCallback.onFinished();
        }
    }

    private void stopAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator.removeAllUpdateListeners();
            mAnimator.removeAllListeners();
            mAnimator = null;
        }
        mAnimating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }
}

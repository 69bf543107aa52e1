/*
 * Lets paging by finger be switched off; swiping stays off until enabled.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 描述：可拦截触摸事件的viewPager
 */
class SwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ViewPager(context, attrs) {
    var isSwipeEnabled = false
    /**
     * The property's generated setter already has the JVM name setSwipeEnabled, so this function
     * needs a different one to compile.
     */
    @JvmName("swipeEnabledOf") fun setSwipeEnabled(enabled: Boolean) { isSwipeEnabled = enabled }
    /**
     * When disabled, both methods return false, so the pager neither takes touches from its
     * children nor pages on drags.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isSwipeEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isSwipeEnabled && super.onTouchEvent(ev)
    }
}

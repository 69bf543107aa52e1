/*
 * Extends the material AppBarLayout behavior so that a new touch on the bar cancels a running
 * fling. Stopping walks up the class chain to HeaderBehavior. It then uses reflection to remove
 * that class's pending fling runnable from the view and to abort its scroller.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * An AppBarLayout behavior whose fling can be stopped: a touch on the bar or a call to
 * stopAppbarLayoutFling ends it, so the bar no longer drifts on after the list was stopped.
 */
class AppBarLayoutBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        // Only ACTION_DOWN stops the fling. Every event still goes to the parent behavior, so
        // dragging works as before.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child)
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    /**
     * Stops the fling that HeaderBehavior runs with its own scroller and runnable.
     */
    fun stopAppbarLayoutFling(appBarLayout: AppBarLayout) {
        // Returns without effect when no class named HeaderBehavior is in the chain.
        val headerBehavior = findHeaderBehaviorClass() ?: return
        try {
            val runnableField = headerBehavior.getDeclaredField("flingRunnable").apply { isAccessible = true }
            val scrollerField = headerBehavior.getDeclaredField("scroller").apply { isAccessible = true }
            (runnableField.get(this) as? Runnable)?.let {
                appBarLayout.removeCallbacks(it)
                // Clearing the field after removing the callback leaves the behavior holding no
                // cancelled runnable.
                runnableField.set(this, null)
            }
            (scrollerField.get(this) as? OverScroller)?.takeIf { !it.isFinished }?.abortAnimation()
        } catch (e: ReflectiveOperationException) {
            // Another material version names the fields differently; the fling then runs out.
        }
    }

    private fun findHeaderBehaviorClass(): Class<*>? {
        var clazz: Class<*>? = javaClass
        // Matches on the simple name alone. Once the chain passes Object, the superclass is null
        // and the method returns null.
        while (clazz != null && clazz.simpleName != "HeaderBehavior") {
            clazz = clazz.superclass
        }
        return clazz
    }
}

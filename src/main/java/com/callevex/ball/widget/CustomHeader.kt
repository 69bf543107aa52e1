/*
 * Keeps a pull-to-refresh header invisible until a pull starts and hides it again once the pull
 * ends. Visibility follows both the drag percentage and the refresh state, and the finish display
 * time is shortened to 150.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class CustomHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsHeader(context, attrs) {

    init {
        mFinishDuration = 150
        visibility = View.INVISIBLE
    }

    private val stateList = listOf(
        RefreshState.None, RefreshState.PullDownCanceled
    )

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        // Hidden once the header is fully pulled back, whatever the state.
        if (percent == 0F) {
            visibility = View.INVISIBLE
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Only None and PullDownCanceled hide it; any other state, such as refreshing, shows it.
        visibility = when (newState) {
            in stateList -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

}

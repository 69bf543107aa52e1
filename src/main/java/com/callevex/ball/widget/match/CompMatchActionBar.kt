/*
 * A bar with a state button and a "current" button, laid over match content. It starts hidden,
 * except in the layout editor, and callers toggle it with show and hide. Taps on the buttons go to
 * the listener passed to init, with the bar itself as the argument; with no listener, taps are
 * ignored. updateStateLayout switches the state button between a round label and a date label with
 * matching icons, or hides it.
 */
package com.callevex.ball.widget.match

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutCompMatchActionBinding

/**
 * 赛事操作栏
 */
class CompMatchActionBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {

        /**
         * 按钮点击回调
         */
        interface CompMatchActionBarListener {

            /**
             * 点击状态(轮次/日期)按钮
             */
            fun stateAction(actionBar: CompMatchActionBar)

            /**
             * 点击当前按钮
             */
            fun currentAction(actionBar: CompMatchActionBar)

        }

    }

    /**
     * The inflated layout is attached directly to this FrameLayout.
     */
    private val binding = LayoutCompMatchActionBinding.inflate(context.inflate, this, true)
    private var listener: CompMatchActionBarListener? = null


    init {
        // At runtime the bar stays GONE until show is called.
        visibility = if (isInEditMode) VISIBLE else GONE
        // The state button starts with the date icon until updateStateLayout sets it.
        binding.tvState.setDrawables(R.mipmap.icon_comp_match_action_date, 24f, 24f, 48)
        binding.tvCurrent.setDrawables(R.mipmap.icon_comp_match_action_current, 24f, 24f, 48)

        //拦截空白处点击
        binding.root.setOnTapListener { }
        //状态按钮
        binding.tvState.setOnTapListener { listener?.stateAction(this) }
        //当前按钮
        binding.tvCurrent.setOnTapListener { listener?.currentAction(this) }
    }

    /**
     * 显示操作栏
     */
    fun show() {
        // VISIBLE lets the bar take part in layout again.
        visibility = View.VISIBLE
    }

    /**
     * 隐藏操作栏
     */
    fun hide() {
        // GONE also removes the bar from layout, so it takes no space.
        visibility = View.GONE
    }

    /**
     * 绑定监听
     */
    fun init(listener: CompMatchActionBarListener?) {
        // Calling this again replaces the previous listener, and passing null turns the callbacks
        // off.
        this.listener = listener
    }

    /**
     * 更新状态按钮, null隐藏按钮, true显示轮次, false显示日期
     */
    fun updateStateLayout(roundState: Boolean?) {
        // null hides the button and leaves its last text and icon unchanged. true shows "轮次" with
        // the round icon, and false shows "日期" with the date icon.
        binding.tvState.visibility = if (roundState != null) View.VISIBLE else View.GONE
        if (roundState != null) {
            (if (roundState) "轮次" else "日期").apply {
                binding.tvState.text = this
            }
            (if (roundState) R.mipmap.icon_comp_match_action_round else R.mipmap.icon_comp_match_action_date).apply {
                binding.tvState.setDrawables(this, 24f, 24f, 48)
            }
        }
    }

}

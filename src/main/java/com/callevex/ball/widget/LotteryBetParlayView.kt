/*
 * Shows a panel over a mask with a three-column grid of parlay tabs built from the currently
 * selected matches, and notifies a host listener when the tab selection changes or the panel opens
 * or closes. The host calls init() to set the listener, then updateLayout() whenever its match
 * selection changes; that call rebuilds the tab list only when it differs from the current one. A
 * rebuilt list starts with its last tab selected. Taps toggle tabs through the adapter, which
 * keeps at least one tab selected, and selected() reads the result back sorted.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.GridItemDecoration
import com.callevex.ball.common.simple.SimpleAnimatorListener
import com.callevex.ball.databinding.ItemLotteryBetParlayBinding
import com.callevex.ball.databinding.LayoutLotteryBetParlayBinding
import com.callevex.ball.model.LotteryBetMatch
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class LotteryBetParlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    companion object {
        /**
         * onSelectChanged fires after each accepted tab toggle and after every updateLayout()
         * call; onShowOrHide fires at the start of show() and hide(), not when their animations
         * finish.
         */
        interface LotteryBetParlayListener {
            fun onSelectChanged()
            fun onShowOrHide(isShow: Boolean)
        }
    }

    private var listener: LotteryBetParlayListener? = null
    private val binding = LayoutLotteryBetParlayBinding.inflate(context.getInflate(), this, true)
    private val parlayAdapter by lazy { LotteryBetParlayAdapter() }

    init {
        // The panel starts hidden until show() is called.
        isVisible = false
        binding.maskView.setOnTapListener {
            hide()
        }
        binding.ivClose.setOnTapListener {
            hide()
        }
        // A do-nothing handler on the content, so that of the panel's own views only the mask and
        // the close icon call hide().
        binding.contentLayout.setOnTapListener { }
        binding.rvParlay.apply {
            layoutManager = GridLayoutManager(context, 3)
            // The decoration is given the same column count as the layout manager, with 10dp
            // spacing.
            setItemDecoration(GridItemDecoration(3, dp(10), false))
            // The listener is told only when updateSelected() reports a change, so a refused tap
            // on the last selected tab sends no callback.
            parlayAdapter.setOnItemClickListener { _, _, position ->
                if (parlayAdapter.updateSelected(position)) listener?.onSelectChanged()
            }
            adapter = parlayAdapter
        }
    }

    fun hide() {
        // Visibility is dropped only when the content animation ends, so the panel stays on screen
        // while it animates out.
        val animatorListener = SimpleAnimatorListener(onEnd = {
            isGone = true
        })
        YoYo.with(CommonAlphaOutAnimator()).duration(300)
            .playOn(binding.maskView)
        YoYo.with(CommentOutAnimator()).duration(300)
            .withListener(animatorListener)
            .playOn(binding.contentLayout)
        // This runs right after the animations start, while isShow() still returns true.
        listener?.onShowOrHide(false)
    }

    fun init(listener: LotteryBetParlayListener?) {
        this.listener = listener
    }

    /**
     * Stays true during the hide animation until its end callback sets the view to gone.
     */
    fun isShow(): Boolean = isVisible

    fun selected(): List<TabInfo> {
        return parlayAdapter.selected()
    }

    fun show() {
        // Made visible before the animations start so that they play on a shown view.
        isVisible = true
        YoYo.with(CommonAlphaInAnimator()).duration(300)
            .playOn(binding.maskView)
        YoYo.with(CommentInAnimator()).duration(300)
            .playOn(binding.contentLayout)
        listener?.onShowOrHide(true)
    }

    fun updateLayout(selectedMatches: List<LotteryBetMatch>) {
        // True if any odd of any selected match has isSingle set.
        val hasSingleMatch = selectedMatches.any { match ->
            match.betData().any { odd -> odd.isSingle }
        }
        val selectedCount = selectedMatches.size
        // For example, three matches with no single odd give tabs with data "2" and "3"; adding
        // one single odd puts a data "1" tab before them; one match with no single odd gives null.
        val needShow = selectedCount >= 2 || hasSingleMatch
        val tabList = if (needShow) buildList<TabInfo> {
            if (hasSingleMatch) add(TabInfo("单关", "1"))
            (0 until selectedCount - 1).forEach { index ->
                val parlaySize = index + 2
                add(TabInfo("${parlaySize}关", parlaySize.toString()))
            }
        } else null
        val oldTabList = parlayAdapter.data
        // A null list only counts as a change when tabs are showing, so an unchanged list keeps
        // the user's current selection.
        val isDiff = if (tabList == null) oldTabList.isNotEmpty() else tabList != oldTabList
        if (isDiff) parlayAdapter.setNewInstance(tabList?.toMutableList())
        // Called even when the tabs did not change, because the match selection behind them did.
        listener?.onSelectChanged()
    }

    class LotteryBetParlayAdapter :
        BaseVbAdapter<TabInfo, ItemLotteryBetParlayBinding>(ItemLotteryBetParlayBinding::inflate) {
        /**
         * Selected tabs in toggle order until selected() sorts them.
         */
        private val selected = mutableListOf<TabInfo>()

        fun selected(): List<TabInfo> {
            // Sorts in place by numeric data, putting non-numeric data last, and returns this same
            // list rather than a copy.
            if (selected.size > 1) selected.sortBy { it.data.toIntOrNull() ?: Int.MAX_VALUE }
            return selected
        }

        override fun setNewInstance(list: MutableList<TabInfo>?) {
            selected.clear()
            // Defaults the selection to the last tab, which is the largest parlay size; a null or
            // empty list leaves nothing selected.
            list?.lastOrNull()?.let { selected.add(it) }
            super.setNewInstance(list)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateSelected(position: Int): Boolean {
            val item = data[position]
            if (selected.contains(item)) {
                // Removing the only selected tab is refused with a toast, so the selection never
                // goes from one to zero here.
                if (selected.size == 1) {
                    toast("至少选一种玩法")
                    return false
                }
                selected.remove(item)
            } else {
                selected.add(item)
            }
            // Rebinds every row, since any tab's highlight may depend on the changed selection.
            notifyDataSetChanged()
            return true
        }

        override fun convert(holder: VBViewHolder<ItemLotteryBetParlayBinding>, item: TabInfo) {
            val isSelect = selected.contains(item)
            holder.binding.tvLabel.apply {
                text = item.name
                if (isSelect) {
                    setTextColor(resToColor(R.color.redColor))
                    shapeDrawableBuilder.setSolidColor(Color.parseColor("#FCEEF0"))
                        .intoBackground()
                } else {
                    setTextColor(resToColor(R.color.grayColor8))
                    shapeDrawableBuilder.setSolidColor(resToColor(R.color.grayColor0))
                        .intoBackground()
                }
            }
        }
    }
}

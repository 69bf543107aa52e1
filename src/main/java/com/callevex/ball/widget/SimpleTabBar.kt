/*
 * Builds a row of tab items from a list of TabInfo and keeps their look in step with a ViewPager
 * or ViewPager2. Each setData inflates one item per tab, wires taps to move the pager and
 * registers a page listener, and every path ends in selected, which restyles all items from the
 * style fields and the chosen index. updateStyle only stores those fields, so its values show once
 * setData or a later selection runs. Badges are set per item by updateBadge, separate from
 * selection.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleViewPagerChangeAdapter
import com.callevex.ball.databinding.ItemSimpleTabBarBinding
import com.callevex.ball.databinding.LayoutSimpleTabBarBinding

class SimpleTabBar @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null):FrameLayout(context, attrs) {
    private val binding = LayoutSimpleTabBarBinding.inflate(context.getInflate(), this, true)
    private var titleSize:Float = 14f
    private var indicatorVisible:Boolean = true
    /**
     * Drawable resource id put on the backdrop image when setData runs.
     */
    private var background = R.color.white
    /**
     * Applied to all four sides of every item root.
     */
    private var padding = 0
    // Unset (0) leaves the indicator and title as the layout draws them.
    private var indicatorHeight = 0
    /**
     * Color resource id; 0 keeps the layout's own indicator image.
     */
    private var indicatorColor = 0
    private var indicatorPadding = 0
    private var titlePaddingX = 0

    /**
     * Index last passed to selected; starts at 0 and is what selectedPosition returns.
     */
    private var position = 0

    /**
     * Restyles every child, not only the old and new tab, so values stored by updateStyle reach
     * all items. With 4 tabs and position 2, child 2 gets bold red text and a visible indicator,
     * while the others get gray text and an INVISIBLE indicator that still keeps its space.
     */
    private fun selected(position:Int){
        this.position = position
        for ((index, view) in binding.contentLayout.children.withIndex()){
            val item = ItemSimpleTabBarBinding.bind(view)
            val isSelect = index == position
            item.root.setPadding(padding, padding, padding, padding)
            item.tvTab.setFakeBold(isSelect)
            item.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
            item.tvTab.setTextColor(ColorUtils.getColor(if(isSelect) R.color.redColor else R.color.grayColor6))
            item.ivTab.visibility = if (isSelect) VISIBLE else INVISIBLE
            // Turning the indicator off wins over selection and also removes its space with GONE.
            if (!indicatorVisible){
                item.ivTab.visibility = GONE
            }
            if (indicatorHeight > 0) item.ivTab.layoutParams.height = indicatorHeight
            if (indicatorColor != 0) item.ivTab.setImageDrawable(ColorDrawable(ColorUtils.getColor(indicatorColor)))
            if (indicatorPadding > 0) item.ivTab.setPadding(indicatorPadding, 0, indicatorPadding, 0)
            if (titlePaddingX > 0) item.tvTab.setPadding(titlePaddingX, item.tvTab.paddingTop, titlePaddingX, item.tvTab.paddingBottom)
        }
    }

    fun selectedPosition() = position

    @Suppress("DEPRECATION")
    fun setData(tabList:List<TabInfo>, vp:ViewPager){
        binding.ivBackdrop.setImageResource(background)
        binding.contentLayout.run {
            removeAllViews()
            tabList.forEachIndexed { index, info ->
                val newView = ItemSimpleTabBarBinding.inflate(context.getInflate(), this@run, false)
                // A tap moves the pager and restyles at once, without waiting for the page
                // callback.
                newView.root.setOnTapListener {
                    vp.currentItem = index
                    selected(index)
                }
                newView.tvTab.text = info.name
                addView(newView.root)
            }
        }
        // Starts with the first tab highlighted, whatever the pager's current item is.
        selected(0)
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                selected(position)
            }
        })
    }

    fun tabBarItemView(position: Int): View? {
        return try {
            binding.contentLayout.getChildAt(position)
        }catch (e:Throwable){
            null
        }
    }

    /**
     * Pairs badges with items by index; items past the end of badgeList get null and so have their
     * badge hidden.
     */
    fun updateBadge(badgeList:List<Any?>){
        binding.contentLayout.children.forEachIndexed { index, view ->
            updateBadge(view, badgeList.getOrNull(index))
        }
    }

    /**
     * Each parameter defaults to its current value, so callers pass only what they change; nothing
     * is redrawn here.
     */
    fun updateStyle(titleSize:Float = this.titleSize, indicatorVisible:Boolean = this.indicatorVisible, padding:Int = this.padding, background:Int = this.background,
                    indicatorHeight:Int = this.indicatorHeight, indicatorColor:Int = this.indicatorColor, indicatorPadding:Int = this.indicatorPadding, titlePaddingX:Int = this.titlePaddingX){
        this.indicatorHeight = indicatorHeight
        this.indicatorColor = indicatorColor
        this.indicatorPadding = indicatorPadding
        this.titlePaddingX = titlePaddingX
        this.titleSize = titleSize
        this.indicatorVisible = indicatorVisible
        this.padding = padding
        this.background = background
    }

    fun updateBadge(position:Int, dot:Any?){
        try {
            updateBadge(binding.contentLayout.getChildAt(position), dot)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Picks the badge kind by the runtime type of dot: a Boolean shows a point placed 6dp down, an
     * Int or String shows a label moved 2dp down and 4dp to the start side, and anything else,
     * null included, hides it. The params are set back so the margin change is applied.
     */
    private fun updateBadge(view:View, dot:Any?){
        val item = ItemSimpleTabBarBinding.bind(view)
        if (dot is Boolean){
            (item.badgeView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = 6.dp
                marginStart = 0.dp
                item.badgeView.layoutParams = this
            }
            item.badgeView.updatePoint(dot)
        }else if (dot is Int) {
            (item.badgeView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = 2.dp
                marginStart = -4.dp
                item.badgeView.layoutParams = this
            }
            item.badgeView.updateLabel(dot)
        }else if (dot is String) {
            (item.badgeView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = 2.dp
                marginStart = -4.dp
                item.badgeView.layoutParams = this
            }
            item.badgeView.updateLabel(dot)
        } else {
            item.badgeView.hide()
        }
    }

    fun setData(tabList:List<TabInfo>, vp:ViewPager2){
        binding.ivBackdrop.setImageResource(background)
        binding.contentLayout.run {
            removeAllViews()
            tabList.forEachIndexed { index, info ->
                val newView = ItemSimpleTabBarBinding.inflate(context.getInflate(), this@run, false)
                newView.root.setOnTapListener {
                    vp.currentItem = index
                    selected(index)
                }
                newView.tvTab.text = info.name
                addView(newView.root)
            }
        }
        selected(0)
        // Page changes from swiping reach selected through the adapter's onSelected callback.
        vp.registerOnPageChangeCallback(SimpleViewPagerChangeAdapter(onSelected = this::selected))
    }
}

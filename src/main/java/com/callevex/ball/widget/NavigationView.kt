/*
 * Builds a five-tab bottom navigation bar with one inflated item per label, spaced with equal
 * weights in the root container, and tracks which tab is selected. setSelected is the central
 * path: a tap calls it with check true, and it stores the new position, notifies the click
 * listener and restyles every tab, while a tap on the current tab only notifies the refresh
 * listener. labelList, labelTagList and iconList are parallel lists indexed by tab position, so
 * their order must match. The badge, point and color methods find tabs by that same index and
 * ignore positions out of range.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateSize
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.databinding.LayoutNavigatinItemBinding
import com.callevex.ball.databinding.LayoutNavigationViewBinding
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

@SuppressLint("ClickableViewAccessibility")
class NavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * -1 means nothing is selected yet, so the setSelected(0) call in init differs from it and
     * applies the styling.
     */
    private var position: Int = -1

    /**
     * Read by index alongside labelList in init, so it needs at least as many entries as there are
     * labels.
     */
    private val iconList: List<Int> by lazy { iconList() }

    private val labelList: List<String> = listOf("首页", "赛程", "发现", "消息", "我的")

    private val labelTagList: List<String> = listOf("home", "match", "feed", "chat", "mine")

    /**
     * Filled in init in tab order, so each binding's list index equals its tab position.
     */
    private val tabViewList = mutableListOf<LayoutNavigatinItemBinding>()

    private var tabClickListener: ((position: Int) -> Unit)? = null

    private var tabRefreshListener: ((position: Int) -> Unit)? = null

    /**
     * First accessed in init, which inflates the container and attaches it to this view.
     */
    private val viewBinding by lazy {
        LayoutNavigationViewBinding.inflate(context.inflate, this, true)
    }

    private fun iconList(): List<Int> {
        return listOf(
            R.drawable.icon_home,
            R.drawable.icon_match,
            R.drawable.icon_feed,
            R.drawable.icon_chat,
            R.drawable.icon_mine
        )
    }

    private fun iconNorSize() = dp(22)

    /**
     * Equals the normal size, so selecting a tab changes only colors, not icon size.
     */
    private fun iconSelSize() = dp(22)

    fun checkLabelTag(labelTag: String) = labelTagList.contains(labelTag)

    /**
     * Before any selection, position is -1, getOrNull returns null and the first tag is used.
     */
    fun curLabelTag() = labelTagList.getOrNull(position) ?: labelTagList.first()

    fun labelList() = labelList

    fun labelTagList() = labelTagList

    /**
     * Example: with position 2, setSelected(2, true) only fires tabRefreshListener, setSelected(2)
     * does nothing, and setSelected(3) stores 3, fires tabClickListener with 3 and restyles all
     * tabs.
     */
    fun setSelected(position: Int, check: Boolean = false) {
        LogUtils.d("NavigationView: setSelected: ${position}, ${this.position}, $check")
        if (this.position == position) {
            if (check) {
                tabRefreshListener?.invoke(position)
            }
            return
        }

        this.position = position
        // The listener runs before the tabs are restyled, so it is notified while the old tab
        // still looks selected.
        tabClickListener?.invoke(position)

        tabViewList.forEachIndexed { index, binding ->
            val selected = index == position
            binding.tvLabel.apply {
                // This resolves to the label View's own selected state, not this class's
                // setSelected, because it runs inside apply on tvLabel.
                setSelected(selected)
                setTextColor(ColorUtils.getColor(if (selected) R.color.redColor else R.color.grayColor8))
            }
            binding.ivIcon.apply {
                updateSize(if (selected) iconSelSize() else iconNorSize())
                // Tinting is skipped when the image view has no drawable.
                drawable?.setTint(ColorUtils.getColor(if (selected) R.color.redColor else R.color.grayColor8))
            }
        }
    }

    fun setTabClickListener(tabClickListener: ((position: Int) -> Unit)?) {
        this.tabClickListener = tabClickListener
    }

    fun setTabRefreshListener(tabRefreshListener: ((position: Int) -> Unit)?) {
        this.tabRefreshListener = tabRefreshListener
    }

    fun setupBlur(
        act: Activity,
        blurTarget: BlurTarget,
        blurView: BlurView
    ) {
        // Sets up blur on the BlurView that is passed in, not on this view, and clears each frame
        // with the activity's window background before blurring.
        blurView.setupWith(blurTarget, 1.0f, false)
            .setFrameClearDrawable(act.windowBackground())
            .setRoundedCorners(true, 28f)
            .setBorder(1f, Color.WHITE)
            .setBlurRadius(15f)
    }

    fun updateBadge(position: Int, update: BadgeView.() -> Unit) {
        tabViewList.getOrNull(position)?.apply {
            update(badgeView)
        }
    }

    fun updatePointBadge(position: Int, show: Boolean) {
        tabViewList.getOrNull(position)?.apply {
            ivPoint.isVisible = show
        }
    }

    /**
     * The selected tab always keeps the red color; only the other tabs take the given color,
     * applied to both icon tint and label text.
     */
    fun updateTabIconColor(color: Int) {
        tabViewList.forEachIndexed { index, binding ->
            if (index == position) {
                val selectColor = ColorUtils.getColor(R.color.redColor)
                binding.ivIcon.drawable?.setTint(selectColor)
                binding.tvLabel.setTextColor(selectColor)
            } else {
                binding.ivIcon.drawable?.setTint(color)
                binding.tvLabel.setTextColor(ColorStateList.valueOf(color))
            }
        }
    }

    init {
        viewBinding.root.apply {
            labelList.forEachIndexed { index, s ->
                LayoutNavigatinItemBinding
                    .inflate(context.inflate)
                    .apply {
                        tvLabel.text = s
                        ivIcon.setImageResource(iconList[index])
                        ivPoint.isVisible = false
                        badgeView.hide()
                        // Taps pass check true, so tapping the current tab triggers a refresh
                        // instead of being ignored.
                        root.setOnTapListener {
                            this@NavigationView.setSelected(index, true)
                        }

                        // Width 0 with weight 1 splits the container's width equally among the
                        // tabs.
                        val params =
                            LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            ).apply {
                                weight = 1.0F
                            }

                        tabViewList.add(this)
                        addView(root, params)
                    }
            }
        }
        // Runs after every tab exists, so the first tab gets the selected style; no listener has
        // been set yet at this point, so no callback fires.
        setSelected(0)
    }
}

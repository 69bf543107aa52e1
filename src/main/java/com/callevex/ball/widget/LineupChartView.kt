/*
 * Lays out one team's lineup as player badges placed on a pitch by percentage coordinates.
 * updateChart stores the side, the players, their coordinates and one empty Rect per player, then
 * inflates one child badge per player. onMeasure measures each child with the parent's specs and
 * takes the spec sizes as its own size. onLayout centres each child on its scaled point, mirrors
 * both axes for the away side, and nudges a badge vertically when it overlaps one placed earlier.
 * placedRects is shared with dispatchDraw, which in debug mode draws a percentage grid, the raw
 * points and the placed centres; updateDisplayType reads texts set by updateChart, so it should
 * run after it.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.children
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.loadSoccerAvatar
import com.callevex.ball.databinding.ItemCompetitionLineupChartBinding
import com.callevex.ball.model.MatchLineup
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 阵型球员界面内容
 */
class LineupChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    //主客队
    private var isHome: Boolean = true

    /**
     * Holds the enum that chooses which bottom text each badge shows.
     */
    companion object {
        // 子item底部文字显示类型
        // EVENT 事件的进球、黄、红卡
        // BODY 身体信息
        // MARKET 身价
        enum class LineupChartDisplayType {
            EVENT,
            BODY,
            MARKET
        }
    }

    //用于调试坐标使用
    private var debugPoint = false

    //是否调试坐标
    fun setDebugPoint(debugPoint: Boolean) {
        // Returning early on an unchanged value skips a redraw and re-styling every child's
        // background.
        if (this.debugPoint == debugPoint) return
        this.debugPoint = debugPoint
        invalidate()
        //设置子view背景调试
        children.forEach { childView ->
            val binding = ItemCompetitionLineupChartBinding.bind(childView)
            // A 1dp red stroke outlines each badge in debug mode; switching it off rebuilds the
            // same background with a 0dp stroke.
            if (debugPoint) {
                binding.root.shapeDrawableBuilder
                    .setStrokeColor(R.color.redColor)
                    .setStrokeSize(1.dp)
                    .intoBackground()
            } else {
                binding.root.shapeDrawableBuilder
                    .setStrokeColor(R.color.redColor)
                    .setStrokeSize(0.dp)
                    .intoBackground()
            }
        }
    }

    /**
     * The paints are created lazily, so they are only allocated when the debug overlay first
     * draws.
     */
    private val debugPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; style = Paint.Style.FILL }
    }
    private val gridPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1.dpF; style = Paint.Style.STROKE }
    }
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = 10.dpF
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.LEFT
        }
    }

    /**
     * playerList, positionList and placedRects are all built from the same list in updateChart, so
     * index i in each refers to the same player and child view.
     */
    private var playerList: List<MatchLineup> = emptyList()
    private var positionList: List<Pair<Int, Int>> = emptyList()
    /**
     * Entries are cleared at the start of each layout pass and filled in child order, so
     * overlapsAny only sees badges already placed in that pass.
     */
    private var placedRects: List<Rect> = emptyList()

    /**
     * 获取球员评分对应的颜色
     */
    private fun getPlayerRatingColor(rating: Double): String {
        // Checks run from the highest threshold down, so 7.3 fails 9.0 and 8.0 and gets the 7.0
        // colour; anything below 6.5, including 0 for an unrated player, gets the last colour.
        return when {
            rating >= 9.0 -> "#CE2E21"
            rating >= 8.0 -> "#FF7F10"
            rating >= 7.0 -> "#F4BC5B"
            rating >= 6.5 -> "#2DB41A"
            else -> "#84E077"
        }
    }

    /**
     * Returns how far to shift a badge vertically to clear the first earlier rect it intersects,
     * or null when it intersects none.
     */
    private fun overlapsAny(left: Int, top: Int, right: Int, bottom: Int): Int? {
        val currentRect = Rect(left, top, right, bottom)
        for (rect in placedRects) {
            if (Rect.intersects(rect, currentRect)) {
                // A rect with exactly the same top and bottom is treated as the same row and
                // ignored, so side-by-side badges never push each other.
                if (rect.top == top && rect.bottom == bottom) continue
                val intersectTop = maxOf(rect.top, top)
                val intersectBottom = minOf(rect.bottom, bottom)
                // Example: a rect spanning 80..120 and a new badge at 100..140 overlap from 100 to
                // 120, so the shift is 20 plus 2dp of gap.
                val offset = intersectBottom - intersectTop
                if (offset > 0) {
                    return offset + 2.dp
                }
            }
        }
        return null
    }

    /**
     * Children are drawn first, so the debug overlay appears on top of the badges.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!debugPoint) return
        val radius = 3.dpF
        val w = width.toFloat()
        val h = height.toFloat()
        val offset = 2.dpF
        //轴线颜色
        gridPaint.color = if (isHome) Color.argb(128, 255, 0, 0) else Color.argb(128, 0, 0, 255)
        // Eleven steps draw lines at every 10% of width and height, including both edges.
        for (i in 0..10) {
            val yFloat = h * i / 10f
            val xFloat = w * i / 10f
            canvas.drawLine(xFloat, 0f, xFloat, h, gridPaint)
            canvas.drawLine(0f, yFloat, w, yFloat, gridPaint)
            var percent: Int = (i * 100 / 10).toInt()
            // The away side counts from the opposite corner, matching the mirrored coordinates
            // used in onLayout.
            if (!isHome) percent = 100 - percent
            if (percent != 0) {
                val text = percent.toString()
                val textWidth = textPaint.measureText(text)
                if (isHome) {
                    // Home labels sit just left of each vertical line at the top; away labels sit
                    // to its right at the bottom, clamped so they stay inside the view.
                    canvas.drawText(text, xFloat - offset - textWidth, textPaint.textSize + offset, textPaint)
                } else {
                    val finalX = (xFloat + offset).coerceAtMost(w - textWidth - offset)
                    canvas.drawText(text, finalX, h - offset, textPaint)
                }
                if (isHome) {
                    canvas.drawText(text, offset, yFloat - offset, textPaint)
                } else {
                    canvas.drawText(text, w - offset - textWidth, yFloat + textPaint.textSize + offset, textPaint)
                }
            }
        }
        //球员坐标点颜色
        debugPaint.color = Color.RED
        positionList.forEach { position ->
            var xPos = position.first
            var yPos = position.second
            // Only points with both coordinates in 1..100 are drawn, the same range onLayout uses
            // to show a child.
            if (xPos in 1..100 && yPos in 1..100) {
                if (!isHome) xPos = 100 - xPos
                val factX = w * xPos / 100f
                if (!isHome) yPos = 100 - yPos
                val factY = h * yPos / 100f
                canvas.drawCircle(factX, factY, radius, debugPaint)
            }
        }
        //摆放矩形点颜色
        debugPaint.color = Color.BLUE
        placedRects.forEach { rect ->
            if (!rect.isEmpty) {
                canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), radius, debugPaint)
            }
        }
    }

    /**
     * Each child with valid coordinates is centred on its point; children without one are hidden
     * rather than laid out.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val layoutWidth = width
        val layoutHeight = height
        for (i in placedRects.indices) placedRects[i].setEmpty()
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // A missing position falls back to (-1, -1), which fails the range check and hides the
            // child.
            val position = positionList.getOrNull(i) ?: Pair(-1, -1)
            var xPos = position.first
            var yPos = position.second
            if (xPos in 1..100 && yPos in 1..100) {
                child.visibility = VISIBLE
                val measureWidth: Int = child.measuredWidth
                val measureHeight: Int = child.measuredHeight
                if (!isHome) xPos = 100 - xPos
                // Example: in a 400px-wide view, x = 25 maps to 100px for home and to 300px for
                // away, since away uses 100 - 25 = 75.
                val factX = layoutWidth * xPos / 100f
                if (!isHome) yPos = 100 - yPos
                val factY = layoutHeight * yPos / 100f
                val startLeft = (factX - measureWidth / 2f).roundToInt()
                var startTop = (factY - measureHeight / 2f).roundToInt()
                val endRight = startLeft + measureWidth
                var endBottom = startTop + measureHeight
                // The check runs once, so a badge shifted clear of one rect is not tested again
                // against the others.
                val offset = overlapsAny(startLeft, startTop, endRight, endBottom)
                if (offset != null) {
                    // Home badges move down and away badges move up, the same direction in screen
                    // terms as each side's mirrored axis.
                    if (isHome) {
                        startTop += offset
                        endBottom += offset
                    } else {
                        startTop -= offset
                        endBottom -= offset
                    }
                }
                child.layout(startLeft, startTop, endRight, endBottom)
                // The bounds guard covers a child count larger than the rect list.
                if (i < placedRects.size) placedRects[i].set(startLeft, startTop, endRight, endBottom)
            } else {
                child.visibility = GONE
            }
        }
    }

    /**
     * Children are measured with the parent's own specs, and the view takes the full spec size
     * regardless of its content.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        val totalHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(totalWidth, totalHeight)
    }

    /**
     * Replaces all state and child views; tapListener receives the side and the tapped player.
     */
    fun updateChart(
        isHome: Boolean,
        list: List<MatchLineup>?,
        tapListener: (Boolean, MatchLineup) -> Unit
    ) {
        this.isHome = isHome
        this.playerList = list ?: listOf()
        // A null x or y becomes -1, which onLayout treats as having no position.
        this.positionList = list?.map { Pair(it.x ?: -1, it.y ?: -1) } ?: listOf()
        this.placedRects = list?.map { Rect() } ?: listOf()
        removeAllViews()
        list?.forEach { lineup ->
            val binding = ItemCompetitionLineupChartBinding.inflate(context.inflate, this, false)
            val sideColor = if (isHome) "#CE2E21" else "#335DFF"
            val sideColorValue = sideColor.toColorInt()
            binding.tvNum.setCircleCorner()
            binding.tvNum.setBackgroundColor(sideColorValue)
            binding.tvNum.text = lineup.shirtNumber?.toString()
            // The shirt number is hidden when absent, because a null number leaves the text blank.
            binding.tvNum.visibility = if (binding.tvNum.text.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.ivBorder.setBorderColor(sideColorValue)
            binding.ivAvatar.loadSoccerAvatar(lineup.logo)
            binding.tvName.text = lineup.shortNameZh.ifNullOrBlank { lineup.name ?: "" }
            //评分
            val ranting = lineup.roundedRating()
            val rantingColor = getPlayerRatingColor(ranting)
            // A rating of 0 or less leaves the text empty, which later hides the rating and the
            // best-player mark.
            binding.tvRating.text = if (ranting > 0) String.format(Locale.ROOT, "%.1f", ranting) else ""
            binding.tvRating.shapeDrawableBuilder
                .setSolidColor(rantingColor.toColorInt())
                .intoBackground()
            //身体信息
            binding.tvBody.text = lineup.bodyStr()
            //身价
            binding.tvMarket.text = lineup.marketStr().ifNullOrBlank { "-" }
            binding.tvPlayed.text = lineup.outTimeStr()
            //进球卡牌信息
            binding.eventLayout.let {
                it.removeAllViews()
                //只显示最后几个
                lineup.eventList().takeLast(3).reversed().forEachIndexed { index, pair ->
                    val item = ImageView(it.context).apply {
                        setImageResource(pair.first)
                        setBackgroundResource(R.drawable.shape_white_circle_bg)
                        val padding = 2.dp
                        setPadding(padding, padding, padding, padding)
                    }
                    val itemSize = 12.dp
                    it.addView(item, LinearLayout.LayoutParams(itemSize, itemSize).apply {
                        if (index > 0) {
                            setMargins(-3.dp, 0, 0, 0)
                        }
                    })
                }
            }
            //进球信息
            binding.goalLayout.let {
                it.removeAllViews()
                //只显示最后几个
                lineup.goalEventList().takeLast(3).forEachIndexed { index, pair ->
                    val item = ImageView(it.context).apply {
                        setImageResource(pair.first)
                        setBackgroundResource(R.drawable.shape_white_circle_bg)
                        val padding = 2.dp
                        setPadding(padding, padding, padding, padding)
                    }
                    val itemSize = 12.dp
                    it.addView(item, LinearLayout.LayoutParams(itemSize, itemSize).apply {
                        if (index > 0) {
                            setMargins(-3.dp, 0, 0, 0)
                        }
                    })
                }
            }
            binding.root.setOnTapListener {
                tapListener(isHome, lineup)
            }
            // Returning true consumes the long press even when debug mode is off and no toast is
            // shown.
            binding.root.setOnLongClickListener {
                if (debugPoint) {
                    "${binding.tvName.text} - 坐标：${lineup.x} - ${lineup.y}".toast()
                }
                return@setOnLongClickListener true
            }
            addView(binding.root)
        }
    }

    /**
     * 更新显示类型
     * EVENT 事件的进球、黄、红卡
     * BODY 身体信息
     * MARKET 身价
     */
    fun updateDisplayType(type: LineupChartDisplayType) {
        // Each child's visibility depends on texts set in updateChart, so calling this before
        // updateChart has nothing to act on.
        children.forEachIndexed { index, childView ->
            val data = playerList.getOrNull(index)
            val binding = ItemCompetitionLineupChartBinding.bind(childView)
            //评分显示最佳球员
            binding.ivBestPlayer.isVisible =
                type == LineupChartDisplayType.EVENT &&
                        !binding.tvRating.text.isNullOrBlank() && data?.isBestPlayer == true
            //评分显示
            binding.tvRating.isVisible =
                type == LineupChartDisplayType.EVENT && !binding.tvRating.text.isNullOrBlank()
            // Each text is shown only for its own type and only when non-blank, so switching types
            // shows no empty labels.
            binding.playedLayout.isVisible =
                type == LineupChartDisplayType.EVENT && !binding.tvPlayed.text.isNullOrBlank()
            //事件显示
            binding.eventLayout.isVisible = type == LineupChartDisplayType.EVENT
            binding.goalLayout.isVisible = type == LineupChartDisplayType.EVENT
            //身体数据显示
            binding.tvBody.isVisible =
                type == LineupChartDisplayType.BODY && !binding.tvBody.text.isNullOrBlank()
            //市值显示
            binding.tvMarket.isVisible =
                type == LineupChartDisplayType.MARKET && !binding.tvMarket.text.isNullOrBlank()
        }
    }


}

/*
 * A seek bar that paints its own rounded track, secondary and primary progress bars and a round
 * thumb, thin while idle and thicker while the user drags. onSizeChanged fixes the vertical center
 * and builds the track rectangle. The progress rectangles are rebuilt from that track width on
 * every progress change, and all rectangles are rebuilt when a touch starts or stops, so onDraw
 * only paints cached geometry. The class keeps its own change listener on the superclass and
 * forwards each callback to any caller-supplied listener after updating the geometry.
 */
package com.callevex.ball.widget.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

import com.callevex.ball.common.ext.dpF

import kotlin.math.max
import kotlin.math.roundToInt

class TiktokSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    // 默认状态参数（dp）
    private var defaultTrackHeight = 2        // 默认轨道高度(dp)
    /**
     * Pressed sizes apply only between onStartTrackingTouch and onStopTrackingTouch; all sizes are
     * in dp and go through dpF each time they are used.
     */
    private var pressedTrackHeight = 6        // 按下轨道高度(dp)
    private var defaultThumbSize = 4          // 默认滑块大小(dp)
    private var pressedThumbSize = 12         // 按下滑块大小(dp)

    // 颜色参数
    private var trackBackgroundColor: Int = Color.parseColor("#66FFFFFF")  // 轨道背景#66FFFFFF
    private var trackProgressColor = Color.parseColor("#FFFFFF")  // 轨道进度#FFFFFF
    private var thumbColor = Color.parseColor("#FFFFFF")             // 滑块颜色#FFFFFF
    private var secondaryProgressColor = Color.parseColor("#99FFFFFF") // 副进度颜色#99FFFFFF

    /**
     * trackRect must be set before the progress rectangles because their widths come from
     * trackRect.width(); until the first onSizeChanged it is empty, so both progress widths are
     * zero.
     */
    private val trackRect = RectF()
    private val progressRect = RectF()
    private val secondaryProgressRect = RectF()
    /**
     * Pixel width of the primary progress, also used by onDraw as the thumb center offset from
     * paddingStart.
     */
    private var progressWidth = 0
    private var secondaryProgressWidth = 0

    // 状态变量
    private var isPressed = false
    /**
     * Half the view height, set in onSizeChanged and shared by the track, progress bars and thumb;
     * it stays 0 before the first layout.
     */
    private var centerY = 0f

    // 外部设置的监听器，由内部监听器转发回调
    private var externalListener: SeekBar.OnSeekBarChangeListener? = null

    // 工具变量，用于承载最大的宽高数据
    private var maxTrackHeight = 0f
    private var maxThumbSize = 0f

    private val thumbPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = thumbColor
        style = Paint.Style.FILL
    }

    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = trackBackgroundColor
        style = Paint.Style.FILL
    }

    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = trackProgressColor
        style = Paint.Style.FILL
    }

    private val secondaryProgressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = secondaryProgressColor
        style = Paint.Style.FILL
    }

    init {
        // 不在滑块处分割轨道
        setSplitTrack(false)

        // 设置内部监听器处理状态变化
        super.setOnSeekBarChangeListener(InternalSeekBarListener())

        // 预计算最大尺寸(使用dp)
        maxTrackHeight = dpF(max(defaultTrackHeight, pressedTrackHeight))
        maxThumbSize = dpF(max(defaultThumbSize, pressedThumbSize))

        // 设置初始颜色
        trackPaint.color = trackBackgroundColor
        progressPaint.color = trackProgressColor
        thumbPaint.color = thumbColor
        secondaryProgressPaint.color = secondaryProgressColor
    }

    private fun currentThumbSizePx(): Float {
        val currentSizeDp = if (isPressed) pressedThumbSize else defaultThumbSize
        return dpF(currentSizeDp)
    }

    private fun currentTrackHeightPx(): Float {
        val currentHeightDp = if (isPressed) pressedTrackHeight else defaultTrackHeight
        return dpF(currentHeightDp)
    }

    /**
     * The track spans the padded width, and its height depends on the pressed state, so this runs
     * on resize and on touch start and stop.
     */
    private fun updateTrackDimensions() {
        val trackHeight = currentTrackHeightPx()
        val centerY = centerY
        val top = centerY - trackHeight / 2
        val bottom = centerY + trackHeight / 2

        // 更新轨道矩形
        trackRect.set(
            paddingStart.toFloat(), top, (width - paddingEnd).toFloat(), bottom
        )

        // 更新主进度矩形
        updateProgressDimensions()

        // 更新副进度矩形
        updateSecondaryProgressDimensions()
    }

    /**
     * Example: a 300px track with progress 25 of max 100 gives 75px, so the rectangle runs from
     * paddingStart to paddingStart + 75; a max of 0 yields width 0 and avoids dividing by zero.
     */
    private fun updateProgressDimensions() {
        val trackHeight = currentTrackHeightPx()
        val top = centerY - trackHeight / 2

        // 计算主进度宽度
        progressWidth = if (max > 0) {
            (trackRect.width() * progress / max).roundToInt()
        } else 0

        // 更新进度矩形
        progressRect.set(
            paddingStart.toFloat(),
            top,
            (paddingStart + progressWidth).toFloat(),
            top + trackHeight
        )
    }

    /**
     * Same scaling as the primary bar but from secondaryProgress; it is only refreshed by these
     * callbacks or a resize, not by a secondary-progress change alone.
     */
    private fun updateSecondaryProgressDimensions() {
        val trackHeight = currentTrackHeightPx()
        val top = centerY - trackHeight / 2

        // 计算副进度宽度
        secondaryProgressWidth = if (max > 0) {
            (trackRect.width() * secondaryProgress / max).roundToInt()
        } else 0

        // 更新副进度矩形
        secondaryProgressRect.set(
            paddingStart.toFloat(),
            top,
            (paddingStart + secondaryProgressWidth).toFloat(),
            top + trackHeight
        )
    }

    /**
     * Draw order puts the secondary bar above the background, the primary bar above it and the
     * thumb on top; a corner radius of half the height gives rounded ends.
     */
    public override fun onDraw(canvas: Canvas) {
        // 绘制轨道背景
        canvas.drawRoundRect(
            trackRect, trackRect.height() / 2, trackRect.height() / 2, trackPaint
        )

        // 绘制副进度
        if (secondaryProgressRect.width() > 0) {
            canvas.drawRoundRect(
                secondaryProgressRect,
                secondaryProgressRect.height() / 2,
                secondaryProgressRect.height() / 2,
                secondaryProgressPaint
            )
        }

        // 绘制主进度
        if (progressRect.width() > 0) {
            canvas.drawRoundRect(
                progressRect, progressRect.height() / 2, progressRect.height() / 2, progressPaint
            )
        }

        // 绘制滑块
        val thumbX = paddingStart + progressWidth.toFloat()
        // For example, a pressed 12dp thumb gives a 6dp radius, which is 18px at a density of 3.
        val thumbRadius = currentThumbSizePx() / 2
        canvas.drawCircle(
            thumbX, centerY, thumbRadius, thumbPaint
        )
    }

    /**
     * Height reserves the largest track plus the largest thumb (6dp + 12dp = 18dp) plus padding,
     * so pressing never changes the measured height; resolveSize still honours the parent's
     * constraint.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算需要的高度（使用最大值）
        val requiredHeight = (maxTrackHeight + dpF(max(defaultThumbSize, pressedThumbSize))).roundToInt()

        setMeasuredDimension(
            View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), View.resolveSize(
                requiredHeight + paddingTop + paddingBottom, heightMeasureSpec
            )
        )
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 计算垂直中心位置
        centerY = height / 2f

        // 更新轨道尺寸
        updateTrackDimensions()
    }

    /**
     * Only stores the listener; the internal one stays attached and forwards to it.
     */
    override fun setOnSeekBarChangeListener(l: SeekBar.OnSeekBarChangeListener?) {
        externalListener = l
    }

    // 内部监听器：更新按下状态与尺寸后转发给外部监听器
    inner class InternalSeekBarListener : SeekBar.OnSeekBarChangeListener {
        /**
         * SeekBar also calls this for programmatic progress changes, so the bars follow
         * setProgress too.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            updateProgressDimensions()
            updateSecondaryProgressDimensions()
            invalidate()
            externalListener?.onProgressChanged(seekBar, progress, fromUser)
        }

        /**
         * Switching to pressed sizes changes the track height, so the whole geometry is rebuilt,
         * not just the progress widths.
         */
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            isPressed = true
            updateTrackDimensions()
            invalidate()
            externalListener?.onStartTrackingTouch(seekBar)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            isPressed = false
            updateTrackDimensions()
            invalidate()
            externalListener?.onStopTrackingTouch(seekBar)
        }
    }

}

/*
 * Turns taps into floating like icons drawn over whatever sits behind this transparent
 * FrameLayout. A quick double tap close to the same spot arms a streak. After that, every
 * ACTION_DOWN raises the streak count and, while a child view is free, starts one icon animation
 * centred on the touch point. Icons come from a stack of child views created up front: one is
 * popped per like, grows and fades in, then shrinks and fades out, and is pushed back when its
 * animator ends or is cancelled. A main-thread handler reposts a reset task on every like, so the
 * streak ends DEFAULT_TIMEOUT after the last tap, reports the final count and needs a new double
 * tap. Once the count passes DEFAULT_THRESHOLD, some icons also carry an "x<count>" badge above
 * them.
 */
package com.callevex.ball.widget.live

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.animation.doOnEnd
import androidx.core.content.res.ResourcesCompat
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.spF
import java.util.HashSet
import java.util.Stack
import kotlin.math.abs
import kotlin.random.Random

/**
 * 直播间点赞动画视图
 *
 * 功能特性：
 * - 启用条件：在 [DOUBLE_TAP_TIMEOUT] 内连续双击，且双击间隔距离小于 [DOUBLE_TAP_DELTA]
 * - 连续点赞：单击后若 [DEFAULT_TIMEOUT] 内无新点赞，则计数自动重置（不影响已显示图标）
 * - 性能优化：对象池复用(容量 2*icons)，图标尺寸 [ICON_SIZE]
 * - 动画规范：先放大淡入，再缩小淡出；连击数大于 [DEFAULT_THRESHOLD] 时随机显示 x 角标
 */
@SuppressLint("ClickableViewAccessibility")
class LikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starting at 0 makes the first timeDiff equal to the whole elapsedRealtime, far above
     * DOUBLE_TAP_TIMEOUT, so a lone first tap can never arm the streak.
     */
    private var lastTapTime = 0L                  // 上次点击时间(ms)
    private var lastTapX = 0f                    // 上次点击X坐标
    private var lastTapY = 0f                    // 上次点击Y坐标
    private var isLikeEnabled = false            // 连续点赞功能是否已启用
    /**
     * Only resetCount sets this back to 0; performLike raises it on every like, even when no icon
     * view is free.
     */
    private var consecutiveCount = 0             // 连续点赞次数(x值)

    private var listener: OnLikeListener? = null // 点赞事件监听器

    /**
     * The pool size is taken from this list once, in init: 5 icons give 10 child views.
     */
    private var iconResIds = listOf(             // 点赞图标资源列表
        R.mipmap.icon_effect_like1,
        R.mipmap.icon_effect_like2,
        R.mipmap.icon_effect_like3,
        R.mipmap.icon_effect_like4,
        R.mipmap.icon_effect_like5
    )

    private val handler = Handler(Looper.getMainLooper()) // 主线程Handler
    private val resetRunnable = Runnable { resetCount(); }  // 延迟重置任务

    /**
     * onDraw copies this into badgePaint on every frame, so a new color shows on the next frame of
     * badges already on screen.
     */
    private var countColor = Color.WHITE

    /**
     * LIFO stack of idle GONE children; a view is always in exactly one of pool or activeViews,
     * and both move under the pool lock.
     */
    private val pool = Stack<AnimLikeView>()       // 视图对象池(栈)
    private val activeViews = HashSet<AnimLikeView>() // 活跃视图集合

    init {
        // Icons scale up to 1.2x and badges rise above their own bounds, so children must be
        // allowed to draw outside themselves.
        clipChildren = false
        clipToPadding = false
        setBackgroundColor(Color.TRANSPARENT)

        // 预创建 2*icons.size 个图标视图，避免频繁GC
        repeat(2 * iconResIds.size) {
            // These children are the only icon views ever used, so at most 2 * iconResIds.size
            // icons animate at once.
            val animView = AnimLikeView(context)
            animView.visibility = GONE
            addView(animView, LayoutParams(ICON_SIZE, ICON_SIZE)) // 图标尺寸 [ICON_SIZE]
            pool.push(animView)
        }

        // Returning false for an unconsumed ACTION_DOWN lets that gesture go on to views behind
        // this overlay.
        setOnTouchListener { _, event -> handleTouch(event) }
    }

    /**
     * 从对象池中借一个可用图标
     * 优先复用已回收视图，减少 GC 压力
     */
    private fun borrowView(): AnimLikeView? {
        // The same lock guards pool and activeViews so a view moves between them in one step.
        synchronized(pool) {
            // A null result still counts the like and notifies the listener; only the icon is
            // skipped.
            if (pool.isEmpty()) return null            // 池空返回null(不显示动画)
            val view = pool.pop()                      // 从栈顶取出
            activeViews.add(view)                      // 加入活跃集合
            return view
        }
    }

    fun initListener(listener: OnLikeListener?) {
        this.listener = listener
    }
    /**
     * 处理触摸事件，实现双击启用功能
     * - 仅在 ACTION_DOWN 时判断双击
     * - 300ms内 且距离小于50px 才触发启用
     */
    private fun handleTouch(event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) return false

        val now = SystemClock.elapsedRealtime()                       // 当前时间
        // Measured against the previous ACTION_DOWN, whether or not that tap armed anything.
        val timeDiff = now - lastTapTime                      // 与上次间隔
        val deltaX = abs(event.x - lastTapX)      // X轴差距
        val deltaY = abs(event.y - lastTapY)      // Y轴差距

        // Every tap becomes the reference for the next one, so with three quick taps the second is
        // judged against the first.
        lastTapTime = now                                     // 更新上次时间
        lastTapX = event.x                                    // 更新上次X
        lastTapY = event.y                                    // 更新上次Y

        // 未启用状态：需满足双击条件才启用
        if (!isLikeEnabled) {
            // Both limits are strict and in raw pixels of this view: taps 250 ms and 30 px apart
            // arm, but taps 300 ms or 50 px apart do not.
            if (timeDiff < DOUBLE_TAP_TIMEOUT && deltaX < DOUBLE_TAP_DELTA && deltaY < DOUBLE_TAP_DELTA) {
                isLikeEnabled = true                 // 启用连续点赞功能
                // The second tap of the pair is like number 1; the first tap never produces a
                // like.
                performLike(event.x, event.y)        // 双击本身也算一次点赞
                return true
            }
            return false                             // 条件不满足不响应
        }

        // 已启用状态：每次单击都触发点赞
        performLike(event.x, event.y)
        // Once armed, taps are consumed no matter how far apart or how slow; only the reset task
        // disarms.
        return true
    }

    /** 执行一次点赞(单击) */
    private fun performLike(x: Float, y: Float) {
        // 悬停重置逻辑：单击后重置悬停计时([DEFAULT_TIMEOUT] 内无新点赞则归零)
        handler.removeCallbacks(resetRunnable)
        // The pending reset is removed just before this, so each like pushes the streak end to
        // DEFAULT_TIMEOUT after itself; onLike and the fresh reset post follow, whether or not an
        // icon was shown.
        consecutiveCount++

        // 尝试从对象池借View，失败则不显示动画，不重试
        val view = borrowView()
        if (view != null) {
            val icon = iconResIds.random()
            // roll is 0 to 10, and 0, 3, 6 and 9 pass roll % 3 == 0, so from like 11 on about 4
            // likes in 11 get a badge.
            val roll = Random.nextInt(0, 11)
            // The onEnd closure captures this same view, so the animation returns exactly the view
            // it ran on.
            view.show(
                iconString = icon,
                badgeNumber = consecutiveCount.takeIf { // 超过 [DEFAULT_THRESHOLD] 后随机显示角标
                    it > DEFAULT_THRESHOLD && roll % 3 == 0
                },
                x = x,
                y = y,
                onEnd = { recycleView(view) } // 动画结束归还对象池
            )
        }

        // 回调监听器
        listener?.onLike(consecutiveCount, x, y)

        // 悬停超时([DEFAULT_TIMEOUT])后重置计数并触发 overLike 回调
        handler.postDelayed(resetRunnable, DEFAULT_TIMEOUT)
    }

    /**
     * 回收图标至对象池
     * @param view 要回收的图标
     */
    private fun recycleView(view: AnimLikeView) {
        synchronized(pool) {
            // The remove acts as the guard: on a natural end, cancelAnimation here finds the
            // callback still set and calls recycleView again, which then finds nothing to remove,
            // so the view is pushed once.
            if (activeViews.remove(view)) {
                view.cancelAnimation()   // 确保动画停止
                view.visibility = GONE
                pool.push(view)
            }
        }
    }

    /**
     * 点赞完成：重置计数并回调最终次数
     * 同时关闭连续点赞功能(isLikeEnabled)，需再次双击才能启用
     */
    private fun resetCount() {
        // Runs on the main looper through resetRunnable, on the same thread as the touch handling.
        val finalCount = consecutiveCount
        consecutiveCount = 0                         // 重置计数
        isLikeEnabled = false                        // 关闭连续点赞
        // With 0, the first tap after a streak cannot pair with the streak's last tap, so two
        // fresh taps are needed.
        lastTapTime = 0L                          // 清空上次时间，避免重置后误判
        // lastTapX/Y 可不清空，下次双击会覆盖
        listener?.overLike(finalCount)               // 通知最终点赞次数
    }

    /**
     * Removing the pending reset means overLike is not delivered after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(resetRunnable)
        synchronized(pool) {
            // 遍历副本：取消动画会回收视图并修改 activeViews
            for (view in activeViews.toList()) {
                view.cancelAnimation()
            }
            activeViews.clear()
        }
    }

    /**
     * 自定义图标类
     * 管理单个图标的缩放、透明度动画及绘制
     */
    inner class AnimLikeView(context: Context) : View(context){

        /**
         * mutate gives this view its own drawable state, so setting alpha and bounds here does not
         * leak into other drawables of the same resource.
         */
        private var iconDrawable: Drawable? = null   // 点赞图标Drawable

        private var badgeText: String? = null        // 角标文本(x值)

        // 角标画笔：白色，semi_bold 字体，居中对齐
        private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = spF(15)
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.semi_bold)
        }
        /**
         * descent minus ascent of badgePaint while a badge is shown, otherwise 0; onDraw skips the
         * badge when it is 0.
         */
        private var textHeightPx:Float = 0f                       // 文本垂直方向总高度(用于布局计算)

        // 动画状态值(由 ValueAnimator 驱动)
        private var iconScale = 1f                   // 图标缩放倍数
        /**
         * Held as 0 to 1 and turned into 0 to 255 only at draw time.
         */
        private var iconAlpha = 1f                 // 图标透明度 0~255→0~1
        private var textScale = 1f                   // 角标缩放倍数
        private var textAlpha = 1f                   // 角标透明度
        private var textTranslateY = 0f              // 角标垂直位移(像素)

        private var animator: ValueAnimator? = null // 动画控制器
        /**
         * Set by show and cleared before or right after it runs, so one show leads to one recycle.
         */
        var onEndCallback: (() -> Unit)? = null      // 动画结束回调(用于归还对象池)

        /**
         * 更新动画状态
         * @param progress 进度 0~1，对应归一化时间
         *
         * 动画时序规范：
         * - 前 [APPEAR_DURATION]：放大(0.5→1.2) + 全透明→不透明，同步角标淡入
         * - 后 [DISAPPEAR_DURATION]：缩小(1.2→0.5) + 不透明→全透明，同步角标缩小上浮并消失
         */
        private fun updateAnimationState(progress: Float) {
            // 计算前后半程的插值系数
            val appearProgress = (progress * 2).coerceIn(0f, 1f)     // 前半程：0→1
            // Example at progress 0.75: appearProgress is 1 and disappearProgress 0.5, so
            // iconScale is 1.2 - 0.7 * 0.5 = 0.85 and iconAlpha 0.5. The 0.5 split lines up with
            // the two durations only while they are equal.
            val disappearProgress = ((progress - 0.5f) * 2).coerceAtLeast(0f) // 后半程：0→1

            iconScale = if (progress <= 0.5f) {
                // 前[APPEAR_DURATION]：0.5→1.2
                0.5f + (1.2f - 0.5f) * appearProgress
            } else {
                // [DISAPPEAR_DURATION]：1.2→0.5
                1.2f + (0.5f - 1.2f) * disappearProgress
            }

            // 透明度动画
            iconAlpha = if (progress <= 0.5f) {
                appearProgress                       // 前半程淡入 0→1
            } else {
                1f - disappearProgress               // 后半程淡出 1→0
            }

            // 角标动画(仅当 badgeText != null 时才有效果)
            if (badgeText != null) {
                // The badge stays full size while fading in, then shrinks to nothing and rises; at
                // 0.75 it is at scale 0.5, moved up half of TEXT_MOVE_UP.
                if (progress <= 0.5f) {
                    textScale = 1f
                    textTranslateY = 0f
                    textAlpha = appearProgress
                } else {
                    textScale = 1f - disappearProgress
                    textTranslateY = -TEXT_MOVE_UP * disappearProgress
                    textAlpha = textScale
                }
            } else {
                // These values are never drawn, because onDraw skips the badge when badgeText is
                // null.
                textScale = 1f
                textTranslateY = 0f
                textAlpha = 1f
            }
        }

        /** 取消动画并清理回调引用 */
        fun cancelAnimation() {
            // Cancelling a running ValueAnimator also fires its end listeners, so doOnEnd runs the
            // callback and nulls it; the branch below only fires when the animator was not
            // running.
            animator?.cancel()
            onEndCallback?.let { callback ->
                onEndCallback = null                 // 防止内存泄漏：clearRef
                callback.invoke()                    // 触发一次归还动作
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // View 脱离窗口时主动停止动画，防止泄漏
            cancelAnimation()
        }

        /**
         * 自定义绘制逻辑
         * 1. 绘制角标文本(若存在)
         * 2. 绘制图标(按视图宽高等比缩放居中)
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // 1. 绘制角标 x值
            badgeText?.let { text ->
                if (textHeightPx > 0f) {
                    // The badge is centred horizontally on the icon column, not on the touch
                    // point.
                    val textCenterX = ICON_SIZE / 2f      // 视图水平中心
                    // textTranslateY 为负值向上移动，加在基线处
                    val textBaseY = textHeightPx / 2f + textTranslateY // 基线中心 - 上移距离

                    // Saving and restoring keeps the badge translate and scale from affecting the
                    // icon drawn afterwards.
                    val saveCount = canvas.save()
                    try {
                        canvas.translate(textCenterX, textBaseY)
                        canvas.scale(textScale, textScale)
                        badgePaint.alpha = (textAlpha * 255).toInt()
                        badgePaint.color = countColor

                        // 基线偏移：centerY 绘制文本垂直居中的关键
                        val fm = badgePaint.fontMetrics
                        // ascent is negative and descent positive: with ascent -14 and descent 4
                        // the offset is 5, putting the text's vertical middle on the translated
                        // origin.
                        val yOffset = -(fm.ascent + fm.descent) / 2
                        canvas.drawText(badgeText!!, 0f, yOffset, badgePaint)
                    } finally {
                        canvas.restoreToCount(saveCount)
                    }
                }
            }

            // 2. 绘制图标
            iconDrawable?.let { drawable ->
                val baseW = drawable.intrinsicWidth
                val baseH = drawable.intrinsicHeight
                // Drawables without an intrinsic size report -1, so there is nothing to scale
                // from.
                if (baseW <= 0 || baseH <= 0) return@let

                // 预留文字空间：视图顶部预留 textHeightPx + SPACING 给角标
                val topOffset = if (badgeText != null) textHeightPx + SPACING else 0f

                // 等比计算：以 ICON_SIZE 为缩放基准
                val baseScale = ICON_SIZE / maxOf(baseW, baseH).toFloat()
                val finalScale = baseScale * iconScale       // 应用动画缩放
                val targetW = baseW * finalScale
                val targetH = baseH * finalScale

                // 图标中心点 = (宽/2, topOffset + 高/2)
                val cx = ICON_SIZE / 2f
                // The same centre that show used to place the view, so the icon's middle stays on
                // the touch point at every scale.
                val cy = topOffset + ICON_SIZE / 2f
                val left = cx - targetW / 2f
                val top = cy - targetH / 2f

                drawable.setBounds(
                    left.toInt(),
                    top.toInt(),
                    (left + targetW).toInt(),
                    (top + targetH).toInt()
                )
                drawable.alpha = (iconAlpha * 255).toInt()
                drawable.draw(canvas)
            }
        }

        /**
         * 显示点赞图标(公开接口)
         * @param iconString 图标资源ID
         * @param badgeNumber 角标数字(超过阈值时传递，否则传null)
         * @param x 点击点X坐标
         * @param y 点击点Y坐标
         * @param onEnd 动画结束回调(归还对象池)
         */
        fun show(
            @DrawableRes iconString: Int,
            badgeNumber: Int?,
            x: Float,
            y: Float,
            onEnd: () -> Unit
        ) {
            // A freshly borrowed view has no callback left, so this only stops a leftover
            // animator.
            cancelAnimation()                // 停止上一次动画
            onEndCallback = onEnd

            // 加载图标Drawable
            iconDrawable = if (iconString != 0) {
                AppCompatResources.getDrawable(context, iconString)?.mutate()
            } else null

            // 设置角标文本
            badgeText = badgeNumber?.let { "x$it" }

            // 计算文本测量尺寸
            if (badgeText != null) {
                val fm = badgePaint.fontMetrics
                textHeightPx = fm.descent - fm.ascent  // 总高度
            } else {
                textHeightPx = 0f
            }

            // 重置初始状态：缩小至0.5、全透明
            iconScale = 0.5f
            // Matches progress 0 of updateAnimationState, so a frame drawn before the first update
            // shows nothing.
            iconAlpha = 0f
            textScale = 1f
            textAlpha = 0f
            textTranslateY = 0f

            // 调整视图位置与大小
            val viewHeight = if (badgeText != null) {
                // The badge strip sits above the icon; its float height is truncated to whole
                // pixels here.
                ICON_SIZE + (SPACING + textHeightPx).toInt()
            } else {
                ICON_SIZE
            }
            layoutParams = FrameLayout.LayoutParams(ICON_SIZE, viewHeight)

            // 计算图标中心在视图中的位置
            // 有角标时：图标中心 = 文本高度 + spacing + iconSize/2
            val cx = ICON_SIZE / 2f
            // Example without a badge and ICON_SIZE 135 px: the view's top-left goes to (x - 67.5,
            // y - 67.5), so the icon is centred on the tap.
            val cy = if (badgeText != null) {
                SPACING + textHeightPx + ICON_SIZE / 2f
            } else {
                ICON_SIZE / 2f
            }

            // 移动视图中心到点击点
            this.x = x - cx
            this.y = y - cy
            visibility = VISIBLE

            // 创建并启动动画
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                // 350 + 350 ms, so progress 0.5 falls at 350 ms.
                duration = APPEAR_DURATION + DISAPPEAR_DURATION
                addUpdateListener {
                    updateAnimationState(it.animatedValue as Float)
                    invalidate()                    // 触发重绘
                }
                // Runs after a natural end and after cancel alike, which is how both paths reach
                // recycleView.
                doOnEnd {
                    onEndCallback?.invoke()         // 动画结束触发回调
                    onEndCallback = null
                }
            }
            animator?.start()
        }
    }

    companion object {
        private const val DOUBLE_TAP_TIMEOUT = 300L      // 双击有效时间(ms)
        /**
         * Raw pixels, unlike the dp-based sizes below.
         */
        private const val DOUBLE_TAP_DELTA = 50          // 双击有效间距(px)
        /**
         * The streak ends this long after its last like, not after its first.
         */
        private const val DEFAULT_TIMEOUT = 800L         // 连击悬停超时(ms)，超时重置计数
        private val ICON_SIZE = dp(45)                            // 图标固定尺寸(px)
        private val SPACING = dp(6)                   // 图标与角标间距(px)
        private val TEXT_MOVE_UP = dpF(15)                   // 角标上浮距离(px)
        private const val APPEAR_DURATION = 350L             // 出现动画时长(ms)
        private const val DISAPPEAR_DURATION = 350L             // 消失动画时长(ms)
        /**
         * Strictly greater: the badge can first appear on like 11.
         */
        private const val DEFAULT_THRESHOLD = 10 //大于此值时x角标显示
    }
    /**
     * onLike fires once per counted like, including likes that show no icon; overLike fires once
     * when the reset task ends the streak.
     */
    interface OnLikeListener {

        /** 单击点赞回调
         * @param totalCount 连续点击总次数
         * @param x 点击点X坐标
         * @param y 点击点Y坐标
         */
        fun onLike(totalCount: Int, x: Float, y: Float)

        /** 悬停超时回调，表示一连串点赞结束
         * @param totalCount 连续点击总次数
         */
        fun overLike(totalCount: Int)

    }

    // 设置角标数字颜色
    fun setCountColor(countColor: Int) {
        // Takes effect on the next drawn frame, including badges already animating.
        this.countColor = countColor
    }
}

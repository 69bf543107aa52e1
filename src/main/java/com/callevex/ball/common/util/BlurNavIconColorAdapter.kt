/*
 * Chooses a light or dark icon color for the main navigation by sampling what is drawn behind
 * blurView. start() registers a pre-draw listener that calls scheduleUpdate on every frame. That
 * call debounces the work, but runs it right away once requests have been pending for maxDelayMs.
 * performAnalysis draws the parent container into a reused bitmap aligned to the view and averages
 * luminance over a central grid. It posts a new color through Temporary.postMainNavColor only when
 * the color changes. stop() undoes start() and frees the bitmap, canvas and cached grid.
 */
package com.callevex.ball.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.App
import com.callevex.ball.R

/**
 * The hysteresis makes a dead band around the threshold: with the defaults 128 and 16, icons turn
 * dark only above 144 and light only below 112, and values in between keep the last color.
 */
class BlurNavIconColorAdapter(
    private val blurView: View,
    private val hysteresis: Int = 16,
    private val luminanceThreshold: Int = 128,
    private val lightIconColor: Int = Color.WHITE,
    private val darkIconColor: Int = ColorUtils.getColor(R.color.grayColor8),
    private val debounceMs: Long = 500,
    private val maxDelayMs: Long = 800,
    private val sampleStep: Int = 8 // 采样步长
) {

    private val handler = Handler(Looper.getMainLooper())

    private var snapshotBitmap: Bitmap? = null

    private var snapshotCanvas: Canvas? = null

    private var analysisRunnable: Runnable? = null

    private var firstRequestTime: Long = 0

    private var cachedBitmapWidth = -1
    private var cachedBitmapHeight = -1
    /**
     * Grid coordinates are cached per bitmap size, so the point list is rebuilt only when the
     * captured width or height changes.
     */
    private var samplePoints: List<Pair<Int, Int>>? = null

    /**
     * Starts as the light color, so a first result inside the dead band posts nothing.
     */
    private var lastAppliedColor = lightIconColor

    private var isStarted = false

    /**
     * Returning true lets the frame draw; each frame cancels and re-posts the pending analysis.
     */
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener = ViewTreeObserver.OnPreDrawListener {
        scheduleUpdate()
        true
    }

    /**
     * 计算平均亮度（选择性采样）
     */
    private fun calculateAverageLuminance(bitmap: Bitmap): Double {
        val width = bitmap.width
        val height = bitmap.height

        // The samples come from the central 60% of each side. For example, a 100x50 bitmap gives a
        // 60x30 region starting at (20,10); with step 8 that is 8 x values times 4 y values, or 32
        // points.
        val roiWidth = (width * 0.6).toInt().coerceAtLeast(1)
        val roiHeight = (height * 0.6).toInt().coerceAtLeast(1)

        val startX = (width - roiWidth) / 2
        val startY = (height - roiHeight) / 2

        val step = sampleStep.coerceAtLeast(1)

        if (width != cachedBitmapWidth || height != cachedBitmapHeight || samplePoints == null) {
            cachedBitmapWidth = width
            cachedBitmapHeight = height

            val pointsList = mutableListOf<Pair<Int, Int>>()
            var x = startX
            while (x < startX + roiWidth) {
                var y = startY
                while (y < startY + roiHeight) {
                    pointsList.add(Pair(x, y))
                    y += step
                }
                x += step
            }
            samplePoints = pointsList
        }
        val points = samplePoints!!
        // Returning the threshold itself falls inside the dead band, so the last color is kept.
        if (points.isEmpty()) {
            return luminanceThreshold.toDouble()
        }

        var totalR = 0L
        var totalG = 0L
        var totalB = 0L

        for ((px, py) in points) {
            val pixel = bitmap.getPixel(px, py)
            totalR += Color.red(pixel)
            totalG += Color.green(pixel)
            totalB += Color.blue(pixel)
        }
        val count = points.size.toLong()
        // Integer division truncates each channel average before the Rec. 601 luma weights are
        // applied, so the result lies in 0..255.
        val avgR = totalR / count
        val avgG = totalG / count
        val avgB = totalB / count
        return 0.299 * avgR + 0.587 * avgG + 0.114 * avgB
    }

    /**
     * 取消待处理的任务
     */
    private fun cancelPendingAnalysis() {
        analysisRunnable?.let { handler.removeCallbacks(it) }
        analysisRunnable = null
    }

    /**
     * 高效截图（复用 Canvas）
     */
     private fun captureSnapshot(): Bitmap? {
        return try {
            val container = blurView.parent as? ViewGroup ?: return null
            val captureWidth = (blurView.width * 1.0).toInt()
            val captureHeight = (blurView.height * 1.0).toInt()

            if (captureWidth <= 0 || captureHeight <= 0) return null

            // A new bitmap is made only when the size changes. The canvas is detached first so it
            // never points at a recycled bitmap.
            if (snapshotBitmap == null ||
                snapshotBitmap!!.width != captureWidth ||
                snapshotBitmap!!.height != captureHeight
            ) {
                snapshotCanvas?.setBitmap(null)
                snapshotCanvas = null

                snapshotBitmap?.recycle()
                snapshotBitmap = Bitmap.createBitmap(
                    captureWidth,
                    captureHeight,
                    Bitmap.Config.RGB_565
                )
            }

            val bitmap = snapshotBitmap ?: return null

            if (snapshotCanvas == null) {
                snapshotCanvas = Canvas(bitmap)
            } else {
                snapshotCanvas!!.setBitmap(bitmap)
            }

            val canvas = snapshotCanvas ?: return null

            val saveCount = canvas.save()

            try {
                // Shifting by the view's position maps its top-left corner to the bitmap origin,
                // so only the area under blurView lands in the bitmap.
                canvas.translate(-blurView.left.toFloat(), -blurView.top.toFloat())
                container.draw(canvas)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Undoes the translate so the reused canvas starts with no offset on the next
                // capture.
                canvas.restoreToCount(saveCount)
            }

            bitmap

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 执行实际的分析和更新
     */
    private fun performAnalysis() {
        try {
            val bitmap = captureSnapshot() ?: return

            val avgLuminance = calculateAverageLuminance(bitmap)

            val targetColor = when {
                avgLuminance > luminanceThreshold + hysteresis -> darkIconColor
                avgLuminance < luminanceThreshold - hysteresis -> lightIconColor
                else -> lastAppliedColor // 保持不变
            }
            if (App.instance.isDebug) {
                Log.d(
                    "Sun",
                    "BlurNavIconColorAdapter: $avgLuminance, $targetColor, $lastAppliedColor"
                )
            }

            // 只有颜色真正变化时才更新
            if (targetColor != lastAppliedColor) {
                lastAppliedColor = targetColor
                // 通知 UI 更新图标颜色
                Temporary.postMainNavColor(targetColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 防抖调度
     */
    private fun scheduleUpdate() {
        if (!isStarted) return

        cancelPendingAnalysis()

        val now = System.currentTimeMillis()
        // Zero means no burst is pending, and the first request of a burst records its start time.
        if (firstRequestTime == 0L) {
            firstRequestTime = now
        }

        val totalWaitTime = now - firstRequestTime

        // With frames arriving every 16 ms, the debounce keeps being reset. Once 800 ms have
        // passed since the burst began, the analysis runs at once and the burst timer clears.
        if (totalWaitTime >= maxDelayMs) {
            performAnalysis()
            firstRequestTime = 0
            return
        }

        val task = Runnable {
            // isStarted is checked again because stop() may have run after this task was posted.
            if (isStarted) {
                performAnalysis()
                firstRequestTime = 0
            }
        }
        handler.postDelayed(task, debounceMs)
        analysisRunnable = task
    }

    /**
     * 手动触发更新
     */
    fun requestUpdate() {
        scheduleUpdate()
    }

    /**
     * 启动监听
     */
    fun start() {
        // Repeated calls do nothing, so the listener is never added twice.
        if (isStarted) return
        isStarted = true
        blurView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        scheduleUpdate()
    }

    /**
     * 停止并清理资源
     */
    fun stop() {
        if (!isStarted) return
        isStarted = false

        // isStarted is already false here, so any late scheduleUpdate call returns early while
        // cleanup proceeds.
        blurView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        cancelPendingAnalysis()

        snapshotCanvas?.setBitmap(null)
        snapshotCanvas = null

        snapshotBitmap?.recycle()
        snapshotBitmap = null

        firstRequestTime = 0
        samplePoints = null
        cachedBitmapWidth = -1
        cachedBitmapHeight = -1
    }
}

/*
 * Draws a single filled mark shape, optionally rotated 180° so that it points down. The outline is
 * built once as a Path in a VIEW_W × VIEW_H unit box. On each draw it is scaled to the view's
 * current size into a per-instance path. The fill colour and orientation come from the
 * cmv_fillColor and cmv_pointDown XML attributes or from the setters, and each setter redraws only
 * on a real change. When the parent gives no size limit, measuring falls back to 46×12 dp.
 */
package com.callevex.ball.widget.match

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.ext.resToColor

/**
 * 赛事标记图形, 可上下翻转
 */
class CompMarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        //大小
        private const val VIEW_W = 46f
        private const val VIEW_H = 12f

        //形状路径
        private val SHAPE = Path().apply {
            // Coordinates are in the 46×12 unit box. The edge at y=0 spans the full width, and the
            // edge at y=12 runs only between x≈5.7 and x≈40.3, with curved sides joining them.
            moveTo(46.0f, 0.0f)
            lineTo(45.1849f, 1.35833f)
            cubicTo(43.8935f, 3.51037f, 43.0187f, 5.88624f, 42.6061f, 8.36188f)
            lineTo(42.2783f, 10.3291f)
            cubicTo(42.1175f, 11.2933f, 41.2832f, 12.0f, 40.3057f, 12.0f)
            lineTo(5.69434f, 12.0f)
            cubicTo(4.71677f, 12.0f, 3.88254f, 11.2933f, 3.72168f, 10.3291f)
            lineTo(3.39296f, 8.35849f)
            cubicTo(2.98037f, 5.88505f, 2.10631f, 3.51127f, 0.81636f, 1.36089f)
            lineTo(0.0f, 0.0f)
            close()
        }
    }


    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = resToColor(R.color.redColor)
    }
    private val drawPath: Path = Path()
    private val matrix: Matrix = Matrix()

    private val density: Float = resources.displayMetrics.density
    /**
     * Default size in pixels: at density 2 this gives 24 px high and 92 px wide.
     */
    private val defaultHeight = (VIEW_H * density).toInt()
    private val defaultWidth = (VIEW_W * density).toInt()

    //填充色
    var fillColor: Int
        get() = paint.color
        set(value) {
            if (paint.color != value) {
                paint.color = value
                invalidate()
            }
        }

    //倒置
    var pointDown: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CompMarkView).also {
            // The current values serve as defaults, so a missing attribute leaves redColor and
            // pointDown = false.
            fillColor = it.getColor(R.styleable.CompMarkView_cmv_fillColor, fillColor)
            pointDown = it.getBoolean(R.styleable.CompMarkView_cmv_pointDown, pointDown)
        }.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero-sized view has nothing visible to draw.
        if (width == 0 || height == 0) return
        //根据VIEW_W/H的比例缩放
        matrix.reset()
        // The scale is non-uniform. A 92×24 px view scales by 2 on both axes, while a 92×12 px
        // view scales by 2 and 1, squashing the shape vertically.
        matrix.setScale(width / VIEW_W, height / VIEW_H)
        // transform writes into drawPath and leaves SHAPE untouched, which matters because SHAPE
        // lives in the companion and is shared by every instance.
        SHAPE.transform(matrix, drawPath)

        // Restoring in finally keeps the rotation from leaking into later drawing on the same
        // canvas.
        val count = canvas.save()
        try {
            if (pointDown) {
                // A 180° turn flips the shape both vertically and horizontally.
                canvas.rotate(180f, canvas.width / 2f, canvas.height / 2f)
            }
            canvas.drawPath(drawPath, paint)
        } finally {
            canvas.restoreToCount(count)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> defaultWidth
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            // For width, AT_MOST takes the full available size, unlike height below. An AT_MOST
            // 300 px spec yields width 300 but height min(defaultHeight, 300).
            MeasureSpec.AT_MOST -> MeasureSpec.getSize(widthMeasureSpec)
            else -> MeasureSpec.getSize(widthMeasureSpec)
        }
        val heightSize = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> defaultHeight
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            // For example, at density 2 with AT_MOST 10 px the height is 10; with AT_MOST 100 px
            // it is 24.
            MeasureSpec.AT_MOST -> defaultHeight.coerceAtMost(
                MeasureSpec.getSize(heightMeasureSpec)
            )

            else -> defaultHeight
        }
        setMeasuredDimension(widthSize, heightSize)
    }


}

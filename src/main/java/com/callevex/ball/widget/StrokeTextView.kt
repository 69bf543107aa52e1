/*
 * Draws text with a dark outline by painting it twice in onDraw, first as a stroke and then as a
 * fill over it.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.callevex.ball.common.ext.dpF

/**
 * 描述：带描边
 */
@Suppress("DEPRECATION")
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):AppCompatTextView(context, attrs) {
    private val mStrokeWidth = 2.dpF
    private val mStrokeColor = Color.BLACK
    private val startColor = Color.RED
    private val endColor = Color.BLUE

    private val gradientShader: LinearGradient by lazy { LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP) }

    /**
     * The first pass strokes the glyphs 2dp wide in black; the paint is then put back to FILL and
     * the color set to white, so the second super call fills the glyph interiors on top and leaves
     * the black edge showing around them. The text color is white after every draw.
     */
    override fun onDraw(canvas: Canvas) {
        if(mStrokeWidth>0){
            getPaint().style = Paint.Style.STROKE;
            getPaint().strokeWidth = mStrokeWidth
            setTextColor(mStrokeColor)
            super.onDraw(canvas)
            getPaint().style = Paint.Style.FILL;
            setTextColor(Color.WHITE)
        }
        super.onDraw(canvas)
    }
}

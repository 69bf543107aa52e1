/*
 * Shows an image whose outline comes from a Material ShapeAppearanceModel. The outline can be a
 * circle, one radius for all corners, or separate corner radii, and init picks one from XML. An
 * optional stroke can be added. Each shape setter builds a fresh model, so calling one replaces
 * all corners set earlier rather than merging with them. setAspectRatio stores a width-to-height
 * ratio and requests layout, and onMeasure then turns whichever dimension is not fixed into an
 * exact size derived from the fixed one. Scale type defaults to center crop unless the XML sets
 * one.
 */
package com.callevex.ball.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import com.callevex.ball.R
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.roundToInt
import com.google.android.material.imageview.ShapeableImageView

class RoundPosterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {
    /**
     * Width divided by height; 0 or below means no ratio is enforced and measuring takes the
     * normal path.
     */
    private var aspectRatio = 0f

    init {
        var array: TypedArray
        // 读取原生属性,判断用户有没有配置
        array = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.scaleType), 0, 0
        )
        // -1 is the fallback when the attribute is absent, since scaleType enum values are
        // non-negative.
        val scaleType = array.getInt(0, -1)
        // 未指定缩放样式给个默认中心裁剪
        if (scaleType < 0) {
            setScaleType(ScaleType.CENTER_CROP)
        }
        array.recycle()

        array = context.obtainStyledAttributes(attrs, R.styleable.RoundPosterView, 0, 0)
        val oval = array.getBoolean(R.styleable.RoundPosterView_rpv_oval, false)
        // -1 marks a radius as not set; setRoundRadii clamps negatives to 0, so an unset corner
        // stays square.
        val radius = array.getDimension(R.styleable.RoundPosterView_rpv_radius, -1f)
        val topLeftRadius = array.getDimension(R.styleable.RoundPosterView_rpv_topLeftRadius, -1f)
        val topRightRadius = array.getDimension(R.styleable.RoundPosterView_rpv_topRightRadius, -1f)
        val bottomLeftRadius =
            array.getDimension(R.styleable.RoundPosterView_rpv_bottomLeftRadius, -1f)
        val bottomRightRadius =
            array.getDimension(R.styleable.RoundPosterView_rpv_bottomRightRadius, -1f)
        val fixStrokePadding = array.getBoolean(R.styleable.RoundPosterView_rpv_fix_strokePadding, true)
        // Oval takes precedence over radius, and radius over the per-corner values; radius is used
        // only when above 0.
        if (oval) {
            setCircle()
        } else if (radius > 0) {
            setRoundRadius(radius)
        } else {
            setRoundRadii(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
        }
        // strokeWidth and strokeColor are superclass properties, filled by the superclass
        // constructor before this init block runs.
        if (strokeWidth > 0) {
            setStroke(strokeWidth, strokeColor, fixStrokePadding)
        }
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 固定比例
        if (aspectRatio > 0) {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            // 宽度固定,高度会更改
            if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                // Example: ratio 1.5 with an exact width of 300 gives an exact height of 200,
                // whatever height the parent offered.
                super.onMeasure(
                    widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                        (widthSize / aspectRatio).toInt(), MeasureSpec.EXACTLY
                    )
                )
                return
            }
            // 高度固定,宽度也会更改
            if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                // Example: ratio 1.5 with an exact height of 200 gives an exact width of 300.
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(
                        (heightSize * aspectRatio).toInt(), MeasureSpec.EXACTLY
                    ), heightMeasureSpec
                )
                return
            }
            // 宽高都固定的,各自算一遍
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                // Both sizes are fixed, so the larger ratio-correct box that fits is used. With
                // 300x150 and ratio 1.5 the height 200 exceeds 150, so the width becomes
                // 150*1.5=225 and the height stays 150.
                val height = (widthSize / aspectRatio).toInt()
                val width = (heightSize * aspectRatio).toInt()
                // 未超出自身高度,可直接设置
                if (height <= heightSize) {
                    super.onMeasure(
                        widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    )
                } else {
                    super.onMeasure(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec
                    )
                }
                return
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // 设置固定宽高比
    fun setAspectRatio(aspectRatio: Float) {
        // The exact float compare skips a needless relayout when the same ratio is set again.
        if (this.aspectRatio == aspectRatio) {
            return
        }
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    // 设置圆形
    fun setCircle() {
        val builder = ShapeAppearanceModel().toBuilder()
        // Each corner is half the shorter side, which gives a circle on a square view and rounded
        // pill ends otherwise.
        builder.setAllCornerSizes(RelativeCornerSize(.5f))
        shapeAppearanceModel = builder.build()
    }

    // 设置各角宽度
    fun setRoundRadii(topLeft: Float = 0f, topRight: Float = 0f, bottomLeft: Float = 0f, bottomRight: Float = 0f) {
        val builder = ShapeAppearanceModel().toBuilder()
        builder.setTopLeftCornerSize(topLeft.coerceAtLeast(0f))
        builder.setTopRightCornerSize(topRight.coerceAtLeast(0f))
        builder.setBottomLeftCornerSize(bottomLeft.coerceAtLeast(0f))
        builder.setBottomRightCornerSize(bottomRight.coerceAtLeast(0f))
        shapeAppearanceModel = builder.build()
    }

    fun setRoundRadius(radius: Float) {
        val builder = ShapeAppearanceModel().toBuilder()
        builder.setAllCornerSizes(radius.coerceAtLeast(0f))
        shapeAppearanceModel = builder.build()
    }

    fun setStroke(strokeWidth: Float, list: ColorStateList?, fixStrokePadding: Boolean = true) {
        this.strokeWidth = strokeWidth
        // A null color list falls back to -1, which as an ARGB int is opaque white.
        this.strokeColor = list ?: ColorStateList.valueOf(-1)
        if (fixStrokePadding) {
            // Insets the image by half the stroke on each side, rounded: a 5px stroke gives
            // padding 3. This replaces any padding set before.
            val padding = (strokeWidth / 2).roundToInt()
            setPadding(padding, padding, padding, padding)
        }
    }

}

/*
 * A publish tile with an icon, a title and a coloured background. It is set up from XML attributes
 * when inflated, and updateLayout can set it up again at runtime.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.databinding.LayoutMinePublishBinding

/**
 * 主旨：发布
 */
class MinePublishView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = LayoutMinePublishBinding.inflate(context.getInflate(), this, true)

    init {
        // Missing attributes fall back to defaults: icon_publish_live for the icon, 0 for both
        // colours and an empty string for the title.
        context.obtainStyledAttributes(attrs, R.styleable.MinePublishView, 0, 0).apply {
            updateLayout(
                iconSrc = getResourceId(
                    R.styleable.MinePublishView_publish_iconSrc,
                    R.mipmap.icon_publish_live
                ),
                backgroundColor = getColor(R.styleable.MinePublishView_publish_backgroundColor, 0),
                titleColor = getColor(R.styleable.MinePublishView_publish_titleColor, 0),
                title = getString(R.styleable.MinePublishView_publish_title) ?: ""
            )
            // The TypedArray is recycled only after every value has been read into updateLayout.
            recycle()
        }
    }

    /**
     * Each call overwrites all four properties together; no argument is optional.
     */
    fun updateLayout(
        @DrawableRes iconSrc: Int,
        @ColorInt backgroundColor: Int,
        @ColorInt titleColor: Int,
        title: String
    ) {
        binding.apply {
            // The background colour is set as the solid fill of the container's shape drawable,
            // which is then written to its background.
            container.shapeDrawableBuilder.setSolidColor(backgroundColor).intoBackground()
            ivIcon.setImageResource(iconSrc)
            tvTitle.text = title
            tvTitle.setTextColor(titleColor)
        }

    }
}

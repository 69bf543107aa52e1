/*
 * Badge that shows either a small dot or a text label, inflated from LayoutBadgeBinding into this
 * ConstraintLayout. XML attributes set the starting state, and the show and hide methods return
 * this, so calls can be chained. Showing the dot hides the label and the reverse, so at most one
 * of them is visible after any show call.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.updateSize
import com.callevex.ball.databinding.LayoutBadgeBinding

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutBadgeBinding.inflate(context.inflate, this)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BadgeView, 0, 0)
        // Without attributes, the dot starts hidden, 8 dp in size, and uses the red color resource
        // as its image.
        binding.badgePoint.isVisible = a.getBoolean(R.styleable.BadgeView_badge_point, false)
        binding.badgePoint.updateSize(a.getDimensionPixelSize(R.styleable.BadgeView_badge_point_size, dp(8)))
        binding.badgePoint.setImageResource(a.getResourceId(R.styleable.BadgeView_badge_point_color, R.color.redColor))
        // The label is shown only when the attribute holds non-blank text.
        a.getString(R.styleable.BadgeView_badge_label).let { label ->
            binding.badgeLabel.isVisible = !label.isNullOrBlank()
            binding.badgeLabel.text = label
        }
        binding.badgeLabel.setBackgroundResource(a.getResourceId(R.styleable.BadgeView_badge_label_bg, R.drawable.bg_badge_gray))
        binding.badgeLabel.setTextColor(ContextCompat.getColor(context, a.getResourceId(R.styleable.BadgeView_badge_label_color, R.color.white)))
        // The typed array must be recycled once every attribute has been read.
        a.recycle()
    }

    fun hide(): BadgeView {
        hidePoint()
        hideLabel()
        return this
    }

    fun hidePoint(): BadgeView {
        binding.badgePoint.isVisible = false
        return this
    }

    fun hideLabel(): BadgeView {
        binding.badgeLabel.isVisible = false
        return this
    }

    fun showPoint(): BadgeView {
        binding.badgePoint.isVisible = true
        hideLabel()
        return this
    }

    fun showLabel(label: String): BadgeView {
        binding.badgeLabel.isVisible = true
        binding.badgeLabel.text = label
        hidePoint()
        return this
    }

    fun updateLabelBg(@DrawableRes background: Int) {
        binding.badgeLabel.setBackgroundResource(background)
    }

    fun updateLabelColor(@ColorInt color: Int) {
        binding.badgeLabel.setTextColor(color)
    }

    fun updatePoint(show: Boolean) {
        if (show) {
            showPoint()
        } else {
            hidePoint()
        }
    }

    /**
     * For example, 0 or -3 hides the label, 5 shows "5", and 150 shows "99+".
     */
    fun updateLabel(number: Int) {
        val label = when {
            number <= 0 -> null
            number > 99 -> "99+"
            else -> "$number"
        }
        updateLabel(label)
    }

    /**
     * A null or blank label hides the label, leaving the dot as it is.
     */
    fun updateLabel(label: String?) {
        if (label.isNullOrBlank()) {
            hideLabel()
        } else {
            showLabel(label)
        }
    }
}

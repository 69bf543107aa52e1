/*
 * Shows a compact badge made of a tag label beside a data label, each on its own rounded
 * background. The constructor reads a size attribute and applies fixed 10sp text, small dp
 * paddings and corner radii. Callers fill the badge with updateLayout(tag, data), which also makes
 * it visible, and remove it with hide(). isShow reports whether it is currently visible.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.databinding.LayoutExpertMarkBinding

class ExpertMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: LayoutExpertMarkBinding =
        LayoutExpertMarkBinding.inflate(context.getInflate(), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpertMarkView, 0, 0)
        val markSize = typedArray.getInt(R.styleable.ExpertMarkView_mark_size, 0)
        updateLayout(markSize)
        typedArray.recycle()
    }

    /**
     * The tag background leaves its last corner unrounded, while the data background rounds all
     * four corners.
     */
    private fun updateLayout(markSize: Int) {
        binding.apply {
            tvTag.run {
                minWidth = dp(15)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            }
            tvData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            tvTag.setPadding(dp(2), dp(0), dp(2), dp(0))
            tvData.setPadding(dp(3), dp(0), dp(3), dp(0))
            ivTag.setCornerRadius(dpF(3), dpF(3), dpF(3), dpF(0))
            ivData.setCornerRadius(dpF(3), dpF(3), dpF(3), dpF(3))
        }
    }

    fun hide() {
        visibility = GONE
    }

    val isShow: Boolean
        get() = visibility == VISIBLE

    /**
     * A blank tag hides the tag label with GONE, so the data label moves into its space. The view
     * itself is always made visible, which undoes hide().
     */
    fun updateLayout(tag: String, data: String) {
        visibility = VISIBLE
        binding.run {
            tvTag.visibility = if (tag.isBlank()) GONE else VISIBLE
            tvTag.text = tag
            tvData.text = data
        }
    }
}

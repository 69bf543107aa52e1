/*
 * Shows a wallet entry card with a label, a count, an optional tag image and an optional arrow,
 * drawn on a stroked gradient background. The initial look comes from XML attributes read in init,
 * which passes them through the same full updateLayout that callers can use later. The two
 * single-argument methods change only the label text or only the count text.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.databinding.LayoutMineWalletBinding

class MineWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this FrameLayout; it must be declared before init, because property
     * initializers and init blocks run in the order they appear.
     */
    private val binding = LayoutMineWalletBinding.inflate(context.inflate, this, true)

    fun updateLabel(str: String) {
        binding.tvLabel.text = str
    }

    fun updateLayout(numStr: String) {
        binding.tvCount.text = numStr
    }

    fun updateLayout(
        strokeColor: Int,
        startColor: Int,
        endColor: Int,
        label: String,
        count: String,
        tagVisible: Boolean,
        drawable: Drawable?,
        arrowVisible: Boolean
    ) {
        // The container's shape background is rebuilt on every call, with the given stroke and a
        // gradient from startColor to endColor.
        binding.container.shapeDrawableBuilder
            .setStrokeColor(strokeColor)
            .setSolidGradientColors(startColor, endColor)
            .intoBackground()

        binding.tvLabel.text = label
        binding.tvCount.text = count

        binding.ivTag.apply {
            isVisible = tagVisible
            // The drawable is applied only when the tag is shown; hiding the tag keeps whatever
            // image was set earlier.
            if (tagVisible) {
                setImageDrawable(drawable)
            }
        }
        binding.ivArrow.isVisible = arrowVisible
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MineWalletView, 0, 0)
            .apply {
                // A missing color attribute defaults to 0, which is a fully transparent color int.
                val strokeColor = getColor(R.styleable.MineWalletView_wallet_strokeColor, 0)
                val startColor = getColor(R.styleable.MineWalletView_wallet_startColor, 0)
                val endColor = getColor(R.styleable.MineWalletView_wallet_endColor, 0)
                val label = getString(R.styleable.MineWalletView_wallet_label) ?: ""
                val count = getString(R.styleable.MineWalletView_wallet_count) ?: ""
                // When the attributes are absent, the tag defaults to hidden and the arrow to
                // visible.
                val tagVisible = getBoolean(R.styleable.MineWalletView_wallet_tagVisible, false)
                val drawable =
                    getDrawable(R.styleable.MineWalletView_wallet_tagDrawable)
                val arrowVisible =
                    getBoolean(R.styleable.MineWalletView_wallet_arrowVisible, true)
                updateLayout(
                    strokeColor,
                    startColor,
                    endColor,
                    label,
                    count,
                    tagVisible,
                    drawable,
                    arrowVisible
                )
                // Returns the TypedArray only after every value has been read from it; it must not
                // be read after this call.
                recycle()
            }

    }
}

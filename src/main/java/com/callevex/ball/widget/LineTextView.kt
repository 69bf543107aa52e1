/*
 * A labelled row that shows its text beside either a plain line view or an icon, chosen once in
 * init from the line_icon attribute. The setters change the text, the line's fill color, the
 * visibility of the line, icon and spacer together, and whether the text is fake-bold.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.updateSize
import com.callevex.ball.databinding.LayoutLineTextBinding

class LineTextView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    private val binding = LayoutLineTextBinding.inflate(context.inflate, this, true)

    init {
        val array = context.obtainStyledAttributes(attr, R.styleable.LineTextView)
        val text = array.getString(R.styleable.LineTextView_line_text)
        // -1 is the default when line_icon is absent and selects the plain-line branch.
        val lineIcon = array.getResourceId(R.styleable.LineTextView_line_icon, -1)
        array.recycle()
        binding.tv.text = text
        //使用图片
        if (lineIcon != -1) {
            binding.iv.visibility = GONE
            binding.ivIcon.visibility = VISIBLE
            binding.ivIcon.setImageResource(lineIcon)
            // The gap is 6 dp wide next to an icon and 8 dp next to the plain line; its height is
            // 1 in both cases.
            binding.space.updateSize(6.dp, 1)
        } else {
            binding.iv.visibility = VISIBLE
            binding.ivIcon.visibility = GONE
            binding.space.updateSize(8.dp, 1)
        }
        setData(text)
    }

    fun setData(text: String?) {
        binding.tv.text = text
    }

    fun setLineColor(lineColor: Int) {
        // Recolors only the line view's shape background; the icon is not affected.
        binding.iv.getShapeDrawableBuilder()
            .setSolidColor(lineColor)
            .intoBackground()
    }

    /**
     * One value applies to the line, icon and spacer alike, so passing VISIBLE also shows
     * whichever of the line or icon init hid.
     */
    fun setLineVisibility(lineVisibility: Int) {
        binding.iv.visibility = lineVisibility
        binding.ivIcon.visibility = lineVisibility
        binding.space.visibility = lineVisibility
    }

    fun setTextBold(isBold: Boolean) {
        binding.tv.setFakeBold(isBold)
    }

}

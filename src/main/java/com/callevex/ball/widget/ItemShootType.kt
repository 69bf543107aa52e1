/*
 * A vertical, centered item that inflates item_shoot_type with an icon and a count text below it.
 * The icon and count can come from the ItemShootType XML attributes or be set at runtime.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callevex.ball.R

class ItemShootType @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconSrc: ImageView
    private val numView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_shoot_type, this, true)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        iconSrc = findViewById(R.id.iconSrc)
        numView = findViewById(R.id.num)
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ItemShootType)
            // A missing num attribute reads as -1, and a missing iconSrc reads as 0, meaning no
            // image is set.
            val num = ta.getInt(R.styleable.ItemShootType_num, -1)
            val iconResId = ta.getResourceId(R.styleable.ItemShootType_iconSrc, 0)
            ta.recycle()

            if (iconResId != 0) {
                iconSrc.setImageResource(iconResId)
            }
            // Any negative num, including the missing-attribute default, shows "_".
            numView.text = if (num >= 0) num.toString() else "_"
        }
    }

    fun setIcon(resId: Int) {
        iconSrc.setImageResource(resId)
    }

    fun setNum(num: Int) {
        // Unlike the XML path, which shows the bare number, this adds the label, so 3 becomes
        // "数量：3".
        numView.text = "数量：$num"
    }
}

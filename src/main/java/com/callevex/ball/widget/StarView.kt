/*
 * Shows a five-icon fire rating, where updateLayout lights the leading icons up to a given count.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.databinding.LayoutStarBinding

class StarView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null):FrameLayout(context, attrs) {

    private val binding = LayoutStarBinding.inflate(context.getInflate(), this, true)

    private fun fireRes(select:Boolean):Int {
        return if(select) R.mipmap.icon_fire_sel
        else R.mipmap.icon_fire_nor
    }

    /**
     * Icon k is lit when position is at least k: 3 lights iv1 to iv3 and leaves iv4 and iv5 plain,
     * 0 or less lights none, and 5 or more lights all.
     */
    fun updateLayout(position:Int){
        binding.run {
            iv1.setImageResource(fireRes(position > 0))
            iv2.setImageResource(fireRes(position > 1))
            iv3.setImageResource(fireRes(position > 2))
            iv4.setImageResource(fireRes(position > 3))
            iv5.setImageResource(fireRes(position > 4))
        }
    }
}

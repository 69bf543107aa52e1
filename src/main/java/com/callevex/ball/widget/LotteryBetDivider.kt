/*
 * Shows the edge image for the top and bottom positions and the center image for the middle
 * position, depending on which load method the caller invokes.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.callevex.ball.R

class LotteryBetDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun loadTop() {
        setImageResource(R.mipmap.icon_lottery_bet_edge)
    }

    fun loadCenter() {
        setImageResource(R.mipmap.icon_lottery_bet_center)
    }

    fun loadBottom() {
        setImageResource(R.mipmap.icon_lottery_bet_edge)
    }


}

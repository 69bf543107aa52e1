/*
 * Styles a ShapeTextView as a live tag from a type code. Type 1 shows a red live label with an
 * icon, type 2 shows the start time on a fixed blue-toned color, type 3 shows it on gray, and any
 * other type hides the view. liveTimeFormat builds the start-time text.
 */
@file:JvmName("LiveAdapterKt")

package com.callevex.ball.ui.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.clearDrawables
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setDrawables

/**
 * 1:直播中 2:预约直播 3:灰色时间标签 其他:不显示
 */
fun ShapeTextView.liveTagInit(tagType: Int, time: String?) {
    // Visibility is restored first, because an earlier call with an unknown type may have hidden
    // this recycled view.
    visibility = View.VISIBLE
    when (tagType) {
        1 -> {
            text = "直播中"
            setDrawables(R.mipmap.icon_live_bar, 5f, 7f, Gravity.START)
            shapeDrawableBuilder
                .setSolidColor(resToColor(R.color.redColor))
                .intoBackground()
        }

        2 -> {
            text = liveTimeFormat(time)
            // Removes the icon that a previous type 1 call may have left on the view.
            clearDrawables()
            shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#358DED"))
                .intoBackground()
        }

        3 -> {
            text = liveTimeFormat(time)
            clearDrawables()
            shapeDrawableBuilder
                .setSolidColor(
                    Color.parseColor("#999999")
                )
                .intoBackground()
        }

        else -> {
            visibility = View.GONE
        }
    }
}


/**
 * Shows only HH:mm when the start's MM/dd equals today's, and otherwise prefixes MM/dd and a
 * space. The year is not compared, so the same day in another year also shows just the time.
 */
private fun liveTimeFormat(startTime: String?): String {
    val date = formatTime(startTime, "MM/dd")
    val time = formatTime(startTime, "HH:mm")
    val nowDate = formatTime(System.currentTimeMillis(), "MM/dd")
    return StringBuilder().run {
        if (nowDate != date) {
            append(date + " ")
        }
        append(time) // 24小时制 HH:mm
        toString()
    }
}

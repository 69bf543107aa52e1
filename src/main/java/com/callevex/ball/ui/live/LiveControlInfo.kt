/*
 * Holds one control cell's type, its on and off icon-and-text pairs, and its mutable switch and
 * enable flags.
 */
package com.callevex.ball.ui.live

import androidx.annotation.Keep
import com.callevex.ball.constant.LiveControlType

@Keep
internal class LiveControlInfo(
    val type: LiveControlType,
    val on: Pair<Int, String>,
    val off: Pair<Int, String>?,
    var switch: Boolean,
    var enable: Boolean = true
)

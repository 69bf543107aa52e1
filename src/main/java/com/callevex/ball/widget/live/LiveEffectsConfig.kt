/*
 * Holds one group of effects with a title, an optional toggle and its current selection.
 */
package com.callevex.ball.widget.live

import com.callevex.ball.common.util.live.ZegoEffectsInfo

class LiveEffectsConfig(
    val title: String,
    val hasToggle: Boolean,
    var toggleState: Boolean,
    var curEffects: ZegoEffectsInfo?,
    val effectsList: List<ZegoEffectsInfo>
)

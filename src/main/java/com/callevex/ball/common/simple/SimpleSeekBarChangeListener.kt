package com.callevex.ball.common.simple

import android.widget.SeekBar

/**
 * A SeekBar listener with optional actions for progress changes and for the start and end of a
 * drag.
 */
class SimpleSeekBarChangeListener(
    private val onChanged: ((progress: Int, fromUser: Boolean) -> Unit)? = null,
    private val onStart: (() -> Unit)? = null,
    private val onStop: (() -> Unit)? = null
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        onChanged?.invoke(progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        onStart?.invoke()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onStop?.invoke()
    }
}

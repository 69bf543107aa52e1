/*
 * Shows a countdown to a plan's finish time as two-digit hour, minute and second fields, and posts
 * the plan id on LiveEventBus when it runs out. updateData stores the deadline, observes the given
 * Lifecycle and starts TimerUtils with a tick that calls updateTimerStr. Each tick formats the
 * time left and spreads it over six TextViews through update and updateStr. Lifecycle events
 * resume, pause or release the timer.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.toFullHmsFormat
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.databinding.LayoutPlanTimerBinding

class PlanTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleEventObserver {

    private val binding = LayoutPlanTimerBinding.inflate(context.inflate, this, true)
    private val timerUtils by lazy { TimerUtils() }
    /**
     * Deadline in epoch milliseconds, compared against System.currentTimeMillis; 0 or less means
     * no countdown, and the next tick just releases.
     */
    private var finishTime: Long = 0
    private var planId: Int = 0
    private var lifecycle: Lifecycle? = null

    /**
     * Stops the timer and unregisters from the lifecycle; because the field is cleared, a repeated
     * call only stops the timer again.
     */
    private fun release() {
        timerUtils.stop()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    private fun update(str: String) {
        val list = str.split(":")
        // More than two hour digits: show 99 in every field
        if ((list.getOrNull(0)?.length ?: 0) > 2) {
            updateStr(binding.tvHours1, binding.tvHours2, "99")
            updateStr(binding.tvMinutes1, binding.tvMinutes2, "99")
            updateStr(binding.tvSeconds1, binding.tvSeconds2, "99")
        } else {
            updateStr(binding.tvHours1, binding.tvHours2, list.getOrNull(0))
            updateStr(binding.tvMinutes1, binding.tvMinutes2, list.getOrNull(1))
            updateStr(binding.tvSeconds1, binding.tvSeconds2, list.getOrNull(2))
        }
    }

    private fun updateStr(firstText: TextView, secondText: TextView, str: String?, isForce: Boolean = true) {
        if (isForce || !str.isNullOrBlank() && str != "0" && str != "00") {
            firstText.isVisible = true
            secondText.isVisible = true
            // Splits a two-character field into its digits and falls back to 0 for a missing
            // character, so "05" shows 0 and 5, and null shows 0 and 0.
            firstText.text = "${str?.getOrNull(0) ?: "0"}"
            secondText.text = str?.getOrNull(1)?.toString() ?: "0"
        } else {
            firstText.isVisible = false
            secondText.isVisible = false
        }
    }

    private fun updateTimerStr() {
        val nowTime = System.currentTimeMillis()
        if (finishTime > 0) {
            // While time remains, the difference in milliseconds is formatted and displayed; once
            // the deadline has passed, the timer is released and planId is posted on
            // "articleInfoRefresh".
            if (finishTime >= nowTime) {
                finishTime.let { update((it - nowTime).toFullHmsFormat()) }
            } else {
                release()
                LiveEventBus.get("articleInfoRefresh", Int::class.javaObjectType).post(planId)
            }
        } else {
            release()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                timerUtils.start(1000L)
            }

            Lifecycle.Event.ON_PAUSE -> {
                timerUtils.pause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                release()
            }

            else -> {}
        }
    }

    fun updateData(planId: Int, finishTime: Long, lifecycle: Lifecycle) {
        this.planId = planId
        this.finishTime = finishTime
        // Stops any countdown from a previous bind; removing the observer before adding it keeps
        // this view from being registered twice on the same lifecycle.
        this.timerUtils.stop()
        this.lifecycle = lifecycle
        this.lifecycle?.removeObserver(this)
        this.lifecycle?.addObserver(this)
        // Zeros the display first, so a past or missing deadline shows 00:00:00 and no timer is
        // started.
        update("00:00:00")
        if (finishTime > System.currentTimeMillis()) {
            timerUtils.start(1000L)
            timerUtils.addTick("planTimer") {
                updateTimerStr()
            }
        }
    }
}

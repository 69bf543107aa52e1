/*
 * Shows a bottom popup with three wheels (day, hour and minute) for picking a start time within
 * the coming week, and passes the chosen moment to the callback. onViewCreated fills the day list
 * first and then wires the wheels, because the day adapter is built from that list. Changing the
 * day rebuilds the hour and minute wheels. Changing the hour only rebuilds the minutes when the
 * selected day is today, so that no time before now can be picked. Confirming combines the three
 * selections into one Date with seconds and milliseconds cleared.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.graphics.Color
import android.icu.util.Calendar
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import cn.hutool.core.date.DateUtil
import com.blankj.utilcode.util.ColorUtils
import com.contrarywind.view.WheelView
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertLiveDateBinding
import java.util.Date
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * When callback is null, confirming only closes the popup.
 */
class LiveDateAlert(ctx: Context, private val callback: ((Date) -> Unit)? = null) : BasePopupWindow(ctx) {
    private val binding = LayoutAlertLiveDateBinding.inflate(ctx.inflate)
    private val dayList = mutableListOf<DayInfo>()
    /**
     * hourList and minList hold the values the wheels currently show; wheel positions index into
     * them, so they must be reassigned whenever an adapter is replaced.
     */
    private var hourList = mutableListOf<Int>()
    private var minList = mutableListOf<Int>()
    /**
     * Step between minute slots; with 10 the slots are 0, 10, 20, 30, 40 and 50.
     */
    private var minInterval = 10
    private val allHourList = mutableListOf<Int>()
    private val allMinList = mutableListOf<Int>()

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
    }

    /**
     * Applies the shared wheel style: non-cyclic, seven visible rows and a transparent divider.
     */
    private fun init(view: WheelView) {
        view.setCyclic(false)
        view.setTextSize(15F)
        view.setDividerColor(Color.TRANSPARENT)
        view.setLineSpacingMultiplier(3F)
        view.setItemsVisibleCount(7)
        view.setTextColorCenter(ColorUtils.getColor(R.color.grayColor8))
        view.setTextColorOut(ColorUtils.getColor(R.color.grayColor6))
    }

    /**
     * Clears and rebuilds the full hour and minute ranges before the day list, because the
     * today-skip check reads their last entries.
     */
    private fun initDate() {
        dayList.clear()
        allHourList.clear()
        allMinList.clear()

        allHourList.addAll((0 until 24).toList())
        for (index in (0 until 60)) {
            if (index % minInterval == 0) {
                allMinList.add(index)
            }
        }
        // One calendar is advanced in place, so each later day is one day after the previous
        // entry.
        val calendar = Calendar.getInstance()

        for (index in (0 until 7)) {
            if (index == 0) {
                // Skip today once the last selectable time slot has passed
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val min = calendar.get(Calendar.MINUTE)
                // With slots ending at 23:50, today is dropped from 23:50 onward; the list then
                // holds six days starting tomorrow, since nothing is added before the first
                // advance.
                if (hour >= allHourList.last() && min >= allMinList.last()) {
                    continue
                }
            }
            if (index > 0) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DATE)
            val weekDay = DateUtil.dayOfWeekEnum(calendar.time).toChinese("周")
            // Keeps the current time of day; confirm overwrites the hour, minute, second and
            // millisecond.
            val timeMillis = calendar.timeInMillis
            dayList.add(DayInfo(month, day, weekDay, timeMillis))
        }

    }

    private fun initView() {
        binding.let {
            init(it.day)
            init(it.hour)
            init(it.min)
            it.day.adapter = LiveWheelAdapter(dayList.map { item ->
                "${item.month}月${item.day}日${item.weekDay}"
            })
            // A new day can change whether the current time limits the hours, so both the hour and
            // minute wheels are rebuilt.
            it.day.setOnItemSelectedListener {
                updateTimeData()
            }
            // For later days every minute is already allowed, so only today needs the minute list
            // filtered again.
            it.hour.setOnItemSelectedListener {
                if (isToday()) {
                    updateMinDataForHour(isUpdate = true)
                }
            }
            // Fills the hour and minute wheels for the initially selected day.
            updateTimeData()

            it.ivClose.setOnTapListener {
                dismiss()
            }
            it.tvConfirm.setOnTapListener {
                // getOrNull turns an empty or out-of-range list into a silent no-op instead of a
                // crash.
                val day = dayList.getOrNull(it.day.currentItem)
                val hour = hourList.getOrNull(it.hour.currentItem)
                val min = minList.getOrNull(it.min.currentItem)
                if (day == null || hour == null || min == null) {
                    return@setOnTapListener
                }

                val calendar = Calendar.getInstance()
                calendar.timeInMillis = day.timeMillis
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, min)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                callback?.invoke(calendar.time)

                dismiss()
            }
        }
    }

    /**
     * Compares only the day of month of the selected entry with today's date.
     */
    private fun isToday(): Boolean {
        val day = dayList.getOrNull(binding.day.currentItem) ?: return false
        return day.day == Calendar.getInstance().get(Calendar.DATE)
    }

    /**
     * Takes the hour under the hour wheel's current position; if it equals the current hour, only
     * minute slots strictly after the current minute remain, for example 40 and 50 at 14:35.
     */
    private fun updateMinDataForHour(isUpdate: Boolean = false) {
        val calendar = Calendar.getInstance()
        val currentHour = hourList.getOrNull(binding.hour.currentItem)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        // Within the current hour only later minutes can be picked
        val resultMinList = if (currentHour == null || currentHour != hour) {
            allMinList
        } else {
            allMinList.filter {
                it > calendar.get(Calendar.MINUTE)
            }.toMutableList()
        }
        minList = resultMinList
        // Without isUpdate only minList changes, and the caller must set the minute adapter
        // itself.
        if (isUpdate) {
            binding.min.adapter = LiveWheelAdapter(resultMinList.map {
                "%02d分".format(it)
            })
        }
    }

    /**
     * Rebuilds both wheels for the selected day, keeping past hours out when it is today.
     */
    private fun updateTimeData() {
        val calendar = Calendar.getInstance()
        val isToday = isToday()


        hourList = if (isToday) {
            // The current hour stays selectable only while a later minute slot is left
            val startMin = calendar.get(Calendar.MINUTE)
            // At 14:35 a later slot (40) is left, so hours run 14 to 23; at 14:50 none is, so they
            // start at 15.
            val isEqual = startMin < allMinList.last()
            allHourList.filter {
                if (isEqual) it >= calendar.get(Calendar.HOUR_OF_DAY) else it > calendar.get(Calendar.HOUR_OF_DAY)
            }.toMutableList()
        } else {
            allHourList
        }

        if (isToday) {
            updateMinDataForHour(isUpdate = false)
        } else {
            minList = allMinList
        }

        binding.hour.adapter = LiveWheelAdapter(hourList.map {
            "%02d时".format(it)
        })
        binding.min.adapter = LiveWheelAdapter(minList.map {
            "%02d分".format(it)
        })
    }

    /**
     * Slides the popup down off the bottom over 300 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300))
            .toDismiss()
    }

    /**
     * Slides the popup up from the bottom over 300 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        initDate()
        initView()
    }
}

/*
 * Shows a bottom-anchored popup that embeds a wheel date/time picker and reports the confirmed
 * value through the optional callback. The picker is built once in onViewCreated, drawn inside the
 * popup's own layout, and limited to the range from startDate to endDate. Confirming makes the
 * picker emit its value, which updates selectedDate. onBeforeShow then pushes selectedDate back
 * into the picker, so reopening the same instance shows the last confirmed value.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import cn.hutool.core.date.CalendarUtil
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertTimePickerBinding
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder
import razerdp.basepopup.BasePopupWindow
import com.bigkoo.pickerview.view.TimePickerView

/**
 * @Description: TimePicker
 */
class TimePickerAlert(
    ctx: Context,
    private val startDate: Calendar = Calendar.getInstance().apply { set(1949, 1, 1) },
    private val endDate: Calendar = Calendar.getInstance(),
    private var selectedDate: Calendar = Calendar.getInstance(),
    private val typeArray: BooleanArray = booleanArrayOf(true, true, true, false, false, false),
    private val callback: ((date: Date) -> Unit)? = null
) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertTimePickerBinding.inflate(ctx.inflate)
    private lateinit var timePickerBuilder: TimePickerBuilder
    // Assigned only in initView, so any code that may run before onViewCreated must check
    // isInitialized first, as onBeforeShow does.
    private lateinit var timePicker: TimePickerView

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
    }

    // Runs whenever the picker emits a value. It notifies the caller first, then remembers the
    // value so the next show can restore it.
    private fun callback(date: Date) {
        callback?.invoke(date)
        selectedDate = CalendarUtil.calendar(date)
    }

    private fun initView() {
        // The listener's date is nullable in the builder's signature, and the !! throws if it is
        // null. The six typeArray flags turn on the year, month, day, hour, minute and second
        // columns, in the same order as the labels. The default shows only the first three.
        timePickerBuilder = TimePickerBuilder(context) { date, _ -> callback(date!!) }
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setRangDate(startDate, endDate)
            .setContentTextSize(15)
            .setType(typeArray)
            .setLayoutRes(R.layout.layout_custom_time_picker) {}
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(7)
            .isDialog(false)
            .setTextColorCenter(ColorUtils.getColor(R.color.grayColor8))
            .setTextColorOut(ColorUtils.getColor(R.color.grayColor6))
            .setDecorView(binding.pickerLayout)
            .setDate(endDate)
        // With isDialog(false) and setDecorView, the built view attaches inside pickerLayout
        // rather than a separate dialog. show(false) then displays it there without the picker's
        // own animation.
        timePicker = timePickerBuilder.build()
        timePicker.show(false)
        binding.ivClose.setOnTapListener {
            dismiss()
        }
        binding.tvConfirm.setOnTapListener {
            // returnData makes the picker call the listener above, so the callback fires before
            // the popup closes. The close icon skips this step and drops the choice.
            timePicker.returnData()
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        // Guards against a show before the picker is built. The first build starts at endDate
        // through setDate, not at selectedDate.
        if (::timePicker.isInitialized) {
            timePicker.setDate(selectedDate)
        }
        return super.onBeforeShow()
    }

    // Slides the popup from its resting place down off the bottom edge in 300 ms.
    override fun onCreateDismissAnimation(): Animation {
        return razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(
            razerdp.util.animation.TranslationConfig()
                .from(razerdp.util.animation.Direction.IDLE)
                .to(razerdp.util.animation.Direction.BOTTOM)
                .duration(300)
        ).toDismiss()
    }

    // Mirrors the dismiss animation, sliding up from the bottom edge in 300 ms.
    override fun onCreateShowAnimation(): Animation {
        return razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(
            razerdp.util.animation.TranslationConfig()
                .from(razerdp.util.animation.Direction.BOTTOM)
                .to(razerdp.util.animation.Direction.IDLE)
                .duration(300)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }


}

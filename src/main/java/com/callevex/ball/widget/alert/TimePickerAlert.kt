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
import o4.b_2
import razerdp.basepopup.BasePopupWindow
import s4.c_2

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
    private lateinit var timePickerBuilder: b_2
    private lateinit var timePicker: c_2

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
    }

    // Keeps the confirmed date so that onBeforeShow hands it back to the picker, and a reopened
    // alert starts from the last pick.
    private fun callback(date: Date) {
        callback?.invoke(date)
        selectedDate = CalendarUtil.calendar(date)
    }

    private fun initView() {
        // Calendar months are zero-based, so the default startDate of set(1949, 1, 1) means 1
        // February 1949, not January.
        timePickerBuilder = b_2(context) { date, _ -> callback(date!!) }
            .s("年", "月", "日", "时", "分", "秒")
            .z(startDate, endDate)
            .k(15)
            .M(typeArray)
            .t(R.layout.layout_custom_time_picker) {}
            .u(3f)
            .r(7)
            .f(false)
            .E(ColorUtils.getColor(R.color.grayColor8))
            .F(ColorUtils.getColor(R.color.grayColor6))
            .m(binding.pickerLayout)
            .l(endDate)
        timePicker = timePickerBuilder.b()
        timePicker.A(false)
        binding.ivClose.setOnTapListener {
            dismiss()
        }
        binding.tvConfirm.setOnTapListener {
            timePicker.H()
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        // timePicker is only assigned in initView, which runs from onViewCreated. Without this
        // guard, a show that comes before view creation would throw
        // UninitializedPropertyAccessException.
        if (::timePicker.isInitialized) {
            timePicker.I(selectedDate)
        }
        return super.onBeforeShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(
            razerdp.util.animation.TranslationConfig()
                .from(razerdp.util.animation.Direction.IDLE)
                .to(razerdp.util.animation.Direction.BOTTOM)
                .duration(300)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(
            razerdp.util.animation.TranslationConfig()
                .from(razerdp.util.animation.Direction.BOTTOM)
                .to(razerdp.util.animation.Direction.IDLE)
                .duration(300)
        ).toShow()
    }

    // The picker is built here rather than in init, so it only exists once the content view has
    // been created.
    override fun onViewCreated(contentView: View) {
        initView()
    }


}

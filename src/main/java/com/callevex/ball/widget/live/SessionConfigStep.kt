/*
 * Gathers the settings for a live session: title, theme colour, type, start time, charge, price
 * and free-preview length. Text watchers, colour taps, the date popup and the three tab views
 * write the user's choices into private fields. updateSessionInfo fills those fields and widgets
 * from an existing session, or resets them to defaults when given null. stepAction reports whether
 * validation failed, and stepParams packs the fields into a flat map of request values.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.makeramen.roundedimageview.RoundedImageView
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.databinding.LayoutSessionConfigBinding
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.LiveDateAlert
import java.util.Date

class SessionConfigStep constructor(context: Context, attributeSet: AttributeSet? = null) :
    BaseSessionStep(context, attributeSet) {

    private val binding = LayoutSessionConfigBinding.inflate(context.getInflate(), this, true)

    /**
     * The indexes 0 to 2 match the three tap handlers in initView. handleColorAction also compares
     * them with the child order inside colorLayout.
     */
    private val colorList = listOf("#FFFFFF", "#FFBB4B", "#F03C47")

    /**
     * The last entry, "preview", is the only type that requires a start time.
     */
    private val typeList = listOf(TabInfo("直播", "live"), TabInfo("预告", "preview"))

    /**
     * The last entry, "1", means paid, and only paid sessions require a price.
     */
    private val chargeList = listOf(TabInfo("免费", "0"), TabInfo("付费", "1"))

    /**
     * The data values are seconds, stored as strings. "0" means there is no free preview.
     */
    private val timeLimitList = listOf(TabInfo("无限免", "0"), TabInfo("5分钟", "300"), TabInfo("10分钟", "600"))

    private val timeAlert by lazy {
        LiveDateAlert(context, ::handleDateAction)
    }

    /** 本场直播ID，用于修改的情况。*/
    private var id: String? = null

    /** 直播标题*/
    private var title = ""

    /** 主题色*/
    private var titleColor = colorList.first()

    /** 直播时间*/
    private var liveDate = ""

    /** 直播类型*/
    private var liveType = typeList.first().data

    /** 直播收费情况*/
    private var liveCharge = chargeList.first().data

    /** 收费情况下的免费预览时长，单位秒*/
    private var timeLimit = timeLimitList.first().data

    /** 此场直播一场的出价*/
    private var pricesCount = ""

    /**
     * Checks run in order and stop at the first failure, which shows one toast and returns false.
     */
    private fun checkConfig(): Boolean {
        if (title.isBlank()) {
            toast("请设置主题名称")
            return false
        }
        if (liveType == typeList.last().data && liveDate.isBlank()) {
            toast("请设置时间")
            return false
        }
        if (liveCharge == chargeList.last().data && pricesCount.isBlank()) {
            toast("请设置购买金额")
            return false
        }
        return true
    }

    /**
     * Highlights the swatch whose child index equals position and resets the border on the others.
     * This works only if the swatches sit in colorLayout in colorList order.
     */
    private fun handleColorAction(position: Int) {
        titleColor = colorList[position]
        binding.colorLayout.children.forEachIndexed { index, view ->
            if (view is RoundedImageView) {
                if (position == index) {
                    view.setBorderColor(Color.parseColor("#3390FF"))
                } else {
                    view.setBorderColor(Color.parseColor("#FFFFFF"))
                }
            }
        }
    }

    /**
     * Turns the picked date into text such as "2000-01-31 20:05:00" before storing and showing it.
     */
    private fun handleDateAction(date: Date) {
        handleDateAction(formatTime(date.time, "yyyy-MM-dd HH:mm:ss"))
    }

    private fun handleDateAction(value: String) {
        liveDate = value
        binding.tvDate.text = value
    }

    override fun handleBottomLayout(tvStep: TextView) {
        tvStep.text = "继续设置"
    }

    override fun handleTopLayout(tvTitle: TextView, tvMenu: TextView) {
        tvTitle.text = "直播设置"
        tvMenu.text = ""
    }

    override fun handleShow() {}

    /**
     * Returns true when checkConfig fails.
     */
    override fun stepAction() = !checkConfig()

    /**
     * The paid case sends the entered price and limit. For example, timeLimit "300" gives
     * timeFreeState 1 and freeSecond "300". Free sessions send fixed zero values, even if a price
     * or limit was stored earlier.
     */
    override fun stepParams(): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("liveType", liveType)
            put("id", id)
            put("roomName", title)
            put("themeColor", titleColor)
            put("startTime", liveDate)
            put("charge", liveCharge == "1")
            if (liveCharge == "1") {
                put("chargeAmount", pricesCount)
                put("timeFreeState", if (timeLimit == "0") 0 else 1)
                put("freeSecond", timeLimit)
            } else {
                put("chargeAmount", "0")
                put("timeFreeState", 0)
                put("freeSecond", "0")
            }
        }
    }

    /**
     * Passing null resets the form for a new session. Title and price reach their fields through
     * the text watchers when setText runs.
     */
    override fun updateSessionInfo(info: LiveSessionInfo?) {
        id = info?.id
        binding.apply {
            etTitle.setText(info?.roomName)
            etPrices.setText(info?.chargeAmount())
            // A null startTime becomes an empty date.
            handleDateAction(info?.let { it.startTime ?: "" } ?: "")
            // A theme colour that is not in colorList falls back to index 0.
            handleColorAction(colorList.indexOfFirst { it == info?.themeColor }.let { if (it == -1) 0 else it })
            // Any existing session is shown on the last type tab, whatever its stored type.
            typeView.reset(info?.let { typeList.lastIndex } ?: 0)
            // If charge() or freeSecond matches no entry, index 0 (free, no limit) is selected.
            chargeView.reset(chargeList.indexOfFirst { it.data == info?.charge() }.let { if (it == -1) 0 else it })
            timeLimitView.reset(timeLimitList.indexOfFirst { it.data == info?.freeSecond }.let { if (it == -1) 0 else it })
            // The type can be changed only when creating a new session.
            typeView.updateEnable(info == null)
        }
    }

    override fun initView() {
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                title = binding.etTitle.text.toString()
            }
        })

        binding.etPrices.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                pricesCount = binding.etPrices.text.toString()
            }
        })

        binding.ivWhite.setOnTapListener { handleColorAction(0) }
        binding.ivYellow.setOnTapListener { handleColorAction(1) }
        binding.ivRed.setOnTapListener { handleColorAction(2) }

        binding.tvDate.setOnTapListener { timeAlert.showPopupWindow() }

        // The date field is shown only for the preview type.
        binding.typeView.updateConfig("#F03C47", "#FFFFFF", "#FFFFFF", "#F03C47") {
            liveType = it.data
            binding.tvDate.isVisible = it.data == "preview"
        }

        // Free sessions show the tip. Paid sessions show the time-limit tabs and the price input
        // instead.
        binding.chargeView.updateConfig("#F03C47", "#FFFFFF", "#FFFFFF", "#F03C47") {
            liveCharge = it.data
            binding.tvChargeTip.isVisible = it.data == "0"
            binding.timeLimitView.isVisible = it.data == "1"
            binding.pricesLayout.isVisible = it.data == "1"
        }

        binding.timeLimitView.updateConfig("#646566", "#FFFFFF", "#FFFFFF", "#59A6FF") {
            timeLimit = it.data
        }

        // Starts with the first swatch highlighted, which matches the default titleColor.
        handleColorAction(0)

        // Every tab view starts at index 0, which matches the field defaults above.
        binding.typeView.updateLayout(0, typeList)
        binding.chargeView.updateLayout(0, chargeList)
        binding.timeLimitView.updateLayout(0, timeLimitList)
    }
}

/*
 * Shows a centered sign-in gift calendar popup that cannot be closed by an outside tap or the back
 * key. onViewCreated builds one card per day from signData, with one reward row per award inside
 * each card. Tapping a reward shows a text bubble above it on bubbleLayer, and tapping baseLayer
 * hides it. The claim button calls taskCtrl.putSign, passes the result as JSON to gainCallback and
 * dismisses the popup. The switch flips switchFlag and saves it through userCtrl.updateUserConfig.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.ctrl.TaskCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.LayoutAlertLoginGiftBinding
import com.callevex.ball.model.AwardInfo
import com.callevex.ball.model.SignActData
import kotlin.math.min
import razerdp.basepopup.BasePopupWindow

class LoginGiftAlert(private val ctx: Context, private val signData: SignActData, private val gainCallback: (String?) -> Unit): BasePopupWindow(ctx) {
    private val binding = LayoutAlertLoginGiftBinding.inflate(getInflate(ctx))

    /**
     * Both controllers come from the application-wide ViewModelStore, so they are the same
     * instances other code gets from that store; lazy delays creation until first use.
     */
    private val userCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(UserCtrl::class.java)
    }
    private val taskCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(TaskCtrl::class.java)
    }

    /**
     * Only 1 and 2 are used, so toggleSwitch can swap them with 3 - switchFlag. The value set in
     * init is replaced by signData in onViewCreated.
     */
    private var switchFlag = 0  //  1=on 2=off

    init {
        setContentView(binding.root)

        setPopupGravity(Gravity.CENTER)
        // In this class, dismiss is called only from getSignGift.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR)

        switchFlag = 1
    }

    private fun getSignGift() {
        taskCtrl.putSign {
            onNext { res ->
                if (res.isSuccess) {
                    val infoList = res.data
                    if (!infoList.isNullOrEmpty()) {
                        val json = infoList.toJson()
                        gainCallback(json)
                        toast("领取成功")
                    }
                }
                // Dismisses after any successful response. gainCallback runs only when the
                // response succeeded with a non-empty list; the error path passes null instead.
                dismiss()
            }
            onError {
                gainCallback(null)
                dismiss()
            }
        }
    }

    private fun hideBubble() {
        binding.bubbleLayer.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun initDataList() {
        val fullList = signData.awardList
        val signedCount = signData.signedDay
        
        // With signedCount 3 and 14 awards the range is 0..<7. With signedCount 9 it is 7..<14, so
        // list positions 7 to 13 are shown. With signedCount 8 but only 5 awards it is 7..<5,
        // which is empty, so no cards are added.
        val showRange =
            if (signedCount < 7) {
                //  已签到天数小于7天,显示1~7天数据
                0..<min(fullList.size, 7)
            } else {
                //  已签到天数不小于7天,显示8~14天数据
                7..<min(fullList.size, 14)
            }

        val showList = fullList.slice(showRange)
        showList.forEachIndexed { i, item ->
            val index = i + 1
            val view = LayoutInflater.from(ctx).inflate(R.layout.item_login_gift, binding.flexLayout, false)
            val giftLayout = view.findViewById<LinearLayout>(R.id.itemLayout)
            val tvDay = view.findViewById<TextView>(R.id.tvDay)
            val checkedIcon = view.findViewById<View>(R.id.checkedLayout)
            tvDay.text = "第${item.day}天"

            when(index) {
                3, 5 -> giftLayout.updateWidth(dp(120))
                7 -> giftLayout.updateWidth(dp(260))
            }

            // These casts throw ClassCastException unless the item layout's backgrounds are
            // GradientDrawables.
            val tvDayBg = tvDay.background as GradientDrawable
            val bg = view.background as GradientDrawable
            bg.setColor(Color.parseColor("#FFE0D3"))

            checkedIcon.visibility = if (signedCount >= item.day) View.VISIBLE else View.GONE

            tvDayBg.setColor(Color.parseColor("#F4BBA5"))
            // Example with signedCount 3 and signed false: days 1–3 are done, day 4 shows "今天",
            // day 5 shows "明日可领", and days 6–7 fade to 0.6. If signed is true, day 4 is tomorrow
            // and days 5–7 fade.
            if (item.day <= signedCount) {
                //  已签到的天
                bg.setStroke(dp(1), Color.parseColor("#eaeaea"))
            } else if (item.day == signedCount + 1 && !signData.signed) {
                //  还未签到的天为今天
                tvDayBg.setColor(Color.parseColor("#DF1330"))
                tvDay.setTextColor(ColorUtils.getColor(R.color.white))

                bg.setStroke(dp(1), Color.parseColor("#DF1330"))
                tvDay.text = "今天"
            } else {
                //  还未签到的天，非今天
                bg.setStroke(dp(1), Color.parseColor("#F4BBA5"))

                if (item.day == signedCount + 1 && signData.signed || item.day == signedCount + 2 && !signData.signed) {
                    //  还未签到的明天
                    tvDay.text = "明日可领"
                } else {
                    view.alpha = 0.6f
                }
            }

            item.rewardList.forEach { gift -> setItemData(gift, giftLayout, signedCount) }
            // -1 is MATCH_PARENT, so a card with more than three rewards spans the full row.
            if (item.rewardList.size > 3) view.layoutParams.width = -1

            binding.flexLayout.addView(view)
        }
        binding.flexLayout.requestLayout()
    }

    @SuppressLint("SetTextI18n")
    private fun setItemData(data: AwardInfo, group: ViewGroup, signedCount: Int) {
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_login_gift_list, group, false)
        val ivGiftIcon = view.findViewById<ImageView>(R.id.ivGiftIcon)
        val tvGiftNum = view.findViewById<TextView>(R.id.giftNum)
        val lp = ivGiftIcon.layoutParams

        // A null num counts as 0. A positive count shows the number beside a 32dp icon; otherwise
        // the number is hidden and the icon is 40dp.
        if ((data.num ?: 0L) > 0L) {
            tvGiftNum.visibility = View.VISIBLE
            ivGiftIcon.loadImage(data.icon)
            tvGiftNum.text = data.num.toString()
            lp.width = dp(32)
            lp.height = dp(32)
        } else {
            tvGiftNum.visibility = View.GONE
            ivGiftIcon.loadImage(data.icon)
            lp.width = dp(40)
            lp.height = dp(40)
        }
        ivGiftIcon.layoutParams = lp

        view.setOnTapListener {
            // A null remark shows an empty bubble.
            showBubble(view, data.remark ?: "")
        }

        group.addView(view)
        view.requestLayout()
    }

    private fun showBubble(view: View, text: String) {
        val popView = binding.bubbleLayer.findViewById<View>(R.id.bubbleView)
        val tvText = popView.findViewById<TextView>(R.id.tvBubbleText)
        tvText.text = text
        // Zero specs are UNSPECIFIED, so this gives the bubble's natural size before it is laid
        // out, which the margins below need.
        popView.measure(0, 0)

        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val x = loc[0]
        val y = loc[1]

        val bLoc = IntArray(2)
        binding.bubbleLayer.getLocationOnScreen(bLoc)
        // Screen coordinates are made relative to bubbleLayer because the margins are applied
        // inside it.
        val relX = x - bLoc[0]
        val relY = y - bLoc[1]

        //  气泡水平居中于点击的视图，并显示在其上方
        popView.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.TOP or Gravity.START
            // Example: view at layer x 280 with width 100 and bubble width 160 gives 280 + 50 - 80
            // = 250. The top margin puts the bubble's bottom edge at the view's top, and it turns
            // negative when the view is less than a bubble height from the layer's top.
            leftMargin = relX + view.width / 2 - popView.measuredWidth / 2
            topMargin = relY - popView.measuredHeight
        }

        binding.bubbleLayer.visibility = View.VISIBLE
        popView.visibility = View.VISIBLE
    }

    private fun toggleSwitch() {
        // The flag is flipped before the request so the new value is the one sent. The toast and
        // switch image change only in onNext.
        switchFlag = 3 - switchFlag
        userCtrl.updateUserConfig(mapOf("signinNotificationSwitch" to "${switchFlag}")) {
            onNext {
                if (switchFlag == 1) toast("通知开启成功") else toast("通知关闭成功")
                updateSwitch()
            }
        }
    }

    private fun updateSwitch() {
        binding.switchBtn.setImageResource(if (switchFlag == 1) R.mipmap.btn_switch_open else R.mipmap.btn_switch_close)
    }

    /**
     * Uses the same scale config and 150 ms duration as the show animation, with the fade going
     * from 1 to 0.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(1f).to(0f).duration(150))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(0f).to(1f).duration(150))
            .toShow()
    }

    /**
     * Runs once the content view exists, so the cards, switch state and tap handlers are all set
     * before the user can interact.
     */
    override fun onViewCreated(contentView: View) {
        initDataList()

        switchFlag = signData.signinNotificationSwitch
        updateSwitch()

        binding.switchBtn.setOnTapListener { toggleSwitch() }
        binding.gainBtn.setOnTapListener { getSignGift() }

        binding.baseLayer.setOnTapListener { hideBubble() }
    }
}

/*
 * Shows a centered popup that lists gift-pack entries fetched through the shared UserCtrl and lets
 * the user buy the pack through a PaymentAlert. When the content view is created, it wires the
 * buy, rules and close taps, starts a looping scale pulse on the buy button and requests the gift
 * list, which initDataList inflates into the flex layout. Tapping buy opens the payment popup,
 * whose callback passes the chosen coupon to giftBuyAction. giftBuyAction then calls OrderCtrl
 * and, on success, clears the gift and closes both popups. The loading callback is invoked around
 * both requests, and onDismiss stops the pulse.
 */
package com.callevex.ball.widget.alert

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory

import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toReadableString
import com.callevex.ball.common.ext.toast
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.LayoutAlertRedbagBinding
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.model.GiftPackSubInfo
import com.callevex.ball.ui.web.WebActivity

import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import razerdp.basepopup.BasePopupWindow

class RedbagAlert(private val ctx: Context,private val loading:(Boolean)->Unit) :
    BasePopupWindow(ctx) {

    private val paymentAlert by lazy {
        PaymentAlert(ctx)
    }
    /**
     * Resolved from App.instance's ViewModelStore, so this popup shares the same UserCtrl instance
     * as any other code that uses that store and factory.
     */
    private val userCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, AndroidViewModelFactory.getInstance(App.instance))[UserCtrl::class.java]
    }

    private val orderVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            AndroidViewModelFactory.getInstance(App.instance)
        )[OrderCtrl::class.java]
    }

    /**
     * Inflated during construction so the init block can hand binding.root to setContentView
     * before onViewCreated runs.
     */
    private val binding = LayoutAlertRedbagBinding.inflate(ctx.inflate)

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)
        // Outside taps and back presses do not close the popup, so within this class only ivClose
        // and a successful purchase call dismiss.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR)
    }

    private fun giftBuyAction(info: CouponInfo?) {
        // The product id comes from the current newGiftBagConfig value. If that value is null,
        // toString yields the text "null", and userCouponId stays null when no coupon is passed.
        val params = mapOf(
            "productId" to (userCtrl.newGiftBagConfig.value?.id).toString(),
            "userCouponId" to info?.id?.toString()
        )
        orderVM.buyGift(params) {
            this.onComplete { loading(true) }
            this.onNext {
                loading(false)
                if (it.isSuccess) {
                    toast("购买成功")
                    // Clearing the gift state and dismissing both the payment popup and this one
                    // happens only when the result reports isSuccess. Otherwise the message from
                    // the result is toasted and both popups stay open.
                    userCtrl.clearGift()
                    paymentAlert.dismiss()
                    dismiss()
                } else {
                    toast(it.msg)
                }
            }
            this.onError { e ->
                loading(false)
            }
        }
    }

    private fun gitBuyAlert() {
        // The returned PaymentAlert is shown immediately. Its callback ignores the config and
        // forwards only the selected coupon info.
        paymentAlert.updateAlert(PaymentConfig.buyGift(6.00)) { config, info ->
            giftBuyAction(info)
        }.showPopupWindow()
    }

    @SuppressLint("SetTextI18n")
    private fun initDataList(list: List<GiftPackSubInfo>) {

        // Each entry inflates one item_redbag view against flexLayout with attachToRoot false, so
        // it gets the flex layout's params and is attached only by addView.
        list.forEach { gift ->
            val view =
                LayoutInflater.from(ctx).inflate(R.layout.item_redbag, binding.flexLayout, false)
            val tvAmount = view.findViewById<TextView>(R.id.tvAmount)
            val tvName = view.findViewById<TextView>(R.id.tvBaseTip)
            tvAmount.text = gift.deductedManyAmountYuan.toReadableString()
            tvName.text = gift.giftName
            binding.flexLayout.addView(view)
        }
        binding.flexLayout.requestLayout()
    }

    private fun requestRedBagConfig() {
        userCtrl.queryNewUserGift {
            this.onComplete { loading(true) }
            this.onNext {
                loading(false)
                // A null response is treated as an empty list, so no item views are added.
                val list = it?.giftPackConfigVOList ?: emptyList()
                initDataList(list)
            }
            this.onError {
                loading(false)
            }
        }
    }

    /**
     * Both show and dismiss run a 150 ms scale from 0.5 to 1 combined with a fade.
     */
    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(1f).to(0f).duration(150))
            .toDismiss()

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(0f).to(1f).duration(150))
            .toShow()

    override fun onDismiss() {
        // The animator repeats infinitely, so it must be cancelled here. Its listeners are removed
        // and the button scale is reset so a later show starts at normal size.
        breathAnimator?.cancel()
        breathAnimator?.removeAllUpdateListeners()
        breathAnimator = null
        binding.tvBuy.scaleX = 1f
        binding.tvBuy.scaleY = 1f
        super.onDismiss()
    }

    /**
     * Created in onViewCreated and cleared to null in onDismiss.
     */
    private var breathAnimator: ValueAnimator? = null
    override fun onViewCreated(contentView: View) {
        binding.tvBuy.setOnTapListener {
            gitBuyAlert()
        }

        binding.tvRules.setOnTapListener {
            WebActivity.start(WebConstants.GIFT_RULE_URL,"活动规则")
        }

        binding.tvRules.paintFlags = binding.tvRules.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.ivClose.setOnTapListener { dismiss() }


        // Endless pulsing scale on the buy button
        breathAnimator = ValueAnimator.ofFloat(1f, 1.08f).apply {
            // Scale goes from 1.0 to 1.08 over 1200 ms, and REVERSE brings it back, so one full
            // pulse takes 2400 ms.
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.tvBuy.scaleX = value
                binding.tvBuy.scaleY = value
            }
            start()
        }
        // The gift list is requested only after the tap listeners and the animator are set up.
        requestRedBagConfig()
    }

}

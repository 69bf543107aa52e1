/*
 * Shows a bottom sheet that confirms a coin payment, with optional coupon, refund-guarantee and
 * offer pricing. Callers set the plan state with setPlanState, then supply the config and callback
 * through the constructor or updateAlert. initView rebuilds every row from the config, the plan
 * state and the stored user data, and clears any chosen coupon. A pick in the coupon popup calls
 * back into onCouponAction, which reprices the button. The pay tap either hands the config and
 * coupon to the callback or opens the recharge screen when the balance is short.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setMarquee
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.constant.RechargeType
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.LayoutAlertPaymentBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.ui.mine.RechargeActivity

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class PaymentAlert(
    ctx: Context,
    private var config: PaymentConfig? = null,
    private var action: ((PaymentConfig, CouponInfo?) -> Unit)? = null,
) : BasePopupWindow(ctx) {

    /**
     * Inflated at construction so the init block can install its root as the popup content.
     */
    private val binding: LayoutAlertPaymentBinding = LayoutAlertPaymentBinding.inflate(ctx.inflate)
    /**
     * Built on the first coupon-row tap, which asks for the current coin amount and type tag; its
     * selection callback is onCouponAction.
     */
    private val couponAlert by lazy { PaymentCouponAlert(ctx, ::onCouponAction) }

    /**首充-1; vip-2*/
    private var refundType: Int? = null
    /**
     * Chosen coupon; initView sets it back to null, so any rebuild drops the previous selection.
     */
    private var couponInfo: CouponInfo? = null
    /**
     * Balance read from AppStorage on each initView; onPayAction compares the price against it.
     */
    private var balanceCoin: Double = 0.0
    /**
     * Only "first", "vip" and "offer" change behaviour; any other non-blank value hides the refund
     * row.
     */
    private var planState: String? = null

    init {
        popupGravity = Gravity.BOTTOM
        contentView = binding.root
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setOverlayMask(true)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Without a config, no view is touched and the existing texts stay as they were.
        val config = config ?: return
        val data = AppStorage.getData(context)
        Preferences.put("rechargeType", config.type.tag)
        binding.run {
            ivClose.setOnTapListener(clickAction = { dismiss() })
            couponLayout.setOnTapListener(clickAction = {
                //优惠券
                couponAlert.updateAlert(config.coin, config.type.tag).showPopupWindow()
            })
            tvPayAction.setOnTapListener(clickAction = {
                onPayAction(config)
            })
            tvTitle.text = config.title
            tvTip.text = config.tip
            tvTip.setMarquee()
            tipLayout.isVisible = false
            //优惠券
            couponInfo = null
            tvCouponData.text = ""
            // config.coupon has three states: null hides the row, false shows it disabled with a
            // hint, and true enables picking.
            tvCouponData.hint = if (config.coupon == true) "请选择优惠券" else "优惠券不可使用"
            couponLayout.isEnabled = (config.coupon == true)
            couponLayout.isVisible = (config.coupon != null)
            //退款
            refundLayout.isVisible =
                (config.type == RechargeType.TYPE_PLAN && !planState.isNullOrBlank())
            if (refundLayout.isVisible) {
                when (planState) {
                    "first" -> {
                        // The new-user refund is fixed on: refundType stays 1 and the tap listener
                        // does nothing, so it cannot be turned off.
                        refundType = 1
                        ivRefund.setImageResource(R.mipmap.icon_pay_plan_user)
                        tvRefund.text = "新人福利-不中退"
                        ivRefundCheck.setImageResource(R.mipmap.icon_privacy_dis)
                        refundLayout.setOnTapListener(clickAction = {})
                    }
                    "vip" -> {
                        // A VIP gets refund type 2 preselected only with the privilege; without it
                        // refundType is null, the check mark is transparent and taps change
                        // nothing.
                        val isRefund = data?.userVipDTO?.hasVipRefundPrivilege() == true
                        refundType = if (isRefund) 2 else null
                        ivRefund.setImageResource(R.mipmap.icon_pay_plan_vip)
                        val count = data?.userVipDTO?.firstMonthRemainingCount ?: 0
                        tvRefund.text = SpanUtils()
                            .append("会员特权-不中退")
                            .append("（可用次数：").setFontSize(12, true).setForegroundColor(resToColor(R.color.grayColor6))
                            .append(count.toString()).setFontSize(12, true).setForegroundColor(resToColor(R.color.redColor))
                            .append("）").setFontSize(12, true).setForegroundColor(resToColor(R.color.grayColor6))
                            .create()
                        ivRefundCheck.setImageResource(if (isRefund) R.mipmap.icon_privacy_sel else R.color.transparent)
                        refundLayout.setOnTapListener(clickAction = {
                            if (isRefund) {
                                // Toggles between 2 and null, keeping the check image in step.
                                refundType = if (refundType == 2) null else 2
                                ivRefundCheck.setImageResource(
                                    if (refundType == 2) R.mipmap.icon_privacy_sel else R.mipmap.icon_privacy_nor
                                )
                            }
                        })
                    }
                    else -> refundLayout.isVisible = false
                }
            }
            //余额
            balanceCoin = data?.coinNum ?: 0.0
            tvBalanceData.text = SpanUtils()
                .append("可用玩币：").setForegroundColor(Color.parseColor("#C6C8CA"))
                .append(balanceCoin.formatToString()).setForegroundColor(ColorUtils.getColor(R.color.redColor))
                .create()
            // An offer fixes the price at 1 coin, so the saving shown is coin minus 1; for
            // example, 10.9 coins shows a saving of 9.9.
            if (isOffer()) {
                //已为您优惠9.9玩币
                tvCoinTip.text = "已为您优惠${(config.coin - 1).formatToString()}玩币"
                tvCoinTip.setTextColor(resToColor(R.color.redColor))
                tvPayAction.text = "确认支付 1 玩币"
            } else {
                //当前支付暂无优惠
                tvCoinTip.text = "当前支付暂无优惠"
                tvCoinTip.setTextColor(Color.parseColor("#C6C8CA"))
                tvPayAction.text = "确认支付 ${config.coin.formatToString()} 玩币"
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private fun isOffer() = planState == "offer"

    @SuppressLint("SetTextI18n")
    private fun onCouponAction(info: CouponInfo, index: Int) {
        val config = config ?: return
        couponInfo = info
        binding.run {
            tvCouponData.text = info.displayName()
            //已为您优惠9.9玩币
            val payCoinNum = info.calculateCoin(config.coin).coerceAtLeast(0.0)
            tvCoinTip.text = "已为您优惠${(config.coin - payCoinNum).formatToString()}玩币"
            tvCoinTip.setTextColor(resToColor(R.color.redColor))
            tvPayAction.text = "确认支付${payCoinNum.formatToString()}玩币"
        }
    }

    private fun onPayAction(config: PaymentConfig) {
        // Price priority: an offer's 1 coin wins, then the selected coupon's calculated price,
        // then the full coin amount.
        val payeeCoin = if (isOffer()) 1.0 else couponInfo?.calculateCoin(config.coin) ?: config.coin
        // refundType is written into the config only when the balance covers the price; otherwise
        // the recharge screen opens and the popup stays up.
        if (balanceCoin >= payeeCoin) {
            config.refundType = refundType
            action?.invoke(config, couponInfo)
        } else {
            RechargeActivity.start()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreateDismissAnimation(): Animation {
        // Slides down out of view over 300 ms, mirroring the show animation.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300))
            .toShow()
    }

    /**
     * When the context resolves to an AppCompatActivity, user-data updates from the app-wide
     * UserCtrl rebuild the view for as long as that activity lives, and each rebuild also clears
     * the coupon choice.
     */
    override fun onViewCreated(contentView: View) {
        (contentView.context.scanForActivity() as? AppCompatActivity)?.let { ac ->
            val userCtrl = ViewModelProvider(
                App.instance.viewModelStore,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
            )[UserCtrl::class.java]
            userCtrl.userData.observe(ac) {
                initView()
            }
        }
        // Builds the first view even when no activity is found.
        initView()
    }

    /**
     * planState is read only inside initView, so this must be called before updateAlert or before
     * the view is created to take effect.
     */
    fun setPlanState(planState: String?): PaymentAlert {
        this.planState = planState
        return this
    }

    fun updateAlert(
        config: PaymentConfig? = null,
        action: ((PaymentConfig, CouponInfo?) -> Unit)? = null
    ): PaymentAlert {
        // Both values are replaced, even with null, before the rebuild.
        this.config = config
        this.action = action
        initView()
        return this
    }

}

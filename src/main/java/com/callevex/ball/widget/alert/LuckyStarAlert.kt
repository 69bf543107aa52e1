/*
 * Shows a centered coupon announcement popup built from a LuckyStarAct. It is 80% of the app's
 * screen width, capped at 360dp. initView fills the coupon text by couponType: type 1 shows the
 * coupon name, and type 2 shows the deducted amount with its unit. For any other type, the count,
 * unit and description views keep their layout defaults. dpiFit shrinks font sizes and one margin
 * on dense screens. The popup closes only through the action image, and every dismissal shows a
 * success toast. The companion show function is the entry point, and it shows the popup only from
 * a FragmentActivity with a logged-in user.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.databinding.LayoutAlertLuckyStarBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LuckyStarAct
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class LuckyStarAlert(
    ctx: Context,
    private val actInfo: LuckyStarAct
) : BasePopupWindow(ctx) {
    private val binding = LayoutAlertLuckyStarBinding.inflate(ctx.getInflate())

    init {
        setContentView(binding.getRoot())
        // For example, 1080 px × 0.8 gives 864 px, and setMaxWidth then caps the width at 360dp.
        setWidth((ScreenUtils.getAppScreenWidth()*0.8).toInt())
        setMaxWidth(360.dp())
        setPopupGravity(17)
        hideKeyboardOnShow(true)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOverlayMask(true)
    }

    /**
     * Scales a size by 0.85 when the system display density is 3 or more, truncating the result:
     * 36 becomes 30 and 96 becomes 81. Lower densities get the value unchanged.
     */
    private fun dpiFit(value:Int):Int{
        if (Resources.getSystem().displayMetrics.density >= 3f) {
            return (value*0.85).toInt()
        }
        return value
    }

    @SuppressLint("SetTextI18n")
    private fun initView(binding: LayoutAlertLuckyStarBinding) {
        binding.tvType.setText("限时优惠券")
        binding.tvTip.setText("恭喜获得")
        // A name that already contains "券" is used as is; otherwise "优惠券" is appended. A null name
        // fails the check and produces just "优惠券".
        binding.tvGift.setText(if (actInfo.name?.contains("券") == true) actInfo.name else "${actInfo.name ?: ""}优惠券")

        if (actInfo.couponInfo.couponType == 1) {
            binding.tvCouponCount.setText(
                SpanUtils().append(actInfo.couponInfo.couponName ?: "").setFontSize(dpiFit(36), true).create()
            )

            // Type 1 shows the coupon name in place of an amount, so the unit view is hidden.
            binding.tvCouponUnit.visibility = View.GONE
            binding.tvCouponDesc.setText(SpanUtils()
                .append("优惠券").setFontSize(dpiFit(20), true).setBold()
                .append("\n有效期${actInfo.validPeriodStr()}").setFontSize(dpiFit(16), true)
                .create()
            )
        }else if (actInfo.couponInfo.couponType == 2) {
            // Type 2 shows the deducted amount at size 50 with the unit visible. The description
            // says no-threshold only when isNoThreshold is true.
            binding.tvCouponCount.setText(
                SpanUtils().append(actInfo.couponInfo.deductedManyAmountYuan.formatToString()).setFontSize(dpiFit(50), true).create()
            )
            binding.tvCouponUnit.visibility = View.VISIBLE
            binding.tvCouponDesc.setText(SpanUtils()
                .append(if (actInfo.couponInfo.isNoThreshold()) "无门槛优惠券" else "优惠券").setFontSize(dpiFit(20), true).setBold()
                .append("\n有效期${actInfo.validPeriodStr()}").setFontSize(dpiFit(16), true)
                .create()
            )
        }

        binding.ivAction.layoutParams = (binding.ivAction.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // dpiFit is applied before the dp conversion, so the margin is 96dp on normal screens
            // and 81dp on dense ones.
            topMargin = dpiFit(96).dp()
        }

        binding.ivAction.setOnTapListener {
            dismiss()
        }
    }

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withScale(ScaleConfig().scale(0.5f, 1.0f).duration(150))
        .withAlpha(AlphaConfig().from(1.0f).to(0.0f).duration(150))
        .toDismiss()

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withScale(ScaleConfig().scale(0.5f, 1.0f).duration(150))
        .withAlpha(AlphaConfig().from(0.0f).to(1.0f).duration(150))
        .toShow()

    override fun onDismiss() {
        super.onDismiss()
        // Shows the success toast on every dismissal, and only while a context is still available.
        context?.toastSuccess("领取成功")
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView(binding)
    }

    companion object{

        fun show(actInfo: LuckyStarAct){

            // Returns without showing anything when the last activity is missing or is not a
            // FragmentActivity.
            val activity = (ActivityHelper.lastAppActivity() as? FragmentActivity) ?: return
            // Users who are not logged in never see the popup.
            if (!AppStorage.hasLogin(activity)) return
            LuckyStarAlert(activity, actInfo).showPopupWindow()
        }
    }
}

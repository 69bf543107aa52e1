/*
 * Shows a bottom sheet, half the screen tall, that lists the user's coupons and hands the chosen
 * one and its position to the action callback before closing. A caller sets the purchase amount
 * and scope with updateAlert, which the adapter uses to enable rows, then calls showPopupWindow.
 * That call resets the sheet to list mode and fetches the list through the app-wide UserCtrl. An
 * info panel shares the sheet with the list, and the close button leaves that panel before it
 * dismisses the sheet.
 */
package com.callevex.ball.widget.alert

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.LayoutAlertPaymentCouponBinding
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.widget.loadmore.SimpleLoadMoreView
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class PaymentCouponAlert(ctx: Context, private var action: ((CouponInfo, Int) -> Unit)? = null) :
    BasePopupWindow(ctx) {

    private val binding = LayoutAlertPaymentCouponBinding.inflate(ctx.inflate)
    /**
     * Taken from the application's ViewModelStore, so this popup shares one UserCtrl instance with
     * other users of that store instead of owning one.
     */
    private val userVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    private val couponAdapter by lazy { PaymentCouponAdapter() }

    init {
        setPopupGravity(Gravity.BOTTOM)
        contentView = binding.root
        setOutSideDismiss(true)
        setBackPressEnable(true)
        // Height is fixed at half the screen; e.g. a 2000 px screen gives 1000 px.
        setHeight((ScreenUtils.getScreenHeight() * 0.5).toInt())
    }

    /**
     * Info mode is tracked only through the panel's visibility, not a separate flag.
     */
    private fun couponInfoShown(): Boolean {
        return binding.infoLayout.visibility == View.VISIBLE
    }

    /**
     * Label and value are joined into one span, each in its own gray.
     */
    private fun createInfoLabel(label: String, value: String): SpannableStringBuilder {
        return SpanUtils()
            .append(label).setForegroundColor(resToColor(R.color.grayColor6))
            .append(value).setForegroundColor(resToColor(R.color.grayColor8))
            .create()
    }

    private fun hideCouponInfo() {
        binding.tvTitle.text = "优惠券"
        binding.infoLayout.visibility = View.GONE
    }

    private fun initView() {
        binding.ivClose.setOnTapListener {
            // In info mode the close button returns to the list instead of dismissing.
            when {
                couponInfoShown() -> hideCouponInfo()
                else -> dismiss()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            requestData()
        }
        binding.rvCoupon.layoutManager = LinearLayoutManager(binding.rvCoupon.context)
        couponAdapter.loadMoreModule.setOnLoadMoreListener {

        }
        couponAdapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()

        couponAdapter.setOnItemClickListener { _, _, _ ->
        }
        // The adapter disables tvAction for coupons that don't fit, so only eligible rows reach
        // this callback.
        couponAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvAction) {
                action?.invoke(couponAdapter.data[position], position)
                dismiss()
            }
        }
        binding.rvCoupon.adapter = couponAdapter
    }

    private fun requestData() {
        // Every load replaces the whole list and marks load-more as ended, so the list is never
        // extended page by page here.
        userVM.queryCouponList(1) {
            onNext {
                couponAdapter.setNewInstance(it?.toMutableList())
                binding.refreshLayout.setRefreshing(false)
                couponAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
                when {
                    // An empty or null result shows the empty prompt.
                    couponAdapter.data.isEmpty() -> {
                        binding.promptView.showEmpty()
                    }

                    else -> {
                        binding.promptView.showDone()
                    }
                }
            }
            // A failed refresh keeps any list already shown; the error prompt appears only when
            // there is nothing to show.
            onError {
                binding.refreshLayout.finishRefresh(false)
                if (couponAdapter.data.isEmpty()) {
                    binding.promptView.showError()
                }
            }
        }
    }

    private fun showCouponInfo(info: CouponInfo, position: Int) {
        binding.tvTitle.text = "说明"
        binding.infoLayout.visibility = View.VISIBLE
        binding.tvName.text = info.displayName()
        binding.tvRange.text = createInfoLabel("使用范围：", "")
        binding.tvExpired.text = createInfoLabel("有效期至：", formatTime(info.expireTime, "yyyy.MM.dd HH:mm:ss"))
        binding.tvFrom.text = createInfoLabel("来源：", "")
        binding.tvAction.setOnTapListener {
            action?.invoke(info, position)
            dismiss()
        }
    }

    /**
     * Dismiss slides the sheet down off the bottom over 300 ms, mirroring the show animation.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig()
                    .from(Direction.IDLE)
                    .to(Direction.BOTTOM)
                    .duration(300)
            )
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig()
                    .from(Direction.BOTTOM)
                    .to(Direction.IDLE)
                    .duration(300)
            )
            .toShow()
    }

    /**
     * Listeners and the adapter are wired once, when the content view is created.
     */
    override fun onViewCreated(contentView: View) {
        initView()
    }

    override fun showPopupWindow() {
        // Reset to list mode and start loading before the window appears, so each opening starts
        // with the list title and fresh data.
        hideCouponInfo()
        requestData()
        super.showPopupWindow()
    }

    /**
     * Returns this so it can be chained before showPopupWindow, which loads the data that gets
     * bound with these values.
     */
    fun updateAlert(coin: Double, scope: Int): PaymentCouponAlert {
        couponAdapter.updateConfig(coin, scope)
        return this
    }
}

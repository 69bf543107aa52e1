/*
 * Shows the details of one shop order and offers actions on it: deleting the order, copying its
 * tracking number, and opening the coupon, VIP card or feedback screens. initView wires the taps
 * and calls requestOrderDetail, which reads the order id from the launching intent. On success,
 * updateDetail fills the views and orderDetail is stored; the copy, delete and ticket actions read
 * that stored value later. updateDetail then builds an AgentWeb view for the order's remark page,
 * and a WebViewClient resizes the container to the page's content height once it loads. The
 * AgentWeb instance is kept so that onDestroy can tear down its web lifecycle.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.init
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.ctrl.ShopCtrl
import com.callevex.ball.databinding.ActivityDiamondShopOrderBinding
import com.callevex.ball.model.ShopOrderInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.subPage.CouponActivity
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.PanelInfo
import androidx.annotation.RequiresApi
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.just.agentweb.DefaultWebClient

class ShopOrderActivity : BaseActivity<ActivityDiamondShopOrderBinding>() {

    private var agentWeb: AgentWeb? = null

    /**
     * Null until the detail request succeeds. The delete, copy and ticket actions treat null as
     * having no order.
     */
    private var orderDetail: ShopOrderInfo? = null

    /**
     * Comes from the application's ViewModelStore, so the ShopCtrl instance can outlive this
     * activity and be shared with other screens.
     */
    private val shopCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )
            .get(ShopCtrl::class.java)
    }

    private val modelList = listOf(PanelInfo("del", "删除订单"))

    /**
     * Lazy, so the bottom panel is only built the first time titleBarAction opens it.
     */
    private val modelAlert by lazy {
        BottomPanelAlert(this, modelList, null, ::onModelAction)
    }

    /**
     * Matches on the panel tag, not the index. Only "del" is handled.
     */
    private fun onModelAction(info: PanelInfo, index: Int) {
        with(mBinding) {
            when (info.tag) {
                "del" -> delOrder()
            }
        }
    }

    /**
     * Deletes using the stored order's id and closes the screen 500 ms after success. If no order
     * has been loaded, it only shows an error toast.
     */
    private fun delOrder() {
        orderDetail?.let {
            shopCtrl.delShopOrder(it.id) {
                onStart {
                    showLoading()
                }
                onNext {
                    dismissLoading()
                    "删除成功".toast()
                    ViewUtils.runOnUiThreadDelayed({
                        finish()
                    }, 500)
                }
                onError {
                    dismissLoading()
                }
            }
        } ?: "订单异常".toast()
    }

    companion object {
        /**
         * Puts the id under the "orderId" key, which requestOrderDetail reads back.
         */
        fun start(orderId: Long) {
            ActivityHelper.startActivity(ShopOrderActivity::class.java, mapOf("orderId" to orderId), Intent.ACTION_VIEW)
        }
    }

    override fun titleBarAction() {
        modelAlert.showPopupWindow()
    }

    override fun inflater(inflater: LayoutInflater) = ActivityDiamondShopOrderBinding.inflate(inflater)


    @RequiresApi(33)
    override fun initView(binding: ActivityDiamondShopOrderBinding) {
        setImmersionStatusBar(binding.statusBar) {
            navigationBarColor(R.color.white)
        }

        binding.seeBtn.setOnTapListener {
            jumpToTicket()
        }

        binding.contactGuest.setOnTapListener {
            jumpToFeedback()
        }
        binding.titleBar.setRightIcon(R.mipmap.icon_del_order)

        // Copies only when an order is loaded and its trackingNo is non-null. An empty trackingNo
        // passes this check and is copied.
        mBinding.copyBtn.setOnTapListener {
            if (orderDetail != null) {
                if (orderDetail!!.trackingNo != null) {
                    ClipboardUtils.copyText(orderDetail!!.trackingNo)
                    "复制成功!".toast()
                } else {
                    "暂无快递信息".toast()
                }
            } else {
                "暂无快递信息".toast()
            }
        }
        requestOrderDetail()
    }

    /**
     * For trackingNo "A1" and logisticsCompany "B" the result is "A1 【B】". With a null or empty
     * company it is just "A1". A null or empty trackingNo gives the no-tracking message.
     */
    private fun getPostString(it: ShopOrderInfo): String? {
        return if (it.trackingNo.isNullOrEmpty()) {
            "暂无快递信息"
        } else {
            if (it.trackingNo.isNullOrEmpty() || it.logisticsCompany.isNullOrEmpty()) {
                it.trackingNo
            } else {
                "${it.trackingNo} 【${it.logisticsCompany}】"
            }
        }
    }

    /**
     * Puts a full-size web view inside webContainer with a red progress indicator. Links that
     * would open other apps use the ASK mode. This runs on each successful detail load and
     * replaces the stored agentWeb.
     */
    private fun initWebLayout(url: String?) {
        agentWeb = AgentWeb.with(
            this
        )
            .setAgentWebParent(mBinding.webContainer, LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(
                ColorUtils.getColor(R.color.redColor)
            ).setWebViewClient(webViewClient).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb().ready().go(url).init()
    }

    private val webViewClient = object : WebViewClient() {

        // Resizes the web container to the height of the loaded page's content.
        override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
            // The script result comes back JSON-encoded, so its quotes are stripped before
            // parsing. For example, "\"640\"" becomes 640 and the container height becomes 30.dp()
            // + 640.dp(). A null or non-numeric result counts as 0, which leaves only the 30.dp()
            // margin.
            view?.evaluateJavascript("document.body.scrollHeight.toString()", { value ->
                var newValue = value?.replace("\"", "") ?: "0"
                val height = newValue.toIntOrNull() ?: 0
                runOnUiThread {
                    mBinding.webContainer.updateHeight(30.dp() + height.dp())
                }
            })
        }
    }

    /**
     * Uses the same rule that decides seeBtn's visibility in updateDetail. Product type 2 opens
     * coupons, type 1 with item type 1 opens the VIP card, and every other case does nothing.
     */
    private fun jumpToTicket() {
        if (orderDetail?.productType == 2) {
            CouponActivity.startCoupon()
        } else if (orderDetail?.productType == 1 && orderDetail?.itemType == 1) {
            CouponActivity.startVipCard()
        }
    }

    @RequiresApi(33)
    private fun jumpToFeedback() {
        FeedbackActivity.startFeedback()
    }

    private fun requestOrderDetail() {
        // If the extra is missing, the id defaults to 0 and is still requested.
        val orderId = intent.getLongExtra("orderId", 0)
        shopCtrl.getOrderDetail(orderId) {
            onStart {
                showLoading()
            }
            onNext {
                dismissLoading()
                // The views are filled before the order is stored. A null result leaves the views
                // unchanged and resets orderDetail to null.
                updateDetail(it)
                orderDetail = it
            }
            onError {
                dismissLoading()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDetail(it: ShopOrderInfo?) {
        it?.let {
            mBinding.useView.text = it.usageInstructions
            mBinding.nameView.text = it.productName
            mBinding.ivCover.loadImage(it.productIcon)
            mBinding.priceView.text = "-${it.orderPriceYuan.formatToString()}"
            mBinding.buyTimeView.text = it.payTime.formatTime("yyyy.MM.dd HH:mm:ss")
            mBinding.specialView.text = it.refundInstructions
            mBinding.orderNoView.text = it.businessNo
            mBinding.addressView.text = it.addressDetail

            mBinding.receiveView.text = it.consignee
            // Product type 3 hides the usage section and shows the address and shipping sections
            // instead.
            mBinding.useLayout.visibility = if (it.productType == 3) View.GONE else View.VISIBLE
            mBinding.addressLayout.visibility = if (it.productType == 3) View.VISIBLE else View.GONE
            mBinding.postLayout.visibility = if (it.productType == 3) View.VISIBLE else View.GONE
            mBinding.seeBtn.visibility =
                if (it.productType == 2 || (it.productType == 1 && it.itemType == 1)) View.VISIBLE else View.GONE
            // trackingState 1 means not shipped and hides the copy button. State 2 means shipped
            // and shows the tracking text. Any other value is treated as completed, and only that
            // branch makes the contact button visible.
            if (it.productType == 3) {
                if (it.trackingState == 1) {
                    mBinding.copyBtn.visibility = View.GONE
                    mBinding.stateView.text = "[未发货]"
                    mBinding.stateView.setTextColor(ColorUtils.getColor(R.color.redColor))
                    mBinding.tipDesc.text = "预计兑换后72小时内将为您发货"
                } else if (it.trackingState == 2) {
                    mBinding.copyBtn.visibility = View.VISIBLE
                    mBinding.tipDesc.text = "发货时间：${it.deliveryTime.formatTime("yyyy.MM.dd HH:mm:ss")}"
                    mBinding.stateView.text = "[已发货]"
                    mBinding.postView.text = getPostString(it)
                    mBinding.stateView.setTextColor(ColorUtils.getColor(R.color.yellowColor))
                } else {
                    mBinding.copyBtn.visibility = View.VISIBLE
                    mBinding.contactGuest.visibility = View.VISIBLE
                    mBinding.stateView.text = "[已完成]"
                    mBinding.postView.text = getPostString(it)
                    mBinding.stateView.setTextColor(ColorUtils.getColor(R.color.greenColor))
                    mBinding.tipDesc.text = "发货时间：${it.deliveryTime.formatTime("yyyy.MM.dd HH:mm:ss")}"
                }
            }
            // Loads the remark page only after the views are filled, so every successful load
            // creates a new AgentWeb.
            initWebLayout(it.remarkH5)
        }
    }

    /**
     * Destroys the web view's lifecycle before the base class tears down the activity.
     */
    override fun onDestroy() {
        if (agentWeb != null) {
            agentWeb?.webLifeCycle?.onDestroy()
        }
        super.onDestroy()
    }
}

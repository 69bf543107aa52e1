/*
 * Shows a coin recharge screen. It loads the wallet balance and a grid of products, lets the user
 * pick a product and a payment channel, and requires an agreement checkbox before paying. The
 * selected product in the adapter, payWay and privacyToggle are the shared state; updateAction
 * reads the first two to enable the pay button. Tapping pay needs login, then toPay checks the
 * agreement, builds an order body and asks OrderCtrl to create the order, whose payload goes to
 * PayHelper for Alipay or WeChat. On success, payFinished reports the purchase and reloads the
 * user's data and this screen.
 */
package com.callevex.ball.ui.mine

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.PayHelper
import com.callevex.ball.common.util.PayListener
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.TurboHelper
import com.callevex.ball.common.util.baiduAd.BaiduAdHelper
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityRechargeBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.RechargeCoinInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.subPage.HistoryDetailActivity
import com.callevex.ball.ui.web.WebActivity
import com.callevex.ball.widget.alert.PrivacyAlert

class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {

    companion object {
        fun start() = ActivityHelper.startActivity(RechargeActivity::class.java)
    }

    /**
     * Tracks whether the agreement checkbox is ticked. It starts false, so the first pay attempt
     * opens the confirmation popup instead of paying.
     */
    private var privacyToggle = false
    /**
     * UserCtrl comes from the App-level ViewModelStore, so this instance outlives the activity and
     * is shared beyond it, unlike orderVM, which is scoped to this activity.
     */
    private val userVM by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(UserCtrl::class.java)
    }
    private val orderVM : OrderCtrl by viewModels()
    /**
     * Built once on first use. Its confirm callback runs agreePrivacy, which ticks the box and
     * retries the payment.
     */
    private val privacyAlert by lazy {
        PrivacyAlert(this@RechargeActivity, "支付确认", createPrivacyStr(), {
            agreePrivacy()
        })
    }
    /**
     * Holds "aliPay" or "wxPay" as set by updateWays. Until a channel is chosen it stays blank,
     * which keeps the pay button disabled.
     */
    private var payWay: String = ""
    /**
     * Filled asynchronously by requestData and sent as payerClientIp in the order body.
     */
    private var ipAddress: String = ""
    private val coinAdapter by lazy {
        RechargeCoinAdapter()
    }

    override fun eventType(): String {
        return "recharge"
    }

    /**
     * Passes true rather than toggling, so the re-run of toPay gets past its agreement check.
     */
    private fun agreePrivacy() {
        updatePrivacy(true)
        toPay()
    }
    /**
     * Builds the agreement line used both under the pay button and in the popup. The first segment
     * toggles the checkbox and the second opens the recharge agreement page.
     */
    private fun createPrivacyStr() : SpannableStringBuilder {
        return SpanUtils()
            .append("我已阅读并同意")
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    updatePrivacy()
                }

                // An empty override replaces ClickableSpan's default link styling (link colour
                // plus underline), so the colour set through SpanUtils stays visible.
                override fun updateDrawState(ds: TextPaint) {
                    // leave the span text undecorated
                }
            })
            .append("《用户充值协议》")
            .setForegroundColor(Color.parseColor("#FF2040"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(
                        WebConstants.RECHARGE_URL,
                        "用户充值协议"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    // leave the span text undecorated
                }
            })
            .create()
    }

    private fun createTip(): SpannableStringBuilder {
        return SpanUtils()
            .append(StringUtils.getString(R.string.app_name) + "非购彩平台，玩币一经充值成功，只可用于" + StringUtils.getString(R.string.app_name)+"购买VIP,购买观点、视频解锁、直播解锁，")
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor6))
            .append("不支持提现、购买彩票等操作。")
            .setForegroundColor(Color.parseColor("#FF2040"))
            .create()
    }

    /**
     * Needs a selected product and a non-blank channel. The agreement checkbox is not checked
     * here; toPay enforces it.
     */
    private fun updateAction() {
        val info = coinAdapter.selectedData()
        mBinding.tvPayAction.isEnabled = info != null && payWay.isNotBlank()
    }

    /**
     * Null flips the current state, and a value sets it. For example, from false, updatePrivacy()
     * gives true, and updatePrivacy(true) gives true whatever the state was.
     */
    private fun updatePrivacy(b: Boolean ?=null) {
        privacyToggle = b ?: !privacyToggle
        val icon = if(privacyToggle) R.mipmap.icon_recharge_privacy_sel else R.mipmap.icon_recharge_privacy_nor
        mBinding.ivPrivacy.setImageResource(icon)
        updateAction()
    }

    private fun updateWays(payWay: String) {
        this.payWay = payWay
        // Both icons are recomputed on each call, so at most one channel shows as selected. Any
        // other string leaves both unselected.
        val aliIcon = if(payWay == "aliPay") R.mipmap.icon_recharge_privacy_sel else R.mipmap.icon_recharge_privacy_nor
        mBinding.ivAliPay.setImageResource(aliIcon)
        val wxIcon = if(payWay == "wxPay") R.mipmap.icon_recharge_privacy_sel else R.mipmap.icon_recharge_privacy_nor
        mBinding.ivWxPay.setImageResource(wxIcon)
        updateAction()
    }

    /**
     * Starts three independent requests: the IP lookup, the wallet balance (only when logged in,
     * otherwise the balance shows "0") and the product list.
     */
    private fun requestData() {
        NetworkUtils.getIPAddressAsync(true){
            ipAddress = it
        }

        if(AppStorage.hasLogin(this)) {
            userVM.refreshUserWallet {
                setOnNext {
                    (it?.getValue("coin") as? Double)?.apply {
                        mBinding.tvBalanceData.text = formatToString()
                    }
                }
            }
        } else {
            mBinding.tvBalanceData.text = "0"
        }
        orderVM.queryProductList {
            setOnNext {
                // Only the product-list request ends the loading indicator and the pull-to-refresh
                // state. The wallet request does not.
                loading(false)
                mBinding.refreshLayout.setRefreshing(false)
                // Replacing the adapter data can change the selection, so the pay button is
                // re-evaluated.
                coinAdapter.setNewInstance(it?.toMutableList())
                updateAction()
            }
            setOnError {
                loading(false)
                // A failed request finishes the refresh with false to mark the refresh as failed.
                mBinding.refreshLayout.finishRefresh(false)
            }
        }
    }

    /**
     * Checks run in order: agreement, then product selection, then channel mapping. Each failure
     * returns before any order is created.
     */
    private fun toPay(){
        if(privacyToggle.not()) {
            privacyAlert.showPopupWindow()
            return
        }
        val info = coinAdapter.selectedData()
        if(info == null){
            "请选择充值选项".toast()
            return
        }
        // Maps the channel to the platform code: "aliPay" becomes "2", "wxPay" becomes "1", and
        // anything else becomes blank and is rejected below.
        val way = if (payWay == "aliPay")
            "2"
        else if (payWay == "wxPay") {
            "1"
        } else {
            ""
        }
        if (way.isBlank()) {
            "不支持的支付方式".toast()
            return
        }

        val createBody = mapOf(
            "productId" to info.id,
            "productName" to info.productName,
            "buyUserSystem" to 1,
            "orderAmount" to info.price,
            "payPlatform" to way,
            "payerClientIp" to ipAddress,
            "h5Type" to "Android",
            "wxApp" to "1",
            "equipment" to DeviceUtils.getManufacturer(),
            "equipmentModel" to DeviceUtils.getModel(),
            "turnSource" to ((Preferences.get("rechargeType") as Int?) ?: 0),
        );
        orderVM.createOrderInfo(createBody) {
            setOnComplete {
                loading(true)
            }
            setOnNext {
                loading(false)
                // The SDK is chosen from payWay as read at response time. The product info
                // captured before the request is what payFinished receives.
                if(this@RechargeActivity.payWay == "aliPay") {
                    PayHelper.aliPay(this@RechargeActivity, it.bizData, object : PayListener{
                        override fun onResult(msg: String?, success: Boolean) {
                            val tipMsg = if(success) {
                                "支付成功"
                            }else {
                                // A failure shows the SDK's message, or "支付失败" when the message is
                                // null.
                                msg?:"支付失败"
                            }
                            tipMsg.toast()
                            if(success) {
                                payFinished(info)
                            }
                        }
                    })
                }else if(this@RechargeActivity.payWay == "wxPay") {
                    PayHelper.wxPay(this@RechargeActivity, it.wxBizData, object : PayListener{
                        override fun onResult(msg: String?, success: Boolean) {
                            val tipMsg = if(success) {
                                "支付成功"
                            }else {
                                msg?:"支付失败"
                            }
                            tipMsg.toast()
                            if(success) {
                                payFinished(info)
                            }
                        }
                    })
                }
            }
            setOnError {
                loading(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PayHelper.clear()
    }

    /**
     * Reports the product price to TurboHelper and as a PURCHASE action with purchase_money to
     * BaiduAdHelper. It then refreshes user info and reruns requestData, so the balance and
     * product list are reloaded.
     */
    fun payFinished(rechargeItem: RechargeCoinInfo) {
        TurboHelper.payEvent(rechargeItem.price)
        userVM.refreshUserInfo()
        requestData()
        BaiduAdHelper.logAction("PURCHASE", mapOf("purchase_money" to rechargeItem.price))
    }

    /**
     * The title-bar action opens the history screen, but only after loginBefore lets it through.
     */
    override fun titleBarAction() {
        loginBefore {
            ActivityHelper.startActivity(HistoryDetailActivity::class.java)
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityRechargeBinding = ActivityRechargeBinding.inflate(inflater)

    override fun initView(binding: ActivityRechargeBinding) {
        setImmersionStatusBar(binding.statusBar)
        // The loading indicator shown here is cleared by the product-list callback in requestData,
        // on either success or error.
        loading(true)
        requestData()

        binding.refreshLayout.setOnRefreshListener {
            requestData()
        }

        binding.aliPayLayout.setOnTapListener {
            updateWays("aliPay")
        }

        binding.wxPayLayout.setOnTapListener {
            updateWays("wxPay")
        }
        // Runs after both row listeners are attached, so Alipay is selected as the starting
        // channel when the click reaches the tap listener.
        binding.aliPayLayout.performClick()
        binding.tvTips.text = createTip()
        binding.ivPrivacy.setOnTapListener {
            updatePrivacy()
        }
        // ClickableSpan taps only work with LinkMovementMethod. The transparent highlight avoids a
        // coloured box while a span is pressed.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.highlightColor = Color.TRANSPARENT
        binding.tvPrivacy.text = createPrivacyStr()

        binding.rvCoin.apply {
            itemAnimator = null
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 3)
            // In the 3-column grid, indices 0 to 2 form the top row and get a 12dp top margin.
            // Every cell gets 12dp below and 6dp on each side, so neighbouring cells sit 12dp
            // apart horizontally.
            setItemDecoration(SimpleItemDecoration { rect, index, _, _ ->
                if (index < 3) {
                    rect.top = dp(12)
                }
                rect.bottom = dp(12)
                rect.left = dp(6)
                rect.right = dp(6)
            })
            adapter = coinAdapter.apply {
                // A tap moves the adapter's selection and re-evaluates the pay button.
                setOnItemClickListener { _, _, position ->
                    updateSelected(position)
                    updateAction()
                }
            }
        }
        // Paying requires login first. Only then does toPay run its own checks.
        binding.tvPayAction.setOnTapListener {
            loginBefore {
                toPay()
            }
        }
    }

}

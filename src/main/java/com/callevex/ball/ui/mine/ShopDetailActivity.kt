/*
 * Loads one shop item by the id passed in the intent, then fills the header, price, name, image
 * strip and an embedded web description, and lets the user buy or order it. initView sets the buy
 * listener and starts the detail request. Its success both renders the item and stores it, so buy
 * and share do nothing until that response arrives. For items with status 1 that are not type 3, a
 * confirm popup leads to shopBuy, which refreshes user info and then either offers to use a
 * granted card or opens the order screen. ShopCtrl and UserCtrl live in the application's
 * ViewModel store, so they outlive this screen, while OrderCtrl is scoped to the activity.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.init
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.ext.toReadableString
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.ShopCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityDiamondShopDetailBinding
import com.callevex.ball.model.ShopInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.widget.alert.ConfirmShopBuyAlert
import com.callevex.ball.widget.alert.ShopTipAlert
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.just.agentweb.DefaultWebClient

class ShopDetailActivity : BaseActivity<ActivityDiamondShopDetailBinding>() {
    /**
     * Stays null until the detail response renders; onDestroy reads it to forward the web
     * lifecycle.
     */
    private var agentWeb: AgentWeb?=null
    /**
     * Assigned only on a successful detail load, which is why the buy, share and purchase paths
     * guard on it.
     */
    private var shopItem: ShopInfo? = null
    private val orderVM: OrderCtrl by viewModels()
    /**
     * Taken from App.instance's store instead of this activity's, so the same instance is shared
     * with other screens and survives this one.
     */
    private val shopCtrl: ShopCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory
                .getInstance(App.instance)
        ).get(ShopCtrl::class.java)
    }
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory
                .getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    /**
     * A missing extra yields 0, which is still sent to getShopItemDetail and returned by targetId.
     */
    private val shopItemId by lazy { intent.getLongExtra("shopItemId", 0) }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            //获取页面高度
            view?.evaluateJavascript("document.body.scrollHeight.toString()") { str ->
                //转换为int数值
                val height = str?.replace("\"", "")?.toIntOrNull() ?: 0
                runOnUiThread {
                    // The page height is treated as dp and padded, e.g. dp(1200) + dp(30), so the
                    // container grows to show the whole page without inner scrolling.
                    mBinding.webContainer.updateHeight(dp(height) + dp(30))
                }
            }
        }
    }

    /**
     * Takes a backpack id. Success with isSuccess closes the screen, a false flag shows the server
     * message, and an error only hides loading.
     */
    private fun consumeVipCard(id: String) {
        orderVM.exchangeVip(id) {
            onStart {
                loading(true)
            }
            onSuccess { bean ->
                loading(false)
                if (bean.isSuccess) {
                    this@ShopDetailActivity.toastSuccess("使用成功")
                    finish()
                } else {
                    toast(bean.msg)
                }
            }
            onError {
                loading(false)
            }
        }
    }

    private fun initWebLayout(url: String) {
        with(mBinding) {
            // Fills webContainer completely, and links that open other pages ask the user first.
            val agentWeb = AgentWeb.with(this@ShopDetailActivity)
                .setAgentWebParent(
                    webContainer,
                    LinearLayout.LayoutParams(-1, -1)
                )
                .useDefaultIndicator(ColorUtils.getColor(R.color.redColor))
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(url)
            // The local val shadows the field, hence the qualified assignment; onDestroy needs
            // this stored reference.
            this@ShopDetailActivity.agentWeb = agentWeb.init()
        }
    }

    /**
     * Runs once from initView, showing the full loading state around the request.
     */
    private fun requestShopDetail() {
        shopCtrl.getShopItemDetail(shopItemId) {
            onStart {
                showLoading()
            }
            onSuccess {
                dismissLoading()
                updateDetail(it)
                shopItem = it
            }
            onError {
                dismissLoading()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateDetail(info: ShopInfo?) {
        info ?: return

        with(mBinding) {
            headView.loadImage(info.headerImageUrl)
            //折扣优惠显示折扣金额
            if (info.limitFlag == 1) {
                priceView.text = info.limitPriceYuan.formatToString()
            } else {
                priceView.text = info.priceYuan.formatToString()
            }
            nameView.text = info.productName
            tipView.text = info.kindReminder  //提醒
            limitView.isVisible = info.limitFlag == 1
            ivTag.isVisible = info.hotFlag == 1 //热卖
            saleView.text = "已兑换 ${info.exchangeNum.toReadableString()}"

            updateImageLayout(info.image)
            initWebLayout(info.remarkH5)
        }
    }

    /**
     * Takes comma-separated URLs, e.g. "a.jpg,b.jpg" yields two full-width images stacked in
     * order.
     */
    private fun updateImageLayout(image: String) {
        if (image.isNotEmpty()) {
            val images = image.split(",")
            if (images.isNotEmpty()) {
                // Clearing first keeps a repeated render from duplicating the images.
                mBinding.imageLayout.removeAllViews()
                for (item in images) {
                    val imageView = ImageView(this)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(
                        0,  //左边距
                        0, //上边距
                        0,
                        0
                    )
                    imageView.layoutParams = layoutParams
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // With WRAP_CONTENT height, adjustViewBounds lets each view take the image's
                    // aspect ratio.
                    imageView.adjustViewBounds = true
                    imageView.loadImage(item)
                    mBinding.imageLayout.addView(imageView)
                }
            }
        }
    }

    /**
     * Overrides consumed by BaseActivity; targetId reports the same id read from the intent.
     */
    override fun eventType(): String {
        return "mall"
    }

    override fun targetId(): String {
        return shopItemId.toString()
    }

    override fun onDestroy() {
        // Releases the web view before the base class tears down the activity.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun start(shopItemId: Long) {
            // Uses the same "shopItemId" key that shopItemId reads back.
            ActivityHelper.startActivity(
                ShopDetailActivity::class.java,
                mapOf("shopItemId" to shopItemId),
                Intent.ACTION_VIEW
            )
        }
    }

    override fun titleBarAction() {
        // Share is a no-op until the detail has loaded.
        shopItem?.let { ForwardActivity.startGoodsShare(it) }
    }

    override fun inflater(inflater: LayoutInflater): ActivityDiamondShopDetailBinding {
        return ActivityDiamondShopDetailBinding.inflate(inflater)
    }

    override fun ActivityDiamondShopDetailBinding.initView() {
        setImmersionStatusBar(statusBar)

        buyBtn.setOnTapListener {
            shopItem?.let {
                // Status other than 1 ignores the tap. Type 3 goes to the order confirmation
                // screen, and other types confirm here with the discount-aware price.
                if (it.status == 1) {
                    if (it.type == 3) {
                        ShopOrderConfirmActivity.start(it.id)
                    } else {
                        val price = if (it.limitFlag == 1) it.limitPriceYuan
                            else it.priceYuan
                        ConfirmShopBuyAlert(this@ShopDetailActivity, it.productName, price) {
                            shopBuy()
                        }.showPopupWindow()
                    }
                }
            }
        }

        requestShopDetail()
    }

    /**
     * 购买商城商品
     */
    fun shopBuy() {
        //只支持单个商品购买
        val params = mapOf("productId" to shopItem!!.id, "count" to 1L)
        // Always buys a count of 1 and uses shopItem!!, so it relies on the item already being
        // loaded, as the buy listener checks.
        shopCtrl.shopBuy(params) {
            onStart {
                showLoading()
            }
            onSuccess { res ->
                dismissLoading()
                toast("兑换成功")
                userCtrl.refreshUserInfo()
                // A type 2 result offers to use the granted card at once; its backPackId is passed
                // to consumeVipCard. "稍后使用" just dismisses.
                if (res != null && res.type == 2) { //使用会员卡自动弹粉框
                    ShopTipAlert(
                        this@ShopDetailActivity,
                        "恭喜获得会员卡",
                        "您已获得" + shopItem!!.productName +
                                "，是否立即使用享受特权？",
                        "稍后使用",
                        "立即使用", {}, {
                            toast("立即使用")
                            //调用会员卡使用接口
                            consumeVipCard(res.backPackId)
                        }).showPopupWindow()
                } else if (res?.orderId != null) {
                    userCtrl.refreshUserInfo()
                    ShopOrderActivity.start(res.orderId)
                }
            }
            onError {
                dismissLoading()
            }
        }
    }
}

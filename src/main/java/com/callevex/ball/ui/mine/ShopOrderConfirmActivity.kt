/*
 * Shows the confirm screen for exchanging one shop item and places the order. When the view is
 * built it asks for the item detail and the user's default address at the same time. The user can
 * then pick a different address through a result launcher. The purchase only goes ahead once both
 * shopItem and addressId are set. The address fields can be written by either the default-address
 * callback or the launcher, and whichever arrives last wins. Both controllers come from
 * App.instance's viewModelStore, not this activity's, so their instances outlive this screen.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.LogUtil
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.ctrl.ShopCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityDiamondShopOrderConfirmBinding
import com.callevex.ball.model.ShopInfo
import com.callevex.ball.ui.base.BaseActivity

import androidx.lifecycle.ViewModelProvider

class ShopOrderConfirmActivity : BaseActivity<ActivityDiamondShopOrderConfirmBinding>() {

    companion object {
        /**
         * The extra key "shopItemId" must match the key requestShopDetail reads back.
         */
        fun start(shopItemId: Long) {
            ActivityHelper.startActivity(
                ShopOrderConfirmActivity::class.java,
                mapOf("shopItemId" to shopItemId),
                Intent.ACTION_VIEW
            )
        }
    }

    private val shopCtrl: ShopCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[ShopCtrl::class.java]
    }
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    /**
     * Assigned only when a non-null detail arrives, so shopBuy checks isInitialized before reading
     * it.
     */
    private lateinit var shopItem: ShopInfo

    /**
     * Stays null until an address is chosen or loaded, and shopBuy refuses to order while it is
     * null.
     */
    private var addressId: Long? = null
    private var addressDetail: String? = null
    private var addressName: String? = null

    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra yields -1 and missing result data yields null, and the check below
            // rejects both, so an empty result keeps the current address.
            val selectedAddressId = result.data?.getLongExtra("result_address", -1L)
            val selectedAddressDetail = result.data?.getStringExtra("address_detail")
            val selectedAddressName = result.data?.getStringExtra("address_name")
            if (selectedAddressId != null && selectedAddressId > 0) {
                LogUtil.d("MineActivity", "选中的地址ID: $selectedAddressId")
                addressId = selectedAddressId
                addressDetail = selectedAddressDetail
                addressName = selectedAddressName
                updateAddress()
            }
        }
    }

    private fun updateAddress() {
        mBinding.receiveAddressView.setText(addressDetail)
        mBinding.receiveNameView.setText(addressName)
    }

    @SuppressLint("SetTextI18n")
    private fun updateDetail(shopItem: ShopInfo?) {
        if (shopItem == null) return
        mBinding.headView.loadImage(shopItem.productIcon)
        // Uses the limited price when limitFlag is 1 and the normal price otherwise, always with a
        // leading minus: a limitPriceYuan of 50 with limitFlag 1 shows "-50".
        mBinding.priceView.setText("-" + if (shopItem.limitFlag == 1) shopItem.limitPriceYuan else shopItem.priceYuan)
        mBinding.deliverView.setText(shopItem.deliveryMethodName)
        mBinding.nameView.setText(shopItem.productName)
    }

    private fun requestDefaultAddress() {
        userCtrl.getDefaultAddress {
            setOnNext {
                if (it != null) {
                    addressName = it.receiverName
                    addressId = it.id
                    // Joins the address parts with single spaces in the same form the picker
                    // screen returns as address_detail.
                    addressDetail = it.province + " " + it.city + " " + it.district + " " + it.street + " " + it.detailAddress
                    updateAddress()
                } else {
                    // With no default address, addressId stays null until the user picks one.
                    toast("请先添加地址")
                }
            }
        }
    }

    private fun requestShopDetail() {
        // Falls back to 0 if the screen was started without the extra.
        val shopItemId = intent.getLongExtra("shopItemId", 0L)
        shopCtrl.getShopItemDetail(shopItemId) {
            setOnComplete { showLoading() }
            setOnNext {
                // Loading is dismissed on both the next and the error paths.
                dismissLoading()
                if (it != null) {
                    updateDetail(it)
                    // Set only after a non-null result, so a null response leaves shopBuy doing
                    // nothing.
                    shopItem = it
                }
            }
            setOnError { dismissLoading() }
        }
    }

    fun shopBuy() {
        // The address check comes first, so the user gets a prompt even if the item detail has not
        // loaded yet; the item check below returns silently.
        if (addressId == null) {
            toast("请先选收货地址")
            return
        }
        if (!::shopItem.isInitialized) return
        // Always orders a count of 1 of the loaded item, delivered to the selected address.
        shopCtrl.shopBuy(mapOf(
            "productId" to shopItem.id,
            "count" to 1L,
            "addressId" to addressId,
        )) {
            setOnComplete { showLoading() }
            setOnNext {
                dismissLoading()
                // Only a response carrying an orderId counts as success: it refreshes the user
                // info and opens the order screen for that id.
                if (it?.orderId != null) {
                    this@ShopOrderConfirmActivity.toastSuccess("兑换成功")
                    userCtrl.refreshUserInfo()
                    ShopOrderActivity.start(it.orderId)
                }
            }
            setOnError { dismissLoading() }
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityDiamondShopOrderConfirmBinding {
        return ActivityDiamondShopOrderConfirmBinding.inflate(inflater)
    }

    override fun ActivityDiamondShopOrderConfirmBinding.initView() {
        setImmersionStatusBar(statusBar) {
            navigationBarColor(R.color.white)
        }
        buyBtn.setOnTapListener {
            shopBuy()
        }
        addressLayout.setOnTapListener {
            // The chosen address comes back through addressLauncher, which updates the fields and
            // labels.
            AddressListActivity.startForResult(this@ShopOrderConfirmActivity, addressLauncher)
        }
        titleBar.setRightIcon(R.mipmap.icon_del_order)
        // Both requests start here without waiting on each other, so their callbacks can arrive in
        // either order.
        requestShopDetail()
        requestDefaultAddress()
    }

}

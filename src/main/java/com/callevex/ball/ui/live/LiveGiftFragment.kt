/*
 * Shows a four-column grid of gift items for a live room in one of two modes, picked by the "type"
 * argument. GIFT loads the gift catalogue; PARCEL loads backpack items converted to LiveGiftInfo.
 * User and live-room data come from view models on the App's viewModelStore and are observed into
 * userInfo and liveInfo. Those fields fill the request map when an item's tvAction button is
 * tapped. Gift sends check the coin balance first, while parcel sends reload the list on success,
 * and each load marks load-more as End so the list is a single page.
 */
package com.callevex.ball.ui.live

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentRefreshListBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.mine.RechargeActivity
import com.callevex.ball.widget.PromptView
import com.callevex.ball.widget.alert.GiftTipAlert

/**
 * 直播间礼物列表
 */
class LiveGiftFragment : BaseListFragment<LiveGiftInfo, LiveGiftAdapter>() {

    companion object {

        /**
         * The constant's name, not its lowercase type string, is what newInstance writes into the
         * arguments.
         */
        enum class Type(val type: String) {

            GIFT("gift"),
            PARCEL("parcel"),

        }

        /**
         * Matches against enum constant names, so "GIFT" resolves but "gift" throws, prints its
         * stack trace and returns null. Null or blank input returns null without trying.
         */
        fun nameToType(name: String?): Type? {
            if (name.isNullOrBlank()) {
                return null
            }
            return try {
                Type.valueOf(name)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Stores type.name under "type", which the lazy type property reads back through
         * nameToType.
         */
        fun newInstance(type: Type): LiveGiftFragment {
            return LiveGiftFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type.name)
                }
            }
        }

    }

    /**
     * Fetched from the application's viewModelStore, so every lookup of UserCtrl through that
     * store gets the same instance, unlike the fragment-scoped orderVM.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[UserCtrl::class.java]
    }

    /**
     * Stays null until userData emits. Until then giftAction sees a balance of 0.0 and the send
     * map carries an empty sendUserId.
     */
    private var userInfo: UserModel? = null

    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[LiveCtrl::class.java]
    }

    private val orderVM by viewModels<OrderCtrl>()

    private var liveInfo: LiveInfo? = null

    /**
     * Falls back to GIFT when the argument is missing, blank or not a constant name.
     */
    private val type: Type by lazy {
        nameToType(arguments?.getString("type")) ?: Type.GIFT
    }

    override fun FragmentRefreshListBinding.extendInitView() {
        promptView.apply {
            setBackground(0)
            updatePromptSize()
            updateBlankHeight(dp(30))
        }
    }

    override fun initObserve() {
        userVM.userData.observe(this) {
            userInfo = it
        }
        liveVM.liveInfoObserver(this) {
            liveInfo = it
        }
    }

    override fun RecyclerView.initRecyclerView() {
        val spanCount = 4
        // Adds 12dp below every grid cell.
        setItemDecoration(SimpleItemDecoration { outRect, _, _, _ ->
            outRect.bottom = dp(12)
        })
        layoutManager = GridLayoutManager(context, spanCount)
        adapter = listAdapter.apply {
            // Tapping a cell only changes the selection; sending goes through the tvAction child
            // click, routed by type.
            setOnItemClickListener { _, _, position ->
                updateSelected(position)
            }
            setOnItemChildClickListener { _, view, position ->
                val info = data[position]
                when (view.id) {
                    R.id.tvAction -> {
                        when (type) {
                            Type.GIFT -> {
                                giftAction(info)
                            }

                            Type.PARCEL -> {
                                sendGiftParcel(info)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun giftAction(info: LiveGiftInfo) {
        // Missing values count as 0.0. For example, coinNum 5.0 against priceYuan 10.0 fails the
        // check and opens RechargeActivity, while a null price always passes.
        val balance = userInfo?.coinNum ?: 0.0
        val cost = info.priceYuan ?: 0.0
        if (balance >= cost) {
            val context = requireContext()
            // With the tip switch on, the gift is sent straight away. Otherwise GiftTipAlert shows
            // the cost and name, and only its confirm callback sends; the second callback does
            // nothing.
            if (AppStorage.getGiftTipSwitch(context)) {
                sendGift(info)
            } else {
                GiftTipAlert(context, cost, info.name ?: "", {
                    sendGift(info)
                }) {
                }.showPopupWindow()
            }
        } else {
            RechargeActivity.start()
        }
    }

    override fun requestData(isRefresh: Boolean) {
        when (type) {
            Type.GIFT -> {
                requestGiftData(isRefresh)
            }

            Type.PARCEL -> {
                requestParcelData(isRefresh)
            }
        }
    }

    private fun requestGiftData(isRefresh: Boolean) {
        liveVM.queryGiftList {
            onNext {
                // The catalogue arrives in one response, so load-more is closed right after the
                // result is handed over.
                handleRequestEnd(isRefresh, true, false, it)
                listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            }
            onError {
                handleRequestEnd(isRefresh, false, false, null)
            }
        }
    }

    private fun requestParcelData(isRefresh: Boolean) {
        liveVM.queryGiftPropList {
            onNext {
                // Each backpack item is converted with the current type; a null response stays
                // null rather than becoming an empty list.
                val list = it?.map { info ->
                    info.toGiftInfo(type)
                }
                handleRequestEnd(isRefresh, true, false, list)
                listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            }
            onError {
                handleRequestEnd(isRefresh, false, false, null)
            }
        }
    }

    override fun PromptView.showLayoutEmpty() {
        when (type) {
            Type.GIFT -> {
                showEmpty()
            }

            Type.PARCEL -> {
                showParcelEmpty()
            }
        }
    }

    /** 送礼物 */
    private fun sendGift(info: LiveGiftInfo) {
        // Sends one item with no coupon. The room fields stay null until liveInfo has been
        // observed.
        val map = mapOf(
            "giftId" to info.id,
            "userCouponId" to null,
            "count" to "1",
            "sendUserId" to (userInfo?.id ?: "").toString(),
            "toUserId" to (liveInfo?.liveUserId),
            "roomNo" to (liveInfo?.roomNo),
            "liveRecordId" to (liveInfo?.liveRecordId),
        )
        orderVM.liveGift(map) {
            onComplete {
                loading(true)
            }
            onNext {
                loading(false)
                if (it.isSuccess()) {
                    toastSuccess("打赏成功")
                } else {
                    toast(it.msg)
                }
            }
            onError {
                loading(false)
            }
        }
    }

    private fun sendGiftParcel(info: LiveGiftInfo) {
        val map = mapOf(
            "backPackId" to info.id,
            "userCouponId" to null,
            "count" to "1",
            "sendUserId" to (userInfo?.id ?: "").toString(),
            "toUserId" to (liveInfo?.liveUserId),
            "roomNo" to (liveInfo?.roomNo),
            "liveRecordId" to (liveInfo?.liveRecordId),
        )
        liveVM.sendGiftParcel(map) {
            onComplete {
                loading(true)
            }
            onNext {
                loading(false)
                if (it.isSuccess()) {
                    // Reloads the parcel list after a successful send so it shows the backpack's
                    // current contents.
                    requestData(false)
                    toastSuccess("打赏成功")
                } else {
                    toast(it.msg)
                }
            }
            onError {
                loading(false)
            }
        }
    }

    /**
     * Supplies the adapter that initRecyclerView configures through listAdapter.
     */
    override fun createAdapter() = LiveGiftAdapter()

}

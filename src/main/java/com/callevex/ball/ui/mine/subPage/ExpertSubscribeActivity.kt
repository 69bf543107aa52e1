/*
 * Shows an expert's subscription page, either a privilege view for a user whose subscription to
 * this expert is active or a purchase view with price cards. initView calls requestData, which
 * fetches the profile through ProfileCtrl; initProfile then picks the section to show. Tapping the
 * action button opens a PaymentAlert, and its confirm callback runs buyAction through OrderCtrl. A
 * successful purchase reloads the profile and posts the expert's id on LiveEventBus. The mutable
 * showSubscribe flag is shared by initProfile, the renew button, buyAction and back handling, and
 * it decides which section a reload shows.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.hyphenate.chat.EMConversation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.ProfileCtrl
import com.callevex.ball.ctrl.ProfileCtrlFactory
import com.callevex.ball.databinding.ActivityExpertSubscribeBinding
import com.callevex.ball.databinding.ItemProfileTagBinding
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ChatActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.alert.PaymentConfig
import com.callevex.ball.widget.markInit

/**
 * 专家订阅页面
 */
class ExpertSubscribeActivity: BaseActivity<ActivityExpertSubscribeBinding>() {

    companion object {
        /**
         * Puts three extras in the launch map under keys that userId, fromProfile and initView
         * read back by the same names.
         */
        fun start(userId: Long, fromProfile: Boolean = false, showSubscribe: Boolean = false) {
            ActivityHelper.startActivity(
                ExpertSubscribeActivity::class.java, mapOf(
                    "userId" to userId,
                    "fromProfile" to fromProfile,
                    "showSubscribe" to showSubscribe
                )
            )
        }
    }
    private val orderVM: OrderCtrl by viewModels()
    /**
     * Lazy because the factory needs userId, which is itself read lazily from the intent and is 0
     * when the extra is absent.
     */
    private val profileVM: ProfileCtrl by lazy {
        ViewModelProvider(this, ProfileCtrlFactory(this.userId)).get(ProfileCtrl::class.java)
    }
    private val userId: Long by lazy {
        intent?.getLongExtra("userId", 0L) ?: 0L
    }
    private val fromProfile: Boolean by lazy {
        intent?.getBooleanExtra("fromProfile", false) ?: false
    }
    private var userInfo: UserModel? = null
    private var showSubscribe = false

    private val pricesAdapter: ExpertSubPricesAdapter by lazy {
        ExpertSubPricesAdapter()
    }
    private val paymentAlert: PaymentAlert by lazy {
        PaymentAlert(this)
    }

    override fun inflater(inflater: LayoutInflater): ActivityExpertSubscribeBinding {
        return ActivityExpertSubscribeBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityExpertSubscribeBinding) {
        // Read here rather than lazily because the value changes later, through renew, purchase
        // and back presses.
        showSubscribe = intent?.getBooleanExtra("showSubscribe", false) ?: false
        setImmersionStatusBar(binding.statusBar)
        requestData()
        binding.refreshLayout.setOnRefreshListener {
            requestData()
        }
        binding.rvPrices.run {
            isNestedScrollingEnabled = false
            // Gives 12dp outer margins and 8dp gaps. With three cards, item 0 gets left 12, items
            // 1 and 2 get left 8, and only lastIndex 2 gets right 12.
            val itemDecoration = SimpleItemDecoration {outRect, itemPosition, view, parent ->
                outRect.top = dp(12)
                outRect.left = if (itemPosition == 0) dp(12) else dp(8)
                outRect.right = if (itemPosition == pricesAdapter.data.lastIndex) dp(12) else dp(0)
                outRect.bottom = dp(12)
            }
            setItemDecoration(itemDecoration)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Only moves the selection and relabels the button; the payment starts from tvAction.
            pricesAdapter.setOnItemClickListener { _, _, position ->
                pricesAdapter.selected = position
                updateActionStr()
            }
            adapter = pricesAdapter
        }
        binding.tvAction.setOnTapListener {
            if (!checkLogin()) return@setOnTapListener
            // getOrNull returns null for an empty list or a stale index, and the tap then does
            // nothing.
            val selected =  pricesAdapter.data.getOrNull(pricesAdapter.selected) ?: return@setOnTapListener
            paymentAlert.updateAlert(
                PaymentConfig.expertSub(selected.prices ?: 0.0),
            ) { config: PaymentConfig, model: CouponInfo? ->
                buyAction(config, model, selected.type)
            }.showPopupWindow()
        }
        // Lets handleBackPressed take the first back press while the renew view is open; otherwise
        // the activity finishes.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) {
                    finish()
                }
            }
        })
    }

    private fun buyAction(config: PaymentConfig, model: CouponInfo?, type: Int) {
        // userCouponId is null when no coupon is chosen. subscribeType is the card type set in
        // updateSubscribeLayout (4 week, 1 month, 2 season, 3 year).
        val params = mapOf(
            "authorUserId" to userId.toString(),
            "userCouponId" to model?.id?.toString(),
            "subscribeType" to type,
            "num" to 1
        )
        orderVM.expertSub(params) {
            onComplete = {
                loading(true)
            }
            onNext = {
                loading(false)
                if (it.isSuccess) {
                    toastSuccess("购买成功")
                    paymentAlert.dismiss()
                    // Cleared before the reload so that initProfile shows the privilege view once
                    // isSubscribing is true.
                    showSubscribe = false
                    requestData(true)
                    // javaObjectType gives the boxed java.lang.Long class, which matches the boxed
                    // userId being posted.
                    LiveEventBus.get("expertSubscribed", Long::class.javaObjectType).post(userId)
                }else {
                    toast(it.msg)
                }
            }
            onError = {
                loading(false)
            }
        }
    }

    private fun requestData(showPrompt: Boolean = false) {
        // With showPrompt, content is hidden behind the prompt until initProfile or onError runs.
        // A plain pull-to-refresh keeps the old content visible.
        if (showPrompt) {
            mBinding.promptLayout.isVisible = true
            mBinding.contentLayout.isVisible = false
        }
        profileVM.requestProfileInfo(userId) {
            onNext = {
                this@ExpertSubscribeActivity.userInfo = it
                initProfile(it)
            }
            onError = {
                mBinding.refreshLayout.setRefreshing(false)
                if (mBinding.promptLayout.isVisible) {
                    mBinding.promptLayout.isVisible = false
                    mBinding.promptView.showError()
                }
            }
        }
    }

    private fun initProfile(model: UserModel) {
        mBinding.refreshLayout.setRefreshing(false)
        mBinding.contentLayout.isVisible = true
        mBinding.promptLayout.isVisible = false
        mBinding.promptView.showDone()

        // All three sections are hidden first, so each reload shows exactly the section chosen
        // below.
        mBinding.privilegeLayout.isVisible = false
        mBinding.subscribeLayout.isVisible = false
        mBinding.bottomLayout.isVisible = false

        // Three cases: subscribing with showSubscribe gives the renew view, subscribing without it
        // gives the privilege view, and not subscribing always gives the purchase view.
        val isExpert = model.authorInfo?.isSubscribing == true
        if (isExpert) {
            if (showSubscribe) {
                updateSubscribeLayout(model)
            }else {
                updatePrivilegeLayout(model)
            }
        }else {
            // Reset so that handleBackPressed returns false on the purchase view and back closes
            // the page.
            showSubscribe = false
            updateSubscribeLayout(model)
        }
    }
    // 从续费页返回时回到权益页，而不是直接关闭
    private fun handleBackPressed(): Boolean {
        if (showSubscribe) {
            showSubscribe = false
            // Redraws from the cached profile without a request. If userInfo is still null,
            // nothing is redrawn but the press is still consumed, and only a second press
            // finishes.
            userInfo?.run {
                initProfile(this)
            }
            return true
        }
        return false
    }
    @SuppressLint("SetTextI18n")
    private fun updateActionStr() {
        val selected = pricesAdapter.data.getOrNull(pricesAdapter.selected)
        // The price reaches formatToString as a nullable value when no card is selected.
        mBinding.tvAction.text = "确认支付 ${selected?.prices.formatToString()}玩币购买"
    }

    private fun updatePrivilegeLayout(model: UserModel) {
        mBinding.privilegeLayout.isVisible = true

        val span1 = SpanUtils()
        // SpanUtils setters style the most recently appended text, so the gray color here and
        // setBold below apply to the name segment.
        span1.append("服务信息")
            .appendSpace(dp(10))
            .append("${model.displayName()}专享服务卡")
            .setForegroundColor(resToColor(R.color.grayColor8))
        mBinding.tvInfo.text = span1.setBold().create()

        val span2 = SpanUtils()
        span2.append("过期时间")
            .appendSpace(dp(10))
            .append(formatTime(model.authorInfo?.expireTime, "yyyy年MM月dd日"))
            .setForegroundColor(resToColor(R.color.grayColor8))
        mBinding.tvExpired.text = span2.create()

        // The user is still subscribing, so after the reload initProfile takes the showSubscribe
        // branch and shows the price cards.
        mBinding.tvRenew.setOnTapListener {
            showSubscribe = true
            requestData(true)
        }
        mBinding.tvProfile.setOnTapListener {
            // When opened from the profile page, finishing returns to it instead of stacking
            // another ProfileActivity.
            if (fromProfile) {
                finish()
            }else {
                ProfileActivity.start(this.userId)
            }
        }
        mBinding.tvChat.setOnTapListener {
            ChatActivity.start(this.userId.toString(), EMConversation.EMConversationType.Chat)
        }
    }

    private fun updateSubscribeLayout(model: UserModel) {
        mBinding.subscribeLayout.isVisible = true
        val spec = AvatarSpec(this)
        spec.setAvatar(model.avatar)
        spec.setVerifiedResource(VipHelper.getVerifiedRes(model.authorInfo?.roleType))
        mBinding.ivAvatar.loadSpec(spec)
        mBinding.tvName.text = model.displayName()
        mBinding.tvName.requestLayout()
        mBinding.markView.markInit(model.authorInfo)
        mBinding.tvIntro.text = model.expertIntroStr()

        mBinding.tagLayout.run {
            // Shown only for a non-empty list. removeAllViews keeps re-renders after each refresh
            // from duplicating tags.
            isVisible = !model.authorInfo?.proficientCompetitionList.isNullOrEmpty()
            if (isVisible) {
                mBinding.tagContainer.removeAllViews()
                model.authorInfo?.proficientCompetitionList?.forEach {
                    // attachToParent true adds each tag view to tagContainer directly.
                    val itemBinding = ItemProfileTagBinding.inflate(
                        getInflate(context),
                        mBinding.tagContainer,
                        true
                    )
                    itemBinding.ivTag.loadColorHex("#FFE5E9")
                    itemBinding.tvTag.text = it
                    itemBinding.tvTag.setTextColor(Color.parseColor("#DF1330"))
                }
            }
        }

        val prices = arrayListOf<ExpertSubPricesInfo>()
        // Entries for which create returns null are left out, so the list may hold anywhere from
        // zero to four cards.
        ExpertSubPricesInfo.create("周卡(7天)", model.authorInfo?.subscribePriceWeek, 4)?.let { prices.add(it) }
        ExpertSubPricesInfo.create("月卡(31天)", model.authorInfo?.subscribePriceMonth, 1)?.let { prices.add(it) }
        ExpertSubPricesInfo.create("季卡(93天)", model.authorInfo?.subscribePriceSeason, 2)?.let { prices.add(it) }
        ExpertSubPricesInfo.create("年卡(372天)", model.authorInfo?.subscribePriceYear, 3)?.let { prices.add(it) }

        // Defaults to the month card (type 1). indexOfFirst returns -1 when that card is absent,
        // which coerceAtLeast turns into 0. With all four prices the month card sits at index 1;
        // without a week price it sits at 0.
        val firstSelected = prices.indexOfFirst {
            it.type == 1
        }.coerceAtLeast(0)
        pricesAdapter.selected = firstSelected
        pricesAdapter.setNewInstance(prices)

        mBinding.bottomLayout.isVisible = true

        // Relabels the button for the default selection, since the click listener is not fired
        // here.
        updateActionStr()
    }
}

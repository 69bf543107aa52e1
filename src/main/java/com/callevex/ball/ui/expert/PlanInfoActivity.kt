/*
 * Shows one paid plan (an ArticleInfo) with its author, match, price and recommendations, and lets
 * the user follow the author, buy or exchange the plan, report it or share it. requestData is the
 * single loading path: it runs on entry, on pull-to-refresh, on LiveEventBus events and after a
 * purchase or exchange, and it fills each section only when the loaded plan passes
 * checkCorrectness. initExpert must run before the others because it stores planInfo, which the
 * share button, the sell-out layout and the event observers all read. After each load, a ticking
 * timer triggers a lucky-star draw, and the lifecycle callbacks pause, resume and stop it.
 */
package com.callevex.ball.ui.expert

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.PlanCtrl
import com.callevex.ball.ctrl.TaskCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityPlanInfoBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.model.LiveExpertInfo
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.ui.mine.DebugConfig
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ui.mine.ShareQRActivity
import com.callevex.ball.ui.web.VIPActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit
import com.callevex.ball.widget.PlanGameInfo
import com.callevex.ball.widget.alert.ConfirmBrightAlert
import com.callevex.ball.widget.alert.LuckyStarAlert
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.alert.PaymentConfig
import com.callevex.ball.widget.alert.ShareAlert
import com.callevex.ball.widget.alert.ShareInfo

class PlanInfoActivity : BaseActivity<ActivityPlanInfoBinding>() {

    /**
     * The three entry points differ only in the position string, "0", "1" or "2". buyAction and
     * exchangeAction send this value unchanged with the order, and they add targetId to the order
     * only for the live and video entries.
     */
    companion object {
        /**
         * 跳转方式0，默认
         */
        fun start(planId: Int) {
            val params = mapOf("planId" to planId, "position" to "0")
            ActivityHelper.startActivity(PlanInfoActivity::class.java, params)
        }

        /**
         * 跳转方式1，从直播进入
         */
        fun startFromLive(planId: Int, targetId: String?) {
            val params = mapOf(
                "planId" to planId,
                "position" to "1",
                "targetId" to targetId
            )
            ActivityHelper.startActivity(PlanInfoActivity::class.java, params)
        }

        /**
         * 跳转方式2，从视频进入
         */
        fun startFromVideo(planId: Int, targetId: String?) {
            val params = mapOf(
                "planId" to planId,
                "position" to "2",
                "targetId" to targetId
            )
            ActivityHelper.startActivity(PlanInfoActivity::class.java, params)
        }
    }

    /**
     * Taken from the App's ViewModelStore rather than this activity's, so the same UserCtrl
     * instance outlives this screen, unlike the activity-scoped planVM, taskVM and orderVM below.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[UserCtrl::class.java]
    }

    private val planVM: PlanCtrl by viewModels()

    private val taskVM: TaskCtrl by viewModels()

    private val orderVM: OrderCtrl by viewModels()

    /**
     * Counts timer ticks toward luckyStarInterval, and startLuckyStarTimer compares it against
     * that interval.
     */
    private var luckyStarCount = 0

    /**
     * Falls back to 0 when the intent carries no planId, and that 0 is then used for loading,
     * orders and the sell-out storage key.
     */
    private val planId: Int by lazy { this.intent?.getIntExtra("planId", 0) ?: 0 }

    private val position: String by lazy { this.intent?.getStringExtra("position") ?: "0" }

    private val targetId: String? by lazy { this.intent?.getStringExtra("targetId") }

    private var planName: String? = ""


    /**
     * Null until the first successful load. Until then the share button, the sell-out layout and
     * the follow and sell-out observers do nothing.
     */
    private var planInfo: ArticleInfo? = null

    /**
     * Number of one-second ticks before the lucky-star draw. With 1000 ms ticks and a value of 3,
     * the draw fires on the third tick, about three seconds after the timer starts.
     */
    private val luckyStarInterval = 3

    private val luckyStarTimer: TimerUtils by lazy { TimerUtils() }

    /**
     * Created lazily and kept for the activity's lifetime, so buyAction and exchangeAction can
     * dismiss the same popup that the buy button opened.
     */
    private val paymentAlert: PaymentAlert by lazy { PaymentAlert(this) }

    override fun eventType(): String {
        return "scheme"
    }

    override fun titleBarAction() {
        // Sharing is offered only for a loaded plan that is not invalid. The first callback
        // forwards the plan to a chat, and the second opens its QR page.
        planInfo?.takeIf { !it.isInvalid() }?.also {
            val createPlan = ShareInfo.createPlan(it)
            ShareAlert(this, createPlan, {
                ForwardActivity.startPlanShare(it)
            }, { ShareQRActivity.startPlan(it) }).showPopupWindow()
        }
    }

    override fun initObserve() {
        // A login change alters price state, VIP status and ownership, so the whole page is
        // reloaded.
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            requestData()
        }
        //关注和取消关注
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) {
            // Events for other authors are ignored. This screen's own followAction also posts this
            // event, so the observer then re-applies the value it has just set.
            if (planInfo?.author?.userId == it.userId) {
                planInfo?.author?.followed = it.followed
                updateFollow(it.followed)
            }
        }
        //刷新数据
        LiveEventBus.get("articleInfoRefresh", Int::class.javaObjectType).observe(this) {
            // Only a refresh for this planId reloads the page, and the prompt layout is shown
            // first so the page displays a loading state until initExpert or onError hides it
            // again.
            if (planId == it) {
                mBinding.promptLayout.visibility = View.VISIBLE
                requestData()
            }
        }
        //限售已售罄
        LiveEventBus.get("articleLimitSellOut", String::class.java).observe(this) {
            // Records the plan's current stock under its id, which is the same key and value that
            // initExpert later compares, so the sold-out state survives a reload. The record is
            // skipped if no plan is loaded or stock is null.
            planInfo?.also { plan ->
                plan.stock?.also { stock ->
                    AppStorage.addSellOutPlanRecord(this@PlanInfoActivity, planId.toString(), stock)
                    showSellOutLayout()
                }
            }
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityPlanInfoBinding {
        return ActivityPlanInfoBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityPlanInfoBinding) {
        setImmersionStatusBar(binding.statusBar)
        requestData()
        binding.refreshLayout.setOnRefreshListener { requestData() }
    }

    /**
     * showTimer defaults to true and no caller here passes false, so every successful reload
     * restarts the lucky-star timer through startLuckyStarTimer.
     */
    private fun requestData(showTimer: Boolean = true) {
        //加载详情
        planVM.requestPlanData(planId) {
            onNext { (planData, advert, recommend) ->
                if (checkCorrectness(planData)) {
                    initExpert(planData)
                    initLottery(planData)
                    initPlan(planData)
                    initRecommend(advert, recommend)
                    if (showTimer) {
                        startLuckyStarTimer()
                    }
                }

            }

            onError {
                // Passing false ends the pull-to-refresh as failed, and the error view replaces
                // the content.
                mBinding.refreshLayout.finishRefresh(false)
                mBinding.promptLayout.visibility = View.GONE
                mBinding.promptView.showError()
            }
        }
    }

    private fun checkCorrectness(planData: ArticleInfo): Boolean {
        if (planData.checkCorrectness()) {
            return true
        }
        // Removes the share icon so titleBarAction has no visible trigger for a plan that failed
        // the check.
        mBinding.titleBar.setRightIcon(null)
        mBinding.refreshLayout.finishRefresh()
        mBinding.promptLayout.visibility = View.GONE
        mBinding.promptView.showInvalidArticle()
        return false
    }

    /**
     * 专家
     */
    @SuppressLint("SetTextI18n")
    private fun initExpert(planInfo: ArticleInfo) {
        val userInfo = AppStorage.getData(this)
        this.planInfo = planInfo
        this.planName = planInfo.title
        mBinding.apply {
            refreshLayout.setRefreshing(false)
            promptLayout.visibility = View.GONE
            promptView.showDone()
            // An invalid plan still gets its details drawn, but without the share icon.
            if (planInfo.isInvalid()) {
                titleBar.setRightIcon(null)
            } else {
                titleBar.setRightIcon(R.mipmap.icon_share_common)
            }
            AppStorage.hasLogin(this@PlanInfoActivity)
            val isVip = userInfo?.userVipDTO?.isVip() == true
            // planState is a string compared later against "offer", "first" and "vip". It decides
            // the price display, the privilege text, the buy label and the state handed to the
            // payment popup.
            val planState = planInfo.planState(userInfo)
            //UI相关刷新
            tvVipPlanTip.visibility =
                if (isVip && planInfo.isVipPlan() && planInfo.buyType == true && planInfo.exchanged == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            tvVipPlanTip.text = if (!isVip) {
                ""
            } else {
                "您是尊贵的${userInfo?.userVipDTO?.vipStr()}，观点已使用会员专属特权解锁，祝您长红！"
            }
            anchorLayout.apply {
                tvPlanName.text = planInfo.title
                tvDate.text = planInfo.publishTime.formatRelativeTime()
                // Count is formatted by formatCount before the suffix is appended.
                tvInterest.text = "${planInfo.viewCount.formatCount()}人感兴趣"
                ivExpertAvatar.apply {
                    setOnTapListener {
                        ProfileActivity.start(planInfo.author?.userId)
                    }
                    loadSpec(AvatarSpec(this@PlanInfoActivity).apply {
                        avatar = planInfo.author?.avatar
                        verifiedResource = VipHelper.getVerifiedRes(planInfo.author?.roleType)
                    })
                }
                tvExpertName.text = planInfo.author?.displayName()
                markView.markInit(planInfo.author)
                updateFollow(planInfo.author?.followed)
                // The follow button is hidden when the logged-in user is the author, and shown
                // otherwise, including when no user is stored.
                tvFollow.visibility =
                    if (AppStorage.getData(this@PlanInfoActivity)?.isSelf(planInfo.author?.userId) == true) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // loginBefore wraps the action, so a logged-out user does not reach followAction
                // straight away.
                tvFollow.setOnTapListener {
                    loginBefore {
                        followAction(planInfo)
                    }
                }
                //标签
                tagContainer.tagInit(planInfo.author?.titleTabs, planInfo.author?.title)
                //专家数据
                tvPercentData.text =
                    (planInfo.author?.successRate ?: 0)
                        .takeIf { it > 0 }?.let { rate ->
                            SpanUtils().apply {
                                append(rate.toString()).setFontSize(20, true)
                                append("%").setFontSize(10, true)
                            }.create()
                        } ?: ""
                //专家简介
                tvExpertDesc.text = when {
                    ChannelHelper.isSpecificChannel() || ChannelHelper.isDouyin() -> {
                        "认证达人"
                    }

                    planInfo.author?.customMark() == true -> {
                        (planInfo.author?.customRedLab.orEmpty() +
                                planInfo.author?.customRedData.orEmpty())
                    }

                    (planInfo.author?.forecastSuccessNum ?: 0).let { it > 0 } -> {
                        "近10中${planInfo.author?.forecastSuccessNum ?: 0}"
                    }

                    else -> ""
                }
                // The VIP upsell is shown only to a non-VIP who has not bought the plan.
                vipTipLayout.visibility =
                    if (planInfo.buyType == true || isVip) View.GONE else View.VISIBLE
                ivVipTip.setOnTapListener {
                    VIPActivity.start()
                }
                // For a bought plan, refund == 1 gives the refund text, any other non-null value
                // gives the no-refund text, and null gives nothing. For an unbought plan with a
                // VIP viewer outside "offer", the states "vip" and "first" give the refund text,
                // and a first or VIP refund flag gives the no-refund text. Every other case gives
                // an empty string, which hides the tip.
                val privilegeText = if (planInfo.buyType == true) {
                    planInfo.refund?.let { refund ->
                        createPrivilegeText(refund == 1)
                    } ?: ""
                } else if (isVip && planState != "offer") {
                    when (planState) {
                        "vip", "first" -> {
                            createPrivilegeText(true)
                        }

                        else -> {
                            if (planInfo.isFirstRefund() || planInfo.isVipRefund()) {
                                createPrivilegeText(false)
                            } else {
                                ""
                            }
                        }
                    }
                } else ""
                tvPrivilegeTip.text = privilegeText
                tvPrivilegeTip.visibility =
                    if (privilegeText.isBlank()) View.GONE else View.VISIBLE
            }
            val anchorRecord = AppStorage.getSellOutPlanRecordByKey(this@PlanInfoActivity, planId.toString())
            // A plan counts as limited only when stock is positive. If the stored sell-out record
            // equals the current stock, the plan shows as sold out. For example, a record of 50
            // with a stock of 50 shows sold out, but if the stock becomes 60 the record no longer
            // matches and the buy UI returns.
            val isLimited = planInfo.stock.let { it != null && it > 0 }
            if (isLimited && anchorRecord == planInfo.stock) {
                showSellOutLayout()
            } else {
                sellOutLayout.visibility = View.GONE
                // The buy and exchange bar is shown only to users who have not bought the plan.
                actionLayout.visibility = if (planInfo.buyType != true) View.VISIBLE else View.GONE
                //价格
                tvPayAmount.setDrawables(R.mipmap.icon_coin, 18f, 18f, Gravity.START)
                // In the "offer" state the fixed price is 1 and the real amountYuan is shown
                // struck through as the original price. Every other state shows amountYuan itself.
                tvPayAmount.text = if (planState == "offer") {
                    SpanUtils().apply {
                        append(" 1 ").setFontSize(24, true)
                        append("玩币").setFontSize(12, true)
                        appendSpace(10)
                        append("原价:" + "${planInfo.amountYuan.formatToString()}玩币").setFontSize(
                            12,
                            true
                        )
                            .setForegroundColor(R.color.grayColor6.resToColor())
                            .setStrikethrough()
                    }.create()
                } else {
                    SpanUtils().apply {
                        append(" ${planInfo.amountYuan.formatToString()} ").setFontSize(
                            24,
                            true
                        )
                        append("玩币").setFontSize(12, true)
                    }.create()
                }
                //兑换
                val remainingPrivileges = userInfo?.userVipDTO?.vipPlanCount()
                // Exchange requires a VIP viewer, a VIP plan and at least one remaining privilege,
                // and a null count counts as 0.
                val showExchangeBtn =
                    isVip && planInfo.isVipPlan() && (remainingPrivileges ?: 0) > 0
                tvExchange.visibility = if (showExchangeBtn) View.VISIBLE else View.GONE
                tvExchange.text = SpanUtils().apply {
                    append("会员专享").setBold()
                    append("\n消耗特权(${remainingPrivileges ?: 0}/1)").setFontSize(10, true)
                }.create()
                // Opens a confirmation popup that spends one VIP privilege, and only its confirm
                // button calls exchangeAction.
                tvExchange.setOnTapListener {
                    ConfirmBrightAlert(
                        this@PlanInfoActivity, "确认提示",
                        SpanUtils().apply {
                            append("是否确定消耗[").setForegroundColor(R.color.grayColor8.resToColor())
                            append("1").setForegroundColor(R.color.redColor.resToColor())
                            append("]次").setForegroundColor(R.color.grayColor8.resToColor())
                            append("会员特权").setForegroundColor(R.color.redColor.resToColor())
                            append("查看此观点？").setForegroundColor(R.color.grayColor8.resToColor())
                        }.create(),
                        onConfirm = {
                            exchangeAction()
                        }
                    ).showPopupWindow()

                }
                //购买
                tvBuy.updateWidth(
                    if (tvExchange.visibility == View.VISIBLE) ViewGroup.LayoutParams.WRAP_CONTENT else dp(125)
                )
                tvBuy.text = SpanUtils().apply {
                    append("立即解锁").setBold()
                    // Only the "offer", "first" and "vip" states add a second line to the label.
                    // Other states show the unlock text alone.
                    when (planState) {
                        "offer" -> {
                            append("\n(新人专享)").setFontSize(10, true)
                        }

                        "first" -> {
                            append("\n(享新人不中退)").setFontSize(10, true)
                        }

                        "vip" -> {
                            append("\n(享会员不中退)").setFontSize(10, true)
                        }
                    }
                }.create()
                tvBuy.getShapeDrawableBuilder().apply {
                    if (tvExchange.visibility == View.VISIBLE) {
                        setRadius(dpF(0))
                        setTopRightRadius(dpF(45))
                        setBottomRightRadius(dpF(45))
                    } else {
                        setRadius(dpF(45))
                    }
                }.intoBackground()
                tvBuy.setOnTapListener {
                    if (checkLogin()) {
                        // A null or blank planState becomes "vip" when the plan is VIP-refundable
                        // and the viewer is VIP, and is otherwise kept as it is. The result is
                        // what the payment popup receives.
                        val userPlanState = planState?.ifBlank {
                            //是否是会员数据
                            if (planInfo.isVipRefund() && isVip) {
                                "vip"
                            } else {
                                planState
                            }
                        } ?: if (planInfo.isVipRefund() && isVip) {
                            "vip"
                        } else {
                            planState
                        }
                        // fxb is true only outside the "offer" state and when the plan's
                        // couponSwitch allows it. A null amount is priced as 0.0.
                        val fxb = planState != "offer" && planInfo.couponSwitch()
                        paymentAlert.setPlanState(userPlanState).updateAlert(
                            config = PaymentConfig.buyPlan(planInfo.amountYuan?.toDouble() ?: 0.0, fxb),
                            action = { config, coupon ->
                                buyAction(config, coupon)
                            }
                        ).showPopupWindow()
                    }
                }
            }
        }
    }

    /**
     * Builds the privilege sentence. true gives the refund-on-miss wording and false gives the
     * no-refund wording, with the key phrase in red and the rest in gray.
     */
    private fun createPrivilegeText(hasRefund: Boolean): SpannableStringBuilder {
        return if (hasRefund) {
            SpanUtils().apply {
                append("本观点您")
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor6))
                append("享有不中退特权")
                    .setForegroundColor(Color.parseColor("#FF2B00"))
                append("，若赛果与推荐不符，玩币")
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor6))
                append("自动退还")
                    .setForegroundColor(Color.parseColor("#FF2B00"))
            }.create()
        } else {
            SpanUtils().apply {
                append("本观点您")
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor6))
                append("未享有")
                    .setForegroundColor(Color.parseColor("#FF2B00"))
                append("不中退特权，若赛果与推荐不符，玩币不退还")
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor6))

            }.create()
        }
    }

    /**
     * Hides the buy bar. The sold-out notice, which quotes the stock figure, is shown only to
     * users who have not bought the plan, and nothing happens before planInfo is loaded.
     */
    private fun showSellOutLayout() {
        planInfo?.also {
            mBinding.apply {
                actionLayout.visibility = View.GONE
                sellOutLayout.visibility = if (it.buyType != true) View.VISIBLE else View.GONE
                tvSellOut.text = SpanUtils().apply {
                    append("该观点限售").setForegroundColor(ColorUtils.getColor(R.color.grayColor8))
                    append(it.stock.toString()).setForegroundColor(R.color.redColor.resToColor())
                    append("份，现已售罄！").setForegroundColor(ColorUtils.getColor(R.color.grayColor8))
                }.create()
            }
        }
    }

    /**
     * 推荐
     */
    private fun initRecommend(advert: LiveExpertInfo?, planInfo: List<ArticleInfo>?) {
        // Passes the advert's article and the recommended list straight to the view, and both may
        // be null.
        mBinding.planRecommendView.updateData(advert?.payloadArticleInfoVO, planInfo)
    }

    /**
     * 计划
     */
    private fun initPlan(planInfo: ArticleInfo) {
        mBinding.planIntroView.updateData(planInfo, this.lifecycle)
        // The callback is the view's report action. It opens an article report only after
        // loginBefore allows it.
        mBinding.planDataView.updateData(planInfo, this.lifecycle) {
            loginBefore {
                FeedbackActivity.startReport(
                    FeedbackTargetType.ARTICLE,
                    planInfo.id.toString(),
                    planInfo.title.orEmpty()
                )
            }
        }
    }

    private fun initLottery(planInfo: ArticleInfo) {
        // A tap on a match in the game layout is routed to matchAction.
        mBinding.gameLayout.updateData(planInfo) {
            matchAction(it)
        }
    }

    /**
     * The follow and unfollow branches handle the response the same way. Only the request differs,
     * and it is chosen from the author's current followed flag.
     */
    private fun followAction(planData: ArticleInfo) {
        val followInfo = planData.author ?: return
        if (planData.author?.followed == true) {
            userVM.unFollowUser(followInfo.userId) {
                onComplete {
                    loading(true)
                }
                onNext {
                    // On success the local flag is flipped rather than read from the response,
                    // with null treated as false. The button is then redrawn and the change is
                    // broadcast, and the success toast appears only after a follow.
                    followInfo.followed = !(followInfo.followed ?: false)
                    loading(false)
                    updateFollow(followInfo.followed)
                    //设置关注
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(followInfo.userId, followInfo.followed))
                    if (followInfo.followed == true) {
                        toastSuccess("关注成功")
                    }
                }
                onError {
                    loading(false)
                }

            }
        } else {
            userVM.followUser(followInfo.userId) {
                onComplete {
                    loading(true)
                }
                onNext {
                    followInfo.followed = !(followInfo.followed ?: false)
                    loading(false)
                    updateFollow(followInfo.followed)
                    //设置关注
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(followInfo.userId, followInfo.followed))
                    if (followInfo.followed == true) {
                        toastSuccess("关注成功")
                    }
                }
                onError {
                    loading(false)
                }
            }
        }
    }


    /**
     * Null counts as not followed, so the button shows the red follow state.
     */
    private fun updateFollow(followed: Boolean?) {
        mBinding.anchorLayout.tvFollow.apply {
            text = if (followed == true) "已关注" else "关注"
            setTextColor(if (followed == true) R.color.grayColor8.resToColor() else R.color.white.resToColor())
            setBackgroundResource(if (followed == true) R.drawable.shape_gray2_circle_bg else R.drawable.btn_red_color)
        }
    }

    private fun exchangeAction() {
        // The order sends productId and position, and adds targetId only when it is non-blank,
        // matching the start method that opened this screen.
        val params = mutableMapOf<String, Any?>("productId" to planId.toString())
        params["position"] = position
        if (!targetId.isNullOrBlank()) {
            params["targetId"] = targetId
        }
        orderVM.exchangePlan(params) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                if (it.isSuccess()) {
                    toastSuccess("兑换成功")
                    paymentAlert.dismiss()
                    // User info is refreshed before reloading, so the VIP privilege count and
                    // planState come from the updated account.
                    userVM.refreshUserInfo {
                        onNext {
                            requestData()
                        }
                    }
                } else {
                    // A response that arrives but is not a success shows the server message and
                    // leaves the popup open.
                    toast(it.msg)
                }
            }

            onError {
                loading(false)
                paymentAlert.dismiss()
            }
        }
    }

    private fun matchAction(matchInfo: PlanGameInfo) {
        // Navigation happens only when the match has both an id and a type, and otherwise the tap
        // does nothing.
        val stageMatchId = matchInfo.matchInfo?.id()
        val matchType = matchInfo.matchInfo?.type()
        if (stageMatchId != null && matchType != null) {
            AppRoute.jump(AppRoute.createContestRouteUrl(stageMatchId.toString(), matchType.toString()), "1")
        }
    }

    private fun buyAction(config: PaymentConfig, userCoupon: CouponInfo?) {
        // type is fixed at 1, and userCouponId is null when no coupon is chosen. refundType comes
        // from the payment config the popup returned.
        val params = mutableMapOf<String, Any?>(
            "productId" to planId.toString(),
            "userCouponId" to userCoupon?.id?.toString(),
            "type" to 1
        )
        params["refundType"] = config.refundType
        params["position"] = position
        if (!targetId.isNullOrBlank()) {
            params["targetId"] = targetId
        }
        orderVM.buyArticle(params) {
            onComplete { loading(true) }

            onNext {
                loading(false)
                if (it.isSuccess()) {
                    toastSuccess("购买成功")
                    paymentAlert.dismiss()
                    // Reloading after a purchase redraws the page with buyType set, which hides
                    // the buy bar and updates the privilege text.
                    requestData()
                } else {
                    toast(it.msg)
                }
            }

            onError {
                loading(false)
                paymentAlert.dismiss()
            }
        }
    }

    /**
     * A running timer is stopped before the tick is registered again, so a reload does not leave
     * two timers running.
     */
    private fun startLuckyStarTimer() {
        if (luckyStarTimer.isRunning) {
            luckyStarTimer.stop()
        }
        //每秒计数一次，达到间隔后停止计时并抽奖
        luckyStarTimer.addTick("luckyStar") {
            luckyStarCount++
            if (luckyStarCount >= luckyStarInterval) {
                luckyStarTimer.stop()
                luckyStarDraw()
            }
        }
        luckyStarTimer.start(1000L)
    }

    private fun luckyStarDraw() {
        taskVM.luckyStarDraw(planId.toString()) {
            onNext {
                // Only the first draw result is shown, and a null or empty list shows no alert.
                it?.firstOrNull()?.also { data ->
                    LuckyStarAlert.show(data)
                }
            }
        }
    }

    /**
     * Reports the plan id as a string for the base class.
     */
    override fun targetId(): String {
        return planId.toString()
    }

    override fun onPause() {
        super.onPause()
        // Only a running timer is paused, so a timer that has already stopped after its draw is
        // not revived in onResume.
        if (luckyStarTimer.isRunning) {
            luckyStarTimer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // A paused timer is resumed by calling start again at the same 1000 ms period.
        if (luckyStarTimer.isPaused) {
            luckyStarTimer.start(1000L)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so no tick or draw runs after the activity is destroyed.
        luckyStarTimer.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to UmengHelper after the base handling.
        UmengHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun securePage(): Boolean {
        // The flag comes from the debug configuration rather than from the plan.
        return DebugConfig.getConfig().planSecure
    }
}

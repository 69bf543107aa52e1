/*
 * Android screen that shows one user's profile, identified by the userId extra read from the
 * launching intent. requestData fetches the profile through the activity-scoped ProfileCtrl, and
 * each result is stored in userInfo. The first result also builds the tab pager once, and every
 * result refills the header. Follow and subscribe actions go through the app-wide UserCtrl and
 * update the shared userInfo object in place. Follow changes are broadcast on LiveEventBus under
 * "userFollowChanged" and received back by initObserve, so open profile screens stay in sync.
 * Scrolling the app bar blends the title bar from its normal look to a folded white bar with the
 * title shown.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.hyphenate.chat.EMConversation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.interpolateColor
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.ext.withAlpha
import com.callevex.ball.common.simple.SimpleFragmentStatePagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.common.util.loadImageAsDrawable
import com.callevex.ball.ctrl.ProfileCtrl
import com.callevex.ball.ctrl.ProfileCtrlFactory
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityProfileBinding
import com.callevex.ball.databinding.ItemProfileTagBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ChatActivity
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.ui.mine.subPage.ExpertSubscribeActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.ConfirmBrightAlert
import com.callevex.ball.widget.alert.MenuPanelAlert
import com.callevex.ball.widget.markInit
import kotlin.math.abs

class ProfileActivity : BaseActivity<ActivityProfileBinding>() {

    companion object {
        /**
         * The map key "userId" must match the extra read by the userId property; a null id ends up
         * read as 0.
         */
        fun start(userId: Long?) {
            ActivityHelper.startActivity(
                ProfileActivity::class.java,
                mapOf(
                    "userId" to userId
                )
            )
        }
    }

    override fun eventType(): String = "user"

    override fun targetId(): String = userId.toString()

    /**
     * Built on the Application's ViewModelStore, so this UserCtrl is shared across screens instead
     * of living only as long as this activity; initProfile compares its userData id against the
     * profile.
     */
    private val userVM by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(UserCtrl::class.java)
    }

    /**
     * Scoped to this activity and created by ProfileCtrlFactory with the same userId that
     * requestData later passes to it.
     */
    private val profileVM by lazy {
        ViewModelProvider(this, ProfileCtrlFactory(userId)).get(ProfileCtrl::class.java)
    }

    /**
     * Stays null until the first profile response arrives, so observers and menu actions do
     * nothing before then.
     */
    private var userInfo: UserModel? = null

    private val curUserInfo by lazy {
        AppStorage.getData(this)
    }

    /**
     * Falls back to 0 when the intent or the extra is missing.
     */
    private val userId by lazy { intent?.getLongExtra("userId", 0L) ?: 0L }

    /**
     * Computed once from stored data; it is false when nothing is stored, so such a viewer gets
     * the visitor layout.
     */
    private val isSelf by lazy { AppStorage.getData(this)?.isSelf(userId) ?: false }

    /**
     * Kept parallel to fragmentList: the tab at index i labels the fragment at index i, which is
     * why initTab builds both lists under the same conditions and in the same order.
     */
    private val tabList = mutableListOf<TabInfo>()

    private val fragmentList = mutableListOf<Fragment>()

    /**
     * White when a cover image loaded and black otherwise; the scroll listener starts its color
     * blend from this value.
     */
    private var titleBarNorColor = Color.WHITE

    private val titleBarFoldColor = Color.BLACK

    /**
     * Whatever item the panel reports is passed as a type string to menuAction.
     */
    private val menuPanelAlert by lazy { MenuPanelAlert(this, ::menuAction) }

    override fun inflater(inflater: LayoutInflater): ActivityProfileBinding {
        return ActivityProfileBinding.inflate(inflater)
    }

    override fun initObserve() {
        // Events posted by this activity's own followAction also arrive here, which re-applies the
        // same values; followed is copied into subscribed as well, so both flags end up equal.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) {
            if (userInfo?.id == it.userId) {
                userInfo?.followed = it.followed
                userInfo?.subscribed = it.followed
                updateFollow(userInfo?.followed)
                updateMenuAlert(userInfo)
            }
        }
        // A completed subscription elsewhere triggers a full refetch, because price and
        // subscription fields come only from the profile response.
        LiveEventBus.get("expertSubscribed", Long::class.javaObjectType).observe(this) {
            if (userInfo?.id == it) {
                requestData()
            }
        }
    }

    override fun ActivityProfileBinding.initView() {
        setImmersionStatusBar(statusBar)
        // The icon choice matches the isSelf branch in titleBarAction: share for one's own
        // profile, the menu panel otherwise.
        titleBar.setRightIcon(if (isSelf) R.mipmap.icon_mine_share else R.drawable.icon_more)
        requestData()
    }

    override fun titleBarAction() {
        super.titleBarAction()
        if (isSelf) {
            menuAction("share")
        } else {
            menuPanelAlert.showPopupWindow()
        }
    }

    private fun initContent(info: UserModel) {
        // Tabs are built only on the first response; later refetches, such as after
        // "expertSubscribed", refresh the header but keep the existing pager even if the user's
        // role changed.
        if (tabList.isNotEmpty()) return
        initTab(info)
        mBinding.apply {
            indicator.setData(tabList, vpContent)
            vpContent.apply {
                // Setting the limit to the page count keeps every fragment alive, so switching
                // tabs never recreates one.
                offscreenPageLimit = fragmentList.size
                adapter =
                    SimpleFragmentStatePagerAdapter(supportFragmentManager, fragmentList)
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        val item = tabList[position]
                        indicatorLayout.isVisible = item.data == "category"
                    }
                })
            }
            indicatorLayout.isVisible = tabList.firstOrNull()?.data == "category"
            // Category 1 is bound to the soccer tab and 2 to the basketball tab; updateCategory
            // relies on these values.
            tvTabSoccer.setOnTapListener {
                updateCategory(1)
            }
            tvTabBasket.setOnTapListener {
                updateCategory(2)
            }
        }
    }

    private fun initTab(info: UserModel) {
        // On the specific channel the plan tab is left out even for plan experts.
        val videoFeature = ChannelHelper.isSpecificChannel()
        tabList.clear()
        tabList.apply {
            // Example: a plan expert who is also a news account, viewing their own profile off the
            // specific channel, gets 观点, 视频, 资讯, 帖子, 评论 in that order. Non-experts always get the
            // same four tabs.
            if (info.isExpert()) {
                if (!videoFeature && info.isPlanExpert()) {
                    add(TabInfo("观点", "category"))
                }
                add(TabInfo("视频"))
                if (info.isNewsAccount()) {
                    add(TabInfo("资讯", "category"))
                }
                add(TabInfo("帖子"))
                if (isSelf) {
                    add(TabInfo("评论"))
                }
            } else {
                add(TabInfo("帖子"))
                add(TabInfo("资讯评论"))
                add(TabInfo("视频评论"))
                add(TabInfo("帖子评论"))
            }
        }
        fragmentList.clear()
        // This block must mirror the tabList block above condition by condition, or labels and
        // pages will no longer line up.
        fragmentList.apply {
            if (info.isExpert()) {
                if (!videoFeature && info.isPlanExpert()) {
                    add(ProfilePlanFragment.newInstance())
                }
                add(ProfileVideoFragment.newInstance())
                if (info.isNewsAccount()) {
                    add(ProfileNewsFragment.newInstance())
                }
                add(ProfilePostFragment.newInstance())
                if (isSelf) {
                    add(ProfileCommentFragment.newInstance())
                }
            } else {
                add(ProfilePostFragment.newInstance())
                add(ProfileCommentFragment.newInstance("news_v2", false))
                add(ProfileCommentFragment.newInstance("video", false))
                add(ProfileCommentFragment.newInstance("post", false))
            }
        }
    }

    private fun requestData() {
        profileVM.requestProfileInfo(userId) {
            doOnComplete {
                // Shows the prompt layout when the request ends without any profile having been
                // stored in userInfo.
                if (userInfo == null) {
                    mBinding.promptLayout.isVisible = true
                }
            }
            doOnNext {
                userInfo = it
                // initContent must run before initProfile so the pager exists; its own guard makes
                // repeat calls do nothing.
                initContent(it)
                initProfile(it)
                updateMenuAlert(it)
            }
            doOnError {
                mBinding.promptLayout.isVisible = false
                mBinding.promptView.showError()
            }
        }
    }

    /**
     * Can run once per response, so it resets views such as the competition tags instead of
     * appending to earlier content.
     */
    @SuppressLint("SetTextI18n")
    private fun initProfile(info: UserModel) {
        mBinding.apply {
            coordinatorLayout.isVisible = true
            promptLayout.isVisible = false
            promptView.showDone()
            // Height is the status bar height plus 48dp, the space occupied by the status bar and
            // title bar.
            topBlank.updateHeight(BarUtils.getStatusBarHeight() + dp(48))
            this@ProfileActivity.loadImageAsDrawable(info.cover) { drawable ->
                ivPoster.setImageDrawable(drawable)
                // The mask and the icon color both depend on whether a cover drawable was
                // returned. The bar is reset to transparent with no title until scrolling changes
                // it.
                ivPosterMask.isVisible = drawable != null
                titleBarNorColor = if (drawable != null) Color.WHITE else Color.BLACK
                updateTopBarStyle(statusBarColor = 0, isShowTitle = false, iconColor = titleBarNorColor)
            }
            updateFollow(info.followed)
            // Shown when either the viewer or the profile owner is an expert, but never on the
            // profile of the user held in UserCtrl's userData.
            tvWxQrcode.isVisible = (curUserInfo?.isExpert() == true || info.isExpert()) && !info.isSelf(userVM.userData.value?.id)
            tvFollowAction.isVisible = !isSelf
            tvWxQrcode.setOnTapListener {
                chatAction(info)
            }
            tvFollowAction.setOnTapListener {
                followAction(info)
            }
            ivAvatar.setOnTapListener {
                avatarAction(info)
            }
            ivAvatar.loadSpec(AvatarSpec(this@ProfileActivity).apply {
                setAvatar(info.avatar)
                setBorderResource(info.avatarFrame)
                markResource = VipHelper.getMarkRes(info.authorInfo?.liveInfo())
            })
            tvName.text = info.displayName()
            tvIntro.text = info.expertIntroStr()
            tvIntro.setDrawables(if (info.isExpert()) R.mipmap.icon_auth else R.mipmap.icon_sign, 14f, 14f, Gravity.START)
            ivRole.apply {
                val res = VipHelper.getVerifiedRes(info.authorInfo?.roleType)
                isVisible = res != null
                // With no verified resource the view is hidden and given a transparent color, so
                // no earlier icon remains.
                setImageResource(res ?: R.color.transparent)
            }
            ivVipTag.isVisible = VipHelper.updateVipTag(info.userVipDTO?.vipLevel, info.userVipDTO?.pointLevel, ivVipTag)
            markView.markInit(info, false)
            tvFollowCount.text = info.followingCount.formatCount()
            tvFansCount.text = info.followersCount.formatCount()

            //region 比赛类型
            val fields = if (info.isExpert())
                info.authorInfo?.proficientCompetitionList
            else null

            // Only experts get competition fields; for anyone else fields is null and the whole
            // layout is hidden.
            competitionLayout.isVisible = !fields.isNullOrEmpty()
            competitionContainer.apply {
                // Clears tags from any earlier response before inflating the new list.
                removeAllViews()
                fields?.forEach {
                    ItemProfileTagBinding.inflate(context.inflate, this, true).apply {
                        ivTag.apply {
                            cornerRadius = dpF(20)
                            loadColorHex("#EAEAEA")
                        }
                        tvTag.text = it
                        tvTag.setTextColor(R.color.grayColor8.resToColor())
                    }
                }
            }
            //endregion

            tagContainer.apply {
                isOverflowHiddenEnabled = false
                // The callback restyles each generated tag with fixed padding, a 12sp text size
                // and a 20dp corner radius.
                tagInit(info.authorInfo?.titleTabs, info.authorInfo?.title) { tag ->
                    tag.tvTag.apply {
                        updatePadding(dp(8), dp(2), dp(8), dp(2))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        shapeDrawableBuilder.setRadius(dpF(20)).intoBackground()
                    }
                }
            }

            //region 订阅推荐
            ivSubscribedTag.apply {
                // Tapping opens the subscription page for this profile's userId.
                isVisible = info.authorInfo?.isSubscribing == true
                setOnTapListener {
                    ExpertSubscribeActivity.start(userId, true)
                }
            }

            subscribeLayout.apply {
                val subInfo = info.authorInfo?.recSubPriceInfo()
                // All three conditions are required: subscriptions switched on (value 1), not
                // already subscribing, and a recommended price available. The XiaoMi channel
                // additionally hides the card, but the texts are still filled in.
                val showFlag =
                    info.authorInfo?.subscribeSwitch == 1 && info.authorInfo?.isSubscribing != true && subInfo != null
                isVisible = showFlag && !ChannelHelper.isXiaoMi()
                if (showFlag) {
                    ivSubscribe.setOnTapListener {
                        info.id?.let { ExpertSubscribeActivity.start(it, true) }
                    }
                    // The !! relies on showFlag having already required subInfo != null.
                    tvPrices.text =
                        "${subInfo!!.first.formatToString()}玩币/${subInfo.second}"
                    tvExpertSub.text = "${info.displayName()}专享服务卡"
                }
            }
            //endregion

            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val offset = abs(verticalOffset).toFloat()
                // Example: contentLayout 600px and topBlank 100px give a distance of 450. At
                // offset 225, percent is 0.5, so the bar is half-opaque white, the icons are
                // halfway to black and the title is still hidden. From 450 on, percent is capped
                // at 1, the title appears and topBlank becomes visible.
                val distance = (contentLayout.height - topBlank.height) * 0.9f
                topBlank.isInvisible = offset < distance
                val percent = offset.coerceAtMost(distance) / distance
                val startColor = Color.WHITE.withAlpha(percent)
                val endColor = interpolateColor(titleBarNorColor, titleBarFoldColor, percent)
                updateTopBarStyle(startColor, offset >= distance, endColor)
            })
        }
    }

    private fun updateCategory(type: Int) {
        // Selecting the current category again returns early, so no update reaches ProfileCtrl.
        if (profileVM.categoryType.value == type) return
        profileVM.updateCategoryType(type)
        mBinding.apply {
            val whiteColor = Color.parseColor("#FFFFFF")
            val redColor = Color.parseColor("#F03C47")
            // The selected tab gets white text on a red circle and the other gets red text on a
            // white circle.
            tvTabSoccer.setTextColor(if (type == 1) whiteColor else redColor)
            tvTabSoccer.setBackgroundResource(if (type == 1) R.drawable.shape_red_circle_bg else R.drawable.shape_white_circle_bg)
            tvTabBasket.setTextColor(if (type == 2) whiteColor else redColor)
            tvTabBasket.setBackgroundResource(if (type == 2) R.drawable.shape_red_circle_bg else R.drawable.shape_white_circle_bg)
        }
    }

    /**
     * A null argument leaves that part of the bar unchanged; the scroll listener passes all three,
     * while the cover callback uses named arguments.
     */
    private fun updateTopBarStyle(
        statusBarColor: Int? = null,
        isShowTitle: Boolean? = null,
        iconColor: Int? = null
    ) {
        mBinding.apply {
            statusBarColor?.let {
                statusBar.setBackgroundColor(it)
                titleBar.setBackgroundColor(it)
            }
            isShowTitle?.let {
                // An empty title hides it; the name is read from userInfo when the method runs.
                titleBar.setTitle(if (it) userInfo?.displayName() else "")
            }
            iconColor?.let {
                titleBar.setLeftIconTint(it)
                titleBar.setRightIconTint(it)
            }
        }
    }

    private fun updateFollow(follow: Boolean?) {
        mBinding.apply {
            tvFollowAction.apply {
                // A null follow state is treated as not followed.
                text = if (follow == true) "已关注" else "关注"
                shapeDrawableBuilder.setSolidColor(if (follow == true) Color.parseColor("#CCCCCC") else R.color.redColor.resToColor())
                    .intoBackground()
            }
        }
    }

    private fun avatarAction(info: UserModel) {
        // Avatar taps are ignored while ZegoHelper reports initialized; otherwise the author's
        // live route, if any, is opened with "1".
        if (ZegoHelper.isInit()) return
        info.authorInfo?.liveRoute()?.let {
            AppRoute.jump(it, "1")
        }
    }

    private fun followAction(info: UserModel) {
        // The request is chosen from the current state: followed users are unfollowed, everyone
        // else is followed.
        if (info.followed == true) {
            userVM.unFollowUser(info.id) {
                doOnComplete {
                    loading(true)
                }
                doOnNext {
                    // The new state is computed by flipping the local flag rather than read from
                    // the response, and subscribed is set to match, as in initObserve.
                    info.followed = !(info.followed ?: false)
                    info.subscribed = info.followed
                    loading(false)
                    updateFollow(info.followed)
                    updateMenuAlert(info)
                    if (info.followed == true) {
                        // Only a successful follow shows a toast; an unfollow updates the views
                        // silently.
                        toastSuccess("关注成功")
                    }
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(info.id, info.followed))
                }
                doOnError {
                    loading(false)
                }
            }
        } else {
            userVM.followUser(info.id) {
                doOnComplete {
                    loading(true)
                }
                doOnNext {
                    info.followed = !(info.followed ?: false)
                    info.subscribed = info.followed
                    loading(false)
                    updateFollow(info.followed)
                    updateMenuAlert(info)
                    if (info.followed == true) {
                        toastSuccess("关注成功")
                    }
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(info.id, info.followed))
                }
                doOnError {
                    loading(false)
                }
            }
        }
    }

    private fun chatAction(info: UserModel) {
        loginBefore {
            // The conversation id is the profile user's id as a string, and the chat opens only
            // through loginBefore.
            ChatActivity.start(info.id.toString(), EMConversation.EMConversationType.Chat)
        }
    }

    private fun updateMenuAlert(info: UserModel?) {
        // Non-experts and a null profile give a null list. An expert gets one entry: "sub" when
        // currently subscribed, whose action asks to cancel, or "unsub" when not, whose action
        // subscribes.
        val list = info?.takeIf { it.isExpert() }?.let { listOf(if (info.subscribed == true) "sub" else "unsub") }
        menuPanelAlert.updateAlert(list)
    }

    private fun menuAction(type: String) {
        when (type) {
            "sub" -> {
                // Cancelling a subscription needs confirmation first; the dialog calls
                // subscribeAction, which toggles the subscription off.
                loginBefore {
                    userInfo?.let { expert ->
                        ConfirmBrightAlert(
                            this@ProfileActivity,
                            "提示",
                            "取消订阅后将无法及时收到达人更新的观点和视频，确定要取消订阅吗？",
                            onConfirm = { subscribeAction(expert) }
                        ).showPopupWindow()
                    }
                }
            }

            "unsub" -> {
                loginBefore {
                    userInfo?.let {
                        subscribeAction(it)
                    }
                }
            }

            "share" -> {
                // Every menu action requires login and a loaded userInfo, so taps made before the
                // profile arrives are dropped.
                loginBefore {
                    userInfo?.let {
                        ForwardActivity.startExpertShare(it)
                    }
                }
            }

            "report" -> {
                loginBefore {
                    userInfo?.let {
                        FeedbackActivity.startReportUser(userId.toString(), it.displayName(), it.avatar)
                    }
                }
            }
        }
    }

    private fun subscribeAction(info: UserModel) {
        // Toggles: a null or false subscribed flag requests a subscription, true requests
        // cancellation. On success only subscribed changes, and followed is left as it was.
        val sub = info.subscribed != true
        userVM.subscribeExpert(info.id, sub) {
            doOnComplete {
                loading(true)
            }
            doOnNext {
                info.subscribed = sub
                loading(false)
                updateMenuAlert(info)
                if (sub) {
                    // The toast appears only when subscribing; cancelling just refreshes the menu
                    // entry.
                    toast("订阅成功，您将收到来自\n达人团队的最新内容推送")
                }
            }
            doOnError {
                loading(false)
            }
        }
    }
}

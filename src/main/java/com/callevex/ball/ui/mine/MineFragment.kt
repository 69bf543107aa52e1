/*
 * Builds and keeps current the profile tab: the user header, the menu and action grids, an
 * optional creator section, a banner and a single activity entry icon. Data comes from two view
 * models held in the application's ViewModelStore and one scoped to this fragment. initView and
 * pull-to-refresh fire the banner, user and activity requests, and each reply redraws its own part
 * of the screen. Every change to userData runs updateLayout, which rebuilds both grids and the
 * creator section. onResume re-checks login, the daily register prompt and the update badge each
 * time the tab comes back.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.hyphenate.chat.EMConversation
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.initBanner
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.scrollToTopAndRefresh
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.PermissionHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.RedDotType
import com.callevex.ball.common.util.ScanHelper
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.UpdateHelper
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.constant.BANNER_LIST
import com.callevex.ball.constant.RechargeType
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.RedDotCtrl
import com.callevex.ball.ctrl.TaskCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentMineBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.h5ActivityInfo
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.chat.ChatActivity
import com.callevex.ball.ui.mine.subPage.CoinBeanActivity
import com.callevex.ball.ui.mine.subPage.CouponActivity
import com.callevex.ball.ui.mine.subPage.DiamondActivity
import com.callevex.ball.ui.mine.subPage.HelpActivity
import com.callevex.ball.ui.mine.subPage.HistoryDetailActivity
import com.callevex.ball.ui.mine.subPage.LotteryBetActivity
import com.callevex.ball.ui.mine.subPage.SubscribedActivity
import com.callevex.ball.ui.mine.subPage.TaskHubActivity
import com.callevex.ball.ui.mine.subPage.VipPlanActivity
import com.callevex.ball.ui.web.RightIcon
import com.callevex.ball.ui.web.VIPActivity
import com.callevex.ball.ui.web.WebActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.alert.NewUserRegisterTipAlert
import com.callevex.ball.widget.alert.ShareAlert
import com.callevex.ball.widget.alert.ShareInfo

class MineFragment : BaseFragment<FragmentMineBinding>(), Refreshable {

    /**
     * Scoped to this fragment, so the activity list request and its state are dropped along with
     * the fragment.
     */
    private val taskVm: TaskCtrl by viewModels()
    /**
     * Taken from the application's ViewModelStore rather than the fragment's, so user data and
     * login state are shared with other screens and outlive this fragment.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    /**
     * Shared through the application's store like userCtrl, so a red-dot flag set elsewhere is
     * seen here and one set here is seen elsewhere.
     */
    private val redDotCtrl: RedDotCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[RedDotCtrl::class.java]
    }
    /**
     * Lazy because requireActivity() throws until the fragment is attached, and the helper is
     * first used from onResume.
     */
    private val updateManager by lazy { UpdateHelper(requireActivity(), userCtrl) }
    /**
     * Only the first entry is used, by updateFirstActivity for the icon and by
     * onClickEnterH5Activity for the link; an empty list hides the icon.
     */
    private var h5ActivityInfos = listOf<h5ActivityInfo>()
    private var lightStyle = false

    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED; registering later from a click would throw.
     */
    private val scannerLauncher = registerForActivityResult(ScanContract()) { result: ScanIntentResult? ->
        ScanHelper.handleScanResult(result?.contents)
    }

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding =
        FragmentMineBinding.inflate(inflater, container, false)

    /**
     * The three requests start before any listener is set; their callbacks reach views only
     * through withBinding. Pull-to-refresh repeats the same three calls.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun FragmentMineBinding.initView() {
        requestBanner()
        requestUserInfo()
        requestH5Activity()
        apply {
            refreshLayout.setOnRefreshListener {
                requestBanner()
                requestUserInfo()
                requestH5Activity()
            }
            initTableGrid()
            initBottomAction()
            // Does nothing if no customer-service id is stored, even after the login gate passes.
            guestLayout.setOnTapListener {
                loginBefore {
                    val customerService = EMPreferences.getCustomerService()
                    if ((!customerService.isNullOrEmpty())) {
                        ChatActivity.start(
                            customerService,
                            EMConversation.EMConversationType.Chat
                        )
                    }
                }
            }
            userInfoLayout.loginLayout.setOnTapListener {
                InfoActivity.start()
            }
            userInfoLayout.unLoginLayout.setOnTapListener {
                SocialLoginHelper.instance.startLogin()
            }
            userInfoLayout.ivQrCode.setOnTapListener {
                loginBefore {
                    AppStorage.getData(requireActivity())?.let {
                        ShareQRActivity.startUser(it)
                    }
                }
            }
            userInfoLayout.ivScan.setOnTapListener {
                ScanHelper.startScan(requireContext(), scannerLauncher)
            }
            userInfoLayout.ivShare.setOnTapListener {
                loginBefore {
                    AppStorage.getData(requireActivity())?.let { model ->
                        ShareAlert(requireActivity(), ShareInfo.createUser(model)) {
                            ShareQRActivity.startUser(model)
                        }.showPopupWindow()
                    }
                }
            }
            userInfoLayout.ivSetup.setOnTapListener {
                // The badge is hidden before leaving, but checkVersion runs again in onResume and
                // shows it again while the UPDATE_FLAG red dot is still set.
                userInfoLayout.setupBadge.visibility = GONE
                SetupActivity.start()
            }
            userInfoLayout.ivLottery.setOnTapListener { onClickEnterH5Activity() }
            userInfoLayout.tvFollow.setOnTapListener {
                loginBefore { FollowFansActivity.start(0, userCtrl.getUserId()) }
            }
            userInfoLayout.tvFans.setOnTapListener {
                loginBefore { FollowFansActivity.start(1, userCtrl.getUserId()) }
            }
            userInfoLayout.tvCoupon.setOnTapListener {
                loginBefore { CouponActivity.startCoupon() }
            }
            // With density 3 and a 1080 px screen, 24.dp and 16.dp give 72 and 48 px, so each item
            // is (1080 - 72 - 48) / 3 - 1 = 319 px.
            creatorLayout.apply {
                //(屏幕宽度-p12*2-创作者中心p8*2)/3个图标-间距1
                val itemWidth = (ScreenUtils.getAppScreenWidth() - 24.dp - 16.dp) / 3 - 1
                liveView.updateWidth(itemWidth)
                videoView.updateWidth(itemWidth)
                articleView.updateWidth(itemWidth)
            }
            creatorLayout.liveView.setOnTapListener {
                // The live screen opens only when the permission callback reports true; a denial
                // leaves the tap without effect.
                PermissionHelper.requestLiveRelatedPermission(requireActivity()) {
                    if (it) {
                        CreatorConfigActivity.startLive()
                    }
                }
            }
            creatorLayout.videoView.setOnTapListener {
                CreatorConfigActivity.startVideo()
            }
            creatorLayout.articleView.setOnTapListener {
                WebActivity.start(WebConstants.PUBLISH_ARTICLES_URL)
            }
            userInfoLayout.coinLayout.setOnTapListener {
                loginBefore {
                    // The recharge type tag is stored under the "rechargeType" key before
                    // RechargeActivity starts.
                    Preferences.put("rechargeType", RechargeType.TYPE_NOR.tag)
                    RechargeActivity.start()
                }
            }
            userInfoLayout.diamondLayout.setOnTapListener {
                loginBefore {
                    DiamondActivity.start()
                }
            }
            userInfoLayout.beanLayout.setOnTapListener {
                loginBefore {
                    CoinBeanActivity.start()
                }
            }
            userInfoLayout.historyLayout.setOnTapListener {
                loginBefore {
                    HistoryDetailActivity.start()
                }
            }

            // The three balance labels switch wording when ChannelHelper.isDouyin() is true; the
            // balances themselves are filled in updateLayout.
            userInfoLayout.tvCoinLabel.text =
                if (ChannelHelper.isDouyin()) "玩币余额" else "我的玩币"
            userInfoLayout.tvDiamondLabel.text =
                if (ChannelHelper.isDouyin()) "钻石余额" else "我的钻石"
            userInfoLayout.tvCoinBeanLabel.text =
                if (ChannelHelper.isDouyin()) "玩豆余额" else "我的玩豆"
        }
    }

    /**
     * Shows the register gift prompt at most once per calendar day, and only while logged out.
     * Both times are formatted as yyyyMMdd strings, so a timestamp saved earlier the same day
     * gives an equal string and the prompt is skipped.
     */
    private fun checkRegisterDialog() {
        val currentTime = System.currentTimeMillis()
        if (!AppStorage.hasLogin(requireContext()) &&
            TimeUtils.millis2String(
                currentTime,
                "yyyyMMdd"
            ) != TimeUtils.millis2String(
                AppStorage.getMineRegisterGiftDialog(requireContext()),
                "yyyyMMdd"
            )
        ) {
            // The time is saved before the popup shows, so leaving and resuming the tab on the
            // same day does not show it again, whether or not the user acted on it.
            AppStorage.saveMineRegisterGiftDialog(requireContext(), currentTime)
            NewUserRegisterTipAlert(requireContext()) {
                withBinding {
                    // Login starts 150 ms after the popup's callback, posted on refreshLayout's
                    // queue rather than run at once.
                    refreshLayout.postDelayed({ SocialLoginHelper.instance.startLogin() }, 150)
                }
            }.showPopupWindow()
        }
    }

    /**
     * Holds one grid cell. The title is also the dispatch key in the click handlers, so changing a
     * title string here means changing its matching when branch too.
     */
    data class Item(
        val title: String,
        val src: Int,
        val desc: String = ""
    )

    /**
     * Rebuilt from scratch each time it is called, from initView and from every updateLayout. Each
     * call creates a new adapter and listener, and the channel checks decide which of the five
     * possible cells appear.
     */
    private fun initTableGrid() {
        withBinding {
            rvMenu.apply {
                val tableList = mutableListOf<Item>()
                tableList.add(Item("任务中心", R.mipmap.icon_mine_task))
                tableList.add(Item("兑换商城", R.mipmap.icon_mine_diamond_mall))
                if (!ChannelHelper.isSpecificChannel()) {
                    tableList.add(Item("会员观点", R.mipmap.icon_mine_vip_plan))
                }
                if (!ChannelHelper.isXiaoMi()) {
                    tableList.add(Item("专享服务卡", R.mipmap.icon_mine_exclusive))
                }
                tableList.add(Item("计算器", R.mipmap.icon_mine_monitor))
                // The adapter gets a separate copy of the list, so it does not share the builder
                // list with this method.
                val copyList = tableList.toMutableList()
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 5)
                val adapter = MineMenuAdapter(this@MineFragment)
                // The title is read from adapter.data at the clicked position, not from tableList,
                // so the branch follows whatever list the adapter holds.
                adapter.setOnItemClickListener { _, _, position ->
                    val data = adapter.data[position]
                    when (data.title) {
                        "任务中心" -> {
                            loginBefore {
                                // The daily task timestamp is saved only after the login gate
                                // passes and just before the task screen opens; the same pattern
                                // is used for the shop below.
                                AppStorage.saveDailyTask(requireContext(), System.currentTimeMillis())
                                TaskHubActivity.start()
                            }
                        }

                        "兑换商城" -> {
                            loginBefore {
                                AppStorage.saveDailyShop(requireContext(), System.currentTimeMillis())
                                DiamondShopActivity.start()
                            }
                        }

                        "计算器" -> {
                            // This is the only grid entry that opens without the login gate.
                            LotteryBetActivity.start()
                        }

                        "会员观点" -> {
                            loginBefore { VipPlanActivity.start() }
                        }

                        "专享服务卡" -> {
                            loginBefore { SubscribedActivity.startSubscribed() }
                        }
                    }
                }
                adapter.setNewInstance(copyList)
                this.adapter = adapter
            }
        }
    }

    /**
     * Builds the four-column action grid. Like initTableGrid, it is rebuilt on every updateLayout,
     * so the expert entry tracks the latest user data.
     */
    private fun initBottomAction() {
        withBinding {
            rvAction.apply {
                val actionList = mutableListOf<Item>()
                actionList.add(Item("帮助反馈", R.mipmap.icon_mine_help))
                actionList.add(Item("创作中心", R.mipmap.icon_mine_creator))
                // A null userData counts as not expert, so before user data arrives this entry is
                // shown; it drops out on the next rebuild once isExpert() returns true.
                if (userCtrl.userData.value?.isExpert() != true) {
                    actionList.add(Item("成为达人", R.mipmap.icon_mine_expert))
                }
                actionList.add(Item("足迹", R.mipmap.icon_mine_collect))
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 4)
                val adapter = MineActionAdapter()
                adapter.setOnItemClickListener { _, _, position ->
                    val data = adapter.data[position]
                    when (data.title) {
                        "帮助反馈" -> {
                            loginBefore { HelpActivity.start() }
                        }

                        "创作中心" -> {
                            loginBefore { CreatorActivity.start() }
                        }

                        "成为达人" -> {
                            loginBefore { WebActivity.start(WebConstants.APPLY_EXPERT_URL) }
                        }

                        "足迹" -> {
                            loginBefore { CollectActivity.start() }
                        }
                    }
                }
                adapter.setNewInstance(actionList)
                this.adapter = adapter
            }
        }
    }

    /**
     * Opens the first activity only; with an empty list the tap does nothing. For type 3 the link
     * is ACTIVITY_URL followed by "?activityType=3", and the page opens with the activity name as
     * title and a share icon.
     */
    private fun onClickEnterH5Activity() {
        if (h5ActivityInfos.size > 0) {
            val h5ActivityInfo = h5ActivityInfos[0]
            val url = WebConstants.ACTIVITY_URL + "?activityType=" + h5ActivityInfo.type
            WebActivity.start(url, h5ActivityInfo.activityName, RightIcon.SHARE)
        }
    }

    /**
     * A null list or an error both end in an empty banner list, so the banner is always
     * reinitialised after each request, and a failed reload replaces any banners shown before.
     */
    private fun requestBanner() {
        userCtrl.getBannerList(BANNER_LIST.MINE.tag) {
            onNext { list ->
                val convertList = list?.sortedWith(BannerSortComparator()) ?: emptyList()
                initBannerData(convertList)
            }
            onError { initBannerData(emptyList()) }
        }
    }

    private fun initBannerData(list: List<BannerInfo>) {
        withBinding {
            banner.apply {
                // The second argument is true only when there is at least one banner.
                initBanner(list, list.isNotEmpty())
            }
        }
    }

    /**
     * Treats the user as logged in only when the stored token is non-blank and the stored user
     * data has an id. Either one missing wipes stored data and redraws locally without a network
     * call.
     */
    private fun requestUserInfo() {
        val hasLogin =
            !AppStorage.getToken(requireContext()).isNullOrBlank() &&
                    AppStorage.getData(requireContext())?.id != null
        if (hasLogin) {
            // This branch does not call updateLayout itself; the header changes only through the
            // userData observer in initObserve. The refresh spinner is stopped on both success and
            // error.
            userCtrl.refreshUserInfo {
                onNext {
                    withBinding { refreshLayout.setRefreshing(false) }
                }
                onError { withBinding { refreshLayout.setRefreshing(false) } }
            }
        } else {
            AppStorage.clearData(requireContext())
            withBinding { refreshLayout.setRefreshing(false) }
            // Called directly here because no network reply follows on this path to drive the
            // observer.
            updateLayout()
        }
    }

    private fun requestH5Activity() {
        // There is no error handler, so a failed request leaves the previous list and the icon as
        // they were. A null result also keeps the previous list, yet the icon is redrawn from it.
        taskVm.getH5ActivityList {
            onNext {
                withBinding {
                    if (it != null) {
                        h5ActivityInfos = it
                    }
                    updateFirstActivity()
                }
            }
        }
    }

    private fun clearDirtyCache() {}

    /**
     * Shows the lottery icon with the first activity's image, or hides it with GONE when the list
     * is empty.
     */
    private fun updateFirstActivity() {
        if (h5ActivityInfos.size > 0) {
            val h5ActivityInfo = h5ActivityInfos[0]
            withBinding {
                userInfoLayout.ivLottery.apply {
                    visibility = VISIBLE
                    loadImage(h5ActivityInfo.activityIcon)
                }
            }
        } else {
            withBinding { userInfoLayout.ivLottery.visibility = GONE }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLayout(force: Boolean = false) {
        val user = userCtrl.userData.value
        withBinding {
            userInfoLayout.loginLayout.visibility = if (userCtrl.isLogin()) {
                VISIBLE
            } else {
                GONE
            }
            userInfoLayout.unLoginLayout.visibility = if (userCtrl.isLogin()) {
                GONE
            } else {
                VISIBLE
            }
            // Uses INVISIBLE rather than GONE when logged out, so the action row keeps its space
            // and the header height does not change.
            userInfoLayout.actionLayout.visibility = if (userCtrl.isLogin()) {
                VISIBLE
            } else {
                INVISIBLE
            }
            // Always passes true, so the count texts always take the light colour.
            updateLayoutStyle(true)
            userInfoLayout.ivAvatar.loadSpec(AvatarSpec(this@MineFragment.requireContext()).apply {
                avatar = user?.avatar
                borderResource = user?.avatarFrame
                verifiedResource = VipHelper.getVerifiedRes(user?.authorInfo?.roleType)
            })
            // The listener is replaced on every redraw and captures this call's user, so the
            // profile opened is the one shown.
            userInfoLayout.ivAvatar.setOnTapListener {
                loginBefore {
                    user?.id?.let {
                        ProfileActivity.start(it)
                    }
                }
            }
            // In debug builds the id is appended, so a display name "abc" with id 42 shows as
            // "abc(42)".
            userInfoLayout.tvUserName.text =
                "${user?.displayName()}${if (App.instance.isDebug) "(${user?.id})" else ""}"
            userInfoLayout.tvUserName.requestLayout()
            userInfoLayout.tvIntro.text = user?.introStr()
            userInfoLayout.tvFollow.text =
                createNumStr("关注", formatCount(user?.followingCount))
            userInfoLayout.tvFans.text =
                createNumStr("粉丝", formatCount(user?.followersCount))
            // The coupon count is shown as a raw integer, while the follow and fan counts go
            // through formatCount.
            userInfoLayout.tvCoupon.text =
                createNumStr("卡券", (user?.couponNum ?: 0).toString())
            // The balances default to 0.0 when missing and are turned into text by formatToString.
            userInfoLayout.tvPlayCoin.text = (user?.coinNum ?: 0.0).formatToString()
            userInfoLayout.tvDiamond.text = (user?.diamondNum ?: 0.0).formatToString()
            userInfoLayout.tvCoinBean.text = (user?.coinBeanNum ?: 0.0).formatToString()

            VipHelper.updateVipTag(
                user?.userVipDTO?.vipLevel,
                user?.userVipDTO?.pointLevel,
                userInfoLayout.ivVipTag
            )
            userInfoLayout.vipView.updateLayout(user?.userVipDTO) {
                VIPActivity.start()
            }
            initTableGrid()
            val authorInfo = userCtrl.userData.value?.authorInfo
            // First shown only for experts, then hidden again below if no creator entry is
            // switched on. A switch value of 1 shows its entry, and the article entry needs either
            // schemeSwitch or newsSwitch at 1.
            creatorLayout.root.visibility =
                if (userCtrl.userData.value?.isExpert() == true) VISIBLE else GONE
            // With liveSwitch 0, videoSwitch 0, schemeSwitch 0 and newsSwitch 1, only articleView
            // is visible and root stays VISIBLE. When all four are 0, root ends up GONE.
            if (creatorLayout.root.visibility == VISIBLE && authorInfo != null) {
                creatorLayout.apply {
                    liveView.visibility = if (authorInfo.liveSwitch == 1) VISIBLE else GONE
                    videoView.visibility = if (authorInfo.videoSwitch == 1) VISIBLE else GONE
                    articleView.visibility =
                        if (authorInfo.schemeSwitch == 1 || authorInfo.newsSwitch == 1) {
                            VISIBLE
                        } else {
                            GONE
                        }
                    root.visibility =
                        if (liveView.isVisible || videoView.isVisible || articleView.isVisible) {
                            VISIBLE
                        } else {
                            GONE
                        }
                }
            }
            initBottomAction()
        }
    }

    /**
     * Builds "label, 4 dp gap, number" as one span. The label uses grayColor7 at size 12, and the
     * number uses grayColor9 at size 14 in bold d_din_bold.
     */
    private fun createNumStr(text: String, num: String): SpannableStringBuilder {
        return SpanUtils()
            .append(text)
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
            .setFontSize(12, true)
            .appendSpace(4.dp)
            .append(num)
            .setFontSize(14, true)
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor9))
            .setBold()
            .setFontFamily("d_din_bold")
            .create()
    }

    private fun textColor(light: Boolean): Int {
        return resToColor(if (light) R.color.white else R.color.grayColor8)
    }

    private fun iconColor(light: Boolean): Int {
        return resToColor(if (light) R.color.white else R.color.black)
    }

    /**
     * Records the chosen style in lightStyle and recolours the follow, fan and coupon texts.
     */
    private fun updateLayoutStyle(light: Boolean) {
        lightStyle = light
        withBinding {
            userInfoLayout.apply {
                tvFollow.setTextColor(textColor(light))
                tvFans.setTextColor(textColor(light))
                tvCoupon.setTextColor(textColor(light))
            }
        }
    }

    /**
     * Observed with the fragment as owner. Every userData emission redraws the header and both
     * grids, and each newUserGift emission reloads the banner.
     */
    override fun initObserve() {
        userCtrl.userData.observe(this) {
            updateLayout(true)
        }
        userCtrl.newUserGift.observe(this) {
            requestBanner()
        }
    }

    /**
     * Runs on every return to this tab: it re-reads login state, may show the daily register
     * prompt, and checks the update badge.
     */
    override fun onResume() {
        super.onResume()
        requestUserInfo()
        checkRegisterDialog()
        checkVersion()
    }

    /**
     * Once UPDATE_FLAG is set, the badge is shown straight away and no update check is made.
     * Otherwise the check result sets or clears the flag, and errors are ignored, leaving the
     * badge as it was.
     */
    private fun checkVersion() {
        if (redDotCtrl.hasRedDot(RedDotType.UPDATE_FLAG)) {
            withBinding { userInfoLayout.setupBadge.visibility = VISIBLE }
            return
        }
        updateManager.checkAndUpdate(onNoUpdate = {
            if (it) {
                redDotCtrl.setRedDot(RedDotType.UPDATE_FLAG)
                withBinding { userInfoLayout.setupBadge.visibility = VISIBLE }
            } else {
                redDotCtrl.removeRedDot(RedDotType.UPDATE_FLAG)
            }
        }, onNeedUpdate = {
            redDotCtrl.setRedDot(RedDotType.UPDATE_FLAG)
            withBinding { userInfoLayout.setupBadge.visibility = VISIBLE }
        }, onError = {})
    }

    /**
     * Implements Refreshable by scrolling to the top and starting refreshLayout, which fires the
     * same three requests as its refresh listener.
     */
    override fun refreshData() {
        withBinding {
            scrollView.scrollToTopAndRefresh(refreshLayout)
        }
    }

    override fun initImmersion(): Boolean = false
}

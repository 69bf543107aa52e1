/*
 * Hosts the app's five main tab pages in a ViewPager2 that users cannot swipe, with the custom tab
 * layout as the only way to change pages. It also turns app-wide LiveEventBus events into tab
 * switches, badges, poster popups and login-dependent alert queues. onCreate starts the view
 * model, timer, tracking and blur adapter, plus a coroutine that re-shows posters each time the
 * screen resumes. initView wires the pager and tab clicks and starts the main alert queue. Route
 * extras arrive through start or onNewIntent and are handed to AppRoute, while posters are kept
 * per tab tag in MainCtrl and shown only for the current tab.
 */
package com.callevex.ball

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setupNavBarMargin
import com.callevex.ball.common.simple.SimpleFragmentStateAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.BlurNavIconColorAdapter
import com.callevex.ball.common.util.BuglyHelper
import com.callevex.ball.common.util.GlobalTimerHelper
import com.callevex.ball.common.util.SignCheck
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.common.util.TrackHelper
import com.callevex.ball.common.util.TrackProvider
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.ctrl.MainCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityMainBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.NotificationResp
import com.callevex.ball.model.TrackInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ChatTabFragment
import com.callevex.ball.ui.competition.CompetitionFragment
import com.callevex.ball.ui.feed.FeedFragment
import com.callevex.ball.ui.home.HomeFragment
import com.callevex.ball.ui.login.LoginActivity
import com.callevex.ball.ui.mine.ConfigActivity
import com.callevex.ball.ui.mine.MineFragment
import com.callevex.ball.widget.alert.AccountBannedAlert
import com.callevex.ball.widget.alert.MatchEventInfo
import com.callevex.ball.widget.alert.PosterAlert
import com.callevex.ball.widget.alert.queue.LoginAlertQueueManager
import com.callevex.ball.widget.alert.queue.MainAlertQueueManager
import com.callevex.ball.widget.alert.queue.MatchEventTipHelper
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun edgeToEdgeMode(): Boolean? {
        return true
    }

    companion object {

        /**
         * Packs the route into the "routeUri" and "routeType" extras that handleSchemeData reads
         * back, and passes ACTION_VIEW to ActivityHelper; routeType defaults to "1".
         */
        fun start(routeUri: String, routeType: String = "1") {
            val params = mapOf("routeUri" to routeUri, "routeType" to routeType)
            ActivityHelper.startActivity(
                MainActivity::class.java,
                params,
                Intent.ACTION_VIEW
            )
        }

    }

    /**
     * Keeps the poster popup now on screen so that a newer poster can dismiss it before showing
     * itself.
     */
    private var posterAlert: PosterAlert? = null

    /**
     * List order fixes the tab indices used elsewhere: index 3 is the chat tab and 4 the mine tab,
     * matching the badge indices below. Each fragment is created once, together with the activity.
     */
    private val fragmentList: List<Fragment> = listOf(
        HomeFragment.newInstance(),
        CompetitionFragment.newInstance(),
        FeedFragment.newInstance(),
        ChatTabFragment.newInstance(),
        MineFragment.newInstance(),
    )

    private val mainVM: MainCtrl by viewModels()

    /**
     * Built from App's ViewModelStore rather than this activity's, so the same UserCtrl instance
     * is shared app-wide and outlives this activity.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    private val mainAlertQueueManager by lazy { MainAlertQueueManager(this) }

    private val loginAlertQueueManager by lazy { LoginAlertQueueManager() }

    private val timerHelper by lazy { GlobalTimerHelper(this) }

    private val blurNavAdapter by lazy { BlurNavIconColorAdapter(mBinding.vBlank) }

    override fun doubleClickToExit(): Boolean {
        return true
    }

    override fun initImmersion(): Boolean {
        return false
    }

    /**
     * The first back press jumps to the home tab without animation and broadcasts mainBackPressed
     * before the base class decides about exiting.
     */
    override fun firstClickToExit(): Boolean {
        mBinding.vpMain.setCurrentItem(0, false)
        LiveEventBus.get("mainBackPressed", String::class.java).post("")
        return super.firstClickToExit()
    }

    override fun initObserve() {
        LiveEventBus.get("mainTabCheck", Int::class.javaObjectType).observe(this) { position ->
            mBinding.vpMain.setCurrentItem(position, false)
        }
        // Payload is Pair(tabIndex, count) holding numbers. Index 3 sets the chat unread label to
        // count, index 4 recomputes the mine dot and ignores count, and any other index is
        // ignored.
        LiveEventBus.get("mainTabBadge", Pair::class.java).observe(this) { (first, second) ->
            val tabIndex = (first as Number).toInt()
            val count = (second as Number).toInt()
            when (tabIndex) {
                3 -> handleChatTabBadge(count)
                4 -> handleMineTabBadge()
            }
        }
        LiveEventBus.get("mainMatchEventTip", MatchEventInfo::class.java).observe(this) { infoBean ->
            MatchEventTipHelper.show(infoBean)
        }
        // A banner is stored only when its tag matches one of the tab labels. handleMainPoster
        // then shows it at once only if that tab is current and the activity is resumed; otherwise
        // it waits in MainCtrl.
        LiveEventBus.get("mainBannerTip", Pair::class.java).observe(this) { (first, second) ->
            val tag = first as String
            val bean = second as BannerInfo
            if (mBinding.tabLayout.checkLabelTag(tag)) {
                mainVM.insertPoster(tag, bean)
                handleMainPoster()
            }
        }
        // Shows the ban alert, then resets to the home tab and broadcasts the same back-press
        // event as firstClickToExit.
        LiveEventBus.get("accountBanned", String::class.java).observe(this) {
            AccountBannedAlert(this).showPopupWindow()
            mBinding.vpMain.setCurrentItem(0, false)
            LiveEventBus.get("mainBackPressed", String::class.java).post("")
        }
        // On every login change the match tips are cleared. When logged in, the login alert queue
        // runs on the activity returned by ActivityHelper.lastActivity if that is an
        // AppCompatActivity, the main queue's login tip is released and the view model is
        // re-initialised. When logged out, both queues are cancelled.
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            handleMineTabBadge()
            MatchEventTipHelper.clearAll()
            if (AppStorage.hasLogin(this@MainActivity)) {
                val lastVisible =
                    ActivityHelper.lastActivity(LoginActivity::class.java) as? AppCompatActivity
                if (lastVisible != null) {
                    loginAlertQueueManager.start(lastVisible)
                }
                mainAlertQueueManager.releaseLoginTip()
                mainVM.init()
            } else {
                mainAlertQueueManager.cancel()
                loginAlertQueueManager.cancel()
            }
        }
        LiveEventBus.get("refreshUserInfo", String::class.java).observe(this) {
            userVM.refreshUserInfo()
        }
        // Reads the LiveData's current value rather than the lambda argument. The chat tab's dot
        // shows only when showTag() is true, so null data hides it.
        userVM.notificationData.observe(this) { data: NotificationResp? ->
            val isShow = userVM.notificationData.value?.showTag() == true
            mBinding.tabLayout.updatePointBadge(3, isShow)
        }
        // Null colours are skipped, and a colour is applied only while checkLife() passes.
        lifecycleScope.launch {
            Temporary.mainNavColor().collect { color ->
                if (color != null && checkLife()) {
                    mBinding.tabLayout.updateTabIconColor(color)
                }
            }
        }
    }

    /**
     * Does nothing for a missing intent or a blank routeUri; routeType may still be null when
     * passed on.
     */
    private fun handleSchemeData(intent: Intent?) {
        intent ?: return
        val routeUri = intent.getStringExtra("routeUri")
        val routeType = intent.getStringExtra("routeType")
        if (routeUri.isNullOrBlank()) {
            return
        }
        AppRoute.jump(routeUri, routeType)
    }

    /**
     * The same unread count goes to the tab label, the launcher badge through Umeng, and storage
     * in EMPreferences.
     */
    private fun handleChatTabBadge(count: Int) {
        mBinding.tabLayout.updateBadge(3) {
            updateLabel(count)
        }
        UmengHelper.setBadgeNum(count.toLong())
        EMPreferences.putUnreadCount(count)
    }

    /**
     * The dot shows when either stored daily timestamp is not today. For example, a task done
     * today but a shop visited yesterday still shows the dot.
     */
    private fun handleMineTabBadge() {
        val showBadge = !TimeUtils.isToday(AppStorage.getDailyTask(this)) ||
            !TimeUtils.isToday(AppStorage.getDailyShop(this))
        mBinding.tabLayout.updatePointBadge(4, showBadge)
    }

    /**
     * Called from the pager callback, the banner event and the RESUMED collector. The resumed
     * check stops posters from opening while paused, and the collector retries them when the
     * screen returns.
     */
    fun handleMainPoster() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val tag = mBinding.tabLayout.curLabelTag()
            val posterList = mainVM.queryPosterList(tag)
            if (!posterList.isNullOrEmpty()) {
                posterAlert?.dismiss()
                val alert = PosterAlert(this, posterList)
                alert.showPopupWindow()
                posterAlert = alert
            }
        }
    }

    /**
     * Tabs whose tag is blank are highlighted but not tracked. Otherwise a "switch_tab" event with
     * the tab name and tag is built under this page's pageFlag, and it is appended only if
     * TrackInfo.create returns non-null.
     */
    private fun handleTabSelected(position: Int) {
        mBinding.tabLayout.setSelected(position)
        val tabName = mBinding.tabLayout.labelList().getOrNull(position).orEmpty()
        val tabTag = mBinding.tabLayout.labelTagList().getOrNull(position).orEmpty()
        if (tabTag.isBlank()) {
            return
        }
        val provider = object : TrackProvider {
            override fun uuid() = pageFlag
            override fun eventType() = "switch_tab"
            override fun targetId() = ""
            override fun trackEndEvent() = false
            override fun extraParams() = mapOf(
                "tabName" to tabName,
                "tabTag" to tabTag
            )
        }
        val trackInfo = TrackInfo.create(provider, "join")
        if (trackInfo != null) {
            TrackHelper.appendTrack(trackInfo)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UmengHelper.pushStart(this)

        // Close the app when the signature check fails
        if (!SignCheck.nativeIsSignValid(this)) {
            finishAffinity()
        }
        mainVM.init()
        timerHelper.init()
        TrackHelper.uploadTrack()
        BuglyHelper.initUserStrategy(this)
        Temporary.initScreenSize()
        blurNavAdapter.start()
        // repeatOnLifecycle reruns the block on every entry into RESUMED, so posters stored while
        // the activity was paused appear on return.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                handleMainPoster()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer and blur adapter started in onCreate are released here, after the base
        // teardown.
        timerHelper.clear()
        blurNavAdapter.stop()
    }

    override fun ActivityMainBinding.initView() {
        // The launch route is handled 300 ms later on the UI thread, after the pager and tabs
        // below are set up.
        ViewUtils.runOnUiThreadDelayed({ handleSchemeData(intent) }, 300)
        vpMain.apply {
            // With swiping off, offscreenPageLimit equals the list size (5), so every tab page
            // stays alive once created.
            isUserInputEnabled = false
            offscreenPageLimit = fragmentList.size
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = SimpleFragmentStateAdapter(
                supportFragmentManager,
                lifecycle,
                fragmentList,
                tabLayout.labelList()
            )
            // On each page change the tab highlight, tracking event and poster are brought in line
            // with the new tab.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    handleTabSelected(position)
                    handleMainPoster()
                }
            })
        }
        blurView.setupNavBarMargin(dp(20))
        tabLayout.setupBlur(this@MainActivity, blurTarget, blurView)
        tabLayout.setTabClickListener { index ->
            vpMain.setCurrentItem(index, false)
        }
        // The debug panel opening ConfigActivity is visible only when App reports a debug build.
        dragControlLayout.visibility = if (!App.instance.isDebug) View.GONE else View.VISIBLE
        ivDebug.setOnTapListener {
            ConfigActivity.start()
        }
        // The main alert queue starts once the views exist, and the mine dot gets its first value
        // here.
        mainAlertQueueManager.start(this@MainActivity)
        handleMineTabBadge()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to Umeng after the base handling.
        UmengHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Routes from a new intent are handled right away, without the launch delay used in
        // initView.
        handleSchemeData(intent)
    }

    override fun inflater(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

}

/*
 * Runs a match live room. It reads the room, sport, live-user and match ids from the launch
 * intent, renders the match header from the shared CompetitionCtrl's competitionData, and keeps
 * that header current with a per-sport timer plus server refetches. It also signs into a
 * ZegoExpressEngine room, registering the event handler first, and reacts to match-update signals
 * and to being kicked out. A tab pager holds live, chat and optional lineup and viewpoint pages,
 * and the bottom comment bar belongs to the chat page, sliding and resizing with it. Leaving sends
 * a leave-room request before finishing, and onDestroy tears down the engine and stops the timer.
 */
package com.callevex.ball.ui.competition

import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.imageview.ShapeableImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonParser
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.LogUtil
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.constant.SignalType
import com.callevex.ball.ctrl.CompetitionCtrl
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLiveBinding
import com.callevex.ball.model.LiveUserInfo
import com.callevex.ball.model.LotteryMatchInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.competition.match.MatchLineupFragment
import com.callevex.ball.ui.competition.match.MatchPlanFragment
import com.callevex.ball.ui.live.LiveCompetitionFragment
import com.callevex.ball.ui.live.LiveCooperFragment
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.widget.LiveInputView
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.MenuPanelAlert
import com.callevex.ball.widget.ceilLayout.HeaderScrollView
import com.callevex.ball.widget.ceilLayout.StickyLinearLayout
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import org.json.JSONObject
import android.util.Base64
import java.util.UUID

/**
 * 功能描述：赛事直播
 */
class CompetitionLiveActivity : BaseActivity<ActivityLiveBinding>() {
    companion object {
        //TAG
        const val TAG = "LiveActivity"

        /**
         * 进入直播
         */
        fun enterLive(extra: Map<String, Any?>) {
            // The extras map should carry roomNo, type, liveUserId and matchId, the keys initView
            // reads. Missing keys fall back to empty, soccer or 0.
            ActivityHelper.startActivity(CompetitionLiveActivity::class.java, extra)
        }

    }

    //是否主播
    private var isHost = false

    //直播用户id
    private var liveUserId = 0L

    //比赛id
    private var matchId = 0L

    //计时次数
    private var timerCount = 0L

    /**
     * Taken from the application's ViewModelStore, so the same UserCtrl instance is shared with
     * any other screen that looks it up this way. liveCtrl below, by contrast, is scoped to this
     * activity.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[UserCtrl::class.java]
    }
    private val liveCtrl by viewModels<LiveCtrl>()

    //输入框评论
    private var curComment = ""

    //全屏时聊天框高度
    private var chatHeight = Resources.getSystem().displayMetrics.heightPixels

    //房间号
    private var roomNo = ""

    //球类型
    private var ballType = ""

    /**
     * Also application-scoped, so competitionData can already hold a value when this screen opens.
     * initView reads it once directly and then observes it.
     */
    private val competitionCtrl: CompetitionCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[CompetitionCtrl::class.java]
    }

    /**
     * Finishing waits for the leave-room request, and requestExit runs the finish on both success
     * and error.
     */
    private fun beforeClose() {
        requestExit {
            finish()
        }
    }

    private val menuPanelAlert: MenuPanelAlert by lazy {
        MenuPanelAlert(this, ::menuAction)
    }

    private val timerHelper: TimerUtils by lazy {
        TimerUtils()
    }

    /**
     * Mirrors the full input view into the bottom bar's text field. The send button shows only for
     * non-empty text, and curComment keeps the latest text for the bar's own send button.
     */
    private fun createInputListener(): LiveInputView.Companion.LiveInputListener {
        return object : LiveInputView.Companion.LiveInputListener {
            override fun inputChange(content: String) {
                curComment = content
                mBinding.btmComment.editText.setText(content)
                mBinding.btmComment.sendBtn.visibility =
                    if (content.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun sendComment(content: String) {
                sendMsg(content)
            }

            override fun showOrHide(show: Boolean) {
            }
        }
    }

    private fun initComment() {
        mBinding.btmComment.btmUp.setOnClickListener {
        }
        mBinding.btmComment.sendBtn.setOnClickListener {
            sendMsg(curComment)
        }
        mBinding.btmComment.btmGift.setOnClickListener {
        }
        // Tapping the bar's field opens the full input view unless the match is finished for the
        // current sport, in which case a toast shows instead. With no match data yet, the check is
        // not true, so the input opens.
        mBinding.btmComment.editText.setOnClickListener {
            //判断是否已经结束
            val value = competitionCtrl.competitionData.value
            if (value?.isFinished(ballType) == true) {
                "互动功能已关闭".toast()
            } else {
                mBinding.inputView.show()
            }
        }
    }

    private fun initMatchData(detailInfo: LotteryMatchInfo?, refreshTime: Boolean = false) {
        // Timer ticks and observer callbacks can arrive while the activity is closing, so
        // rendering stops here. A null detail is also ignored.
        if (isFinishing || isDestroyed) return
        detailInfo ?: return
        // Writes matchId and categoryType (1 soccer, 2 basketball) into the object passed in. The
        // report menu maps categoryType to a feedback target, and the timer passes it to
        // queryMatchDetail.
        detailInfo.matchId = matchId
        detailInfo.categoryType = if (isSoccer()) 1 else 2
        mBinding.tvCompetition.iconTeamLeft.loadTeamLogo(detailInfo.homeTeamLogo, false)
        mBinding.tvCompetition.iconTeamRight.loadTeamLogo(detailInfo.awayTeamLogo, true)
        mBinding.tvCompetition.textTeamLeft.text = SpanUtils()
            .append(detailInfo.homeTeamName ?: "")
            .append("[主]")
            .setFontSize(12, true)
            .setForegroundColor(R.color.grayColor6.resToColor())
            .create()
        mBinding.tvCompetition.textTeamRight.text = SpanUtils()
            .append(detailInfo.awayTeamName ?: "")
            .append("[客]")
            .setFontSize(12, true)
            .setForegroundColor(R.color.grayColor6.resToColor())
            .create()
        mBinding.tvCompetition.textTime.text =
            detailInfo.matchTime.formatTime("比赛时间：yyyy-MM-dd HH:mm")
        mBinding.tvCompetition.textTitle.text =
            detailInfo.competition?.competitionStr()
        mBinding.tvCompetition.textState.text =
            if (isSoccer()) detailInfo.soccerStateWithTime else detailInfo.basketStateWithTime
        // Before kickoff the centre shows VS. After kickoff, soccer shows the score joined by " -
        // " plus its extra score line, while basketball shows the total score, the last period and
        // the margin.
        if (isSoccer()) {
            mBinding.tvCompetition.textVS.text =
                if (detailInfo.isBeforeStart) "VS" else detailInfo.scoreStr(" - ")
            mBinding.tvCompetition.textClass.text = detailInfo.soccerExtScoreStr
            mBinding.tvCompetition.textMargin.text = ""
        } else {
            mBinding.tvCompetition.textVS.text =
                if (detailInfo.isBeforeStart) "VS" else detailInfo.basketTotalScore
            mBinding.tvCompetition.textClass.text = detailInfo.basketLastClass
            mBinding.tvCompetition.textMargin.text = detailInfo.basketMarginScore
        }
        //计时器
        if (!refreshTime) {
            startTimer(detailInfo)
        }
    }

    private val fragmentCooper by lazy {
        LiveCooperFragment.newInstance()
    }

    /**
     * Built with the same conditions as tabList so titles and pages line up: a soccer match
     * outside the specific channel gets four pages, and a basketball match inside it gets two.
     * Being lazy matters, because isSoccer reads ballType, which initView sets before initTabPage
     * first touches this list.
     */
    private val fragmentList by lazy {
        mutableListOf<Fragment>(
            LiveCompetitionFragment.newInstance(),
            fragmentCooper,
        ).apply {
            if (isSoccer()) {
                add(
                    MatchLineupFragment.newInstance()
                )
            }
            if (!ChannelHelper.isSpecificChannel()) {
                add(
                    MatchPlanFragment.newInstance()
                )
            }
        }
    }

    /**
     * Must mirror fragmentList's conditions and order. An extra or missing title would shift every
     * later tab onto the wrong page.
     */
    private val tabList by lazy {
        mutableListOf<TabInfo>(
            TabInfo("直播"),
            TabInfo("互动"),
        ).apply {
            if (isSoccer()) {
                add(TabInfo("阵容"))
            }
            if (!ChannelHelper.isSpecificChannel()) {
                add(TabInfo("观点"))
            }
        }
    }

    /**
     * 初始化tab页
     */
    private fun initTabPage() {
        mBinding.tvTab.setData(tabList, mBinding.tvContent)
        val wrapPager = mBinding.tvContent
        // A limit equal to the page count keeps every page alive, so the chat page's state
        // survives tab switches.
        wrapPager.offscreenPageLimit = fragmentList.size
        wrapPager.adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragmentList)
        val value = competitionCtrl.competitionData.value
        //选择那个页码
        var curPosition = value?.articleNum ?: 0
        if (curPosition > 0 && !ChannelHelper.isSpecificChannel()) {
            // Picks the last tab, the viewpoint page. With four soccer tabs this is index 3. With
            // three tabs it is index 2.
            wrapPager.currentItem = tabList.lastIndex
        }
        wrapPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Slides the comment bar while the chat page (index 1) is current; position is the
                // left page of the pair being dragged. At 0 the bar is shifted right by screen
                // width minus the offset: with a 1080 px screen and a 780 px offset it sits 300 px
                // right, and it reaches 1080 when the live page is fully shown. At 1 it moves left
                // by the offset as page 2 comes in.
                if (wrapPager.currentItem == 1) {
                    when (position) {
                        0 -> {
                            mBinding.btmComment.btmNode.translationX =
                                ScreenUtils.getScreenWidth()
                                    .toFloat() - positionOffsetPixels.toFloat()
                        }
                        1 -> {
                            mBinding.btmComment.btmNode.translationX =
                                -positionOffsetPixels.toFloat()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Only the chat page shows the comment bar and gets the fixed chatHeight; every
                // other page wraps its content.
                mBinding.btmComment.frameView.visibility =
                    if (position == 1) View.VISIBLE else View.GONE
                if (position == 1) {
                    mBinding.tvContent.updateHeight(chatHeight)
                } else {
                    mBinding.tvContent.updateHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        })
    }

    private fun isSoccer(): Boolean {
        return ballType == "soccer"
    }

    /**
     * 更多操作
     */
    private fun menuAction(action: String) {
        if (action == "share") {
            loginBefore {
                val value = competitionCtrl.competitionData.value
            }
        } else if (action == "report") {
            loginBefore {
                val value = competitionCtrl.competitionData.value
                // Builds a "HomeVSAway" name and maps categoryType 1 and 2 to the soccer and
                // basketball feedback targets, and anything else to the generic competition
                // target. With no match data, nothing opens.
                if (value != null) {
                    val matchName = "${value.homeTeamName}VS${value.awayTeamName}"
                    val type = when (value.categoryType) {
                        1 -> FeedbackTargetType.SOCCER
                        2 -> FeedbackTargetType.BASKET
                        else -> FeedbackTargetType.COMPETITION
                    }
                    FeedbackActivity.startReport(type, matchId.toString(), matchName)
                }
            }
        }
    }

    /**
     * 进入房间
     */
    private fun requestEnterRoom() {
        // A failure to enter the room is only logged, and the screen keeps running.
        competitionCtrl.postEnterRoom(roomNo) {
            setOnError {
                LogUtil.e("CompetitionLiveActivity", "进入房间异常")
            }
        }
    }

    /**
     * 退出房间
     */
    private fun requestExit(function: () -> Unit) {
        // function runs on success and also on error, after a toast, so a failed leave never
        // blocks closing.
        competitionCtrl.postLeaveRoom(roomNo) {
            setOnNext {
                function.invoke()
            }
            setOnError {
                LogUtil.e("CompetitionLiveActivity", "退出房间异常")
                ToastUtils.showShort("退出房间异常")
                function.invoke()
            }
        }
    }

    private fun sendMsg(message: String) {
        // Clears the full input view first, then hands the text to the chat page's fragment with
        // the argument 1.
        mBinding.inputView.reset()
        fragmentCooper.sendMsg(message, 1)
    }

    private fun setupScroll() {
        // Makes the status bar transparent, then links the sticky layout to the header scroll view
        // so it can pin under the header.
        window.statusBarColor = Color.TRANSPARENT
        val hsv = findViewById<HeaderScrollView>(R.id.header_scroll_layout)
        val sticky = findViewById<StickyLinearLayout>(R.id.sticky_layout)
        hsv.setStickyLinearLayout(sticky)
    }

    /**
     * 开始计时器
     */
    private fun startTimer(detailInfo: LotteryMatchInfo?) {
        detailInfo ?: return
        // Resets the count and stops any running ticks before arming new ones, because every
        // render outside the timer calls this again.
        timerCount = 0
        timerHelper.stop()
        if (isSoccer()) {
            //足球5分钟刷新数据
            if (listOf(2, 4, 5, 7).contains(detailInfo.statusId)) {
                timerHelper.addTick("updateSoccerInfo") {
                    timerCount++
                    initMatchData(detailInfo, true)
                    //5分钟刷新一次数据
                    if (timerCount >= 5) {
                        competitionCtrl.queryMatchDetail(matchId, detailInfo.categoryType)
                    }
                }
                timerHelper.start(60 * 1000L)
            }
        } else {
            //篮球每秒刷新
            if (listOf(2, 4, 6, 8, 9).contains(detailInfo.statusId) && detailInfo.stageLessTime > 0) {
                timerHelper.addTick("updateBasketInfo") {
                    timerCount++
                    val cutTime = detailInfo.stageLessTime - 1
                    detailInfo.stageLessTime = cutTime
                    initMatchData(detailInfo, true)
                    //5分钟刷新一次数据
                    if (timerCount >= 60 * 5 || cutTime <= 0) {
                        competitionCtrl.queryMatchDetail(matchId, detailInfo.categoryType)
                    }
                }
                timerHelper.start(1000L)
            }
        }
    }

    /**
     * 更新前3个人的头像
     */
    private fun updateLTContent(it: List<LiveUserInfo>) {
        // Takes at most the first three users, and an empty list just clears the row. Each avatar
        // is inserted at index 0, so the first user ends up last in layout order.
        val list =
            if (it.size >= 3) it.subList(0, 3) else it.subList(0, it.size)
        mBinding.tvView.rankLayout.removeAllViews()
        list.forEach { item ->
            val tv = ShapeableImageView(this)
            val layoutParams = LinearLayout.LayoutParams(24.dp(), 24.dp())
            layoutParams.marginEnd = 4.dp()
            tv.layoutParams = layoutParams
            tv.loadAvatar("")
            tv.scaleType = ImageView.ScaleType.CENTER_CROP
            mBinding.tvView.rankLayout.addView(tv, 0)
        }
    }

    fun loginRoom(model: UserModel?) {
        //创建一个用户
        val user = ZegoUser(model?.id?.toString() ?: UUID.randomUUID().toString(), model?.nickname ?: "匿名用户")
        //房间配置
        val config = ZegoRoomConfig()
        // Asks the engine for user join and leave notifications, which arrive through
        // onRoomUserUpdate.
        config.isUserStatusNotify = true
        ZegoExpressEngine.getEngine().loginRoom(roomNo, user, config) { errorCode, extendedData ->

        }
    }

    //退出房间
    fun logoutRoom() {
        //取消监听
        ZegoExpressEngine.getEngine()?.let {
            it.setEventHandler(null)
            //退出房间
            it.logoutRoom()
            ZegoExpressEngine.destroyEngine(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logoutRoom()
        // Stops the timer after engine teardown so no further ticks run.
        timerHelper.stop()
    }

    fun startListenEvent() {
        // initView calls this before loginRoom, so callbacks produced by the login already reach
        // this handler.
        ZegoExpressEngine.getEngine().setEventHandler(object : IZegoEventHandler() {
            //房间内其他用户的状态更新时回调
            override fun onRoomUserUpdate(
                roomID: String?,
                updateType: ZegoUpdateType?,
                userList: ArrayList<ZegoUser>
            ) {
                super.onRoomUserUpdate(roomID, updateType, userList)
                if (updateType == ZegoUpdateType.ADD) {

                } else if (updateType == ZegoUpdateType.DELETE) {
                    userList.forEach {
                        it.userID
                    }
                }
            }

            //房间状态更新回调
            override fun onRoomStateChanged(
                roomID: String?,
                reason: ZegoRoomStateChangedReason?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
                // Only KICK_OUT acts: it runs the same leave-then-finish path as the back button.
                // Every other reason is ignored.
                when (reason) {
                    ZegoRoomStateChangedReason.LOGINING, ZegoRoomStateChangedReason.LOGINED, ZegoRoomStateChangedReason.LOGIN_FAILED,
                    ZegoRoomStateChangedReason.RECONNECTING, ZegoRoomStateChangedReason.RECONNECTED, ZegoRoomStateChangedReason.RECONNECT_FAILED -> {

                    }
                    //被踢出
                    ZegoRoomStateChangedReason.KICK_OUT -> {
                        //退出当前直播间
                        beforeClose()
                    }
                    ZegoRoomStateChangedReason.LOGOUT, ZegoRoomStateChangedReason.LOGOUT_FAILED -> {

                    }
                    else -> {

                    }
                }
            }

            //房间内流更新时回调
            override fun onRoomStreamUpdate(
                roomID: String?,
                updateType: ZegoUpdateType?,
                streamList: ArrayList<ZegoStream>,
                extendedData: JSONObject?
            ) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
            }

            //拉流状态更新回调
            override fun onPlayerStateUpdate(
                streamID: String?,
                state: ZegoPlayerState?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
            }

            //推流状态更新回调
            override fun onPublisherStateUpdate(
                streamID: String?,
                state: ZegoPublisherState?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
                if (state != ZegoPublisherState.PUBLISHING && state != ZegoPublisherState.NO_PUBLISH && state != ZegoPublisherState.PUBLISH_REQUESTING) {
                }
            }

            //接收到普通的自定义信令回调
            override fun onIMRecvCustomCommand(
                roomID: String,
                fromUser: ZegoUser,
                command: String
            ) {
                // Commands are Base64 text holding JSON with a "code" field, and a missing code
                // becomes 0. Decoding or parsing errors, including JSON that is not an object, are
                // caught and logged.
                if (command.isNotEmpty()) {
                    try {
                        val jsonElement = JsonParser.parseString(command.decodeBase64Android())
                        val jsonObject = jsonElement.asJsonObject
                        val code = jsonObject?.get("code")?.asInt ?: 0
                        val message = jsonObject.get("message")?.asString ?: ""
                        when (code) {
                            //比赛信息更新
                            SignalType.UPDATE_SOCCER.value, SignalType.UPDATE_BASKET.value -> {
                                // Either match-update signal refetches the match info for the
                                // current sport and match id, with no callback.
                                competitionCtrl.updateCompetitionInfo(ballType, matchId, null)
                                return
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.e(TAG, "信令解析异常")
                    }
                }
            }
        })
    }

    override fun inflater(inflater: LayoutInflater): ActivityLiveBinding {
        return ActivityLiveBinding.inflate(inflater)
    }

    /**
     * Keeps the screen awake while this activity is shown.
     */
    override fun keepScreenOn(): Boolean {
        return true
    }

    override fun initView(binding: ActivityLiveBinding) {
        setImmersionStatusBar(null) {
            statusBarDarkFont(false)
            navigationBarColor(R.color.black)
        }
        // Missing extras fall back to an empty room, soccer and 0 ids. Any type other than
        // "soccer" is treated as basketball wherever isSoccer is used.
        roomNo = intent?.getStringExtra("roomNo") ?: ""
        ballType = intent?.getStringExtra("type") ?: "soccer"
        liveUserId = intent?.getLongExtra("liveUserId", 0L) ?: 0L
        matchId = intent?.getLongExtra("matchId", 0L) ?: 0L
        binding.tvCompetition.competitionBase.isVisible = true
        //登录用户信息
        val userData = userCtrl.userData.value

        startListenEvent()
        loginRoom(userData)

        //状态栏透明，设置吸顶布局
        setupScroll()
        binding.backBtn.setOnTapListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.moreLayout.setOnTapListener {
            menuPanelAlert.showPopupWindow()
        }
        initTabPage()
        // Back first lets the live animation view consume the press. Only when it returns false
        // does the screen leave the room and finish.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!binding.tvCompetition.liveAnimView.onBackPressed(this@CompetitionLiveActivity)) {
                        beforeClose()
                    }
                }
            })
        initComment()
        binding.inputView.init(createInputListener())
        //改变fragment大小
        mBinding.tvContent.updateHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.btmComment.frameView.visibility = View.GONE
        // The app-bar height is 276/375 of the screen width. A 1080 px wide screen gives 1080 /
        // 375 * 276 = 794.88, which truncates to 794.
        val topLiftHeight = ScreenUtils.getAppScreenWidth().toFloat() / 375 * 276
        binding.appBar.updateHeight(topLiftHeight.toInt())
        // On the chat page, the pager height follows the collapse; verticalOffset is negative, so
        // collapsing makes the pager taller. For example, chatHeight 2340, offset -200, 75 dp at
        // density 3 (225) and a 794 px header give 2340 + 200 - 225 - 794 = 1521 px.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (mBinding.tvContent.currentItem == 1) {
                binding.tvContent.updateHeight(chatHeight - verticalOffset - 75.dp() - topLiftHeight.toInt())
            }
        })

        // Read once here, so the live-animation button reflects only the data present when the
        // screen opens; a null value skips this block.
        val value = competitionCtrl.competitionData.value
        //动画
        if (value != null) {
            binding.tvCompetition.liveAnim.isVisible = value.hasLiveAnim()
            binding.tvCompetition.liveAnim.setOnTapListener {
                binding.tvCompetition.liveAnimView.showLiveAnim()
            }
            if (value.hasLiveAnim()) {
                binding.tvCompetition.liveAnimView.initLiveAnimData(
                    this,
                    2,
                    value.coverageMurl ?: ""
                )
            }
        }
        //赛事球类型
        if (matchId == 0L) {
            // With no match id the screen only shows a toast. There is no observer and no
            // enter-room request, and the bottom buttons stay as inflated.
            ToastUtils.showShort("比赛id异常")
        } else {
            // Only "soccer" and "basket" pick a background; any other type keeps the layout's
            // image.
            if (ballType == "soccer") {
                binding.tvCompetition.bgImage.setImageResource(R.mipmap.bg_soccer)
            } else if (ballType == "basket") {
                binding.tvCompetition.bgImage.setImageResource(R.mipmap.bg_basket)
            }
            val chatFlag = competitionCtrl.competitionData.value?.chatFlag
            // chatFlag 1 keeps the normal input hint, and null or any other value shows the
            // chat-closed hint.
            if (chatFlag == 1) {
                binding.btmComment.editText.hint = StringUtils.getString(com.callevex.ball.R.string.input_tip)
            } else {
                binding.btmComment.editText.hint = "本次比赛聊天功能已关闭"
            }
            // Each new detail re-renders the header and restarts the timer. A finished match whose
            // chatFlag is 1 switches the hint to the interaction-closed text, and a null detail is
            // passed on and ignored by initMatchData.
            competitionCtrl.competitionData.observe(this) { detailInfo ->
                if (detailInfo != null) {
                    if (detailInfo.isFinished(ballType)) {
                        val value = competitionCtrl.competitionData.value
                        if (value != null) {
                            if (value.chatFlag != null && value.chatFlag == 1) {
                                binding.btmComment.editText.hint =
                                    "互动功能已关闭"
                            }
                        }
                    }
                }
                initMatchData(detailInfo)
            }

            binding.btmComment.btmUp.visibility = View.GONE
            binding.btmComment.btmGift.visibility = View.GONE
            // The enter-room request is sent only for a non-zero match id, after the observer is
            // registered.
            requestEnterRoom()
        }
    }
}

/**
 * Decodes with android.util.Base64 DEFAULT flags and reads the bytes as UTF-8. Malformed Base64
 * throws IllegalArgumentException, which the catch in the signal handler absorbs.
 */
fun String.decodeBase64Android(): String {
    val decodedBytes = Base64.decode(this, Base64.DEFAULT)
    return String(decodedBytes, Charsets.UTF_8)
}

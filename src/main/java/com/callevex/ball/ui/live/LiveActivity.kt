/*
 * Runs one live-stream room on ZegoExpressEngine. initView reads room and anchor details from the
 * intent, sets the engine event handler before logging in, and builds a tab pager whose first page
 * is the chat fragment. Comparing the logged-in user's id with the anchor id decides both the
 * layout and the role: the anchor publishes and plays back its own stream, while viewers play the
 * first stream the room announces. Base64 JSON room commands update the like label, the anchor's
 * control popup toggles microphone, publishing and flags, and finishing clears the handler and
 * stops publishing.
 */
package com.callevex.ball.ui.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonParser
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.LogUtil
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.constant.SignalType
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLiveBinding
import com.callevex.ball.model.LiveUserInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.widget.LiveInputView
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.ConfirmAlert
import com.callevex.ball.widget.alert.LiveControlAlert
import com.callevex.ball.widget.alert.LiveControlInfo
import com.callevex.ball.widget.alert.LiveRankingAlert
import com.callevex.ball.widget.alert.LiveRankingInfo
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.ceilLayout.HeaderScrollView
import com.callevex.ball.widget.ceilLayout.StickyLinearLayout

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser

import kotlin.random.Random

import org.json.JSONObject

import com.google.android.material.imageview.ShapeableImageView
import android.util.Base64
import kotlin.text.Charsets

class LiveActivity : BaseActivity<ActivityLiveBinding>() {

    companion object {

        const val TAG = "LiveActivity"

        /**
         * Both entry points open this activity with the same extras, and initView reads keys such
         * as roomNo, roomUserImToken, liveUserId, liveRecordId, likes and follower from them.
         */
        fun startLive(extra: Map<String, Any>) {
            ActivityHelper.startActivity(LiveActivity::class.java, extra)
        }

        fun enterLive(extra: Map<String, Any>) {
            ActivityHelper.startActivity(LiveActivity::class.java, extra)
        }
    }

    private var roomNo: String = ""//房间号
    private var token: String = ""//IM令牌
    private var liveUserId: Long = 0 //被关注用户ID

    private var liveUserName: String? = null //用户名字
    private var liveUserIcon: String? = null //用户Icon
    private var liveRecordId: Long = 0 //当前直播ID
    private var schemeOpened: Long = 1 //是否开启比分动向;1开启，2关闭
    private var chatSwitch: Long = 1  //是否开启互动;1开启，2关闭
    /**
     * Read from the engine when the activity object is constructed, so ZegoExpressEngine must
     * already exist by then; the value only seeds the anchor's control popup.
     */
    private var micSwitch: Boolean = !ZegoExpressEngine.getEngine().isMicrophoneMuted  //是否开启麦克风
    private var pauseSwitch: Boolean = true  //直播暂停开关 默认开启

    private var isFellow: Boolean = false  //是否关注
    private var isHost: Boolean = false  //是否是主播本人

    /**
     * Each count the counter reports through onCounted goes to sendUp; the like button feeds the
     * counter one click at a time through onClick.
     */
    val clickCounter: ThrottledClickCounter = ThrottledClickCounter(
        onCounted = { clickCount ->
            sendUp(clickCount)
        }
    )

    /**
     * Comes from the application's ViewModelStore, so this UserCtrl and its userData are shared
     * beyond this activity, unlike liveCtrl below, which is scoped to this activity.
     */
    private val userCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[UserCtrl::class.java]
    }//用户控制对象

    private val liveCtrl by viewModels<LiveCtrl>() //直播控制对象

    //直播控制
    private val liveControlConfig = LiveControlInfo(
        true, true, true, true, true
    )

    /**
     * Built lazily from liveControlConfig. Each action from the popup goes to onLiveControlAction,
     * and the trailing callback opens the exit confirmation.
     */
    private val liveControlAlert by lazy {
        LiveControlAlert(this, liveControlConfig, { onLiveControlAction(it) }) {
            exitAlert.showPopupWindow()
        }
    }

    /**
     * Confirming does not finish the activity directly: beforeClose hands finish to requestExit as
     * its callback. The back press, the back button and the control popup all open this same
     * alert.
     */
    private val exitAlert by lazy {
        ConfirmAlert(
            ctx = this,
            title = "确认退出直播间",
            onConfirm = { beforeClose() }
        )
    }

    private val paymentAlert by lazy {
        PaymentAlert(this)
    }

    /**
     * Full physical screen height in pixels, taken from system resources; it serves as the chat
     * page's height and as the base of the app-bar offset formula.
     */
    private var chatHeight = Resources.getSystem().displayMetrics.heightPixels


    private var curComment = ""//评论

    /**
     * Tab titles must stay in the same order as fragmentList, because page index 0 is treated as
     * the chat page for height, bottom-bar visibility and offset handling.
     */
    private val tabList: MutableList<TabInfo> = mutableListOf(
        TabInfo("互动"),
        TabInfo("赛况"),
        TabInfo("介绍"),
        TabInfo("观点"),
    )

    /**
     * Declared lazy, but fragmentList reads it during construction, so it is created along with
     * the activity. sendMsg sends chat messages through this same instance.
     */
    private val fragmentCooper by lazy { LiveCooperFragment.newInstance() }

    private val fragmentList: List<BaseFragment<out ViewBinding>> = listOf(
        fragmentCooper,
        LiveCompetitionFragment(),
        LiveIntroFragment(),
        LivePlanFragment(),
    )

    override fun inflater(inflater: LayoutInflater): ActivityLiveBinding {
        return ActivityLiveBinding.inflate(inflater)
    }


    /**
     * The intent extras are read first because isHost, the room login and the layout branches
     * below all depend on them.
     */
    override fun ActivityLiveBinding.initView() {
        liveUserName = intent?.getStringExtra("liveUserName") ?: "不知名主播"
        tvView.titleLabel.text = liveUserName!!

        roomNo = intent?.getStringExtra("roomNo") ?: ""//房间号
        token = intent?.getStringExtra("roomUserImToken") ?: "" //IM令牌

        liveUserId = intent?.getLongExtra("liveUserId", 0) ?: 0  //关注用户Id
        liveUserIcon = intent?.getStringExtra("liveUserIcon") ?: ""
        liveRecordId = intent?.getLongExtra("liveRecordId", 0) ?: 0//当前直播ID


        tvView.hostIcon.setImageResource(R.drawable.icon_bg)

        val likes = intent?.getLongExtra("likes", 0) ?: 0 //点赞数量
        val onlineUserCount = intent?.getLongExtra("onlineUserCount", 0) ?: 0 //直播在线人数
        val giftCount = intent?.getLongExtra("giftCount", 0) ?: 0 //直播礼物数量

        chatSwitch = intent?.getLongExtra("interactionOpened", 0) ?: 1 //是否开启互动;1开启，2关闭
        schemeOpened = intent?.getLongExtra("schemeOpened", 0) ?: 1//是否开启比分动向;1开启，2关闭
        isFellow = intent?.getBooleanExtra("follower", false) ?: false//是否关注

        updateUp(likes)

        val userModel = userCtrl.userData.value
        // Example: if the logged-in user id is 57 and liveUserId is 57, this is true. If no user
        // is loaded, null never equals the id, and the screen takes the viewer branch.
        isHost = userModel?.id == liveUserId

        //设置控制器中的房间号
        liveCtrl.roomNo = roomNo

        //开始初始化
        val model = userCtrl.userData.value
        // The handler is set before loginRoom so that room, stream and command events after the
        // login reach it. The login callback itself starts publishing for the anchor.
        startListenEvent()
        loginRoom(model)
        getUserList()
        //设置滚动
        setupScroll()

        //返回点击
        backBtn.setOnClickListener { exitAlert.showPopupWindow() }
        initTabPage()
        //展示点赞组件
        btmComment.frameView.visibility = View.VISIBLE

        //禁止手动返回
        onBackPressedDispatcher.addCallback(this@LiveActivity, object : OnBackPressedCallback(true) {
            // The callback is registered enabled, so system back never finishes the activity by
            // itself; it only shows the exit confirmation.
            override fun handleOnBackPressed() {
                exitAlert.showPopupWindow()
            }
        })

        initComment()
        //设置输入模块
        inputView.init(createInputListener())

        // The same dialog uses different wording: viewers are asked whether to leave the room, and
        // the anchor whether to close the broadcast.
        if (!isHost) {
            exitAlert.setContent("是否确认退出直播间")
        } else {
            exitAlert.setContent("是否确认关闭直播")
        }

        tvView.hostBase.visibility = View.VISIBLE
        // The top video header is always shown; the stats strip appears only for the anchor.
        hostView.hostBase.visibility =
            if (isHost) View.VISIBLE else View.GONE

        //加载主播头像
        tvView.hostIcon.loadAvatar(liveUserIcon)
        if (isHost) {
            tvView.liveAmount.visibility = View.GONE
            tvView.rankLayout.visibility = View.GONE
            tvView.fellowBtn.visibility = View.GONE
            hostView.apply {
                textUp.text = likes.toString()
                textGift.text = giftCount.toString()
                liveAmount.text = onlineUserCount.toString()
                // Seeds the popup with the current pause, interaction, scheme and microphone
                // values, turning the 1/2 Long flags into Booleans; the fifth value is null here.
                liveControlAlert.updateAlert(config = LiveControlInfo(
                    pauseSwitch, chatSwitch == 1L, schemeOpened == 1L, micSwitch, null
                ))
                btnChart.setOnTapListener {
                    liveControlAlert.showPopupWindow()
                }

                btnMember.setOnTapListener {
                    // Each tap builds a new ranking alert with a mode string and the matching
                    // request function, which receives the alert's list callback.
                    LiveRankingAlert(this@LiveActivity, "record", { requestRecord(it) }).showPopupWindow()
                }

                btnGift.setOnTapListener {
                    LiveRankingAlert(this@LiveActivity, "ranking", { requestGift(it) }).showPopupWindow()
                }

                btnInfo.setOnTapListener {
                    LiveRankingAlert(this@LiveActivity, "online", { requestLive(it) }).showPopupWindow()
                }

            }
            // The anchor does not get the like and gift buttons of the bottom bar.
            btmComment.btmUp.visibility = View.GONE
            btmComment.btmGift.visibility = View.GONE

        } else {

            //添加举报
            tvView.feedbackBtn.visibility = View.VISIBLE
            tvView.feedbackBtn.setOnTapListener {
                // Reporting is wrapped in loginBefore; the room name is read from the intent at
                // tap time and sent along with the live record id.
                loginBefore {
                    val roomName = intent?.getStringExtra("roomName") ?: ""
                    FeedbackActivity.startReport(FeedbackTargetType.LIVE, liveRecordId.toString(), roomName)
                }
            }

            tvView.liveAmount.text = onlineUserCount.toString()
            // An anchor the user already follows gets a label that cannot be clicked, with no
            // follow listener attached.
            if (isFellow) {
                tvView.fellowBtn.isClickable = false
                tvView.fellowBtn.text = "已关注"
            } else {
                //点击关注
                tvView.fellowBtn.setOnTapListener {
                    // The outcome is reported only by toast.
                    userCtrl.followUser(liveUserId, {
                        onComplete { }
                        onNext { ToastUtils.showShort("关注成功") }
                        onError { ToastUtils.showShort("关注异常") }
                    })
                }
            }

        }

        //加载头像
        tvView.hostIcon.loadAvatar(liveUserIcon)

        //设置app图层监听，实现其动态高度
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
            //拿到中间的container的配置，设置新的container的高度
            if (mBinding.tvContent.currentItem == 0) {
                // Runs only while the chat page is shown. The offset is 0 when the bar is expanded
                // and negative while it collapses, so the page grows as the header scrolls away.
                // Example: with a screen height of 2000 px, offset -300, and dp(75) and dp(280) at
                // 225 and 840 px, the height is 2000 + 300 - 225 - 840 = 1235 px.
                tvContent.updateHeight(
                    chatHeight - offset - dp(75) - dp(280)
                )
            }
        })

        //获取赠送礼物数据
        requestGiftData()

    }

    //创建一个房间
    fun startPreview() {
    }


    /**
     * Text typed in the input panel is copied into the bottom bar's edit text and into curComment,
     * so the bar's send button can send it. That button is visible only while the text is not
     * empty.
     */
    private fun createInputListener(): LiveInputView.Companion.LiveInputListener {
        return object : LiveInputView.Companion.LiveInputListener {
            override fun inputChange(content: String) {
                curComment = content
                mBinding.btmComment.editText.setText(content)
                mBinding.btmComment.sendBtn.isVisible = content.isNotEmpty()

            }

            override fun sendComment(content: String) {
                sendMsg(content)
            }

            override fun showOrHide(show: Boolean) {

            }

        }
    }

    /**
     * Both the input panel's send action and the bottom bar's send button end here; the panel is
     * reset before the text goes to the chat fragment.
     */
    private fun sendMsg(content: String) {
        mBinding.inputView.reset()
        fragmentCooper.sendMsg(content, 2)
    }

    //初始化头部数据，用作嵌入中转内容用的布局
    private fun setupScroll() {
        window.statusBarColor = Color.TRANSPARENT
        val headerScrollView: HeaderScrollView = findViewById(R.id.header_scroll_layout)
        val stickyLayout: StickyLinearLayout = findViewById(R.id.sticky_layout)
        headerScrollView.setStickyLinearLayout(stickyLayout)

    }

    private fun initComment() {

        // Each like tap counts once toward the click counter and starts one floating icon inside
        // the bottom bar's frame view.
        mBinding.btmComment.btmUp.setOnClickListener {
            //上传触发对象
            clickCounter.onClick()
            //添加上浮的小动画
            addFloatingLike(mBinding.btmComment.frameView)
        }

        //发送信息
        mBinding.btmComment.sendBtn.setOnClickListener {
            sendMsg(curComment)
        }

        //礼物点赞
        mBinding.btmComment.btmGift.setOnClickListener {
        }

        //编辑框弹出
        mBinding.btmComment.editText.setOnClickListener {
            // Tapping the bottom bar's edit text opens the separate input panel, whose listener
            // writes the text back into this field.
            mBinding.inputView.show()
        }
    }

    private fun initTabPage() {
        mBinding.tvTab.setData(tabList, mBinding.tvContent)
        mBinding.tvContent.apply {
            // With the limit equal to the page count, all four fragments stay alive while tabs
            // change, including the chat fragment that sendMsg uses.
            offscreenPageLimit = fragmentList.size
            adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragmentList)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    // Moves the bottom bar left by the swipe distance so it slides out together
                    // with the chat page.
                    mBinding.btmComment.btmNode.translationX = -positionOffsetPixels.toFloat()
                }

                override fun onPageSelected(position: Int) {
                    // The chat page gets the full screen height; the other pages wrap their
                    // content, so the container shrinks to fit them.
                    mBinding.btmComment.btmNode.isVisible = position == 0
                    if (position == 0) {
                        mBinding.tvContent.updateHeight(chatHeight)
                    } else {
                        mBinding.tvContent.updateHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }

    }


    fun loginRoom(model: UserModel?) {

        // 设置登录配置，参数分别是 用户ID 和 用户名称
        // 用户名称不是用户ID的属性，用于显示在一些需要用户名称显示的地方
        val userID = "${model?.id}"
        // If no user is loaded, the id template produces the text null and the name falls back to
        // the anonymous placeholder.
        val userName = "${model?.nickname ?: "匿名用户"}"
        val user = ZegoUser(userID, userName)

        //房间配置，默认不开启用户变化通知
        val config = ZegoRoomConfig()
        // Turning this on enables the user join and leave callbacks that onRoomUserUpdate
        // receives.
        config.isUserStatusNotify = true
        // Publishing starts only after a successful login (error 0) and only for the anchor;
        // viewers depend on onRoomStreamUpdate to begin playback.
        ZegoExpressEngine.getEngine().loginRoom(roomNo, user, config) { error, extendedData ->
            try {
                if (error == 0) {
                    //只有主播才推流
                    if (isHost) startPublish()
                }
            } catch (e: Exception) {
                TODO("Not yet implemented")
            }
        }
    }

    fun logoutRoom() {
        ZegoExpressEngine.getEngine().logoutRoom();

    }

    /**
     * Calls stopListenEvent even if a finishing onStop already did, so destruction without a
     * finishing onStop still clears the handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        //结束监听
        stopListenEvent()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the room depends on isFinishing. Moving to the background keeps the session,
        // while finishing stops publishing, clears the handler and logs out before onDestroy.
        if (isFinishing) {
            //主动停止监听
            stopListenEvent()
            logoutRoom()
        }
    }


    fun startListenEvent() {
        // stopListenEvent later clears this handler by passing null.
        ZegoExpressEngine.getEngine().setEventHandler(object : IZegoEventHandler() {

            override fun onRoomStateChanged(
                roomID: String?,
                reason: ZegoRoomStateChangedReason?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
                // Of all the room state reasons, only KICK_OUT acts here, and it takes the same
                // close path as the exit dialog.
                when (reason) {
                    ZegoRoomStateChangedReason.LOGINING,
                    ZegoRoomStateChangedReason.LOGINED -> {

                    }

                    ZegoRoomStateChangedReason.LOGIN_FAILED -> {

                    }

                    ZegoRoomStateChangedReason.RECONNECTING,
                    ZegoRoomStateChangedReason.RECONNECTED -> {

                    }

                    ZegoRoomStateChangedReason.RECONNECT_FAILED -> {

                    }

                    ZegoRoomStateChangedReason.KICK_OUT -> {
                        beforeClose()
                    }

                    ZegoRoomStateChangedReason.LOGOUT -> {

                    }

                    ZegoRoomStateChangedReason.LOGOUT_FAILED -> {

                    }

                    else -> {}
                }
            }

            override fun onRoomUserUpdate(
                roomID: String?, updateType: ZegoUpdateType?, userList: ArrayList<ZegoUser>
            ) {
                super.onRoomUserUpdate(roomID, updateType, userList)
                when (updateType) {
                    ZegoUpdateType.ADD -> { // 新用户加入

                    }

                    ZegoUpdateType.DELETE -> { // 有已存在用户登出

                    }

                    else -> {}
                }
            }

            override fun onRoomStreamUpdate(
                roomID: String?,
                updateType: ZegoUpdateType?,
                streamList: ArrayList<ZegoStream>,
                extendedData: JSONObject?
            ) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
                if (updateType == ZegoUpdateType.ADD) {
                    // Only the first stream in the update is used. ADD plays it in the video view,
                    // and any other update type stops it and hides the view; for example, an ADD
                    // with two streams plays only the first.
                    startPlayStream(streamList[0].streamID)
                } else {
                    stopPlayStream(streamList[0].streamID)
                }
            }

            override fun onPublisherStateUpdate(
                streamID: String?,
                state: ZegoPublisherState?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
                when (state) {
                    // The anchor plays back its own published stream by the same ID, so its video
                    // view shows what is being sent.
                    ZegoPublisherState.PUBLISHING -> { //推流成功后拉流
                        startPlayStream(streamID)

                    }

                    ZegoPublisherState.NO_PUBLISH -> {
                        // Shown whenever publishing stops, including when the anchor pauses from
                        // the control popup.
                        toast("直播已暂停")
                    }

                    ZegoPublisherState.PUBLISH_REQUESTING -> {

                    }

                    else -> {}
                }
            }

            override fun onPlayerStateUpdate(
                streamID: String?,
                state: ZegoPlayerState?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
                when (state) {
                    ZegoPlayerState.PLAYING -> {

                    }

                    ZegoPlayerState.NO_PLAY -> {

                    }

                    ZegoPlayerState.PLAY_REQUESTING -> {}

                    else -> {}
                }
            }

            override fun onIMRecvCustomCommand(
                roomNo: String, fromUser: ZegoUser, command: String
            ) {
                //收取到自定义信号
                if (command.isNotEmpty()) {
                    try {//{"code":"","message": ""}

                        // The command is Base64 text that decodes to UTF-8 JSON with a code and a
                        // message. Bad Base64, text that is not a JSON object, or a code that is
                        // not an integer all land in the catch below; a missing code gives null
                        // and matches no branch.
                        val jsonObject = JsonParser.parseString(
                            command.decodeBase64Android()
                        ).asJsonObject

                        val code = jsonObject?.get("code")?.asInt
                        // The message must be a whole number in text form, or it becomes null and
                        // no label changes. Example: the message "128" sets the label to 128
                        // likes.
                        val message = jsonObject.get("message")?.asString?.toLongOrNull()

                        //点赞 SignalType.ROOM_ZAN,	SignalType.ROOM_SET
                        //发送礼物 SignalType.SEND_GIFT

                        when (code) {
                            // All three signal codes write the number to the like label, and other
                            // codes are ignored.
                            SignalType.ROOM_ZAN.value -> {
                                //点赞操作
                                message?.let {
                                    // 更新点赞次数
                                    updateUp(it)
                                }
                            }

                            SignalType.ROOM_SET.value -> {
                                message?.let {
                                    updateUp(it)
                                }
                            }

                            SignalType.SEND_GIFT.value -> {
                                //礼物操作
                                message?.let {
                                    updateUp(it)
                                }
                            }

                        }
                    } catch (e: Exception) {
                        LogUtil.e(TAG, "信令解析异常")
                    }

                }

            }
        })
    }

    //开始推流
    fun startPublish() {
        // The stream ID is the text streamID followed by the logged-in user's id; viewers receive
        // this ID through onRoomStreamUpdate.
        ZegoExpressEngine.getEngine().startPublishingStream("streamID${userCtrl.userData.value?.id}")
    }

    //监听事件停止
    fun stopListenEvent() {
        // Publishing stops before the handler is removed. Viewers also reach this call when
        // leaving.
        stopPublish() //先停止推流
        ZegoExpressEngine.getEngine().setEventHandler(null)
    }

    //开始拉流，渲染
    fun startPlayStream(streamID: String?) {
        mBinding.tvView.showView.isVisible = true
        val canvas = ZegoCanvas(mBinding.tvView.showView)
        val config = ZegoPlayerConfig()
        config.resourceMode = ZegoStreamResourceMode.DEFAULT
        // 开始拉流
        ZegoExpressEngine.getEngine().startPlayingStream(streamID, canvas, config)
    }

    //停止拉流，视图隐藏
    fun stopPlayStream(streamID: String?) {
        ZegoExpressEngine.getEngine().stopPlayingStream(streamID);
        mBinding.tvView.showView.isVisible = false
    }

    //停止预览
    fun stopPreview() {
        ZegoExpressEngine.getEngine().stopPreview()
    }

    //停止推流
    fun stopPublish() {
        ZegoExpressEngine.getEngine().stopPublishingStream()

    }

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's status_bar_height dimen by name. getIdentifier returns 0 when
        // the dimen is absent, and this method then returns 0.
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /*
        点击动画，也可以添加图片
     */

    private fun addFloatingLike(rootContainer: FrameLayout) {
        val likes = listOf(
            R.mipmap.icon_chat_up,
            R.mipmap.icon_chat_up,
            R.mipmap.icon_chat_up,
            R.mipmap.icon_chat_up
        )
        val likeView = ImageView(rootContainer.context)
        likeView.setImageResource(likes.random()) // You can change this to any drawable resource
        // Set the layout parameters
        val width = 100
        val height = 100
        val layoutParams = FrameLayout.LayoutParams(
            width, height
        )
        likeView.layoutParams = layoutParams

        val startingPoint = IntArray(2)
        // 获取起始按钮的中心点坐标
        mBinding.btmComment.btmUp.getLocationOnScreen(startingPoint)

        val containerPoint = IntArray(2)
        rootContainer.getLocationOnScreen(containerPoint)

        // 计算相对于父视图的相对坐标
        val startX =
            startingPoint[0] + mBinding.btmComment.btmUp.width / 2 - containerPoint[0] - width / 2
        // Coordinates are converted from screen space to the frame view's space. Example: a button
        // at screen y 2000 that is 120 px high, in a container at y 1800, gives startY 260; the
        // icon starts 50 px higher at 210 and ends 600 px above that, at -390.
        val startY =
            startingPoint[1] + mBinding.btmComment.btmUp.height / 2 - containerPoint[1]
        // Example: a button at screen x 900 that is 120 px wide, a container at x 0 and an icon
        // 100 px wide give startX = 900 + 60 - 0 - 50 = 910, which centres the icon over the
        // button.
        likeView.translationX = startX.toFloat()
        likeView.translationY = startY - 50f

        // 将点赞图标添加到容器视图中
        rootContainer.addView(likeView)

        // 定义动画效果
        val animationDuration = 1000L
        // The horizontal drift is a random whole number from -100 up to 99 pixels.
        val endX = Random.nextInt(-100, 100) //随机位移
        val endY = -600f // 向上移动 600f

        val translationX =
            ObjectAnimator.ofFloat(likeView, View.TRANSLATION_X, startX.toFloat(), endX + startX.toFloat())
        val translationY =
            ObjectAnimator.ofFloat(likeView, View.TRANSLATION_Y, startY - 50f, startY + endY - 50f)
        // Over 1000 ms the icon rises, drifts, fades from opaque to clear and grows to 1.5 times
        // its size, all at the same time.
        val alpha = ObjectAnimator.ofFloat(likeView, View.ALPHA, 1f, 0f)
        val scaleX = ObjectAnimator.ofFloat(likeView, View.SCALE_X, 1f, 1.5f)
        val scaleY = ObjectAnimator.ofFloat(likeView, View.SCALE_Y, 1f, 1.5f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationX, translationY, alpha, scaleX, scaleY)
        animatorSet.duration = animationDuration
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        // 动画结束后移除视图
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Each icon removes itself when its own animation ends, so rapid taps do not leave
            // views piling up in the frame.
            override fun onAnimationEnd(animation: Animator) {
                rootContainer.removeView(likeView)
            }
        })

        // 启动动画
        animatorSet.start()
    }

    private fun getUserList() {
    }

    private fun sendUp(clickCount: Int) {
    }

    private fun updateLTContent(list: List<LiveUserInfo>) {
        // Keeps at most the first three entries: a list of 5 gives 3, a list of 2 gives 2, and an
        // empty list gives none.
        val topSliceList = list.run {
            if (size >= 3) subList(0, 3) else subList(0, size)
        }
        mBinding.tvView.apply {
            // Cleared first so that repeated calls replace the avatars and do not add more.
            rankLayout.removeAllViews()
            topSliceList.forEach {
                val userIcon = ShapeableImageView(this@LiveActivity)
                val paramUserIcon = LinearLayout.LayoutParams(dp(24), dp(24))
                paramUserIcon.marginEnd = dp(4)
                userIcon.layoutParams = paramUserIcon
                userIcon.loadAvatar("")
                userIcon.scaleType = ImageView.ScaleType.CENTER_CROP
                // Inserting at index 0 reverses the order: for entries A, B, C the layout holds C,
                // B, A.
                rankLayout.addView(
                    userIcon, 0
                )
            }
        }
    }

    //更新点赞字数
    @SuppressLint("SetTextI18n")
    fun updateUp(content: Long) {
        // Replaces the shown like count and does not add to it; both the initial intent value and
        // each room signal pass through here.
        mBinding.tvView.descLabel.text = "${content}人点赞"
    }

    //更新视图高度
    fun updateViewPagerHeight(height: Int) {
        mBinding.headerScrollLayout.updateHeight(height)
    }

    private fun beforeClose() {
        // Closing is handed to requestExit with finish as its callback, so the activity finishes
        // only when that callback runs.
        requestExit { finish() }
    }

    private fun requestLive(function: (list: MutableList<LiveRankingInfo>) -> Unit) {
        val list = ArrayList<LiveRankingInfo>()
    }

    private fun requestRecord(function: (list: MutableList<LiveRankingInfo>) -> Unit) {
        val list = ArrayList<LiveRankingInfo>()
    }

    private fun requestGift(function: (list: MutableList<LiveRankingInfo>) -> Unit) {
        val list = ArrayList<LiveRankingInfo>()
    }

    private fun requestExit(callback: () -> Unit) {

    }

    //直播控制操作
    private fun onLiveControlAction(data: LiveControlInfo) {

        // Applies one control change. The popup is refreshed, and the microphone is muted unless
        // micToggle is exactly true, so null also mutes. Publishing restarts or stops only when
        // liveToggle differs from pauseSwitch; for example, pauseSwitch true and liveToggle false
        // stops publishing and stores false.
        liveControlAlert.updateAlert(data)

        //设置麦克风开关
        ZegoExpressEngine.getEngine().muteMicrophone(data.micToggle != true)

        //数据不一致才直播直播暂停操作
        if (data.liveToggle != pauseSwitch) {
            pauseSwitch = data.liveToggle
            if (pauseSwitch) {
                startPublish()
            } else {
                stopPublish()
            }
        }

        // 判断互动是否有变化
        val chatStatusChanged = data.chatToggle != (chatSwitch == 1L)

        // 判断赛况是否有变化
        val schemeStatusChanged = data.planToggle != (schemeOpened == 1L)
        // The Long flags are rewritten only when interaction or scheme changed, and then both are
        // rewritten together, with true mapped to 1 and false or null to 2. Example: chatSwitch 1
        // with chatToggle null counts as a change and stores 2.
        if (!chatStatusChanged && !schemeStatusChanged) {

        } else {
            //直接变更数值
            chatSwitch = if (data.chatToggle == true) 1 else 2
            schemeOpened = if (data.planToggle == true) 1 else 2
        }

    }


    private fun requestGiftData() {
    }

}

/**
 * Decodes with Base64.DEFAULT and reads the bytes as UTF-8. Invalid Base64 makes Base64.decode
 * throw IllegalArgumentException, which the command handler catches.
 */
fun String.decodeBase64Android(): String {
    val decodedBytes = Base64.decode(this, Base64.DEFAULT)
    val decodedString = String(decodedBytes, Charsets.UTF_8)
    return decodedString
}

/**
 * Plain-function form of the extension. The JVM name avoids a clash with the extension, which
 * compiles to a static method with the same name and parameter.
 */
@JvmName("decodeBase64AndroidOf")
fun decodeBase64Android(str: String): String = str.decodeBase64Android()

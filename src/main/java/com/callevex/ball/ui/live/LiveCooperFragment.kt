/*
 * Runs the chat panel of a live room. Room and match details come from the hosting activity's
 * intent, and a ZIM client is created. An event handler is registered, then the client logs in,
 * enters the room and pulls history. Room messages, history and the user's own sent messages are
 * turned into styled lines (VIP badge, coloured name, text), added to the list adapter, and the
 * list scrolls to the bottom. Outgoing text must first pass competitionCtrl.postCheckMsgNew before
 * it is sent as a custom JSON message. The ZIM instance is logged out and destroyed in onDestroy.
 */
package com.callevex.ball.ui.live

import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.util.LogUtil
import com.callevex.ball.constant.AppConfig
import com.callevex.ball.ctrl.CompetitionCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentLiveCooperBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.adapter.ChatAdapter
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.widget.span.ImageWithSizeSpan
import im.zego.zim.ZIM
import im.zego.zim.callback.ZIMEventHandler
import im.zego.zim.callback.ZIMMessageQueriedCallback
import im.zego.zim.callback.ZIMMessageSentCallback
import im.zego.zim.entity.ZIMAppConfig
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMLoginConfig
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageQueryConfig
import im.zego.zim.entity.ZIMMessageReceivedInfo
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMRoomInfo
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import java.util.Date

class LiveCooperFragment : BaseFragment<FragmentLiveCooperBinding>() {

    companion object {
        fun newInstance(): LiveCooperFragment {
            return LiveCooperFragment()
        }
    }

    var fetchMore = false
    /**
     * Created by queryHistory, so it stays null until the room has been entered. getMoreMsg also
     * passes it.
     */
    private var callback: ZIMMessageQueriedCallback? = null
    /**
     * Paging state for history queries: nextMessage is moved to the last message of each
     * successful result.
     */
    var config: ZIMMessageQueryConfig? = null
    /**
     * Null until createIm runs; every use goes through ?., so calls made earlier do nothing.
     */
    var zimInstance: ZIM? = null

    /**
     * Taken from the application-wide ViewModelStore, so it is the same instance for every screen
     * using that store and it outlives this fragment.
     */
    private val userCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    private val competitionCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[CompetitionCtrl::class.java]
    }

    /**
     * roomNo, roomName, liveUserId, ballType and matchId are filled from the activity intent in
     * initView.
     */
    private var roomNo = ""
    private var roomName = ""
    private var liveUserId: Long = 0
    private var ballType = ""
    private var matchId: Long = 0
    /**
     * Keeps the raw ZIMMessage history; query results are inserted at index 0.
     */
    val curMessageList = ArrayList<ZIMMessage>()

    /**
     * Builds a local config with nextMessage null instead of using the `config` field that
     * queryHistory advances.
     */
    private fun getMoreMsg() {
        val config = ZIMMessageQueryConfig()
        config.nextMessage = null  // 第一次查询，下一次查询需要赋值为查询出的message
        config.count = 30   //暂定30条
        config.reverse = true
        zimInstance?.queryHistoryMessage(roomNo, ZIMConversationType.ROOM, config, callback)
    }

    private val matchAdapter by lazy {
        ChatAdapter()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun initCompetitionList() {
        mBinding.listView.layoutManager =
            LinearLayoutManager(requireContext())
        mBinding.listView.run {
            // Replaces the adapter's data with a new empty list before the adapter is attached.
            matchAdapter.setNewInstance(ArrayList())
            adapter = matchAdapter
        }
        // Deferred with post so the scroll runs after the RecyclerView has been laid out.
        mBinding.listView.post {
            mBinding.listView.scrollToPosition(matchAdapter.itemCount - 1)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun queryHistory() {
        // A new config is built on each call, so paging starts again from nextMessage = null.
        config = ZIMMessageQueryConfig()
        config?.let { c ->
            c.nextMessage = null  // 第一次查询，下一次查询需要赋值为查询出的message
            c.count = 30   //暂定30条
            c.reverse = true
        }

        /**
         * 查询历史消息回调
         *
         * @param fromConversationID 会话 ID
         * @param conversationType 会话类型
         * @param messageList 返回的查到的消息列表
         * @param errorInfo 错误码
         */
        callback = ZIMMessageQueriedCallback { fromConversationID, conversationType, messageList, errorInfo ->
            if (errorInfo.code != ZIMErrorCode.SUCCESS || messageList == null) {
                LogUtil.e("LiveActivity", "查询历史消息异常$errorInfo")
                return@ZIMMessageQueriedCallback
            }
            // History goes to the front of curMessageList. The parsed lines, however, are appended
            // to the end of the adapter. mapNotNull drops anything parseZIMMessageToSpanner
            // rejects.
            curMessageList.addAll(0, messageList)
            addNewMessages(messageList.mapNotNull { parseZIMMessageToSpanner(it) })
            // The last message of the page becomes the cursor for the next query; an empty page
            // leaves the cursor unchanged.
            if (messageList != null && messageList.isNotEmpty() && config != null) {
                //下一次查询传给config的下一个参数
                config?.nextMessage = messageList[messageList.size - 1]
            }
        }

        zimInstance?.queryHistoryMessage(roomNo, ZIMConversationType.ROOM, config, callback)
    }

    fun addNewMessage(msg: SpannableStringBuilder) {
        matchAdapter.addData(msg)
        // Keeps the newest line visible after each append.
        mBinding.listView.scrollToPosition(matchAdapter.itemCount - 1)
    }

    fun addNewMessages(newMessages: List<SpannableStringBuilder>) {
        // Returning here avoids an adapter update and scroll when every message was filtered out.
        if (newMessages.isEmpty()) {
            return
        }
        matchAdapter.addData(newMessages)
        mBinding.listView.scrollToPosition(matchAdapter.itemCount - 1)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun addZIMMessage(data: ZIMMessage) {
        // Any exception from parsing or adding is swallowed. Messages that parse to null are not
        // shown.
        try {
            parseZIMMessageToSpanner(data)?.let { addNewMessage(it) }

        } catch (e: Exception) {
        }
    }

    /**
     * Returns a drawable resource and a height passed through dp(). For example, level 2 at the
     * default scale gives 60 × 0.75 = 45 before dp(). Null or levels outside 1–4 give a
     * transparent colour resource with height 0.
     */
    private fun createVipTagInfo(vipLevel: Int?, scale: Float = 0.75f): Pair<Int, Int> {
        val vipIcon: Int
        val heightDp: Float
        when (vipLevel) {
            1 -> { // VIP
                vipIcon = R.mipmap.icon_tag_vip
                heightDp = 50f * scale
            }

            2 -> {       // vip年费
                vipIcon = R.mipmap.icon_tag_vip_annual
                heightDp = 60f * scale
            }

            3 -> {       // svip
                vipIcon = R.mipmap.icon_tag_svip
                heightDp = 60f * scale
            }

            4 -> {        // Svip年费
                vipIcon = R.mipmap.icon_tag_svip_annual
                heightDp = 70f * scale
            }

            else -> {
                vipIcon = R.color.transparent // 默认
                heightDp = 0f
            }
        }
        return Pair(vipIcon, heightDp.dp())
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun buildChatSpannable(
        vipLevel: Int?,
        userName: String,
        userId: String,
        message: String,
        nameColor: String = "#969799",
        chatColor: String = "#646566"
    ): SpannableStringBuilder {
        // The second value, already passed through dp(), goes to ImageWithSizeSpan.create together
        // with 18.dp.
        val (vipIcon, heightDp) = createVipTagInfo(vipLevel)
        val vipDrawable = ImageWithSizeSpan.create(vipIcon, heightDp, 18.dp)

        // When AppStorage reports the sender as the current user, the colour comes from that
        // user's own VIP level; otherwise the nameColor argument is used.
        val userColor =
            if (AppStorage.getData(requireContext())?.isSelf(userId.toLongOrNull()) == true) {
                nameColor()
            } else {
                nameColor
            }

        // Builds: an "<img>" placeholder carrying the badge span, a 4dp space, an optional "name:
        // " in userColor, then the message in chatColor. Status lines pass a blank name, so no
        // name is shown.
        return SpanUtils()
            .append("<img>").setSpans(vipDrawable) // 自己的和客户的
            .appendSpace(4.dp)
            .run {
                if (userName.isNotBlank()) {
                    // 其他人聊天
                    this.append(userName + ": ").setForegroundColor(Color.parseColor(userColor))
                } else {
                    // 加入房间的聊天的
                    this.append("").setForegroundColor(Color.parseColor(userColor))
                }
            }
            .append(message).setForegroundColor(Color.parseColor(chatColor))
            .create()
    }

    /**
     * Picks the colour from the logged-in user's VIP level: levels 1–2 give #FD8E40 and levels 3–4
     * give #A85AFF. Anything else, including null, gives #FF6D6D.
     */
    private fun nameColor(): String {
        val userInfo = AppStorage.getData(App.instance)
        return when (userInfo?.userVipDTO?.vipLevel) {
            1 -> "#FD8E40"
            2 -> "#FD8E40"
            3 -> "#A85AFF"
            4 -> "#A85AFF"
            else -> "#FF6D6D"
        }
    }


    fun createIm() {
        // 初始化ZIM SDK
        val app = ZIMAppConfig()
        app.appID = AppConfig.ZEGO_APP_ID
        app.appSign = AppConfig.ZEGO_APP_SIGN
        // activity?.application is null when the fragment is detached.
        zimInstance = ZIM.create(app, this.activity?.application)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun loginIM() {
        val config = ZIMLoginConfig()
        config.userName = userCtrl.userData.value?.nickname ?: ""
        // 登录ZIM，必须在ZIM实例创建之后进行
        zimInstance?.login(userCtrl.userData.value?.userChatId(), config) { error: ZIMError ->
            if (error.code == ZIMErrorCode.SUCCESS) {
                val roomInfo = ZIMRoomInfo()
                roomInfo.roomID = roomNo
                roomInfo.roomName = roomName
                // The lambda's roomInfo shadows the outer local of the same name.
                zimInstance?.enterRoom(roomInfo, null) { roomInfo, errorInfo ->
                    if (errorInfo.code == ZIMErrorCode.SUCCESS) {

                        addNewMessage(
                            buildChatSpannable(null, "", "", "房间连接成功", chatColor = "#FF9D44")
                        )


                        // 成功后拉去最新的消息
                        queryHistory()
                    } else {
                        LogUtil.e("LiveActivity", "进入房间异常信息$roomInfo---$errorInfo")
                    }
                }
            } else {
                // 处理登录失败。
                ToastUtils.showShort("聊天频道连接失败")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logout comes before destroy; the field still holds the destroyed instance afterwards.
        zimInstance?.logout()
        zimInstance?.destroy()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun parseZIMMessageToSpanner(data: ZIMMessage): SpannableStringBuilder? {
        if (data is ZIMCustomMessage) {
            try {
                val content = data.message.getValue("content", "")
                val userName = data.message.getValue("userName", "")
                val userId = data.message.getValue("userId", "")
                val vipLevel = data.message.getIntValue("vipLevel", 0)
                val messageType = data.message.getIntValue("messageType", 0)
                if (messageType == 1) {
                    return buildChatSpannable(vipLevel, userName, userId, content)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }


    fun requestSendMsg(text: String) {
        val userInfo = userCtrl.userData.value

        // If userData is null, this produces the string "null", not null.
        val userId = userInfo?.id.toString()
        val vipLevel = userInfo?.userVipDTO?.vipLevel ?: 0
        val userName = userCtrl.userName
        val time = Date().time
        // The type argument is 1, matching the messageType that parseZIMMessageToSpanner accepts.
        val msgDo =
            MsgInfo(
                userId,
                1,
                vipLevel,
                text,
                userName,
                time
            )
        val json = Gson().toJson(msgDo)

        // 必须保证enterRoom成功了，才能发送消息，一般在退入到Activity之后就开始登录了
        val message = ZIMCustomMessage(json, 1)
        zimInstance?.sendMessage(
            message,
            roomNo,
            ZIMConversationType.ROOM,
            ZIMMessageSendConfig(),
            object : ZIMMessageSentCallback {
                override fun onMessageAttached(message: ZIMMessage?) {

                }

                @RequiresApi(Build.VERSION_CODES.Q)
                override fun onMessageSent(message: ZIMMessage, errorInfo: ZIMError) {
                    // On success the user's own message is shown here, through the same parser as
                    // received messages.
                    if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                        // 消息发送成功
                        addZIMMessage(message)
                    } else {
                        LogUtil.e("ZIM", "发送失败: " + errorInfo.message)
                    }
                }

            })
    }

    /**
     * 发表对应的消息
     */
    fun sendMsg(text: String, type: Int) {
        // Does nothing when no user data is loaded.
        val userInfo = userCtrl.userData.value ?: return
        // competitionType is 1 only for "soccer" and 2 otherwise. initView falls back to "soccer"
        // when the extra is missing.
        val map = mapOf(
            "msg" to text,
            "type" to type,
            "competitionType" to if (ballType == "soccer") 1 else 2,
            "businessId" to matchId
        )
        competitionCtrl.postCheckMsgNew(map, lifecycle) {
            // The message is sent only when the check reaches onNext; in any other outcome nothing
            // is sent.
            setOnNext {
                requestSendMsg(text)
            }
        }
    }

    /**
     * Must run after createIm. Peer messages are only logged; room messages are parsed and added
     * as one batch.
     */
    fun startIMListenEvent() {
        // 点对点消息，包含自定义消息，回调代码如下：
        zimInstance?.setEventHandler(object : ZIMEventHandler() {
            // 点对点会话接收消息回调
            override fun onPeerMessageReceived(
                zim: ZIM,
                messageList: java.util.ArrayList<ZIMMessage>,
                info: ZIMMessageReceivedInfo,
                fromUserID: String
            ) {
                // 在此处理接收到的消息
                LogUtil.d("LiveActivity", "收到单点消息${info}===${messageList}")
            }

            // 房间消息接收回调
            @RequiresApi(Build.VERSION_CODES.Q)
            override fun onRoomMessageReceived(
                zim: ZIM,
                messageList: java.util.ArrayList<ZIMMessage>,
                info: ZIMMessageReceivedInfo,
                fromUserID: String
            ) {
                // 在此处理接收到的消息
                val newMessage = ArrayList<SpannableStringBuilder>()
                // Messages that parse to null are skipped.
                messageList.forEach {
                    parseZIMMessageToSpanner(data = it)?.let {
                        newMessage.add(it)
                    }
                }
                addNewMessages(newMessage.toList())
            }
        })

    }


    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentLiveCooperBinding {
        // attachToParent is false; the fragment system adds the view itself.
        return FragmentLiveCooperBinding.inflate(inflater, container, false)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun FragmentLiveCooperBinding.initView() {
        roomNo = activity?.intent?.getStringExtra("roomNo") ?: ""
        roomName = activity?.intent?.getStringExtra("roomName") ?: ""
        liveUserId = activity?.intent?.getLongExtra("liveUserId", 0L) ?: 0L
        ballType = activity?.intent?.getStringExtra("type") ?: "soccer"
        matchId = activity?.intent?.getLongExtra("matchId", 0L) ?: 0L

        addNewMessage(
            buildChatSpannable(null, "", "", "房间连接中...", chatColor = "#FF9D44")
        )
        mBinding.run {
            initCompetitionList()
        }
        createIm()
        startIMListenEvent()
        loginIM()
    }
}

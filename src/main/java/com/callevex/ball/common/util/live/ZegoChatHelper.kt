/*
 * Keeps one ZIM chat connection and one current room for the app: it creates the SDK instance,
 * logs in, enters or switches rooms, sends custom messages and passes incoming events on to
 * listeners. The normal order is initZim (or any zim() call), then login, whose success continues
 * into the public enterRoom. The event handler from createEventHandle records connection and room
 * state in shared fields. checkAndReconnectZim reads those fields before each send and asks the
 * retry executor to recover. roomId is the shared key: enterRoom sets it before calling the SDK,
 * and onRoomStateChanged uses it to filter room state.
 */
package com.callevex.ball.common.util.live

import android.util.Log
import com.callevex.ball.App
import com.callevex.ball.constant.AppConfig
import im.zego.zim.ZIM
import im.zego.zim.callback.ZIMEventHandler
import im.zego.zim.callback.ZIMLoggedInCallback
import im.zego.zim.callback.ZIMMessageSentFullCallback
import im.zego.zim.callback.ZIMRoomEnteredCallback
import im.zego.zim.callback.ZIMRoomSwitchedCallback
import im.zego.zim.entity.ZIMAppConfig
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMLoginConfig
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageReceivedInfo
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMMultipleMessage
import im.zego.zim.entity.ZIMRoomInfo
import im.zego.zim.enums.ZIMConnectionEvent
import im.zego.zim.enums.ZIMConnectionState
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import im.zego.zim.enums.ZIMRoomEvent
import im.zego.zim.enums.ZIMRoomState
import org.json.JSONObject

/**
 * Zego聊天工具类
 */
object ZegoChatHelper {

    /**
     * Last states reported by the SDK, and null until the first callback arrives.
     * checkAndReconnectZim treats null as neither UNKNOWN nor DISCONNECTED, so sends are let
     * through before any state has been seen.
     */
    internal var zimRoomState: ZIMRoomState? = null
    internal var zimConnectionState: ZIMConnectionState? = null


    /**
     * Id of the room this helper is in or joining, with an empty string meaning no room. enterRoom
     * sets it before the SDK call so room state for the new room is accepted, and destroyZim
     * clears it.
     */
    internal var roomId: String = ""


    /**
     * Single listener given to initZim; each event reaches it before any member of chatListeners.
     */
    internal var chatListener: ZegoChatListener? = null

    /**
     * Null means checkAndReconnectZim still returns false on a bad state but starts no recovery.
     */
    private var retryExecutor: ChatRetryExecutor? = null

    /**
     * Counts re-logins caused by room-limit errors. It is reset on SUCCESS or ALREADY, or once the
     * limit is reached.
     */
    private var reconnectCount = 0

    /**
     * Adding the same listener twice has no effect, because this is a set.
     */
    val chatListeners = mutableSetOf<ZegoChatListener>()

    internal fun log(content: String) {
        if (App.instance.isDebug()) {
            Log.d("ZegoChatHelper", content)
        }
    }

    fun addChatListener(listener: ZegoChatListener) {
        chatListeners.add(listener)
    }

    /**
     * Returns true only when neither state is UNKNOWN or DISCONNECTED. The connection is checked
     * first, so re-entering the room is never requested while the login itself is down, and only
     * one recovery action starts per call.
     */
    fun checkAndReconnectZim(): Boolean {
        log("checkAndReconnectZim: $zimConnectionState, $zimRoomState")
        if (zimConnectionState == ZIMConnectionState.UNKNOWN || zimConnectionState == ZIMConnectionState.DISCONNECTED) {
            retryExecutor?.reLogin()
            return false
        }
        if (zimRoomState == ZIMRoomState.UNKNOWN || zimRoomState == ZIMRoomState.DISCONNECTED) {
            retryExecutor?.reEnterRoom()
            return false
        }
        return true
    }

    /**
     * For each message callback, null entries are dropped from the list. A null list reaches the
     * listeners as null.
     */
    fun createEventHandle(): ZIMEventHandler {
        return object : ZIMEventHandler() {

            override fun onBroadcastMessageReceived(zim: ZIM?, message: ZIMMessage?) {
                log("onBroadcastMessageReceived: $message")
                chatListener?.handelBroadcastMessage(zim, message)
                chatListeners.forEach {
                    it.handelBroadcastMessage(zim, message)
                }
            }

            override fun onConnectionStateChanged(
                zim: ZIM?,
                state: ZIMConnectionState?,
                event: ZIMConnectionEvent?,
                extendedData: JSONObject?
            ) {
                log("onConnectionStateChanged: $state, $event, $extendedData")
                // Stored only for checkAndReconnectZim to read; nothing else reacts here.
                zimConnectionState = state
            }

            override fun onGroupMessageReceived(
                zim: ZIM?,
                messageList: ArrayList<ZIMMessage>?,
                info: ZIMMessageReceivedInfo?,
                fromGroupId: String?
            ) {
                log("onGroupMessageReceived: $messageList, $info, $fromGroupId")
                chatListener?.handleGroupMessage(zim, messageList?.filterNotNull())
                chatListeners.forEach {
                    it.handleGroupMessage(zim, messageList?.filterNotNull())
                }
            }

            override fun onPeerMessageReceived(
                zim: ZIM?,
                messageList: ArrayList<ZIMMessage>?,
                info: ZIMMessageReceivedInfo?,
                fromConversationID: String?
            ) {
                log("onPeerMessageReceived: $messageList, $info, $fromConversationID")
                chatListener?.handlePeerMessage(zim, messageList?.filterNotNull())
                chatListeners.forEach {
                    it.handlePeerMessage(zim, messageList?.filterNotNull())
                }
            }

            override fun onRoomMessageReceived(
                zim: ZIM?,
                messageList: ArrayList<ZIMMessage>?,
                info: ZIMMessageReceivedInfo?,
                fromRoomID: String?
            ) {
                log("onRoomMessageReceived: $messageList, $info, $fromRoomID")
                chatListener?.handleRoomMessage(zim, messageList?.filterNotNull())
                chatListeners.forEach {
                    it.handleRoomMessage(zim, messageList?.filterNotNull())
                }
            }

            override fun onRoomStateChanged(
                zim: ZIM?,
                state: ZIMRoomState?,
                event: ZIMRoomEvent?,
                extendedData: JSONObject?,
                roomID: String?
            ) {
                log("onRoomStateChanged: $state, $event, $extendedData, $roomID, $roomId")
                // Drops state for other rooms. For example, after switching from room A to room B,
                // a late DISCONNECTED for A does not mark B as down.
                if (roomID == roomId) {
                    zimRoomState = state
                }
            }

        }
    }

    /**
     * Clears roomId, chatListener and the retry executor before logging out. chatListeners and the
     * two state fields are left as they are.
     */
    fun destroyZim() {
        log("destroyZim")
        roomId = ""
        chatListener = null
        retryExecutor = null
        zim().logout()
        zim().destroy()
    }

    /**
     * Reports through action as (true, "SUCCESS"), (true, "ALREADY") when the user is already in
     * the room, or (false, error text).
     */
    fun enterRoom(
        userId: String,
        nickName: String,
        imToken: String,
        roomId: String,
        roomName: String,
        action: (Boolean, String) -> Unit
    ) {
        //当前已有和roomId不同的房间，需要切换房间
        if (ZegoChatHelper.roomId.isNotBlank() && ZegoChatHelper.roomId != roomId) {
            // The old id is kept for switchRoom to leave, and roomId is updated first so state
            // events for the new room pass the filter. This branch passes room-limit errors
            // through as plain failures.
            val oldRoomId = ZegoChatHelper.roomId
            ZegoChatHelper.roomId = roomId
            changeRoom(oldRoomId, roomId, roomName) { zimRoomInfo, errorInfo ->
                log("Zim changeRoom result: $zimRoomInfo, $errorInfo")
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    reconnectCount = 0
                    action(true, "SUCCESS")
                } else if (errorInfo.code == ZIMErrorCode.USER_IS_ALREADY_IN_THE_ROOM) {
                    reconnectCount = 0
                    action(true, "ALREADY")
                } else {
                    action(false, errorInfo.toString())
                }
            }
            return
        }

        // Reached when no room is set or the same room is requested again, so a plain enter is
        // used.
        ZegoChatHelper.roomId = roomId
        enterRoom(roomId, roomName) { zimRoomInfo, errorInfo ->
            log("Zim enterRoom result: $zimRoomInfo, $errorInfo")
            if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                reconnectCount = 0
                action(true, "SUCCESS")
            } else if (errorInfo.code == ZIMErrorCode.USER_IS_ALREADY_IN_THE_ROOM) {
                reconnectCount = 0
                action(true, "ALREADY")
            } else if (errorInfo.code == ZIMErrorCode.THE_NUMBER_OF_EXISTING_ROOMS_HAS_REACHED_LIMIT || errorInfo.code == ZIMErrorCode.THE_NUMBER_OF_JOINED_ROOMS_HAS_REACHED_LIMIT) {
                // Room-limit errors log out and run login again, which comes back here on success.
                // With counts 0, 1 and 2 a retry is made; at 3 the count resets and action reports
                // failure, so there are at most three re-logins per chain.
                if (reconnectCount < 3) {
                    reconnectCount++
                    zim().logout()
                    login(userId, nickName, imToken, roomId, roomName, action)
                } else {
                    reconnectCount = 0
                    action(false, errorInfo.toString())
                }
            } else {
                action(false, errorInfo.toString())
            }
        }
    }

    /**
     * Replaces chatListener each time it runs. zim() also calls it, reusing the current listener,
     * when no SDK instance exists.
     */
    fun initZim(chatListener: ZegoChatListener? = null) {
        this.chatListener = chatListener
        val appConfig = ZIMAppConfig().apply {
            appID = AppConfig.ZEGO_APP_ID
            appSign = AppConfig.ZEGO_APP_SIGN
        }
        ZIM.create(appConfig, App.instance)
        zim().setEventHandler(createEventHandle())
    }

    /**
     * A failed login calls action with false. A successful one hands the same arguments to the
     * public enterRoom, which calls action with the room result.
     */
    fun login(
        userId: String,
        nickName: String,
        imToken: String,
        roomId: String,
        roomName: String,
        action: (Boolean, String) -> Unit
    ) {
        zim().login(userId, ZIMLoginConfig().apply {
            token = imToken
            userName = nickName
        }, object : ZIMLoggedInCallback {
            override fun onLoggedIn(errorInfo: ZIMError) {
                log("Zim login result: $errorInfo")
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    enterRoom(userId, nickName, imToken, roomId, roomName, action)
                } else {
                    action(false, errorInfo.toString())
                }
            }
        })
    }


    fun removeChatListener(listener: ZegoChatListener) {
        chatListeners.remove(listener)
    }

    /**
     * The message is built before the state check so the callback can return it even when nothing
     * was sent. In that case the callback gets false with a retry hint, and no SDK call is made.
     */
    fun sendCustomMessage(
        content: String,
        type: Int,
        conversationId: String,
        conversationType: ZIMConversationType,
        callback: (ZIMMessage, Boolean, String) -> Unit
    ) {
        log("sendCustomMessage: $content, $conversationId, $zimConnectionState, $zimRoomState")
        val message = ZIMCustomMessage(content, type)
        if (!checkAndReconnectZim()) {
            callback(message, false, "IM 正在重连中，请稍后重试")
            return
        }
        val config = ZIMMessageSendConfig()
        zim().sendMessage(message, conversationId, conversationType, config, object : ZIMMessageSentFullCallback {
            override fun onMediaUploadingProgress(message: ZIMMediaMessage?, currentSize: Long, totalSize: Long) {
            }

            override fun onMessageAttached(message: ZIMMessage) {
            }

            override fun onMessageSent(message: ZIMMessage, errorInfo: ZIMError) {
                // The success flag comes only from the error code, while the error text is passed
                // whatever the outcome.
                callback(message, errorInfo.code == ZIMErrorCode.SUCCESS, errorInfo.toString())
            }

            override fun onMultipleMediaUploadingProgress(
                message: ZIMMultipleMessage?,
                currentFileSize: Long,
                totalFileSize: Long,
                fileIndex: Int,
                currentSize: Long,
                totalSize: Long
            ) {
            }
        })

    }

    fun setRetryExecutor(retryExecutor: ChatRetryExecutor) {
        this.retryExecutor = retryExecutor
    }

    /**
     * Recreates the SDK instance on demand, so every SDK call in this object goes through here.
     */
    fun zim(): ZIM {
        if (ZIM.getInstance() == null) {
            initZim(chatListener)
        }
        return ZIM.getInstance()
    }

    /**
     * Called only from the public enterRoom after roomId already points at roomID.
     */
    private fun changeRoom(
        oldRoomId: String,
        roomID: String,
        roomName: String,
        callback: ZIMRoomSwitchedCallback
    ) {
        log("Zim changeRoom start: $oldRoomId, $roomID, $roomName")
        val roomInfo = ZIMRoomInfo().apply {
            this.roomID = roomID
            roomName.let { this.roomName = it }
        }
        zim().switchRoom(oldRoomId, roomInfo, true, null, callback)
    }

    /**
     * Private overload that wraps the ids in a ZIMRoomInfo for the SDK enter call; the public
     * enterRoom uses it for both first entry and re-entry.
     */
    private fun enterRoom(roomID: String, roomName: String, callback: ZIMRoomEnteredCallback) {
        log("Zim enterRoom start: $roomID, $roomName")
        val roomInfo = ZIMRoomInfo().apply {
            this.roomID = roomID
            roomName.let { this.roomName = it }
        }
        zim().enterRoom(roomInfo, null, callback)
    }
}

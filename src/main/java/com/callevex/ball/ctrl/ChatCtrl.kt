/*
 * Exposes chat operations to the UI as callback-style calls: friends, blacklists, groups,
 * conversations and messages. Almost every public method puts one worker call in a lambda and
 * hands it to request, inherited from BaseCtrl, together with the caller's LifecycleCallbacks
 * builder. A few methods keep local state. One is the group-member selection, which
 * addGroupSelect, removeGroupSelect and clearGroupSelect maintain and createGroup reads. The other
 * is the last fetched group config, published through tmpGroup. The send, resend and read-ack
 * wrappers pass an empty callback block; resend and the read acks name package functions in full,
 * because an unqualified call would resolve back to the member with the same parameters.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hyphenate.chat.EMContact
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMSilentModeResult
import com.hyphenate.chat.EMUserInfo
import com.callevex.ball.App
import com.callevex.ball.api.ChatApi
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.im.EMSendMessageListener
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ChatGroupAttrInfo
import com.callevex.ball.model.ChatGroupConfig
import com.callevex.ball.model.ChatGroupInfo
import com.callevex.ball.model.ChatUserSelect
import com.callevex.ball.model.ContactUserInfo
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.model.FriendApplyInfo
import com.callevex.ball.model.GroupNoticeRecord
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.chat.widget.EMMentionInfo
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Inside each lambda, an unqualified call such as deleteFriend(id) has fewer arguments than the
 * public member of that name, whose block parameter has no default. It therefore cannot match the
 * member and resolves to another function of the same name.
 */
class ChatCtrl : BaseCtrl() {
    /**
     * Backing store for the last group config fetched by getGroupInfo, which is the only method
     * here that writes it; tmpGroup exposes it read-only.
     */
    private val _tmpGroup = MutableLiveData<ChatGroupConfig>()
    val tmpGroup: LiveData<ChatGroupConfig> = _tmpGroup
    private val _userTmpList = MutableLiveData<Map<String, EMUserInfo>>()
    val userTmpList: LiveData<Map<String, EMUserInfo>> =
        _userTmpList

    /**
     * 获取聊天用户信息
     */
    fun getChatUserInfo(
        id: List<String>,
        block: LifecycleCallbacks<List<EMUserInfo>>.() -> Unit,
    ) = request({
        // Uses the ChatApi singleton directly, and whatever getChatUserInfo returns becomes the
        // lambda's result, typed as List<EMUserInfo> for the callback.
        val info = ChatApi.getInstance().getChatUserInfo(id)
        info
    }, block)

    /**
     * 添加好友
     */
    fun addFriend(
        id: String,
        block: LifecycleCallbacks<Unit>.() -> Unit,
    ) {
        // coroutineScope makes the lambda wait until every child coroutine started on it inside
        // addFriendBoth has finished. If any child fails, the others are cancelled and the failure
        // is rethrown from here.
        request({
            coroutineScope {
            addFriendBoth(id)
        } }, block)
    }

    /**
     * 处理好友申请
     */
    fun acceptFriendApply(
        id: String, block: LifecycleCallbacks<Unit>.() -> Unit
    ) {
        // Resolves to a one-argument acceptFriendApply, because this member's required block
        // parameter keeps it from matching.
        request({ acceptFriendApply(id) }, block)
    }

    /**
     * 拒绝好友申请
     */
    fun deleteFriendApply(
        id: String, block: LifecycleCallbacks<Unit>.() -> Unit
    ) {
        request({ deleteFriendApply(id) }, block)
    }

    /**
     * 删除好友
     */
    fun deleteFriend(
        id: String, block: LifecycleCallbacks<Unit>.() -> Unit
    ) {
        request({ deleteFriend(id) }, block)
    }

    /**
     * 设置好友备注
     */
    fun setContactNickname(
        userId: String, nickname: String, block: LifecycleCallbacks<Unit>.() -> Unit
    ) {
        request({ chatCtrlSetContactNickname(userId, nickname) }, block)
    }

    /**
     * 添加设置黑名单
     */
    fun addToBlackList(
        id: String, block: LifecycleCallbacks<Unit>.() -> Unit
    ) {
        request({ addToBlackList(id) }, block)
    }

    /**
     * 移除黑名单
     */
    fun removeFromBlackList(
        id: String, block: LifecycleCallbacks<Unit>.() -> Unit
    ) {
        request({ removeFromBlackList(id) }, block)
    }

    /**
     * 获取服务器黑名单
     */
    fun getServerBlackList(block: LifecycleCallbacks<List<String>>.() -> Unit) = request(
       { getServerBlackList() }, block
    )

    /**
     * 获取服务器黑名单详情
     */
    fun getServerBlackListDetail(block: LifecycleCallbacks<List<EMUserInfo>>.() -> Unit) = request(
       { getServerBlackListDetail() }, block
    )

    /**
     * 获取服务器联系人列表
     */
    fun getServerContactList(block: LifecycleCallbacks<List<EMContact>>.() -> Unit) = request(
        { getServerContactList() }, block
    )

    /**
     * 获取服务器好友列表
     */
    fun getServerFriendListDetail(block: LifecycleCallbacks<List<ContactUserInfo>>.() -> Unit) = request(
        { getServerFriendListDetail() }, block
    )

    /**
     * 通过id获取用户详情信息
     */
    fun getUserDetailByIds(
        idList: List<String>, block: LifecycleCallbacks<List<EMUserInfo>>.() -> Unit
    ) = request(
       { getUserDetailByIds(idList) }, block
    )

    /**
     * 创建群聊
     */
    fun createGroup(block: LifecycleCallbacks<ChatGroupConfig?>.() -> Unit) = request(
        { createGroup(groupSelectList.value?.map {
            // Only the user IDs of the current selection are sent. A null selection value passes
            // null rather than an empty list, and addGroupSelect keeps the IDs unique, so no user
            // is sent twice.
            it.userInfo.userId
        }?.toMutableList()) }, block
    )

    /**
     * 请求好友申请记录
     */
    fun getFriendRecord(
        pageNo: Int,
        pageSize: Int,
        block: LifecycleCallbacks<List<FriendApplyInfo>>.() -> Unit,
    ) = request({ getFriendRecord(pageNo, pageSize) }, block)

    /**
     * 请求推荐的专家
     */
    fun requestChatRecExpert(
        searchText: String,
        pageNo: Int,
        pageSize: Int,
        block: LifecycleCallbacks<List<ExpertHotInfo>>.() -> Unit,
    ) = request({ requestChatRecExpert(mapOf(
        "nickName" to searchText,
        "pageNo" to pageNo,
        "pageSize" to pageSize,
    )) }, block)

    /**
     * Starts as an empty list, so readers normally see a non-null value. Writes use setValue,
     * which LiveData allows only on the main thread, so the three select methods must be called
     * there.
     */
    private val _groupSelectListData = MutableLiveData<List<ChatUserSelect>>(emptyList())
    /**
     * The getter returns the same backing object typed as read-only LiveData, so observers see
     * every value written through _groupSelectListData.
     */
    val groupSelectList: LiveData<List<ChatUserSelect>>
        get() = _groupSelectListData

    /**
     * 添加群选项
     */
    fun addGroupSelect(user: ChatUserSelect) {
        // Copies the current list so that the published value is a new object; a null value starts
        // from an empty list.
        val newList = groupSelectList.value?.toMutableList() ?: mutableListOf()
        newList.forEach {
            // Users match by userInfo.userId, not by object identity. On a match the function
            // returns without publishing, so observers are not notified. Example: with selection
            // [A, B], adding B leaves [A, B] untouched, while adding C publishes [A, B, C].
            if (it.userInfo.userId == user.userInfo.userId) {
                return
            }
        }
        // New users are appended at the end, so the list keeps the order in which users were
        // selected.
        newList.add(user)
        _groupSelectListData.value = newList
    }

    /**
     * 移出群选项
     */
    fun removeGroupSelect(user: ChatUserSelect) {
        // filter builds a new list, and it is published even when no ID matched, so observers get
        // a new object with the same contents. When the value is null nothing is published.
        // Example: removing B from [A, B, C] publishes [A, C].
        groupSelectList.value?.filter {
            it.userInfo.userId != user.userInfo.userId
        }?.also {
            _groupSelectListData.value = it
        }
    }

    /**
     * 清除已选择的群列表
     */
    fun clearGroupSelect() {
        // Publishes an empty list rather than null, keeping groupSelectList non-null for
        // createGroup and addGroupSelect.
        _groupSelectListData.value = emptyList()
    }

    /**
     * 删除消息
     */
    fun deleteMessage(
        conversation: EMConversation?,
        message: EMMessage,
        block: LifecycleCallbacks<Int>.() -> Unit,
    ) = request({ deleteMessage(conversation, message) }, block)

    /**
     * 更新消息
     */
    fun updateMessage(
        conversation: EMConversation?,
        message: EMMessage,
        block: LifecycleCallbacks<EMMessage>.() -> Unit,
    ) = request(false, null, { updateMessage(conversation, message) }, block)

    /**
     * 查询消息是不是存在
     */
    fun queryMessage(msgId: String, block: LifecycleCallbacks<EMMessage?>.() -> Unit) = request(
        { queryMessage(msgId) }, block
    )

    /**
     * 删除会话
     */
    fun deleteChat(
        conversationId: String,
        type: EMConversation.EMConversationType,
        deleteRoam: Boolean = true,
        block: LifecycleCallbacks<Int>.() -> Unit,
    ) = request({ deleteChat(conversationId, type, deleteRoam) }, block)

    /**
     * 查询会话列表
     */
    fun queryChatList(block: LifecycleCallbacks<List<EMConversation>>.() -> Unit) = request({
        // Fetches the customer-service conversation IDs first. A missing data field becomes an
        // empty list, and the rest then runs with no customer-service entries.
        val customerService = ChatApi.getInstance().queryCustomerService().data ?: mutableListOf()
        // allChatList receives the same IDs, and its result is filtered to drop them.
        // Customer-service conversations therefore come only from the per-ID lookups below and are
        // never listed twice. A null result from allChatList leaves arrays null.
        val arrays = EMManager.getInstance().allChatList(customerService)?.filter {
            !customerService.contains(it.conversationId())
        }
        // Persists the fetched IDs to EMPreferences before the per-ID lookups start.
        EMPreferences.putCustomerService(customerService)
        // Starts one async lookup per ID, all running concurrently in the request lambda's scope.
        // awaitAll waits for every lookup and throws if any of them fails, and filterNotNull then
        // drops IDs that yielded no conversation.
        customerService.map {
            async { getCustomerServiceConversation(it) }
        }.awaitAll().filterNotNull().toMutableList().apply {
            // Customer-service conversations lead the returned list, followed by the filtered
            // remainder in allChatList order. Example: with IDs [s1] and allChatList returning
            // [s1, u1, u2], arrays is [u1, u2]. The result is [s1, u1, u2] when s1 resolves, or
            // [u1, u2] when it does not.
            arrays?.also {
                this.addAll(it)
            }
        }
    }, block)

    /**
     * Delivers a Pair whose two parts are each nullable, so the callback must handle a missing
     * conversation and a missing user independently.
     */
    fun queryChatAndUserInfo(
        conversationId: String,
        conversationType: EMConversation.EMConversationType,
        block: LifecycleCallbacks<Pair<EMConversation?, UserModel?>>.() -> Unit
    ) = request({ queryChatAndUserInfo(conversationId, conversationType) }, block)


    /**
     * 查询会话
     */
    fun queryChat(
        conversationId: String,
        conversationType: EMConversation.EMConversationType,
        block: LifecycleCallbacks<EMConversation?>.() -> Unit,
    ) = request({ queryChat(conversationId, conversationType) }, block)

    /**
     * 保存消息
     */
    fun saveMessage(
        conversation: EMConversation?,
        message: EMMessage,
        block: LifecycleCallbacks<Int>.() -> Unit,
    ) = request({ saveMessage(conversation, message) }, block)

    /**
     * 清空与人的聊天记录
     */
    fun clearGroupMsg(
        conversation: EMConversation?, block: LifecycleCallbacks<Int>.() -> Unit
    ) = request({ clearGroupMsg(conversation) }, block)


    /**
     * 请求需要修改群成员管理
     */
    fun requestSetGroupMemberMgr(
        groupId: String,
        state: Int,
        members: List<String>,
        block: LifecycleCallbacks<Pair<Res<Any>, ChatGroupInfo>>.() -> Unit,
    ) = request({
        // Builds the body with keys groupId, state and members, and passes groupId separately as a
        // second argument. The result pairs the server response with a ChatGroupInfo.
        setGroupMemberMgrAndLoad(mapOf(
            "groupId" to groupId,
            "state" to state,
            "members" to members
        ), groupId) }, block
    )

    /**
     * 解散群
     */
    fun requestDisbandGroup(
        groupId: String,
        block: LifecycleCallbacks<Boolean?>.() -> Unit,
    ) = request({ requestDisbandGroup(groupId) }, block)

    /**
     * 设置群成员禁言
     */
    fun requestSetGroupMemberMute(
        groupId: String,
        isMute: Boolean,
        memberId: String,
        block: LifecycleCallbacks<Any>.() -> Unit,
    ) = request({ setGroupMemberMute(groupId, memberId, isMute) }, block)

    /**
     * 获取群组信息
     */
    fun getGroupInfo(
        groupId: String, block: LifecycleCallbacks<ChatGroupConfig?>.() -> Unit
    ) = request({
        // Publishes data.data to _tmpGroup right after the fetch, so tmpGroup observers update
        // even when no local cache entry exists. setValue requires the main thread.
        val data = ChatApi.getInstance().getGroupInfo(groupId)
        _tmpGroup.value = data.data
        val groupInfo = EMPreferences.getChatGroupInfo(groupId)
        // Only a group that is already cached gets refreshed: updateGroupInfo merges the new
        // config into it, and that single entry is written back. The !! requires the response to
        // carry data whenever such an entry exists; otherwise it throws out of the lambda.
        groupInfo?.let {
            it.updateGroupInfo(_tmpGroup.value!!)
            EMPreferences.putGroupInfo(mutableListOf(it))
        }
        // Returns the value just published, which is null when the server sent no data and no
        // cached entry was found.
        tmpGroup.value
    },block)

    /**
     * 从本地查询群组信息并缓存
     */
    suspend fun asyncLocalGroupInfo(groupId: String): ChatGroupInfo {
        // Not wrapped in request, so the suspending caller must deal with any failure. The current
        // user ID from AppStorage is sent along with the single group ID.
        val userId = AppStorage.getUserId(App.getInstance())
        val list = EMManager.getInstance().queryGroupInfo(listOf(groupId), userId)
        // Caches the whole query result and then returns its first entry, which throws if the
        // query found no group.
        EMPreferences.putChatGroupInfo(list)
        return list[0]
    }

    /**
     * 获取群二维码
     */
    fun getGroupQrcode(groupId: String, block: LifecycleCallbacks<Any>.() -> Unit) = request(
       { getGroupQrcode(groupId) }, block
    )


    /**
     * 申请入群
     */
    fun applyJoinGroup(
        groupId: String,
        invitationUserId: String,
        reason: String,
        block: LifecycleCallbacks<Res<Any>>.() -> Unit,
    ) = request({ applyJoinGroup(mapOf(
        "groupId" to groupId,
        "invitationUserId" to invitationUserId,
        "message" to reason
    )) }, block)

    /**
     * 加入群聊
     */
    fun joinGroup(
        groupId: String,
        invitationUserId: String,
        joinedUserId: String,
        block: LifecycleCallbacks<Res<Any>>.() -> Unit,
    ) = request({ joinGroup(mapOf(
        "groupId" to groupId,
        "invitationUserId" to invitationUserId,
        "members" to listOf(joinedUserId)
    )) }, block)

    /**
     * 检查是否已加入群
     */
    fun checkUserJoinedGroup(
        groupId: String, block: LifecycleCallbacks<Boolean>.() -> Unit,
    ) = request({ checkUserJoinedGroup(groupId) }, block)

    /**
     * 获取群聊详情
     */
    fun getEMGroupInfo(
        groupId: String, block: LifecycleCallbacks<EMGroup?>.() -> Unit,
    ) = request(
       { getEMGroupInfo(groupId) }, block
    )

    /**
     * 获取服务器群禁言列表
     */
    fun getServerForbidList(
        groupId: String,
        pageNo: Int,
        pageSize: Int,
        block: LifecycleCallbacks<List<EMUserInfo>>.() -> Unit,
    ) = request({ getServerForbidList(groupId, pageNo, pageSize) }, block)

    /**
     * 设置全员禁言
     */
    fun setAllShutUp(
        groupId: String, isShutUp: Boolean, block: LifecycleCallbacks<Any>.() -> Unit,
    ) = request({ chatCtrlSetAllShutUp(groupId, isShutUp) }, block)

    /**
     * 设置聊天消息全员屏蔽
     */
    fun blockGroupMsg(
        groupId: String, isBlock: Boolean, block: LifecycleCallbacks<Int>.() -> Unit,
    ) = request({ blockGroupMsg(isBlock, groupId) }, block)

    /**
     * 获取聊天群配置信息
     */
    fun queryGroupConfig(
        groupId: String, block: LifecycleCallbacks<ChatGroupConfig>.() -> Unit,
    ) = request({ queryGroupConfig(groupId) }, block)

    /**
     * 请求聊天用户禁言列表
     */
    fun queryUserBannedInConvList(
        userId: String,
        list: List<EMConversation>?,
        block: LifecycleCallbacks<Map<String, Int>>.() -> Unit,
    ) = request({ queryUserBannedInConvList(list, userId) }, block)

    /**
     * 请求用户是否被禁言
     */
    fun checkUserBannedInGroup(
        groupId: String, userId: String, block: LifecycleCallbacks<Int>.() -> Unit,
    ) = request({ checkUserBannedInGroup(groupId, userId) }, block)

    /**
     * 获取我的群组列表
     */
    fun getMyGroupList(
        pageNo: Int,
        pageSize: Int,
        block: LifecycleCallbacks<List<EMGroup>>.() -> Unit,
    ) = request({ getMyGroupList(pageNo, pageSize) }, block)

    /**
     * 设置群信息
     */
    fun setGroupInfo(
        groupInfo: Map<String, Any>, block: LifecycleCallbacks<Any>.() -> Unit,
    ) = request({ chatCtrlSetGroupInfo(groupInfo.toMap()) }, block)

    /**
     * 更新群成员属性
     */
    fun updateGroupMemberExtAttr(
        groupId: String,
        userId: String,
        attr: ChatGroupAttrInfo,
        block: LifecycleCallbacks<Int>.() -> Unit,
    ) = request(
       { updateGroupMemberExtAttr(groupId, userId, attr) }, block
    )

    /**
     * 移除群成员/退群
     */
    fun requestRemoveGroupMember(
        groupId: String,
        members: List<String>,
        block: LifecycleCallbacks<Pair<Res<Any>, ChatGroupInfo>>.() -> Unit,
    ) {
        // The body uses the key users for the member IDs, unlike the members key in
        // requestSetGroupMemberMgr. It is built once, before request runs the lambda.
        val body = mapOf(
            "groupId" to groupId, "users" to members
        )
        request({
            // coroutineScope makes completion wait for any coroutines that removeGroupMemberPair
            // starts on it. The Pair of server response and group info is therefore produced only
            // after all of them finish.
            coroutineScope {
                removeGroupMemberPair(body,groupId)
            }
        },block)
    }



    /**
     * 获取群公告修改记录
     */
    fun requestGroupNoticeRecord(
        pageNo: Int,
        pageSize: Int,
        block: LifecycleCallbacks<List<GroupNoticeRecord>>.() -> Unit,
    ) = request(
        { groupNoticeRecordTask(pageNo, pageSize) }, block
    )

    /**
     * 处理群审批申请
     */
    fun requestDealGroup(
        applyId: Long, state: Int, block: LifecycleCallbacks<Boolean>.() -> Unit,
    ) = request({ requestDealGroup(applyId, state) }, block)


    /**
     * 需要修改群主
     */
    fun requestChangeGroupOwner(
        groupId: String,
        newOwner: String,
        block: LifecycleCallbacks<Pair<Res<Any>, ChatGroupInfo>>.() -> Unit,
    ) = request({ requestChangeGroupOwner(groupId, newOwner, this@ChatCtrl) }, block)


    /**
     * 退出群聊
     */
    fun requestExitGroup(
        groupId: String,
        block: LifecycleCallbacks<Boolean?>.() -> Unit,
    ) = request({ requestExitGroup(groupId) }, block)

    /**
     * 更新服务器群成员属性
     */
    fun updateGroupMemberAttrs(
        groupId: String,
        userId: String,
        block: LifecycleCallbacks<Unit>.() -> Unit,
    ) = request({ updateGroupMemberAttrs(groupId, userId) }, block)

    /**
     * 置顶聊天
     */
    fun chatSetupPin(
        conversation: EMConversation,
        isPin: Boolean,
        block: LifecycleCallbacks<Int>.() -> Unit,
    ) = request({ chatSetupPin(conversation, isPin) }, block)

    /**
     * 设置会话免打扰
     */
    fun chatSetupMute(
        isMute: Boolean, block: LifecycleCallbacks<Int>.() -> Unit = {},
    ) = request({ chatCtrlSetupMute(isMute) }, block)

    /**
     * 设置会话免打扰
     */
    fun chatSetupMute(
        conversation: EMConversation,
        isMute: Boolean,
        block: LifecycleCallbacks<Int>.() -> Unit,
    ) = request({ chatSetupMute(conversation,isMute) }, block)

    /**
     * 获取单个会话的推送设置
     */
    fun getOnePushSet(
        conversationId: String,
        conversationType: EMConversation.EMConversationType,
        block: LifecycleCallbacks<EMSilentModeResult>.() -> Unit,
    ) = request({ getOnePushSet(conversationId, conversationType) }, block)


    /**
     * 登录聊天
     */
    fun loginChat(block: LifecycleCallbacks<Boolean>.() -> Unit) = request({ loginChat() }, block)

    /**
     * 转发消息
     */
    fun sendMessage(
        convList: List<EMConversation>,
        listener: EMSendMessageListener?,
        quoteMessage: EMMessage?,
        message: EMMessage,
    ) = request({ chatCtrlSendMessage(convList, listener, quoteMessage, message) }) { }

    /**
     * 发送文件
     */
    fun sendFileMessage(
        conversation: EMConversation?,
        listener: EMSendMessageListener?,
        message: EMMessage?,
        filePath: String,
    ) = request({ chatCtrlSendFileMessage(conversation, listener, message, filePath) }) { }

    /**
     * 发送图片
     * @param imagePath 图片路径
     * @param isOriginal 是否原图
     */
    fun sendImageMessage(
        conversation: EMConversation?,
        listener: EMSendMessageListener?,
        message: EMMessage?,
        imagePath: String,
        isOriginal: Boolean = false,
    ) = request({ chatCtrlSendImageMessage(conversation, listener, message, imagePath,isOriginal) }) { }

    /**
     * 重新发送消息
     */
    fun resendMessage(
        conversation: EMConversation?,
        listener: EMSendMessageListener?,
        message: EMMessage,
    ) = request({ com.callevex.ball.ctrl.resendMessage(conversation, listener, message) }) { }

    /**
     * 请求会话消息记录
     */
    fun queryChatMsgList(
        conversation: EMConversation?,
        startMsgId: String?,
        cursor: String?,
        loadCount: Int,
        block: LifecycleCallbacks<Triple<List<EMMessage>?, String?, String?>?>.() -> Unit,
    ) = request({ queryChatMsgList(conversation,startMsgId,cursor,loadCount) }, block)


    /**
     * 标记会话消息为已读
     */
    fun ackConversationRead(conversation: EMConversation) = request(false, null, { com.callevex.ball.ctrl.ackConversationRead(conversation) }) { }

    /**
     * 标记消息已读
     */
    fun ackMessageRead(conversation: EMConversation, formList: List<EMMessage>?) = request(false, null, { com.callevex.ball.ctrl.ackMessageRead(conversation, formList) }) { }

    /**
     * 发送文本
     * @param content 文本内容
     * @param mentionInfoList 提示@用户
     */
    fun sendTextMessage(
        conversation: EMConversation?,
        listener: EMSendMessageListener?,
        message: EMMessage?,
        content: String,
        mentionInfoList: MutableList<EMMentionInfo>?,
    ) = request({ chatCtrlSendTextMessage(conversation,listener,message,content,mentionInfoList) }) { }


    /**
     * 发送视频
     */
    fun sendVideoMessage(
        conversation: EMConversation?,
        listener: EMSendMessageListener?,
        message: EMMessage?,
        videoPath: String,
        thumbnailPath: String,
        duration: Int,
    ) = request({ chatCtrlSendVideoMessage(conversation, listener, message, videoPath, thumbnailPath, duration) }) { }

    /**
     * 更改消息
     */
    fun modifyMessage(
        conversation: EMConversation?,
        msgId: String,
        body: EMCustomMessageBody,
        block: LifecycleCallbacks<EMMessage>.() -> Unit,
    ) = request(false, null, { modifyMessage(conversation,msgId,body) }, block)

    /**
     * 撤回消息
     */
    fun recallMessage(
        conversation: EMConversation?,
        message: EMMessage,
        block: LifecycleCallbacks<Int>.() -> Unit,
    ) {
        // Unlike most wrappers, this one has a block body, so the member returns Unit whatever
        // request returns. The call inside resolves to a two-argument recallMessage.
        request({ recallMessage(conversation, message) }, block)
    }

    /**
     * 下载消息附件
     */
    fun downloadMessageAttachment(
        message: EMMessage,
        isThumbnail: Boolean,
        block: LifecycleCallbacks<Int>.() -> Unit,
    ) = request({ downloadMessageAttachment(message,isThumbnail) }, block)

}

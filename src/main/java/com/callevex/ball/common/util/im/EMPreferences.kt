package com.callevex.ball.common.util.im

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.callevex.ball.App
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ChatGroupAttrInfo
import com.callevex.ball.model.ChatGroupInfo
import com.callevex.ball.model.ChatUserInfo
import com.callevex.ball.ui.chat.widget.EMMentionCache
import java.util.concurrent.ConcurrentHashMap

/**
 * Persisted keys end with the userId captured by initCache, so initCache must run again whenever
 * the signed-in user changes, or reads and writes go to the previous user's keys.
 */
object EMPreferences {

    private var customerServiceList: MutableList<String> = mutableListOf()
    private var muteConversationList: MutableList<String> = mutableListOf()
    private var mentionConvMap =
        ConcurrentHashMap<String, EMMentionCache>()

    private val chatUserMap = ConcurrentHashMap<String, ChatUserInfo>()
    private val chatGroupMap = ConcurrentHashMap<String, ChatGroupInfo>()
    private val contactMap = ConcurrentHashMap<String, ChatUserInfo>()
    private val groupMap = ConcurrentHashMap<String, ChatGroupInfo>()
    private var userId = ""

    private fun getInt(key: String): Int {
        return spInstance().getInt(key)
    }

    private fun getString(key: String): String {
        return spInstance().getString(key)
    }

    private fun putInt(key: String, value: Int) {
        spInstance().put(key, value)
    }

    private fun putString(key: String, value: String) {
        spInstance().put(key, value)
    }

    private fun clearKey(key: String) {
        spInstance().remove(key)
    }

    private fun spInstance(): SPUtils {
        return SPUtils.getInstance("EMChat")
    }

    fun initCache() {
        userId = AppStorage.getUserId(App.getInstance()) ?: ""
        EMManager.getInstance().log("EMPreferences initCache: $userId")
        muteConversationList =
            GsonUtils.fromJson<List<String>>(
                getString("muteConversationList_$userId"),
                GsonUtils.getListType(String::class.java)
            )?.toMutableList() ?: mutableListOf()
        mentionConvMap =
            ConcurrentHashMap(
                GsonUtils.fromJson<Map<String, EMMentionCache>>(
                    getString("mentionConvMap_$userId"),
                    GsonUtils.getMapType(String::class.java, EMMentionCache::class.java)
                ).orEmpty()
            )
        try {
            val userMap = ConcurrentHashMap(GsonUtils.fromJson<Map<String, ChatUserInfo>>(
                getString("chatUserMap_$userId"),
                GsonUtils.getMapType(String::class.java, ChatUserInfo::class.java)
            ).orEmpty())
            // The map is cleared only after parsing succeeds, so unreadable stored JSON is logged
            // and the map keeps its current contents.
            chatUserMap.clear()
            chatUserMap.putAll(userMap)
        } catch (e: Exception) {
            EMManager.getInstance().log("initCache \$chatUserMap_$userId error: ${e.localizedMessage}")
        }
        try {
            val groupInfoMap = ConcurrentHashMap(GsonUtils.fromJson<Map<String, ChatGroupInfo>>(
                getString("chatGroupMap_$userId"),
                GsonUtils.getMapType(String::class.java, ChatGroupInfo::class.java)
            ).orEmpty())
            chatGroupMap.clear()
            chatGroupMap.putAll(groupInfoMap)
        } catch (e: Exception) {
            EMManager.getInstance().log("initCache \$chatGroupMap_$userId error: ${e.localizedMessage}")
        }

        // contactMap and groupMap are never written to storage, so they are emptied here to keep
        // another user's entries out.
        contactMap.clear()
        groupMap.clear()
    }

    /**
     * Each entry is applied without saving, then the list is written once; for 50 pairs that is
     * one write instead of 50.
     */
    fun setMute(list: List<Pair<String, Boolean>>) {
        list.forEach { (convId, isMute) ->
            setMute(convId, isMute, false)
        }
        putString(
            "muteConversationList_$userId",
            toJson(muteConversationList)
        )
    }

    fun setMute(conversationId: String, isMute: Boolean, isPut: Boolean = true) {
        // The hasMute checks keep each id in the list at most once, so a single remove fully
        // unmutes it.
        if (isMute && !hasMute(conversationId)) {
            muteConversationList.add(conversationId)
        } else if (!isMute && hasMute(conversationId)) {
            muteConversationList.remove(conversationId)
        }
        if (isPut) {
            putString(
                "muteConversationList_$userId",
                toJson(muteConversationList)
            )
        }
    }

    fun hasMute(conversationId: String): Boolean {
        return muteConversationList.contains(conversationId)
    }

    fun hasMention(convId: String): EMMentionCache? {
        return mentionConvMap[convId]
    }

    /**
     * An existing mention entry for a conversation is kept; the incoming cache only fills
     * conversations that have none.
     */
    fun setMention(map: Map<String, EMMentionCache>) {
        map.forEach { (convId, cache) ->
            if (!mentionConvMap.containsKey(convId)) {
                // 丰富缓存信息
                mentionConvMap[convId] = cache
            }
        }
        putString("mentionConvMap_$userId", toJson(mentionConvMap))
    }

    fun clearMention(convId: String) {
        if (mentionConvMap.containsKey(convId)) {
            mentionConvMap.remove(convId)
        }
        putString("mentionConvMap_$userId", toJson(mentionConvMap))
    }

    /**
     * A null list clears all customer-service ids.
     */
    fun putCustomerService(serviceList: List<String>?) {
        customerServiceList.clear()
        customerServiceList.addAll(serviceList.orEmpty())
    }

    fun isCustomerService(convId: String): Boolean {
        return customerServiceList.contains(convId)
    }

    fun getCustomerService(): String? {
        return customerServiceList.firstOrNull()
    }

    /**
     * This changes the cached group object in place and writes nothing to storage; it is a no-op
     * when the group or user is not cached.
     */
    fun updateChatGroupUserInfo(groupId: String, userId: String, info: ChatGroupAttrInfo?) {
        val chatGroupInfo = getChatGroupInfo(groupId)
        chatGroupInfo?.findUserInfo(userId)?.fillAttr(info)
    }

    fun getChatGroupInfo(groupId: String): ChatGroupInfo? {
        return chatGroupMap[groupId]
    }

    fun putChatGroupInfo(groupInfoList: List<ChatGroupInfo>) {
        // Entries are replaced by groupId and others are kept; when the list repeats a groupId,
        // the last one wins.
        chatGroupMap.putAll(groupInfoList.associateBy { it.groupId })
        putString("chatGroupMap_$userId", toJson(chatGroupMap))
    }

    fun getChatUserInfo(userId: String): ChatUserInfo? {
        return chatUserMap[userId]
    }

    fun putChatUserInfo(userInfoList: List<ChatUserInfo>) {
        chatUserMap.putAll(userInfoList.associateBy { it.userId })
        putString("chatUserMap_$userId", toJson(chatUserMap))
    }

    fun getContactInfo(userId: String): ChatUserInfo? {
        return contactMap[userId]
    }

    fun putContactInfo(contactInfo: ChatUserInfo) {
        contactMap[contactInfo.userId] = contactInfo
    }

    fun putContactInfo(contactInfoList: List<ChatUserInfo>) {
        contactMap.putAll(contactInfoList.associateBy { it.userId })
    }

    fun delContactInfo(userId: String?) {
        contactMap.remove(userId ?: return)
    }

    fun getGroupInfo(groupId: String): ChatGroupInfo? {
        return groupMap[groupId]
    }

    fun putGroupInfo(groupInfoList: List<ChatGroupInfo>) {
        groupMap.putAll(groupInfoList.associateBy { it.groupId })
    }

    /**
     * This only touches the in-memory contact cache and returns false when the contact is not
     * loaded there.
     */
    fun updateContactRemark(userId: String, remark: String): Boolean {
        val info = getContactInfo(userId) ?: return false
        info.remark = remark
        return true
    }

    fun putGroupNotifyInfo(title: String, date: Long) {
        putString(
            "groupNotifyInfo_$userId",
            toJson(
                mapOf(
                    "title" to title,
                    "date" to date
                )
            )
        )
    }

    /**
     * This returns the raw JSON written by putGroupNotifyInfo, an object with "title" and "date".
     */
    fun getGroupNotifyInfo(): String? {
        return getString("groupNotifyInfo_$userId")
    }

    fun clearGroupNotifyInfo() {
        clearKey("groupNotifyInfo_$userId")
    }

    fun putUnreadCount(count: Int) {
        putInt("KEY_CHAT_UNREAD_COUNT_$userId", count)
    }

    /**
     * SPUtils returns -1 when no count has been stored for this user.
     */
    fun getUnreadCount(): Int {
        return getInt("KEY_CHAT_UNREAD_COUNT_$userId")
    }
}

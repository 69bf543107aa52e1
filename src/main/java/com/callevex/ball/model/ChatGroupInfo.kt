/*
 * Holds a chat group's profile together with its owner, admin and member user records, built
 * either from an SDK group with per-member attributes or from a group config. The factories attach
 * each user's attribute entry through fillAttr before assembling the instance. Lookups then
 * resolve users, join times and roles by uid, and the update methods change fields in place as new
 * config or member attributes arrive.
 */
package com.callevex.ball.model

import android.content.Context
import com.hyphenate.chat.EMGroup
import com.callevex.ball.R
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.toHexColor

data class ChatGroupInfo(
    val groupId: String,
    var groupName: String,
    var groupDesc: String?,
    var avatarUrl: String?,
    var membersCount: Int,
    var membersOnly: Boolean,
    var owner: ChatUserInfo?,
    var adminList: List<ChatUserInfo>?,
    var membersList: List<ChatUserInfo>?,
    var membersJoinTimeMap: Map<String, Long>? = null,
) {
    /**
     * 匹配群组字段
     */
    companion object {
        fun create(
            info: EMGroup,
            owner: ChatUserInfo?,
            admins: List<ChatUserInfo>?,
            members: List<ChatUserInfo>?,
            membersAttrs: Map<String, ChatGroupAttrInfo>,
            membersJoinTimeMap: Map<String, Long>,
            myUid: String?
        ) : ChatGroupInfo {
            owner?.fillAttr(membersAttrs[owner.userId])
            admins?.forEach { it.fillAttr(membersAttrs[it.userId]) }
            members?.forEach { it.fillAttr(membersAttrs[it.userId]) }
            // With a non-blank myUid, the caller's own member attribute avatar is used, falling
            // back through ifNullOrBlank to the group avatar.
            val myAvatar = if (myUid.isNullOrBlank()) info.groupAvatar else membersAttrs[myUid]?.avatarUrl.ifNullOrBlank { info.groupAvatar }
            return ChatGroupInfo(
                groupId = info.groupId,
                groupName = info.groupName,
                groupDesc = info.description,
                avatarUrl = myAvatar,
                membersCount = info.memberCount,
                membersOnly = info.isMemberOnly,
                owner = owner,
                adminList = admins,
                membersList = members,
                membersJoinTimeMap = membersJoinTimeMap
            )
        }

        /**
         * Builds an instance with no owner, admins or members, so findUserInfo returns null and
         * isAdmin/isOwner return false. membersCount is the affiliations size, or 1 when
         * affiliations is null.
         */
        fun create(config: ChatGroupConfig) : ChatGroupInfo {
            return ChatGroupInfo(
                groupId = config.id,
                groupName = config.name ?: "",
                groupDesc = config.desc,
                avatarUrl = config.avatar,
                membersCount = config.affiliations?.size ?: 1,
                membersOnly = config.membersonly == true,
                null,
                null,
                null,
            )
        }
    }

    /**
     * The stored value is returned only when it is a URL or a hex color. A null, blank or
     * unrecognized value yields redColor resolved to hex through ctx.
     */
    fun avatarUrl(ctx: Context) : String {
        return if (avatarUrl.isNullOrBlank()) {
            R.color.redColor.toHexColor(ctx)
        } else if (avatarUrl.isUrl()) {
            avatarUrl!!
        } else if (avatarUrl.isHexColor()) {
            avatarUrl!!
        } else {
            R.color.redColor.toHexColor(ctx)
        }
    }

    fun displayName() : String {
        return if (groupName.isNotBlank()) groupName else groupId
    }
    /**
     * Checks the owner, then admins, then members, so a uid listed as both admin and member
     * returns the admin entry.
     */
    fun findUserInfo(uid: String?) : ChatUserInfo? {
        return if (uid.isNullOrBlank()) {
            null
        } else if (uid == owner?.userId) {
            owner
        } else {
            (adminList ?: emptyList()) // 优先检索管理员
                .firstOrNull { uid == it.userId }
                ?: (membersList ?: emptyList()).firstOrNull { uid == it.userId }
        }
    }
    fun findUserJoinTime(uid: String?) : Long? {
        return if (uid.isNullOrBlank()) {
            null
        } else if (membersJoinTimeMap.isNullOrEmpty()) {
            null
        } else {
            membersJoinTimeMap?.get(uid)
        }
    }
    fun isAdmin(uid: String?) : Boolean {
        return if (uid.isNullOrBlank()) {
            false
        } else {
            // The owner counts as admin even when absent from adminList.
            isOwner(uid) || adminList?.firstOrNull { it.userId == uid } != null
        }
    }
    fun isOwner(uid: String?) : Boolean {
        return if (uid.isNullOrBlank()) {
            false
        } else {
            owner?.userId == uid
        }
    }

    /**
     * Replaces only the profile fields, using the same defaults as create(config). Owner, lists
     * and join times stay untouched, and avatarUrl may become null.
     */
    fun updateGroupInfo(newGroupInfo: ChatGroupConfig) {
        groupName = newGroupInfo.name ?: ""
        groupDesc = newGroupInfo.desc
        avatarUrl = newGroupInfo.avatar
        membersCount = newGroupInfo.affiliations?.size ?: 1
        membersOnly = newGroupInfo.membersonly == true
    }

    /**
     * Every matching entry is updated, so a user held in several lists gets the attribute on each
     * object. No match does nothing.
     */
    fun updateGroupMemberAttr(userId: String, memberAttrInfo: ChatGroupAttrInfo) {
        val user = (listOf(owner) + ((adminList ?: emptyList()) + (membersList ?: emptyList())))
            .filterNotNull()
            .filter { it.userId == userId }
        user.forEach {
            it.fillAttr(memberAttrInfo)
        }
    }
}

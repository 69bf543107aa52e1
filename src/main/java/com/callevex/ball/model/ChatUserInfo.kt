/*
 * Holds a chat user's profile, built from an EMUserInfo whose ext attributes supply the frame and
 * role values, and decides what name, avatar and input rights the chat screens show. displayName
 * and avatarUrl both check the app flavor through AppConfig and two fixed user ids before falling
 * back to the stored fields. A non-blank remark, passed to create or set by fillAttr, outranks
 * everything else in displayName.
 */
package com.callevex.ball.model

import com.blankj.utilcode.util.StringUtils
import com.hyphenate.chat.EMUserInfo
import com.callevex.ball.R
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.constant.AppConfig

data class ChatUserInfo(
    val userId: String,
    var nickName: String,
    var avatarUrl: String,
    var remark: String?,
    var avatarFrame: String?,
    var roleType: Int?,
    var userRoleType: Int?,
) {
    fun supportInput(): Boolean {
        // Only userRoleType 2 blocks input. Null or any other value, including the 0 default from
        // create, allows it.
        return userRoleType == null || userRoleType != 2
    }

    fun fillAttr(attrInfo: ChatGroupAttrInfo?) {
        // A missing or blank group remark keeps the current remark rather than clearing it.
        if (attrInfo?.remark.isNullOrBlank()) return
        remark = attrInfo?.remark
    }

    fun isCustomerService(): Boolean {
        return userRoleType == 1 || userRoleType == 2
    }

    //官方账号
    fun isMiaoxiOfficial(): Boolean {
        // The official account id differs between prod and other builds.
        if (AppConfig.isProd()) {
            return userId == "1001"
        } else {
            return userId == "10509"
        }
    }

    fun displayName(): String {
        if (!remark.isNullOrBlank()) return remark!!
        // These checks come after the remark check, so a remark still overrides the fixed names
        // for id 1000 and the official account.
        if (AppConfig.isMiaoxi() && userId == "1000"){
            return StringUtils.getString(R.string.app_customer_name)
        }else if (AppConfig.isMiaoxi() && isMiaoxiOfficial()){
            return StringUtils.getString(R.string.app_name)
        }
        if (nickName.isNotBlank()) return nickName
        return userId
    }

    /**
     * Returns Any because the result is either the avatarUrl string or, only under isMiaoxi for id
     * 1000 or the official account, a mipmap resource id. Callers must handle both.
     */
    fun avatarUrl(): Any {
        if (!AppConfig.isMiaoxi()) return avatarUrl
        if (userId == "1000" || isMiaoxiOfficial()) {
            return R.mipmap.icon_chat_customer_service
        }
        return avatarUrl
    }

    companion object Companion {
        fun create(info: EMUserInfo, remark: String? = null): ChatUserInfo {
            // When ext is null, avatarFrame, roleType and userRoleType stay null instead of taking
            // the given defaults.
            val ext = info.ext
            return ChatUserInfo(
                userId = info.userId,
                nickName = info.nickname,
                avatarUrl = info.avatarUrl,
                remark = remark,
                avatarFrame = ext?.getValue("avatarFrame", ""),
                roleType = ext?.getIntValue("roleType", 0),
                userRoleType = ext?.getIntValue("userRoleType", 0)
            )
        }
    }
}

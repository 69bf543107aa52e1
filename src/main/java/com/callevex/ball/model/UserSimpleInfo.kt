/*
 * Carries a user's basic profile and follow flags, with a fallback chain for the name shown.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.ifNullOrBlank

class UserSimpleInfo(
    val id: Long, // 用户ID
    val username: String?, // 用户名
    val phoneNum: String?, // 手机号
    val userCode: String?, // 用户代码
    val nickname: String?, // 昵称
    val avatar: String?, // 头像
    val roleType: Int?, // 用户角色类型
    val createTime: Long?, // 创建时间（时间戳）
    var isFollowed: Boolean? = null, // 是否关注
    var mutualFollowing: Boolean? = null // 是否互相关注
) {
    fun displayName(): String {
        // Tries nickname, then username, each through ifNullOrBlank, then phone number, and
        // finally an empty string.
        return nickname.ifNullOrBlank { username.ifNullOrBlank { phoneNum ?: "" } }
    }
}

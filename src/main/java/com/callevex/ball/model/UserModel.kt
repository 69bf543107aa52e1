/*
 * Holds one user's profile, balances, tokens and author data, and derives identity checks, role
 * flags and display text from those fields. Every method only reads fields. Role checks read
 * authorInfo.roleType, and text methods chain ifNullOrBlank calls to pick a fallback.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.ifNullOrBlank

data class UserModel(
    val id: Long? = null,
    val imId: String?,
    val username: String? = null,
    val phoneNum: String? = null,
    val userCode: String? = null,
    val nickname: String = "",
    val avatar: String? = null,
    val cover: String? = null,
    val avatarFrame: String? = null,
    val gender: Int? = 3,
    val birthday: String? = null,
    val realName: String? = null,
    val identityNum: String? = null,
    val realNameCheck: String? = null,
    val invitedUserCode: String?,
    val invitedNickname: String?,
    val profile: String? = null,
    val userStatus: Int? = null,
    val updateTime: String? = null,
    val createTime: String? = null,
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var trickedDays: Int? = null,
    var followed: Boolean?,
    var subscribed: Boolean?,
    var newPeopleGiftPack: Boolean = false,   // 是否需要弹出新人礼包
    val articleCount: Int? = null,//帖子数目
    val followersCount: Int? = null,//粉丝数目
    val followingCount: Int? = null,//关注数目
    val couponNum: Int?,
    val coinNum: Double? = null,
    val diamondNum: Double? = null,//钻石
    val coinBeanNum: Double? = null,
    val authorInfo: AuthorInfo? = null,
    val userVipDTO: UserVipInfo?,
    val pwdExists: Boolean? = false,
    val newMailNum: Long?,
    val notificationSwitch: Int?,
    //新用户相关
    val newUserRefundCount: Int?,
    val newUserActivity: Boolean?,
    val birthdayActivityDTO: BirthdayGiftInfo?,
    val customRedLab: String? = null,//标签名称
    val customRedData: String? = null,//标签数据 统一返回收口判断此字段
) {

    // Uses the numeric id as text rather than imId; null when id is null.
    fun userChatId(): String? {
        return id?.toString()
    }

    fun isSelf(userId: Long?): Boolean {
        // Delegates as a string, so id 42 and userId 42L compare as "42" == "42".
        return isSelf(userId?.toString())
    }

    fun isSelf(userId: String?): Boolean {
        // A model without an id never matches, even a null argument.
        if (this.id == null) {
            return false
        }

        if (userId == null) {
            return false
        }

        // String comparison, so "042" does not match id 42.
        return this.id.toString() == userId
    }

    fun checkRealNameStatus(): Boolean {
        // Only the exact string "1" counts; null gives false.
        return realNameCheck == "1"
    }

    fun customMark(): Boolean = !customRedData.isNullOrBlank()

    fun expertIntroStr(): String {
        // Tries the author introduction, then profile, then the fixed slogan.
        return authorInfo?.introduce.ifNullOrBlank {
            profile.ifNullOrBlank { "签名是一种态度，看球是一种追求" }
        }
    }

    fun introStr(): String {
        return profile.ifNullOrBlank { "签名是一种态度，看球是一种追求" }
    }


    /**
     *  是否有新用户特权
     */
    fun hasNewUserPrivilege(): Boolean {
        return newUserActivity == true
    }

    fun isVideoAccount(): Boolean {
        // roleType 5 means video and 4 means news; without authorInfo both are false.
        return authorInfo != null && authorInfo.roleType == 5
    }


    fun isNewsAccount(): Boolean {
        return authorInfo != null && authorInfo.roleType == 4
    }

    fun checkBannedStatus(): Int {
        // Status 7 maps to 1, anything else including null to 0.
        return if (userStatus == 7) {
            1
        } else {
            0
        }
    }

    //是否是计划专家
    fun isPlanExpert(): Boolean {
        val types = listOf(1, 2, 3)
        // A missing authorInfo yields a null roleType, which the list does not contain, so the
        // result is false.
        return types.contains(authorInfo?.roleType)
    }


    fun isExpert(): Boolean {
        return authorInfo != null
    }


    fun displayName(): String {
        // Falls back from nickname to username to phone number, then to an empty string.
        return nickname.ifNullOrBlank {
            username.ifNullOrBlank {
                phoneNum ?: ""
            }
        }
    }

}

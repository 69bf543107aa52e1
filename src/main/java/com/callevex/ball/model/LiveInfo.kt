/*
 * Holds the data of one live room or preview, with mutable fields for values that change while it
 * is watched, and derives yes/no answers from them. Match fields can be refreshed from an
 * extra-info object. Identity checks compare rooms, and permission checks combine the charge flags
 * with integer switches where 1 means on. isAnchor reads the stored user from AppStorage, so its
 * answer depends on what that storage holds.
 */
package com.callevex.ball.model

import com.callevex.ball.App
import com.callevex.ball.locale.AppStorage

/**
 * Only userRemainingTime and recommendWindow have defaults (0), so every other field must be
 * passed when the object is built.
 */
data class LiveInfo(
    val roomId: String?,
    val roomNo: String?,
    val roomName: String?,
    val roomRecordId: Long?,
    val liveSessionType: Int?,
    val liveSubType: Int?,
    var liveUserId: String?,
    var liveUserName: String?,
    var liveUserIcon: String?,
    var liveUserRoleType: Int?,
    var avatarFrames: String?,
    var startTime: String?,
    var competitionId: Long?,
    var competitionName: String?,
    var competitionType: Int?,
    var matchId: Long?,
    var categoryName: String?,
    var liveCoverUrl: String?,
    var liveRecordId: String?,
    var liveTitlePicture: String?,
    var themeSwitch: Int?,
    var titleSwitch: Int?,
    var themeColor: String?,
    var previewId: String?,
    var previewFlag: Boolean?,
    var followerPreview: Boolean?,
    var preState: Int?,
    var opened: Boolean?,
    var charge: Boolean?,
    var timeFreeState: Boolean?,
    var freeSecond: Long?,
    var userRemainingTime: Long = 0,
    var chargeAmount: Double?,
    var buyCharge: Boolean?,
    var roomUserImToken: String?,
    var forecastSuccessNum: Int?,
    var customRedLab: String?,
    var customRedData: String?,
    var likes: Int?,
    var onlineUserCount: Int?,
    var giftCount: Int?,
    var follower: Boolean?,
    var interactionOpened: Int?,
    var transcribeSwitch: Int?,
    var schemeOpened: Int?,
    var animationSwitch: Int?,
    var openPortrait: Int?,
    var smallWindow: Int?,
    var sourceUrl: String?,
    var voiceChatSwitch: Int?,
    var muteFlag: Boolean?,
    var schemeId: Long?,
    var recommendWindow: Int = 0,
    var payloadRoomSchemeVO: LiveRoomScheme?,
    var subVO: LiveSubInfo?,
    var extraInfo: LiveExtraInfo?,
    var controlConfig: LiveControlConfig?
) {
    // Built from subVO each time it is called, so the result reflects the current subVO value.
    fun cohostInfo() = LiveCohostEventInfo.create(subVO)
    fun isSameLive(info: LiveInfo): Boolean {
        // Previews match on previewId alone. Other lives need both roomNo and liveRecordId equal,
        // so the same room with a new record id counts as a different live.
        return if (isPreview()) this.previewId == info.previewId else (this.roomNo == info.roomNo && this.liveRecordId == info.liveRecordId)
    }

    // Copies the four match fields and keeps the whole object as well, so they stay in step with
    // extraInfo.
    fun updateMatch(extraInfo: LiveExtraInfo) {
        this.competitionId = extraInfo.competitionId
        this.competitionName = extraInfo.competitionName
        this.competitionType = extraInfo.competitionType
        this.matchId = extraInfo.matchId
        this.extraInfo = extraInfo
    }

    // A null or blank liveRecordId means the room is not live right now.
    fun isLive() = !this.liveRecordId.isNullOrBlank()
    fun isPreview() = previewFlag == true
    // Type 1 is a match live and 2 a normal live. Null or any other value makes both checks false.
    fun isMatchLive() = 1 == this.liveSessionType
    fun isNorLive() = 2 == this.liveSessionType
    // The same checks read as properties (`info.isPreview`).
    @get:JvmName("isLiveValue") val isLive: Boolean get() = isLive()
    // JvmName gives each getter its own JVM name, so it does not clash with the same-named
    // function.
    @get:JvmName("isPreviewValue") val isPreview: Boolean get() = isPreview()
    @get:JvmName("isMatchLiveValue") val isMatchLive: Boolean get() = isMatchLive()
    @get:JvmName("isNorLiveValue") val isNorLive: Boolean get() = isNorLive()
    @get:JvmName("isAnchorValue") val isAnchor: Boolean get() = isAnchor()
    fun customMark() = !this.customRedData.isNullOrBlank()
    /**
     * streamID + 主播id
     */
    fun streamId() = "streamID${liveUserId}"
    /**
     * 是否是自己
     */
    fun isAnchor() = !this.liveUserId.isNullOrBlank() && AppStorage.getData(App.instance)
        ?.isSelf(this.liveUserId?.toLongOrNull()) == true

    /**
     * 是否打开（为null 时视为打开）
     */
    fun openPortrait() = this.openPortrait == null || this.openPortrait == 1

    /**
     * 当前用户的购买权限
     */
    fun buyType(): Boolean {
        // A null or false charge counts as free and always allows access. A charged room allows
        // access only when buyCharge is true.
        return if (this.charge == true) {
            buyCharge == true
        } else {
            true
        }
    }

    fun checkRoomCommentToggle(): Boolean {
        // This reads as (interactionOpened ?: 0) == 1, so null gives false.
        return this.interactionOpened ?: 0 == 1
    }
    fun checkRoomChatToggle(): Boolean {
        return this.subVO?.adminChatSwitch ?: 0 == 1
    }

    fun anchorSupportSubscribe(): Boolean {
        return this.subVO?.subscribeSwitch ?: 0 == 1
    }

    // Both the subscribe switch being 1 and isSubscribing being true are required.
    fun anchorSubscribed(): Boolean {
        return this.anchorSupportSubscribe()
                && this.subVO?.isSubscribing == true
    }
}

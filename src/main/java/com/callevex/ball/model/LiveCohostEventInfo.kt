/*
 * Carries one cohost link's state, built from a LiveSubInfo, with the partner user, the battle
 * info and each side's gift-user list. create rejects input that lacks a usable link id or type.
 * The other methods classify the link type, check for an ongoing battle, pick a side's gift list
 * by user id, and read the partner's room and user ids.
 */
package com.callevex.ball.model

/**
 * 连麦信息
 */
class LiveCohostEventInfo(
    val type: Int?,
    val linkId: String?,
    val linkType: Int?,
    val status: Int?,
    val initiatorUserId: String?,
    val receiverUserId: String?,
    var linkUser:LiveCohostUserInfo?,
    var linkPkInfo: LiveCohostBattleInfo?,
    var initiatorGiftUsers:List<LiveExtraUserInfo>?,// 信令发起方的礼物用户
    var receiverGiftUsers:List<LiveExtraUserInfo>?// 信令接收方的礼物用户
) {

    companion object{
        /**
         * Returns null for a null info, a null or blank linkId, or a null linkType; every other
         * field is passed on as it is, including nulls.
         */
        fun create(info: LiveSubInfo?): LiveCohostEventInfo?{
            info ?: return null
            val linkId = info.linkId
            val linkType = info.linkType
            if (linkId.isNullOrBlank() || linkType == null){
                return null
            }
            return LiveCohostEventInfo(
                info.type,
                info.linkId,
                info.linkType,
                info.status,
                info.initiatorUserId,
                info.receiverUserId,
                info.linkUserInfo,
                info.pkInfoVO,
                info.initiatorGiftUsers,
                info.receiverGiftUsers
            )
        }
    }

    // 判定是否有效的pk
    fun hasOngoingBattle():Boolean{
        return linkPkInfo?.hasValidBattle() == true
    }
    fun isSameRoomCohost():Boolean{
        // Link types 1 and 2 count as same-room and 3 as across-room; a null or any other value is
        // neither.
        return linkType == 1 || linkType == 2
    }

    fun isAcrossRoomCohost():Boolean{
        return linkType == 3
    }
    /**
     * JvmName gives these property getters their own JVM names so they don't clash with the
     * same-named functions above.
     */
    @get:JvmName("isSameRoomCohostValue") val isSameRoomCohost: Boolean get() = isSameRoomCohost()
    @get:JvmName("isAcrossRoomCohostValue") val isAcrossRoomCohost: Boolean get() = isAcrossRoomCohost()

    fun findUserList(userId: String?): List<LiveExtraUserInfo>? {
        return if (userId.isNullOrBlank()) null else if (userId == initiatorUserId) initiatorGiftUsers else if (userId == receiverUserId) receiverGiftUsers else null
    }
    /**
     * With no linkUser or a null userId, Kotlin string concatenation gives "streamIDnull".
     */
    fun streamId() = "streamID" +  userId()
    fun roomId() = linkUser?.roomNo
    fun userId() = linkUser?.userId
}

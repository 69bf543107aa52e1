/*
 * Stores one cohost request record by copying each constructor argument into a property; status is
 * the only mutable one. Status 0, 1, 2 and 3 are read as normal, agree, refuse and finish, and any
 * other value matches none of them. updateStatus changes status to agree or refuse.
 */
package com.callevex.ball.model

class LiveCohostRecordInfo(
    id:String,
    roomId:String?,
    roomNo:String?,
    liveRecordId:String?,
    initiatorUserId:String?,
    receiverUserId:String?,
    receiverRoomId:String?,
    receiverRoomNo:String?,
    receiverLiveRecordId:String?,
    linkType:Int?,
    status:Int?,
    createdAt:String?,
    startedAt:String?,
    endedAt:String?,
    updatedAt:String?,
    userInfoVO:LiveExtraUserInfo?
) {
    val id = id
    val roomId = roomId
    val roomNo = roomNo
    val liveRecordId = liveRecordId
    val initiatorUserId = initiatorUserId
    val receiverUserId = receiverUserId
    val receiverRoomId = receiverRoomId
    val receiverRoomNo = receiverRoomNo
    val receiverLiveRecordId = receiverLiveRecordId
    val linkType = linkType
    var status = status
    val createdAt = createdAt
    val startedAt = startedAt
    val endedAt = endedAt
    val updatedAt = updatedAt
    val userInfoVO = userInfoVO
    fun isNormal() = status == 0
    fun isFinish() = status == 3
    fun isAgree() = status == 1

    fun isRefuse() = status == 2
    /**
     * These JvmName getters expose the status checks as properties without clashing with the
     * functions on the JVM.
     */
    @get:JvmName("isNormalValue") val isNormal: Boolean get() = isNormal()
    @get:JvmName("isFinishValue") val isFinish: Boolean get() = isFinish()
    @get:JvmName("isAgreeValue") val isAgree: Boolean get() = isAgree()
    @get:JvmName("isRefuseValue") val isRefuse: Boolean get() = isRefuse()
    /**
     * Sets status only to agree (1) or refuse (2); for example, updateStatus(false) makes isRefuse
     * true and isNormal false.
     */
    fun updateStatus(agree: Boolean) {
        status = if (agree) {
            1
        } else {
            2
        }
    }
}

/*
 * Describes a birthday gift activity and its reward list; every field is nullable.
 */
package com.callevex.ball.model

data class BirthdayGiftInfo(
    val id: String?,
    val activityName: String?,
    val type: String?,
    val typeName: String?,
    val rewardList: List<AwardInfo>?,

)

/*
 * Parcelable topic record that can be written to and restored from a Parcel.
 */
package com.callevex.ball.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityTopic(
    val id: String?,
    val topicName: String?,
    val topicType: Int?,
    val species: Int?,
    val categoryType: Int?,
    val competitionId: String?
) : Parcelable {

    fun hasMatch(): Boolean {
        // A null topicType counts as having a match; only 0 returns false.
        return topicType == null || topicType != 0
    }
}

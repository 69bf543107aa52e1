/*
 * A parcelable scheme id and name. toMap stores schemeName under the key "name".
 */
package com.callevex.ball.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LiveSessionScheme(
    val id: Int,
    val schemeName: String?
) : Parcelable {

    fun toMap(): Map<String, Any?> {
        return mapOf("id" to id, "name" to schemeName)
    }
}

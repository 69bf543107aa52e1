/*
 * Parcelable media entry of a post, with a type, a url and an optional size that gives its aspect
 * ratio.
 */
package com.callevex.ball.model

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostMediaInfo(
    var type: Int,
    @NonNull var url: String,
    @Nullable var width: Int?,
    @Nullable var height: Int?
) : Parcelable {

    // 宽或高小于0时返回null，未设置的按0计算
    @Nullable
    fun ratio(): Float? {
        // A null side counts as 0; for example, 1920 by 1080 gives about 1.78.
        if ((width ?: 0) < 0 || (height ?: 0) < 0) return null
        return  1.0f * (width ?: 0)/ (height ?: 0)
    }
}

/*
 * Mutable bag of avatar display options, whose border and frame colors default from color
 * resources and whose frame size defaults to dp(1). It can be filled through the lambda
 * constructor, build, or the Java-style setter functions.
 */
package com.callevex.ball.widget

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp

class AvatarSpec(ctx: Context) {
    var avatar: Any? = null
    var borderResource: Any? = null
    var markResource: Int? = null
    var verifiedResource: Int? = null
    var markPercent: Float? = null
    var markRatio: String? = null
    @ColorInt
    var avatarBorderColor: Int = ContextCompat.getColor(ctx, R.color.borderColor)
    var avatarBorderSize: Int = 0
    var frameSize: Int = dp(1)
    @ColorInt
    var frameColor: Int = ContextCompat.getColor(ctx, R.color.redColor)

    constructor(ctx: Context, block: AvatarSpec.() -> Unit) : this(ctx) { block() }

    // Setter calls in the Java form.
    @JvmName("avatarOf") fun setAvatar(value: Any?) { avatar = value }
    /**
     * The JvmName renames are needed because a function named setAvatar would clash with the
     * property's generated setter of the same JVM signature.
     */
    @JvmName("borderResourceOf") fun setBorderResource(value: Any?) { borderResource = value }
    @JvmName("verifiedResourceOf") fun setVerifiedResource(value: Int?) { verifiedResource = value }

    companion object {
        /**
         * build does the same as the lambda constructor, through a named factory.
         */
        fun build(ctx: Context, block: AvatarSpec.() -> Unit): AvatarSpec {
            val spec = AvatarSpec(ctx)
            spec.block()
            return spec
        }
    }
}

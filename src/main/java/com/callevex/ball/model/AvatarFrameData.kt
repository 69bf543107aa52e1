/*
 * Holds one avatar frame's ownership, in-use state and expiry alongside the user's avatar;
 * createDefault supplies the owned entry with no frame url.
 */
package com.callevex.ball.model

data class AvatarFrameData(
    val id: Long,
    val url: String?,
    val name: String,
    val desc: String,
    val owned: Boolean,
    val using: Boolean,
    val expireTime: Long?,
    var userAvatar: String
) {
    companion object {
        /**
         * The default entry counts as in use only when currentFrame is null or empty.
         */
        fun createDefault(userAvatar: String?, currentFrame: String?): AvatarFrameData {
            return AvatarFrameData(
                id = -1.toLong(),
                url = null,
                name = "默认",
                desc = "",
                owned = true,
                using = currentFrame.isNullOrEmpty(),
                expireTime = null,
                userAvatar = userAvatar ?: ""
            )
        }
    }
}

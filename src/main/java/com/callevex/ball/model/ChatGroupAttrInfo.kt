/*
 * Converts a chat group's avatar and remark to and from a string map keyed by the companion
 * constants.
 */
package com.callevex.ball.model

data class ChatGroupAttrInfo(
    var avatarUrl: String?,
    var remark: String?,
) {
    /**
     * Null fields are kept as null entries, not dropped.
     */
    fun toAttrMap(): Map<String, String?> {
        return mapOf<String, String?>(
            KEY_GROUP_ATTR_AVATAR to avatarUrl,
            KEY_GROUP_ATTR_REMARK to remark,
        )
    }

    companion object {
        const val KEY_GROUP_ATTR_AVATAR = "avatar"
        const val KEY_GROUP_ATTR_REMARK = "nickName"

        /**
         * A null map or an absent key leaves the matching field null.
         */
        fun create(map: Map<String, String>?): ChatGroupAttrInfo {
            return ChatGroupAttrInfo(
                avatarUrl = map?.get(KEY_GROUP_ATTR_AVATAR),
                remark = map?.get(KEY_GROUP_ATTR_REMARK)
            )
        }
    }
}

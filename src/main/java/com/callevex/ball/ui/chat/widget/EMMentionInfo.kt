/*
 * Target chosen for an @mention. displayName prefixes the name with '@', and isAll marks the
 * all-members case as a blank conversation id plus the MENTION_ALL name.
 */
package com.callevex.ball.ui.chat.widget

import androidx.annotation.Keep

/**
 * @ 选中的数据
 */
@Keep
class EMMentionInfo(val conversationId: String?, val name: String) {
    fun userId(): String? = conversationId

    fun displayName(): String {
        return "$MENTION_PREFIX$name"
    }

    fun isAll(): Boolean {
        //@全部
        return (conversationId.isNullOrBlank() && name == MENTION_ALL)
    }

    companion object {
        const val MENTION_PREFIX = '@'
        const val MENTION_ALL = "全部"
    }
}

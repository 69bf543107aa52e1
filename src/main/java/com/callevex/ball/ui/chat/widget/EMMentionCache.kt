/*
 * Holds a cached @mention per conversation message; label picks the tag by isAll.
 */
package com.callevex.ball.ui.chat.widget

import androidx.annotation.Keep

/**
 * 缓存的@消息
 */
@Keep
data class EMMentionCache(val convId: String, val msgId: String, val isAll: Boolean) {
    fun label(): String {
        return if (isAll) "[@全部]" else "[有人@我]"
    }
}

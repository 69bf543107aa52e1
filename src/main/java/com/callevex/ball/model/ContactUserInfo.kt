/*
 * Pairs a chat SDK user profile with an optional, editable local remark.
 */
package com.callevex.ball.model

import com.hyphenate.chat.EMUserInfo

data class ContactUserInfo(
    val userInfo: EMUserInfo,
    var remark: String? = null
)

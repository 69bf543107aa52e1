/*
 * Holds one share target's type, label text and icon resource id.
 */
package com.callevex.ball.widget.alert

import com.callevex.ball.constant.ShareClientType

class ShareClientInfo(
    val type: ShareClientType,
    val text: String,
    val icon: Int
)

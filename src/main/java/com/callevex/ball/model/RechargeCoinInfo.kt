/*
 * Describes one coin recharge option with its product names, thirdCode, coin amount and price,
 * plus an optional hot flag and tag.
 */
package com.callevex.ball.model

import androidx.annotation.NonNull
import androidx.annotation.Nullable

class RechargeCoinInfo(
    val id: Int,
    @NonNull val productName: String,
    @NonNull val subject: String,
    @NonNull val thirdCode: String,
    val coin: Double,
    val price: Double,
    @Nullable val hot: Boolean?,
    @Nullable val tag: String?
)

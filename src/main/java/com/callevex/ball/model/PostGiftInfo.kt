/*
 * Holds a gift's id and name, with optional icon and price.
 */
package com.callevex.ball.model

import androidx.annotation.NonNull
import androidx.annotation.Nullable

class PostGiftInfo(
    @NonNull val id: String,
    @NonNull val name: String,
    @Nullable val icon: String?,
    @Nullable val price: Double?,
)

package com.callevex.ball.common.util

import android.content.Context

/**
 * Stand-in for the native signature check (a native library that compares the app's signing
 * certificate with the genuine one). That library is not part of this project, so this stand-in
 * always refuses: nativeIsSignValid returns false, and nothing makes it pass.
 */
object SignCheck {
    fun nativeIsSignValid(ctx: Context): Boolean {
        return false
    }
}

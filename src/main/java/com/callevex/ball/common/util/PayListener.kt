package com.callevex.ball.common.util

/**
 * The result of a payment; msg says why it failed.
 */
interface PayListener {
    fun onResult(msg: String?, success: Boolean)
}

/*
 * Wraps Android Log debug, warning and error calls behind a compile-time DEBUG flag; while it is
 * false every call does nothing, and the tag defaults to "TAG".
 */
package com.callevex.ball.common.util

import android.util.Log

class LogUtil {


    companion object {
        private const val DEBUG = false

        fun d(tag: String = "TAG", msg: String) {
            if (DEBUG) Log.d(tag, msg)
        }

        fun w(tag: String = "TAG", msg: String) {
            if (DEBUG) Log.w(tag, msg)
        }

        fun e(tag: String = "TAG", msg: String) {
            if (DEBUG) Log.e(tag, msg)
        }
    }


}

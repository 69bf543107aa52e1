package com.callevex.ball.common.ext

import a6.b_2
import b6.h_2

/**
 * Any other status makes no call. preLoadEnable is used only for End.
 */
fun h_2.setLoadMoreStatus(loadMoreStatus: b_2, preLoadEnable: Boolean = false) {
    when (loadMoreStatus) {
        b_2.Complete -> y()
        b_2.Fail -> C()
        b_2.End -> A(preLoadEnable)
        else -> {

        }
    }
}

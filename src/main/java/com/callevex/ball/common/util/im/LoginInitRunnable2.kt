/*
 * Runnable that passes the application instance to EMNotifyManager.init.
 */
package com.callevex.ball.common.util.im

import com.callevex.ball.App

internal object LoginInitRunnable2 : Runnable {
    override fun run() {
        EMNotifyManager.init(App.instance)
    }
}

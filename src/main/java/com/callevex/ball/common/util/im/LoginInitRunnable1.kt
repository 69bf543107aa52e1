/*
 * Runnable that initialises EMNotifyManager with the application instance.
 */
package com.callevex.ball.common.util.im

import com.callevex.ball.App

internal object LoginInitRunnable1 : Runnable {
    override fun run() {
        EMNotifyManager.init(App.instance)
    }
}

/*
 * Applies the app's red spinner on a white background and forwards each pull-to-refresh to an
 * optional callback.
 */
package com.callevex.ball.common.ext

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.callevex.ball.R

fun SwipeRefreshLayout.initConfig(function: (() -> Unit)? = null) {
    this.setColorSchemeResources(R.color.redColor)
    this.setProgressBackgroundColorSchemeResource(R.color.white)
    this.setOnRefreshListener {
        function?.invoke()
    }
}

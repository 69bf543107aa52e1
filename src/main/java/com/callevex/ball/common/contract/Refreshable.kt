/*
 * A single-method contract that a host can call on its pages.
 */
package com.callevex.ball.common.contract

/**
 * A page that reloads its data when its host asks, e.g. when the current tab is tapped again.
 */
interface Refreshable {
    fun refreshData()
}

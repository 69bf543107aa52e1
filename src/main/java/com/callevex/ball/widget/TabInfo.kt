package com.callevex.ball.widget

/**
 * data defaults to empty; SimpleTabBar reads only name.
 */
data class TabInfo(val name:String, val data:String="") {
    // Callers that name the first argument `title`.
    companion object { operator fun invoke(title: String, data: String = "") = TabInfo(title, data) }
}

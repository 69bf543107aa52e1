package com.callevex.ball.widget

/**
 * data defaults to empty; SimpleTabBar reads only name.
 */
data class TabInfo(val name:String, val data:String="")

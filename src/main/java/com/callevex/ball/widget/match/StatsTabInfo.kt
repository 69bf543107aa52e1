/*
 * Holds a tab's label text and the drawable resource shown in its selected layout.
 */
package com.callevex.ball.widget.match

class StatsTabInfo(val name: String, val icon: Int)

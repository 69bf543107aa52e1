/*
 * Describes a two-tab filter toggle: each tab has a visible label and a tag, and the tag is what
 * the view's callback receives. Color fields are hex strings that are later parsed with
 * Color.parseColor, so each must be in a format that parser accepts. The companion functions
 * return preset pairs.
 */
package com.callevex.ball.widget

class FilterConfig(
    val tabA: String,
    val tabB: String,
    val tagA: String,
    val tagB: String,
    val bgColor: String = "#FBFCFF",
    val borderColor: String = "#EFF1F8",
    val selTabColor: String = "#F03C47",
    val norTabColor: String = "#00000000",
    val selTabTextColor: String = "#FFFFFF",
    val norTabTextColor: String = "#969799"
) {

    companion object {
        /**
         * trends and comment keep the default palette, while the other presets override all six
         * colors with the same values.
         */
        fun trends() = FilterConfig("10场", "30场", "10", "30")
        /**
         * These tags are the strings "false" and "true", not booleans, so callers must compare
         * strings.
         */
        fun matchStage() = FilterConfig("初始", "赛前", "false", "true", "#EAEAEA", "#EAEAEA", "#FFFFFF", "#00000000", "#CE2E21", "#222222")
        fun matchLimit() = FilterConfig("10场", "30场", "10", "30", "#EAEAEA", "#EAEAEA", "#FFFFFF", "#00000000", "#CE2E21", "#222222")
        fun homeMatch() = FilterConfig("全部", "主队", "total", "home", "#EAEAEA", "#EAEAEA", "#FFFFFF", "#00000000", "#CE2E21", "#222222")
        fun awayMatch() = FilterConfig("全部", "客队", "total", "away", "#EAEAEA", "#EAEAEA", "#FFFFFF", "#00000000", "#CE2E21", "#222222")

        fun comment() = FilterConfig("最新", "最早", "latest", "earliest")
    }
}

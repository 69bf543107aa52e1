/*
 * Pairs each footprint kind with a type string and a page index, and both lookups fall back to
 * NEWS.
 */
package com.callevex.ball.ui.mine

/**
 * 各种类型的足迹
 */
enum class RecordType(val type: String, val pageIndex: Int) {

    SCHEME("scheme", 0),

    NEWS("news_v2", 1),
    LIVE("live", 2),
    VIDEO("video", 3),
    POST("post", 4);

    companion object {

        /**
         * An out-of-range index falls back to NEWS, for example 5 or -1.
         */
        fun fromPageIndex(index: Int): RecordType {
            val values = entries
            return if (index >= 0 && index < values.size) values[index] else NEWS
        }

        /**
         * valueOf matches the constant name, such as "LIVE", not the type string "live". An
         * unknown name logs the exception and returns NEWS.
         */
        fun parseType(type: String): RecordType {
            return try {
                valueOf(type)
            } catch (e: Exception) {
                e.printStackTrace()
                NEWS
            }
        }
    }
}

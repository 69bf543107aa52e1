/*
 * Holds one timed entry: a time point string, an integer type and a data string.
 */
package com.callevex.ball.model

class WordLive(
    val time: String, //时间点
    val type: Int,
    val data: String
)

/*
 * Five-value counterpart of Quadruple, serializable and printed like (a, b, c, d, e).
 */
package com.callevex.ball.model

import java.io.Serializable

data class Quintuple<A, B, C, D, E>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E) : Serializable {

    override fun toString(): String = "($first, $second, $third, $fourth, $fifth)"
}

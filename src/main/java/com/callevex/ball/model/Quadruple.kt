/*
 * Serializable value holding four typed values, printed as a parenthesised comma list.
 */
package com.callevex.ball.model

import java.io.Serializable

data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
   val third: C,
   val fourth: D
) : Serializable {

    override fun toString(): String = "($first, $second, $third, $fourth)"
}

/*
 * Null-tolerant integer addition.
 */
package com.callevex.ball.common.ext

/**
 * Adds two counters, a null one counting as 0; 5 sum -1 gives 4, null sum 1 gives 1.
 */
infix fun Int?.sum(other: Int?): Int = (this ?: 0) + (other ?: 0)

/**
 * Two-argument form, exposed to Java as sumOf.
 */
@JvmName("sumOf")
fun sum(a: Int?, b: Int?): Int = a.sum(b)

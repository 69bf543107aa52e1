/*
 * Holds a name string and an integer icon as an immutable value.
 */
package com.callevex.ball.widget

data class CapsuleInfo(
    val name: String,
    val icon: Int
)

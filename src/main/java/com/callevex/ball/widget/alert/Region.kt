/*
 * Region record that refers to its parent through parentid and has mutable selection and position
 * fields.
 */
package com.callevex.ball.widget.alert

data class Region(
    val id: String,
    val parentid: String,
    val name: String,
    var isSelected: Boolean = false,
    var position: Int = 0
)

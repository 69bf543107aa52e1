/*
 * An immutable value that pairs a string key and label with an int icon.
 */
package com.callevex.ball.widget.alert

data class PopItem(val key: String, val icon: Int, val label: String)

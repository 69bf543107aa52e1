/*
 * Holds one cover choice: an id, an image resource, a path and the selection and lock flags.
 */
package com.callevex.ball.widget.alert

class BackgroundData(val id: Int, val resId: Int, val src: String, val isSelect: Boolean = false, val isLock: Boolean = false)

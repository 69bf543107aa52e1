/*
 * Holds one preset avatar: an id, a drawable resource and a src path.
 */
package com.callevex.ball.widget.alert

class AvatarData(val id: Int, val resId: Int, val src: String)

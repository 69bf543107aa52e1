/*
 * Holds a gift item's display name and icon value, fixed at construction.
 */
package com.callevex.ball.model

class LoginGiftItemData(name: String, icon: Int) {

    val name: String
    val icon: Int

    init {
        this.name = name
        this.icon = icon
    }
}

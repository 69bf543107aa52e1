/*
 * Holds a gift's id, name and its two price fields, price and priceYuan.
 */
package com.callevex.ball.model

data class GiftData(
    val id:Int,
    val name:String,
    val price:Int,
    val priceYuan:Double,
)

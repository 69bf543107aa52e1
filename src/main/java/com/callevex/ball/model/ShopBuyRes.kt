/*
 * Holds the backPackId, type and orderId returned for a purchase.
 */
package com.callevex.ball.model

class ShopBuyRes(val backPackId: String, val type: Int, val orderId: Long)

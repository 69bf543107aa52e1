/*
 * Holds one subscription option's name, price and type for the price list.
 */
package com.callevex.ball.ui.mine.subPage

class ExpertSubPricesInfo(val name: String, val prices: Double?, val type: Int) {
    companion object {
        // Only prices above zero yield an entry
        fun create(name: String, prices: Double?, type: Int): ExpertSubPricesInfo? {
            // Null counts as 0.0, so null, zero and negative prices all return null. For example,
            // 9.9 yields an entry.
            if ((prices ?: 0.0) > 0.0) {
                return ExpertSubPricesInfo(name, prices, type)
            }
            return null
        }
    }
}

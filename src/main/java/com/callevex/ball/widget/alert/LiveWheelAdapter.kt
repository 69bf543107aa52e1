/*
 * A wheel picker adapter that reads count, items and positions straight from a fixed list.
 */
package com.callevex.ball.widget.alert

import com.contrarywind.adapter.WheelAdapter

class LiveWheelAdapter<T>(private val items: List<T>) : WheelAdapter<T> {

    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): T = items[index]

    override fun indexOf(item: T): Int = items.indexOf(item)
}

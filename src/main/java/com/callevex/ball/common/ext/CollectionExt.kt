package com.callevex.ball.common.ext

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

infix fun <T> List<T>?.concat(list: Collection<T>?): MutableList<T> {
    // Always a new list; a null receiver or argument counts as empty.
    return (this?.toList() ?: emptyList()).plus(list ?: emptyList()).toMutableList()
}

/**
 * Does nothing if size is already at least minSize; the same item instance is added each time.
 */
fun <T> MutableList<T>.ensureMinSize(item: T, minSize: Int) {
    while (this.size < minSize) {
        add(item)
    }
}

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)

fun <T> List<T>.indexOfOrDefault(item: T, default: Int = -1): Int {
    val index = this.indexOf(item)
    return if (index == -1) default else index
}

@OptIn(ExperimentalContracts::class)
inline fun <T> MutableList<T>?.removeAllWithIndexed(filter: (index: Int, T) -> Boolean) {
    contract {
        returnsNotNull() implies (this@removeAllWithIndexed != null)
    }
    this ?: return
    if (isNotEmpty()) {
        // Matches are collected first, and removeAll then removes by equality, so elements equal
        // to a match go too, even at indices the filter rejected.
        removeAll(buildList {
            forEachIndexed { index, t ->
                if (filter(index, t)) {
                    add(t)
                }
            }
        })
    }
}

@JvmName("concatOf")
fun <T> concat(list: List<T>?, other: Collection<T>?): MutableList<T> = list.concat(other)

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
        // The indices of matches in this list (not in the builder) are collected first and removed
        // from the back, so only the elements the filter picked go, not others equal to them.
        buildList {
            this@removeAllWithIndexed.forEachIndexed { index, t ->
                if (filter(index, t)) {
                    add(index)
                }
            }
        }.asReversed().forEach { removeAt(it) }
    }
}

@JvmName("concatOf")
fun <T> concat(list: List<T>?, other: Collection<T>?): MutableList<T> = list.concat(other)

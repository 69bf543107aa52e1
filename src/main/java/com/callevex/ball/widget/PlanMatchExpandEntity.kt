/*
 * Contract for items whose expanded flag PlanMatchView reads and writes directly.
 */
package com.callevex.ball.widget

/**
 * An item whose match list in PlanMatchView can be expanded; the state lives on the item.
 */
interface PlanMatchExpandEntity {
    fun expanded(): Boolean

    fun setExpanded(expand: Boolean)
}

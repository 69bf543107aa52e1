/*
 * Gives the shared video list a category value of 2 and leaves the hot and free values null.
 */
package com.callevex.ball.ui.live

class BasketVideoFragment : VideoListFragment() {
    companion object {
        fun newInstance() = BasketVideoFragment()
    }

    override fun hotParams(): Int? {
        return null
    }

    override fun categoryParams(): Int? {
        return 2
    }

    override fun freeParams(): Int? {
        return null
    }
}

/*
 * Gives the shared video list a free value of 1 and leaves the hot and category values null.
 */
package com.callevex.ball.ui.live

class FreeVideoFragment : VideoListFragment() {

    companion object {
        fun newInstance() = FreeVideoFragment()
    }

    override fun freeParams(): Int? {
        return 1
    }

    override fun hotParams(): Int? {
        return null
    }

    override fun categoryParams(): Int? {
        return null
    }
}

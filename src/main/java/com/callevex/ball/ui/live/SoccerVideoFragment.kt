/*
 * Fills in VideoListFragment's three parameter hooks: categoryParams returns 1, while freeParams
 * and hotParams return null.
 */
package com.callevex.ball.ui.live

class SoccerVideoFragment : VideoListFragment(){



    override fun categoryParams(): Int? {
        return 1
    }

    override fun freeParams(): Int? {
        return null
    }

    override fun hotParams(): Int? {
        return null
    }

    companion object {
        fun newInstance(): SoccerVideoFragment {
            return SoccerVideoFragment()
        }
    }



}

/*
 * Fills in VideoListFragment's three parameter hooks: hotParams returns 1, while categoryParams
 * and freeParams return null.
 */
package com.callevex.ball.ui.live

class RecVideoFragment : VideoListFragment() {
    override fun hotParams(): Int? {
        return 1
    }

    override fun categoryParams(): Int? {
        return null
    }


    companion object {
        fun newInstance() : RecVideoFragment {
            return RecVideoFragment()
        }
    }

    override fun freeParams(): Int? {
        return null
    }

}

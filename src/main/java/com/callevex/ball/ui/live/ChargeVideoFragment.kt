package com.callevex.ball.ui.live

/**
 * Gives the shared video list a free value of 2 and leaves the hot and category values null.
 */
class ChargeVideoFragment : VideoListFragment() {
    companion object {
        fun newInstance() = ChargeVideoFragment()
    }

    override fun freeParams(): Int? {
        return 2
    }

    override fun hotParams(): Int? {
        return null
    }

    override fun categoryParams(): Int? {
        return null
    }
}

package com.callevex.ball.ui.competition.soccer

/**
 * Differs from the sibling soccer tabs only in the type returned below.
 */
class SoccerTotalFragment : SoccerFragment() {
    companion object {
        fun newInstance(): SoccerTotalFragment {
            return SoccerTotalFragment()
        }
    }

    override fun getType(): SoccerFragment.Companion.Type {
        return SoccerFragment.Companion.Type.TYPE_TOTAL
    }
}

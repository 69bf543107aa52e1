package com.callevex.ball.ui.competition.soccer

/**
 * Differs from the sibling soccer tabs only in the type returned below.
 */
class SoccerFinishFragment : SoccerFragment() {
    companion object {
        fun newInstance(): SoccerFinishFragment {
            return SoccerFinishFragment()
        }
    }

    override fun getType(): SoccerFragment.Companion.Type {
        return SoccerFragment.Companion.Type.TYPE_FINISH
    }
}

/*
 * A SoccerFragment subclass that differs only in reporting TYPE_ONGOING as its type.
 */
package com.callevex.ball.ui.competition.soccer

class SoccerOngoingFragment : SoccerFragment() {
    companion object {
        fun newInstance(): SoccerOngoingFragment {
            return SoccerOngoingFragment()
        }
    }

    /**
     * There is no backing field; each read returns TYPE_ONGOING.
     */
    override val type: SoccerFragment.Companion.Type get() {
        return SoccerFragment.Companion.Type.TYPE_ONGOING
    }
}

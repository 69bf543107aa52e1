/*
 * A SoccerFragment subclass that differs only in reporting TYPE_TOTAL as its type.
 */
package com.callevex.ball.ui.competition.soccer

class SoccerTotalFragment : SoccerFragment() {
    companion object {
        fun newInstance(): SoccerTotalFragment {
            return SoccerTotalFragment()
        }
    }

    /**
     * The value is fixed per class, so it never changes after creation.
     */
    override val type: SoccerFragment.Companion.Type get() {
        return SoccerFragment.Companion.Type.TYPE_TOTAL
    }
}

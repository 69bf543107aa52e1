/*
 * A SoccerFragment subclass that differs only in reporting TYPE_FOLLOW as its type.
 */
package com.callevex.ball.ui.competition.soccer

class SoccerFollowFragment : SoccerFragment() {
    companion object {
        /**
         * Builds the fragment with no arguments, so its type is what sets it apart.
         */
        fun newInstance(): SoccerFollowFragment {
            return SoccerFollowFragment()
        }
    }

    override val type: SoccerFragment.Companion.Type get() {
        return SoccerFragment.Companion.Type.TYPE_FOLLOW
    }
}

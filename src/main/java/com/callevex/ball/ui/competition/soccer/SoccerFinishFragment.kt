/*
 * A SoccerFragment subclass that differs only in reporting TYPE_FINISH as its type.
 */
package com.callevex.ball.ui.competition.soccer

class SoccerFinishFragment : SoccerFragment() {
    companion object {
        fun newInstance(): SoccerFinishFragment {
            return SoccerFinishFragment()
        }
    }

    /**
     * The getter runs on every read but always returns this one constant.
     */
    override val type: SoccerFragment.Companion.Type get() {
        return SoccerFragment.Companion.Type.TYPE_FINISH
    }
}

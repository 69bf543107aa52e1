/*
 * A SoccerFragment subclass that differs only in reporting TYPE_SCHEDULE as its type.
 */
package com.callevex.ball.ui.competition.soccer

class SoccerScheduleFragment : SoccerFragment() {
    companion object {
        /**
         * Takes no parameters and attaches no arguments to the fragment.
         */
        fun newInstance(): SoccerScheduleFragment {
            return SoccerScheduleFragment()
        }
    }

    override val type: SoccerFragment.Companion.Type get() {
        return SoccerFragment.Companion.Type.TYPE_SCHEDULE
    }
}

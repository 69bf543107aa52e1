package com.callevex.ball.ui.competition.soccer

/**
 * Differs from the sibling soccer tabs only in the type returned below.
 */
class SoccerScheduleFragment : SoccerFragment() {
    companion object {
        fun newInstance(): SoccerScheduleFragment {
            return SoccerScheduleFragment()
        }
    }

    override fun getType(): SoccerFragment.Companion.Type {
        return SoccerFragment.Companion.Type.TYPE_SCHEDULE
    }
}

/*
 * Runs the soccer list in competition mode, reading the competition id and name from the fragment
 * arguments that newInstance stores.
 */
package com.callevex.ball.ui.competition.soccer

import androidx.core.os.bundleOf
import com.callevex.ball.model.MajorCompetition

class SoccerCompetitionFragment : SoccerFragment() {
    override fun competitionId(): String? {
        return arguments?.getString("competitionId")
    }
    override fun competitionName(): String? {
        return arguments?.getString("competitionName")
    }
    override val type: SoccerFragment.Companion.Type get() {
        return SoccerFragment.Companion.Type.TYPE_COMPETITION
    }

    companion object{
        /**
         * A null competition stores null values, so both getters then return null.
         */
        fun newInstance(competition: MajorCompetition?): SoccerCompetitionFragment {
            return SoccerCompetitionFragment().apply {
                arguments = bundleOf(
                    "competitionId" to competition?.competitionId,
                    "competitionName" to competition?.competitionName(),
                )
            }
        }
    }
}

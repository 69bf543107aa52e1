/*
 * Configures the shared basketball list fragment for a single competition. newInstance stores the
 * competition's id and name in the arguments Bundle, and the two overrides read them back from
 * there.
 */
package com.callevex.ball.ui.competition.bascket

import com.callevex.ball.ui.competition.bascket.BasketFragment.Companion.Type
import android.os.Bundle
import com.callevex.ball.model.MajorCompetition

/**
 * 蓝球 赛事页面 tab 比分，各个 tab 不一样
 *
 */
class BasketCompetitionFragment : BasketFragment() {

    companion object {
        fun newInstance(competition: MajorCompetition?): BasketCompetitionFragment {
            return BasketCompetitionFragment().apply {
                // A null competition maps to a pair of nulls, so both keys are still written, with
                // null values.
                fun MajorCompetition?.toVal() = this?.run { competitionId to competitionName() } ?: (null to null)
                arguments = Bundle().apply {
                    competition.toVal().let { (key, value) ->
                        putString("competitionId", key)
                        putString("competitionName", value)
                    }
                }
            }
        }
    }

    override val type: Type
        get() = Type.TYPE_COMPETITION

    override fun competitionId(): String? {
        // Returns null when the fragment has no arguments, for example when it was created without
        // newInstance.
        return arguments?.getString("competitionId")
    }

    override fun competitionName(): String? {
        return arguments?.getString("competitionName")
    }
}

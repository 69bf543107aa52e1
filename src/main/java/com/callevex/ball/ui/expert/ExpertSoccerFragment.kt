/*
 * Specialises ExpertInfoFragment to the soccer type, leaves initInfo as a no-op, and newInstance
 * builds it with no arguments.
 */
package com.callevex.ball.ui.expert

import com.callevex.ball.ui.expert.ExpertInfoFragment.Companion.Type

class ExpertSoccerFragment : ExpertInfoFragment() {
    override fun initInfo() {}
    override val type: Type get() {
        return Type.TYPE_SOCCER
    }
    companion object {
        fun newInstance() = ExpertSoccerFragment()
    }
}

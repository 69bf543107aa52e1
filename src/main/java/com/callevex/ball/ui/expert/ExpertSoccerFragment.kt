package com.callevex.ball.ui.expert

class ExpertSoccerFragment : ExpertInfoFragment() {
    override fun initInfo() {}
    /**
     * Picks the soccer variant of the shared ExpertInfoFragment behaviour.
     */
    override fun getType(): Type {
        return Type.TYPE_SOCCER
    }
    companion object {
        fun newInstance() = ExpertSoccerFragment()
    }
}

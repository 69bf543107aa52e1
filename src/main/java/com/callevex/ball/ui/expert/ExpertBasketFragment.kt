/*
 * Configures ExpertInfoFragment for the basketball type, with an empty initInfo step.
 */
package com.callevex.ball.ui.expert

class ExpertBasketFragment : ExpertInfoFragment() {

    override val type get() = ExpertInfoFragment.Companion.Type.TYPE_BASKET

    override fun initInfo() {

    }

    companion object {
        fun newInstance() = ExpertBasketFragment()
    }
}

/*
 * Sets the shared basketball list fragment to TYPE_TOTAL; it has no arguments, so the type alone
 * selects its content.
 */
package com.callevex.ball.ui.competition.bascket

import com.callevex.ball.ui.competition.bascket.BasketFragment.Companion.Type

/**
 * 蓝球 赛事页面 tab 比分，各个 tab 不一样
 *
 */
class BasketTotalFragment : BasketFragment() {

    companion object {

        fun newInstance(): BasketTotalFragment {
            return BasketTotalFragment()
        }
    }

    override val type: Type
        get() = Type.TYPE_TOTAL
}

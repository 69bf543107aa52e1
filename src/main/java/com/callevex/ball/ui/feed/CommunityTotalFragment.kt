/*
 * Declares the full community feed variant, which reports TYPE_TOTAL to its parent and takes no
 * arguments.
 */
package com.callevex.ball.ui.feed

import com.callevex.ball.ui.feed.CommunityInfoFragment.Companion.Type

class CommunityTotalFragment : CommunityInfoFragment() {

    override fun type() = Type.TYPE_TOTAL

    companion object {
        fun newInstance() = CommunityTotalFragment()
    }
}

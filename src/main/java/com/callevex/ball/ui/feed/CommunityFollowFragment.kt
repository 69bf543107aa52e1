/*
 * Declares the followed-community feed variant, which reports TYPE_FOLLOW to its parent and takes
 * no arguments.
 */
package com.callevex.ball.ui.feed

import com.callevex.ball.ui.feed.CommunityInfoFragment.Companion.Type

class CommunityFollowFragment : CommunityInfoFragment() {

    override fun type() = Type.TYPE_FOLLOW

    companion object {
        fun newInstance() = CommunityFollowFragment()
    }
}

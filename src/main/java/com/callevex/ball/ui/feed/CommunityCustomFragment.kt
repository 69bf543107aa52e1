/*
 * Declares the custom community feed variant: it reports TYPE_CUSTOM to its parent and is built
 * through newInstance, which stores the given topic as a Parcelable argument under "topic".
 */
package com.callevex.ball.ui.feed

import com.callevex.ball.ui.feed.CommunityInfoFragment.Companion.Type
import android.os.Bundle
import com.callevex.ball.model.CommunityTopic

class CommunityCustomFragment : CommunityInfoFragment() {

    override fun type() = Type.TYPE_CUSTOM

    companion object {
        fun newInstance(topic: CommunityTopic) = CommunityCustomFragment().apply {
            arguments = Bundle().apply { putParcelable("topic", topic) }
        }
    }
}

/*
 * Result screen whose only behaviour is closing its hosting activity when tvDone is tapped.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.FragmentFeedbackResultBinding
import com.callevex.ball.ui.base.LazyFragment

class FeedbackResultFragment : LazyFragment<FragmentFeedbackResultBinding>() {

    companion object {

        fun newInstance(): FeedbackResultFragment {
            return FeedbackResultFragment()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedbackResultBinding {
        return FragmentFeedbackResultBinding.inflate(inflater, container, false)
    }

    override fun FragmentFeedbackResultBinding.lazyLoad() {

        // requireActivity throws if the fragment is no longer attached when the tap arrives, so
        // the finish call assumes a live host.
        tvDone.setOnTapListener { requireActivity().finish() }
    }

}

/*
 * Creates a fragment that inflates FragmentExpertFollowBinding into its container without
 * attaching it and binds nothing, because initView is empty.
 */
package com.callevex.ball.ui.expert

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevex.ball.databinding.FragmentExpertFollowBinding
import com.callevex.ball.ui.base.BaseFragment

class ExpertFollowFragment : BaseFragment<FragmentExpertFollowBinding>() {

    companion object {
        fun newInstance() = ExpertFollowFragment()
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = FragmentExpertFollowBinding.inflate(inflater, container, false)

    override fun initView(binding: FragmentExpertFollowBinding) {

    }
}

/*
 * Shows a placeholder page. initView puts the title from the fragment arguments into tvTitle and
 * switches promptView to its empty state, while refreshData does nothing.
 */
package com.callevex.ball.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.databinding.FragmentEmptyBinding

class EmptyFragment : BaseFragment<FragmentEmptyBinding>(), Refreshable {
    companion object {
        fun newInstance(title: String = "test") = EmptyFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
            }
        }
    }

    /**
     * Read once on first use, falling back to "test" when arguments are missing or hold no title.
     */
    private val title by lazy {
        arguments?.getString("title", "test") ?: "test"
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentEmptyBinding =
        FragmentEmptyBinding.inflate(inflater, group, false)

    override fun FragmentEmptyBinding.initView() {
        tvTitle.text = title
        promptView.showEmpty()
    }

    override fun refreshData() {
    }
}

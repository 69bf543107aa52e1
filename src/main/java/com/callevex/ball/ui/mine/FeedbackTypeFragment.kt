/*
 * Shows feedback types as one flat list and passes the tapped entry to a FeedbackCtrl that is
 * scoped to the activity. On the first lazy load it requests the types, wires pull-to-refresh to
 * the same request and sets up the adapter. Each successful response rebuilds the list. A category
 * heading appears above the first entry of every category, driven by the label field that
 * requestData writes.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.ctrl.FeedbackCtrl
import com.callevex.ball.databinding.FragmentFeedbackTypeBinding
import com.callevex.ball.databinding.ItemFeedbackTypeBinding
import com.callevex.ball.model.FeedbackTypeInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.base.VBViewHolder

class FeedbackTypeFragment : LazyFragment<FragmentFeedbackTypeBinding>() {
    // Shared with the hosting activity
    private val feedbackVM: FeedbackCtrl by viewModels(ownerProducer = { requireActivity() })
    /**
     * Holds the category tree from the latest response. It is cleared before each refill so that
     * refreshes never pile up duplicate entries.
     */
    private val typeList = mutableListOf<FeedbackTypeInfo>()
    private val typeAdapter by lazy { FeedbackTypeAdapter() }

    companion object {
        fun newInstance(): FeedbackTypeFragment = FeedbackTypeFragment()

        class FeedbackTypeAdapter :
            BaseVbAdapter<FeedbackTypeInfo, ItemFeedbackTypeBinding>(ItemFeedbackTypeBinding::inflate) {
            init {
                // Registering tvType is what routes taps on it to the child click listener set in
                // lazyLoad.
                addChildClickViewIds(R.id.tvType)
            }

            override fun convert(
                holder: VBViewHolder<ItemFeedbackTypeBinding>,
                item: FeedbackTypeInfo
            ) {
                holder.binding.let {
                    it.tvLabel.text = item.label
                    // Only the first child of each category carries a label, so the heading and
                    // its divider line show once per category. Holders are reused, so both views
                    // are set on every bind rather than only being shown.
                    it.tvLabel.isVisible = !item.label.isNullOrBlank()
                    it.topLine.isVisible = !item.label.isNullOrBlank()
                    it.tvType.text = item.categoryName
                }
            }
        }
    }

    private fun createFooterView(): View {
        return View(requireActivity()).apply {
            // This is a blank spacer 120dp tall with a width of -1 (match parent), which leaves
            // room below the last entry.
            layoutParams = LinearLayout.LayoutParams(-1, 120.dp())
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentFeedbackTypeBinding {
        return FragmentFeedbackTypeBinding.inflate(inflater, group, false)
    }

    override fun lazyLoad(binding: FragmentFeedbackTypeBinding) {
        requestData()
        binding.refreshLayout.setOnRefreshListener {
            requestData()
        }
        binding.rvType.also { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            typeAdapter.addFooterView(createFooterView())
            typeAdapter.setOnItemChildClickListener { _, v, position ->
                if (v.id == R.id.tvType) {
                    // The position indexes the flattened adapter data, so the posted item is
                    // always a child type, never a category.
                    feedbackVM.postType(typeAdapter.data[position])
                }
            }
            rv.adapter = typeAdapter
        }
    }

    private fun requestData() {
        feedbackVM.queryFeedbackType {
            setOnNext {
                typeList.clear()
                typeList.addAll(it.orEmpty())
                // Flatten the categories; the first child of each carries the category name as its label
                val newList = mutableListOf<FeedbackTypeInfo>()
                typeList.forEach { type ->
                    type.children?.firstOrNull()?.run {
                        // For example, categories A [a1, a2] and B [b1] become [a1 labelled A, a2,
                        // b1 labelled B]. The label is written onto the child object itself.
                        label = type.categoryName
                    }
                    newList.addAll(type.children.orEmpty())
                }
                typeAdapter.setNewInstance(newList)
                withBinding {
                    refreshLayout.setRefreshing(false)
                    promptView.showDone()
                }
            }
            setOnError {
                withBinding {
                    refreshLayout.finishRefresh(false)
                    // The error view only replaces an empty list, so entries that are already
                    // loaded stay visible after a failed refresh.
                    if (typeAdapter.data.isEmpty()) promptView.showError()
                }
            }
        }
    }
}

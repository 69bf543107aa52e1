/*
 * Shows a paged list of experts the user is not yet subscribed to, loaded through ExpertCtrl and
 * shown by an inner adapter that binds one card per ExpertHotInfo. BaseListFragment drives the
 * flow: requestData fetches a page and hands the result to handleRequestEnd, and the load-more
 * listener calls requestData(true) for later pages. Tapping a card opens ProfileActivity for that
 * expert's userId. Tapping its subscribe button opens ExpertSubscribeActivity instead.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.ctrl.ExpertCtrl
import com.callevex.ball.databinding.ItemExpertUnsubscribedBinding
import com.callevex.ball.databinding.ItemProfileTagBinding
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit

class UnsubscribedFragment : BaseListFragment<ExpertHotInfo, UnsubscribedFragment.UnsubscribedAdapter>() {
    private val expertVM: ExpertCtrl by viewModels()

    override fun RecyclerView.initRecyclerView() {
        val view = this
        view.layoutManager = LinearLayoutManager(view.context)
        // Only the first item gets top spacing, and every item gets a 10dp bottom, so neighbouring
        // cards sit 10dp apart rather than 20dp.
        view.setItemDecoration(SimpleItemDecoration { outRect: Rect, i: Int, _: View, _: RecyclerView ->
            if (i == 0) {
                outRect.top = 10.dp
            }
            outRect.left = 12.dp
            outRect.right = 12.dp
            outRect.bottom = 10.dp
        })

        // Scrolling to the end asks for the next page with curPage kept as it is, so the page
        // number has to be advanced elsewhere.
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }

        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter.data[position]
            ProfileActivity.start(item.userId)
        }

        // This listener fires only for ids registered through addChildClickViewIds in the
        // adapter's init, which here is just tvSubscribe.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = listAdapter.data[position]
            when (view.id) {
                R.id.tvSubscribe -> {
                    ExpertSubscribeActivity.start(item.userId, false, true)
                }
            }
        }

        view.adapter = listAdapter
    }

    override fun requestData(isLoadMore: Boolean) {
        // A refresh always restarts at page 1, while a load-more reuses the current curPage value.
        curPage = if (isLoadMore) curPage else 1
        expertVM.queryUnsubscribedList(curPage, pageSize) {
            onNext { page->
                handleRequestEnd(isLoadMore, true, page.total, page.data)
            }
            // A failure still reports to handleRequestEnd, with total 0 and no data, so the base
            // class can end the refresh or load-more state.
            onError {
                handleRequestEnd(isLoadMore, false, 0, null)
            }
        }
    }

    override fun createAdapter(): UnsubscribedAdapter {
        return UnsubscribedAdapter()
    }

    inner class UnsubscribedAdapter : BaseVbAdapter<ExpertHotInfo, ItemExpertUnsubscribedBinding>(ItemExpertUnsubscribedBinding::inflate) {

        init {
            // Without this registration, taps on tvSubscribe would be handled by the row click and
            // open the profile instead.
            addChildClickViewIds(R.id.tvSubscribe)
        }

        /**
         * Builds the avatar with the badge chosen by VipHelper from the expert's roleType.
         */
        private fun createSpec(info: ExpertHotInfo): AvatarSpec {
            val spec = AvatarSpec(context)
            spec.avatar = info.avatar
            spec.verifiedResource = VipHelper.getVerifiedRes(info.roleType)
            return spec
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: VBViewHolder<ItemExpertUnsubscribedBinding>, item: ExpertHotInfo) {
            val binding = holder.binding
            binding.ivAvatar.loadSpec(createSpec(item))
            binding.tvName.text = item.displayName()

            binding.markView.markInit(item, false)
            // The tag row is hidden when the list is null or empty, and the isVisible check below
            // then skips building tags.
            binding.tagLayout.isGone = item.proficientCompetitionList.isNullOrEmpty()
            if (binding.tagLayout.isVisible) {
                // Rows are recycled, so tags from a previously bound expert must be cleared first
                // or they would pile up.
                binding.tagContainer.removeAllViews()
                for (text in item.proficientCompetitionList.orEmpty()) {
                    // Passing true attaches each inflated tag straight to tagContainer, in list
                    // order.
                    val tagBinding = ItemProfileTagBinding.inflate(binding.tagLayout.context.inflate, binding.tagContainer, true)
                    tagBinding.ivTag.loadColorHex("#E6F2FF")
                    tagBinding.tvTag.text = text
                    tagBinding.tvTag.setTextColor(Color.parseColor("#358DED"))
                }
            }
        }
    }

    companion object {
        fun newInstance(): UnsubscribedFragment = UnsubscribedFragment()
    }
}

/*
 * Shows a paged list of subscribed experts, with a grid of up to four experts from a second query
 * in the bottom block. requestData drives both lists through ExpertCtrl. A fresh load resets to
 * page 1 and fetches both lists, while load-more fetches only the next subscribed page. Results go
 * to handleRequestEnd and updateRecExpert. extendInitView builds the grid into bottomLayout,
 * hidden until data arrives, and SubscribedAdapter draws each row with avatar, expiry date, tags
 * and a mark.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.ctrl.ExpertCtrl
import com.callevex.ball.databinding.FragmentRefreshListBinding
import com.callevex.ball.databinding.ItemExpertSubscribedBinding
import com.callevex.ball.databinding.ItemProfileTagBinding
import com.callevex.ball.databinding.LayoutExpertRecSubscribeBinding
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.ui.adapter.ExpertSubscribeAdapter
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.PromptView
import com.callevex.ball.widget.markInit

class SubscribedFragment : BaseListFragment<ExpertHotInfo, SubscribedFragment.SubscribedAdapter>() {
    companion object {
        fun newInstance() = SubscribedFragment()
    }

    /**
     * ExpertCtrl is scoped to this fragment, and both queries in requestData run through it.
     */
    private val expertVM by viewModels<ExpertCtrl>()

    private val expertAdapter by lazy {
        ExpertSubscribeAdapter()
    }
    /**
     * The binding is inflated without a parent, and extendInitView attaches its root to
     * bottomLayout.
     */
    private val recExpertBinding by lazy {
        LayoutExpertRecSubscribeBinding.inflate(requireContext().inflate)
    }

    /**
     * This replaces the grid's data and shows the bottom block only for a non-empty list. A null
     * list from an error hides it, while two experts show it with two cells.
     */
    private fun updateRecExpert(list: List<ExpertHotInfo>?) {
        expertAdapter.setNewInstance(list?.toMutableList())

        mBinding.bottomLayout.isVisible = if (list.isNullOrEmpty()) false else true
    }

    override fun FragmentRefreshListBinding.extendInitView() {
        bottomLayout.run {
            // The block starts hidden so nothing shows before the first updateRecExpert call.
            isVisible = false

            val dp12 = 12.dp
            setPadding(dp12, dp12, dp12, dp12)
            // Clearing bottomLayout first leaves the recommendation root as its only child.
            removeAllViews()

            recExpertBinding.tvMore.setOnTapListener {
                SubscribedActivity.startUnsubscribed()
            }
            recExpertBinding.rvExpert.run {
                // Nested scrolling is turned off for the grid.
                isNestedScrollingEnabled = false
                // Four columns match the four items requested in requestData, so the
                // recommendations fill one row.
                layoutManager = GridLayoutManager(requireContext(), 4)
                setItemDecoration(SimpleItemDecoration { outRect, _, _, _ ->
                    outRect.bottom = 12.dp
                })
                // The expert is looked up by position in the adapter's current data to open that
                // profile.
                expertAdapter.setOnItemClickListener { _, _, position ->
                    ProfileActivity.start(expertAdapter.data[position].userId)
                }
                adapter = expertAdapter
            }

            addView(recExpertBinding.root)
        }
    }

    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(this.context)
        // Only the first row gets a top gap, so every row is separated by its 10dp bottom gap
        // alone.
        setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            if (position == 0) outRect.top = 10.dp
            outRect.left = 12.dp
            outRect.right = 12.dp
            outRect.bottom = 10.dp
        })

        // Load-more calls requestData(true), which keeps curPage rather than resetting it to 1.
        listAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        listAdapter.setOnItemClickListener { _, _, position ->
            ProfileActivity.start(listAdapter.data[position].userId)
        }
        // tvRenew and ivTag are registered in the adapter's init. Both open the subscribe screen
        // for that row's expert and differ only in the third argument.
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val info = listAdapter.data[position]
            when (view.id) {
                R.id.tvRenew -> {
                    ExpertSubscribeActivity.start(info.userId, false, true)
                }
                R.id.ivTag -> {
                    ExpertSubscribeActivity.start(info.userId, false, false)
                }
            }
        }

        adapter = listAdapter
    }

    override fun requestData(isLoadMore: Boolean) {
        // A fresh load starts over at page 1; loading more keeps the current page
        curPage = if (isLoadMore) curPage else 1
        expertVM.querySubscribedList(curPage, pageSize) {
            setOnNext { pagination ->
                handleRequestEnd(isLoadMore, true, pagination.total, pagination.data)
            }
            setOnError {
                handleRequestEnd(isLoadMore, false, 0, null)
            }
        }

        // Paging leaves the bottom block untouched, because recommendations are refreshed only on
        // a fresh load.
        if (!isLoadMore) {
            expertVM.queryUnsubscribedList(1, 4) {
                setOnNext { pagination ->
                    updateRecExpert(pagination.data?.take(4))
                }
                setOnError {
                    updateRecExpert(null)
                }
            }
        }
    }

    override fun PromptView.showLayoutEmpty() {
        showEmpty("您还没有专享服务达人")
    }

    override fun createAdapter() = SubscribedAdapter()

    inner class SubscribedAdapter :
        BaseVbAdapter<ExpertHotInfo, ItemExpertSubscribedBinding>(ItemExpertSubscribedBinding::inflate) {
        init {
            // Registering these ids lets setOnItemChildClickListener receive taps on them.
            addChildClickViewIds(R.id.tvRenew, R.id.ivTag)
        }
        
        private fun createSpec(info: ExpertHotInfo) = AvatarSpec(context).apply {
            avatar = info.avatar
            setVerifiedResource(VipHelper.getVerifiedRes(info.roleType))
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: VBViewHolder<ItemExpertSubscribedBinding>, item: ExpertHotInfo) {
            holder.binding.apply {
                ivAvatar.loadSpec(createSpec(item))
                tvName.text = item.displayName()
                // expireTime is formatted with a year-month-day pattern inside the fixed text.
                tvExpired.text =
                    "将于${item.expireTime.formatTime("yyyy年MM月dd日")}到期"
                // Tags show only for a non-empty list. Rows are reused, so old tag views are
                // removed and one tag view is inflated and attached per name.
                tagLayout.isVisible = !item.proficientCompetitionList.isNullOrEmpty()
                if (tagLayout.isVisible) {
                    tagContainer.removeAllViews()
                    item.proficientCompetitionList?.forEach { name ->
                        ItemProfileTagBinding.inflate(tagLayout.context.inflate, tagContainer, true).apply {
                            ivTag.loadColorHex("#E6F2FF")
                            this.tvTag.text = name
                            this.tvTag.setTextColor(Color.parseColor("#358DED"))
                        }
                    }
                }
                markView.markInit(item, false)
                // markLayout follows markView.isShow as set by markInit just above.
                markLayout.isVisible = markView.isShow
            }
        }
    }
}

/*
 * Shows a ranked list of experts for one ranking type, with a soccer/basketball category switch
 * and a row of sub-ranking tabs built from that ranking type. The ranking type is fixed by the
 * arguments, while the category and sub-ranking are mutable state. Tapping a tab updates that
 * state, restyles the tabs and calls requestData, which sends all three values to the expert
 * controller. Follow taps go through loginBefore and the user controller, flip the local flag and
 * post a UserFollowEvent under "userFollowChanged". This fragment also observes that key, so
 * follow changes from any page update matching rows here.
 */
package com.callevex.ball.ui.expert

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.ExpertCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentRefreshListBinding
import com.callevex.ball.databinding.ItemExpertRankSpecificBinding
import com.callevex.ball.databinding.LayoutExpertRankTopBinding
import com.callevex.ball.model.ExpertRankInfo
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.adapter.ExpertRankAdapter
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ui.web.WebActivity
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.loadmore.ExpertRankLoadMoreView

class ExpertRankFragment : BaseListFragment<ExpertRankInfo, ExpertRankAdapter>() {

    companion object {
        /**
         * Stores both types under the keys later read by the rankingType lazy initializer and by
         * initRecyclerView. Both readers fall back to 1 when a key is missing.
         */
        fun newInstance(rankingType: Int, categoryType: Int): ExpertRankFragment {
            return ExpertRankFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putInt("rankingType", rankingType)
                    bundle.putInt("categoryType", categoryType)
                }
            }
        }
    }

    private val userVM by viewModels<UserCtrl>()
    private val expertVM by viewModels<ExpertCtrl>()

    //分类
    private var categoryType: Int = 1

    //榜单
    private val rankingType by lazy {
        // Read once, on first access; createAdapter passes it to the adapter, so one instance
        // keeps the same ranking type for its whole life.
        arguments?.getInt("rankingType", 1) ?: 1
    }

    //子榜单
    private var specificType = "1"

    /**
     * Holds the sub-tab bindings in display order. Index i stands for specific type "i+1", and
     * updateSpecific relies on this mapping to choose the highlighted tab.
     */
    private val specificViewList = ArrayList<ItemExpertRankSpecificBinding>()

    override fun createAdapter(): ExpertRankAdapter {
        return ExpertRankAdapter(rankingType)
    }

    override fun RecyclerView.initRecyclerView() {
        // Until this assignment runs, categoryType keeps its default of 1.
        categoryType = arguments?.getInt("categoryType", 1) ?: 1
        setItemDecoration(
            SimpleItemDecoration {
                    outRect, position, _, _ ->
                if (position == 0) {
                    outRect.top = 8.dp
                }
                // Only data rows get side and bottom margins. With 3 items, positions 0 to 2 get
                // 8dp, while a row at position 3, such as the load-more footer, gets none.
                if (position <= listAdapter.data.lastIndex) {
                    outRect.left = 8.dp
                    outRect.right = 8.dp
                    outRect.bottom = 8.dp
                }
            }
        )
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter.also { adapter ->
            adapter.loadMoreModule.setOnLoadMoreListener {
            }
            // The footer action reads categoryType when tapped, so it follows whichever sport tab
            // is selected at that moment.
            adapter.loadMoreModule.loadMoreView = ExpertRankLoadMoreView {
                //查看更多
                ExpertAllActivity.start(categoryType)
            }

            //条目点击事件
            adapter.setOnItemClickListener { _, _, position ->
                val rankInfo = adapter.data[position]
                // An expert with a live route opens that route through AppRoute; any other expert
                // opens their profile.
                val route = rankInfo.liveRoute()
                if (route != null) {
                    AppRoute.jump(route, "1")
                } else {
                    ProfileActivity.start(rankInfo.userId)
                }
            }
            //子条目点击事件
            adapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tvFollow) {
                    // The row and its position are read inside the loginBefore callback, not when
                    // the tap happens.
                    loginBefore {
                        val rankInfo = adapter.data[position]
                        followAction(rankInfo, position)
                    }
                }
            }
        }
    }

    //关注或取消关注
    private fun followAction(rankInfo: ExpertRankInfo, position: Int) {
        // A null following is treated as not followed, so that row takes the follow branch.
        if (rankInfo.following == true) {//已关注，取消关注
            userVM.unFollowUser(rankInfo.userId) {
                onComplete { loading(true) }
                onNext {
                    loading(false)
                    //更新关注图标
                    rankInfo.following = !(rankInfo.following ?: false)
                    listAdapter.notifyItemChanged(position)
                    //通知业务页面
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(rankInfo.userId, rankInfo.following))
                    // The toast fires only when the flag ends up true, so a successful unfollow
                    // shows no toast.
                    if (rankInfo.following == true) {
                        toastSuccess("关注成功")
                    }
                }
                onError { loading(false) }
            }
        } else {//未关注，请求关注
            userVM.followUser(rankInfo.userId) {
                onComplete { loading(true) }
                onNext {
                    loading(false)
                    //更新关注图标
                    rankInfo.following = !(rankInfo.following ?: false)
                    listAdapter.notifyItemChanged(position)
                    //通知业务页面
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(rankInfo.userId, rankInfo.following))
                    if (rankInfo.following == true) {
                        toastSuccess("关注成功")
                    }
                }
                onError { loading(false) }
            }
        }

    }

    override fun initObserve() {
        super.initObserve()
        // Uses this fragment as the lifecycle owner. Matching rows are collected first and then
        // updated. An event with a null userId matches nothing, and every row with the same userId
        // is updated.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this, Observer<UserFollowEvent> { event ->
            val data = listAdapter.data
            val targetList = ArrayList<ExpertRankInfo>()
            data.forEach { expertInfo ->
                if (event.userId != null && expertInfo.userId == event.userId) {
                    targetList.add(expertInfo)
                }
            }
            targetList.forEach { expertInfo ->
                expertInfo.following = event.followed
                // The position comes from indexOf on the current data list, not from the position
                // where the follow tap happened.
                val index = data.indexOf(expertInfo)
                listAdapter.safeNotifyItemChanged(index)
            }
        })
    }

    override fun FragmentRefreshListBinding.extendInitView() {
        // isInitTabView is true here, so the category tabs are styled without triggering a
        // request.
        indicatorLayout.isVisible = true
        updateCategory(categoryType, true)
        tvTabSoccer.setOnTapListener { updateCategory(1) }
        tvTabBasket.setOnTapListener { updateCategory(2) }

        //加载周期等子类型
        topLayout.also { viewGroup ->
            val childList = specificList()
            // For ranking types other than 1 to 4 the top layout is still inflated but hidden, and
            // no sub-tabs are added.
            viewGroup.isVisible = childList.isNullOrEmpty().not()
            viewGroup.removeAllViews()
            LayoutExpertRankTopBinding.inflate(viewGroup.context.inflate, viewGroup, true)
                .also { topBinding ->
                //排行规则
                topBinding.tvRankRule.setOnTapListener {
                    WebActivity.start(WebConstants.EXPERT_RANK_RULE_URL, "排行规则")
                }

                topBinding.tabContainer.also { childGroup ->
                    childGroup.removeAllViews()
                    specificViewList.clear()
                    if (childList != null) {
                        childList.forEachIndexed { index, tabInfo ->
                            ItemExpertRankSpecificBinding.inflate(childGroup.context.inflate, childGroup, false)
                                .also { itemBinding ->
                                    itemBinding.tvTab.text = tabInfo.name
                                    itemBinding.root.setOnTapListener {
                                        // A zero-based index i sends "i+1". For example, with
                                        // ranking type 4, tapping "近10单" at index 2 sends "3".
                                        updateSpecific((index+1).toString())
                                    }
                                    val params = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    // An 8dp right margin spaces the sub-tabs apart.
                                    params.setMargins(0, 0, 8.dp, 0)
                                    specificViewList.add(itemBinding)
                                    childGroup.addView(itemBinding.root, params)
                                }
                        }
                    }
                }

            }
        }
        // "1" already equals the default specificType, so only the true flag makes the first tab
        // get its highlight. No request is sent at this point.
        updateSpecific("1",true)
    }

    //获取子榜单
    private fun specificList() : List<TabInfo>? {
        // Types 1 and 2 share the same three period tabs, type 3 has two streak tabs and type 4
        // has three recent-count tabs.
        return when(rankingType) {
            1->{ listOf(TabInfo("7天"),TabInfo("15天"),TabInfo("30天")) }
            2->{ listOf(TabInfo("7天"),TabInfo("15天"),TabInfo("30天")) }
            3->{ listOf(TabInfo("当前连红"),TabInfo("历史连红")) }
            4->{ listOf(TabInfo("近3单"),TabInfo("近5单"),TabInfo("近10单")) }
            else -> null
        }
    }

    //更新分类
    private fun updateCategory(category: Int, isInitTabView: Boolean = false) {
        // Re-tapping the current category does nothing. During setup the flag forces styling even
        // when the category is unchanged.
        if (this.categoryType != category || isInitTabView) {
            this.categoryType = category
            withBinding {
                //主顶部，tab
                tvTabSoccer.setTextColor(Color.parseColor(if (categoryType == 1) "#FFFFFF" else "#F03C47"))
                tvTabSoccer.setBackgroundResource(if (categoryType == 1) R.drawable.shape_red_circle_bg else R.drawable.shape_white_circle_bg)
                tvTabBasket.setTextColor(Color.parseColor(if (categoryType == 2) "#FFFFFF" else "#F03C47"))
                tvTabBasket.setBackgroundResource(if (categoryType == 2) R.drawable.shape_red_circle_bg else R.drawable.shape_white_circle_bg)
            }

            if (!isInitTabView) {
                // Only a user-driven change reloads the list, and it passes isRefresh false.
                requestData(false)
            }
        }
    }

    //更新子分类
    private fun updateSpecific(specific: String, isInitTabView: Boolean = false) {
        // Same guard as updateCategory: a repeat tap on the selected sub-tab is ignored unless
        // this is the initial setup.
        if (this.specificType != specific || isInitTabView) {
            this.specificType = specific

            //主顶部，子tab
            specificViewList.forEachIndexed { index, itemBinding ->
                val indexSpecific = (index+1).toString()
                val isTarget = specific == indexSpecific
                // The selected tab gets a light red background with red text, and all the others
                // get grey.
                itemBinding.ivTab.loadColorHex(if (isTarget) "#FFE7E9" else "#F2F3F5")
                itemBinding.tvTab.setTextColor(Color.parseColor(if (isTarget) "#F03C47" else "#969799"))
            }

            if (!isInitTabView) {
                requestData(false)
            }
        }
    }

    override fun requestData(isRefresh: Boolean) {
        // Sends the current category, ranking type and specific type, so a state change must
        // happen before this call for the request to reflect it.
        expertVM.requestExpertRankList(categoryType, rankingType, specificType) {
            onNext {
                handleRequestEnd(isRefresh, true, false, it)
                // After every successful response the load-more status is set to End, so the list
                // is handled as a single page.
                listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            }
            // On failure handleRequestEnd receives no data and the error flag set to true.
            onError { handleRequestEnd(isRefresh, false, true, null) }
        }
    }

}

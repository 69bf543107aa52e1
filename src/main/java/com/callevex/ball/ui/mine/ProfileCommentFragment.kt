/*
 * Shows a paged list of one user's comments, split into three kinds (video, news, post), each
 * loaded and deleted through its own controller. The arguments give the starting kind and whether
 * a tab strip is shown. onCreate copies the kind into specificType before the views are built.
 * Tapping a tab goes through updateSpecific, which tells the adapter the kind, recolors the tabs
 * and reloads page 1. Item taps open the matching detail screen, and delete taps remove the row
 * once the controller reports success.
 */
package com.callevex.ball.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.ctrl.CommunityCtrl
import com.callevex.ball.ctrl.NewsCtrl
import com.callevex.ball.ctrl.ProfileCtrl
import com.callevex.ball.ctrl.Res
import com.callevex.ball.ctrl.VideoCtrl
import com.callevex.ball.databinding.FragmentRefreshListBinding
import com.callevex.ball.databinding.ItemExpertRankSpecificBinding
import com.callevex.ball.databinding.LayoutExpertRankTopBinding
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.expert.NewsInfoActivity
import com.callevex.ball.ui.feed.PostInfoActivity
import com.callevex.ball.ui.live.VideoPlayerActivity
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.ctrl.LifecycleCallbacks

/**
 * 个人评论页面
 */
class ProfileCommentFragment :
    BaseListFragment<CommentInfo, ProfileCommentAdapter>() {
    companion object {
        /**
         * Both values are stored in the Bundle and read lazily through the type and supportChange
         * properties.
         */
        fun newInstance(type: String = "video", supportChange: Boolean = true): ProfileCommentFragment {
            val fragment = ProfileCommentFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putBoolean("supportChange", supportChange)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity, so userId is shared with the host screen; the other three
     * controllers belong to this fragment alone.
     */
    private val profileVM by viewModels<ProfileCtrl>({ requireActivity() })
    private val videoVM by viewModels<VideoCtrl>()
    private val newsVM by viewModels<NewsCtrl>()
    private val communityVM by viewModels<CommunityCtrl>()

    /**
     * A missing type becomes an empty string, which onCreate treats as keeping the first entry of
     * typeList.
     */
    private val type: String by lazy { arguments?.getString("type", "") ?: "" }
    /**
     * The true fallback applies only when arguments is null; if the Bundle exists but lacks the
     * key, getBoolean returns false.
     */
    private val supportChange: Boolean by lazy { arguments?.getBoolean("supportChange") ?: true }

    /**
     * Order must match specificList, since updateSpecific maps a tab index to a kind by position:
     * index 1 ("资讯") selects "news_v2".
     */
    private val typeList = listOf( "video", "news_v2", "post")
    private val specificList = listOf(TabInfo("视频"), TabInfo("资讯"), TabInfo("帖子"))
    private var specificType = typeList.first()
    /**
     * Holds one binding per tab, in tab order, so updateSpecific can recolor them by index.
     */
    private val specificViewList = mutableListOf<ItemExpertRankSpecificBinding>()

    override fun FragmentRefreshListBinding.extendInitView() { val binding = this
        // Without tab changing, no strip is built and specificType keeps the value set in
        // onCreate.
        if (!supportChange) return
        binding.topLayout.isVisible = true
        binding.topLayout.removeAllViews()
        val view = LayoutExpertRankTopBinding.inflate(binding.topLayout.context.inflate, binding.topLayout, true)
        view.tvRankRule.isVisible = false

        view.tabContainer.removeAllViews()
        specificList.forEachIndexed { index, it ->
            val tabView = ItemExpertRankSpecificBinding.inflate(view.tabContainer.context.inflate, view.tabContainer,false)
            tabView.tvTab.text = it.name
            tabView.root.setOnTapListener { updateSpecific(index) }
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 8.dp, 0)
            specificViewList.add(tabView)
            view.tabContainer.addView(tabView.root, params)
        }

        // reset forces the adapter type and tab colors to apply even when specificType already
        // equals "video", but it skips the data request.
        updateSpecific(0, true)
    }

    override fun RecyclerView.initRecyclerView() {
        val view = this
        // Every item gets 8dp left, right and bottom, and only the first also gets 8dp on top, so
        // the gap between rows is 8dp rather than 16dp.
        view.setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            if (position == 0) {
                outRect.top = 8.dp
            }
            outRect.left = 8.dp
            outRect.right = 8.dp
            outRect.bottom = 8.dp
        })
        view.layoutManager = LinearLayoutManager(view.context)
        // requestData(true) keeps curPage as it is, while requestData(false) resets it to 1.
        listAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val model = adapter.data[position] as CommentInfo
            when(specificType) {
                "video" -> model.videoId?.let { VideoPlayerActivity.start(it.toInt(), model.id) }
                "news_v2" -> model.newsId?.let { NewsInfoActivity.start(it.toInt(), model.id) }
                "post" -> model.postId?.let { PostInfoActivity.start(it.toInt(), model.id) }
            }
        }

        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as CommentInfo
            // Only the delete icon triggers removal; other child clicks are ignored.
            if (view.id == R.id.ivDel) {
                removeComment(model, position)
            }
        }

        view.adapter = listAdapter
    }

    override fun createAdapter() = ProfileCommentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty type means none was passed, so the default first kind stays.
        if (type.isNotEmpty()) {
            specificType = type
        }
    }

    private fun removeComment(model: CommentInfo, position: Int) {
        // One callback serves all three controllers. On success the row at the tapped position is
        // removed, and removing the last row switches the prompt view to its empty state.
        val callback: LifecycleCallbacks<Res<Boolean>>.() -> Unit = {
            setOnComplete { loading(true) }
            setOnNext { result ->
                loading(false)
                if (result.isSuccess) {
                    toast("删除成功")
                    listAdapter.removeAt(position)
                    // 删除后，空数据检测
                    if (listAdapter.data.isEmpty()) {
                        mBinding.promptView.showEmpty()
                    }
                }
            }

            setOnError { loading(false) }
        }
        // A kind outside these three matches no branch, so nothing is deleted.
        when(specificType) {
            "video" -> videoVM.removeUserComment(model.id, callback)
            "news_v2" -> newsVM.removeUserComment(model.id, callback)
            "post" -> communityVM.removeComment(model.id, callback)
        }
    }

    private fun updateSpecific(index: Int, reset: Boolean = false) {
        val newType = typeList[index]
        // Tapping the tab that is already selected does nothing unless reset is set.
        if (specificType != newType || reset) {
            specificType = newType
            listAdapter.updateType(specificType)

            specificViewList.forEachIndexed { i, v ->
                val isSelect = i == index
                // The selected tab gets a pink background and red text; the others get grey.
                v.ivTab.loadColorHex(if (isSelect) "#FFE7E9" else "#F2F3F5")
                v.tvTab.setTextColor(Color.parseColor(if (isSelect) "#F03C47" else "#969799"))
            }

            if (!reset) {
                requestData(false)
            }
        }
    }

    override fun requestData(isRefresh: Boolean) {
        // Example: on page 3, a load-more call keeps 3, while a tab switch starts again at 1.
        curPage = if (isRefresh) curPage else 1

        // On success handleRequestEnd gets the total and the rows; on error it gets 0 and null.
        val adapter: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit = {
            setOnNext { handleRequestEnd(isRefresh, true, it.total, it.data) }
            setOnError { handleRequestEnd(isRefresh, false, 0, null) }
        }

        // Each kind queries its own controller with the shared profile user id; an unknown kind
        // sends no request.
        when(specificType) {
            "video" -> {
                videoVM.queryUserCommentList(curPage, userId = profileVM.userId, block = adapter)
            }

            "news_v2" -> {
                newsVM.queryUserCommentList(curPage, userId = profileVM.userId, block = adapter)
            }

            "post" -> {
                communityVM.queryUserCommentList(curPage, userId = profileVM.userId, block = adapter)
            }
        }
    }
}

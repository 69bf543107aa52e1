/*
 * Runs a contact search screen that lists recommended experts and lets the user follow or unfollow
 * them. With no search text, the list comes from the activity-scoped ExpertCtrl. With text, it
 * comes from the app-scoped ChatCtrl. Both paths end in handleRequestEnd, which replaces or
 * extends dataList and advances curPage. Search history is read from AppStorage and redrawn as
 * tappable chips in a FlexboxLayout. Follow changes go through UserCtrl and update matching rows
 * in place.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.flexbox.FlexboxLayout
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toColorInt
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.ctrl.ExpertCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityContactSearchBinding
import com.callevex.ball.databinding.ItemFriendRecommendBinding
import com.callevex.ball.databinding.ItemSearchHistoryBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit

class ContactSearchActivity : BaseActivity<ActivityContactSearchBinding>() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(ContactSearchActivity::class.java)
        }
    }

    // App-scoped view models shared across screens
    private val userVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    private val chatVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[ChatCtrl::class.java]
    }

    /**
     * Filled only by initRecExpert and read by showRecList; kept apart from dataList, which backs
     * the paged list.
     */
    private var expertList: MutableList<ExpertHotInfo>? = null
    /**
     * Rows handed to the adapter: replaced on a first-page load and extended on each successful
     * load-more.
     */
    private var dataList: MutableList<ExpertHotInfo>? = null
    private val expertVM by viewModels<ExpertCtrl>()
    private val recoAdapter by lazy { RecommendAdapter() }
    /**
     * Next page to request. It is reset to 1 for a fresh load and incremented only on success, so
     * a failed load-more retries the same page.
     */
    private var curPage = 1
    /**
     * A null or empty value selects the unfiltered expert list in requestForbidList; any other
     * value selects the keyword search.
     */
    private var searchText: String? = null

    override fun inflater(inflater: LayoutInflater): ActivityContactSearchBinding {
        return ActivityContactSearchBinding.inflate(inflater)
    }

    /**
     * Inflates one history chip without attaching it, so the Flexbox params below can be set
     * before addView.
     */
    private fun addHistoryItem(tag: String) {
        val lp = ItemSearchHistoryBinding.inflate(
            LayoutInflater.from(this),
            mBinding.flexLayout, false
        )
        lp.tvTag.text = tag
        val params = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            22.dp
        ).also {
            it.rightMargin = 12.dp
            it.bottomMargin = 8.dp
        }
        lp.root.layoutParams = params
        // Tapping a chip puts its text into the title bar and reruns the search, which passes the
        // tag to addSearchHistory again.
        lp.root.setOnTapListener {
            mBinding.titleBar.initText(tag)
            onSearch(tag)
        }
        mBinding.flexLayout.addView(lp.root)
    }

    /**
     * Wires list clicks, load-more, history clearing and the title bar search, then loads page 1
     * with no keyword and draws the saved history.
     */
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun ActivityContactSearchBinding.initView() {
        setImmersionStatusBar(statusBar)
        recyclerView.layoutManager = LinearLayoutManager(this@ContactSearchActivity)
        // Requests curPage, which handleRequestEnd has already moved one past the last loaded
        // page.
        recoAdapter.loadMoreModule.setOnLoadMoreListener {
            requestForbidList(true)
        }
        recoAdapter.setOnItemClickListener { _, _, pos ->
            val info = recoAdapter.data[pos]
            ProfileActivity.start(info.userId)
        }

        // Only careLayout is registered as a child click view. A follow flag of null is treated
        // like false and leads to careHost.
        recoAdapter.setOnItemChildClickListener { _, view, pos ->
            val info = recoAdapter.data[pos]
            if (view.id == R.id.careLayout) {
                if (info.follow == true) {
                    uncareHost(info.userId)
                } else {
                    careHost(info.userId)
                }
            }
        }
        recyclerView.adapter = recoAdapter
        // Rebuilds the chips and clearBtn visibility from whatever storage returns after clearing.
        clearBtn.setOnTapListener {
            AppStorage.clearSearchHistory(this@ContactSearchActivity)
            initSearchHistory()
        }
        titleBar.onSearch {
            onSearch(it)
        }

        requestForbidList(false)
        initSearchHistory()
    }

    private fun initRecExpert() {
        expertVM.requestExpertList(1) {
            onNext {
                expertList = it.data?.toMutableList()
                showRecList()
            }
            onError {
                mBinding.promptView.showError()
            }
        }
    }

    /**
     * Rebuilds every chip from scratch; removeAllViews keeps repeated calls from duplicating them.
     * Blank entries get no chip but still count toward showing clearBtn.
     */
    private fun initSearchHistory() {
        val searchHistory = AppStorage.getSearchHistory(this)
        mBinding.clearBtn.visibility =
            if (searchHistory.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.flexLayout.removeAllViews()
        for (tag in searchHistory) {
            if (tag.isNotEmpty()) {
                addHistoryItem(tag)
            }
        }
    }

    /**
     * Every search restarts at page 1. An empty key is not saved, shows subTitle, and falls back
     * to the unfiltered list because searchText is then empty.
     */
    private fun onSearch(key: String) {
        searchText = key
        curPage = 1
        if (key.isNotEmpty()) {
            AppStorage.addSearchHistory(this, key)
            initSearchHistory()
        }
        mBinding.subTitle.visibility = if (key.isEmpty()) View.VISIBLE else View.GONE
        requestForbidList(false)
    }

    /**
     * On success, every row whose userId matches is marked unfollowed, with one toast per match,
     * and the whole list is redrawn. A failed call leaves rows as they were.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun uncareHost(id: Long) {
        userVM.unFollowUser(id) {
            onNext {
                for (info in recoAdapter.data) {
                    if (info.userId == id) {
                        toast("取消成功")
                        info.follow = false
                    }
                }
                recoAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Counterpart of uncareHost: matching rows become followed, and the full redraw reruns convert
     * so the button text and colours change.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun careHost(id: Long) {
        userVM.followUser(id) {
            onNext {
                for (info in recoAdapter.data) {
                    if (info.userId == id) {
                        info.follow = true
                        toast("关注成功")
                    }
                }
                recoAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fetches one page for the current searchText. A false isLoadMore restarts at page 1 and
     * replaces the rows; a true one appends the next page.
     */
    private fun requestForbidList(isLoadMore: Boolean) {
        curPage = if (!isLoadMore) 1 else curPage
        val key = searchText
        if (!key.isNullOrEmpty()) {
            chatVM.requestChatRecExpert(key, curPage, Pagination.PAGE_SIZE) {
                onComplete {
                    loading(true)
                }
                onNext {
                    loading(false)
                    // A page is taken to have a successor only when it is full. With a PAGE_SIZE
                    // of 20, 20 items give true, while 13 items or a null list (size 0) give
                    // false.
                    val hasMore = (it?.size ?: 0) >= Pagination.PAGE_SIZE
                    handleRequestEnd(isLoadMore, true, hasMore, it)
                }
                onError {
                    loading(false)
                    handleRequestEnd(isLoadMore, false, true, null)
                }
            }
        } else {
            expertVM.requestExpertList(curPage) {
                onComplete {
                    loading(true)
                }
                onNext {
                    loading(false)
                    val list = it.data
                    val hasMore = (list?.size ?: 0) >= Pagination.PAGE_SIZE
                    handleRequestEnd(isLoadMore, true, hasMore, list)
                }
                onError {
                    loading(false)
                    handleRequestEnd(isLoadMore, false, true, null)
                }
            }
        }
    }

    /**
     * Shows the single page loaded by initRecExpert without paging, so load-more is set to End at
     * once.
     */
    private fun showRecList() {
        if (expertList.isNullOrEmpty()) {
            mBinding.promptView.showEmpty()
        } else {
            mBinding.promptView.showDone()
        }
        recoAdapter.setNewInstance(expertList)
        recoAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
    }

    /**
     * Shared end step of both request paths. The adapter data is set before the empty check, so
     * promptView reflects the new rows.
     */
    fun handleRequestEnd(
        isLoadMore: Boolean,
        isSuccess: Boolean,
        hasMore: Boolean,
        list: List<ExpertHotInfo>?
    ) {
        if (isSuccess) {
            if (!isLoadMore) {
                // 首次加载
                dataList = list?.toMutableList()
                recoAdapter.setNewInstance(dataList)
            } else {
                // Load-more combines the kept rows with the new page through concat and hands the
                // adapter the result.
                dataList = dataList.concat(list)
                recoAdapter.setNewInstance(dataList)
            }
            // For example, after page 1 loads curPage becomes 2, so the next load-more asks for
            // page 2.
            curPage++
            // 关闭刷新
            if (!isLoadMore) {
                mBinding.refreshLayout.setRefreshing(false)
            } else {
                // Complete lets the adapter trigger another load-more; End stops further requests.
                recoAdapter.loadMoreModule.setLoadMoreStatus(
                    if (hasMore) LoadMoreStatus.Complete
                    else LoadMoreStatus.End
                )
            }
            if (recoAdapter.data.isEmpty()) {
                mBinding.promptView.showEmpty()
            } else {
                mBinding.promptView.showDone()
            }
        } else {
            // curPage is left unchanged here. Rows already shown stay visible, and the error view
            // appears only when the list is empty.
            if (!isLoadMore) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                // 加载更多失败
                recoAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
            }
            if (recoAdapter.data.isEmpty()) {
                mBinding.promptView.showError()
            }
        }
    }

    /**
     * Binds one recommended expert per row. Registering careLayout routes its taps to
     * setOnItemChildClickListener in initView.
     */
    class RecommendAdapter :
        BaseVbAdapter<ExpertHotInfo, ItemFriendRecommendBinding>(ItemFriendRecommendBinding::inflate) {
        init {
            addChildClickViewIds(R.id.careLayout)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: VBViewHolder<ItemFriendRecommendBinding>, item: ExpertHotInfo) {
            val lp = holder.binding
            lp.ivAvatar.loadSpec(AvatarSpec.build(context) {
                this.avatar = item.avatar
                verifiedResource = VipHelper.getVerifiedRes(item.roleType)
            })
            lp.name.text = item.nickname
            // A null introduce falls back to placeholder text; a null follow is styled the same as
            // not followed.
            lp.profileView.text = item.introduce ?: "这个达人没有介绍..."
            lp.markView.markInit(item, false)
            if (item.follow == true) {
                lp.careBtn.text = "已关注"
                lp.careBg.setImageDrawable(ColorDrawable("#EAEAEA".toColorInt()!!))
                lp.careBtn.setTextColor(ColorUtils.getColor(R.color.grayColor6))
            } else {
                lp.careBtn.text = "关注"
                lp.careBg.setImageDrawable(ColorDrawable("#FFE5E9".toColorInt()!!))
                lp.careBtn.setTextColor(ColorUtils.getColor(R.color.redColor))
            }
        }

    }
}

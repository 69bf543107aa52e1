/*
 * Shows the signed-in user's chat groups as a paged list loaded through ChatCtrl. Tapping a group
 * opens its group chat, or, when launched for forwarding, posts the group id on the event bus and
 * closes. requestData asks for the page in curPage. handleRequestEnd then replaces or extends
 * dataList, advances curPage and updates the load-more, refresh and prompt states. GroupAdapter
 * draws each row's name and avatar.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toHexColor
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.ActivityMyGroupBinding
import com.callevex.ball.databinding.ItemFriendSwipeBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.model.Pagination

class MyGroupActivity : BaseActivity<ActivityMyGroupBinding>() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(MyGroupActivity::class.java)
        }

        /**
         * Sets the "fromForward" extra that the fromForward property reads, which switches the
         * item click into selection mode.
         */
        fun startFromForward() {
            ActivityHelper.startActivity(
                MyGroupActivity::class.java,
                mapOf("fromForward" to true)
            )
        }
    }


    private val chatVM: ChatCtrl by viewModels()

    private val fromForward: Boolean by lazy {
        // When the extra is absent, or there is no intent, the screen behaves as a normal group
        // list.
        intent?.getBooleanExtra("fromForward", false) ?: false
    }

    private val listAdapter: GroupAdapter by lazy {
        GroupAdapter()
    }
    private var dataList: MutableList<EMGroup>? = null

    /**
     * Index of the next page to request; only a successful response increments it, so a failed
     * load-more asks for the same page again.
     */
    private var curPage = 0

    override fun inflater(inflater: LayoutInflater): ActivityMyGroupBinding {
        return ActivityMyGroupBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView(binding: ActivityMyGroupBinding) {
        setImmersionStatusBar(binding.statusBar)

        // 设置 RecyclerView
        binding.rvContent.layoutManager = LinearLayoutManager(this)

        // 设置 Adapter
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        // The click handler reads the clicked group from the adapter's own data, not from
        // dataList.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val data = listAdapter.data[position]
            if (fromForward) {
                // In forward mode the selected group id is posted under
                // "chatGroupSelectedWithForward" before finishing, so any observer of that key
                // receives the choice.
                LiveEventBus.get("chatGroupSelectedWithForward", String::class.java).post(data.groupId)
                finish()
            } else ChatActivity.start(data.groupId, EMConversation.EMConversationType.GroupChat)
        }
        binding.rvContent.adapter = listAdapter

        // Pull-to-refresh is disabled, so the only reloads are the first load below and
        // scroll-triggered load-more.
        mBinding.refreshLayout.setEnableRefresh(false)

        requestData(false)
    }

    /**
     * A fresh load (loadMore false) restarts at page 0, while load-more keeps the current curPage.
     */
    fun requestData(loadMore: Boolean) {
        curPage = if (!loadMore) 0 else curPage
        chatVM.getMyGroupList(curPage, Pagination.PAGE_SIZE) {
            onNext {
                // A full page means more may follow: if exactly PAGE_SIZE groups arrive, hasMore
                // is true; fewer, or a null list counted as 0, gives false and ends loading.
                handleRequestEnd(loadMore, true, it?.size ?: 0 >= Pagination.PAGE_SIZE, it)
            }
            onError {
                handleRequestEnd(loadMore, false, true, null)
            }
        }
    }

    /**
     * 请求完成回调
     */
    fun handleRequestEnd(
        loadMore: Boolean, success: Boolean, hasMore: Boolean,
        data: List<EMGroup>?
    ) {
        if (success) {
            if (!loadMore) {
                // A fresh load replaces the whole list, while load-more joins the new page onto
                // the existing items.
                dataList = data?.toMutableList()
                listAdapter.setNewInstance(dataList)
            } else {
                dataList = concat(dataList, data)
                listAdapter.setNewInstance(dataList)
            }
            curPage++

            if (!loadMore) mBinding.refreshLayout.setRefreshing(false)
            else {
                // Complete lets the next scroll to the bottom request another page; End stops
                // further requests.
                listAdapter.loadMoreModule.setLoadMoreStatus(
                    if (hasMore) LoadMoreStatus.Complete else LoadMoreStatus.End
                )
            }
            if (listAdapter.data.isEmpty()) {
                mBinding.promptView.showEmpty()
            } else {
                mBinding.promptView.showDone()
            }
        } else {
            // On failure the items already shown stay in place; the error prompt appears only when
            // the list is empty.
            if (!loadMore) mBinding.refreshLayout.finishRefresh(false)
            else listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)

            if (listAdapter.data.isEmpty())
                mBinding.promptView.showError()
        }
    }


    class GroupAdapter : BaseVbAdapter<EMGroup, ItemFriendSwipeBinding>(
        ItemFriendSwipeBinding::inflate
    ) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: VBViewHolder<ItemFriendSwipeBinding>, item: EMGroup) {
            holder.binding.apply {
                name.text = item.groupName

                //头像显示逻辑
                ivAvatar.loadSpec(AvatarSpec(context).apply {
                    avatar = avatarUrl(item.groupAvatar)
                })
                //头像显示逻辑
                tvAvatar.text = item.groupName?.firstOrNull()?.toString() ?: "A"
                item.groupAvatar
                // Hides the row's operate layout for group entries.
                operateLayout.visibility = View.GONE
            }
        }

        /**
         * Blank values, and values that are neither a URL nor a hex color, fall back to the
         * redColor resource as a hex string, so the avatar always receives a URL or a color.
         */
        fun avatarUrl(avatarUrl: String): String {
            if (avatarUrl.isBlank()) {
                return R.color.redColor.toHexColor(context)
            }

            if (avatarUrl.isUrl() || avatarUrl.isHexColor()) {
                return avatarUrl
            }

            return R.color.redColor.toHexColor(context)
        }

    }
}

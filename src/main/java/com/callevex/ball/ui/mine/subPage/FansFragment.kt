/*
 * Shows a paged, searchable list of users who follow a given user, with a follow toggle, a chat
 * button and a profile link on each row. requestData pages through UserCtrl using a cursor kept in
 * the fragment. A fresh request clears the cursor, and a load-more reuses the last nextCursor. A
 * follow toggle calls UserCtrl, flips the row's flags and posts a "userFollowChanged" event.
 * initObserve listens for that same event, so rows in any open instance pick up changes made
 * elsewhere. FansAdapter chooses each row's icon from isFollowed and mutualFollowing.
 */
package com.callevex.ball.ui.mine.subPage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMConversation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentRefreshListBinding
import com.callevex.ball.databinding.ItemFansBinding
import com.callevex.ball.model.UserSimpleInfo
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.chat.ChatActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.SimpleSearchBar
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.ctrl.LifecycleCallbacks

class FansFragment : BaseListFragment<UserSimpleInfo, FansFragment.FansAdapter>() {

    /**
     * Null before the first page, and again once a response returns no nextCursor; on load-more a
     * null value means there are no more pages.
     */
    private var cursor: Long? = null
    private val userVM by viewModels<UserCtrl>()
    /**
     * Bundle.getLong returns 0 for a missing key, so the key is checked first: when newInstance
     * got a null id this is null rather than 0L.
     */
    private val userId by lazy { arguments?.takeIf { it.containsKey("userId") }?.getLong("userId") }
    private var searchKey: String? = null

    override fun FragmentRefreshListBinding.extendInitView() { val binding = this
        binding.topLayout.run {
            removeAllViews()
            SimpleSearchBar(requireContext()).apply {
                // Each submitted search stores the key and reloads from the first page, dropping
                // the cursor.
                this.updateLayout("请输入用户昵称", showSearch = false) {
                    searchKey = it
                    requestData(false)
                }
                this@run.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, dp(8), 0, 0)
                })
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        // The fragment is the lifecycle owner, so the observer is removed with it; this instance's
        // own posts from toggleFollow also arrive here.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this, Observer<UserFollowEvent> { event ->
            // 找到对应的用户并更新状态
            val index = listAdapter.data.indexOfFirst { it.id == event.userId }
            // indexOfFirst gives -1 when the user is not in the list, and getOrNull(-1) is null,
            // so events for unlisted users are ignored.
            listAdapter.data.getOrNull(index)?.let {
                it.isFollowed = event.followed
                listAdapter.safeNotifyItemChanged(index)
            }
        })
    }

    override fun RecyclerView.initRecyclerView() {
        val view = this
        view.layoutManager = LinearLayoutManager(view.context)
        listAdapter.apply {
            loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            setOnItemClickListener { adapter, itemView, position ->
                ProfileActivity.start(data[position].id)
            }
            // Fires only for the view ids registered in FansAdapter's init block.
            setOnItemChildClickListener { adapter, view, position ->
                val info = data[position]
                when (view.id) {
                    R.id.ivState -> {
                        toggleFollow(info, position)
                    }

                    R.id.tvChat -> {
                        ChatActivity.start(info.id.toString(), EMConversation.EMConversationType.Chat)
                    }
                }
            }
        }
        view.adapter = listAdapter
    }

    override fun createAdapter(): FansAdapter {
        return FansAdapter()
    }

    /**
     * For example, after page one returns nextCursor 40, a load-more sends 40. A refresh sends
     * null whatever the cursor holds.
     */
    override fun requestData(upMore: Boolean) {
        if (upMore && cursor == null) {
            listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            return
        }
        cursor = if (upMore) cursor else null
        userVM.queryFansList(userId, cursor, searchKey) {
            // Each row's isFollowed is seeded from mutualFollowing before the page is handed on.
            // The cursor is replaced after handleRequestEnd, so a null nextCursor ends paging on
            // the next load-more.
            this.onNext = { cursorData ->
                val list = cursorData.list
                list?.forEach { each ->
                    each.isFollowed = each.mutualFollowing
                }
                handleRequestEnd(upMore, true, cursorData.hasMore(), list)
                cursor = cursorData.nextCursor
            }
            // hasMore is passed as true on failure, so load-more stays available for a retry.
            this.onError = {
                handleRequestEnd(upMore, false, true, null)
            }
        }
    }

    /**
     * The server call is picked from mutualFollowing, and a null value counts as not following. On
     * success the flag is inverted, so null becomes true. isFollowed is then mirrored from it, the
     * row is redrawn and the change is broadcast.
     */
    private fun toggleFollow(info: UserSimpleInfo, position: Int) {
        val callback: (LifecycleCallbacks<Boolean>.() -> Unit) = {
            this.onComplete = { loading(true) }
            this.onNext = { result ->
                loading(false)
                info.mutualFollowing = info.mutualFollowing != true
                info.isFollowed = info.mutualFollowing
                listAdapter.notifyItemChanged(position)
                // 发送关注状态更新通知
                LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                    .post(UserFollowEvent(info.id, info.isFollowed))
                // 显示成功提示
                if (info.isFollowed == true) {
                    toastSuccess("关注成功")
                }
            }
            this.onError = {
                loading(false)
            }
        }
        if (info.mutualFollowing == true) {
            userVM.unFollowUser(info.id, callback)
        } else {
            userVM.followUser(info.id, callback)
        }
    }

    companion object {
        /**
         * The key is only written for a non-null id, which lets the lazy userId tell a missing id
         * apart from 0.
         */
        fun newInstance(userId: Long?): FansFragment {
            val fragment = FansFragment()
            val bundle = Bundle()
            userId?.let { bundle.putLong("userId", it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    inner class FansAdapter : BaseVbAdapter<UserSimpleInfo, ItemFansBinding>(ItemFansBinding::inflate) {
        init {
            // Without this registration, taps on the follow icon and chat button would not reach
            // setOnItemChildClickListener.
            addChildClickViewIds(R.id.ivState, R.id.tvChat)
        }

        private fun UserSimpleInfo.createSpec(): AvatarSpec {
            return AvatarSpec(context).apply {
                this.avatar = this@createSpec.avatar
            }
        }

        override fun convert(holder: VBViewHolder<ItemFansBinding>, item: UserSimpleInfo) {
            holder.binding.apply {
                tvName.text = item.displayName()
                ivAvatar.loadSpec(item.createSpec())
                // The divider is hidden on the last row only.
                vLine.visibility = if (getLayoutPosition(holder) != data.lastIndex) View.VISIBLE else View.GONE
                // Three states are possible: followed and mutual shows the mutual icon, followed
                // alone shows the followed icon, and anything else, null included, shows the
                // not-followed icon.
                if (item.isFollowed == true) {
                    if (item.mutualFollowing == true) ivState.setImageResource(R.mipmap.icon_follow_mutual)
                    else ivState.setImageResource(R.mipmap.icon_follow_yep)
                } else {
                    ivState.setImageResource(R.mipmap.icon_follow_not)
                }
            }
        }
    }
}

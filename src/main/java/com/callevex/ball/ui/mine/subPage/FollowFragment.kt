/*
 * Shows a list of followed users, with search, cursor paging and follow or unfollow toggles.
 * requestData fetches pages through UserCtrl.queryFollowList, marks each returned user as followed
 * and keeps nextCursor for the next load-more. A null cursor during load-more ends paging. Tapping
 * the follow icon calls followUser or unFollowUser, flips the row's flag and posts a
 * "userFollowChanged" event. initObserve listens for that same event, so any open list with the
 * user, this one included, updates the matching row; the adapter picks one of three icons from
 * isFollowed and mutualFollowing.
 */
package com.callevex.ball.ui.mine.subPage

import android.os.Bundle
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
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
import com.callevex.ball.ctrl.LifecycleCallbacks

/**
 * 一般关注列表
 */
class FollowFragment : BaseListFragment<UserSimpleInfo,FollowFragment.FollowAdapter>() {
    companion object{
        fun newInstance(userId: Long?) = FollowFragment().apply {
            val args = Bundle()
            // A null userId stores no "userId" key, so the lazy userId below reads it back as null
            // rather than 0.
            userId?.let { args.putLong("userId",it) }
            arguments = args
        }
    }
    private val userVM: UserCtrl by viewModels()

    /**
     * The containsKey check keeps an absent id as null, because getLong alone would return 0 for a
     * missing key.
     */
    private val userId:Long? by lazy {
        arguments?.takeIf { it.containsKey("userId") }?.getLong("userId")
    }

    /**
     * Null means either that the first page is next or that the last page has been reached; during
     * load-more, requestData treats null as the end.
     */
    private var cursor: Long? = null
    private var searchKey:String? = null


    override fun createAdapter(): FollowAdapter {
        return FollowAdapter()
    }

    /**
     * Replaces whatever topLayout holds with a search bar. A search stores the key and reloads
     * from the first page, so later load-more calls keep using the same filter.
     */
    override fun FragmentRefreshListBinding.extendInitView() { val binding = this
        //动态改变搜索框
        binding.topLayout.run {
            removeAllViews()
            val simpleSearchBar = SimpleSearchBar(requireContext())
            simpleSearchBar.updateLayout(
                "请输入用户昵称",
                showClear = false,
                searchAction = {
                   searchKey = it
                    requestData(false)
                }
            )
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, dp(8), 0 ,0)
            addView(simpleSearchBar, layoutParams)
        }
    }
    override fun initObserve() {
        super.initObserve()
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
            .observe(this){ event ->
                //关注or取消关注，更新关注状态
                val index = listAdapter.data.indexOfFirst { it.id == event.userId }
                // When no row has the event's userId, indexOfFirst gives -1 and getOrNull(-1) is
                // null, so the event is ignored.
                listAdapter.data.getOrNull(index)?.run {
                    isFollowed = event.followed
                    listAdapter.safeNotifyItemChanged(index)
                }
            }
    }
    override fun RecyclerView.initRecyclerView() {
        val view = this
        view.layoutManager = LinearLayoutManager(view.context)

        listAdapter.run {
            loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            setOnItemClickListener { adapter, view, position ->
                ProfileActivity.start(data[position].id)
            }
            setOnItemChildClickListener { adapter, view, position ->
                //触发关注和取消关注
                val item = data[position]

                // Only ivState and tvChat are registered as child-click views in the adapter's
                // init, so these two branches cover every child click.
                if (view.id == R.id.ivState) {
                    toggleFollow(item,position)
                }else if (view.id == R.id.tvChat) {
                    ChatActivity.start(item.id.toString(), EMConversation.EMConversationType.Chat)
                }
            }
        }
        view.adapter = listAdapter
    }


    override fun requestData(isLoadMore: Boolean) {
        // For example, once a page returns nextCursor null, the next scroll to the bottom marks
        // the list as ended without sending a request.
        if (isLoadMore && cursor == null) {
            listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            return
        }
        // A refresh resets the cursor to null, so the first page is fetched again with the current
        // searchKey.
        cursor = if (isLoadMore) this.cursor else null

        userVM.queryFollowList(userId, cursor, searchKey) {
            //拿到关注的人
            this.setOnNext {
                it.list?.forEach {
                    // Every user in a follow list is followed, so the flag is set here; the icon
                    // and the direction of the next toggle both depend on it.
                    it.isFollowed = true
                }

                handleRequestEnd(isLoadMore, true, it.hasMore(), it.list)
                // The cursor is stored after handleRequestEnd, and the next load-more sends it.
                this@FollowFragment.cursor = it.nextCursor
            }
            this.setOnError {
                // On failure the cursor stays unchanged, so a later load-more asks for the same
                // page again.
                handleRequestEnd(isLoadMore, false, true, null)
            }
        }
    }

    private fun toggleFollow(item: UserSimpleInfo, position: Int) {
        // One callback set is shared by the follow and unfollow calls, and each of its paths
        // clears the loading state.
        val action: (LifecycleCallbacks<Boolean>.() -> Unit) = {
            this.setOnComplete {
                loading(false)
            }
            setOnNext {
                loading(false)
                // The flag flips: true becomes false, while false or null becomes true. The
                // success toast below therefore shows only after a follow.
                item.isFollowed = item.isFollowed != true
                listAdapter.notifyItemChanged(position)
                //发送关注消息
                LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                    .post(UserFollowEvent(item.id, item.isFollowed))
                if (item.isFollowed == true) {
                    toastSuccess("关注成功")
                }
            }
            setOnError {
                loading(false)
            }
        }
        // A followed item is unfollowed; an item whose flag is false or null is followed.
        item.takeIf { it.isFollowed == true }?.run {
            userVM.unFollowUser(
                id,
                action
            )
        } ?: userVM.followUser(
            item.id,
            action
        )
    }

    inner class FollowAdapter() : BaseVbAdapter<UserSimpleInfo, ItemFansBinding>(ItemFansBinding::inflate) {
        init {
            addChildClickViewIds(R.id.ivState,R.id.tvChat)
        }


        override fun convert(
            holder: VBViewHolder<ItemFansBinding>,
            item: UserSimpleInfo
        ) {

            holder.binding.run {
                tvName.text = item.displayName()
                // The divider under a row is hidden only on the last row of the data.
                vLine.isVisible = getLayoutPosition(holder) != data.lastIndex

                //设置头像
                ivAvatar.loadSpec(createSpec(item))
                //现在关注的状态
                if (item.isFollowed == true) {
                    //如果是 互相关注 图标不同
                    if (item.mutualFollowing == true) {
                        ivState.setImageResource(R.mipmap.icon_follow_mutual)
                    }else {
                        ivState.setImageResource(R.mipmap.icon_follow_yep)
                    }
                }else {
                    ivState.setImageResource(R.mipmap.icon_follow_not)
                }
            }
        }

        private fun createSpec(item: UserSimpleInfo): AvatarSpec {
            return AvatarSpec(context).apply {
                avatar = item.avatar
            }
        }
    }

}

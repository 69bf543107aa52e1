/*
 * Shows a paged list of articles a user has upvoted (type 0) or collected (type 1), loaded page by
 * page from NewsCtrl with a cursor. requestData clears the cursor on refresh, hands each page to
 * handleRequestEnd and stores nextCursor for the next load-more. Tapping a row opens the article.
 * Child buttons follow or unfollow the author, or toggle upvote or collect; each success updates
 * the row in place and posts a LiveEventBus event. initObserve listens on the same three event
 * keys and applies matching events to rows in this list, including the events this fragment posts
 * itself.
 */
package com.callevex.ball.ui.mine.subPage

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.NewsCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.expert.NewsInfoActivity
import com.callevex.ball.ctrl.LifecycleCallbacks

class CollectNewsFragment : BaseListFragment<ArticleInfo, CollectNewsAdapter>() {
    private val userVM: UserCtrl by viewModels()
    private val newsVM: NewsCtrl by viewModels()
    //0点赞 1收藏
    private val type by lazy { arguments?.getInt("type") ?: 0 }
    /**
     * 0 stands for no user: requestData turns it into null before querying.
     */
    private val userId by lazy { arguments?.getLong("userId") ?: 0L }

    /**
     * Null both before the first page and after a page that returned no nextCursor; requestData
     * uses it to stop load-more.
     */
    private var cursor: Long? = null

    companion object {

        /**
         * Both values go into the arguments Bundle, so the lazy type and userId fields can read
         * them after the fragment is recreated.
         */
        fun newInstance(type: Int, userId: Long = 0L): CollectNewsFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putLong("userId", userId)
            val fragment = CollectNewsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initObserve() {
        super.initObserve()
        //关注状态变化
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) { event ->
            listAdapter.data.filter {
                // Every row by that author is updated, since several articles in the list can
                // share one author.
                it.author?.userId == event.userId
            }.forEach {
                it.author?.followed = event.followed
                val pos = listAdapter.data.indexOf(it)
                listAdapter.safeNotifyItemChanged(pos)
            }
        }
        //文章点赞变化
        LiveEventBus.get("newsUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this) {
            // indexOfFirst gives -1 when the article is not listed; getOrNull(-1) is null, so the
            // event is ignored, and only the first matching row changes.
            val index = listAdapter.data.indexOfFirst { info ->
                info.id == it.articleId
            }
            listAdapter.data.getOrNull(index)?.apply {
                upvoted = it.upvoteState
                upvoteCount = it.upvoteCount
                listAdapter.notifyItemChanged(index)
            }
        }
        LiveEventBus.get("newsCollectChanged", ArticleCollectEvent::class.java).observe(this) {
            // Same lookup as the upvote handler: an unknown articleId leaves the list untouched.
            val index = listAdapter.data.indexOfFirst { info ->
                info.id == it.articleId
            }
            listAdapter.data.getOrNull(index)?.apply {
                collected = it.collectState
                collectCount = it.collectCount
                listAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        // Only row 0 gets an 8dp top inset, and every row gets an 8dp bottom inset, so rows are
        // 8dp apart and the list starts 8dp from the top.
        setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            if (position == 0) {
                outRect.top = 8.dp()
            }
            outRect.left = 12.dp()
            outRect.right = 12.dp()
            outRect.bottom = 8.dp()
        })
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            val info = listAdapter.data[position]
            NewsInfoActivity.start(info.id)
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val info = listAdapter.data[position]
            when {
                view.id == R.id.tvFollow -> followAction(info, position)
                view.id == R.id.tvAction -> {
                    // The action button collects in type 1 lists and upvotes in all others,
                    // matching the adapter built with the same type.
                    if (type == 1) {
                        favoriteAction(info, position)
                    } else {
                        likeAction(info, position)
                    }
                }
            }
        }
        adapter = listAdapter
    }

    override fun requestData(isLoadMore: Boolean) {
        // A load-more with no stored cursor means the previous page was the last one, so the
        // footer is set to End and no request is made.
        if (isLoadMore && cursor == null) {
            listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            return
        }
        // A refresh starts again from the first page.
        if (!isLoadMore) {
            cursor = null
        }
        when (type) {
            0 -> {
                // userId 0 becomes null, so the query is made without a user id.
                newsVM.queryUpvoteNewsList(userId.takeIf { it != 0L }, cursor) {
                    setOnNext {
                        handleRequestEnd(isLoadMore, true, it.hasMore(), it.list)
                        // The cursor is stored after handleRequestEnd, so the next load-more
                        // continues from where this page ended.
                        cursor = it.nextCursor
                    }
                    setOnError {
                        handleRequestEnd(isLoadMore, false, true, null)
                    }
                }
            }

            1 -> {
                // Same paging flow as the upvote branch, but for collected articles.
                newsVM.queryCollectNewsList(userId.takeIf { it != 0L }, cursor) {
                    setOnNext {
                        handleRequestEnd(isLoadMore, true, it.hasMore(), it.list)
                        cursor = it.nextCursor
                    }
                    setOnError {
                        handleRequestEnd(isLoadMore, false, true, null)
                    }
                }
            }
        }

    }

    override fun createAdapter(): CollectNewsAdapter {
        return CollectNewsAdapter(type)
    }

    private fun favoriteAction(info: ArticleInfo, position: Int) {
        newsVM.collectNews(info.id) {
            setOnComplete {
                loading(true)
            }
            setOnNext {
                loading(false)
                if (it.isSuccess()) {
                    // A null collected counts as not collected, so the first successful toggle
                    // makes it true.
                    info.collected = !(info.collected == true)
                    // The count moves by one in the same direction as the flag; for example, 5
                    // with collected now true becomes sum(5, 1).
                    info.collectCount = sum(
                        info.collectCount, if (info.collected == true) {
                            1
                        } else {
                            -1
                        }
                    )
                    listAdapter.notifyItemChanged(position)
                    // The posted event also reaches this fragment's own observer, which writes the
                    // same values back to the first row with this id.
                    LiveEventBus.get("newsCollectChanged", ArticleCollectEvent::class.java).post(
                        ArticleCollectEvent(
                            info.id, info.collected, info.collectCount
                        )
                    )
                    // A toast is shown only when an article becomes collected, not when it is
                    // removed.
                    if (info.collected == true) {
                        toastSuccess("收藏成功")
                    }
                }
            }
            setOnError {
                loading(false)
            }
        }
    }

    private fun likeAction(info: ArticleInfo, position: Int) {
        newsVM.upvoteNews(info.id) {
            setOnComplete {
                loading(true)
            }
            setOnNext {
                loading(false)
                if (it.isSuccess()) {
                    // Same toggle as favoriteAction: a null upvoted counts as false, and
                    // upvoteCount moves by +1 or -1 to match.
                    info.upvoted = !(info.upvoted == true)
                    info.upvoteCount = sum(
                        info.upvoteCount, if (info.upvoted == true) {
                            1
                        } else {
                            -1
                        }
                    )
                    listAdapter.notifyItemChanged(position)
                    LiveEventBus.get("newsUpvoteChanged", ArticleUpvoteEvent::class.java).post(
                        ArticleUpvoteEvent(
                            info.id, info.upvoted, info.upvoteCount
                        )
                    )
                }
            }
            setOnError {
                loading(false)
            }
        }
    }

    private fun followAction(info: ArticleInfo, position: Int) {
        // A row without an author does nothing.
        val author = info.author ?: return
        val followComplete: LifecycleCallbacks<Boolean>.() -> Unit = {
            setOnComplete {
                loading(true)
            }
            setOnNext {
                // The followed flag flips in onNext; the event carries the new value to every row
                // by this author.
                author.followed = !(author.followed == true)
                listAdapter.notifyItemChanged(position)
                LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).post(
                    UserFollowEvent(
                        author.userId, author.followed
                    )
                )
                if (author.followed == true) {
                    toastSuccess("关注成功")
                }
                loading(false)
            }
            setOnError {
                loading(false)
            }
        }
        // The current followed state picks the call: a followed author is unfollowed, and anyone
        // else is followed, with one callback block shared by both.
        if (author.followed == true) {
            userVM.unFollowUser(author.userId, followComplete)
        } else {
            userVM.followUser(author.userId, followComplete)
        }
    }
}

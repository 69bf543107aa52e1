/*
 * Shows one news item or article with its comment thread, loading from NewsCtrl when the newsV2
 * flag is set and from ArticleCtrl otherwise. requestData fetches the item, checkCorrectness
 * rejects invalid items, initInfo binds the header views and bottom bar, and, when comments are
 * enabled, queryCommentList fills the RecyclerView whose first row is newsHeader. Comment, reply,
 * like, favorite, follow, purchase and gift actions run through listener objects built by the
 * create* methods. They change newsInfo, commentList, replyList and the page counters in place
 * before redrawing the affected views. LiveEventBus keys keep this screen in step with others on
 * login, follow, upvote and collect changes.
 */
package com.callevex.ball.ui.expert

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.blankj.utilcode.util.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.isScrollInProgress
import com.callevex.ball.common.ext.removeAllWithIndexed
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.NewsCtrl
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityNewsInfoBinding
import com.callevex.ball.databinding.LayoutNewsInfoHeaderBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ui.mine.ShareQRActivity
import com.callevex.ball.widget.CommentAdapter
import com.callevex.ball.widget.CommentInputView.Companion.CommentInputListener
import com.callevex.ball.widget.CommentReplyLayout.Companion.CommentReplyListener
import com.callevex.ball.widget.GiftInputView.Companion.GiftInputListener
import com.callevex.ball.widget.NewsBasicView.Companion.NewsBasicListener
import com.callevex.ball.widget.NewsCommentLayout.Companion.NewsCommentListener
import com.callevex.ball.widget.NewsDataView.Companion.NewsDataListener
import com.callevex.ball.widget.NewsGiftView.Companion.NewsGiftListener
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.alert.PaymentConfig
import com.callevex.ball.widget.alert.ShareAlert
import com.callevex.ball.widget.alert.ShareInfo
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

/**
 * Opened only through the companion start methods, which put newsId, an optional commentId and
 * newsV2 into the extras that the lazy fields below read back.
 */
class NewsInfoActivity : BaseActivity<ActivityNewsInfoBinding>() {
    companion object {
        /**
         * Opens the item with no target comment, so the commentId field falls back to "" when it
         * is read.
         */
        fun start(newsId: Int, newsV2: Boolean = true) {
            ActivityHelper.startActivity(
                NewsInfoActivity::class.java, mapOf(
                    "newsId" to newsId,
                    "newsV2" to newsV2
                )
            )
        }

        /**
         * Opens the item scrolled to a given comment. queryCommentList passes this id only on the
         * first comment load and scrolls to the top comment row afterwards.
         */
        fun start(newsId: Int, commentId: String?, newsV2: Boolean = true) {
            ActivityHelper.startActivity(
                NewsInfoActivity::class.java, mapOf(
                    "newsId" to newsId,
                    "commentId" to commentId,
                    "newsV2" to newsV2
                )
            )
        }
    }

    /**
     * Reports "news_v2" or "news" to BaseActivity, following the same flag that picks the
     * controller for every request.
     */
    override fun eventType() = if (newsV2) "news_v2" else "news"

    override fun targetId() = newsId.toString()

    /**
     * Taken from App.instance's ViewModelStore, so the UserCtrl instance outlives this activity
     * and can be shared with other screens using the same store, unlike the activity-scoped
     * controllers below.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }
    private val newsVM by viewModels<NewsCtrl>()
    private val articleVM by viewModels<ArticleCtrl>()
    private val orderVM by viewModels<OrderCtrl>()

    /**
     * Falls back to 0 when the extra is missing, and 0 is then sent as the id with every request.
     */
    private val newsId by lazy { intent?.getIntExtra("newsId", 0) ?: 0 }
    private val commentId by lazy { intent?.getStringExtra("commentId") ?: "" }
    /**
     * Defaults to true, the same default as the start methods, so a missing extra selects the
     * newsV2 endpoints.
     */
    private val newsV2 by lazy { intent?.getBooleanExtra("newsV2", true) ?: true }

    /**
     * Inflated once and attached as the adapter's header view in initView. The basic, data and
     * gift views live here, so header updates go through this binding and not through mBinding.
     */
    private val newsHeader: LayoutNewsInfoHeaderBinding by lazy {
        LayoutNewsInfoHeaderBinding.inflate(layoutInflater)
    }

    /**
     * Its data list is the one handed over in setCommentList. Click positions it reports are
     * indexes into that data, and those indexes are reused as "position" throughout the comment
     * code.
     */
    private val commentAdapter: CommentAdapter by lazy {
        CommentAdapter()
    }

    /**
     * Stays null until the first successful initInfo. Share, like, favorite and commentIncrease do
     * nothing while it is null.
     */
    private var newsInfo: ArticleInfo? = null
    /**
     * Holds every comment page loaded so far and is passed to the adapter as its data.
     * onCommentSent looks up a parent comment in it by the adapter position.
     */
    private var commentList: MutableList<CommentInfo>? = null
    /**
     * One list serves whichever comment is open in replyLayout. A first-page reply request
     * replaces it and later pages are appended to it.
     */
    private var replyList: List<CommentInfo>? = null

    /**
     * Created on first use. Adapter clicks, comment-list callbacks and reply results all go
     * through this single instance.
     */
    private val commentListener: NewsCommentListener by lazy {
        createNewsCommentListener()
    }

    /**
     * One alert serves both purchase and gift. Each updateAlert call swaps in the config and the
     * confirm callback for that use.
     */
    private val paymentAlert: PaymentAlert by lazy { PaymentAlert(this) }

    /**
     * Each counter is set to 1 for a first-page request and incremented only after a successful
     * page. For example, the first load uses page 1 and leaves 2, and the next load-more asks for
     * page 2 and leaves 3. A failed request keeps the same page for a retry.
     */
    private var commentPageNo = 1
    private var replyPageNo = 1

    /**
     * Share is offered only when the item is loaded and valid, the same condition under which
     * initInfo shows the share icon. The first lambda forwards the item into chat and the second
     * opens the QR share screen.
     */
    override fun titleBarAction() {
        val info = newsInfo ?: return
        if (info.isInvalid(newsV2)) return
        ShareAlert(
            this,
            ShareInfo.createNews(info),
            {
                ForwardActivity.startNewsShare(info)
            },
            {
                ShareQRActivity.startNews(info)
            }
        ).showPopupWindow()
    }

    override fun inflater(inflater: LayoutInflater) = ActivityNewsInfoBinding.inflate(inflater)

    /**
     * Data is requested as soon as the view is set up, and again on every pull-to-refresh.
     */
    override fun ActivityNewsInfoBinding.initView() {
        setImmersionStatusBar(statusBar)

        requestData()

        refreshLayout.setOnRefreshListener { requestData() }

        rvNews.apply {
            // With no item animator, the frequent per-row updates after likes, replies and count
            // changes redraw in place without change animations.
            itemAnimator = null

            layoutManager =
                LinearLayoutManager(context)
            // The decoration gets adapter positions, which include header rows, so the header
            // count is subtracted before deciding whether a row is a comment.
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                // Only comment rows get spacing, the header rows are left as they are
                if (position - commentAdapter.headerLayoutCount >= 0) {
                    if (position == 0) {
                        outRect.top = 12.dp()
                    }
                    // Comment rows get 16 dp on the left and right and 20 dp below.
                    outRect.left = 16.dp()
                    outRect.right = 16.dp()
                    outRect.bottom = 20.dp()
                }
            })

            commentAdapter.apply {
                // Clearing first guarantees that newsHeader.root is attached only once as the
                // header.
                removeAllHeaderView()
                addHeaderView(newsHeader.root)
                // Load-more passes true, which makes queryCommentList append the next page instead
                // of restarting at page 1.
                loadMoreModule.setOnLoadMoreListener { queryCommentList(true) }
                // Tapping a comment row opens the input to reply to that comment. The position is
                // an index into data.
                setOnItemClickListener { _, _, position ->
                    commentListener.commentInput(position, data[position])
                }
                // Child clicks are routed by view id; ids not listed here are ignored.
                setOnItemChildClickListener { _, view, position ->
                    val info = data[position]
                    when (view.id) {
                        R.id.ivAvatar -> commentListener.commentAvatar(position, info)

                        R.id.basicView -> commentListener.commentInput(position, info)

                        R.id.likeLayout -> commentListener.commentLike(position, info)

                        R.id.tvExpand -> commentListener.commentExpend(position, info)
                    }
                }
                // Reply rows shown inside a comment row report both the parent comment's position
                // and the reply's own position, along with both objects.
                setReplyItemClickListener { position, replyPosition, comment, reply ->
                    commentListener.replyInput(position, replyPosition, comment, reply)
                }
                setReplyItemChildClickListener { view, position, replyPosition, comment, reply ->
                    when (view.id) {
                        R.id.ivAvatar -> commentListener.replyAvatar(
                            position,
                            replyPosition,
                            comment,
                            reply
                        )

                        R.id.basicView -> commentListener.replyInput(
                            position,
                            replyPosition,
                            comment,
                            reply
                        )

                        R.id.likeLayout -> commentListener.replyLike(
                            position,
                            replyPosition,
                            comment,
                            reply
                        )
                    }
                }
            }.also {
                adapter = it
            }
        }

        // Each bottom panel gets its own listener object: replies, the text input and the gift
        // amount input.
        replyLayout.init(createReplyListener())

        inputView.init(createInputListener())

        giftView.init(createGiftInputListener())

        // Back first closes the reply panel or the input panel. The activity finishes only when
        // neither was open.
        onBackPressedDispatcher.addCallback(this@NewsInfoActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) {
                    finish()
                }
            }
        })
    }

    override fun initObserve() {
        // A login change reloads the item and its comments from page 1.
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            requestData()
        }

        // Reacts only to a refresh for this item's id. promptLayout stays visible during the
        // reload, and initInfo hides it again 50 ms after success.
        LiveEventBus.get("articleInfoRefresh", Int::class.javaObjectType).observe(this) {
            if (newsId == it) {
                mBinding.promptLayout.isVisible = true

                requestData()
            }
        }

        // Also receives the events this screen posts from followAction. In that case the header is
        // updated a second time with the same value.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) {
            if (newsInfo?.author?.userId == it.userId) {
                newsInfo?.author?.apply {
                    followed = it.followed

                    newsHeader.newsBasicView.updateFollow(it.followed)
                }
            }
        }

        // articleId is nullable. The let yields null when it is missing, so the == true check
        // skips such events. This screen's own likeAction posts here too and the same values are
        // simply applied again.
        LiveEventBus.get("newsUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this) {
            if (it.articleId?.let { _it -> newsId == _it } == true) {
                newsInfo?.apply {
                    upvoted = it.upvoteState
                    upvoteCount = it.upvoteCount

                    updateBottomLayout(this)
                }
            }
        }

        // Same handling as the upvote event, for collect state and count.
        LiveEventBus.get("newsCollectChanged", ArticleCollectEvent::class.java).observe(this) {
            if (it.articleId?.let { _it -> newsId == _it } == true) {
                newsInfo?.apply {
                    collected = it.collectState
                    collectCount = it.collectCount

                    updateBottomLayout(this)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Activity results are passed on to UmengHelper as well as to the base class.
        UmengHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Both branches do the same work against different controllers. On success, an item that fails
     * checkCorrectness stops there. Otherwise the view is bound, and comments are reloaded from
     * page 1 only when commentSwitch is on. On error, the refresh ends as failed and the error
     * prompt replaces the content.
     */
    private fun requestData() {
        if (newsV2) {
            newsVM.queryNewsInfo(newsId) {
                success { info ->
                    if (checkCorrectness(info)) {
                        initInfo(info)
                        if (info.commentSwitch()) {
                            queryCommentList(false)
                        }
                    }
                }

                error {
                    mBinding.refreshLayout.finishRefresh(false)
                    mBinding.promptLayout.isVisible = false
                    mBinding.promptView.showError()
                }
            }
        } else {
            articleVM.queryArticleInfo(newsId) {
                success { info ->
                    if (checkCorrectness(info)) {
                        initInfo(info)
                        if (info.commentSwitch()) {
                            queryCommentList(false)
                        }
                    }
                }

                error {
                    mBinding.refreshLayout.finishRefresh(false)
                    mBinding.promptLayout.isVisible = false
                    mBinding.promptView.showError()
                }
            }
        }
    }

    /**
     * When the item fails its own correctness check for this flavor, the share icon, the refresh
     * spinner, the prompt overlay and the bottom bar are all removed and the invalid-article
     * prompt is shown. Returning false keeps requestData from binding the item or loading
     * comments.
     */
    private fun checkCorrectness(info: ArticleInfo): Boolean {
        if (info.checkCorrectness(newsV2)) return true

        mBinding.titleBar.setRightIcon(null)
        mBinding.refreshLayout.finishRefresh()
        mBinding.promptLayout.isVisible = false

        mBinding.promptView.showInvalidArticle()
        mBinding.bottomActionLayout.isVisible = false

        return false
    }

    /**
     * Stores the item for the other actions, then binds everything that depends on it. It runs
     * again on every reload, so listeners and header data are replaced each time.
     */
    private fun initInfo(newsInfo: ArticleInfo) {
        this.newsInfo = newsInfo

        mBinding.run {
            // Clearing the spinner and prompt is posted 50 ms later on the UI thread. The binding
            // below runs immediately.
            ViewUtils.runOnUiThreadDelayed({
                refreshLayout.setRefreshing(false)
                promptLayout.isVisible = false

                promptView.showDone()
            }, 50)

            if (newsInfo.isInvalid(newsV2)) {
                titleBar.setRightIcon(null)
            } else {
                titleBar.setRightIcon(R.mipmap.icon_share_common)
            }

            // Tap listeners are rebound on each call. The more and report actions read the
            // newsInfo parameter captured here.
            bottomActionLayout.apply {
                bottomCommentLayout.setOnTapListener {
                    // Position -1, reply position -1 and a null parent mean a new top-level
                    // comment; sendComment posts a comment rather than a reply when the parent is
                    // null.
                    loginBefore { commentInput(-1, -1, null) }
                }

                bottomMoreLayout.setOnTapListener {
                    ProfileActivity.start(newsInfo.author?.userId)
                }

                likeLayout.setOnTapListener {
                    loginBefore { likeAction() }
                }

                // Scrolls the list to the first comment row, which sits right after the header
                // rows.
                commentLayout.setOnTapListener {
                    updateExpanded()
                }

                favoriteLayout.setOnTapListener {
                    loginBefore { favoriteAction() }
                }

                reportLayout.setOnTapListener {
                    loginBefore {
                        FeedbackActivity.startReport(
                            FeedbackTargetType.NEWS,
                            newsId.toString(),
                            newsInfo.title ?: ""
                        )
                    }
                }
            }

            // With comments enabled, the bar offers comment input and the comment shortcut. With
            // them disabled, it offers the author's profile instead.
            bottomCommentLayout.isVisible = newsInfo.commentSwitch()
            bottomMoreLayout.isVisible = !newsInfo.commentSwitch()
            commentLayout.isVisible = newsInfo.commentSwitch()

            newsHeader.apply {
                newsBasicView.updateData(newsInfo, lifecycle, createNewsBasicListener())

                newsDataView.updateData(newsInfo, lifecycle, createNewsDataListener())

                newsGiftView.apply {
                    updateData(newsInfo, newsV2, createNewsGiftListener())

                    updateCommentCount(newsInfo)
                }
            }

            // updateBottomLayout makes bottomActionLayout visible again, undoing the hiding done
            // by checkCorrectness when an earlier load was invalid.
            updateBottomLayout(newsInfo)
        }
    }

    /**
     * Follow from the header requires login first and then toggles the follow state in
     * followAction.
     */
    private fun createNewsBasicListener() = object : NewsBasicListener {
        override fun followAction(info: ArticleInfo) {
            loginBefore { this@NewsInfoActivity.followAction(info) }
        }
    }

    /**
     * A missing price is shown as 0.0. Confirming in the alert calls this activity's buyAction
     * with the chosen config and coupon.
     */
    private fun createNewsDataListener() = object : NewsDataListener {
        override fun buyAction(info: ArticleInfo) {
            if (checkLogin()) {
                paymentAlert.updateAlert(
                    PaymentConfig.buyNews(info.amountYuan?.toDouble() ?: 0.0, info.couponSwitch()),
                    this@NewsInfoActivity::buyAction
                ).showPopupWindow()
            }
        }
    }

    private fun createNewsGiftListener() = object : NewsGiftListener {
        override fun giftAction(info: ArticleInfo) {
            // Opens the gift amount input. Its inputDone callback then shows the payment alert for
            // the gift.
            loginBefore { mBinding.giftView.show() }
        }

        override fun correctAction(info: ArticleInfo) {
            loginBefore {
                FeedbackActivity.startCorrect(FeedbackTargetType.NEWS, newsId.toString())
            }
        }
    }

    private fun createNewsCommentListener() = object : NewsCommentListener {
        // The list passed in comes from commentList_update and is a MutableList, so the cast holds
        // for that caller. The gift view shows its empty state when no comments are loaded and its
        // done state otherwise.
        override fun setCommentList(dataList: List<CommentInfo>?, loadMoreStatus: LoadMoreStatus) {
            commentAdapter.setNewInstance(dataList as MutableList<CommentInfo>?)

            commentAdapter.loadMoreModule.setLoadMoreStatus(loadMoreStatus)

            if (commentAdapter.data.isNotEmpty()) {
                newsHeader.newsGiftView.showDone()
            } else {
                newsHeader.newsGiftView.showEmpty()
            }
        }

        // Marks load-more as failed. The gift view's error state is shown only when nothing has
        // loaded, so a failed later page keeps the rows already on screen.
        override fun showError() {
            commentAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)

            if (commentAdapter.data.isEmpty()) {
                newsHeader.newsGiftView.showError()
            }
        }

        override fun requestCommentList(refresh: Boolean) {
            queryCommentList(refresh)
        }

        // Halts any running scroll before scrollToPosition starts a smooth scroll, so the two
        // motions do not run together.
        override fun stopScroll() {
            if (mBinding.rvNews.isScrollInProgress()) {
                mBinding.rvNews.stopScroll()
            }
        }

        // A new top-level comment goes to data index 0. The list then scrolls to the first row
        // after the headers, which is that comment.
        override fun insertComment(info: CommentInfo) {
            commentAdapter.setInsertPosition(0)
            commentAdapter.addData(0, info)

            newsHeader.newsGiftView.showDone()

            scrollToPosition(commentAdapter.headerLayoutCount)
        }

        // The position is a data index. CommentAdapter's safeNotifyItemChanged redraws the row.
        override fun updateItem(position: Int) {
            commentAdapter.safeNotifyItemChanged(position)
        }

        override fun commentAvatar(position: Int, info: CommentInfo) {
            ProfileActivity.start(info.fromUserId)
        }

        // Replying from the main list passes -1 as the reply position, so the result is handled as
        // a comment-level change.
        override fun commentInput(position: Int, info: CommentInfo) {
            this@NewsInfoActivity.commentInput(position, -1, info)
        }

        override fun commentLike(position: Int, info: CommentInfo) {
            commentLikeAction(position, -1, info)
        }

        override fun commentDel(position: Int, info: CommentInfo) {

        }

        // Opens the reply panel for this comment. The panel then asks for replies through
        // createReplyListener's requestReplyList.
        override fun commentExpend(position: Int, info: CommentInfo) {
            mBinding.replyLayout.show(position, info)
        }

        override fun replyAvatar(
            position: Int,
            replyPosition: Int,
            comment: CommentInfo,
            reply: CommentInfo
        ) {
            ProfileActivity.start(reply.fromUserId)
        }

        // A reply shown inline in a main-list row is handled with the parent's position and reply
        // position -1. The redraw therefore targets the main-list row that contains the reply.
        override fun replyInput(
            position: Int,
            replyPosition: Int,
            comment: CommentInfo,
            reply: CommentInfo
        ) {
            commentInput(position, -1, reply)
        }

        override fun replyLike(
            position: Int,
            replyPosition: Int,
            comment: CommentInfo,
            reply: CommentInfo
        ) {
            commentLikeAction(position, -1, reply)
        }

        override fun replyDel(
            position: Int,
            replyPosition: Int,
            comment: CommentInfo,
            reply: CommentInfo
        ) {

        }
    }

    private fun createReplyListener() = object : CommentReplyListener {
        // Called by the reply panel with refresh false for its first page and true for later
        // pages.
        override fun requestReplyList(position: Int, commentInfo: CommentInfo, refresh: Boolean) {
            queryReplyList(position, commentInfo, refresh)
        }

        override fun showOrHide(show: Boolean) {

        }

        override fun replyAvatar(position: Int, replyPosition: Int, reply: CommentInfo) {
            ProfileActivity.start(reply.fromUserId)
        }

        // Inside the reply panel, the real reply position is passed on, so a like updates the
        // panel row rather than the main list.
        override fun replyInput(position: Int, replyPosition: Int, reply: CommentInfo) {
            commentInput(position, replyPosition, reply)
        }

        override fun replyLike(position: Int, replyPosition: Int, reply: CommentInfo) {
            commentLikeAction(position, replyPosition, reply)
        }

        override fun replyDel(position: Int, replyPosition: Int, reply: CommentInfo) {

        }
    }

    /**
     * refresh false restarts at page 1 and replaces the list; true fetches the next page and
     * appends it. Because commentList is still filled during a pull-to-refresh, only the very
     * first load sends the target comment id.
     */
    private fun queryCommentList(refresh: Boolean) {
        if (!refresh) {
            commentPageNo = 1
        }

        // The target comment is only requested while nothing has been loaded yet
        val commentId = if (!commentList.isNullOrEmpty()) null else this.commentId

        if (newsV2) {
            newsVM.queryNewsCommentList(newsId, commentPageNo, commentId = commentId) {
                success { pagination -> commentList_update(refresh, commentId, pagination) }

                error { commentListener.showError() }
            }
        } else {
            articleVM.queryArticleCommentList(newsId, commentPageNo, commentId = commentId) {
                success { pagination -> commentList_update(refresh, commentId, pagination) }

                error { commentListener.showError() }
            }
        }
    }

    /**
     * Builds the accumulated comment list, hands it to the adapter and advances the page.
     * commentId is non-null only on the very first load, so the target-comment handling below runs
     * once per screen.
     */
    private fun commentList_update(
        refresh: Boolean,
        commentId: String?,
        success: Pagination<CommentInfo>
    ) {
        // A first page replaces the list with a copy of the response data. A later page is joined
        // onto the existing list through concat.
        commentList = if (!refresh) {
            success.data?.toMutableList()
        } else {
            commentList.concat(success.data)
        }

        // Keeps the target comment only at index 0 and drops any other row with the same id. For
        // example, ids [T, A, T, B] become [T, A, B].
        if (!commentId.isNullOrBlank()) {
            commentList.removeAllWithIndexed { index, item ->
                index != 0 && item.id == commentId
            }
        }

        // loadMoreStatus is given the accumulated size, not the size of this page.
        commentListener.setCommentList(commentList, success.loadMoreStatus(commentList?.size))

        commentPageNo++

        if (!commentId.isNullOrBlank()) {
            scrollToPosition(commentAdapter.headerLayoutCount)
        }

        // Only a first-page load ends the pull-to-refresh spinner. Appended pages report through
        // the load-more status instead.
        if (!refresh) {
            mBinding.refreshLayout.setRefreshing(false)
        }
    }

    /**
     * Follows the same page rules as queryCommentList, but with replyPageNo and the comment's id.
     * Errors are shown inside the reply panel.
     */
    private fun queryReplyList(position: Int, commentInfo: CommentInfo, refresh: Boolean) {
        if (!refresh) {
            replyPageNo = 1
        }

        if (newsV2) {
            newsVM.queryNewsCommentReplyList(
                commentInfo.id,
                newsId,
                replyPageNo,
            ) {
                success { pagination -> replyList_update(refresh, position, commentInfo, pagination) }

                error { mBinding.replyLayout.showError() }
            }
        } else {
            articleVM.queryArticleCommentReplyList(
                commentInfo.id,
                newsId,
                replyPageNo
            ) {
                success { pagination -> replyList_update(refresh, position, commentInfo, pagination) }

                error { mBinding.replyLayout.showError() }
            }
        }
    }

    /**
     * Stores replies, advances the reply page, and copies the server's total into the parent
     * comment's replyCount. The main-list row and the panel's header comment are then redrawn with
     * that count.
     */
    private fun replyList_update(
        refresh: Boolean,
        position: Int,
        commentInfo: CommentInfo,
        success: Pagination<CommentInfo>
    ) {
        // A first page uses the response list as is. A later page is joined onto the current
        // replies through concat.
        replyList = if (!refresh) {
            success.data
        } else {
            replyList.concat(success.data)
        }

        mBinding.replyLayout.run {
            setReplyList(replyList, refresh, success.loadMoreStatus(replyList?.size))

            replyPageNo++

            commentInfo.replyCount = success.total

            commentListener.updateItem(position)

            updateComment(commentInfo)
        }
    }

    /**
     * Requires login. The position, reply position and parent are handed to inputView, which
     * passes them back to sendComment.
     */
    private fun commentInput(position: Int, replyPosition: Int, parentInfo: CommentInfo?) {
        if (!checkLogin()) return

        mBinding.inputView.show(position, replyPosition, parentInfo)
    }

    private fun createInputListener() = object : CommentInputListener {
        override fun showOrHide(show: Boolean) {

        }

        // With a null parent, the new comment is inserted at the top. With a parent and a valid
        // position, the parent's replyCount goes up by one (null counts as 0, so it becomes 1).
        // The reply then goes to the open reply panel, or is prepended to the parent's inline
        // childList. In every case the item's comment count rises and the input is cleared.
        private fun onCommentSent(parentInfo: CommentInfo?, position: Int, response: CommentInfo) {
            loading(false)

            if (parentInfo == null) {
                commentListener.insertComment(response)
            } else if (position >= 0) {
                val pComment = commentList?.getOrNull(position)?.apply {
                    this.replyCount = (replyCount ?: 0) + 1
                }

                commentListener.updateItem(position)

                if (mBinding.replyLayout.isShow) {
                    mBinding.replyLayout.run {
                        updateComment(pComment)

                        insertReply(response)
                    }
                } else if (pComment != null) {
                    val childList = pComment.childList?.toMutableList() ?: ArrayList()
                    childList.add(0, response)
                    pComment.childList = childList

                    commentListener.updateItem(position)
                }
            }

            commentIncrease()
            mBinding.inputView.reset()
            toast("评论已发布")
        }

        // Without stored user data no request is made and login starts instead. The sender's own
        // nickname, id and avatar are sent. Replies also carry the parent's replyId and the
        // replied-to user's name, id and avatar. All four branches share onCommentSent on success
        // and only clear loading on error.
        override fun sendComment(
            msg: String,
            position: Int,
            replyPosition: Int,
            parentInfo: CommentInfo?
        ) {
            AppStorage.getData(this@NewsInfoActivity)?.run {
                if (parentInfo == null) {
                    if (newsV2) {
                        newsVM.commentNews(
                            newsId,
                            msg,
                            nickname, id, avatar
                        ) {
                            onStart { loading(true) }

                            success { response -> onCommentSent(parentInfo, position, response) }

                            error { loading(false) }
                        }
                    } else {
                        articleVM.commentArticle(
                            newsId,
                            msg,
                            nickname, id, avatar
                        ) {
                            onStart { loading(true) }

                            success { response -> onCommentSent(parentInfo, position, response) }

                            error { loading(false) }
                        }
                    }
                } else {
                    if (newsV2) {
                        newsVM.replyNews(
                            newsId,
                            msg,
                            parentInfo.replyId(),
                            nickname, id, avatar,
                            parentInfo.fromNickName, parentInfo.fromUserId, parentInfo.fromAvatar
                        ) {
                            onStart { loading(true) }

                            success { response -> onCommentSent(parentInfo, position, response) }

                            error { loading(false) }
                        }
                    } else {
                        articleVM.replyArticle(
                            newsId,
                            msg,
                            parentInfo.replyId(),
                            nickname, id, avatar,
                            parentInfo.fromNickName, parentInfo.fromUserId, parentInfo.fromAvatar
                        ) {
                            onStart { loading(true) }

                            success { response -> onCommentSent(parentInfo, position, response) }

                            error { loading(false) }
                        }
                    }
                }
            } ?: SocialLoginHelper.instance.startLogin()
        }
    }

    /**
     * Requires login and a stored user id. On success the local state flips and the count moves by
     * one: upvoted null with count 5 becomes true with 6, and a second tap gives false with 5.
     */
    private fun commentLikeAction(position: Int, replyPosition: Int, info: CommentInfo) {
        val userId = AppStorage.getData(this)?.id

        if (!checkLogin() || userId == null) return

        if (newsV2) {
            newsVM.upvoteComment(info.id, userId, newsId) {
                onStart { loading(true) }

                success { response ->
                    loading(false)

                    if (response.isSuccess()) {
                        info.apply {
                            upvoted = !(upvoted == true)
                            upvoteCount = sum(upvoteCount, if (upvoted != true) -1 else 1)
                        }

                        // Reply position -1 means the change shows in a main-list row, and also in
                        // the panel's header comment when the panel is open. Any other value
                        // redraws only that row in the reply panel.
                        if (replyPosition == -1) {
                            commentListener.updateItem(position)

                            if (mBinding.replyLayout.isShow) {
                                mBinding.replyLayout.updateComment(info)
                            }
                        } else {
                            mBinding.replyLayout.updateItem(replyPosition)
                        }
                    }
                }

                error { loading(false) }
            }
        } else {
            articleVM.upvoteComment(info.id, userId, newsId) {
                onStart { loading(true) }

                success { response ->
                    loading(false)

                    if (response.isSuccess()) {
                        info.apply {
                            upvoted = !(upvoted == true)
                            upvoteCount = sum(upvoteCount, if (upvoted != true) -1 else 1)
                        }

                        if (replyPosition == -1) {
                            commentListener.updateItem(position)

                            if (mBinding.replyLayout.isShow) {
                                mBinding.replyLayout.updateComment(info)
                            }
                        } else {
                            mBinding.replyLayout.updateItem(replyPosition)
                        }
                    }
                }

                error { loading(false) }
            }
        }
    }

    /**
     * A null count is treated as 0. Only the header count and the bottom bar's comment text are
     * refreshed, not the whole bar.
     */
    @SuppressLint("SetTextI18n")
    private fun commentIncrease() {
        newsInfo?.run {
            commentCount = (commentCount ?: 0) + 1

            newsHeader.newsGiftView.updateCommentCount(this)

            mBinding.tvComment.text = formatCount(commentCount)
        }
    }

    /**
     * The entered amount becomes a gift payment config. Confirming in the alert calls giftAction.
     */
    private fun createGiftInputListener() = object : GiftInputListener {
        override fun inputDone(amount: Double) {
            paymentAlert.updateAlert(
                PaymentConfig.newsGift(amount),
                this@NewsInfoActivity::giftAction
            ).showPopupWindow()
        }
    }

    /**
     * Only the non-V2 article flow places an order; for newsV2 the call returns without a request.
     * On success the alert closes and the item is reloaded through requestData. On a failed
     * response the server message is shown and the alert stays open.
     */
    internal fun buyAction(config: PaymentConfig, coupon: CouponInfo?) {
        if (newsV2) return

        orderVM.buyArticle(
            mapOf(
                "productId" to newsId.toString(),
                "userCouponId" to coupon?.id?.toString(),
                "type" to 1,
                "position" to "3"
            )
        ) {
            onStart {
                loading(true)
            }

            success { response ->
                loading(false)

                if (response.isSuccess()) {
                    toastSuccess("购买成功")

                    paymentAlert.dismiss()

                    requestData()
                } else {
                    toast(response.msg)
                }
            }

            error {
                loading(false)
            }
        }
    }

    /**
     * The amount sent is coin times 100 passed through formatToString, so 5.0 coins becomes 500.0
     * before formatting. Success and failure are handled the same way as in buyAction.
     */
    internal fun giftAction(config: PaymentConfig, coupon: CouponInfo?) {
        if (newsV2) return

        orderVM.rewardArticle(
            mapOf(
                "productId" to newsId.toString(),
                "amount" to (config.coin * 100).formatToString()
            )
        ) {
            onStart {
                loading(true)
            }

            success { response ->
                loading(false)

                if (response.isSuccess()) {
                    toastSuccess("打赏成功")

                    paymentAlert.dismiss()

                    requestData()
                } else {
                    toast(response.msg)
                }
            }

            error {
                loading(false)
            }
        }
    }

    /**
     * Skips the scroll once the activity is finishing or destroyed. Otherwise it stops any running
     * scroll and brings the first comment row into view.
     */
    private fun updateExpanded() {
        if (isFinishing || isDestroyed) return

        mBinding.run {
            commentListener.stopScroll()

            scrollToPosition(commentAdapter.headerLayoutCount)
        }
    }

    /**
     * Runs after 300 ms, and the finishing and destroyed checks are repeated then because the
     * activity may have closed in between. SNAP_TO_START lines the target row's top up with the
     * list top. The position is an adapter position, headers included.
     */
    private fun scrollToPosition(position: Int) {
        ViewUtils.runOnUiThreadDelayed({
            if (isFinishing || isDestroyed) return@runOnUiThreadDelayed

            val smoothScroller = object : LinearSmoothScroller(this@NewsInfoActivity) {
                override fun getVerticalSnapPreference() = SNAP_TO_START
            }
            smoothScroller.targetPosition = position
            (mBinding.rvNews.layoutManager as? LinearLayoutManager)
                ?.startSmoothScroll(smoothScroller)
        }, 300)
    }

    /**
     * Returns true when it consumed the press. The reply panel is checked before the input panel.
     */
    private fun handleBackPressed(): Boolean {
        return when {
            mBinding.replyLayout.isShow -> {
                mBinding.replyLayout.hide()

                true
            }

            mBinding.inputView.isShow() -> {
                mBinding.inputView.hide()

                true
            }

            else -> false
        }
    }

    /**
     * Toggles the item's upvote through the controller for its flavor. On success it flips the
     * flag, moves the count by one, redraws the bottom bar and posts newsUpvoteChanged for other
     * screens; this screen also receives that post.
     */
    private fun likeAction() {
        newsInfo?.run {
            if (newsV2) {
                newsVM.upvoteNews(id) {
                    onStart { loading(true) }

                    success { response ->
                        loading(false)

                        if (response.isSuccess()) {
                            upvoted = !(upvoted == true)
                            upvoteCount = sum(upvoteCount, if (upvoted != true) -1 else 1)

                            updateBottomLayout(this@run)

                            LiveEventBus.get("newsUpvoteChanged", ArticleUpvoteEvent::class.java)
                                .post(ArticleUpvoteEvent(id, upvoted, upvoteCount))
                        }
                    }

                    error { loading(false) }
                }
            } else {
                articleVM.upvoteArticle(id, articleType) {
                    onStart { loading(true) }

                    success { response ->
                        loading(false)

                        if (response.isSuccess()) {
                            upvoted = !(upvoted == true)
                            upvoteCount = sum(upvoteCount, if (upvoted != true) -1 else 1)

                            updateBottomLayout(this@run)

                            LiveEventBus.get("newsUpvoteChanged", ArticleUpvoteEvent::class.java)
                                .post(ArticleUpvoteEvent(id, upvoted, upvoteCount))
                        }
                    }

                    error { loading(false) }
                }
            }
        }
    }

    /**
     * Same toggle pattern as likeAction, for collect state. The success toast appears only when
     * the item is now collected.
     */
    private fun favoriteAction() {
        newsInfo?.run {
            if (newsV2) {
                newsVM.collectNews(id) {
                    onStart { loading(true) }

                    success { response ->
                        loading(false)

                        if (response.isSuccess()) {
                            collected = !(collected == true)
                            collectCount = sum(collectCount, if (collected != true) -1 else 1)

                            updateBottomLayout(this@run)

                            LiveEventBus.get("newsCollectChanged", ArticleCollectEvent::class.java)
                                .post(ArticleCollectEvent(id, collected, collectCount))

                            if (collected == true) {
                                toastSuccess("收藏成功")
                            }
                        }
                    }

                    error { loading(false) }
                }
            } else {
                articleVM.collectArticle(id, articleType) {
                    onStart { loading(true) }

                    success { response ->
                        loading(false)

                        if (response.isSuccess()) {
                            collected = !(collected == true)
                            collectCount = sum(collectCount, if (collected != true) -1 else 1)

                            updateBottomLayout(this@run)

                            LiveEventBus.get("newsCollectChanged", ArticleCollectEvent::class.java)
                                .post(ArticleCollectEvent(id, collected, collectCount))

                            if (collected == true) {
                                toastSuccess("收藏成功")
                            }
                        }
                    }

                    error { loading(false) }
                }
            }
        }
    }

    /**
     * Chooses unfollow or follow from the current flag. On success it flips the flag without
     * reading the response body, updates the header and posts userFollowChanged. The success toast
     * appears only when the author is now followed.
     */
    private fun followAction(info: ArticleInfo) {
        val expertInfo = info.author ?: return

        if (expertInfo.followed == true) {
            userVM.unFollowUser(expertInfo.userId) {
                onStart { loading(true) }

                success { _ ->
                    expertInfo.followed = !(expertInfo.followed == true)

                    loading(false)

                    newsHeader.newsBasicView.updateFollow(expertInfo.followed)

                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(expertInfo.userId, expertInfo.followed))

                    if (expertInfo.followed == true) {
                        toastSuccess("关注成功")
                    }
                }

                error { loading(false) }
            }
        } else {
            userVM.followUser(expertInfo.userId) {
                onStart { loading(true) }

                success { _ ->
                    expertInfo.followed = !(expertInfo.followed == true)

                    loading(false)

                    newsHeader.newsBasicView.updateFollow(expertInfo.followed)

                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(expertInfo.userId, expertInfo.followed))

                    if (expertInfo.followed == true) {
                        toastSuccess("关注成功")
                    }
                }

                error { loading(false) }
            }
        }
    }

    /**
     * Makes the bar visible, then shows the formatted counts and picks the like and favorite icons
     * from their flags. The comment and report icons are always the same.
     */
    private fun updateBottomLayout(info: ArticleInfo) {
        mBinding.run {
            bottomActionLayout.isVisible = true

            tvLike.text = formatCount(info.upvoteCount)

            tvComment.text = formatCount(info.commentCount)

            tvFavorite.text = formatCount(info.collectCount)

            ivLike.setImageResource(
                if (info.upvoted == true)
                    R.mipmap.icon_comment_like_sel
                else
                    R.mipmap.icon_comment_like_nor
            )

            ivComment.setImageResource(R.mipmap.icon_news_comment_nor)

            ivFavorite.setImageResource(
                if (info.collected == true)
                    R.mipmap.icon_news_favorite_sel
                else
                    R.mipmap.icon_news_favorite_nor
            )

            ivReport.setImageResource(R.drawable.icon_report_bell)
        }
    }
}

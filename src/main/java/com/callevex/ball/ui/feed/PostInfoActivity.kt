/*
 * Shows one community post with its header, media, lock and reward sections, a paged comment list
 * with replies, and a bottom bar for like, favorite, comment and share. Loading starts in initView
 * with requestData, which fetches the post, checks it through checkCorrectness, binds it in
 * initInfo and, if comments are enabled, loads page 1 of comments. Taps on comments, replies and
 * the input box go through three listener objects, which call shared helpers such as commentInput,
 * commentLikeAction and commentDelAction. postInfo and commentList are the shared state: actions
 * change them in place, redraw the affected views, and broadcast like, favorite and follow changes
 * over LiveEventBus. A locked post is reloaded once a matching reward, follow or comment succeeds.
 */
package com.callevex.ball.ui.feed

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ViewUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.formatWithCap
import com.callevex.ball.common.ext.isScrollInProgress
import com.callevex.ball.common.ext.removeAllWithIndexed
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.ctrl.CommunityCtrl
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityPostInfoBinding
import com.callevex.ball.databinding.LayoutPostInfoHeaderBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.PostGiftInfo
import com.callevex.ball.model.PostInfo
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.ui.mine.DebugConfig
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.ui.mine.GalleryActivity
import com.callevex.ball.ui.mine.GalleryActivity.Companion.GalleryInfo
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ui.mine.RechargeActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.CommentAdapter
import com.callevex.ball.widget.CommentInputView.Companion.CommentInputListener
import com.callevex.ball.widget.CommentPostAdapter
import com.callevex.ball.widget.CommentReplyLayout.Companion.CommentReplyListener
import com.callevex.ball.widget.NewsCommentLayout.Companion.NewsCommentListener
import com.callevex.ball.widget.RoundPosterView
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.ConfirmBrightAlert
import com.callevex.ball.widget.alert.MenuPanelAlert
import com.callevex.ball.widget.alert.PostGiftAlert
import com.callevex.ball.widget.alert.PostGiftConfig
import com.callevex.ball.ctrl.LifecycleCallbacks

/**
 * Most actions read postInfo and return early while it is still null, so little besides refresh
 * does anything until the first successful load.
 */
class PostInfoActivity : BaseActivity<ActivityPostInfoBinding>() {
    // Shared at application scope so follow state is kept across screens
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    private val communityVM: CommunityCtrl by viewModels()
    private val orderVM: OrderCtrl by viewModels()
    /**
     * Falls back to 0 when the intent has no postId extra; this id is used for every request and
     * every event match on this screen.
     */
    private val postId: Int by lazy { intent?.getIntExtra("postId", 0) ?: 0 }
    /**
     * Empty when no commentId extra is given; queryCommentList treats a blank value as no comment
     * to pin.
     */
    private val commentId: String by lazy { intent?.getStringExtra("commentId") ?: "" }
    /**
     * Set only by initInfo after a load passes checkCorrectness; actions change this object in
     * place and redraw from it.
     */
    private var postInfo: PostInfo? = null
    /**
     * Inflated once and added as the adapter's header view, so the post body scrolls together with
     * the comments.
     */
    private val postHeader: LayoutPostInfoHeaderBinding by lazy {
        LayoutPostInfoHeaderBinding.inflate(layoutInflater)
    }
    private val commentAdapter: CommentAdapter by lazy { CommentPostAdapter() }
    /**
     * Built lazily, so one instance is shared by the adapter click handlers and the request
     * callbacks below.
     */
    private val commentListener: NewsCommentListener by lazy { createNewsCommentListener() }

    /**
     * Next comment page to request; a fresh load resets it to 1, and it moves forward only after a
     * successful response.
     */
    private var commentPageNo = 1
    /**
     * Sort value sent with every comment request, taken from the data of the selected tab.
     */
    private var commentPageSort: String? = null
    /**
     * Comments gathered across pages and handed to the adapter; the delete and reply handlers look
     * up parent comments in it by adapter index.
     */
    private var commentList: MutableList<CommentInfo>? = null
    /**
     * Paging for the reply panel, shared by whichever comment is currently expanded and reset
     * whenever a first page is requested.
     */
    private var replyPageNo = 1
    private var replyList: List<CommentInfo>? = null

    /**
     * Menu choices come back to menuAction as action keys.
     */
    private val menuPanelAlert: MenuPanelAlert by lazy { MenuPanelAlert(this, ::menuAction) }
    /**
     * Built on first use with the gift config; a chosen gift comes back through giftAction.
     */
    private val rewardAlert: PostGiftAlert by lazy {
        PostGiftAlert(this, communityVM, PostGiftConfig.gift(), ::giftAction)
    }

    /**
     * Opens the overflow menu only when a post is loaded and info.isInvalid() is true, the same
     * condition checkCorrectness lets through. Authors get a menu list with a single delete entry;
     * anyone else gets whatever the panel already holds.
     */
    override fun titleBarAction() {
        val info = postInfo ?: return
        if (!info.isInvalid()) return
        val menus = if (info.isAuthor()) listOf("delete") else null
        if (!menus.isNullOrEmpty()) {
            menuPanelAlert.updateAlert(menus, false)
        }
        menuPanelAlert.showPopupWindow()
    }

    override fun securePage(): Boolean {
        return DebugConfig.getConfig().postSecure
    }

    override fun inflater(inflater: LayoutInflater): ActivityPostInfoBinding {
        return ActivityPostInfoBinding.inflate(inflater)
    }

    /**
     * Starts the first load, then wires pull-to-refresh, the comment list, the sort tabs, the
     * reply panel, the input box and back handling.
     */
    override fun ActivityPostInfoBinding.initView() {
        setImmersionStatusBar(statusBar)
        requestData()
        refreshLayout.setOnRefreshListener { requestData() }
        rvPost.apply {
            // With no item animator, in-place row updates redraw without a change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            commentAdapter.apply {
                // Clears any earlier header before adding the post header, so the header count
                // stays at one; scroll targets use headerLayoutCount to reach the first comment.
                removeAllHeaderView()
                addHeaderView(postHeader.root)
                // Load more keeps the current page number, which was already moved forward after
                // the previous success.
                loadMoreModule.setOnLoadMoreListener { queryCommentList(true) }
                // The same position indexes data and is passed on as the comment index that
                // commentList lookups use.
                setOnItemClickListener { _, _, pos -> commentListener.commentInput(pos, data[pos]) }
                setOnItemChildClickListener { _, v, pos ->
                    val comment = data[pos]
                    when (v.id) {
                        R.id.ivAvatar -> commentListener.commentAvatar(pos, comment)
                        R.id.basicView -> commentListener.commentInput(pos, comment)
                        R.id.likeLayout -> commentListener.commentLike(pos, comment)
                        R.id.ivDel -> commentListener.commentDel(pos, comment)
                        R.id.tvExpand -> commentListener.commentExpend(pos, comment)
                    }
                }
                // Reply rows report the parent position, the reply position and the top comment;
                // their clicks go to the same listener as top-level comments.
                setReplyItemClickListener { pos, rPos, top, reply ->
                    commentListener.replyInput(pos, rPos, top, reply)
                }
                setReplyItemChildClickListener { v, pos, rPos, top, reply ->
                    when (v.id) {
                        R.id.ivAvatar -> commentListener.replyAvatar(pos, rPos, top, reply)
                        R.id.basicView -> commentListener.replyInput(pos, rPos, top, reply)
                        R.id.likeLayout -> commentListener.replyLike(pos, rPos, top, reply)
                        R.id.ivDel -> commentListener.replyDel(pos, rPos, top, reply)
                    }
                }
            }.also { adapter = it }
            // Two sort tabs; the data of the first tab becomes the sort before any comment query
            // runs.
            listOf(
                TabInfo("最新", "newest"),
                TabInfo("最早", "")
            ).let { tabs ->
                commentPageSort = tabs.firstOrNull()?.data
                postHeader.sortIndicator.apply {
                    setTabWidth(38.dp())
                    setTabTextSize(12f)
                    // Picking a tab reloads page 1 with the new sort, but only once a post has
                    // loaded; earlier taps leave the sort unchanged.
                    initData(tabs) { pos, _ ->
                        if (postInfo != null) {
                            commentPageSort = tabs.getOrNull(pos)?.data
                            queryCommentList(false)
                        }
                    }
                }
            }
        }
        // The reply panel and the input box each get their own listener, and both call back into
        // this activity's helpers.
        replyLayout.init(createReplyListener())
        inputView.init(createInputListener())
        onBackPressedDispatcher.addCallback(this@PostInfoActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first closes an open reply panel or input box; only when neither is open
                // does it finish the screen.
                if (handleBackPressed()) return
                finish()
            }
        })
    }

    override fun eventType(): String {
        return "post"
    }

    /**
     * The observers are bound to this activity's lifecycle. This screen also posts the like,
     * favorite and follow events, so receiving its own post writes the same values again.
     */
    override fun initObserve() {
        // A login change reloads the whole post and, through requestData, its first comment page.
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) { requestData() }
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) { event ->
            if (postInfo?.userInfoVO?.id == event.userId) {
                postInfo?.userInfoVO?.apply {
                    followed = event.followed
                    updateFollow(event.followed)
                }
            }
        }
        LiveEventBus.get("postUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this) { event ->
            if (postId == event.articleId) {
                postInfo?.apply {
                    interactInfo?.liked = event.upvoteState
                    interactInfo?.likeCount = event.upvoteCount
                    updateBottomLayout(this)
                }
            }
        }
        LiveEventBus.get("postCollectChanged", ArticleCollectEvent::class.java).observe(this) { event ->
            if (postId == event.articleId) {
                postInfo?.apply {
                    interactInfo?.favorited = event.collectState
                    interactInfo?.favoriteCount = event.collectCount
                    updateBottomLayout(this)
                }
            }
        }
    }

    /**
     * Results are passed on to UmengHelper after the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UmengHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun targetId(): String {
        return postId.toString()
    }

    /**
     * Returns true when it handled the back press. The reply panel is checked before the input
     * box, so one press closes only one of them.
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
     * With both flags false, as in the default call, the prompt area is simply hidden. If both are
     * true, the empty-data image and text win because that branch is tested first.
     */
    private fun headerPrompt(empty: Boolean = false, comment: Boolean = false) {
        postHeader.promptLayout.isVisible = empty || comment
        if (empty) {
            postHeader.ivPrompt.setImageResource(R.mipmap.img_empty)
            postHeader.tvPrompt.text = "暂无数据"
        } else if (comment) {
            postHeader.ivPrompt.setImageResource(R.mipmap.img_comment_empty)
            postHeader.tvPrompt.text = "暂无评论"
        }
    }

    /**
     * Returns true when loading should go on, which is when info.isInvalid() is true. Otherwise it
     * removes the title bar icon, ends the refresh, shows the invalid-article state and hides the
     * bottom bar, and requestData stops there.
     */
    private fun checkCorrectness(info: PostInfo): Boolean {
        if (info.isInvalid()) return true
        mBinding.apply {
            titleBar.setRightIcon(null)
            refreshLayout.finishRefresh()
            promptLayout.isVisible = false
            promptView.showInvalidArticle()
            bottomActionLayout.isVisible = false
        }
        return false
    }

    /**
     * Fetches the post. On success it binds the screen and, if comments are enabled, reloads page
     * 1 of them. On failure it ends the refresh as unsuccessful and shows the error state.
     */
    private fun requestData() {
        communityVM.queryPostInfo(postId) {
            onSuccess { info ->
                if (!checkCorrectness(info)) return@onSuccess
                initInfo(info)
                if (info.commentSwitch()) {
                    queryCommentList(false)
                }
            }
            onFail {
                mBinding.apply {
                    refreshLayout.finishRefresh(false)
                    promptLayout.isVisible = false
                    promptView.showError()
                }
            }
        }
    }

    /**
     * Loads one comment page. A fresh load sets the page to 1 and replaces commentList, while load
     * more appends. Example: the first load asks for page 1 and leaves commentPageNo at 2, so the
     * next load more asks for page 2.
     */
    private fun queryCommentList(isLoadMore: Boolean) {
        commentPageNo = if (isLoadMore) commentPageNo else 1
        // Only pin the requested comment on the first load
        val topCommentId = if (commentList.isNullOrEmpty()) commentId else null
        // A pull-to-refresh or sort change made while comments are already shown sends no
        // commentId, so the pin applies only when the list is empty.
        communityVM.queryPostCommentList(postId, commentPageNo, sortType = commentPageSort, commentId = topCommentId) {
            onSuccess { page ->
                commentList = if (isLoadMore) commentList.concat(page.data) else page.data?.toMutableList()
                if (!topCommentId.isNullOrBlank()) {
                    // Index 0 is kept, and any later item with the pinned id is dropped. Example:
                    // ids [c7, c3, c7] with c7 pinned become [c7, c3].
                    commentList.removeAllWithIndexed { i, item -> i != 0 && item.id == topCommentId }
                }
                // The load-more status comes from the page and the size of the whole gathered
                // list, not just this page.
                commentListener.setCommentList(commentList, page.loadMoreStatus(commentList?.size))
                commentPageNo++
                if (!topCommentId.isNullOrBlank()) {
                    // Once the pinned comment is in place, the list scrolls so that the first
                    // comment after the header is centred.
                    scrollToPosition(commentAdapter.headerLayoutCount)
                }
                // Only a fresh load can come from refresh or the first load, so only then is the
                // refresh spinner stopped.
                if (!isLoadMore) {
                    mBinding.refreshLayout.setRefreshing(false)
                }
            }
            // A failed page marks load more as failed and shows the no-comments prompt if no
            // comments are on screen.
            onFail { commentListener.showError() }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initInfo(info: PostInfo) {
        postInfo = info
        mBinding.apply {
            // Ending the refresh and showing the done state is delayed by 50 ms, so it runs after
            // the binding below.
            ViewUtils.runOnUiThreadDelayed({
                refreshLayout.setRefreshing(false)
                promptLayout.isVisible = false
                promptView.showDone()
            }, 50L)
            // The viewer id is parsed from storage and is null when it is missing or not numeric;
            // both ids go to the reply panel and the adapter.
            val userId = AppStorage.getUserId(this@PostInfoActivity)?.toLongOrNull()
            val authorId = info.userInfoVO?.id
            replyLayout.setExtraData(userId, authorId)
            commentAdapter.setExtraData(userId, authorId)
            bottomCommentLayout.setOnTapListener {
                // Tapping the bottom comment box opens input for a new top comment, with no index,
                // no reply index and no target.
                loginBefore { commentInput(-1, -1, null) }
            }
            bottomMoreLayout.setOnTapListener { ProfileActivity.start(info.userInfoVO?.id) }
            likeLayout.setOnTapListener {
                loginBefore { likeAction() }
            }
            favoriteLayout.setOnTapListener {
                loginBefore { favoriteAction() }
            }
            commentLayout.setOnTapListener { updateExpanded() }
            ivShare.setOnTapListener { shareAction() }
            // With comments turned off, the comment box and count are hidden and the author
            // profile shortcut shows in their place.
            bottomCommentLayout.isVisible = info.commentSwitch()
            bottomMoreLayout.isVisible = !info.commentSwitch()
            commentLayout.isVisible = info.commentSwitch()
        }
        postHeader.apply {
            ivExpertAvatar.setOnTapListener { ProfileActivity.start(info.userInfoVO?.id) }
            ivExpertAvatar.loadSpec(AvatarSpec(this@PostInfoActivity).apply {
                setAvatar(info.userInfoVO?.avatar)
                setBorderResource(info.userInfoVO?.avatarFrame)
                setVerifiedResource(VipHelper.getVerifiedRes(info.userInfoVO?.authorInfo?.roleType))
            })
            tvExpertName.text = info.userInfoVO?.displayName()
            VipHelper.updateVipTag(
                info.userInfoVO?.userVipDTO?.vipLevel,
                info.userInfoVO?.userVipDTO?.pointLevel,
                ivVipTag
            )
            tvDate.text = info.publishTime.formatRelativeTime()
            updateFollow(info.userInfoVO?.followed)
            // The follow button shows unless stored data says the author is the viewer; with no
            // stored data it stays visible.
            tvFollow.isVisible = AppStorage.getData(this@PostInfoActivity)
                ?.isSelf(info.userInfoVO?.id) != true
            tvFollow.setOnTapListener { followAction(info) }
            tvTitle.text = info.title ?: ""
            tvTitle.isVisible = !info.title.isNullOrBlank()
            // readable() gates the body: while the post is locked, text and media are hidden and
            // the lock section shows instead.
            val readable = info.readable()
            tvContent.text = info.content ?: ""
            tvContent.isVisible = !info.content.isNullOrBlank() && readable
            mediaContainer.isVisible = !info.mediaUrls.isNullOrEmpty() && readable
            if (!info.mediaUrls.isNullOrEmpty() && readable) {
                // Media views are rebuilt from scratch on each bind, so a reload doesn't add them
                // twice.
                mediaContainer.removeAllViews()
                // One gallery list is built for all tiles, so each tile opens the gallery at its
                // own index within the full set.
                val list: List<GalleryInfo> = info.mediaUrls.orEmpty().map { GalleryInfo(it.url) }
                info.mediaUrls.orEmpty().forEachIndexed { i, mediaInfo ->
                    val view = RoundPosterView(mediaContainer.context).apply {
                        loadImage(mediaInfo.url)
                        setRoundRadius(12.dpF())
                        // The aspect ratio is set only when the media item provides one.
                        mediaInfo.ratio()?.let { setAspectRatio(it.toFloat()) }
                        setOnTapListener { GalleryActivity.start(i, list) }
                    }
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height taken from
                    // the view, and 10dp above each tile.
                    val params = LinearLayout.LayoutParams(-1, -2).apply {
                        topMargin = 10.dp()
                    }
                    mediaContainer.addView(view, params)
                }
            }
            lockLayout.isVisible = !readable
            val giftInfo = info.unlockGiftInfo()
            if (!readable) {
                // Without gift info, a fixed lock icon shows and no price; with it, the gift icon
                // and its price show.
                if (giftInfo == null) {
                    ivLock.setImageResource(R.mipmap.icon_community_post_lock)
                    tvLock.isVisible = false
                } else {
                    ivLock.loadImage(giftInfo.icon)
                    tvLock.isVisible = true
                    tvLock.text = "${giftInfo.price.formatToString()}玩币"
                }
                // The tip text follows the same post types that unlockVerify checks; any other
                // type gets a generic text.
                tvLockTip.text = when (info.type) {
                    1 -> {
                        if (giftInfo != null) {
                            "打赏后解锁查看内容"
                        } else {
                            "打赏任意金额，解锁查看内容"
                        }
                    }

                    2 -> "点击关注，解锁查看内容"
                    3 -> "评论后解锁查看内容"
                    else -> "解锁后查看内容"
                }
                lockLayout.setOnTapListener {
                    // Only type 1 posts react to a tap, opening the gift panel preset to the
                    // unlock gift; follow and comment locks are cleared through the follow button
                    // and the comment input.
                    if (info.type == 1) {
                        rewardAlert.updateAlert(giftInfo).showPopupWindow()
                    }
                }
            }
            val matchName = info.matchInfo?.matchName()
            tvMatch.text = matchName
            tvMatch.setDrawables(R.mipmap.icon_news_team, 14f, 14f, Gravity.START)
            tvMatch.isVisible = !matchName.isNullOrBlank()
            val topic = info.topicInfo()
            tvTopic.text = topic?.topicName
            tvTopic.setDrawables(R.mipmap.icon_news_theme, 14f, 14f, Gravity.START)
            tvTopic.isVisible = topic != null
            infoLayout.isVisible = tvMatch.isVisible || tvTopic.isVisible
        }
        updateRewardLayout(info)
        // false refreshes the comment count labels from the loaded data without changing the
        // count.
        commentIncrease(false)
        updateBottomLayout(info)
    }

    /**
     * Reloads the post after an unlock action, but only if the post is still locked, not free, and
     * the action matches its type. Example: a type 2 post reloads after unlockVerify(follow =
     * true) but ignores reward = true.
     */
    private fun unlockVerify(
        reward: Boolean = false, follow: Boolean = false,
        comment: Boolean = false
    ) {
        val info = postInfo ?: return
        if (info.readable() || info.isFree()) return
        // Post type: 1 reward, 2 follow, 3 comment
        when (info.type) {
            1 -> if (!reward) return
            2 -> if (!follow) return
            3 -> if (!comment) return
            else -> return
        }
        requestData()
    }

    private fun followAction(info: PostInfo) {
        val user = info.userInfoVO ?: return
        // One callback set serves both follow and unfollow; on success it flips the stored flag
        // instead of reading a value from the server.
        val onAction: (LifecycleCallbacks<Boolean>.() -> Unit) = {
            onStart { loading(true) }
            onSuccess {
                user.followed = user.followed != true
                loading(false)
                updateFollow(user.followed)
                LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                    .post(UserFollowEvent(user.id, user.followed))
                // Only a new follow shows the success toast and may unlock a follow-locked post.
                if (user.followed == true) {
                    toastSuccess("关注成功")
                    unlockVerify(follow = true)
                }
            }
            onFail { loading(false) }
        }
        // The current flag picks the request: followed users are unfollowed, and null or false
        // ones are followed.
        if (user.followed == true) {
            userVM.unFollowUser(user.id, onAction)
        } else {
            userVM.followUser(user.id, onAction)
        }
    }

    /**
     * null counts as not followed for the text, colour and background.
     */
    private fun updateFollow(followed: Boolean?) {
        postHeader.tvFollow.apply {
            text = if (followed == true) "已关注" else "关注"
            setTextColor((if (followed == true) R.color.grayColor8 else R.color.white).resToColor())
            setBackgroundResource(if (followed == true) R.drawable.shape_gray2_round_bg else R.drawable.btn_red_round_color)
        }
    }

    /**
     * Likes or unlikes with one request; the response only confirms success, and the new state is
     * the flipped local flag.
     */
    private fun likeAction() {
        val info = postInfo ?: return
        communityVM.upvotePost(info.id) {
            onStart { loading(true) }
            onSuccess {
                loading(false)
                if (it.isSuccess()) {
                    // The flag is flipped first, then the count moves by the new state: liked
                    // false with 5 becomes liked true with 6, and liked true with 6 becomes false
                    // with 5.
                    info.interactInfo?.liked = info.interactInfo?.liked != true
                    info.interactInfo?.likeCount =
                        info.interactInfo?.likeCount.sum(if (info.interactInfo?.liked != true) -1 else 1)
                    updateBottomLayout(info)
                    // The broadcast lets other screens update; this screen's own observer receives
                    // it as well.
                    LiveEventBus.get("postUpvoteChanged", ArticleUpvoteEvent::class.java)
                        .post(
                            ArticleUpvoteEvent(
                                info.id, info.interactInfo?.liked,
                                info.interactInfo?.likeCount
                            )
                        )
                }
            }
            onFail { loading(false) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun commentIncrease(changeCount: Boolean = true) {
        val info = postInfo ?: return
        if (changeCount) {
            info.interactInfo?.commentCount = (info.interactInfo?.commentCount ?: 0) + 1
        }
        mBinding.tvComment.text = info.interactInfo?.commentCount.formatCount()
        postHeader.tvCommentCount.text = "共${info.interactInfo?.commentCount.formatCount()}评论"
    }

    @SuppressLint("SetTextI18n")
    private fun commentDecrement(changeSign: Boolean = true, count: Int = 1) {
        val info = postInfo ?: return
        if (changeSign) {
            info.interactInfo?.commentCount = (info.interactInfo?.commentCount ?: 0) - count
        }
        mBinding.tvComment.text = info.interactInfo?.commentCount.formatCount()
        postHeader.tvCommentCount.text = "共${info.interactInfo?.commentCount.formatCount()}评论"
    }

    /**
     * Uses the same flip-then-adjust steps as likeAction, applied to favorites and broadcast as a
     * collect event.
     */
    private fun favoriteAction() {
        val info = postInfo ?: return
        communityVM.collectPost(info.id) {
            onStart { loading(true) }
            onSuccess {
                loading(false)
                if (it.isSuccess()) {
                    info.interactInfo?.favorited = info.interactInfo?.favorited != true
                    info.interactInfo?.favoriteCount =
                        info.interactInfo?.favoriteCount.sum(if (info.interactInfo?.favorited != true) -1 else 1)
                    updateBottomLayout(info)
                    LiveEventBus.get("postCollectChanged", ArticleCollectEvent::class.java)
                        .post(
                            ArticleCollectEvent(
                                info.id, info.interactInfo?.favorited,
                                info.interactInfo?.favoriteCount
                            )
                        )
                }
            }
            onFail { loading(false) }
        }
    }

    /**
     * Smooth-scrolls after a 300 ms delay so that list changes made just before can lay out first;
     * the check inside skips the scroll if the screen is closing.
     */
    private fun scrollToPosition(pos: Int) {
        ViewUtils.runOnUiThreadDelayed({
            if (isFinishing || isDestroyed) return@runOnUiThreadDelayed
            val smoothScroller = object : LinearSmoothScroller(this) {
                override fun calculateDtToFit(
                    viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int,
                    snapPreference: Int
                ): Int {
                    // Returns the offset that moves the item's middle onto the list's middle.
                    // Example: a list spanning 0..1000 and an item spanning 1200..1400 give 500 -
                    // 1300 = -800.
                    return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
                }
            }
            // Only a LinearLayoutManager is scrolled; with any other manager this does nothing.
            smoothScroller.targetPosition = pos
            (mBinding.rvPost.layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
        }, 300L)
    }

    /**
     * Adapter-side callbacks. Top comments and replies shown inline are handled here; the reply
     * panel has its own listener in createReplyListener.
     */
    private fun createNewsCommentListener(): NewsCommentListener {
        return object : NewsCommentListener {
            override fun insertComment(comment: CommentInfo) {
                // A new comment goes in at data index 0, then the header prompt is hidden and the
                // list scrolls to the first comment.
                commentAdapter.setInsertPosition(0)
                commentAdapter.addData(0, comment)
                headerPrompt()
                scrollToPosition(commentAdapter.headerLayoutCount)
            }

            /**
             * Replaces the adapter data, sets the load-more state, and shows the empty prompt when
             * there is nothing to show.
             */
            override fun setCommentList(list: List<CommentInfo>?, loadMore: LoadMoreStatus) {
                commentAdapter.setNewInstance(list)
                commentAdapter.loadMoreModule.setLoadMoreStatus(loadMore)
                headerPrompt(commentAdapter.data.isEmpty())
            }

            override fun updateItem(index: Int) {
                commentAdapter.safeNotifyItemChanged(index)
            }

            override fun showError() {
                commentAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                if (commentAdapter.data.isEmpty()) {
                    headerPrompt(comment = true)
                }
            }

            override fun requestCommentList(isLoadMore: Boolean) {
                queryCommentList(isLoadMore)
            }

            override fun commentInput(index: Int, comment: CommentInfo) {
                this@PostInfoActivity.commentInput(index, -1, comment)
            }

            override fun commentLike(index: Int, comment: CommentInfo) {
                commentLikeAction(index, -1, comment)
            }

            override fun commentAvatar(index: Int, comment: CommentInfo) {
                ProfileActivity.start(comment.fromUserId)
            }

            /**
             * Deletes after confirmation, then removes the row and lowers the count by the comment
             * plus its replies. Example: replyCount 2 makes the decrement 3.
             */
            override fun commentDel(index: Int, comment: CommentInfo) {
                commentDelAction(comment) {
                    var replyCount = commentList?.getOrNull(index)?.replyCount ?: 0
                    commentAdapter.removeAt(index)
                    commentDecrement(count = ++replyCount)
                }
            }

            override fun commentExpend(index: Int, comment: CommentInfo) {
                mBinding.replyLayout.show(index, comment)
            }

            override fun replyInput(index: Int, replyIndex: Int, commentTop: CommentInfo, comment: CommentInfo) {
                this@PostInfoActivity.commentInput(index, -1, comment)
            }

            override fun replyLike(index: Int, replyIndex: Int, commentTop: CommentInfo, comment: CommentInfo) {
                commentLikeAction(index, -1, comment)
            }

            override fun replyAvatar(index: Int, replyIndex: Int, commentTop: CommentInfo, comment: CommentInfo) {
                ProfileActivity.start(comment.fromUserId)
            }

            /**
             * After a reply is deleted, the parent loses one reply and its inline child list is
             * cleared; then the row redraws and the count drops by one.
             */
            override fun replyDel(index: Int, replyIndex: Int, commentTop: CommentInfo, comment: CommentInfo) {
                commentDelAction(comment) {
                    commentList?.getOrNull(index)?.let { parent ->
                        parent.replyCount = (parent.replyCount ?: 0) - 1
                        parent.childList = null
                    }
                    updateItem(index)
                    commentDecrement()
                }
            }

            /**
             * Stops a running fling before a programmatic scroll starts.
             */
            override fun stopScroll() {
                if (mBinding.rvPost.isScrollInProgress()) {
                    mBinding.rvPost.stopScroll()
                }
            }
        }
    }

    /**
     * Callbacks from the reply panel. index is the parent comment's position, and replyIndex is -1
     * for the top comment shown in the panel or the reply's position in it otherwise.
     */
    private fun createReplyListener(): CommentReplyListener {
        return object : CommentReplyListener {
            override fun showOrHide(show: Boolean) {
            }

            override fun requestReplyList(index: Int, comment: CommentInfo, isLoadMore: Boolean) {
                queryReplyList(index, comment, isLoadMore)
            }

            override fun replyInput(index: Int, replyIndex: Int, reply: CommentInfo) {
                commentInput(index, replyIndex, reply)
            }

            override fun replyLike(index: Int, replyIndex: Int, reply: CommentInfo) {
                commentLikeAction(index, replyIndex, reply)
            }

            override fun replyAvatar(index: Int, replyIndex: Int, reply: CommentInfo) {
                ProfileActivity.start(reply.fromUserId)
            }

            override fun replyDel(index: Int, replyIndex: Int, reply: CommentInfo) {
                if (replyIndex == -1) {
                    // The top comment itself is deleted together with its replies
                    commentDelAction(reply) {
                        val commentTop = commentList?.getOrNull(index)
                        commentAdapter.removeAt(index)
                        mBinding.replyLayout.hide()
                        commentDecrement(count = (commentTop?.replyCount ?: 0) + 1)
                    }
                } else {
                    // Removes one reply: the parent's replyCount drops, its list row and the panel
                    // header redraw, the reply leaves the panel, and the total drops by one.
                    commentDelAction(reply) {
                        val commentTop = commentList?.getOrNull(index)
                        commentTop?.apply {
                            replyCount = (replyCount ?: 0) - 1
                        }
                        commentListener.updateItem(index)
                        mBinding.replyLayout.apply {
                            updateComment(commentTop)
                            removeReply(replyIndex)
                        }
                        commentDecrement()
                    }
                }
            }
        }
    }

    /**
     * Callbacks from the comment input box. sendComment builds its result handler first, then
     * checks login and sends either a top comment or a reply.
     */
    private fun createInputListener(): CommentInputListener {
        return object : CommentInputListener {
            override fun showOrHide(show: Boolean) {
            }

            override fun sendComment(content: String, index: Int, replyIndex: Int, reply: CommentInfo?) {
                val onAction: (LifecycleCallbacks<CommentInfo>.() -> Unit) = {
                    onStart { loading(true) }
                    onSuccess { info ->
                        loading(false)
                        // With no reply target, the result is a new top comment. With a target and
                        // a valid parent index, it is a reply: the parent's count goes up, and the
                        // reply shows either in the open panel or at the front of the inline child
                        // list.
                        if (reply == null) with(commentListener) { insertComment(info) }
                        else if (index >= 0) {
                            val commentTop = commentList?.getOrNull(index)?.apply {
                                replyCount = (replyCount ?: 0) + 1
                            }
                            commentListener.updateItem(index)
                            if (mBinding.replyLayout.isShow) {
                                mBinding.replyLayout.apply {
                                    updateComment(commentTop)
                                    insertReply(info)
                                }
                            } else if (commentTop != null) {
                                val child = (commentTop.childList?.toMutableList()
                                    ?: mutableListOf()).apply {
                                    add(0, info)
                                }
                                commentTop.childList = child
                                commentListener.updateItem(index)
                            }
                        }
                        // Each successful send raises the count by one, may unlock a
                        // comment-locked post, and clears the input.
                        commentIncrease()
                        unlockVerify(comment = true)
                        mBinding.inputView.reset()
                        toast("评论已发布")
                    }
                    onFail { loading(false) }
                }
                // With no stored user data, sending opens login instead of posting.
                if (AppStorage.getData(this@PostInfoActivity) == null) {
                    SocialLoginHelper.instance.startLogin()
                    return
                }
                if (reply == null) {
                    communityVM.commentPost(postId, content, onAction)
                } else {
                    // A reply is aimed at reply.replyId() and at the target's author.
                    communityVM.replyPost(postId, content, reply.replyId(), reply.fromUserId, onAction)
                }
            }
        }
    }

    /**
     * Asks for confirmation, deletes by id, and runs onDeleted only when the response reports
     * success; the caller updates the list and the counts there.
     */
    private fun commentDelAction(info: CommentInfo, onDeleted: () -> Unit) {
        ConfirmBrightAlert(
            this, "提示", "确定删除该评论？",
            onConfirm = {
                communityVM.removeComment(info.id) {
                    onStart { loading(true) }
                    onSuccess {
                        loading(false)
                        if (it.isSuccess()) {
                            toast("删除成功")
                            onDeleted()
                        }
                    }
                    onFail { loading(false) }
                }
            }
        ).showPopupWindow()
    }

    /**
     * Toggles the like on a comment or a reply. rPos decides what redraws: -1 redraws the list row
     * and the open panel header, any other value only the panel row at rPos.
     */
    private fun commentLikeAction(pos: Int, rPos: Int, comment: CommentInfo) {
        val userId = AppStorage.getData(this)?.id
        // Both a passed login check and a stored user id are needed before any request is made.
        if (!checkLogin()) return
        if (userId == null) return
        communityVM.upvoteComment(comment.id, userId, postId) {
            onStart { loading(true) }
            onSuccess {
                loading(false)
                if (it.isSuccess()) {
                    // Same flip-then-adjust rule as likeAction: upvoted false with 4 becomes true
                    // with 5.
                    comment.upvoted = comment.upvoted != true
                    comment.upvoteCount = comment.upvoteCount.sum(
                        if (comment.upvoted != true) -1 else 1
                    )
                    // rPos == -1 means a top comment, otherwise a reply shown in the reply layout
                    if (rPos == -1) {
                        with(commentListener) {
                            updateItem(pos)
                            if (mBinding.replyLayout.isShow) {
                                mBinding.replyLayout.updateComment(comment)
                            }
                        }
                    } else {
                        mBinding.replyLayout.updateItem(rPos)
                    }
                }
            }
            onFail { loading(false) }
        }
    }

    /**
     * Loads one page of replies for the expanded comment and passes them to the reply panel. The
     * parent's replyCount is replaced by the page total, so its list row and the panel header show
     * the server count.
     */
    private fun queryReplyList(pos: Int, comment: CommentInfo, isLoadMore: Boolean) {
        replyPageNo = if (isLoadMore) replyPageNo else 1
        communityVM.queryPostCommentReplyList(comment.id, postId, replyPageNo) {
            onSuccess { page ->
                replyList = if (isLoadMore) replyList.concat(page.data) else page.data
                val replies = replyList
                val loadMore = page.loadMoreStatus(replies?.size)
                mBinding.replyLayout.apply {
                    setReplyList(replies, isLoadMore, loadMore)
                    replyPageNo++
                    comment.replyCount = page.total
                    commentListener.updateItem(pos)
                    updateComment(comment)
                }
            }
            onFail { mBinding.replyLayout.showError() }
        }
    }

    /**
     * Bound to the comment count tap: stops any fling, then scrolls the first comment to the
     * centre.
     */
    private fun updateExpanded() {
        if (isFinishing || isDestroyed) return
        commentListener.stopScroll()
        scrollToPosition(commentAdapter.headerLayoutCount)
    }

    /**
     * Shows the bottom bar and redraws the counts and icons from interactInfo; a null liked or
     * favorited flag counts as not set.
     */
    private fun updateBottomLayout(info: PostInfo) {
        mBinding.apply {
            bottomActionLayout.isVisible = true
            tvLike.text = info.interactInfo?.likeCount.formatWithCap(999, "")
            tvFavorite.text = info.interactInfo?.favoriteCount.formatWithCap(999, "")
            tvComment.text = info.interactInfo?.commentCount.formatWithCap(999, "")
            ivLike.setImageResource(
                if (info.interactInfo?.liked == true)
                    R.mipmap.icon_community_post_info_like_sel
                else R.mipmap.icon_community_post_info_like_nor
            )
            if (info.interactInfo?.favorited == true) {
                ivFavorite.setImageResource(R.mipmap.icon_news_favorite_sel)
            } else {
                ivFavorite.setImageResource(R.mipmap.icon_news_favorite_nor)
            }
            ivComment.setImageResource(R.mipmap.icon_community_post_info_comment)
            ivShare.setImageResource(R.mipmap.icon_mine_share)
        }
    }

    /**
     * Opens input only for logged-in users; pos, rPos and comment tell sendComment where the
     * result belongs.
     */
    private fun commentInput(pos: Int, rPos: Int, comment: CommentInfo?) {
        if (!checkLogin()) return
        mBinding.inputView.show(pos, rPos, comment)
    }

    /**
     * Handles keys from the menu panel. Delete asks for confirmation, removes the post, posts a
     * topic refresh with the topic id or an empty string, and closes the screen.
     */
    fun menuAction(action: String) {
        when (action) {
            "share" -> shareAction()
            "report" -> loginBefore {
                postInfo?.let { info ->
                    FeedbackActivity.startReport(
                        FeedbackTargetType.POST, postId.toString(),
                        info.title ?: ""
                    )
                }
            }

            "delete" -> {
                val info = postInfo ?: return
                ConfirmBrightAlert(
                    this, "提示", "确定删除该帖子？",
                    onConfirm = {
                        communityVM.removePost(info.id) {
                            onStart { loading(true) }
                            onSuccess {
                                loading(false)
                                if (it.isSuccess()) {
                                    val topicId = info.topicInfo()?.id ?: ""
                                    LiveEventBus.get("postTopicRefresh", String::class.java).post(topicId)
                                    toast("删除成功")
                                    finish()
                                }
                            }
                            onFail { loading(false) }
                        }
                    }
                ).showPopupWindow()
            }
        }
    }

    private fun shareAction() {
        val info = postInfo ?: return
        ForwardActivity.startPostShare(info)
    }

    /**
     * Rewards the post with the chosen gift. Without a price nothing happens; if the price is
     * above the stored coin balance, which is 0.0 when unknown, recharge opens instead.
     */
    fun giftAction(info: PostGiftInfo?) {
        info ?: return
        val price = info.price ?: return
        val balance = AppStorage.getData(this)?.coinNum ?: 0.0
        if (price > balance) {
            RechargeActivity.start()
            return
        }
        // The amount is the price times 100, formatted without grouping. Example: a price of 5.5
        // gives 550.0 before formatting.
        orderVM.rewardPost(
            mapOf(
                "postId" to postId,
                "amount" to "${(price * 100).formatToString(groupingUsed = false)}"
            )
        ) {
            onStart { loading(true) }
            onSuccess {
                loading(false)
                if (it.isSuccess()) {
                    toastSuccess("打赏成功")
                    // A successful reward may unlock a reward-locked post and reloads the reward
                    // rank.
                    unlockVerify(reward = true)
                    queryGiftRankList()
                } else {
                    toast(it.msg)
                }
            }
            onFail { loading(false) }
        }
    }

    /**
     * Refreshes only the rank list on postInfo and the reward section, not the whole post.
     */
    private fun queryGiftRankList() {
        communityVM.queryGiftRankList(postId) {
            onStart { loading(true) }
            onSuccess { list ->
                loading(false)
                postInfo?.apply {
                    giftRankList = list
                    updateRewardLayout(this)
                }
            }
            onFail { loading(false) }
        }
    }

    /**
     * Binds the reward section: visibility comes from rewardSwitch, the summary shows the first
     * rewarder's name and the rewarder count, and up to 10 overlapping avatars follow.
     */
    private fun updateRewardLayout(info: PostInfo) {
        val list = info.giftRankList
        val firstUser = list?.firstOrNull()
        postHeader.apply {
            rewardLayout.isVisible = info.rewardSwitch()
            rewardActionLayout.setOnTapListener {
                rewardAlert.updateAlert(0).showPopupWindow()
            }
            tvRewardTip.isVisible = !list.isNullOrEmpty()
            tvRewardTip.text = SpanUtils()
                .append("${firstUser?.userInfoVO?.displayName()}")
                .append(" ${list?.size ?: 0} ")
                .setForegroundColor(R.color.redColor.resToColor())
                .append("人打赏过")
                .create()
            tvRewardTip.setDrawables(R.mipmap.icon_arrow_r_w, 7f, 12f, Gravity.END)
            tvRewardTip.setOnTapListener { PostGiftRankActivity.start(postId) }
            // The avatars are cleared and rebuilt on each call, so repeated binds don't stack
            // them.
            rankContainer.removeAllViews()
            rankContainer.isVisible = !list.isNullOrEmpty()
            list?.take(10)?.forEachIndexed { pos, rank ->
                val view = RoundedImageView(rankContainer.context).apply {
                    isOval = true
                    // Elevation falls from 10dp for the first avatar to 1dp for the tenth, so
                    // higher-ranked avatars draw above the ones they overlap.
                    elevation = (10 - pos).dpF()
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    loadAvatar(rank.userInfoVO?.avatar)
                }
                val params = LinearLayout.LayoutParams(22.dp(), 22.dp()).apply {
                    // Each avatar after the first shifts 2dp left to overlap its neighbour.
                    setMargins(if (pos == 0) 0 else (-2).dp(), 0, 0, 0)
                }
                rankContainer.addView(view, params)
            }
        }
    }

    companion object {
        /**
         * Opens the post with no comment to pin.
         */
        fun start(postId: Int) {
            ActivityHelper.startActivity(PostInfoActivity::class.java, mapOf("postId" to postId))
        }

        /**
         * Also passes a comment id, which the first comment load pins at the top before scrolling
         * to the first comment.
         */
        fun start(postId: Int, commentId: String?) {
            ActivityHelper.startActivity(
                PostInfoActivity::class.java,
                mapOf("postId" to postId, "commentId" to commentId)
            )
        }
    }
}

/*
 * Shows a vertical, swipeable feed of short videos with one shared player, plus comment, reply and
 * payment panels. The feed comes either from a list saved by a companion start method in
 * Preferences, or from a single video fetched by id, and the next page is fetched by cursor as the
 * user nears the end. handleVideoList must run before anything else, because it sets up the pager,
 * the comment panels and back handling. startPlay then moves the one WQVideoView into the selected
 * page and records which video is current. Like, collect and follow changes are posted through
 * LiveEventBus and also received here, so every loaded copy of a video or author shows the same
 * state.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.removeAllWithIndexed
import com.callevex.ball.common.ext.removeViewFormParent
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.TrackHelper
import com.callevex.ball.common.util.TrackProvider
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.common.util.video.WQVideoView
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.ctrl.VideoCtrl
import com.callevex.ball.databinding.ActivityVideoPlayerBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.TrackInfo
import com.callevex.ball.model.event.ArticleBuyEvent
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.CommentInfoLayout
import com.callevex.ball.widget.CommentInputView
import com.callevex.ball.widget.CommentReplyLayout
import com.callevex.ball.widget.TikTokView
import com.callevex.ball.widget.alert.MenuMoreAlert
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.alert.PaymentConfig
import com.callevex.ball.widget.alert.ShareAlert
import com.callevex.ball.widget.alert.ShareInfo
import com.callevex.ball.ctrl.LifecycleCallbacks

/**
 * Page positions are matched to attached pager children through each child's
 * VideoPlayerAdapter.ViewHolder tag, so a view can only be updated while its page is inside the
 * offscreen window.
 */
class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>() {
    private val userVM: UserCtrl by viewModels()
    private val orderVM: OrderCtrl by viewModels()
    private val videoVM: VideoCtrl by viewModels()

    /**
     * Id of the video now playing, set by startPlay; it stays -1 until the first page plays, and
     * comment and reply requests use it.
     */
    private var videoId: Int = -1
    /**
     * Position in videoList of the video now playing; it starts from the "index" extra and is only
     * changed by startPlay when that page's holder is found.
     */
    private var index = 0
    /**
     * Paging cursor passed to queryVideoListWithPage and replaced by nextCursor after each
     * non-empty page; -1 turns off further loading in initView.
     */
    private var cursor: Long? = null
    /**
     * These filters stay null when the matching extra is missing, so a real 0 and a missing value
     * reach the list query differently.
     */
    private var free: Int? = null
    private var hot: Int? = null
    private var category: Int? = null
    private var userId: Long? = null
    /**
     * When false, startPlay no longer asks for more videos; it is cleared by the server's hasMore
     * flag, by a failed request or by a cursor of -1.
     */
    private var hasMore: Boolean = true
    /**
     * Guards loadNextVideo so only one page request runs at a time.
     */
    private var videoRequesting = false
    private var page: String = "video"
    /**
     * Every video id passed to addViewTrack, with repeats when the user scrolls back; extraParams
     * reports the whole list for this page.
     */
    private val videoIdList: MutableList<String> = mutableListOf()

    // 视频列表
    private val videoList = mutableListOf<ArticleInfo>()
    /**
     * Lazy, so the adapter is built from the same videoList instance that later pages are appended
     * to before notifyDataSetChanged.
     */
    private val videoAdapter: VideoPlayerAdapter by lazy {
        VideoPlayerAdapter(videoList, createEventListener())
    }
    /**
     * A value above 0 switches initView to single-video mode, which loads that video from the
     * server instead of the saved list.
     */
    private val optionalVideoId: Int by lazy { intent?.getIntExtra("optionalVideoId", 0) ?: 0 }
    private val commentId: String by lazy { intent?.getStringExtra("commentId").orEmpty() }
    /**
     * True only until the first comment page loads, so the deep-linked commentId is sent once,
     * with the first query for that video.
     */
    private var commentFlag: Boolean = true

    /**
     * A single player moved between pages by startPlay; it is released and destroyed in onDestroy.
     */
    private val videoView: WQVideoView by lazy { WQVideoView(this) }
    private val paymentAlert: PaymentAlert by lazy { PaymentAlert(this) }
    private val moreAlert: MenuMoreAlert by lazy {
        MenuMoreAlert(this, this::moreAction)
    }
    /**
     * Null means not loaded yet or reset for a fresh first page; loaded pages are concatenated
     * onto it.
     */
    private var commentList: MutableList<CommentInfo>? = null
    /**
     * Next page number to request; it is reset to 1 for a fresh load and only advances on success,
     * so a failed page is asked for again.
     */
    private var commentPageNo = 1
    private var replyList: MutableList<CommentInfo>? = null
    private var replyPageNo = 1

    override fun eventType(): String = "video"
    override fun targetId(): String {
        return ""
    }

    /**
     * Reports every video viewed during this visit together with the page-level track.
     */
    override fun extraParams(): Map<String, Any>? {
        return mapOf("videoIdList" to videoIdList)
    }

    /**
     * Builds a one-off TrackProvider for a single "view" event on the given video, sharing this
     * page's pageFlag as uuid so views can be grouped with the visit. Nothing is appended when
     * TrackInfo.create returns null.
     */
    private fun addViewTrack(targetVideoId: Int) {
        videoIdList.add(targetVideoId.toString())
        val viewTrack = object : TrackProvider {
            override fun eventType(): String = "video"
            override fun targetId(): String = targetVideoId.toString()
            override fun uuid(): String = pageFlag
            override fun extraParams(): Map<String, Any>? = null
            override fun trackEndEvent(): Boolean = false
        }
        TrackInfo.create(viewTrack, "view")?.let {
            TrackHelper.appendTrack(it)
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityVideoPlayerBinding =
        ActivityVideoPlayerBinding.inflate(inflater)

    override fun ActivityVideoPlayerBinding.initView() {
        // 状态栏
        setImmersionStatusBar(statusBar) {
            statusBarDarkFont(false)
            navigationBarColor(R.color.black)
        }
        // 返回
        backLayout.setOnTapListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // 更多
        moreLayout.setOnTapListener {
            moreAlert.show(moreLayout)
        }

        // The feed extras are read before the list source is chosen, because loadNextVideo and
        // startPlay use them later.
        index = intent?.getIntExtra("index", 0) ?: 0
        cursor = intent?.getLongExtra("cursor", 0L)

        // hasExtra tells a missing filter apart from one set to 0; getIntExtra alone would return
        // 0 for both.
        free = if (intent?.hasExtra("free") == true)
            intent?.getIntExtra("free", 0)
        else null
        hot = if (intent?.hasExtra("hot") == true)
            intent?.getIntExtra("hot", 0)
        else null
        category = if (intent?.hasExtra("category") == true)
            intent?.getIntExtra("category", 0)
        else null
        userId = if (intent?.hasExtra("userId") == true)
            intent?.getLongExtra("userId", 0L)
        else null
        // A missing extra counts as true, so only an explicit false stops paging.
        hasMore = intent?.getBooleanExtra("hasMore", true) != false
        page = intent?.getStringExtra("page") ?: "video"

        // A cursor of -1 marks a list with nothing after it, as in the single-video start method.
        if (cursor == -1L) {
            hasMore = false
        }

        // An optionalVideoId of 0 or less means a list was handed over in Preferences; otherwise
        // the one video is fetched and handleVideoList runs only after it arrives.
        if (optionalVideoId <= 0) {
            videoList.clear()
            // The list saved under "videoList" by a companion start method is read back; a missing
            // list becomes empty.
            val list = Preferences.get("videoList") as List<ArticleInfo>?
            videoList.addAll(list.orEmpty())
            handleVideoList()
        } else {
            requestVideoInfo()
        }
    }

    override fun initObserve() {
        // Every video by the followed author is updated, not just the one tapped, and only
        // attached pages get a redraw. The state is assigned, not toggled, so receiving this
        // activity's own post does no harm.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) {
            val matchList = videoList.filter { info ->
                info.author?.userId == it.userId
            }
            matchList.forEach { info ->
                info.author?.followed = it.followed
                val position = videoList.indexOf(info)
                val tiktokView = findTiktokView(position)
                tiktokView?.updateData(info)
            }
        }
        // Only the first video with the article id is updated; the values from the event are
        // copied as they are, so an event posted from this screen leaves the state as it was.
        LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this) {
            val position = videoList.indexOfFirst { info -> info.id == it.articleId }
            videoList.getOrNull(position)?.also { info ->
                info.upvoted = it.upvoteState
                info.upvoteCount = it.upvoteCount
                val tiktokView = findTiktokView(position)
                tiktokView?.updateData(info)
            }
        }
        LiveEventBus.get("videoCollectChanged", ArticleCollectEvent::class.java).observe(this) {
            val position = videoList.indexOfFirst { info -> info.id == it.articleId }
            videoList.getOrNull(position)?.also { info ->
                info.collected = it.collectState
                info.collectCount = it.collectCount
                val tiktokView = findTiktokView(position)
                tiktokView?.updateData(info)
            }
        }
    }

    override fun initImmersion(): Boolean = true

    /**
     * Results are also handed to UmengHelper after the normal handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UmengHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * The shared player is released before it is destroyed, once the activity's own teardown has
     * run.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
        videoView.destroy()
    }

    /**
     * Playback pauses whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    /**
     * 创建事件
     */
    private fun createInfoListener(): CommentInfoLayout.Companion.CommentInfoListener {
        // Handles clicks in the top-level comment panel: avatars open profiles, replies open the
        // input with replyPosition -1, likes go through commentLikeAction, and expanding a comment
        // opens the reply panel.
        return object : CommentInfoLayout.Companion.CommentInfoListener {
            override fun showOrHide(show: Boolean) {
            }

            override fun commentAvatar(position: Int, info: CommentInfo) {
                ProfileActivity.start(info.fromUserId)
            }

            override fun commentInput(position: Int, info: CommentInfo?) {
                commentInput(position, -1, info)
            }

            override fun commentExpend(position: Int, info: CommentInfo) {
                mBinding.replyLayout.show(position, info)
            }

            override fun commentLike(position: Int, info: CommentInfo) {
                commentLikeAction(position, -1, info)
            }

            override fun commentDel(position: Int, info: CommentInfo) {
            }

            override fun replyAvatar(position: Int, replyPosition: Int, comment: CommentInfo, reply: CommentInfo) {
                ProfileActivity.start(reply.fromUserId)
            }

            override fun replyInput(position: Int, replyPosition: Int, comment: CommentInfo, reply: CommentInfo) {
                commentInput(position, -1, reply)
            }

            override fun replyLike(position: Int, replyPosition: Int, comment: CommentInfo, reply: CommentInfo) {
                commentLikeAction(position, -1, reply)
            }

            override fun replyDel(position: Int, replyPosition: Int, comment: CommentInfo, reply: CommentInfo) {
            }

            /**
             * A non-loadMore request drops the cached list first, so queryCommentList builds it
             * again from page 1.
             */
            override fun requestCommentList(loadMore: Boolean) {
                if (!loadMore) {
                    commentList = null
                }
                queryCommentList(loadMore)
            }
        }
    }

    /**
     * Handles clicks in the reply panel. Unlike the comment panel, it passes the real
     * replyPosition so likes and inputs refresh the matching row there.
     */
    private fun createReplyListener(): CommentReplyLayout.Companion.CommentReplyListener {
        return object : CommentReplyLayout.Companion.CommentReplyListener {
            override fun showOrHide(show: Boolean) {
            }

            override fun replyAvatar(position: Int, replyPosition: Int, reply: CommentInfo) {
                ProfileActivity.start(reply.fromUserId)
            }

            override fun replyInput(position: Int, replyPosition: Int, reply: CommentInfo) {
                commentInput(position, replyPosition, reply)
            }

            override fun replyLike(position: Int, replyPosition: Int, reply: CommentInfo) {
                commentLikeAction(position, replyPosition, reply)
            }

            override fun replyDel(position: Int, replyPosition: Int, reply: CommentInfo) {
            }

            override fun requestReplyList(position: Int, commentInfo: CommentInfo, loadMore: Boolean) {
                queryReplyList(position, commentInfo, loadMore)
            }
        }
    }

    /**
     * Sends what the user typed in the input view. A null info means a new top-level comment;
     * otherwise the text is a reply to info.
     */
    private fun createInputListener(): CommentInputView.Companion.CommentInputListener {
        return object : CommentInputView.Companion.CommentInputListener {
            override fun showOrHide(show: Boolean) {
            }

            override fun sendComment(content: String, position: Int, replyPosition: Int, info: CommentInfo?) {
                // The same callback serves both the comment and the reply request, so the refresh
                // logic below branches on info and position.
                val callback: LifecycleCallbacks<CommentInfo>.() -> Unit = {
                    setOnComplete { loading(true) }
                    setOnNext {
                        loading(false)
                        var commentInfo: CommentInfo? = null
                        // A new top-level comment is put straight into the comment panel.
                        if (info == null) {
                            mBinding.commentInfoLayout.insertComment(it)
                        } else if (position >= 0) {
                            commentInfo = commentList?.getOrNull(position)
                            commentInfo?.also { comment ->
                                comment.replyCount = (comment.replyCount ?: 0) + 1
                            }
                            mBinding.commentInfoLayout.updateItem(position)
                            // With the reply panel open, the reply goes into that panel; otherwise
                            // it is put first in the parent's childList so the inline preview
                            // shows it.
                            if (mBinding.replyLayout.isShow) {
                                mBinding.replyLayout.updateComment(commentInfo)
                                mBinding.replyLayout.insertReply(it)
                            } else {
                                if (commentInfo != null) {
                                    val commentChildList = commentInfo!!.childList?.toMutableList() ?: mutableListOf()
                                    commentChildList.add(0, it)
                                    commentInfo!!.childList = commentChildList
                                    mBinding.commentInfoLayout.updateItem(position)
                                }
                            }
                        }
                        // The video's own comment count goes up by one for top-level comments and
                        // replies alike.
                        commentIncrease()

                        mBinding.inputView.reset()
                        toast("评论已发布")
                    }
                    setOnError {
                        loading(false)
                    }
                }
                // Sending needs a stored profile for the sender's name, id and avatar; without one
                // the login flow starts and nothing is sent.
                val profile = AppStorage.getData(this@VideoPlayerActivity)
                profile?.let {
                    if (info == null) {
                        videoVM.commentVideo(
                            videoId = videoId,
                            content = content,
                            fromNickName = profile.nickname,
                            fromUserId = profile.id,
                            fromAvatar = profile.avatar,
                            block = callback
                        )
                    } else {
                        // The reply targets info.replyId() as the comment id, and the author of
                        // info becomes the addressee.
                        videoVM.replyVideo(
                            videoId = videoId,
                            content = content,
                            commentId = info.replyId(),
                            fromNickName = profile.nickname,
                            fromUserId = profile.id,
                            fromAvatar = profile.avatar,
                            toNickName = info.fromNickName,
                            toUserId = info.fromUserId,
                            toAvatar = info.fromAvatar,
                            block = callback
                        )
                    }
                } ?: run {
                    SocialLoginHelper.getInstance().startLogin()
                }
            }
        }
    }

    /**
     * The input view opens only for a logged-in user; position and replyPosition go with it, so
     * sendComment knows which rows to refresh.
     */
    private fun commentInput(position: Int, replyPosition: Int, info: CommentInfo?) {
        if (!checkLogin()) return
        mBinding.inputView.show(position, replyPosition, info)
    }

    /**
     * Toggles the like on a comment or reply once the server reports success. A replyPosition of
     * -1 refreshes the top-level row, and the reply panel header too when it is open; any other
     * value refreshes that row in the reply panel.
     */
    private fun commentLikeAction(position: Int, replyPosition: Int, info: CommentInfo) {
        val profile = AppStorage.getData(this@VideoPlayerActivity)
        val userId = profile?.id
        // Both a successful checkLogin and a stored profile id are needed, because the upvote
        // request carries the user id.
        if (!checkLogin() || userId == null) return
        videoVM.upvoteComment(commentId = info.id, userId = userId, videoId = videoId) {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                if (it.isSuccess()) {
                    // The local state flips only after the server succeeds. For example, upvoted
                    // false with count 4 becomes true with count 5.
                    info.upvoted = info.upvoted != true
                    info.upvoteCount = sum(info.upvoteCount, if (info.upvoted == true) 1 else -1)
                    if (replyPosition == -1) {
                        mBinding.commentInfoLayout.updateItem(position)
                        if (mBinding.replyLayout.isShow) {
                            mBinding.replyLayout.updateComment(info)
                        }
                    } else {
                        mBinding.replyLayout.updateItem(replyPosition)
                    }
                }
            }
            setOnError {
                loading(false)
            }
        }
    }

    // 创建监听事件
    private fun createEventListener(): TikTokView.Companion.TikTokEventListener {
        // Handles taps on each video page's overlay. Most actions need login, and state changes
        // are posted on LiveEventBus so other screens and other copies in this list stay in step.
        return object : TikTokView.Companion.TikTokEventListener {

            override fun userAvatar(item: ArticleInfo, position: Int) {
                ProfileActivity.start(item.author?.userId)
            }

            /**
             * Follow and unfollow share one callback, and the current followed flag decides which
             * request is sent.
             */
            override fun userFollow(item: ArticleInfo, position: Int) {
                if (checkLogin()) {
                    item.author?.also { author ->
                        val callback: LifecycleCallbacks<Boolean>.() -> Unit = {
                            setOnComplete { loading(true) }
                            setOnNext {
                                // The flag flips only on success; the event then carries the new
                                // state to every video by this author in initObserve.
                                author.followed = author.followed != true
                                val tiktokView = findTiktokView(position)
                                tiktokView?.updateData(item)
                                LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                                    .post(UserFollowEvent(author.userId, author.followed))
                                if (author.followed == true) {
                                    toastSuccess("关注成功")
                                }
                                loading(false)
                            }
                            setOnError {
                                loading(false)
                            }
                        }
                        if (author.followed == true) {
                            userVM.unFollowUser(userId = author.userId, block = callback)
                        } else {
                            userVM.followUser(userId = author.userId, block = callback)
                        }
                    }
                }
            }

            /**
             * Sharing needs login; the alert's extra action forwards the video through
             * ForwardActivity.
             */
            override fun shareAction(item: ArticleInfo, position: Int) {
                loginBefore {
                    ShareAlert(this@VideoPlayerActivity, ShareInfo.createVideo(item), {
                        ForwardActivity.startVideoShare(item)
                    }).showPopupWindow()
                }
            }

            /**
             * Toggles the video like on success, redraws the page and posts the new state and
             * count under "videoUpvoteChanged".
             */
            override fun likeAction(item: ArticleInfo, position: Int) {
                if (!checkLogin()) return
                videoVM.upvoteVideo(item.id) {
                    setOnComplete { loading(true) }
                    setOnNext {
                        loading(false)
                        if (it.isSuccess()) {
                            // For example, upvoted true with count 10 becomes false with count 9.
                            item.upvoted = item.upvoted != true
                            item.upvoteCount = sum(item.upvoteCount, if (item.upvoted == true) 1 else -1)
                            val tiktokView = findTiktokView(position)
                            tiktokView?.updateData(item)
                            LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java)
                                .post(ArticleUpvoteEvent(item.id, item.upvoted, item.upvoteCount))
                        }
                    }
                    setOnError {
                        loading(false)
                    }
                }
            }

            /**
             * Same flow as likeAction for collecting, with a toast only when the video becomes
             * collected.
             */
            override fun favoriteAction(item: ArticleInfo, position: Int) {
                if (!checkLogin()) return
                videoVM.collectVideo(item.id) {
                    setOnComplete { loading(true) }
                    setOnNext {
                        loading(false)
                        if (it.isSuccess()) {
                            item.collected = item.collected != true
                            item.collectCount = sum(item.collectCount, if (item.collected == true) 1 else -1)
                            val tiktokView = findTiktokView(position)
                            tiktokView?.updateData(item)
                            LiveEventBus.get("videoCollectChanged", ArticleCollectEvent::class.java)
                                .post(ArticleCollectEvent(item.id, item.collected, item.collectCount))
                            if (item.collected == true) {
                                toastSuccess("收藏成功")
                            }
                        }
                    }
                    setOnError {
                        loading(false)
                    }
                }
            }

            /**
             * Opens the comment panel for this video; its list is then loaded through
             * requestCommentList in createInfoListener.
             */
            override fun commentAction(item: ArticleInfo, position: Int) {
                mBinding.commentInfoLayout.show(item)
            }

            /**
             * Only the shared player goes fullscreen, and it is always showing the current page.
             */
            override fun fullScreenAction(item: ArticleInfo, position: Int) {
                videoView.startFullscreen(this@VideoPlayerActivity)
            }

            override fun bottomComment(item: ArticleInfo, position: Int) {
                if (!checkLogin()) return
            }
        }
    }

    /**
     * Sets up the pager, comment panels and back handling once videoList holds its first content;
     * it must run after the list is filled because the adapter reads it.
     */
    private fun handleVideoList() {
        mBinding.vpVideo.apply {
            // Keeps up to six pages on each side attached, so findTiktokView can still reach
            // nearby pages after events.
            setOffscreenPageLimit(6)
            adapter = videoAdapter
            setCurrentItem(index, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            // curItem and isReverseScroll record the page at drag start and the scroll direction;
            // only onPageSelected starts playback.
            setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                private var curItem = 0
                private var isReverseScroll = false

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        curItem = currentItem
                    }
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(
                        position, positionOffset,
                        positionOffsetPixels
                    )
                    if (position == curItem) return
                    isReverseScroll = position < curItem
                }

                // Selecting the page already playing does nothing, so the player is not restarted.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == index) return
                    startPlay(position)
                }
            })
            // 布局完成后播放当前位置的视频
            post {
                // Posted so the pager has laid out its children first; startPlay needs their
                // holders to exist. The true flag allows the deep-linked comment panel to open.
                startPlay(index, true)
            }
        }
        mBinding.commentInfoLayout.init(listener = createInfoListener())
        mBinding.replyLayout.init(replyListener = createReplyListener())
        mBinding.inputView.init(inputListener = createInputListener())

        // Back first closes any open panel or player state through handleBackPressed and finishes
        // the activity only when nothing else used the press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) {
                    finish()
                }
            }
        })
    }

    /**
     * Fetches the next page with the same filters and cursor that opened the feed and appends it
     * to the adapter's list.
     */
    private fun loadNextVideo() {
        if (videoRequesting) return
        videoRequesting = true
        videoVM.queryVideoListWithPage(page, cursor, free, hot, category, userId) {
            setOnNext {
                val items = it.list
                hasMore = it.hasMore()
                // The cursor moves forward only when items arrive, so an empty page keeps it as it
                // was, and hasMore decides whether to ask again.
                if (items.isNullOrEmpty().not()) {
                    videoList.addAll(items.orEmpty())
                    cursor = it.nextCursor
                    videoAdapter.notifyDataSetChanged()
                }
                videoRequesting = false
            }
            // A failed request clears hasMore, so startPlay makes no further page requests for the
            // rest of this visit.
            setOnError {
                hasMore = false
                videoRequesting = false
            }
        }
    }

    /**
     * Moves the shared player into the page at index and starts it. This only happens when that
     * page's holder is attached; otherwise no video plays and this.index is left as it was.
     */
    private fun startPlay(index: Int, init: Boolean = false) {
        // Pager children are not in adapter order, so each child's holder tag is checked for the
        // wanted position.
        for (i in 0 until mBinding.vpVideo.childCount) {
            val child = mBinding.vpVideo.getChildAt(i)
            val holder = child.tag as? VideoPlayerAdapter.ViewHolder
            if (holder != null && holder.position == index) {
                // The player is released and removed from its old page before it is set up again,
                // because one view cannot have two parents.
                videoView.release()
                videoView.removeViewFormParent()
                val item = videoList[index]
                val buyType = videoList.getOrNull(index)?.buyType == true
                LogUtils.d("Kai video startPlay position = $index, id = ${item.id}, videoUrl = ${item.videoUrl}")
                videoView.setLoop(true)
                videoView.bindPortraitSeekBar(holder.seekBar)
                videoView.setOption(
                    url = item.videoUrl,
                    title = item.brief,
                    cover = item.videoImageUrl,
                )
                // The player is added at child 0 so the page's other views in videoContainer are
                // drawn above it.
                holder.videoContainer.addView(videoView, 0)
                videoView.start()
                // A bought video plays with no trial limit. For any other video the trial-end
                // callback pauses, leaves fullscreen and then shows the lock layer and payment
                // alert.
                if (buyType) {
                    holder.lockLayout.visibility = View.GONE
                    videoView.onTrialEnd = null
                } else {
                    holder.lockLayout.visibility = View.GONE
                    videoView.onTrialEnd = {
                        videoView.pause()
                        videoView.hideController()
                        videoView.stopFullscreen(this@VideoPlayerActivity) {
                            // The lock layer and popup are shown only while the activity is
                            // neither destroyed nor finishing.
                            if (!isDestroyed && !isFinishing) {
                                holder.lockLayout.visibility = View.VISIBLE
                                paymentAlert.updateAlert(
                                    config = PaymentConfig.buyVideo(item.amountYuan ?: 0.0),
                                    action = { config, coupon ->
                                        buyAction(config, coupon, item, index)
                                    }
                                ).showPopupWindow()
                            }
                        }
                    }
                }
                // The current index and id are recorded only after a holder matched, and each
                // switch logs one view event.
                this.index = index
                videoId = item.id
                addViewTrack(videoId)
                break
            }
        }
        // Only on the first play does a deep-linked video with a comment id open its comment panel
        // straight away.
        if (init && videoId == optionalVideoId && commentId.isNotBlank()) {
            videoList.getOrNull(this.index)?.also {
                mBinding.commentInfoLayout.show(it)
            }
        }
        // Prefetch starts three items from the end. For example, with 10 videos, reaching index 7
        // asks for more when hasMore is true.
        if (index >= videoList.size - 3 && hasMore) {
            loadNextVideo()
        }
    }

    /**
     * Buys the video at position with an optional coupon. On success it marks the video bought and
     * restarts it without the trial limit.
     */
    private fun buyAction(
        config: PaymentConfig,
        coupon: CouponInfo?,
        article: ArticleInfo,
        position: Int,
    ) {
        if (!checkLogin()) return
        // userCouponId stays null when no coupon was picked.
        val params = mapOf(
            "productId" to article.id.toString(),
            "userCouponId" to coupon?.id?.toString(),
            "type" to 2
        )
        orderVM.buyVideo(params) {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                if (it.isSuccess()) {
                    toastSuccess("购买成功")
                    paymentAlert.dismiss()
                    // buyType must be set before startPlay, because startPlay reads it to drop the
                    // trial-end callback.
                    article.buyType = true
                    startPlay(position)
                    LiveEventBus.get("videoBuyChanged", ArticleBuyEvent::class.java)
                        .post(ArticleBuyEvent(article.id, article.buyType))
                } else {
                    toast(it.msg)
                }
            }
            setOnError {
                loading(false)
            }
        }
    }

    /**
     * Raises the current video's comment count by one and redraws both the page and the comment
     * panel header; nothing changes while the current page view is detached.
     */
    @SuppressLint("SetTextI18n")
    private fun commentIncrease() {
        val tiktokView = findTiktokView(index)
        if (tiktokView != null) {
            videoList.getOrNull(index)?.also { info ->
                info.commentCount = (info.commentCount ?: 0) + 1
                mBinding.commentInfoLayout.updateCommentCount(info)
                tiktokView.updateData(info)
            }
        }
    }

    /**
     * Returns the page view for an adapter position, or null when that position is not among the
     * attached pager children.
     */
    private fun findTiktokView(position: Int): TikTokView? {
        for (i in 0 until mBinding.vpVideo.childCount) {
            val child = mBinding.vpVideo.getChildAt(i)
            val holder = child.tag as? VideoPlayerAdapter.ViewHolder
            if (holder != null && holder.position == position) {
                return holder.tiktokView
            }
        }
        return null
    }

    /**
     * Loads one page of top-level comments for the current video. A fresh load replaces
     * commentList, and loadMore appends to it.
     */
    private fun queryCommentList(loadMore: Boolean) {
        commentPageNo = if (!loadMore) {
            1
        } else {
            commentPageNo
        }
        // The deep-linked commentId is sent only before the first successful load and only for the
        // video it was opened with.
        val commentFrom = if (commentFlag == true && videoId == optionalVideoId) commentId else null
        val callback: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit = {
            setOnNext {
                // For example, loading page 2 after a 20-item page 1 concatenates the two lists,
                // and loadMoreStatus gets the total size of 40.
                commentList = if (!loadMore) it.data?.toMutableList() else concat(commentList, it.data)
                // When a target comment was asked for, matches of its id are removed at every
                // index except 0, so an entry in the first slot is kept and repeats after it are
                // dropped.
                if (!commentFrom.isNullOrBlank()) {
                    commentList?.removeAllWithIndexed { index, item ->
                        index != 0 && item.id == commentFrom
                    }
                }
                mBinding.commentInfoLayout.setCommentList(
                    commentList, loadMore, it.loadMoreStatus(commentList?.size)
                )
                // The page number advances and the deep-link flag clears only on success, so a
                // failure retries the same request.
                commentPageNo += 1
                commentFlag = false
            }
            setOnError {
                mBinding.commentInfoLayout.showError()
            }
        }
        videoVM.queryVideoCommentList(videoId, commentPageNo, commentId = commentFrom, block = callback)
    }

    /**
     * Loads one page of replies for a comment into the reply panel, paged the same way as
     * queryCommentList.
     */
    private fun queryReplyList(position: Int, info: CommentInfo, loadMore: Boolean) {
        replyPageNo = if (!loadMore) {
            1
        } else {
            replyPageNo
        }
        val callback: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit = {
            setOnNext {
                replyList = if (!loadMore) it.data?.toMutableList() else concat(replyList, it.data)
                mBinding.replyLayout.setReplyList(
                    replyList, loadMore, it.loadMoreStatus(replyList?.size)
                )
                replyPageNo += 1
                // The server's total replaces the comment's replyCount, so both the comment row
                // and the reply header show the server count.
                info.replyCount = it.total
                mBinding.commentInfoLayout.updateItem(position)
                mBinding.replyLayout.updateComment(info)
            }
            setOnError {
                mBinding.replyLayout.showError()
            }
        }
        videoVM.queryVideoCommentReplyList(info.id, videoId, replyPageNo, block = callback)
    }

    /**
     * Returns true when the press was used. The input view, the reply panel and the comment panel
     * are closed in that order, one per press, before the player gets a chance.
     */
    private fun handleBackPressed(): Boolean {
        if (mBinding.inputView.isShow()) {
            mBinding.inputView.hide()
            return true
        }
        if (mBinding.replyLayout.isShow) {
            mBinding.replyLayout.hide()
            return true
        }
        if (mBinding.commentInfoLayout.isShow()) {
            mBinding.commentInfoLayout.hide()
            return true
        }
        // The player decides last, for example to leave fullscreen; false lets the activity
        // finish.
        return videoView.onBackPressed(this)
    }

    /**
     * Single-video mode: fetches the video by optionalVideoId, makes it the only list entry and
     * only then sets up the pager.
     */
    private fun requestVideoInfo() {
        val callback: LifecycleCallbacks<ArticleInfo>.() -> Unit = {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                videoList.clear()
                videoList.add(it)
                handleVideoList()
            }
            setOnError {
                loading(false)
            }
        }
        videoVM.queryVideoInfo(videoId = optionalVideoId, block = callback)
    }

    /**
     * Only the "report" tag is acted on; it opens a report for the current video after login.
     */
    internal fun moreAction(tag: String) {
        if (tag == "report") {
            loginBefore {
                videoList.getOrNull(index)?.also { info ->
                    FeedbackActivity.startReport(FeedbackTargetType.VIDEO, info.id.toString(), info.brief.orEmpty())
                }
            }
        }
    }

    companion object {
        /**
         * Opens the feed at index. The list travels through Preferences rather than the intent,
         * and the filters and cursor let the player keep paging the same source.
         */
        fun start(
            index: Int,
            videoList: List<ArticleInfo>,
            cursor: Long?,
            free: Int? = null,
            hot: Int? = null,
            category: Int? = null,
            userId: Long? = null,
            hasMore: Boolean = true,
            page: String
        ) {
            // Saved under the same key that initView reads back.
            Preferences.put("videoList", videoList)
            val params = mapOf(
                "index" to index,
                "cursor" to cursor,
                "free" to free,
                "hot" to hot,
                "category" to category,
                "userId" to userId,
                "hasMore" to hasMore,
                "page" to page
            )
            ActivityHelper.startActivity(VideoPlayerActivity::class.java, params)
        }

        /**
         * Opens a list with only a cursor; filters stay absent, hasMore defaults to true and page
         * falls back to "video".
         */
        fun start(index: Int, videoList: List<ArticleInfo>, cursor: Long?) {
            Preferences.put("videoList", videoList)
            val params = mapOf(
                "index" to index,
                "cursor" to cursor,
            )
            ActivityHelper.startActivity(VideoPlayerActivity::class.java, params)
        }

        /**
         * Opens one video by id with paging off, and opens its comment panel on first play when
         * commentId is not blank.
         */
        fun start(videoId: Int, commentId: String?) {
            val params = mapOf(
                "cursor" to -1,
                "free" to null,
                "hasMore" to false,
                "optionalVideoId" to videoId,
                "commentId" to commentId
            )
            ActivityHelper.startActivity(VideoPlayerActivity::class.java, params)
        }
    }

}

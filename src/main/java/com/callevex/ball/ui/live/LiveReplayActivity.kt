/*
 * Plays back a recorded live broadcast chosen by the replay id passed at launch, and shows its
 * title and anchor with a follow button. initView starts the request. On success the loaded info
 * is stored, the player is rebuilt in the container, the title and anchor views are filled, and
 * the extra view is shown. Follow changes go through the shared user controller and are posted on
 * the "userFollowChanged" bus. This screen also listens on that bus, so the stored info and anchor
 * view follow changes made anywhere. Back first hides the extra view, then offers the press to the
 * player, and only then finishes.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.removeViewFormParent
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.video.WQVideoView
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLiveReplayBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ctrl.LifecycleCallbacks

/** 直播回放Activity */
class LiveReplayActivity: BaseActivity<ActivityLiveReplayBinding>() {

    companion object {

        /** 启动页面 */
        fun start(id: String) {
            // The id travels as the "replayId" extra, which replayId reads back, so the two keys
            // must stay identical.
            val params = mapOf("replayId" to id)
            ActivityHelper.startActivity(LiveReplayActivity::class.java, params)
        }

    }

    // 用户VM
    private val userVM by lazy {
        // Both controllers come from the application's ViewModelStore, so each instance is shared
        // with other screens and outlives this activity.
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    // 直播VM
    private val liveVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }

    // 回放Id
    private val replayId by lazy {
        // A missing extra becomes an empty id, which is still sent to the request.
        intent.getStringExtra("replayId") ?: ""
    }

    // 直播回放数据
    private var info: LiveReplayInfo? = null

    // 视频播放器
    private val videoView by lazy { WQVideoView(this) }

    /**
     * Ids are compared as strings after converting the event's numeric userId, so userId 123
     * matches liveUserId "123"; events arriving before info loads are ignored.
     */
    override fun initObserve() {
        // 关注状态监听
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this, Observer<UserFollowEvent> { event ->
            info?.let {
                if (it.liveUserId == event.userId?.toString()) {
                    it.follower = event.followed
                    updateAnchorLayout(it)
                }
            }
        })
    }

    override fun initView(binding: ActivityLiveReplayBinding) {
        setImmersionStatusBar(binding.statusBar) {
            statusBarDarkFont(false)
            navigationBarColor(R.color.black)
        }

        /** 请求数据 */
        requestReplayInfo()

        // 初始化视图
        binding.ivBg.loadColorHex("#000000")
        binding.extraView.setReplay(true)
        binding.videoContainer.visibility = View.VISIBLE

        binding.seekBar.visibility = View.VISIBLE

        // 返回事件
        binding.ivClose.setOnTapListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // 菜单
        binding.ivMenu.setOnTapListener {
            binding.extraView.show()
        }

        // 监听返回事件
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A false result means neither the extra view nor the player consumed the press,
                // so the activity closes.
                if (!handleBackPressed()) {
                    finish()
                }
            }
        })
    }

    override fun inflater(inflater: LayoutInflater): ActivityLiveReplayBinding {
        return ActivityLiveReplayBinding.inflate(inflater)
    }

    /** 请求页面信息 */
    private fun requestReplayInfo() {
        liveVM.queryLiveReplayInfo(replayId) {
            onStart {
                loading(true)
            }
            onSuccess { d ->
                loading(false)
                // Storing info here is what lets later bus events find and update the loaded
                // replay.
                info = d
                // 初始化视频
                initVideo(d)
                // 刷新标题
                updateTitleLayout(d)
                // 刷新信息
                updateAnchorLayout(d)
                // 显示布局
                mBinding.extraView.show()
            }
            onError {
                loading(false)
            }
        }
    }

    /** 初始化视频 */
    private fun initVideo(replayInfo: LiveReplayInfo) {
        // Releasing and detaching first means a repeat load stops the old source and avoids adding
        // a view that already has a parent, which Android rejects.
        videoView.release()
        videoView.removeViewFormParent()
        videoView.setLoop(true)
        videoView.bindPortraitSeekBar(mBinding.seekBar)
        videoView.setOption(replayInfo.publishUrl, replayInfo.brief, "")
        // Index 0 places the video beneath any other children of the container.
        mBinding.videoContainer.addView(videoView, 0)
        videoView.start()
    }

    /** 刷新标题布局 */
    private fun updateTitleLayout(replayInfo: LiveReplayInfo) {
        mBinding.ivTitle.visibility = View.GONE
        mBinding.tvTitle.visibility = View.GONE

        // A URL picture replaces the text title; otherwise the room name is shown in the theme
        // color, or in white when that color is null.
        if (replayInfo.liveTitlePicture.isUrl()) {
            mBinding.ivTitle.visibility = View.VISIBLE
            mBinding.ivTitle.loadImage(replayInfo.liveTitlePicture)
        } else {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = replayInfo.liveRoomName
            mBinding.tvTitle.setTextColor(Color.parseColor(replayInfo.themeColor ?: "#FFFFFF"))
        }
    }

    /** 刷新描述布局 */
    @SuppressLint("SetTextI18n")
    private fun updateAnchorLayout(replayInfo: LiveReplayInfo) {
        mBinding.tvTip.text = "当前为直播回放"
        mBinding.ivAnchorAvatar.loadAvatar(replayInfo.userIcon)
        mBinding.tvAnchorName.text = replayInfo.userNikeName ?: "未知主播"
        mBinding.tvRoomLike.text = "${replayInfo.likes.formatCount()}赞"

        // 关注（自己的回放不显示）
        mBinding.tvFollow.visibility = if (AppStorage.getData(this)?.isSelf(replayInfo.liveUserId?.toLongOrNull()) == true) View.GONE else View.VISIBLE
        // A null follower counts as not followed, both for the label and the grey or red
        // background.
        mBinding.tvFollow.text = if (replayInfo.follower == true) "已关注" else "关注"
        mBinding.tvFollow.getShapeDrawableBuilder().setSolidColor(
            if (replayInfo.follower == true) Color.parseColor("#CCCCCC") else R.color.redColor.resToColor()
        ).intoBackground()
        // The listener is replaced on every refresh, so it always acts on the replayInfo passed to
        // the latest call.
        mBinding.tvFollow.setOnTapListener {
            loginBefore {
                followAction(replayInfo)
            }
        }

        // 跳转个人主页
        mBinding.anchorLayout.setOnTapListener {
            ProfileActivity.start(replayInfo.liveUserId?.toLongOrNull())
        }
    }

    /** 关注/取消关注 */
    private fun followAction(replayInfo: LiveReplayInfo) {
        // A missing or non-numeric anchor id ends the action without a request.
        val followUserId = replayInfo.liveUserId?.toLongOrNull() ?: return
        val t: LifecycleCallbacks<Boolean>.() -> Unit = {
            onStart {
                loading(true)
            }
            onSuccess {
                // The flag is flipped locally rather than read back: null or false becomes true,
                // true becomes false.
                replayInfo.follower = !(replayInfo.follower ?: false)
                loading(false)
                updateAnchorLayout(replayInfo)
                // This screen's own observer receives the post too, sets the same follower value
                // and refreshes the anchor view once more.
                LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                    .post(UserFollowEvent(followUserId, replayInfo.follower))

                // Only a new follow shows a toast; an unfollow succeeds silently.
                if (replayInfo.follower == true) {
                    toastSuccess("关注成功")
                }
            }
            onError {
                loading(false)
            }
        }

        // The call is chosen from the state before the request, so an anchor already followed is
        // unfollowed.
        if (replayInfo.follower == true) {
            userVM.unFollowUser(followUserId, t)
        } else {
            userVM.followUser(followUserId, t)
        }
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before it is destroyed.
        videoView.release()
        videoView.destroy()
    }

    /** 处理返回事件  */
    private fun handleBackPressed(): Boolean {
        // True tells the back callback the press was handled here; otherwise the player's own
        // result decides.
        return if (mBinding.extraView.isShow()) {
            mBinding.extraView.hide()
            true
        } else {
            videoView.onBackPressed(this)
        }
    }

}

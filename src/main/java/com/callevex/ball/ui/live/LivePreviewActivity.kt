/*
 * Shows the screen for a scheduled live broadcast that has not started yet. The screen is built
 * from a LiveInfo passed as JSON in the launching intent. initView decodes that info once and
 * draws two areas: the reservation alert through updateAlert and the anchor bar through
 * updateAnchorLayout. Reserving the broadcast or following the anchor calls the shared LiveCtrl,
 * flips the matching flag on the same LiveInfo object in place, redraws that area and posts a bus
 * event. The activity also observes "userFollowChanged", so follow changes made elsewhere update
 * the anchor bar.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.bus.Bus
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.ActivityLivePreviewBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.event.LiveFollowEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.ui.mine.ProfileActivity

class LivePreviewActivity : BaseActivity<ActivityLivePreviewBinding>() {

    override fun eventType(): String {
        return "live"
    }

    override fun targetId(): String {
        return previewId
    }

    override fun extraParams(): Map<String, Any>? {
        return mapOf<String, Any>("fromPreview" to true)
    }

    /**
     * LiveCtrl comes from the application's ViewModelStore, so this instance is shared with other
     * screens and is not scoped to this activity.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }

    private var liveInfo: LiveInfo? = null
    /**
     * Falls back to an empty string when the intent lacks the "previewId" extra.
     */
    private val previewId: String by lazy { intent?.getStringExtra("previewId") ?: "" }

    override fun initObserve() {
        // Ids are compared as strings because liveUserId is a String and the event carries a
        // number. For example, event userId 42 matches liveUserId "42".
        Bus.observe<UserFollowEvent>("userFollowChanged", this) { event ->
            liveInfo?.let { info ->
                if (info.liveUserId == event.userId?.toString()) {
                    info.follower = event.followed
                    updateAnchorLayout(info)
                }
            }
        }

    }

    companion object {
        /**
         * The whole LiveInfo travels as JSON, and previewId is also passed on its own so targetId
         * can read it without parsing.
         */
        fun start(info: LiveInfo) {
            val param = mapOf(
                "info" to toJson(info),
                "previewId" to info.previewId,
            )
            ActivityHelper.startActivity(LivePreviewActivity::class.java, param)
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityLivePreviewBinding {
        return ActivityLivePreviewBinding.inflate(inflater)
    }

    override fun ActivityLivePreviewBinding.initView() {
        statusBar.setImmersionStatusBar {
            statusBarDarkFont(false)
            navigationBarColor(R.color.black)
        }
        val liveStr = intent.getStringExtra("info") ?: ""
        // liveInfo may end up null here, and both update methods accept null and fill in their
        // default texts.
        liveInfo = GsonUtils.fromJson(liveStr, LiveInfo::class.java)
        updateAlert(liveInfo)
        updateAnchorLayout(liveInfo)
    }

    private fun followPreviewAction(info: LiveInfo) {
        liveVM.followLivePreview(info.previewId) {
            onComplete {
                loading(true)
            }
            onNext {
                // A null reservation flag counts as false, so the first successful call sets it to
                // true.
                info.followerPreview = !(info.followerPreview ?: false)
                loading(false)
                updateAlert(info)
                // The event carries the new reservation state so other listeners on
                // "liveFollowChanged" can update their copy of this preview.
                Bus.post(
                    "liveFollowChanged", LiveFollowEvent(
                        info.previewId, info.followerPreview, true
                    )
                )
                if (info.followerPreview == true) {
                    toast("预约成功")
                }
            }
            onError {
                loading(false)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateAlert(info: LiveInfo?) {

        mBinding.apply {
            tvTitle.text = "主播尚未开播"
            tvContent.text = "主题：" + info?.roomName + "\n开播时间：" + info?.startTime.formatTime("yyyy-MM-dd HH:mm")
            tvShare.text = "分享"

            // Listeners are set again on every call and capture the info passed in at that time.
            tvShare.setOnTapListener {
                if (info != null) {
                    ForwardActivity.startLiveShare(info)
                }
            }
            tvConfirm.text = if (info?.followerPreview == true) "已预约" else "预约直播"
            tvConfirm.setOnTapListener {
                if (info != null) {
                    loginBefore {
                        followPreviewAction(info)
                    }
                }

            }
        }
    }

    private fun followAnchorAction(info: LiveInfo) {
        // Returns without a request when liveUserId is missing or not numeric, such as "abc".
        val targetId = (info.liveUserId?.toLongOrNull() ?: return)
        // The current follower state chooses between the unfollow and follow calls. Both branches
        // toggle the flag the same way on success.
        if (info.follower == true) {
            liveVM.unFollowLiveAnchor(targetId, info.roomNo) {
                onComplete {
                    loading(true)
                }
                onNext {
                    // Toggling with != true turns null into true, and true into false.
                    info.follower = info.follower != true
                    loading(false)
                    updateAnchorLayout(info)
                    // This activity also observes this key in initObserve, so its own post can
                    // reach that handler with the same follower value.
                    Bus.post("userFollowChanged", UserFollowEvent(targetId, info.follower))
                    if (info.follower == true) {
                        toastSuccess("关注成功")
                    }
                }
                onError {
                    loading(false)
                }
            }
        } else {
            liveVM.followLiveAnchor(targetId, info.roomNo) {
                onComplete {
                    loading(true)
                }
                onNext {
                    info.follower = info.follower != true
                    loading(false)
                    updateAnchorLayout(info)
                    Bus.post("userFollowChanged", UserFollowEvent(targetId, info.follower))
                    if (info.follower == true) {
                        toastSuccess("关注成功")
                    }
                }
                onError {
                    loading(false)
                }
            }
        }


    }

    @SuppressLint("SetTextI18n")
    private fun updateAnchorLayout(info: LiveInfo?) {
        mBinding.apply {
            // All listeners in this method are set again on each redraw, so they always use the
            // latest info passed in.
            ivClose.setOnTapListener {
                finish()
            }

            tvTip.text = "当前为直播预告"
            ivAnchorAvatar.loadAvatar(info?.liveUserIcon)
            tvAnchorName.text = info?.liveUserName ?: "未知主播"
            tvRoomLike.text = info?.likes.formatCount() + "赞"
            // The follow button is hidden when the anchor is the logged-in user
            tvFollow.visibility =
                if (AppStorage.getData(this@LivePreviewActivity)
                        ?.isSelf(info?.liveUserId?.toLongOrNull()) == true
                ) View.GONE else View.VISIBLE
            tvFollow.text = if (info?.follower == true) "已关注" else "关注"
            // The fill is grey when the anchor is already followed and the red theme colour
            // otherwise.
            tvFollow.shapeDrawableBuilder.setSolidColor(
                if (info?.follower == true) Color.parseColor("#CCCCCC")
                else R.color.redColor.resToColor()
            ).intoBackground()
            tvFollow.setOnTapListener {
                if (info != null) {
                    followAnchorAction(info)
                }
            }
            anchorLayout.setOnTapListener {
                // ProfileActivity receives null when liveUserId is missing or not numeric.
                val userId = info?.liveUserId?.toLongOrNull()
                ProfileActivity.start(userId)
            }
        }

    }


}

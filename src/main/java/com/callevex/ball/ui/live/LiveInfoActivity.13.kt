/*
 * Runs a live room screen that a caller opens through the companion's start function, which packs
 * the anchor, live, room, record and start-time values into the launching intent. Screen state is
 * held in a LiveCtrl view model taken from the application-wide store, so it can outlive this
 * activity. A single player callback object receives stream-state, portrait and IM events. Most of
 * its handlers hand the event to the view model together with the current live info, then refresh
 * the related layout. Almost every handler does nothing until liveInfo has been assigned.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.CallbackQueue
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.model.LiveChatInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ChatListActivity
import com.callevex.ball.widget.alert.PaymentConfig
import kotlin.random.Random

/**
 * Live room screen. Instance state is split between fields here and the shared LiveCtrl, and the
 * player callbacks keep the two in step.
 */
@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    companion object {

        const val TAG = "LiveA"

        /**
         * Builds the launch intent from the app's current top activity and returns without
         * starting anything when there is none. The intent is then started through the application
         * instance. Null arguments are still put as extras, so readers must handle missing values.
         */
        fun start(
            anchorId: String?,
            liveId: String? = null,
            roomNo: String? = null,
            startLiveId: String? = null,
            startTime: Long? = null
        ) {
            val intent =
                Intent(App.instance.topActivity ?: return, LiveInfoActivity::class.java).apply {
                    putExtra(IntentKey.ANCHOR_ID, anchorId)
                    putExtra(IntentKey.LIVE_ID, liveId)
                    putExtra(IntentKey.ROOM_NO, roomNo)
                    putExtra(IntentKey.RECORD_ID, startLiveId)
                    putExtra(IntentKey.START_TIME, startTime)
                }
            App.instance.startActivity(intent)
        }
    }

    /**
     * Scoped to App.instance.viewModelStore instead of this activity's own store. Every screen
     * that asks that store for LiveCtrl gets the same instance, and it is not cleared when this
     * activity finishes.
     */
    private val liveVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[LiveCtrl::class.java]
    }

    /**
     * Falls back to an empty string when the launch intent carried no room number.
     */
    internal val roomNo: String by lazy { intent.getStringExtra(IntentKey.ROOM_NO) ?: "" }

    private val planPushAlert: PlanPushAlert by lazy { PlanPushAlert(liveVM) }
    private var vipUserAnimator: YoYo.YoYoString? = null
    private var vipUserInterval = 0
    private var vipUserCounter = 0
    private val vipUserTimer by lazy { TimerUtils() }

    /**
     * Stays null until the live data is assigned. Player callbacks that arrive earlier are dropped
     * by their early returns.
     */
    internal var liveInfo: LiveInfo? = null
    internal var isAnchor = false
    /**
     * Becomes true only from the player's onInitialize callback.
     */
    internal var isInit = false
    /**
     * Set from portrait-state events and cleared by onLastPlayState or by a portrait event that
     * needs no orientation switch.
     */
    private var firstLoading = false
    private val paymentAlert: PaymentAlert by lazy { PaymentAlert(mActivity) }
    private val playerImpl by lazy {
        object : ZegoHelper.LivePlayerImpl {

            /**
             * Sets isInit before refreshing portraits. The prompt layout is updated only when live
             * info already exists.
             */
            override fun onInitialize() {
                isInit = true
                refreshPortraits(true)
                updatePromptLayout(liveInfo ?: return)
            }

            /**
             * For point lives, progress is synced before the prompt and sales layouts are redrawn.
             * The sales layout is told whether the player's play layout is currently visible.
             */
            override fun onPlayStreamState(isTrue: Boolean) {
                loge(TAG, "拉流状态改变: $isTrue")
                val liveInfo = liveInfo ?: return
                if (liveInfo.isPointLive) {
                    liveVM.syncProgressLive(true)
                }
                updatePromptLayout(liveInfo)
                updateSalesLayout(liveInfo, playerView.getPlayLayout().visible)
            }

            override fun onLastPlayState(isTrue: Boolean) {
                firstLoading = false
                refreshPortraits(true)
                updatePromptLayout(liveInfo ?: return)
            }

            /**
             * Counts the sender as privileged when this screen is the anchor or the live info
             * reports admin. A missing VIP level is sent as "0". Follow-lock and timer updates run
             * only when the live is not absent or the view model's resurrection flag is set.
             */
            override fun onReceiveIm(message: String) {
                liveVM.receiveTextMessage(
                    liveInfo ?: return,
                    message,
                    isAnchor || liveInfo!!.isAdmin(),
                    userVM.user?.vipLevel ?: "0",
                )
                val liveInfo = liveInfo ?: return
                if (!liveInfo.isAbsent || liveVM.resurrection) {
                    updateForbidFllowTick()
                    updateTimers(true, forbidTimer.isRunning)
                }
            }

            /**
             * The pushed count is ignored. The whole live info is refreshed instead.
             */
            override fun onRefreshUserCount(count: Int?) {
                val liveInfo = liveInfo ?: return
                liveVM.refreshLiveInfo(liveInfo)
            }

            override fun onGetBonusEvent(response: IMResponseMessage<BonusRecord>) {
                liveVM.receiveBonusMessage(liveInfo ?: return, player, response)
            }

            /**
             * Bet messages are forwarded only when their record id equals the one from the launch
             * intent. An event for another record, or any event when no record id was passed
             * (empty string), is dropped.
             */
            override fun onGetSystemEvent(response: IMResponseMessage<SystemEvent>) {
                val liveRecordId = response.data.liveRecordId
                if (liveRecordId == this@LiveInfoActivity.liveRecordId) {
                    liveVM.receiveBetMessage(liveInfo ?: return, response)
                }
            }

            override fun onGetRewardEvent(response: IMResponseMessage<RewardEvent>) {
                liveVM.receiveRewardMessage(liveInfo ?: return, response)
            }

            override fun onGetRedPacketEvent(
                isNotice: Boolean,
                sign: String?,
                amount: Double?,
                count: Int?,
                texts: String?
            ) {
                liveVM.receiveRedPacketMessage(
                    liveInfo ?: return,
                    player,
                    isNotice,
                    sign,
                    amount,
                    count,
                    texts
                )
            }

            /**
             * The elvis binds tighter than ==, so the method returns when liveInfo or its anchorId
             * is null. Any status other than 1 only marks firstLoading, and only for the current
             * anchor.
             */
            override fun onRefreshPortraitState(anchorId: String, status: Int?, types: Int?) {
                val isCurrentAnchor = anchorId == liveInfo?.anchorId ?: return
                if (status != 1) {
                    firstLoading = isCurrentAnchor
                    return
                }
                val liveInfo = liveInfo ?: return
                if (liveInfo.isConingSoon) return
                // Reads as (types ?: portraitType ?: 0) == 1, meaning portrait. Example: types
                // null and portraitType 1 give 1 == 1, true. If the screen is landscape, the
                // orientation is switched with types 1 and the prompt update is skipped.
                if (status == 1 && (types ?: liveInfo.portraitType ?: 0 == 1) != isPortrait) {
                    switchPortraitTypes(
                        anchorId = anchorId,
                        liveId = liveInfo.id,
                        types = types ?: liveInfo.portraitType ?: 0
                    )
                    return
                }
                firstLoading = false
                updatePromptLayout(liveInfo)
            }

            /**
             * Only the orientation is used; isChangeCover has no effect here.
             */
            override fun onChangeRoomType(isLandscape: Boolean, isChangeCover: Boolean) {
                refreshPortraits(!isLandscape)
            }

            override fun onReceiveRestReward(response: IMResponseMessage<RestRewardEvent>) {
                liveVM.receiveRestRewardMessage(liveInfo ?: return, response)
            }

            /**
             * Anchors ignore follow events. A null isFollow counts as an unfollow and subtracts 1.
             * A null followCount stays null.
             */
            override fun onFollowAnchor(isFollow: Boolean?) {
                if (isAnchor) return
                val liveInfo = liveInfo ?: return
                if (liveInfo.isFollow != isFollow) {
                    liveInfo.isFollow = isFollow
                    liveInfo.followCount =
                        liveInfo.followCount?.plus(if (isFollow == true) 1 else -1)
                    updateLivePage()
                }
            }

            override fun onUpvoteLive() {
                upvoteLive(1)
            }

            override fun onReceiveStickerMessage(response: IMResponseMessage<Sticker>) {
                liveVM.receiveStickerMessage(liveInfo ?: return, response)
            }

            override fun onReceiveReadReport(response: IMResponseMessage<ReadReport>) {
                liveVM.receiveReadReport(liveInfo ?: return, player, mockReadCount, response)
            }

            /**
             * On the anchor side, a join with no levels is set to level 0. The return inside
             * takeIf leaves the whole handler, so a null vipLevel also skips setIsEntered. Level 0
             * reaches setIsEntered without being queued. Only levels above 0 are queued for the
             * join animation.
             */
            override fun onReceiveVipJoinMessage(response: IMResponseMessage<LiveChatInfo>) {
                val message = response.data
                if (isAnchor && message.vipLevel == null && message.pointLevel == null) {
                    message.vipLevel = 0
                    message.pointLevel = 0
                }
                message.takeIf { (it.vipLevel ?: return) > 0 }?.let {
                    vipUserQueue.enqueue { updateVipJoinLayout(it) }
                }
                LiveModel.setIsEntered(true)
            }

            override fun onReceiveConnectedMessage(
                response: IMResponseMessage<LiveConnectedResult>
            ) {
                // The border is changed only when a cohost exists and is not acrossMaster. It is
                // shown for a same-room cohost and hidden otherwise.
                liveVM.receiveConnectedMessage(liveInfo ?: return, response)
                refreshPortraits(isPortrait)
                val cohostInfo = cohostInfo()
                if (cohostInfo?.acrossMaster == false) {
                    if (cohostInfo.isSameRoomCohost()) {
                        updateVideoViewBorder(true)
                    } else {
                        updateVideoViewBorder(false)
                    }
                }
            }

            override fun onReceiveShutUpState(isShutUp: Boolean) {
                liveVM.receiveShutUpState(liveInfo ?: return, isShutUp)
            }

            /**
             * Passes the current comparison entry, which may be null, along with the result.
             */
            override fun onHalfLiveResult(response: IMResponseMessage<LiveRecord>) {
                liveVM.receiveHalfLiveResult(liveInfo ?: return, compare(), response)
            }

            /**
             * Viewers only. Events for another live record are ignored. The new status is stored
             * before it is emitted, so listeners and the bet-view and prompt updates read the new
             * value.
             */
            override fun onGameStateUpdateEvent(liveRecordId: String, gameState: Int) {
                if (isAnchor) return
                val liveInfo = liveInfo ?: return
                if (liveRecordId != liveInfo.currentLive!!.id) return
                liveInfo.liveStatus = gameState
                LiveModel.emitLiveStateChanged(gameState)
                updateBetViewHeight()
                updatePromptLayout(liveInfo)
            }

            override fun onGetQuestionEvent(response: IMResponseMessage<QuestionEvent>) {
                liveVM.receiveQuestionMessage(liveInfo ?: return, response)
            }

            override fun onReceiveReplayNotice(isReplay: Boolean, records: List<BigRecord>?) {
                liveVM.receiveReplayNotice(liveInfo ?: return, isReplay, records)
            }

            /**
             * Seat and portrait are written onto the gift before forwarding. This also happens, as
             * nulls, when liveInfo is missing and the handler then returns.
             */
            override fun onGetGiftEvent(response: IMResponseMessage<Gift>) {
                with(response.data) {
                    userSeat = liveInfo?.userSeat?.toString()
                    userPortrait = liveInfo?.portrait
                }
                liveVM.receiveGiftMessage(liveInfo ?: return, player, response)
            }

            /**
             * The user's own upvote only saves the notify state. Other users' upvotes add 1 plus
             * nextInt(0, 5), which is 1 to 5 animations.
             */
            override fun onGetUpvoteLiveEvent(response: IMResponseMessage<UpvoteLive>) {
                if (response.data.userId == userVM.user?.id) {
                    saveNotifyUser(true)
                } else {
                    upvoteLive(1 + Random.nextInt(0, 5))
                }
            }

            override fun onGetReboundEvent(response: IMResponseMessage<ReboundResult>) {
                response.resolveFaultTolerant {
                    // The labelled return leaves only the resolveFaultTolerant block, not the
                    // handler.
                    liveVM.receiveNotifyMessage(liveInfo ?: return@resolveFaultTolerant, player)
                }
            }

            override fun onGetBigGuessSuccess(response: IMResponseMessage<GuessRecord>) {
                liveVM.receiveGuessSuccReward(liveInfo ?: return, response)
            }
        }
    }

    /**
     * A missing record id becomes an empty string and a missing start time becomes 0. Both are
     * written into the shared view model.
     */
    override fun initParameters() {
        liveVM.liveRecordId = intent.getStringExtra(IntentKey.RECORD_ID) ?: ""
        liveVM.startTime = intent.getLongExtra(IntentKey.START_TIME, 0)
    }

    /**
     * compareGroup is used as an index into compareList. Example: group 2 with a two-item list
     * gives null, as does a missing group or list.
     */
    private fun compare(): CompareInfo? {
        val liveInfo = liveInfo ?: return null
        return liveInfo.compareGroup?.let { liveInfo.compareList?.getOrNull(it) }
    }

    // region live page content
    private val mockReadCount by lazy { MockReadCount() }
    private val dialog by lazy { LiveBalanceLackDialog() }
    /**
     * Read from the same extra that initParameters copies into the view model. onGetSystemEvent
     * compares incoming record ids against this copy.
     */
    internal val liveRecordId: String by lazy { intent.getStringExtra(IntentKey.RECORD_ID) ?: "" }

    // endregion live page content
}

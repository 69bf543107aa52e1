package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import com.callevex.ball.App
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.live.ChatRetryExecutor
import com.callevex.ball.databinding.ActivityLiveInfoBinding
import com.callevex.ball.model.LiveBetInfo
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.alert.CohostBattleConfigListener
import com.callevex.ball.widget.alert.CohostBattleResultAlert
import com.callevex.ball.widget.alert.CohostBattleStartAlert
import com.callevex.ball.widget.alert.CohostPanelAlert
import com.callevex.ball.widget.alert.CohostPanelListener
import com.callevex.ball.widget.alert.CohostUserInfoAlert
import com.callevex.ball.widget.live.LiveBetListener
import com.callevex.ball.widget.live.LiveCohostBattleScoreListener
import im.zego.zegoexpress.entity.ZegoCanvas

@SuppressLint("SetTextI18n")
class LiveInfoActivity : BaseActivity<ActivityLiveInfoBinding>() {

    private lateinit var userId: String
    //直播信息
    internal var liveInfo: LiveInfo? = null

    internal var isAnchor: Boolean = false

    private var curBetInfo: LiveBetInfo? = null

    internal fun cohostCancel(currentLinkId: Int) {
        liveVM.cohostCancel(liveInfo?.liveRecordId) {
            // The loading indicator is cleared on both success and error, so a failed request
            // never leaves it showing.
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                toast("已取消连麦申请")
                // Only a successful cancel refreshes the apply alert for this link.
                cohostApplyDoneAlert.updateAlert(currentLinkId)
            }
            setOnError { loading(false) }
        }
    }

    private fun cohostDisconnect(close: Boolean, cohostRecordId: String, done: () -> Unit = {}) {
        showTipAlert(
            "当前正在连麦中，${if (close) "确认关闭连麦功能？" else "确认结束当前连麦？"}"
        ) {
            // The request is made from the showTipAlert callback, not at once, and done runs only
            // after success.
            liveVM.cohostDisconnect(cohostRecordId) {
                setOnComplete { loading(true) }
                setOnNext { loading(false); done() }
                setOnError { loading(false) }
            }
        }
    }

    internal fun cohostBattleDispose(cohostRecordId: String, accept: Boolean) {
        liveVM.cohostBattleDispose(cohostRecordId, accept) {
            setOnComplete { loading(true) }
            setOnNext { loading(false) }
            setOnError { loading(false) }
        }
    }

    internal fun cohostDispose(cohostRecordId: String, accept: Boolean) {
        liveVM.cohostDispose(cohostRecordId, accept) {
            setOnComplete { loading(true) }
            setOnNext { loading(false) }
            setOnError { loading(false) }
        }
    }

    private fun createBetListener() = object : LiveBetListener {
        // Rebuilt on every call so it reads the current bet and live info. A null curBetInfo puts
        // the string "null" under "id". matchId and category are left out when absent.
        override val getExtParams: () -> Map<String, String> = {
            buildMap {
                set("sourceId", liveRecordId)
                set("id", curBetInfo?.id.toString())
                liveInfo?.matchId?.toString()?.let { put("matchId", it) }
                liveInfo?.competitionType?.toString()?.let { put("category", it) }
            }
        }
    }

    private fun createBattleScoreListener() = object : LiveCohostBattleScoreListener {
        override fun handleLastMoment(leftSeconds: Long) {
        }

        override fun durationAction(battleId: String) {
            // The result is queried here only when App.instance.isDebug() is true.
            if (App.instance.isDebug()) {
                queryCohostBattleResult(battleId)
            }
        }
    }

    // 处理连麦操作的懒加载变量
    private val cohostCanvas: ZegoCanvas by lazy {
        mBinding.playerView2.playerCanvas()
    }
    /**
     * Alerts are built on first use, and each keeps this activity and one listener from then on.
     */
    private val cohostPanelAlert by lazy {
        CohostPanelAlert(
            this@LiveInfoActivity,
            createCohostPanelListener()
        )
    }
    private val cohostBattleStartAlert by lazy {
        CohostBattleStartAlert(
            this@LiveInfoActivity
        )
    }
    private val cohostBattleResultAlert by lazy {
        CohostBattleResultAlert(
            this@LiveInfoActivity
        )
    }
    private val cohostUserInfoAlert by lazy {
        CohostUserInfoAlert(
            this@LiveInfoActivity
        ) { exit(false) }
    }

    private fun createCohostPanelListener() = object : CohostPanelListener {
        override fun cohostMute(cohostLinkInfo: LiveCohostEventInfo) {
            // A local copy is needed because liveInfo is a mutable property and cannot be
            // smart-cast. Nothing is sent when it or linkUser is null.
            val liveInfo = liveInfo
            if (liveInfo != null) {
                cohostLinkInfo.linkUser?.also {
                    // The role argument is 1 for the anchor and 2 for anyone else.
                    liveVM.cohostMute(
                        it.newMute(),
                        if (isAnchor) 1 else 2,
                        cohostLinkInfo.userId(),
                        null,
                        liveInfo
                    ) {
                        setOnComplete { loading(true) }
                        setOnNext { loading(false) }
                        setOnError { loading(false) }
                    }
                }
            }
        }

        override fun cohostDisconnect(cohostLinkInfo: LiveCohostEventInfo) {
            handleCohostDisconnect()
        }
    }

    //创建链接对战
    private fun createCohostBattleConfigListener() = object : CohostBattleConfigListener {
        override fun startCohostBattle(
            cohostLinkInfo: LiveCohostEventInfo,
            battleDuration: String
        ) {
            // Only the anchor may start a battle. For viewers, or while liveInfo is null, this
            // does nothing.
            if (isAnchor) {
                liveInfo?.let { liveInfo ->
                    mapOf(
                        "linkMicId" to cohostLinkInfo.linkId,
                        "duration" to battleDuration,
                        "initiatorUserId" to liveInfo.liveUserId,
                        "receiverUserId" to cohostLinkInfo.userId(),
                        "liveRecordId" to liveInfo.liveRecordId,
                        "receiverLiveRecordId" to cohostLinkInfo.linkUser?.liveRecordId
                    ).let {
                        liveVM.cohostBattleApply(it) {
                            setOnComplete { loading(true) }
                            setOnNext { loading(false) }
                            setOnError { loading(false) }
                        }
                    }
                }
            }
        }

        override fun cohostDisconnect(cohostLinkInfo: LiveCohostEventInfo) {
            handleCohostClose()
        }
    }

    private fun createChatRetryExecutor() = object : ChatRetryExecutor {
        override fun reLogin() {
            // Both retries do nothing until liveInfo is set. Re-entering the room passes true to
            // initChat.
            liveInfo?.also {
                initChat(it)
            }
        }

        override fun reEnterRoom() {
            liveInfo?.also {
                initChat(it, true)
            }
        }
    }
}

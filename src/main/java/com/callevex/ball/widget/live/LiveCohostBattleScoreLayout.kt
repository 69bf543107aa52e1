/*
 * Shows a two-sided battle scoreboard overlay with a countdown, both scores, a proportional score
 * bar and each side's top three supporters. startBattle clears earlier state and registers a
 * once-per-second tick on TimerUtils that feeds updateDuration. That method turns the tick count
 * into remaining milliseconds, recolours the countdown, runs a breathing highlight in the last 15
 * seconds and reports those seconds to the listener. Ten seconds after time runs out it calls
 * stopBattle, which hides the view and stops all animations. Each animator is kept in its view's
 * R.id.view_anim_tag so a later start or stop can cancel it.
 */
package com.callevex.ball.widget.live

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ItemLiveCohostBattleScoreUserBinding
import com.callevex.ball.databinding.LayoutLiveCohostBattleScoreBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveCohostBattleInfo
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveExtraUserInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.widget.alert.CohostBattleGiftRankAlert

import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Starts hidden and only becomes visible through startBattle.
 */
class LiveCohostBattleScoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutLiveCohostBattleScoreBinding.inflate(context.inflate, this, true)
    private var listener: LiveCohostBattleScoreListener? = null

    private val battleTimer: TimerUtils by lazy { TimerUtils() }
    private var battleCounter = 0
    private var tempBattleId: String? = null
    /**
     * The threshold in milliseconds (15000) for the red countdown, the breathing highlight and the
     * handleLastMoment callback.
     */
    private val blnInterval = 15 * 1000L

    /**
     * Holds the app screen width in pixels, fixed in init; calculateWidth measures the score bar
     * against it.
     */
    private val totalWidth: Int

    init {
        visibility = GONE

        // The top padding equals LivePlayerView.topBlank() minus 16dp, so the board sits 16dp
        // higher than that blank area.
        binding.root.updatePadding(top = LivePlayerView.topBlank() - 16.dp())

        binding.timerLayout.setOnTapListener { notifyDurationAction() }
        totalWidth = ScreenUtils.getAppScreenWidth()
    }

    private fun notifyDurationAction() {
        listener?.durationAction(tempBattleId)
    }

    fun initListener(listener: LiveCohostBattleScoreListener) {
        this.listener = listener
    }


    fun startBattle(
        liveInfo: LiveInfo,
        cohostInfo: LiveCohostEventInfo,
        battleInfo: LiveCohostBattleInfo
    ) {
        // Clears any earlier battle first, so its timer and animations cannot run alongside the
        // new ones; this also sets GONE, which the next line undoes.
        stopBattle()
        visibility = VISIBLE
        battleCounter = 0
        tempBattleId = battleInfo.pkId

        // The closure captures this battleInfo, so every tick measures against the battle that was
        // passed here. After three ticks battleCounter is 3, and updateDuration treats that as
        // 3000 ms elapsed.
        battleTimer.addTick("battleTimer") {
            battleCounter += 1
            updateDuration(battleInfo, battleCounter)
        }
        battleTimer.start(1000)
        // Fills scores and users right away instead of waiting for the first tick.
        updateLayout(liveInfo, cohostInfo, battleInfo)
    }

    fun stopBattle() {
        visibility = GONE
        battleTimer.stop()

        binding.apply {
            blnFlag = false
            ivHomeBln.visibility = GONE
            ivAwayBln.visibility = GONE
            cancelBreathingAnimation(ivHomeBln)
            cancelBreathingAnimation(ivAwayBln)

            tvBattleDuration.setTextColor(R.color.white.resToColor())

            cancelScoreAnimation(percentView)
        }
    }


    /**
     * Gets the remaining time by passing timer seconds as milliseconds to
     * battleInfo.calculateRemainingTime. For example, with 12000 remaining the text turns red, the
     * highlight starts and handleLastMoment(12000) fires. That callback repeats on every later
     * tick, including ticks with negative values, until the view stops.
     */
    fun updateDuration(battleInfo: LiveCohostBattleInfo, timer: Int) {
        binding.apply {
            val diffTimer = battleInfo.calculateRemainingTime((timer * 1000).toLong())
            tvBattleDuration.text = formatTimeStr(diffTimer)

            tvBattleDuration.setTextColor(
                if (diffTimer > blnInterval) R.color.white.resToColor()
                else R.color.redColor.resToColor()
            )

            // Runs before the stop check, so the breathing highlight is already cancelled once the
            // remaining time reaches zero or below.
            updateEmphasisLayout(diffTimer)

            if (diffTimer <= blnInterval) {
                listener?.handleLastMoment(diffTimer)
            }

            // Leaves a grace period of 10 s after zero; for example, -10000 stops the battle,
            // while -9000 keeps the view showing the "--:--" placeholder.
            if (diffTimer <= -10 * 1000) {
                stopBattle()
            }
        }
    }

    /**
     * Can be called again during a battle. Each call reloads the gif, scores and avatars and sets
     * the tap handlers again, so they capture the latest liveInfo and cohostInfo.
     */
    fun updateLayout(
        liveInfo: LiveInfo,
        cohostInfo: LiveCohostEventInfo,
        battleInfo: LiveCohostBattleInfo
    ) {
        binding.apply {
            // 上方文字图
            Glide
                .with(context)
                .asGif()
                .load(R.drawable.icon_live_cohost_battle_meteor)
                .into(ivGif)

            // 更新双方分数
            updateScore(
                battleInfo.findScoreStr(liveInfo.liveUserId),
                battleInfo.findScoreStr(cohostInfo.userId())
            )

            // 更新双方用户列表
            updateUserList(
                cohostInfo.findUserList(liveInfo.liveUserId),
                cohostInfo.findUserList(cohostInfo.userId())
            )

            ivHomeAwait.setOnTapListener {
                val isHome = AppStorage.getUserId(context) == liveInfo.liveUserId
                // isHome tells whether the stored current user is the host. The home side opens
                // the alert for the host's id, and the away side opens it for linkUser's id, which
                // may be null.
                cohostBattleGiftRankAlert.updateAlert(isHome, liveInfo.liveUserId, liveInfo, cohostInfo).showPopupWindow()
            }

            ivAwayAwait.setOnTapListener {
                val isHome = AppStorage.getUserId(context) == liveInfo.liveUserId
                val linkUserId = cohostInfo.linkUser?.userId
                cohostBattleGiftRankAlert.updateAlert(isHome, linkUserId, liveInfo, cohostInfo).showPopupWindow()
            }

            // The whole supporter rows forward taps to the await icons' handlers through
            // performClick.
            homeUserLayout.setOnTapListener { ivHomeAwait.performClick() }
            awayUserLayout.setOnTapListener { ivAwayAwait.performClick() }
        }
    }


    /**
     * 更新双方分数
     */
    fun updateScore(
        hostScore: Long,
        guestScore: Long
    ) {
        binding.apply {
            // 格式化
            tvHomeScore.text = hostScore.toDouble().formatCount(2, false)
            tvAwayScore.text = guestScore.toDouble().formatCount(2, false)
            // 更新宽度
            val width = calculateWidth(hostScore, guestScore)
            // The bar width is the host's share of the screen, animated from the current width.
            startScoreAnimation(percentView, width)
        }
    }

    // 计算宽度
    private fun calculateWidth(hostScore: Long, guestScore: Long): Int {
        // Equal scores, including 0 against 0, give half the width, which also avoids a zero
        // divisor below.
        if (hostScore == guestScore) return totalWidth / 2
        // 计算比例
        val valueWidth = guestScore + hostScore
        // 宽度比
        var width: Float = hostScore * 1f / valueWidth * totalWidth
        // Clamps the result to between 10% and 90% so both sides stay visible. For example, 300
        // against 100 gives 0.75 of the width, 1000 against 0 is clamped to 0.9, and 0 against 50
        // is raised to 0.1.
        if (width > totalWidth * 0.9f) {
            width = totalWidth * 0.9f
        }
        if (width < totalWidth * 0.1f) {
            width = totalWidth * 0.1f
        }
        return width.toInt()
    }

    @SuppressLint("SetTextI18n")
    fun updateUserList(
        hostUserList: List<LiveExtraUserInfo>?,
        guestUserList: List<LiveExtraUserInfo>?
    ) {
        binding.apply {
            // The await icon is shown only when the side has no supporters; otherwise avatars take
            // its place.
            ivHomeAwait.visibility = if (hostUserList.isNullOrEmpty()) VISIBLE else GONE
            val hostView = homeUserLayout
            // Removes earlier rows so repeated calls do not stack avatars.
            hostView.removeAllViews()
            // Shows at most the first three entries in list order; index + 1 is the rank that
            // picks the ring and number colour.
            hostUserList?.take(3)?.forEachIndexed { index, info ->
                val colorInt = rankingColor(index + 1)
                val itemBinding = ItemLiveCohostBattleScoreUserBinding
                    .inflate(hostView.context.inflate)

                itemBinding.ivAvatar.setStroke(1.dpF(), ColorStateList.valueOf(colorInt))
                itemBinding.ivAvatar.loadAvatar(info.avatar)

                itemBinding.tvPosition.text = (index + 1).toString()
                itemBinding.tvPosition.setTextColor(colorInt)

                hostView.addView(
                    itemBinding.root,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        marginEnd = 6.dp()
                    }
                )
            }

            // The away side follows the same rules as the home side, using guestUserList and
            // awayUserLayout.
            ivAwayAwait.visibility = if (guestUserList.isNullOrEmpty()) VISIBLE else GONE
            val awayView = awayUserLayout
            awayView.removeAllViews()
            guestUserList?.take(3)?.forEachIndexed { index, info ->
                val colorInt = rankingColor(index + 1)
                val itemBinding = ItemLiveCohostBattleScoreUserBinding
                    .inflate(awayView.context.inflate)

                itemBinding.ivAvatar.setStroke(1.dpF(), ColorStateList.valueOf(colorInt))
                itemBinding.ivAvatar.loadAvatar(info.avatar)

                itemBinding.tvPosition.text = (index + 1).toString()
                itemBinding.tvPosition.setTextColor(colorInt)

                awayView.addView(
                    itemBinding.root,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        marginEnd = 6.dp()
                    }
                )
            }
        }
    }


    // 定义一个标志来跟踪当前状态
    private var blnFlag = false

    /**
     * Created on first tap and shared by both sides, so one alert instance serves every later tap.
     */
    private val cohostBattleGiftRankAlert: CohostBattleGiftRankAlert by lazy { CohostBattleGiftRankAlert(context) }


    /**
     * 最后阶段
     * 剩余时间不超过15s时显示呼吸动画，时间结束后隐藏
     */
    private fun updateEmphasisLayout(diffTimer: Long) {
        ZegoHelper.log("LiveCohostBattleScoreLayout updateEmphasisLayout: $diffTimer, ${blnFlag}")
        binding.apply {
            // blnFlag makes the start and cancel branches run once per change of phase instead of
            // on every tick. This branch ends the highlight as soon as the remaining time is zero
            // or below.
            if (diffTimer <= 0 && blnFlag) {
                // 重置标志
                blnFlag = false
                ivHomeBln.visibility = GONE
                ivAwayBln.visibility = GONE
                cancelBreathingAnimation(ivHomeBln)
                cancelBreathingAnimation(ivAwayBln)
                ZegoHelper.log("LiveCohostBattleScoreLayout cancelBreathingAnimation")
                return
            }

            // The window is (0, 15000] ms: a value of 15000 starts the highlight, while 16000 does
            // not.
            if (diffTimer > 0 && diffTimer <= blnInterval && !blnFlag) {
                // 设置标志位
                blnFlag = true
                ivHomeBln.visibility = VISIBLE
                ivAwayBln.visibility = VISIBLE
                startBreathingAnimation(ivHomeBln)
                startBreathingAnimation(ivAwayBln)
                ZegoHelper.log("LiveCohostBattleScoreLayout startBreathingAnimation")
            }
        }

    }


    /**
     * Ranks 1 to 3 get fixed colours; any other rank gets a colour with zero alpha, which
     * updateUserList never reaches because of take(3).
     */
    private fun rankingColor(ranking: Int): Int {
        return when (ranking) {
            1 -> Color.parseColor("#FFEC83")
            2 -> Color.parseColor("#E3E4FF")
            3 -> Color.parseColor("#FFB584")
            else -> Color.parseColor("#00FFFFFF")
        }
    }

    /**
     * 启动呼吸动画
     * @param view 目标View
     * @param duration 动画周期(毫秒)
     */
    private fun startBreathingAnimation(view: View, duration: Long = 1500L) {
        // 先取消可能存在的动画
        cancelBreathingAnimation(view)

        // 创建透明度动画(0->1->0循环)
        val animator = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            // One cycle fades alpha 0 to 1 to 0 over duration ms and repeats until it is
            // cancelled.
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE  // 无限循环
            addUpdateListener { animator ->
                view.alpha = animator.animatedValue as Float
            }
            start()
        }

        // 保存动画引用以便后续取消
        view.setTag(R.id.view_anim_tag, animator)
    }

    /**
     * Starts from the measured width, or from layoutParams.width if the view has not been laid out
     * yet (width 0).
     */
    private fun startScoreAnimation(view: View, toWidth: Int, duration: Long = 300L) {
        // 取消可能存在的动画
        cancelScoreAnimation(view)

        // 优先使用已测量的 width，未测量时退回 layoutParams.width
        val fromWidth = if (view.width > 0) view.width else view.layoutParams.width

        // 使用 ValueAnimator.ofInt 创建宽度动画
        val animator = ValueAnimator.ofInt(fromWidth, toWidth).apply {
            this.duration = duration // 动画时长
            interpolator = DecelerateInterpolator() // 减速插值器（更自然）

            addUpdateListener { anim ->
                // 直接获取 IntEvaluator 计算的整数值，无需手动转换
                val animatedWidth = anim.animatedValue as Int
                // Writes each interpolated width through updateWidth until toWidth is reached
                // after 300 ms.
                view.updateWidth(animatedWidth) // 调用扩展函数更新宽度
            }

            // 启动动画
            start()
        }

        // 保存动画引用到 view 的 tag（便于后续取消）
        view.setTag(R.id.view_anim_tag, animator)
    }

    /**
     * 停止指定View的呼吸动画
     */
    private fun cancelBreathingAnimation(view: View) {
        // Only a running animator is cancelled; alpha is then reset to 1 so the view is not left
        // partly faded.
        view.getTag(R.id.view_anim_tag)?.let {
            if (it is ValueAnimator && it.isRunning) {
                it.cancel()
            }
        }
        view.alpha = 1f  // 恢复默认透明度
    }


    /**
     * Cancelling leaves percentView at whatever width it had reached; the next startScoreAnimation
     * continues from there.
     */
    private fun cancelScoreAnimation(view: View) {
        view.getTag(R.id.view_anim_tag)?.let {
            if (it is ValueAnimator && it.isRunning) {
                it.cancel()
            }
        }
    }

    /**
     * 格式化时间
     */
    private fun formatTimeStr(timer: Long): String {
        // Zero or negative remaining time shows a placeholder, which is what the grace period
        // after the end displays.
        if (timer <= 0) return "--:--"
        try {
            // Any exception from PlayerUtils.stringForTime falls through to the same placeholder.
            return PlayerUtils.stringForTime(timer.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "--:--"
    }

}

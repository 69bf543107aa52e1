/*
 * Shows a soccer player's profile screen. It reads a player id from the launching intent and asks
 * the CompPlayerCtrl view model to load that player. The result arrives through the observer set
 * up in initObserve, which hands it to initPlayerInfo. The tabs and pager are built only for the
 * first result, which is remembered in playerInfo; later results only refresh the header through
 * updatePlayerLayout. An app bar offset listener swaps the full header for a compact bar as the
 * bar collapses.
 */
package com.callevex.ball.ui.competition.comp.player

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.callevex.ball.R
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toColorInt
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadCompTeamLogo
import com.callevex.ball.common.util.loadSoccerAvatar
import com.callevex.ball.ctrl.CompPlayerCtrl
import com.callevex.ball.databinding.ActivityCompPlayerInfoBinding
import com.callevex.ball.model.CompPlayerInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.MatchTabInfo
import kotlin.math.abs

class CompPlayerInfoActivity : BaseActivity<ActivityCompPlayerInfoBinding>() {

    companion object {
        fun start(userId: String?) {
            // The id goes in under the key "playerId", the same key playerId reads back. A null id
            // becomes an empty string there through orEmpty.
            ActivityHelper.startActivity(CompPlayerInfoActivity::class.java, mapOf("playerId" to userId))
        }
    }

    private val playerVM: CompPlayerCtrl by viewModels()

    /**
     * Lazy, so the intent is read on first use rather than while the activity is being
     * constructed.
     */
    private val playerId: String by lazy { intent?.getStringExtra("playerId").orEmpty() }

    /**
     * Stays null until the first result arrives, so it doubles as the first-load flag in
     * initPlayerInfo.
     */
    private var playerInfo: CompPlayerInfo? = null

    private fun initPlayerInfo(playerInfo: CompPlayerInfo) {
        // Must be computed before the assignment below, or it would always be false.
        val isNew = this.playerInfo == null
        this.playerInfo = playerInfo
        mBinding.loadingLayout.isVisible = false
        mBinding.promptView.showDone()
        if (isNew) {
            val infoTabs: List<MatchTabInfo> = listOf(
                MatchTabInfo("动态"), MatchTabInfo("技术统计"), MatchTabInfo("比赛")
            )
            val fragments: List<Fragment> = listOf(
                CompPlayerArticleFragment.newInstance(), CompPlayerStatsFragment.newInstance(),
                CompPlayerMatchFragment.newInstance()
            )

            // Tapping a tab jumps the pager without animation. Page changes call back into the
            // indicator at 66, so the two stay in step whichever one the user moves.
            mBinding.indicator.initData(infoTabs, 0) { pos: Int, _ ->
                mBinding.vpContent.setCurrentItem(pos, false)
            }
            mBinding.vpContent.apply {
                isSwipeEnabled = true
                // A limit equal to the fragment count (3) keeps every page alive, so switching
                // tabs never recreates a fragment.
                offscreenPageLimit = fragments.size
                adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments)
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        mBinding.indicator.selected(position, false)
                    }
                })
                // Opens on index 1, the second tab. It is set after the listener is added, so the
                // indicator is moved to the same page even though initData selected 0.
                currentItem = 1
            }
        }
        updatePlayerLayout(playerInfo)
    }

    @SuppressLint("SetTextI18n")
    private fun updatePlayerLayout(info: CompPlayerInfo) {
        if (!checkLife()) return
        // The colour is applied only when toColorInt yields a value; otherwise the header keeps
        // whatever background it already had.
        info.playerBgColor().toColorInt()?.let { bgColor ->
            mBinding.posterLayout.setBackgroundColor(bgColor)
            // The gradient runs from colour 0, which is fully transparent, to the player's colour,
            // so the poster fades into the header.
            mBinding.ivPoster.shapeDrawableBuilder.setSolidGradientColors(0, bgColor).intoBackground()
        }
        mBinding.ivPosterLogo.loadCompTeamLogo(info.playerTeamLogo, 0)
        mBinding.ivPlayerLogo.loadSoccerAvatar(info.playerLogo)
        mBinding.tvPlayerName.apply {
            val name = info.playerName()
            setText(name)
            isVisible = name.isNotBlank()
        }
        mBinding.tvPlayerNameEn.apply {
            setText(info.playerNameEn)
            isVisible = !info.playerNameEn.isNullOrBlank()
        }
        mBinding.tvPlayerIntro.apply {
            val intro = info.playerIntroStr()
            setText(intro)
            isVisible = intro.isNotBlank()
        }
        mBinding.ivCountryLogo.loadCompTeamLogo(info.countryLogo)
        mBinding.tvCountryName.text = info.countryName
        // isInvisible keeps the space reserved. The block hides only when both logo and name are
        // blank.
        mBinding.countryLayout.isInvisible = info.countryLogo.isNullOrBlank() && info.countryName.isNullOrBlank()

        // The first element is shown as the value and the last as the label; a one-element list
        // shows the same text in both.
        info.positionAndPreferredFootInfo().let { position ->
            mBinding.tvPosition.text = position?.firstOrNull()
            mBinding.tvPositionLabel.text = position?.lastOrNull()
            mBinding.positionLayout.isInvisible = position.isNullOrEmpty()
        }

        info.playerMarketValue().let { value ->
            mBinding.tvMarket.text = value
            mBinding.tvMarketUnit.text = "身价"
            mBinding.marketLayout.isInvisible = value.isBlank()
        }

        mBinding.ivShortPlayerLogo.loadSoccerAvatar(info.playerLogo)
        mBinding.tvShortPlayerName.text = info.playerName()
    }

    private fun requestPlayerInfo() {
        playerVM.queryCompPlayerInfo(playerId) {
            setOnComplete {
                mBinding.loadingLayout.isVisible = true
            }
            // Hides the loading layout and shows the error prompt. A later result still clears the
            // prompt through showDone in initPlayerInfo.
            setOnError {
                mBinding.loadingLayout.isVisible = false
                mBinding.promptView.showError()
            }
        }
    }

    override fun keepScreenOn(): Boolean {
        return true
    }

    override fun initObserve() {
        playerVM.playerInfoObserver(this) { initPlayerInfo(it) }
    }

    override fun inflater(inflater: LayoutInflater): ActivityCompPlayerInfoBinding {
        return ActivityCompPlayerInfoBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityCompPlayerInfoBinding) {
        setImmersionStatusBar(binding.statusBar) { statusBarDarkFont(false) }
        //返回键
        binding.backLayout.setOnTapListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offset = abs(verticalOffset)
            // For example, with teamLayout at 600 px and shortPlayerLayout at 200 px, the
            // threshold is 360. From an offset of 360 onward the full header hides and the compact
            // bar shows.
            val collapsed = (binding.teamLayout.height - binding.shortPlayerLayout.height) * 0.9f
            binding.playerInfoLayout.isInvisible = offset >= collapsed
            binding.playerRecordLayout.isInvisible = offset >= collapsed
            binding.shortPlayerLayout.isInvisible = offset < collapsed
        })
        // Top padding equal to the status bar height keeps the compact bar's content below the
        // immersive status bar.
        binding.shortPlayerLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        binding.tvSeason.setDrawables(
            R.mipmap.icon_comp_arrow_down_r,
            width = 10f,
            height = 10f,
            gravity = Gravity.END
        )

        // Issued last, after every view and listener is set up.
        requestPlayerInfo()
    }
}

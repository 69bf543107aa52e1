/*
 * Shows one competition team: a collapsing header with poster, logo, rank, league record, recent
 * form and season selector, above a four-tab pager. initView sets up the app bar and status bar,
 * then calls requestTeamInfo. The ViewModel delivers the team through teamInfoObserver into
 * initTeamInfo, which builds the tabs and pager on the first delivery only and refreshes the
 * header on every delivery. The selected page decides whether the match action bar is shown and
 * whether the season selector is enabled. A picked season goes to teamVM.updateSeason, and
 * teamSeasonObserver writes the new season label.
 */
package com.callevex.ball.ui.competition.comp.team

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toColorInt
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadCompTeamLogo
import com.callevex.ball.ctrl.CompTeamCtrl
import com.callevex.ball.databinding.ActivityCompTeamInfoBinding
import com.callevex.ball.model.CompTeamInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.competition.comp.CompMatchActionBarHandler
import com.callevex.ball.ui.competition.comp.CompMatchSeasonPicker
import com.callevex.ball.widget.MatchTabInfo
import com.callevex.ball.widget.alert.OptionPickerAlert
import kotlin.math.absoluteValue

class CompTeamInfoActivity : BaseActivity<ActivityCompTeamInfoBinding>() {

    private val teamVM: CompTeamCtrl by viewModels()
    /**
     * A missing extra gives an empty id, which is passed unchanged to queryCompTeamInfo.
     */
    private val teamId: String by lazy { intent?.getStringExtra("teamId") ?: "" }
    /**
     * When true, the pager opens on the match tab instead of the profile tab.
     */
    private val toMatch: Boolean by lazy { intent?.getBooleanExtra("toMatch", false) ?: false }
    /**
     * Built on the first tap of the season label, then reused for later taps.
     */
    private var seasonPickerAlert: OptionPickerAlert<String>? = null
    /**
     * Holds the last delivered team; null means the pager has not been built yet.
     */
    private var teamInfo: CompTeamInfo? = null

    private fun initTeamInfo(teamInfo: CompTeamInfo) {
        // Read before the assignment below, so only the first delivery builds tabs and fragments
        // and later ones just refresh the header.
        val first = this.teamInfo == null
        this.teamInfo = teamInfo
        mBinding.run {
            loadingLayout.isVisible = false
            promptView.showDone()
            if (first) {
                // Titles and fragments must stay in the same order, because one page position
                // indexes both lists and the indicator.
                val indicatorItems = listOf(
                    MatchTabInfo("动态"),
                    MatchTabInfo("资料"),
                    MatchTabInfo("积分"),
                    MatchTabInfo("比赛"),
                )
                val fragments = listOf<LazyFragment<*>>(
                    CompTeamArticleFragment.newInstance(),
                    CompTeamInfoFragment.newInstance(),
                    CompTeamTableFragment.newInstance(),
                    CompTeamMatchFragment.newInstance(),
                )

                indicator.initData(indicatorItems, 0) { position, _ ->
                    vpContent.setCurrentItem(position, false)
                }
                vpContent.run {
                    isSwipeEnabled = true
                    // Equal to the page count, so all four fragments stay alive while swiping.
                    offscreenPageLimit = fragments.size
                    adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments)
                    // Registered before setCurrentItem, so the initial page change also sets the
                    // action bar and season state.
                    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            indicator.selected(position, false)
                            val fragment = fragments[position]
                            if (fragment is CompMatchActionBarHandler) matchActionBar.show()
                            else matchActionBar.hide()
                            updateSeasonState(fragment is CompMatchSeasonPicker)
                        }
                    })
                    // Defaults to the profile tab at index 1. With toMatch the lookup finds "比赛"
                    // at 3. If that title were missing, -1 is raised to 1 by coerceAtLeast.
                    var defaultPosition = 1
                    if (toMatch) {
                        defaultPosition = indicatorItems.indexOfFirst { it.name == "比赛" }.coerceAtLeast(1)
                    }
                    setCurrentItem(defaultPosition)
                }
                // Only the first fragment that implements the handler is given the action bar.
                val fragment = fragments.find { it is CompMatchActionBarHandler }
                (fragment as? CompMatchActionBarHandler)?.initMatchActionBar(matchActionBar)
            }
            updateTeamLayout(teamInfo)
        }

    }

    private fun requestTeamInfo() {
        // onComplete shows the loading layout and onError hides it behind the error prompt.
        // initTeamInfo hides it again once data arrives.
        teamVM.queryCompTeamInfo(teamId) {
            onComplete {
                mBinding.loadingLayout.isVisible = true
            }
            onError {
                mBinding.loadingLayout.isVisible = false
                mBinding.promptView.showError()
            }
        }
    }

    /**
     * When the current page is not a season picker, the label is disabled and drawn at half
     * opacity.
     */
    fun updateSeasonState(show: Boolean) {
        mBinding.tvSeason.isEnabled = show
        mBinding.tvSeason.alpha = if (show) 1f else 0.5f
    }

    @SuppressLint("SetTextI18n")
    private fun updateTeamLayout(teamInfo: CompTeamInfo) {
        // Returns early when checkLife() is false, leaving the header as it was.
        if (!checkLife()) return
        mBinding.run {
            teamInfo.run {
                //海报
                teamBgColor().toColorInt()?.let { bgColor ->
                    posterLayout.setBackgroundColor(bgColor)
                    ivPoster.shapeDrawableBuilder.setSolidGradientColors(0, bgColor).intoBackground()
                    maskView.color = bgColor
                    ivPosterLogo.loadCompTeamLogo(teamLogo, 0)
                }
                ivTeamLogo.loadCompTeamLogo(teamLogo)
                tvTeamName.text = teamName
                tvTeamVenue.text = venueStr()

                // The rank row needs a non-blank competition name and a positive position. A null
                // position counts as 0, so the row is hidden.
                val showCompRank = !competitionName.isNullOrBlank() && (position ?: 0) > 0
                rankLayout.isVisible = showCompRank
                tvCompRank.text = (position ?: 0).toString()
                tvCompName.text = "${competitionName}排名"

                val recordStr = recordStr()
                recordLayout.isVisible = !recordStr.isNullOrBlank()
                tvRecord.text = recordStr
                tvRecordLabel.text = "联赛战绩"

                val recentList = recentList()
                recentLayout.isVisible = !recentList.isNullOrEmpty()
                // Cleared first, so repeated deliveries do not append a second set of chips.
                recentContainer.removeAllViews()
                // A positive value gives W, a negative one L and zero D; for example "1", "-1" and
                // "0" give W, L and D. Only the first chip has a 2dp left margin, and every chip
                // has a 2dp right margin, which leaves 2dp between chips.
                recentList?.forEachIndexed { index, it ->
                    val winInt = it.toInt()
                    val context = recentContainer.context
                    val tv = TextView(context).apply {
                        text = when {
                            winInt > 0 -> "W"
                            winInt < 0 -> "L"
                            else -> "D"
                        }
                        gravity = Gravity.CENTER
                        setTextColor(Color.WHITE)
                        setFakeBold(true)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                        setBackgroundResource(R.drawable.bg_comp_team_recent)
                    }
                    val params = LinearLayout.LayoutParams(20.dp, 20.dp).apply {
                        setMargins(if(index==0) 2.dp else 0, 0, 2.dp, 0)
                    }
                    recentContainer.addView(tv, params)
                }
                // The count matches the number of chips added; a null list gives 0.
                tvRecentLabel.text = "近${recentList?.size?:0}场"

                ivShortTeamLogo.loadCompTeamLogo(teamLogo)
                tvShortTeamName.text = teamName

                tvSeason.run {
                    val season = teamVM.currentSeason()
                    isVisible = !season.isNullOrBlank()
                    text = season
                    // Reads the season and options again at tap time instead of using the values
                    // from when the header was built. Nothing opens unless both are present.
                    setOnTapListener {
                        val curSeason = teamVM.currentSeason()
                        val seasonOptionList = teamVM.seasonOptionList()
                        if (!curSeason.isNullOrBlank() && !seasonOptionList.isNullOrEmpty()) {
                            if (seasonPickerAlert == null) {
                                seasonPickerAlert = OptionPickerAlert(
                                    this@CompTeamInfoActivity,
                                    seasonOptionList
                                ) { result ->
                                    val itemVal = result.firstItem
                                    if (!itemVal.isNullOrBlank()) {
                                        teamVM.updateSeason(itemVal)
                                    }
                                }
                            }
                            // Selects the current season's index before every showing, so the
                            // picker reflects the latest choice.
                            seasonPickerAlert?.updateSelected(seasonOptionList.indexOf(curSeason), 0, 0)
                            seasonPickerAlert?.showPopupWindow()
                        }
                    }
                }
            }
        }
    }

    override fun keepScreenOn(): Boolean = true

    override fun inflater(inflater: LayoutInflater): ActivityCompTeamInfoBinding {
        return ActivityCompTeamInfoBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityCompTeamInfoBinding) {
        setImmersionStatusBar(binding.statusBar) {
            statusBarDarkFont(false)
        }
        binding.backLayout.setOnTapListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.run {
            // Swaps the full header for the compact bar once the collapse reaches 90% of the
            // height difference. For example, teamLayout at 300px and shortTeamLayout at 100px
            // give offsetY 200 and a threshold of 180. A scroll of 180 or more hides the info and
            // record and shows the compact bar.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
                val scrollY = offset.absoluteValue.toFloat()
                val offsetY = teamLayout.height - shortTeamLayout.height
                val offsetValue = offsetY * 0.9f
                teamInfoLayout.isInvisible = scrollY >= offsetValue

                teamRecordLayout.isInvisible = scrollY >= offsetValue

                shortTeamLayout.visibility =
                    if (scrollY >= offsetValue) View.VISIBLE else View.INVISIBLE
            })
        }

        // The top padding equals the status bar height, so the compact bar's content sits below
        // the immersive status bar.
        binding.shortTeamLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        binding.tvSeason.setDrawables(
            R.mipmap.icon_comp_arrow_down_r,
            10f,
            10f,
            Gravity.END
        )
        // Runs after the listeners above are set up; the result arrives through the observers
        // registered in initObserve.
        requestTeamInfo()
    }


    override fun initObserve() {
        // Every delivery goes through initTeamInfo, which builds the pager only the first time.
        teamVM.teamInfoObserver(this) {
            initTeamInfo(it)
        }
        teamVM.teamSeasonObserver(this) {
            // Updates only the label text; the header itself is rebuilt only by teamInfoObserver.
            mBinding.tvSeason.text = it.yearLabel
        }
    }

    companion object {

        /**
         * The extra keys must match "teamId" and "toMatch" as read by the lazy fields. A null
         * teamId becomes an empty id there.
         */
        fun start(teamId: String?, toMatch: Boolean = false) {
            ActivityHelper.startActivity(
                CompTeamInfoActivity::class.java, mapOf(
                    "teamId" to teamId,
                    "toMatch" to toMatch,
                )
            )
        }
    }
}

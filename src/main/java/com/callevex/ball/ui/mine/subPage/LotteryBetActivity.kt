/*
 * Drives a lottery betting screen: it loads matches for a three-day window around the server date,
 * builds one collapsible LotteryBetGroup per week label inside a scroll view, and keeps the active
 * group's header pinned at the top. Each LotteryBetMatch exposes a betDataFlow, and the flows are
 * merged so that any selection change triggers a short-delayed refresh of the parlay panel.
 * Stepper and parlay changes go through updatePanelLayout, which runs LotteryCalculator and caches
 * the result. submit validates that cached result and posts a request map through the user
 * controller. Switching category reloads the data, and initContentLayout resets all state.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.hutool.core.date.DateUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setupNavBarHeight
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toWeekStr
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.constant.timestampFromServer
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLotteryBetBinding
import com.callevex.ball.model.LotteryBetMatch
import com.callevex.ball.model.LotteryBetParams
import com.callevex.ball.model.LotteryCalculator
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.web.MonitorActivity
import com.callevex.ball.widget.LotteryBetGroup
import com.callevex.ball.widget.LotteryBetParlayView
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.ConfirmBrightAlert
import com.callevex.ball.widget.alert.PanelInfo
import java.math.BigDecimal
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * 彩票投注
 */
class LotteryBetActivity : BaseActivity<ActivityLotteryBetBinding>() {

    companion object {
        /**
         * Posting lotteryBetEnter before starting makes any already open instance, which observes
         * this event in initObserve, finish itself.
         */
        fun start(categoryType: Int = 1) {
            LiveEventBus.get("lotteryBetEnter", String::class.java).post("")
            ActivityHelper.startActivity(LotteryBetActivity::class.java, mapOf("categoryType" to categoryType))
        }
    }

    private val userVM: UserCtrl by viewModels()
    private val matchVM: MatchCtrl by viewModels()
    /**
     * Start-of-day timestamps filled by initData, normally yesterday, today and tomorrow. They set
     * the request range and the order of the groups.
     */
    private var dayList = mutableListOf<Long>()
    /**
     * Bet multiple taken from the stepper; initContentLayout resets it to 1 on every load.
     */
    private var stepCount = 1

    //选择的过关方式
    private var parlayList = emptyList<TabInfo>()

    /**
     * Collects the merged bet flows of the current matchList. It is cancelled and replaced on each
     * load, so matches from an earlier load stop triggering updates.
     */
    private var betDataJob: Job? = null
    /**
     * Holds the pending delayed parlay refresh, so that a newer refresh can cancel it.
     */
    private var updateParlayJob: Job? = null

    private var matchList = emptyList<LotteryBetMatch>()
    /**
     * Latest calculation from updatePanelLayout; submit refuses to send while it is null.
     */
    private var lotteryBetResult: LotteryCalculator.Result? = null

    /**
     * Lazy, so the panel is only built on first use; by then categoryTypeList, which is declared
     * after this property, has been initialised.
     */
    private val categoryAlert by lazy { BottomPanelAlert(this@LotteryBetActivity, categoryTypeList) { item, _ -> handleCategoryAction(item) } }
    /**
     * Tags are compared with the categoryType intent extra and sent as the category of the
     * request.
     */
    private val categoryTypeList = listOf(PanelInfo("1", "竞足"), PanelInfo("2", "竞篮"))
    private var categoryType = categoryTypeList.first()

    /**
     * Group whose header currently sits in pinLayout; it is null while the scroll position is
     * above the first group.
     */
    private var pinnedGroup: LotteryBetGroup? = null

    override fun titleBarAction() {
        // The record screen opens for the current category, and only after login.
        loginBefore {
            categoryType.tag.toIntOrNull()?.let { LotteryBetRecordActivity.start(it) }
        }
    }

    override fun inflater(inflater: LayoutInflater) = ActivityLotteryBetBinding.inflate(inflater)

    override fun initObserve() {
        LiveEventBus.get("lotteryBetEnter", String::class.java).observe(this) { finish() }
    }

    /**
     * initData must run before requestData, because the request range is read from dayList.
     */
    override fun initView(binding: ActivityLotteryBetBinding) = binding.run {
        initData()
        requestData()

        tvCategoryType.text = categoryType.title
        tvCategoryType.setDrawables(R.mipmap.icon_arrow_down, 8f, 5f, Gravity.END)
        tvCategoryType.setOnTapListener { categoryAlert.showPopupWindow() }

        // A change of multiple recalculates the totals at once.
        stepperView.setOnNumberChanged { number ->
            stepCount = number.toInt()
            updatePanelLayout("stepper")
        }

        ivClear.setOnTapListener { clearAllTip() }

        tvBetType.setDrawables(R.mipmap.icon_comp_arrow_down_r, 10f, 10f, Gravity.END)
        tvBetType.setOnTapListener {
            // The parlay panel only toggles when at least one match has a selection; otherwise a
            // prompt is shown.
            if (this@LotteryBetActivity.matchList.count { it.betData().isNotEmpty() } > 0) {
                if (!parlayView.isShow()) {
                    parlayView.show()
                    tvBetType.setDrawables(R.mipmap.icon_comp_arrow_up_r, 10f, 10f, Gravity.END)
                } else {
                    parlayView.hide()
                    tvBetType.setDrawables(R.mipmap.icon_comp_arrow_down_r, 10f, 10f, Gravity.END)
                }
            } else {
                "请选择比赛".toast()
            }
        }

        tvSubmit.setOnTapListener { loginBefore { submit() } }

        tvTip.setOnTapListener {
            if (App.instance.isDebug) {
                MonitorActivity.start()
            }
        }

        navSpace.setupNavBarHeight()

        parlayView.init(object : LotteryBetParlayView.Companion.LotteryBetParlayListener {
            override fun onSelectChanged() {
                parlayList = parlayView.selected()
                updatePanelLayout("parlay")
            }

            override fun onShowOrHide(isShow: Boolean) {
                if (!parlayView.isShow()) {
                    tvBetType.setDrawables(R.mipmap.icon_comp_arrow_up_r, 10f, 10f, Gravity.END)
                } else {
                    tvBetType.setDrawables(R.mipmap.icon_comp_arrow_down_r, 10f, 10f, Gravity.END)
                }
            }
        })

        // Every scroll step re-evaluates which group header is pinned and how far it is offset.
        scroller.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            refreshPinnedGroup(scrollY)
        }

        onBackPressedDispatcher.addCallback(this@LotteryBetActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // handleBackPressed returns true when it consumed the press; only when it returns
                // false does the page close directly.
                if (!handleBackPressed()) finish()
            }
        })
    }

    override fun hideKeyboardWithOutside(function: () -> Unit) = true

    /**
     * 已选满8场时，只允许继续选择已选比赛的选项
     */
    private fun canAddNewMatch(params: LotteryBetParams): Boolean {
        // Below the limit any match may be selected. At the limit, only options of matches that
        // already have a selection pass, so a new match is refused. Each LotteryBetMatch calls
        // this as a guard.
        val sel = selectedMatches()
        if (sel.size < LotteryBetParams.MAX_MATCH_COUNT) return true
        return params.matchId in sel.map { it.dto.matchId }
    }

    private fun initData() {
        // If the extra is missing, the category defaults to 1. A tag matching no entry keeps the
        // current category.
        val type = intent?.getIntExtra("categoryType", 1) ?: 1
        categoryType = categoryTypeList.firstOrNull { it.tag == type.toString() } ?: categoryType

        // For a server date of day D, the inclusive loop yields D-1, D and D+1 at 00:00, three
        // entries in all.
        val now = DateUtil.beginOfDay(DateUtil.date(timestampFromServer))
        var cur = DateUtil.offsetDay(now, -1)
        val end = DateUtil.offsetDay(now, 1)
        dayList = mutableListOf()
        while (!cur.isAfter(end)) {
            dayList.add(cur.time)
            cur = DateUtil.offsetDay(cur, 1)
        }
    }

    private fun requestData() {
        // The range runs from the first day at 00:00:00 to the last day at 23:59:59. Both bounds
        // are null if dayList is empty.
        val startDate = dayList.firstOrNull()?.formatTime("yyyy-MM-dd 00:00:00")
        val endDate = dayList.lastOrNull()?.formatTime("yyyy-MM-dd 23:59:59")
        matchVM.queryLotteryBetMatchList(categoryType.tag.toIntOrNull() ?: 1, startDate, endDate) {
            setOnNext { list ->
                val allMatches = list?.map { LotteryBetMatch(it) { params -> canAddNewMatch(params) } }
                initContentLayout(allMatches, false)
            }
            setOnError {
                initContentLayout(null, true)
            }
        }
    }

    private fun initContentLayout(allMatches: List<LotteryBetMatch>?, isErr: Boolean) {
        // Stop the old collector and drop the pinned header before matchList is replaced, so that
        // stale matches do not trigger refreshes against new views.
        betDataJob?.cancel()
        betDataJob = null
        pinnedGroup = null
        mBinding.pinLayout.removeAllViews()

        stepCount = 1
        parlayList = emptyList()

        matchList = allMatches ?: emptyList()
        mBinding.run {
            // A null or empty list hides the content and shows either the error or the empty
            // prompt. matchList has already been set to empty, so selection counts are zero.
            if (allMatches.isNullOrEmpty()) {
                loadingLayout.isVisible = false
                contentLayout.isVisible = false

                if (isErr) promptView.showError()
                else promptView.showEmpty()
                return
            }

            loadingLayout.isVisible = false
            contentLayout.isVisible = true

            promptView.showDone()
            scroller.clearFocus()
            scroller.scrollTo(0, 0)
            stepperView.reset()

            // Refreshes the bottom panel with the reset multiple and the empty parlay list before
            // any groups exist.
            updatePanelLayout("init")

            contentContainer.removeAllViews()
            // Week labels in day order; days with no label are dropped.
            val weekInfoList = dayList.mapNotNull { toWeekStr(it) }

            // Groups are ordered by the position of their key in weekInfoList. A key that matches
            // no day has no date below and adds no group.
            allMatches.groupBy { it.dto.groupFlag() }
                .toSortedMap(compareBy { weekInfoList.indexOf(it) })
                .forEach { (week, list) ->
                    val date = dayList.firstOrNull { week == toWeekStr(it) }
                    if (date != null) {
                        val item = LotteryBetGroup(contentContainer.context)
                        // Inside a group, matches are ordered by sortFlag.
                        item.updateLayout(date, list.sortedBy { match -> match.dto.sortFlag() })
                        item.setHandleExpanded { expanded -> handleGroupExpanded(item, expanded) }
                        contentContainer.addView(item)
                    }
                }

            // Posting waits for the new groups to be laid out, so the pin calculation reads real
            // positions.
            scroller.post {
                scroller.scrollTo(0, 0)
                refreshPinnedGroup(0)
            }

            // Collection runs only while the screen is at least STARTED and restarts on return.
            // conflate drops intermediate emissions when updateParlay falls behind.
            betDataJob = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    allMatches.map { it.betDataFlow }.merge().conflate().collect { updateParlay() }
                }
            }
        }
    }

    private fun refreshPinnedGroup(scrollY: Int) {
        mBinding.run {
            val groups = contentContainer.children
                .filterIsInstance<LotteryBetGroup>()
                .filter { it.isVisible }
                .toList()
            // Group tops are relative to contentContainer; adding its top puts them in the
            // scroller's coordinates, matching scrollY.
            val base = contentContainer.top
            // The active group is the last visible one whose top has scrolled to or above the
            // viewport top.
            val activeIndex = groups.indexOfLast { base + it.top <= scrollY }
            if (activeIndex < 0) {
                pinnedGroup?.unpin()
                pinnedGroup = null
                pinLayout.translationY = 0f
                return
            }

            val active = groups[activeIndex]
            // The header is moved only when the active group changes, not on every scroll step.
            if (active != pinnedGroup) {
                pinnedGroup?.unpin()
                pinnedGroup = active
                active.pinTo(pinLayout)
                pinLayout.translationY = 0f
            }

            // Falls back to the container height when the group reports no height. Nothing is
            // offset until a height is known.
            val pinHeight = pinnedGroup?.pinLayoutHeight()?.takeIf { it > 0 } ?: pinLayout.height
            if (pinHeight <= 0) return

            val next = groups.getOrNull(activeIndex + 1)
            // The next header pushes the pinned one up. For example, with next top at 600, scrollY
            // 550 and pinHeight 80, nextTop is 50 and translationY is 50 - 80 = -30. It is capped
            // at 0, so the header never moves down.
            val translateY = if (next != null) {
                val nextTop = base + next.top - scrollY
                (nextTop - pinHeight).coerceAtMost(0).toFloat()
            } else {
                0f
            }
            pinLayout.translationY = translateY
        }
    }

    private fun handleGroupExpanded(group: LotteryBetGroup, expanded: Boolean) {
        if (!checkLife()) return
        val scroller = mBinding.scroller
        // If layout is settled, the scroll happens now; otherwise a one-shot layout listener does
        // the same calculation after the next pass.
        if (scroller.isLaidOut && !scroller.isLayoutRequested) {
            val groupTop = mBinding.contentContainer.top + group.top
            val pinHeight = pinnedGroup?.pinLayoutHeight() ?: mBinding.pinLayout.height
            // On expanding, the scroll target puts the first match just below the pinned header;
            // on collapsing, it goes to the group top. Targets are clamped at 0.
            val target = if (expanded) groupTop + group.firstMatchOffset() - pinHeight else groupTop
            mBinding.scroller.scrollTo(0, target.coerceAtLeast(0))
            refreshPinnedGroup(mBinding.scroller.scrollY)
            return
        }
        scroller.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so that it runs only once per expand or collapse.
                v.removeOnLayoutChangeListener(this)
                val groupTop = mBinding.contentContainer.top + group.top
                val pinHeight = pinnedGroup?.pinLayoutHeight() ?: mBinding.pinLayout.height
                val target = if (expanded) groupTop + group.firstMatchOffset() - pinHeight else groupTop
                mBinding.scroller.scrollTo(0, target.coerceAtLeast(0))
                refreshPinnedGroup(mBinding.scroller.scrollY)
            }
        })
    }

    private fun clearAll() = mBinding.run {
        parlayView.hide()
        stepperView.reset(false)
        // Clearing each match's bet data emits on its flow, which reaches updateParlay through
        // betDataJob.
        matchList.forEach { it.clearBetData() }
    }

    //清空所有提示
    private fun clearAllTip() {
        ConfirmBrightAlert(this@LotteryBetActivity, "", "是否清空所有选项", onConfirm = { clearAll() }).showPopupWindow()
    }

    //退出
    private fun exit(): Boolean {
        // With nothing selected, false lets the caller close the page at once. Otherwise a
        // confirmation is shown and the press is consumed.
        if (selectedMatches().isEmpty()) return false
        exitTip()
        return true
    }

    //退出提示
    private fun exitTip() {
        ConfirmBrightAlert(this@LotteryBetActivity, "提示", "退出该页面，您的选择内容将不会被保存。", onConfirm = { finish() }).showPopupWindow()
    }

    //处理返回键
    private fun handleBackPressed(): Boolean {
        return when {
            // The first back press closes an open parlay panel and leaves the page as it is.
            mBinding.parlayView.isShow() -> {
                mBinding.parlayView.hide()
                true
            }

            else -> exit()
        }
    }

    //切换类型
    private fun handleCategoryAction(item: PanelInfo) {
        // Picking the current category again does nothing. Otherwise the label changes and the
        // data is reloaded after a 200 ms delay.
        if (categoryType.tag == item.tag) return
        categoryType = item
        mBinding.tvCategoryType.text = item.title
        ViewUtils.runOnUiThreadDelayed({ requestData() }, 200L)
    }

    private fun selectedMatches(): List<LotteryBetMatch> {
        // A match counts as selected when its bet data is not empty.
        return matchList.filter { it.betData().isNotEmpty() }
    }

    private fun updatePanelLayout(flag: String) = mBinding.run {
        val selMatch = selectedMatches()
        val allBetData = selMatch.flatMap { it.betData() }
        // Pass types come from each tab's data parsed as an Int; non-numeric entries are dropped.
        val passTypes = parlayList.mapNotNull { it.data.toIntOrNull() }
        val result = LotteryCalculator.calculate(allBetData, passTypes, stepCount)
        LogUtils.d(
            "Lin",
            "LotteryBet: $flag -- bets =${allBetData.toJson()}, passTypes=$passTypes, multiple=$stepCount, result=${result.toJson()}"
        )

        // The result is cached here because submit checks its bet count and uses its bonus range.
        lotteryBetResult = result
        tvMatchCount.text = SpanUtils().append("已选").append("${selMatch.size}").setForegroundColor(R.color.redColor.resToColor()).append("场").create()
        // Shows the chosen pass type names, or the prompt text when none is chosen.
        parlayList.joinToString(", ") { it.name }.let { tvBetType.text = it.ifBlank { "请选择比赛" } }
        tvBetAmount.text = SpanUtils().run {
            append("${result.betCount}注 ")
            append(LotteryCalculator.displayBonus(result.betAmount))
            setFontSize(20, true)
            setForegroundColor(R.color.redColor.resToColor())
            append("元")
        }.create()
        tvPrizePool.text = LotteryCalculator.displayBonusStr(result.minBonus, result.maxBonus)

        val soldOutCount = selMatch.count { it.dto.isSoldOut() }
        // The button is only dimmed, not disabled; submit checks the same conditions again.
        tvSubmit.alpha = if (selMatch.isNotEmpty() && soldOutCount <= 0) 1f else 0.5f
    }

    private fun updateParlay() {
        // Cancel-then-delay means a burst of changes within 50 ms produces only one parlay panel
        // update.
        updateParlayJob?.cancel()
        updateParlayJob = lifecycleScope.launch {
            delay(50.milliseconds)

            val sel = selectedMatches()
            mBinding.parlayView.updateLayout(sel)
        }
    }

    private fun submit() {
        val selMatch = selectedMatches()
        if (selMatch.isEmpty()) return

        // Sold-out matches block the submission, and the toast reports how many there are.
        selMatch.count { it.dto.isSoldOut() }.takeIf { it > 0 }?.let { "有${it}场比赛已停售无法保存".toast(); return }
        if (parlayList.isEmpty()) {
            "请选择比赛".toast()
            return
        }

        val lotteryBetResult = lotteryBetResult ?: run {
            "未获取到投注结果，请稍后重试".toast()
            return
        }
        // Total price = UNIT_PRICE × betCount × stepCount. For example, 6 bets at multiple 10 cost
        // 60 unit prices, which must not exceed MAX_BET_PRICE.
        if (LotteryCalculator.UNIT_PRICE.multiply(BigDecimal(lotteryBetResult.betCount * stepCount)) > LotteryCalculator.MAX_BET_PRICE) {
            "单方案限额${LotteryCalculator.MAX_BET_PRICE}元".toast()
            return
        }

        val matches = selMatch.map { match ->
            val matchInfo = buildMap<String, Any?> {
                put("matchId", match.dto.matchId)
                put("matchTime", match.dto.matchTime)
                put("shortComp", match.dto.shortComp)
                put("competitionName", match.dto.comp)
                put("homeTeamId", null)
                put("awayTeamId", null)
                put("homeTeamName", match.dto.homeTeamName(false))
                put("awayTeamName", match.dto.awayTeamName(false))
                put("homeTeamLogo", match.dto.homeLogo)
                put("awayTeamLogo", match.dto.awayLogo)
            }
            // Bet items are grouped by type into keys "<type>Index", each with its indexes sorted
            // and comma-joined; indexes 3 and 1 of one type give "1,3".
            val indexes = match.betData().groupBy { it.type() }.map { (type, list) ->
                "${type}Index" to list.map { it.index }.sorted().joinToString(",")
            }
            buildMap<String, Any?> {
                put("jcId", match.dto.id)
                put("matchId", match.dto.matchId)
                put("categoryType", match.dto.categoryType)
                put("matchInfoDTO", matchInfo)
                putAll(indexes)
            }
        }

        val apiMap = buildMap<String, Any> {
            // The category tag with "01" appended, so tag "1" gives "101".
            put("lotteryType", "${categoryType.tag}01")
            put("lotteryEntries", lotteryBetResult.betCount)
            // Unit price and bonus amounts are multiplied by 100 before they are sent.
            put("betPrice", LotteryCalculator.UNIT_PRICE.multiply(BigDecimal(100)))
            put("betNumber", stepCount)
            // The chosen pass type values, comma-joined.
            put("skipMatch", parlayList.joinToString(",") { it.data })
            put("prospectMinAmount", lotteryBetResult.minBonus.multiply(BigDecimal(100)))
            put("prospectMaxAmount", lotteryBetResult.maxBonus.multiply(BigDecimal(100)))
            put("matches", matches)
        }

        userVM.submitLotteryBet(apiMap) {
            setOnComplete { loading(true) }
            // On success, selections are cleared, loading is turned off and a toast is shown. The
            // detail page opens only when the response is not blank.
            setOnNext { res ->
                clearAll()
                loading(false)
                "已提交成功！".toast()
                if (!res.isNullOrBlank()) LotteryBetInfoActivity.start(res)
            }
            setOnError { loading(false) }
        }
    }
}

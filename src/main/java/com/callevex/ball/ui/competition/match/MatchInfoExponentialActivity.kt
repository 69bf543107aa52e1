/*
 * Shows one match's index table: a left column of company names and a right grid of detail rows
 * for one of four type tabs, both loaded through MatchCtrl. selectTypeTab clears the state, draws
 * the empty table, shows the shimmer skeleton and requests the names. The names response picks the
 * selected row and calls refreshCurrentTab, which requests that company's detail rows. The detail
 * response renders the rows, hides the skeleton and runs any deferred badge scroll. Each tab, row
 * or date change bumps requestGeneration, and callbacks captured under an older generation are
 * dropped.
 */
package com.callevex.ball.ui.competition.match

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.ActivityMatchInfoExponentialBinding
import com.callevex.ball.model.MatchExponentialDetailData
import com.callevex.ball.model.MatchExponentialName
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.PromptView
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.PanelInfo

class MatchInfoExponentialActivity : BaseActivity<ActivityMatchInfoExponentialBinding>() {

    /**
     * headers and weights are parallel by index. The same weights also size the data cells built
     * by toMatchCells, so each tab needs at least as many weights as cells: 5 for tabs 0, 2 and 3,
     * and 6 for tab 1. The header at arrowIndex shows the current date option, an arrow icon, and
     * opens the date alert when tapped.
     */
    data class TabConfig(
        val headers: List<String>,
        val weights: List<Float>,
        val arrowIndex: Int
    )

    /**
     * color is a color resource id, not an ARGB value; createDataTextView resolves it with
     * ContextCompat.getColor.
     */
    data class MatchCell(
        val value: String,
        val color: Int
    )

    /**
     * Missing extras fall back to 0, and both request methods then skip the network call and only
     * hide the skeleton.
     */
    private val matchId: Long by lazy { intent?.getLongExtra(EXTRA_MATCH_ID, 0L) ?: 0L }
    /**
     * Passed unchanged as the half argument of both queries.
     */
    private val halfType: Int by lazy { intent?.getIntExtra(EXTRA_HALF_TYPE, 2) ?: 2 }
    /**
     * Picks the starting row once names arrive, and is reused when no row is selected yet.
     */
    private val initialCompanyId: Int by lazy { intent?.getIntExtra(EXTRA_COMPANY_ID, 0) ?: 0 }
    private val matchTitle: String by lazy { intent?.getStringExtra(EXTRA_TITLE).orEmpty() }
    private val matchVM: MatchCtrl by viewModels()

    /**
     * Index into tabConfigs and the four tab views; it is sent to both queries as
     * selectedTypeIndex + 1.
     */
    private var selectedTypeIndex = 0
    /**
     * Index into dateOptions, either 0 or 1.
     */
    private var selectedDateIndex = 0
    /**
     * Index into firstColumnData and firstColumnViews; createFirstColumnTextView reads it to set
     * each name's selected state.
     */
    private var selectedRowIndex = 0

    // Bumped on every new request; responses carrying an older value are ignored.
    private var requestGeneration = 0
    /**
     * An empty list means names are not loaded for the current tab; selectTypeTab and onDateAction
     * both branch on this.
     */
    private var firstColumnData: List<MatchExponentialName> = emptyList()
    private var detailRows: List<MatchExponentialDetailData> = emptyList()
    /**
     * Separates loading (skeleton, no prompt) from loaded-but-empty (PromptView empty state). It
     * is set true only by a detail response or a detail error.
     */
    private var detailRequestDone = false
    /**
     * Badge title tapped before details arrived; every reset of the detail rows clears it.
     */
    private var pendingBadgeScroll: String? = null
    /**
     * Cache key for the skeleton rows; -1 forces the first build.
     */
    private var skeletonTypeIndex = -1
    private var skeletonRowCount = 0
    /**
     * Badge title to row view, rebuilt on every renderDetailRows. When several rows carry the same
     * badge, the last one wins.
     */
    private val badgeRowViews = mutableMapOf<String, View>()
    /**
     * Holds the name views in the same order as firstColumnData, so selectRow can toggle selection
     * without rebuilding the column.
     */
    private val firstColumnViews = mutableListOf<TextView>()

    /**
     * The order matters: requestData sends 2 - selectedDateIndex, so the first option sends 2 and
     * the second sends 1.
     */
    private val dateOptions = listOf("日期/时间", "倒计时/时间")
    /**
     * Built once; showDateAlert hands it a fresh list each time, so the checked entry follows
     * selectedDateIndex.
     */
    private val dateAlert: BottomPanelAlert by lazy {
        BottomPanelAlert(this, createDatePanelList(), null) { info: PanelInfo, index: Int ->
            onDateAction(info, index)
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityMatchInfoExponentialBinding {
        return ActivityMatchInfoExponentialBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityMatchInfoExponentialBinding) {
        setImmersionStatusBar(binding.statusBar)
        binding.titleBar.apply {
            setTitle(matchTitle.ifBlank { "比赛" })
            setLineVisible(false)
        }
        // Configures the blurred background behind the floating pre/post buttons, sampling
        // binding.blurTarget.
        binding.floatingActions.setupWith(binding.blurTarget, 1f, false)
            .setFrameClearDrawable(windowBackground(this))
            .setRoundedCorners(true, 18f)
            .setBorder(1f, -1)
            .setBlurRadius(15f)
            .setOverlayColor(ContextCompat.getColor(this, R.color.grayColor1))

        setupTypeTabs()
        // firstColumnData is still empty here, so selectTypeTab uses this row index and
        // initialCompanyId as the initial selection. An out-of-range type index is clamped there.
        selectTypeTab(intent?.getIntExtra(EXTRA_TYPE_INDEX, 0) ?: 0, intent?.getIntExtra(EXTRA_ROW_INDEX, 0) ?: 0)

        // Marks the pressed button, then scrolls to the matching badge row, or defers the scroll
        // while details are loading.
        binding.preMatchAction.setOnClickListener {
            selectFloatingAction(binding.preMatchAction)
            scrollToBadgeRow(PRE_MATCH_BADGE)
        }
        binding.postMatchAction.setOnClickListener {
            selectFloatingAction(binding.postMatchAction)
            scrollToBadgeRow(POST_MATCH_BADGE)
        }
    }

    /**
     * Index order here must match tabConfigs and the index used in selectTypeTab.
     */
    private fun setupTypeTabs() {
        listOf(
            mBinding.tvHandicap,
            mBinding.tvWinDrawLose,
            mBinding.tvTotalGoals,
            mBinding.tvCorners
        ).forEachIndexed { index, view ->
            view.setOnClickListener { selectTypeTab(index) }
        }
    }

    /**
     * Re-tapping the current tab also reloads everything. On the first call (names empty) the
     * target is rowIndex with initialCompanyId. On later calls it keeps the current company and
     * row, so switching tabs reselects the same company if the new tab lists it.
     */
    private fun selectTypeTab(index: Int, rowIndex: Int = 0) {
        requestGeneration++
        val views = listOf(
            mBinding.tvHandicap,
            mBinding.tvWinDrawLose,
            mBinding.tvTotalGoals,
            mBinding.tvCorners
        )
        selectedTypeIndex = index.coerceIn(views.indices)
        views.forEachIndexed { viewIndex, view ->
            view.isSelected = viewIndex == selectedTypeIndex
            view.setTypeface(null, if (view.isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
        // Both values must be read before firstColumnData is cleared below.
        val companyId = firstColumnData.getOrNull(selectedRowIndex)?.companyId ?: initialCompanyId
        val targetRow = if (firstColumnData.isEmpty()) rowIndex else selectedRowIndex
        firstColumnData = emptyList()
        detailRows = emptyList()
        detailRequestDone = false
        pendingBadgeScroll = null
        mBinding.companyScroll.scrollTo(0, 0)
        mBinding.scoreScroll.scrollTo(0, 0)
        val config = tabConfigs()[selectedTypeIndex]
        // A negative row becomes 0 here; the upper bound is applied once the names list is known.
        selectedRowIndex = targetRow.coerceAtLeast(0)
        // Rendering with empty data removes the previous tab's names and rows at once. No empty
        // prompt appears because detailRequestDone is false.
        renderHeader(config)
        renderFirstColumn()
        renderDetailRows(config)
        showDetailSkeleton()
        requestFirstColumn(companyId, targetRow)
    }

    /**
     * The generation is captured at call time; a later tab, row or date change invalidates this
     * response.
     */
    private fun requestFirstColumn(companyId: Int = initialCompanyId, rowIndex: Int = selectedRowIndex) {
        if (matchId <= 0) {
            hideDetailSkeleton()
            return
        }
        val generation = requestGeneration
        matchVM.querySoccerMatchExponentialName(matchId, halfType, selectedTypeIndex + 1) {
            setOnNext { names ->
                if (generation != requestGeneration) return@setOnNext
                firstColumnData = names.orEmpty()
                detailRows = emptyList()
                detailRequestDone = false
                // Priority: first the row whose companyId matches, then rowIndex clamped to the
                // list, then 0 for an empty list. Example: names for companies [3, 8, 5],
                // companyId 9, rowIndex 7 → index 2.
                selectedRowIndex = firstColumnData
                    .indexOfFirst { it.companyId == companyId }
                    .takeIf { it >= 0 }
                    ?: if (firstColumnData.isNotEmpty()) rowIndex.coerceIn(0, firstColumnData.lastIndex) else 0
                renderFirstColumn()
                // With an empty names list, requestSelectedCompanyData finds no company and only
                // hides the skeleton, leaving detailRequestDone false.
                refreshCurrentTab()
            }
            // Names stay empty after an error, so a later date change takes the names-request
            // branch in onDateAction again.
            setOnError { if (generation == requestGeneration) hideDetailSkeleton() }
            setOnFailure { if (generation == requestGeneration) hideDetailSkeleton() }
        }
    }

    /**
     * Keeps the names column and reloads only the selected company's details. It does not bump
     * requestGeneration; onDateAction does, and inside a names response the generation is already
     * current.
     */
    private fun refreshCurrentTab() {
        detailRows = emptyList()
        detailRequestDone = false
        pendingBadgeScroll = null
        mBinding.scoreScroll.scrollTo(0, 0)
        renderCurrentTab()
        showDetailSkeleton()
        requestSelectedCompanyData()
    }

    private fun renderCurrentTab() {
        val config = tabConfigs()[selectedTypeIndex]
        renderHeader(config)
        renderDetailRows(config)
    }

    /**
     * Rebuilt from scratch each time so the arrow column shows the current date option.
     */
    private fun renderHeader(config: TabConfig) {
        mBinding.tableHeaderContent.removeAllViews()
        config.headers.forEachIndexed { index, title ->
            mBinding.tableHeaderContent.addHeaderCell(
                text = if (index == config.arrowIndex) selectedDateTitle() else title,
                weight = config.weights[index],
                iconRes = if (index == config.arrowIndex) R.mipmap.icon_arrow_match_tab else null,
                onClick = if (index == config.arrowIndex) ::showDateAlert else null
            )
        }
    }

    /**
     * Selected state is taken from selectedRowIndex when each view is created, so selectedRowIndex
     * must be updated before this runs.
     */
    private fun renderFirstColumn() {
        mBinding.companyContainer.removeAllViews()
        firstColumnViews.clear()
        firstColumnData.forEachIndexed { index, company ->
            mBinding.companyContainer.addView(createFirstColumnTextView(index, company.companyName))
        }
    }

    /**
     * Each row is a 34dp vertical LinearLayout: a frame filling the height minus a 1dp divider,
     * holding the horizontal cells plus an optional badge pinned top-centre. clipChildren is false
     * so the badge can overflow.
     */
    private fun renderDetailRows(config: TabConfig) {
        mBinding.dataContainer.removeAllViews()
        badgeRowViews.clear()
        // Any earlier empty prompt is removed first, so at most one exists.
        mBinding.rightContent.findViewById<PromptView>(R.id.promptView)?.let {
            mBinding.rightContent.removeView(it)
        }
        // The empty prompt appears only after a finished request returned no rows; while loading,
        // the skeleton covers the blank container.
        if (detailRequestDone && detailRows.isEmpty()) {
            mBinding.rightContent.addView(PromptView(this).apply {
                id = R.id.promptView
                setBackground(Color.WHITE)
                showEmpty()
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            return
        }
        detailRows.forEachIndexed { index, item ->
            val row = LinearLayout(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dp(34)
                )
                setBackgroundColor(Color.WHITE)
                clipChildren = false
                orientation = LinearLayout.VERTICAL
            }
            val rowContent = FrameLayout(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
                clipChildren = false
            }
            val rowCells = LinearLayout(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                clipChildren = false
                gravity = Gravity.CENTER_VERTICAL
                orientation = LinearLayout.HORIZONTAL
            }
            rowContent.addView(rowCells)
            // Each row's values are coloured against the following row; the last row gets a fixed
            // colour instead.
            toMatchCells(item, detailRows.getOrNull(index + 1), isLast = index == detailRows.lastIndex)
                .forEachIndexed { cellIndex, cell ->
                rowCells.addDataCell(cell, config.weights[cellIndex])
            }
            badgeText(item)?.let {
                rowContent.addBadgeOverlay(it)
                badgeRowViews[it] = row
            }
            row.addView(rowContent)
            val divider = View(this).apply {
                setBackgroundResource(R.color.lineColor)
            }
            row.addView(divider, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dp(1)
            ))
            mBinding.dataContainer.addView(row)
        }
    }

    /**
     * With no row selected (empty names or a stale index), nothing is requested and the loading
     * state ends.
     */
    private fun requestSelectedCompanyData() {
        val companyId = firstColumnData.getOrNull(selectedRowIndex)?.companyId
        if (companyId == null) {
            hideDetailSkeleton()
            return
        }
        requestData(companyId)
    }

    private fun requestData(companyId: Int) {
        if (matchId <= 0) {
            hideDetailSkeleton()
            return
        }
        val generation = requestGeneration
        // Example: with the second date option selected on tab 0, this sends date 1 and type 1.
        matchVM.querySoccerMatchExponentialTotal(
            matchId,
            2 - selectedDateIndex,
            halfType,
            selectedTypeIndex + 1,
            companyId
        ) {
            setOnNext { data ->
                if (generation != requestGeneration) return@setOnNext
                // Besides the generation check, the response is dropped if the selected row no
                // longer belongs to the company that was requested.
                val selectedCompanyId = firstColumnData.getOrNull(selectedRowIndex)?.companyId
                if (selectedCompanyId != companyId) return@setOnNext
                detailRows = data.orEmpty()
                detailRequestDone = true
                renderCurrentTab()
                hideDetailSkeleton()
                // Runs after renderCurrentTab so badgeRowViews already holds the new rows.
                performPendingBadgeScroll()
            }
            // Errors and failures end in the empty prompt, not a stuck skeleton.
            setOnError { if (generation == requestGeneration) showEmptyDetail() }
            setOnFailure { if (generation == requestGeneration) showEmptyDetail() }
        }
    }

    private fun showEmptyDetail() {
        detailRows = emptyList()
        detailRequestDone = true
        renderCurrentTab()
        hideDetailSkeleton()
    }

    private fun showDateAlert() {
        dateAlert.updateAlert(createDatePanelList(), ::onDateAction).showPopupWindow()
    }

    /**
     * The two floating buttons are mutually exclusive; any view other than preMatchAction counts
     * as the post button.
     */
    private fun selectFloatingAction(target: View) {
        target.isSelected = true
        if (target.id == R.id.preMatchAction) {
            mBinding.postMatchAction.isSelected = false
        } else {
            mBinding.preMatchAction.isSelected = false
        }
    }

    /**
     * Only the latest tap is remembered while loading.
     */
    private fun scrollToBadgeRow(title: String) {
        if (!detailRequestDone) {
            pendingBadgeScroll = title
            return
        }
        performScrollToBadgeRow(title)
    }

    private fun performPendingBadgeScroll() {
        val title = pendingBadgeScroll ?: return
        // Posting lets the freshly added rows lay out before their offsets are measured.
        mBinding.scoreScroll.post {
            pendingBadgeScroll = null
            performScrollToBadgeRow(title)
        }
    }

    private fun performScrollToBadgeRow(title: String): Boolean {
        // Returns false and scrolls nothing when no current row has that badge.
        val target = badgeRowViews[title] ?: return false
        // Posted so top values are read after layout.
        mBinding.scoreScroll.post {
            val targetTop = scrollTopInScrollContent(target)
            mBinding.scoreScroll.smoothScrollTo(0, targetTop)
        }
        return true
    }

    /**
     * Adds each view's top while climbing parents until reaching the scroll view's direct child.
     * Example: row top 340 inside a container at top 40 → 380. A view outside that child climbs to
     * the root.
     */
    private fun scrollTopInScrollContent(target: View): Int {
        var top = 0
        var current: View? = target
        val scrollContent = mBinding.scoreScroll.getChildAt(0)
        while (current != null && current !== scrollContent) {
            top += current.top
            current = current.parent as? View
        }
        return top
    }

    /**
     * preMatch takes precedence, so a row with both fields gets PRE_MATCH_BADGE.
     */
    private fun badgeText(item: MatchExponentialDetailData): String? {
        return when {
            item.preMatch != null -> PRE_MATCH_BADGE
            item.half != null -> POST_MATCH_BADGE
            else -> null
        }
    }

    /**
     * Row count is computed in a post, after layout gives the skeleton a height. Example: height
     * 300dp / 34dp = 8, plus 1 = 9 rows, so the last partial row is filled too. Cells use the
     * current tab's weights.
     */
    private fun showDetailSkeleton() {
        mBinding.detailSkeletonContainer.visibility = View.VISIBLE
        mBinding.detailSkeleton.startShimmer()
        mBinding.detailSkeletonRows.post rows@{
            // The skeleton may already be hidden by the time the post runs.
            if (mBinding.detailSkeletonContainer.visibility != View.VISIBLE) return@rows
            val rows = (mBinding.detailSkeleton.height / dp(34)).coerceAtLeast(1) + 1
            // Rows are rebuilt only when the tab or the row count changed.
            if (skeletonTypeIndex == selectedTypeIndex && skeletonRowCount == rows) return@rows
            skeletonTypeIndex = selectedTypeIndex
            skeletonRowCount = rows
            mBinding.detailSkeletonRows.removeAllViews()
            repeat(rows) {
                mBinding.detailSkeletonRows.addView(LinearLayout(this@MatchInfoExponentialActivity).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dp(34)
                    )
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    tabConfigs()[selectedTypeIndex].weights.forEach { weight ->
                        addView(View(this@MatchInfoExponentialActivity).apply {
                            setBackgroundResource(R.drawable.shape_gray_alpha_5_rect_100)
                        }, LinearLayout.LayoutParams(0, dp(10), weight).apply {
                            marginStart = dp(7)
                            marginEnd = dp(7)
                        })
                    }
                })
            }
        }
    }

    private fun hideDetailSkeleton() {
        mBinding.detailSkeleton.stopShimmer()
        mBinding.detailSkeletonContainer.visibility = View.GONE
    }

    /**
     * Cell order must match the tab's headers and weights. The returnRate column is added only for
     * tab 1, the six-column tab.
     */
    private fun toMatchCells(
        item: MatchExponentialDetailData,
        previous: MatchExponentialDetailData?,
        isLast: Boolean
    ): MutableList<MatchCell> {
        // When sellStatus equals 1, the three value cells become fixed gray placeholders.
        val cells = if (item.sellStatus != 1) {
            mutableListOf(
                MatchCell(item.home.orEmpty(), comparisonColor(item.home, previous?.home, isLast)),
                MatchCell(item.odds.orEmpty(), comparisonColor(item.odds, previous?.odds, isLast)),
                MatchCell(item.away.orEmpty(), comparisonColor(item.away, previous?.away, isLast))
            )
        } else {
            mutableListOf(
                MatchCell("-", R.color.grayColor9),
                MatchCell("封", R.color.grayColor9),
                MatchCell("-", R.color.grayColor9)
            )
        }
        if (selectedTypeIndex == 1) {
            cells += MatchCell(
                item.returnRate.orEmpty(),
                comparisonColor(item.returnRate, previous?.returnRate, isLast)
            )
        }
        cells += MatchCell(item.matchStage.orEmpty(), R.color.requestColor)
        cells += MatchCell(item.score.orEmpty(), R.color.redColor)
        return cells
    }

    /**
     * Values are parsed as BigDecimal, so "1.0" and "1.00" compare equal. Example: "0.95" vs next
     * "0.90" → redColor; "0.85" vs "0.90" → greenColor; a blank or non-numeric side → grayColor7;
     * the last row → grayColor9.
     */
    private fun comparisonColor(current: String?, next: String?, isLast: Boolean): Int {
        if (isLast) return R.color.grayColor9
        val currentValue = current?.trim()?.toBigDecimalOrNull() ?: return R.color.grayColor7
        val nextValue = next?.trim()?.toBigDecimalOrNull() ?: return R.color.grayColor7
        return when {
            currentValue > nextValue -> R.color.redColor
            currentValue < nextValue -> R.color.greenColor
            else -> R.color.grayColor7
        }
    }

    /**
     * Without an icon the text alone fills the weighted slot. With one, text and a 12dp icon sit
     * in a centred container that takes the click.
     */
    private fun LinearLayout.addHeaderCell(
        text: String,
        weight: Float,
        iconRes: Int?,
        onClick: (() -> Unit)? = null
    ) {
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight)
        if (iconRes == null) {
            addView(createHeaderTextView(text), params)
            return
        }
        val content = LinearLayout(this@MatchInfoExponentialActivity).apply {
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
            setOnClickListener { onClick?.invoke() }
            addView(createHeaderTextView(text))
            addView(ImageView(this@MatchInfoExponentialActivity).apply {
                layoutParams = LinearLayout.LayoutParams(dp(12), LinearLayout.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(iconRes)
            })
        }
        addView(content, params)
    }

    private fun LinearLayout.addDataCell(cell: MatchCell, weight: Float) {
        addView(createDataTextView(cell), LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            weight
        ))
    }

    /**
     * A 32x12dp tag pinned top-centre; any text other than PRE_MATCH_BADGE gets the half-time
     * icon.
     */
    private fun FrameLayout.addBadgeOverlay(text: String) {
        addView(ImageView(this@MatchInfoExponentialActivity).apply {
            layoutParams = FrameLayout.LayoutParams(dp(32), dp(12), Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(
                if (text == PRE_MATCH_BADGE) R.mipmap.icon_tag_match_before else R.mipmap.icon_tag_match_half
            )
        })
    }

    private fun createDataTextView(cell: MatchCell): TextView {
        return TextView(this).apply {
            gravity = Gravity.CENTER
            includeFontPadding = false
            setTextColor(ContextCompat.getColor(this@MatchInfoExponentialActivity, cell.color))
            textSize = 12f
            text = cell.value
        }
    }

    /**
     * Adds itself to firstColumnViews as it is built; the click handler captures index, so rows
     * must be rebuilt whenever the list changes.
     */
    private fun createFirstColumnTextView(index: Int, name: String): TextView {
        val selected = index == selectedRowIndex
        return TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dp(34)
            )
            background = ContextCompat.getDrawable(this@MatchInfoExponentialActivity, R.drawable.bg_match_status_selector)
            setTextColor(ContextCompat.getColorStateList(this@MatchInfoExponentialActivity, R.color.match_status_text_selector))
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            includeFontPadding = false
            isClickable = true
            setPaddingRelative(dp(12), 0, 0, 0)
            isFocusable = true
            isSelected = selected
            textSize = 12f
            text = name
            setOnClickListener { selectRow(index) }
            firstColumnViews += this
        }
    }

    /**
     * Ignores taps on the current or a nonexistent row. Selection is toggled on the existing
     * views, and only the detail rows are reloaded.
     */
    private fun selectRow(index: Int) {
        if (selectedRowIndex == index || firstColumnData.getOrNull(index) == null) return
        requestGeneration++
        firstColumnViews.getOrNull(selectedRowIndex)?.isSelected = false
        selectedRowIndex = index
        firstColumnViews.getOrNull(index)?.isSelected = true
        detailRows = emptyList()
        detailRequestDone = false
        pendingBadgeScroll = null
        mBinding.scoreScroll.scrollTo(0, 0)
        showDetailSkeleton()
        requestSelectedCompanyData()
    }

    private fun createHeaderTextView(text: String): TextView {
        return TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            includeFontPadding = false
            setPadding(0, 0, 0, 0)
            setTextColor(ContextCompat.getColor(this@MatchInfoExponentialActivity, R.color.grayColor6))
            textSize = 12f
            typeface = Typeface.DEFAULT
            this.text = text
        }
    }

    private fun createDatePanelList(): List<PanelInfo> {
        return dateOptions.mapIndexed { index, option ->
            PanelInfo(option, option, index == selectedDateIndex)
        }
    }

    /**
     * If names were never loaded (for example after an error), this retries the names with
     * initialCompanyId; otherwise it reloads only the details under the new date.
     */
    private fun onDateAction(panelInfo: PanelInfo, index: Int) {
        requestGeneration++
        selectedDateIndex = index
        if (firstColumnData.isEmpty()) {
            showDetailSkeleton()
            requestFirstColumn(initialCompanyId, selectedRowIndex)
        } else {
            refreshCurrentTab()
        }
    }

    private fun selectedDateTitle(): String {
        // Clamped so an out-of-range index still yields a valid title.
        return dateOptions[selectedDateIndex.coerceIn(dateOptions.indices)]
    }

    /**
     * A new list on each call, indexed by selectedTypeIndex; only tab 1 has six columns, with the
     * arrow on column 4.
     */
    private fun tabConfigs(): List<TabConfig> {
        val standard = listOf("主队", "平局", "客队", "返还率", "日期/时间", "比分")
        return listOf(
            TabConfig(listOf("主队", "走势", "客队", "日期/时间", "比分"), listOf(1f, 1f, 1f, 2f, 1.15f), 3),
            TabConfig(standard, listOf(1.15f, 1.15f, 1.15f, 1.15f, 1.8f, 1f), 4),
            TabConfig(listOf("多", "走势", "少", "倒计时/时间", "比分"), listOf(1f, 1f, 1f, 2f, 1.15f), 3),
            TabConfig(listOf("多", "走势", "少", "倒计时/时间", "比分"), listOf(1f, 1f, 1f, 2f, 1.15f), 3)
        )
    }

    /**
     * The extra keys are shared by start and the lazy readers at the top of the class.
     */
    companion object {
        private const val EXTRA_MATCH_ID = "matchId"
        private const val EXTRA_HALF_TYPE = "halfType"
        private const val EXTRA_COMPANY_ID = "companyId"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_TYPE_INDEX = "typeIndex"
        private const val EXTRA_ROW_INDEX = "rowIndex"
        private const val PRE_MATCH_BADGE = "赛前"
        private const val POST_MATCH_BADGE = "中场"

        /**
         * typeIndex and rowIndex become the initial selection and are clamped later in
         * selectTypeTab and requestFirstColumn.
         */
        fun start(matchId: Long, halfType: Int, companyId: Int, title: String, typeIndex: Int = 0, rowIndex: Int = 0) {
            ActivityHelper.startActivity(
                MatchInfoExponentialActivity::class.java,
                mapOf(
                    EXTRA_MATCH_ID to matchId,
                    EXTRA_HALF_TYPE to halfType,
                    EXTRA_COMPANY_ID to companyId,
                    EXTRA_TITLE to title,
                    EXTRA_TYPE_INDEX to typeIndex,
                    EXTRA_ROW_INDEX to rowIndex
                )
            )
        }
    }
}

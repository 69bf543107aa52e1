/*
 * Builds a compound view that shows match tables, switching between a two-section summary layout
 * and a single odds grid depending on the selected category tab. Callers store rows with
 * setSummaryData or setOddsData. Nothing is drawn until renderPeriod runs, which picks the layout
 * from categoryData[categoryIndex].tableType and rebuilds header and row views from scratch. The
 * category tabs, the two period tabs and the popup behind sortable headers only update
 * categoryIndex, periodIndex or timeIndex and fire the change callback; they never redraw rows.
 * Row taps report an index through the item callback, and hideTable collapses the table sections
 * until the next renderPeriod.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ViewMatchExponentialSummaryBinding
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.PanelInfo

class MatchExponentialSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = ViewMatchExponentialSummaryBinding.inflate(context.inflate, this, true)

    /**
     * Fixed list of four categories. Index 1 is the only SUMMARY category and the other three use
     * the ODDS layout, so categoryIndex alone decides which branch renderPeriod takes.
     */
    private val categoryData = createCategoryData()

    /**
     * Stays within categoryData.indices because render clamps every index before storing it.
     */
    var categoryIndex = 0
        private set
    /**
     * Index into modelList, kept in step with the popup selection by onModelAction.
     */
    var timeIndex = 0
        private set
    /**
     * 0 highlights tvTabHalf and 1 highlights tvTabFull; only selectPeriod changes it.
     */
    var periodIndex = 0
        private set


    private var summaryRows: List<MatchSummaryRow> = emptyList()
    private var detailRows: List<MatchSummaryRow> = emptyList()
    private var oddsData: List<MatchOddsRow> = emptyList()
    private var onChangeHeadCallback: (() -> Unit)? = null
    private var onClickItemCallback: ((Int) -> Unit)? = null

    /**
     * Order matters: onModelAction maps each title back to its own position, so
     * modelList[timeIndex].title is always the entry the user last picked.
     */
    private val modelList = listOf(
        PanelInfo("2", "赛前"),
        PanelInfo("1", "即时"),
    )

    /**
     * Created on the first tap of a sortable header, and every such header opens this same
     * instance.
     */
    private val modelAlert by lazy {
        BottomPanelAlert(context, modelList, null, ::onModelAction)
    }

    /**
     * Kotlin runs property initializers in declaration order, so binding and categoryData already
     * exist here; setupCategoryTabs reads categoryData and would fail if this block moved above
     * them.
     */
    init {
        orientation = VERTICAL
        setupPeriodSelector()
        setupCategoryTabs()
        render(0)
    }

    /**
     * Rotated 270 degrees so the tab arrow points sideways at the end of a tappable row.
     */
    private fun addArrow(target: LinearLayout, height: Int = 38.dp()) {
        target.addView(ImageView(context).apply {
            layoutParams = LayoutParams(16.dp(), height)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            rotation = 270f
            setImageResource(R.mipmap.icon_arrow_match_tab)
        })
    }

    /**
     * An empty slot as wide as addArrow's image, so rows without an arrow and the header rows keep
     * their value columns aligned with rows that show one.
     */
    private fun addArrowSpace(target: LinearLayout, arrowHeight: Int) {
        target.addView(View(context), LayoutParams(16.dp(), arrowHeight))
    }

    /**
     * Same 58dp width as addFixedHeaderCell, so row labels sit under the empty leading header
     * cell.
     */
    private fun addFixedColumn(target: LinearLayout, text: String) {
        target.addView(createTextView(text).apply {
            layoutParams = LayoutParams(58.dp(), LayoutParams.MATCH_PARENT)
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setPaddingRelative(12.dp(), 0, 0, 0)
        })
    }

    private fun addFixedHeaderCell(target: LinearLayout, text: String) {
        target.addView(createTextView(text).apply {
            layoutParams = LayoutParams(58.dp(), LayoutParams.MATCH_PARENT)
        })
    }

    /**
     * A weight of 3 spans three weight-1 value cells, so two group headers line up with the two
     * halves of a six-value odds row.
     */
    private fun addGroupHeaderCell(target: LinearLayout, text: String, sortable: Boolean) {
        val params = LayoutParams(0, LayoutParams.MATCH_PARENT, 3f)
        val header = if (sortable) createHeaderWithArrow(text) else createTextView(text)
        target.addView(header, params)
    }

    private fun addHeaderCell(target: LinearLayout, text: String, sortable: Boolean) {
        val params = LayoutParams(58.dp(), LayoutParams.MATCH_PARENT)
        val header = if (sortable) createHeaderWithArrow(text) else createTextView(text)
        target.addView(header, params)
    }

    private fun addOddsValueCell(target: LinearLayout, text: String, colorRes: Int) {
        target.addView(createTextView(text).apply {
            layoutParams = LayoutParams(0, 20.dp(), 1f)
            setTextColor(ColorUtils.getColor(colorRes))
        })
    }

    /**
     * Stacks the pair as two lines. Column 0 draws both in grayColor6; other columns draw the
     * first in grayColor9 and color the second against the first, e.g. ("2.10", "2.30") gives
     * redColor because 2.30 exceeds 2.10.
     */
    private fun addValueColumn(
        target: LinearLayout,
        col: Int,
        value: Pair<String, String>,
    ) {
        target.addView(LinearLayout(context).apply {
            layoutParams = LayoutParams(0, 30.dp(), 1f)
            gravity = Gravity.CENTER
            orientation = VERTICAL
            val gray = if (col == 0) R.color.grayColor6 else R.color.grayColor9
            val color = if (col == 0) R.color.grayColor6 else getComparisonColor(
                value.second, value.first
            )
            createSummaryCell(this, value.first, gray)
            createSummaryCell(this, value.second, color)
        })
    }

    private fun addWeightHeaderCell(target: LinearLayout, text: String) {
        target.addView(createTextView(text).apply {
            layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        })
    }

    private fun createCategoryData(): MutableList<MatchSummaryCategory> =
        mutableListOf(
            createOddsCategory("让球"),
            createSummaryCategory("胜平负"),
            createOddsCategory("总进球"),
            createOddsCategory("角球"),
        )

    /**
     * Tapping anywhere on the header, text or arrow, opens modelAlert, whose selection arrives in
     * onModelAction.
     */
    private fun createHeaderWithArrow(text: String) = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        orientation = LinearLayout.HORIZONTAL
        setOnTapListener { modelAlert.showPopupWindow() }
        addView(createTextView(text).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        })
        addView(ImageView(context).apply {
            layoutParams = LayoutParams(12.dp(), LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(R.mipmap.icon_arrow_match_tab)
        })
    }

    private fun createOddsCategory(
        name: String,
    ) = MatchSummaryCategory(
        name = name,
        tableType = MatchSummaryTableType.ODDS,
    )

    private fun createOddsRow(row: MatchOddsRow, background: Boolean): View {
        val container = createRowContainer(background)
        addFixedColumn(container, row.label)
        row.values.forEachIndexed { index, value ->
            // Columns 3..5 are compared with the matching columns 0..2
            val color = if (index in 3..5) {
                // E.g. values 0.9, 0.5, 1.0, 0.85, 0.5, 1.1: index 3 is lower than index 0 and
                // turns green, index 4 equals index 1 and stays gray, index 5 is higher than index
                // 2 and turns red.
                getComparisonColor(value, row.values.getOrNull(index - 3))
            } else {
                R.color.grayColor9
            }
            addOddsValueCell(container, value, color)
        }
        // Either branch fills the same 16dp trailing slot, keeping columns aligned across rows.
        if (row.showArrow) {
            addArrow(container)
        } else {
            addArrowSpace(container, 38.dp())
        }
        return container
    }

    /**
     * Callers pass true for odd positions, giving alternating grayColor0 and white stripes.
     */
    private fun createRowContainer(background: Boolean) = LinearLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        setBackgroundColor(ColorUtils.getColor(if (background) R.color.grayColor0 else R.color.white))
    }

    private fun createSummaryCategory(name: String) = MatchSummaryCategory(
        name = name,
        tableType = MatchSummaryTableType.SUMMARY,
        summaryHead = listOf("主胜", "平局", "客胜"),
    )

    private fun createSummaryCell(
        target: LinearLayout,
        text: String,
        colorRes: Int,
    ) {
        target.addView(createTextView(text).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
            setTextColor(ColorUtils.getColor(colorRes))
        })
    }

    private fun createSummaryRow(row: MatchSummaryRow, background: Boolean): View {
        val container = createRowContainer(background)
        addFixedColumn(container, row.label)
        row.values.forEachIndexed { col, value ->
            addValueColumn(container, col, value)
        }
        if (row.showArrow) {
            addArrow(container, 38.dp())
        } else {
            addArrowSpace(container, 38.dp())
        }
        return container
    }

    /**
     * Font padding and view padding are removed so cell height comes only from the layout params
     * each caller sets.
     */
    private fun createTextView(text: String): TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        includeFontPadding = false
        setPadding(0, 0, 0, 0)
        setTextColor(ColorUtils.getColor(R.color.grayColor9))
        textSize = 10f
        this.text = text
    }

    /**
     * Both sides are trimmed and parsed as BigDecimal, and the comparison ignores scale, so "1.50"
     * and " 1.5" count as equal. A null compare, or either side blank or non-numeric, falls back
     * to grayColor9; a greater value is red and a smaller one green.
     */
    private fun getComparisonColor(value: String, compare: String?): Int {
        val current = value.trim().toBigDecimalOrNull()
        val other = compare?.trim()?.toBigDecimalOrNull()
        return when {
            current == null || other == null -> R.color.grayColor9
            current > other -> R.color.redColor
            current < other -> R.color.greenColor
            else -> R.color.grayColor9
        }
    }

    /**
     * A title outside modelList returns early, leaving timeIndex unchanged and firing no callback.
     * The header keeps its old title until renderPeriod rebuilds it.
     */
    private fun onModelAction(item: PanelInfo, position: Int) {
        timeIndex = when (item.title) {
            "赛前" -> 0
            "即时" -> 1
            else -> return
        }
        onChangeHeadCallback?.invoke()
    }

    private fun renderOddsHeader(
        left1: String,
        left2: String,
        leftSelected: Boolean,
    ) {
        // Height is forced to 38dp on every render to match the arrow slot, and the params are
        // reassigned so the view lays out again.
        binding.detailHeader.visibility = VISIBLE
        val params = binding.detailHeader.layoutParams
        params.height = 38.dp()
        binding.detailHeader.layoutParams = params
        binding.detailHeader.removeAllViews()
        addFixedHeaderCell(binding.detailHeader, "")
        addGroupHeaderCell(binding.detailHeader, left1, false)
        addGroupHeaderCell(binding.detailHeader, left2, leftSelected)
        addArrowSpace(binding.detailHeader, 38.dp())
    }

    /**
     * Odds mode has no upper summary section, so both of its views are hidden before the single
     * header and grid are built.
     */
    private fun renderOddsPeriod() {
        binding.summaryTableHeader.visibility = GONE
        binding.summaryRows.visibility = GONE

        val head = getOddsHead()
        renderOddsHeader(head.leftHeader, head.rightHeader, head.rightHeaderArrow)
        renderOddsRows(binding.detailRows)
    }

    private fun renderOddsRows(container: LinearLayout) {
        container.removeAllViews()

        // The reported index is the position in oddsData, starting at 0.
        oddsData.forEachIndexed { idx, row ->
            val view = createOddsRow(row, idx % 2 == 1)
            view.setOnTapListener { onClickItemCallback?.invoke(idx) }
            container.addView(view)
        }
    }

    /**
     * startIdx shifts the reported index so a second table continues the count: with 3 summary
     * rows, the first detail row reports 3.
     */
    private fun renderRows(container: LinearLayout, rows: List<MatchSummaryRow>, startIdx: Int = 0) {
        container.removeAllViews()

        rows.forEachIndexed { idx, row ->
            val view = createSummaryRow(row, idx % 2 == 1)
            view.setOnTapListener { onClickItemCallback?.invoke(startIdx + idx) }
            container.addView(view)
        }
    }

    /**
     * Besides the weighted columns, this header gets a fixed-width sortable cell titled with the
     * current modelList entry, which opens the popup.
     */
    private fun renderSummaryDetailHeader(head: List<String>) {
        binding.detailHeader.visibility = VISIBLE
        val params = binding.detailHeader.layoutParams
        params.height = 38.dp()
        binding.detailHeader.layoutParams = params
        binding.detailHeader.removeAllViews()
        addFixedHeaderCell(binding.detailHeader, "")
        addHeaderCell(binding.detailHeader, modelList[timeIndex].title ?: "", true)
        head.forEach { column ->
            addWeightHeaderCell(binding.detailHeader, column)
        }
        addArrowSpace(binding.detailHeader, 38.dp())
    }

    /**
     * Both sections use the current category's summaryHead. Detail rows are numbered after the
     * summary rows so one callback can tell them apart.
     */
    private fun renderSummaryPeriod() {
        binding.summaryTableHeader.visibility = VISIBLE
        binding.summaryRows.visibility = VISIBLE

        renderSummaryTableHeader(categoryData[categoryIndex].summaryHead)
        renderRows(binding.summaryRows, summaryRows)

        renderSummaryDetailHeader(categoryData[categoryIndex].summaryHead)
        renderRows(binding.detailRows, detailRows, summaryRows.size)
    }

    private fun renderSummaryTableHeader(head: List<String>) {
        binding.summaryTableHeader.removeAllViews()
        addFixedHeaderCell(binding.summaryTableHeader, "")
        addFixedHeaderCell(binding.summaryTableHeader, "")
        head.forEach { column ->
            addWeightHeaderCell(binding.summaryTableHeader, column)
        }
        addArrowSpace(binding.summaryTableHeader, 38.dp())
    }

    /**
     * Re-tapping the active tab does nothing, so the callback fires only on a real change, and
     * rows are not redrawn here.
     */
    private fun selectPeriod(index: Int) {
        if (periodIndex != index) {
            periodIndex = index
            updatePeriodSelector()
            onChangeHeadCallback?.invoke()
        }
    }

    /**
     * Tabs are added in categoryData order, which updateCategoryTabs relies on. A click clamps and
     * highlights through render and then notifies, leaving row redraws to renderPeriod.
     */
    private fun setupCategoryTabs() {
        binding.categoryTabs.removeAllViews()
        categoryData.forEachIndexed { index, category ->
            binding.categoryTabs.addView(TextView(context).apply {
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
                    marginEnd = 15.dp()
                }
                gravity = Gravity.CENTER
                includeFontPadding = false
                text = category.name
                textSize = 14f
                setOnClickListener {
                    render(index)
                    onChangeHeadCallback?.invoke()
                }
            })
        }
        updateCategoryTabs()
    }

    private fun setupPeriodSelector() {
        binding.tvTabHalf.setOnTapListener { selectPeriod(0) }
        binding.tvTabFull.setOnTapListener { selectPeriod(1) }
        updatePeriodSelector()
    }

    private fun updateCategoryTabs() {
        // Child position equals category index because setupCategoryTabs adds exactly one TextView
        // per category; the cast assumes no other child is added.
        binding.categoryTabs.children.forEachIndexed { index, view ->
            val selected = index == categoryIndex
            val color = if (selected) R.color.redColor else R.color.grayColor6
            (view as TextView).setTextColor(ContextCompat.getColor(view.context, color))
            view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * The selected tab gets redColor text, fake bold and a white background; the other gets
     * grayColor9 text on gainColor.
     */
    private fun updatePeriodSelector() {
        val halfSelected = periodIndex == 0
        val primary = ColorUtils.getColor(R.color.redColor)
        val secondary = ColorUtils.getColor(R.color.grayColor9)
        val background = ColorUtils.getColor(R.color.white)
        val selectedBg = ColorUtils.getColor(R.color.gainColor)

        binding.tvTabHalf.apply {
            setTextColor(if (halfSelected) primary else secondary)
            setFakeBold(halfSelected)
            shapeDrawableBuilder
                .setSolidColor(if (halfSelected) background else selectedBg)
                .intoBackground()
        }

        binding.tvTabFull.apply {
            setTextColor(if (halfSelected) secondary else primary)
            setFakeBold(!halfSelected)
            shapeDrawableBuilder
                .setSolidColor(if (halfSelected) selectedBg else background)
                .intoBackground()
        }
    }

    /**
     * The left header is fixed and the right one follows timeIndex with a sortable arrow;
     * renderOddsPeriod builds its header from this.
     */
    fun getOddsHead(): OddsTableHead {
        return OddsTableHead("初始", modelList[timeIndex].title ?: "", true)
    }

    /**
     * The category tabs and period tabs stay visible; renderPeriod shows the sections again.
     */
    fun hideTable() {
        binding.summaryTableHeader.visibility = GONE
        binding.summaryRows.visibility = GONE
        binding.detailHeader.visibility = GONE
        binding.detailRows.visibility = GONE
    }

    /**
     * The index is clamped, e.g. 9 becomes 3 and -1 becomes 0. Only the tab highlight changes; the
     * table is rebuilt only by renderPeriod.
     */
    fun render(index: Int) {
        if (categoryData.isEmpty()) return

        categoryIndex = index.coerceIn(categoryData.indices)
        updateCategoryTabs()
    }

    /**
     * The detail sections are always reshown here. Whether the summary sections are shown depends
     * on the branch: renderSummaryPeriod shows them and renderOddsPeriod hides them.
     */
    fun renderPeriod() {
        binding.detailHeader.visibility = VISIBLE
        binding.detailRows.visibility = VISIBLE

        if (categoryData[categoryIndex].tableType == MatchSummaryTableType.SUMMARY) {
            renderSummaryPeriod()
        } else {
            renderOddsPeriod()
        }
    }

    /**
     * Only stored; it appears on the next renderPeriod while an ODDS category is selected.
     */
    fun setOddsData(data: List<MatchOddsRow>) {
        oddsData = data
    }

    fun setOnChangeListener(onChangeHeadCallback: (() -> Unit)?) {
        this.onChangeHeadCallback = onChangeHeadCallback
    }

    /**
     * Overloads the View method with a callback that receives row indices, numbered as renderRows
     * and renderOddsRows describe.
     */
    fun setOnClickListener(onClickItemCallback: ((Int) -> Unit)?) {
        this.onClickItemCallback = onClickItemCallback
    }

    /**
     * The summary rows fill the upper section and the detail rows the lower one; both are only
     * stored until renderPeriod runs.
     */
    fun setSummaryData(
        summaryRows: List<MatchSummaryRow>,
        detailRows: List<MatchSummaryRow>,
    ) {
        this.summaryRows = summaryRows
        this.detailRows = detailRows
    }
}

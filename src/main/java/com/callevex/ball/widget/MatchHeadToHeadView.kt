/*
 * Shows a collapsible head-to-head panel with team logos, summary stats, filter toggles and a
 * recent-match list. The filter toggles and tabs write into one shared params object and then pass
 * that same instance to the listener's queryNewResult. The caller is expected to run a query and
 * feed the result back through updateLayout. The expanded flag lives in the view, so a refresh
 * through updateLayout keeps whatever collapse state the user last chose.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.hjq.shape.view.ShapeTextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.LayoutMatchHeadToHeadBinding
import com.callevex.ball.model.MatchHeadToHeadParams
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchSoccerRecent

class MatchHeadToHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {

        interface MatchHeadToHeadListener {
            fun queryNewResult(params: MatchHeadToHeadParams)
        }
    }

    /**
     * Stays null until init is called, so earlier filter taps still change params and styles but
     * trigger no query.
     */
    private var listener: MatchHeadToHeadListener? = null

    private val binding = LayoutMatchHeadToHeadBinding.inflate(context.getInflate(), this, true)

    /**
     * Starts expanded, and updateLayout reapplies the current value on every refresh rather than
     * resetting it.
     */
    private var expanded = true

    private val matchAdapter by lazy { MatchSoccerRecentAdapter() }

    /**
     * These are the starting query values; each filter action later mutates this object in place
     * instead of replacing it.
     */
    private val params = MatchHeadToHeadParams(
        limit = "10",
        isPreMatch = "false",
        sameCompetition = false,
        sameHomeAndAway = false
    )

    fun init(listener: MatchHeadToHeadListener?) {
        this.listener = listener
    }

    /**
     * Returns the live instance, so a caller holding it sees every later filter change.
     */
    fun params(): MatchHeadToHeadParams {
        return params
    }

    /**
     * The arrow is rotated 180 degrees while expanded, and the filter and content areas collapse
     * together with it.
     */
    private fun updateExpanded(expanded: Boolean) {
        this.expanded = expanded
        binding.ivExpand.rotation = if (expanded) 180f else 0f
        binding.filterLayout.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    /**
     * The field is flipped before the query fires, so the listener receives the new value inside
     * the shared params object.
     */
    private fun updateSameHomeAndAway(sameHomeAndAway: Boolean) {
        params.sameHomeAndAway = sameHomeAndAway
        updateStyle(binding.tvSameHomeAndAway, sameHomeAndAway)
        listener?.queryNewResult(params)
    }

    private fun updateSameCompetition(sameCompetition: Boolean) {
        params.sameCompetition = sameCompetition
        updateStyle(binding.tvSameCompetition, sameCompetition)
        listener?.queryNewResult(params)
    }

    /**
     * Whatever string the stage tab emits is stored unchanged in isPreMatch and immediately
     * re-queried.
     */
    private fun updateStage(stage: String) {
        params.isPreMatch = stage
        listener?.queryNewResult(params)
    }

    private fun updateLimit(limit: String) {
        params.limit = limit
        listener?.queryNewResult(params)
    }

    /**
     * Both branches rebuild the background through intoBackground; a selected toggle gets red text
     * and stroke on a light fill, and an unselected one gets grey on grey.
     */
    private fun updateStyle(view: ShapeTextView, selected: Boolean) {
        if (selected) {
            view.setTextColor(R.color.redColor.resToColor())
            view.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#FCEEF0"))
                .setStrokeColor(R.color.redColor.resToColor())
                .intoBackground()
        } else {
            view.setTextColor(R.color.grayColor8.resToColor())
            view.shapeDrawableBuilder
                .setSolidColor(R.color.grayColor2.resToColor())
                .setStrokeColor(R.color.grayColor2.resToColor())
                .intoBackground()
        }
    }

    /**
     * The panel is visible when recent has data or when force is set. For example, force = true
     * with recent = null shows the panel but hides the stats and shows the empty layout.
     */
    fun updateLayout(info: MatchInfo, recent: MatchSoccerRecent?, force: Boolean = false) {
        visibility = if ((recent != null && recent.hasData()) || force) View.VISIBLE else View.GONE

        // When the panel is hidden, everything below is skipped, so the list keeps its previous
        // rows.
        if (visibility != View.VISIBLE) return

        // 根据缓存的expanded 状态，更新界面
        updateExpanded(expanded)

        binding.ivHomeLogo.loadTeamLogo(info.homeTeamLogo, false)
        binding.ivAwayLogo.loadTeamLogo(info.awayTeamLogo, true)

        // Stats hide only for a null recent; a non-null recent with hasData() false under force
        // still shows them.
        binding.statsLayout.visibility = if (recent != null) View.VISIBLE else View.GONE


        // Each null accessor falls back to an empty string through orEmpty, so the labels still
        // render without numbers.
        binding.matchCountView.updateLayout(
            SpanUtils().append("近")
                .setForegroundColor(R.color.grayColor8.resToColor()).create(),
            SpanUtils().append(recent?.countStr().orEmpty())
                .setForegroundColor(R.color.redColor.resToColor())
                .append("场")
                .setForegroundColor(R.color.grayColor8.resToColor()).create()
        )

        binding.goalView.updateLayout(
            SpanUtils().append("进失").setForegroundColor(R.color.grayColor8.resToColor()).append(
                recent?.goalStr().orEmpty()
            ).setForegroundColor(R.color.redColor.resToColor()).create(),
            SpanUtils().append(recent?.goalDataStr().orEmpty())
                .setForegroundColor(R.color.grayColor7.resToColor()).create()
        )

        binding.winRateView.updateLayout(
            SpanUtils().append("胜率").setForegroundColor(R.color.grayColor8.resToColor())
                .append(recent?.winRateStr().orEmpty())
                .setForegroundColor(R.color.redColor.resToColor()).create(),
            SpanUtils().append(recent?.winRateDataStr().orEmpty())
                .setForegroundColor(R.color.grayColor7.resToColor()).create()
        )

        // The odds, over rate and trend labels appear only on the official channel, though their
        // text is still filled in either way.
        binding.oddsRateView.visibility =
            if (ChannelHelper.isOfficial()) View.VISIBLE else View.GONE
        binding.oddsRateView.updateLayout(
            SpanUtils().append("赢率").setForegroundColor(R.color.grayColor8.resToColor())
                .append(recent?.oddsRateStr().orEmpty())
                .setForegroundColor(R.color.redColor.resToColor()).create(),
            SpanUtils().append(recent?.oddsRateDataStr().orEmpty())
                .setForegroundColor(R.color.grayColor7.resToColor()).create()
        )

        binding.ballsRateView.visibility =
            if (ChannelHelper.isOfficial()) View.VISIBLE else View.GONE
        binding.ballsRateView.updateLayout(
            SpanUtils().append("大率").setForegroundColor(R.color.grayColor8.resToColor())
                .append(recent?.ballsRateStr().orEmpty())
                .setForegroundColor(R.color.redColor.resToColor()).create(),
            SpanUtils().append(recent?.ballsRateDataStr().orEmpty())
                .setForegroundColor(R.color.grayColor7.resToColor()).create()
        )

        binding.tvTrendLabel.visibility =
            if (ChannelHelper.isOfficial()) View.VISIBLE else View.GONE
        binding.tvBallsLabel.visibility =
            if (ChannelHelper.isOfficial()) View.VISIBLE else View.GONE

        // The team name is assigned before setNewInstance, so it is already in place when the new
        // rows bind.
        matchAdapter.teamName = info.homeTeamName
        matchAdapter.setNewInstance(recent?.teamHistoryList?.toMutableList())

        // isNullOrEmpty covers a null recent, a null list and an empty list alike.
        binding.emptyLayout.visibility =
            if (recent?.teamHistoryList.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * This runs after the property initializers above, so binding is already inflated and params
     * already exists.
     */
    init {
        binding.ivExpand.setOnTapListener {
            updateExpanded(!expanded)
        }
        binding.tvSameHomeAndAway.setOnTapListener {
            updateSameHomeAndAway(!params.sameHomeAndAway)
        }
        binding.tvSameCompetition.setOnTapListener {
            updateSameCompetition(!params.sameCompetition)
        }
        // Both tabs hand their selected string straight to the matching update method, and each
        // selection triggers a new query.
        binding.stageTab.updateLayout(
            config = FilterConfig.matchStage(),
            action = { updateStage(it) }
        )
        binding.limitTab.updateLayout(
            config = FilterConfig.matchLimit(),
            action = { updateLimit(it) }
        )
        binding.rvMatch.apply {
            // Nested scrolling is turned off so the list moves with its enclosing scroll container
            // instead of scrolling on its own.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // The clicked item is looked up by position in the adapter's current data, and its
            // matchId is routed as a string.
            matchAdapter.setOnItemClickListener { _, _, position ->
                val item = matchAdapter.data[position]
                // 跳转比赛详情
                AppRoute.jump(AppRoute.createContestRouteUrl(item.matchId.toString(), "1"))
            }
            // The click listener is registered before the adapter is attached.
            adapter = matchAdapter
        }
    }
}

/*
 * Shows one team's recent-form block: logo, name, summary stat rows, a list of past matches, and
 * filter controls that change what is queried. The filter state lives in one MatchRecentFormParams
 * object. The tap handlers change it in place and then pass it to the listener, leaving the other
 * team's slot null, so this view never loads data itself. Results come back through updateLayout,
 * which fills the stats and the list. init must set the side and the listener first; until then
 * every query and label is treated as the away team's.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.hjq.shape.view.ShapeTextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.LayoutMatchRecentFormTeamBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchRecentFormParams
import com.callevex.ball.model.MatchSoccerRecent
import com.callevex.ball.widget.MatchRecentFormView.Companion.MatchRecentFormListener

class MatchRecentFormTeamView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this view in init, so every other member can use it after
     * construction.
     */
    private val binding: LayoutMatchRecentFormTeamBinding

    /**
     * The only filter state for this team. It is changed in place, and the same instance is
     * returned by params() and sent to the listener, so any holder of it sees later changes.
     */
    private val params: MatchRecentFormParams

    private val matchAdapter by lazy { MatchSoccerRecentAdapter() }

    /**
     * Null until init is called; until then, filter changes still update the params and the button
     * styles, but no query is sent.
     */
    private var listener: MatchRecentFormListener? = null

    /**
     * Chooses which side's logo and name are shown and which argument slot of queryNewResult gets
     * the params; it stays false until init sets it.
     */
    private var isHome = false

    init {
        binding = LayoutMatchRecentFormTeamBinding.inflate(context.inflate, this, true)
        // These are the starting filter values; the toggle buttons are not restyled here, so their
        // first look comes from the layout, not from these values.
        params = MatchRecentFormParams("10", "false", false, false)
        with(binding) {
            tvSameHomeAndAway.setOnTapListener { toggleSameHomeAndAway() }
            tvSameCompetition.setOnTapListener { toggleSameCompetition() }
            // Picking a limit tab only stores the value and asks for a new result; the list does
            // not change until updateLayout is called with the answer.
            limitTab.updateLayout(FilterConfig.matchLimit()) { it -> selectLimit(it) }
            // The list sits inside a scrolling parent, so nested scrolling is turned off to let
            // the parent do the scrolling.
            rvMatch.isNestedScrollingEnabled = false
            rvMatch.layoutManager = LinearLayoutManager(context)
            matchAdapter.setOnItemClickListener { _, _, position ->
                onMatchItemClick(position)
            }
            rvMatch.adapter = matchAdapter
        }
    }

    private fun selectLimit(it: String) {
        updateLimit(it)
    }

    /**
     * Writes the new limit into the shared params, then asks for a fresh result for this side
     * only; on the home view, for example, the call is queryNewResult(params, null).
     */
    private fun updateLimit(limit: String) {
        params.limit = limit
        this.listener?.queryNewResult(
            homeParams = if (isHome) this.params else null,
            awayParams = if (isHome) null else this.params
        )
    }

    private fun toggleSameCompetition() {
        updateSameCompetition(!params.sameCompetition)
    }

    /**
     * Works like updateLimit, but the button is also restyled so its highlight matches the stored
     * flag.
     */
    private fun updateSameCompetition(sameCompetition: Boolean) {
        params.sameCompetition = sameCompetition
        updateStyle(binding.tvSameCompetition, sameCompetition)
        this.listener?.queryNewResult(
            homeParams = if (isHome) this.params else null,
            awayParams = if (isHome) null else this.params
        )
    }

    private fun toggleSameHomeAndAway() {
        updateSameHomeAndAway(!params.sameHomeAndAway)
    }

    /**
     * Same steps as updateSameCompetition for the home/away filter: store the flag, restyle the
     * button, then query with only this side's params.
     */
    private fun updateSameHomeAndAway(sameHomeAndAway: Boolean) {
        params.sameHomeAndAway = sameHomeAndAway
        updateStyle(binding.tvSameHomeAndAway, sameHomeAndAway)
        this.listener?.queryNewResult(
            homeParams = if (isHome) this.params else null,
            awayParams = if (isHome) null else this.params
        )
    }

    /**
     * Used by both toggle buttons despite the parameter name. true gives red text with a light
     * fill and a red stroke; false gives gray text on a gray fill and stroke.
     */
    private fun updateStyle(view: ShapeTextView, sameHomeAndAway: Boolean) {
        if (sameHomeAndAway) {
            view.setTextColor(resToColor(R.color.redColor))
            view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FCEEF0"))
                .setStrokeColor(resToColor(R.color.redColor))
                .intoBackground()
        } else {
            view.setTextColor(resToColor(R.color.grayColor8))
            view.shapeDrawableBuilder.setSolidColor(resToColor(R.color.grayColor2))
                .setStrokeColor(resToColor(R.color.grayColor2))
                .intoBackground()
        }
    }

    /**
     * Must run before the tap handlers or updateLayout are used, because both read isHome and the
     * listener.
     */
    fun init(isHome: Boolean, listener: MatchRecentFormListener?) {
        this.isHome = isHome
        this.listener = listener
    }

    /**
     * Returns the live object, not a copy; MatchRecentFormView changes isPreMatch on it directly.
     */
    fun params(): MatchRecentFormParams {
        return params
    }

    /**
     * Fills the header from the info side chosen by isHome, then fills the stat rows and the match
     * list from data. If data is null, the stats block is hidden, the stat texts get no values and
     * the empty layout is shown.
     */
    fun updateLayout(info: MatchInfo, data: MatchSoccerRecent?) {
        if (isHome) {
            binding.ivTeamLogo.loadTeamLogo(info.homeTeamLogo, false)
            binding.tvTeamName.text = info.homeTeamName
        } else {
            binding.ivTeamLogo.loadTeamLogo(info.awayTeamLogo, true)
            binding.tvTeamName.text = info.awayTeamName
        }

        // 填充戰績
        with(binding) {
            // The stat rows below are still filled when this line hides them, with empty strings
            // in place of the missing values.
            statsLayout.visibility = if (data != null) VISIBLE else GONE
            // 近期場次
            matchCountView.updateLayout(
                SpanUtils()
                    .append("近")
                    .setForegroundColor(resToColor(R.color.grayColor8))
                    .create(),
                SpanUtils()
                    .append(data?.countStr() ?: "")
                    .setForegroundColor(resToColor(R.color.redColor))
                    .append("场")
                    .setForegroundColor(resToColor(R.color.grayColor8))
                    .create()
            )
            // 進球-失球
            goalView.updateLayout(
                SpanUtils()
                    .append("进失")
                    .setForegroundColor(resToColor(R.color.grayColor8))
                    .append(data?.goalStr() ?: "")
                    .setForegroundColor(resToColor(R.color.redColor))
                    .create(),
                SpanUtils()
                    .append(data?.goalDataStr() ?: "")
                    .setForegroundColor(resToColor(R.color.grayColor7))
                    .create()
            )
            // 勝率
            winRateView.updateLayout(
                SpanUtils()
                    .append("胜率")
                    .setForegroundColor(resToColor(R.color.grayColor8))
                    .append(data?.winRateStr() ?: "")
                    .setForegroundColor(resToColor(R.color.redColor))
                    .create(),
                SpanUtils()
                    .append(data?.winRateDataStr() ?: "")
                    .setForegroundColor(resToColor(R.color.grayColor7))
                    .create()
            )
            // 贏率
            oddsRateView.visibility = if (ChannelHelper.isOfficial()) VISIBLE else GONE
            // This row, the balls-rate row and their labels are shown only when
            // ChannelHelper.isOfficial() is true; otherwise they are filled but stay hidden.
            oddsRateView.updateLayout(
                SpanUtils()
                    .append("赢率")
                    .setForegroundColor(resToColor(R.color.grayColor8))
                    .append(data?.oddsRateStr() ?: "")
                    .setForegroundColor(resToColor(R.color.redColor))
                    .create(),
                SpanUtils()
                    .append(data?.oddsRateDataStr() ?: "")
                    .setForegroundColor(resToColor(R.color.grayColor7))
                    .create()
            )
            // 大球率
            ballsRateView.visibility = if (ChannelHelper.isOfficial()) VISIBLE else GONE
            ballsRateView.updateLayout(
                SpanUtils()
                    .append("大率")
                    .setForegroundColor(resToColor(R.color.grayColor8))
                    .append(data?.ballsRateStr() ?: "")
                    .setForegroundColor(resToColor(R.color.redColor))
                    .create(),
                SpanUtils()
                    .append(data?.ballsRateDataStr() ?: "")
                    .setForegroundColor(resToColor(R.color.grayColor7))
                    .create()
            )
            // These labels use the same channel check as the odds and balls rows above.
            tvTrendLabel.visibility = if (ChannelHelper.isOfficial()) VISIBLE else GONE
            tvBallsLabel.visibility = if (ChannelHelper.isOfficial()) VISIBLE else GONE

        }

        // 填充比賽列表
        matchAdapter.teamName = if (isHome) info.homeTeamName else info.awayTeamName
        // Replaces the adapter's list with a copy of the history; the adapter's teamName is set
        // just before the list is replaced.
        matchAdapter.setNewInstance(data?.teamHistoryList?.toMutableList())
        // The empty state shows when data is null, when its list is null, or when the list has no
        // items.
        binding.emptyLayout.visibility =
            if (data?.teamHistoryList.isNullOrEmpty()) VISIBLE else GONE
    }

    /**
     * The position comes from the adapter's click callback, so it indexes the adapter's current
     * data. The chosen match's id is built into a contest route and opened through AppRoute.
     */
    private fun onMatchItemClick(position: Int) {
        val data = matchAdapter.data[position]

        AppRoute.jump(
            AppRoute.createContestRouteUrl(
                data.matchId.toString(),
                "1"
            )
        )

    }
}

/*
 * Turns two nullable team stat objects into a fixed sequence of 15 home-versus-away rows and feeds
 * them to a view-binding list adapter. setOriginDataList builds and stores the full list, but
 * nothing is shown until setDisplayItemCount publishes all of it or a leading slice, so the two
 * must be called in that order. Three rows hold success ratios and show percentages. The other
 * rows show raw counts, with bars sized by each side's share of the two counts combined. convert
 * picks between these two layouts using each row's showPercent flag.
 */
package com.callevex.ball.ui.competition.match

import android.annotation.SuppressLint
import com.callevex.ball.common.util.CommonUtil
import com.callevex.ball.databinding.ItemMatchSoccerPercentBinding
import com.callevex.ball.model.MatchSoccerPercentStatsInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class MatchSoccerPercentAdapter :
    BaseVbAdapter<MatchSoccerPercentAdapter.MatchSoccerPercentInfo, ItemMatchSoccerPercentBinding>(
        ItemMatchSoccerPercentBinding::inflate
    ) {
    /**
     * The complete row list from the last setOriginDataList call. The adapter only shows it
     * through setDisplayItemCount.
     */
    private var originDataList = mutableListOf<MatchSoccerPercentInfo>()

    /**
     * A positive count shows only the first rows in build order. For example, 5 shows the rows
     * from shots through pass success. A count larger than the list shows every row, because take
     * stops at the end of the list.
     */
    fun setDisplayItemCount(displayItemCount: Int) {
        if (displayItemCount > 0) {
            setNewInstance(originDataList.take(displayItemCount).toMutableList())
        } else {
            // Zero or a negative count shows every row. Here the stored list itself is passed, not
            // a copy made by take. setOriginDataList assigns a new list instead of changing this
            // one, so a later rebuild does not alter rows already handed over.
            setNewInstance(originDataList)
        }
    }

    /**
     * Rows are added in a fixed order, and setDisplayItemCount's prefix depends on that order.
     * Changing the order changes which rows a limited display shows.
     */
    fun setOriginDataList(
        homeMatchSoccerPercentStatsInfo: MatchSoccerPercentStatsInfo?,
        awayMatchSoccerPercentStatsInfo: MatchSoccerPercentStatsInfo?
    ) {
        val newDataList = mutableListOf<MatchSoccerPercentInfo>()
        // Each of the 15 blocks repeats this same check. Either all rows are added, or, when both
        // sides are null, none are and the list ends up empty. A null side contributes 0 to every
        // row.
        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.shots ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.shots ?: 0
            val item = MatchSoccerPercentInfo(
                title = "\u5c04\u95e8",
                homeNum = homeNum,
                awayNum = awayNum
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.offsides ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.offsides ?: 0
            val item = MatchSoccerPercentInfo(
                title = "\u8d8a\u4f4d",
                homeNum = homeNum, awayNum = awayNum
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.cornerKicks ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.cornerKicks ?: 0
            val item = MatchSoccerPercentInfo(
                title = "\u89d2\u7403",
                homeNum = homeNum,
                awayNum = awayNum
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.passes ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.passes ?: 0
            val item = MatchSoccerPercentInfo(
                title = "\u4f20\u7403",
                homeNum = homeNum, awayNum = awayNum
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.passesAccuracy ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.passesAccuracy ?: 0
            // Each side's ratio is that side's passesAccuracy divided by its own passes. It is not
            // a share of the two teams combined, so the home and away values need not add up to a
            // whole.
            val homePercent =
                CommonUtil.calculatePercent(
                    homeNum,
                    homeMatchSoccerPercentStatsInfo?.passes ?: 0,
                    0F
                )
            val awayPercent =
                CommonUtil.calculatePercent(
                    awayNum,
                    awayMatchSoccerPercentStatsInfo?.passes ?: 0,
                    0F
                )
            // The displayed number is the ratio times 100, truncated toward zero: 0.856 becomes
            // 85. The unscaled ratio is kept for the bar.
            val item = MatchSoccerPercentInfo(
                title = "\u4f20\u7403\u6210\u529f\u7387",
                homeNum = (homePercent * 100).toInt(),
                awayNum = (awayPercent * 100).toInt(),
                homePercent = homePercent,
                awayPercent = awayPercent,
                showPercent = true
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.keyPasses ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.keyPasses ?: 0
            val item = MatchSoccerPercentInfo(
                title = "\u5173\u952e\u4f20\u7403",
                homeNum = homeNum,
                awayNum = awayNum
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.longBalls ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.longBalls ?: 0
            val item = MatchSoccerPercentInfo(
                title = "\u957f\u4f20",
                homeNum = homeNum,
                awayNum = awayNum
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.longBallsAccuracy ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.longBallsAccuracy ?: 0
            // Same calculation as the pass row above: longBallsAccuracy is the numerator and
            // longBalls is the denominator.
            val homePercent =
                CommonUtil.calculatePercent(
                    homeNum,
                    homeMatchSoccerPercentStatsInfo?.longBalls ?: 0,
                    0F
                )
            val awayPercent =
                CommonUtil.calculatePercent(
                    awayNum,
                    awayMatchSoccerPercentStatsInfo?.longBalls ?: 0,
                    0F
                )
            val item = MatchSoccerPercentInfo(
                title = "\u957f\u4f20\u6210\u529f\u7387",
                homeNum = (homePercent * 100).toInt(),
                awayNum = (awayPercent * 100).toInt(),
                homePercent = homePercent,
                awayPercent = awayPercent,
                showPercent = true
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.dribble ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.dribble ?: 0
            val item = MatchSoccerPercentInfo(
                title = "\u8fc7\u4eba",
                homeNum = homeNum,
                awayNum = awayNum
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.dribbleSucc ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.dribbleSucc ?: 0
            // Same calculation again: dribbleSucc is the numerator and dribble is the denominator.
            val homePercent =
                CommonUtil.calculatePercent(
                    homeNum,
                    homeMatchSoccerPercentStatsInfo?.dribble ?: 0,
                    0F
                )
            val awayPercent =
                CommonUtil.calculatePercent(
                    awayNum,
                    awayMatchSoccerPercentStatsInfo?.dribble ?: 0,
                    0F
                )
            val item = MatchSoccerPercentInfo(
                title = "\u8fc7\u4eba\u6210\u529f\u7387",
                homeNum = (homePercent * 100).toInt(),
                awayNum = (awayPercent * 100).toInt(),
                homePercent = homePercent,
                awayPercent = awayPercent,
                showPercent = true
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.possLosts ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.possLosts ?: 0
            val item = MatchSoccerPercentInfo(
                title = "\u4e22\u5931\u7403\u6743",
                homeNum = homeNum,
                awayNum = awayNum
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.duelsWon ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.duelsWon ?: 0
            val item = MatchSoccerPercentInfo(
                title = "1\u5bf91\u6210\u529f",
                homeNum = homeNum,
                awayNum = awayNum
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.tackles ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.tackles ?: 0
            val item = MatchSoccerPercentInfo(
                title = "\u62a2\u65ad",
                homeNum = homeNum,
                awayNum = awayNum
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.interceptions ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.interceptions ?: 0
            val item = MatchSoccerPercentInfo(
                title = "\u62e6\u622a",
                homeNum = homeNum,
                awayNum = awayNum
            )
            newDataList.add(item)
        }

        if (null != homeMatchSoccerPercentStatsInfo || null != awayMatchSoccerPercentStatsInfo) {
            val homeNum = homeMatchSoccerPercentStatsInfo?.clearances ?: 0
            val awayNum = awayMatchSoccerPercentStatsInfo?.clearances ?: 0
            val item = MatchSoccerPercentInfo(
                title = "\u89e3\u56f4",
                homeNum = homeNum,
                awayNum = awayNum
            )
            newDataList.add(item)
        }

        // This only swaps the stored list. Rows already shown do not change until
        // setDisplayItemCount is called again.
        originDataList = newDataList
    }

    /**
     * The lint warning is suppressed because the percent text is built by string concatenation
     * rather than from a resource.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemMatchSoccerPercentBinding>,
        item: MatchSoccerPercentInfo
    ) {
        with(holder.binding) {
            tvTitle.text = item.title
            // Ratio rows use the precomputed fields and append a percent sign to the scaled
            // number.
            if (item.showPercent) {
                tvHome.text = "${item.homeNum}%"
                tvAway.text = "${item.awayNum}%"
                homePercent.setPercent(item.homePercent)
                awayPercent.setPercent(item.awayPercent)
            } else {
                // Count rows ignore the homePercent and awayPercent fields, which default to 0,
                // and size their bars with the methods below.
                tvHome.text = item.homeNum.toString()
                tvAway.text = item.awayNum.toString()
                // The bars come from each side's share of the total. With home 6 and away 4, the
                // calls are calculatePercent(6, 10) and calculatePercent(4, 10). Bars are
                // therefore relative to each other, not to a fixed maximum.
                homePercent.setPercent(item.homePercent())
                awayPercent.setPercent(item.awayPercent())
            }
        }
    }

    /**
     * One row. The percent fields are filled only for ratio rows, where showPercent is true. For
     * count rows, the same-named methods below are used instead.
     */
    class MatchSoccerPercentInfo(
        val title: String,
        val homeNum: Int,
        val awayNum: Int,
        val homePercent: Float = 0F,
        val awayPercent: Float = 0F,
        val showPercent: Boolean = false
    ) {
        /**
         * The denominator is the sum of both counts. When both are 0 the denominator is 0, and the
         * result is whatever calculatePercent returns for that input.
         */
        fun homePercent(): Float {
            return CommonUtil.calculatePercent(homeNum, awayNum + homeNum, 0F)
        }

        fun awayPercent(): Float {
            return CommonUtil.calculatePercent(awayNum, homeNum + awayNum, 0F)
        }
    }
}

/*
 * Draws one row per team of a grouped points table. Each row looks at the item before it in data
 * to decide whether to repeat the group header and the promotion mark. The promotion colours then
 * set the row background and the colour of the separator line. selTeamId can be changed and is
 * read inside convert, so a new selection only shows on rows that are bound again.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.toColorInt
import com.callevex.ball.common.util.loadCompTeamLogo
import com.callevex.ball.databinding.ItemCompPointBasedTeamBinding
import com.callevex.ball.model.CompFormatPointBasedGroupTeamInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * Id of the team whose stats are drawn in red; null or blank means no team is highlighted.
 */
class CompPointBasedTeamAdapter(
    var selTeamId: String? = null,
) :
    BaseVbAdapter<CompFormatPointBasedGroupTeamInfo, ItemCompPointBasedTeamBinding>({ layoutInflater, viewGroup, attachToRoot ->
        ItemCompPointBasedTeamBinding.inflate(
            layoutInflater,
            viewGroup,
            attachToRoot
        )
    }) {

    //得到上一个item
    private fun VBViewHolder<ItemCompPointBasedTeamBinding>.lastTeamItem(): CompFormatPointBasedGroupTeamInfo? {
        //在一个适配器 Adapter 中，getLayoutPosition() 返回一个 ViewHolder 对应的 item 在整个数据源中的位置。
        val layoutPosition = getLayoutPosition(this)
        // For the first row layoutPosition is 0, so getOrNull(-1) gives null and that row is
        // treated as having no predecessor.
        return data.getOrNull(layoutPosition - 1)
    }

    // Red only when selTeamId is not blank and equals teamId; every other case gets grayColor8.
    private fun TextView.updateTextColor(teamId: String?) {
        if (selTeamId.isNullOrBlank())
            setTextColor(resToColor(R.color.grayColor8))
        else {
            if (selTeamId == teamId) {
                setTextColor(resToColor(R.color.redColor))
            } else {
                setTextColor(resToColor(R.color.grayColor8))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemCompPointBasedTeamBinding>,
        item: CompFormatPointBasedGroupTeamInfo
    ) {
        val lastItem = holder.lastTeamItem()

        holder.binding.apply {
            // The header is hidden only when the previous row has the same groupName; two null
            // names count as equal, so a run of ungrouped rows shows one header.
            if (lastItem != null && lastItem.groupName == item.groupName) {
                labelLayout.isVisible = false
            } else {
                labelLayout.isVisible = true
            }
            // A null or blank group name shows the generic tvLabel instead of the group name.
            if (!item.groupName.isNullOrBlank()) {
                tvLabel.isVisible = false
                groupLayout.isVisible = true
                tvGroupName.text = item.groupName
            } else {
                tvLabel.isVisible = true
                groupLayout.isGone = true
            }
            // A null rank or total shows as empty text, while the counts below fall back to 0,
            // e.g. won=3, draw=null, loss=1 gives "3/0/1".
            tvRank.text = (item.indexForGroup ?: "").toString()
            ivTeamLogo.loadCompTeamLogo(item.teamLogo)
            tvTeamName.text = item.teamName
            tvTotal.text = (item.total ?: "").toString()
            tvWinDrawLoss.text = "${item.won ?: 0}/${item.draw ?: 0}/${item.loss ?: 0}"
            tvGoals.text = "${item.goals ?: 0}/${item.goalsAgainst ?: 0}"
            tvPoints.text = (item.points ?: 0).toString()
            //标记不显示: index != 1 且与上一个item的promotionName相同, 或者displayMark为false
            val isNotMark = item.displayMark == false

            val promotionName = item.promotionName
            // The mark colour falls back to redColor when toColorInt gives null.
            val promotionColor = item.promotionNameColor.toColorInt()
                ?: resToColor(R.color.redColor)
            // When displayMark is false there is no tint and the row is drawn white.
            val backgroundColor =
                if (isNotMark) null else item.promotionColor.toColorInt()
            // The mark is hidden if the name is blank, if displayMark is false, or if this row
            // repeats the previous row's promotion name and is not rank 1. For example, ranks 1
            // and 2 both marked "Promotion" show the mark only on rank 1.
            markLayout.isVisible =
                !(promotionName.isNullOrBlank() || (item.indexForGroup != 1 && lastItem?.promotionName == promotionName) || isNotMark)

            tvTeamMark.text = promotionName
            markView.fillColor = promotionColor
            teamLayout.setBackgroundColor(backgroundColor ?: Color.WHITE)

            // Separator colour rule: promotion colour under a visible mark, white between tinted
            // rows, otherwise lineColor, and hidden above the very first row.
            val isShowLine: Pair<Boolean, Int> = when {
                markLayout.isVisible -> {
                    Pair(true, promotionColor)
                }

                backgroundColor != null -> {
                    Pair(true, Color.WHITE)
                }

                else -> if (getLayoutPosition(holder) == 0) {
                    Pair(false, resToColor(R.color.lineColor))
                } else {
                    Pair(true, resToColor(R.color.lineColor))
                }
            }
            vLine.isGone = !isShowLine.first
            vLine.setBackgroundColor(isShowLine.second)
            // The six stat columns are recoloured only while a team is selected.
            if (!selTeamId.isNullOrBlank()){
                tvRank.updateTextColor(item.teamId)
                tvTeamName.updateTextColor(item.teamId)
                tvTotal.updateTextColor(item.teamId)
                tvWinDrawLoss.updateTextColor(item.teamId)
                tvGoals.updateTextColor(item.teamId)
                tvPoints.updateTextColor(item.teamId)
            }
        }
    }

}

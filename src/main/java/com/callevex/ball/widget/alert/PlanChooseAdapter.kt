/*
 * Lists articles with a check icon and keeps the chosen ones in chooseList, up to maxChoose.
 * updateChoose handles a tap by position: in single mode it replaces the choice, otherwise it
 * toggles the article by id and refuses additions above the limit with a toast. Every change
 * redraws all rows, because convert works out the check state from chooseList.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.toast
import com.callevex.ball.databinding.ItemPlanChooseBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class PlanChooseAdapter :
    BaseVbAdapter<ArticleInfo, ItemPlanChooseBinding>({ layoutInflater, parent, attachToParent ->
        ItemPlanChooseBinding.inflate(layoutInflater, parent, attachToParent)
    }) {

    // A value of 1 switches to single-choice mode, where a tap replaces the choice instead of
    // toggling it.
    var maxChoose = 5

    val chooseList = mutableListOf<ArticleInfo>()

    @SuppressLint("NotifyDataSetChanged")
    fun setChooseList(list: List<ArticleInfo>) {
        chooseList.clear()
        chooseList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateChoose(i: Int) {
        val info = data[i]
        // In single mode, tapping the item that is already chosen keeps it chosen.
        if (maxChoose == 1) {
            chooseList.clear()
            chooseList.add(info)
        } else {
            val index = chooseList.indexOfFirst { it.id == info.id }
            if (index >= 0 && index <= chooseList.size) {
                chooseList.removeAt(index)
            } else {
                // With maxChoose 5 and five articles chosen, a sixth tap shows the toast and
                // leaves the list unchanged.
                if (chooseList.size < maxChoose) {
                    chooseList.add(info)
                } else {
                    toast("观点最多选择${maxChoose}个")
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(
        holder: VBViewHolder<ItemPlanChooseBinding>,
        item: ArticleInfo,
    ) {
        // Matching is done by id, not by reference, so equal articles from different loads still
        // show as chosen.
        val isChosen = chooseList.firstOrNull { it.id == item.id } != null
        holder.binding.apply {
            tvPlan.text = item.title
            tvCompetition.text = item.competitionWithMatchStr()
            tvDate.text = formatRelativeTime(item.publishTime)
            ivChoose.setImageResource(if (isChosen) R.mipmap.icon_choose_sel else R.mipmap.icon_choose_nor)
        }
    }
}

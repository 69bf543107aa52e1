/*
 * Renders a box-score table: a fixed name column, one column per statistic with a cell for each
 * player, and a final totals row. Each input Pair holds a key and a value list laid out as name,
 * name prefix, then one entry per label in labelList order. updateData builds the totals row with
 * parseTotalItem, rebuilds both containers and wires the expand toggle to setExpanded.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemPlayerStatsCellBinding
import com.callevex.ball.databinding.ItemPlayerStatsDataBinding
import com.callevex.ball.databinding.ItemPlayerStatsNameBinding
import com.callevex.ball.databinding.LayoutPlayerStatsBinding

class PlayerStatsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutPlayerStatsBinding.inflate(context.inflate, this, true)
    private var expanded = false

    /**
     * Fourteen column headers; a row's value at position i + 2 fills the column labelList()[i].
     */
    private fun labelList(): List<String> {
        return listOf("首发", "时间", "得分", "投篮", "三分", "罚篮", "前篮板", "后篮板", "总篮板", "助攻", "抢断", "盖帽", "失误", "犯规")
    }

    private fun parseTotalItem(list: List<Pair<String, List<String>>>): Pair<String, List<String>> {
        // Totals skip the first two labels and the first four values of each row (name, prefix and
        // the first two statistic columns), so mList lines up with the remaining twelve columns.
        val labelList = labelList().drop(2)
        var dataList = list.map {
            it.second.drop(4)
        }
        val mList = MutableList(labelList.size) { "" }
        dataList.forEach {
            it.forEachIndexed { index, s ->
                val item = mList.getOrNull(index) ?: "0"
                mList[index] = sumField(item, s)
            }
        }
        val temp = mutableListOf<String>().apply {
            add("总计")
            // The prefix and the two unsummed columns are left blank, so the totals row keeps the
            // same layout as a player row.
            addAll(listOf("", "", ""))
            addAll(mList)
        }
        return "all" to temp
    }

    private fun sumField(a: String, b: String): String {
        // Paired values are summed side by side, so "3-7" plus "2-5" gives "5-12"; plain values
        // add as integers, so "10" plus "4" gives "14". A non-numeric side counts as 0, so the
        // empty start value plus "3-7" yields "3-7".
        return if (b.contains("-") || a.contains("-")) {
            val a1 = a.split("-").firstOrNull()?.toIntOrNull() ?: 0
            val b1 = b.split("-").firstOrNull()?.toIntOrNull() ?: 0
            val c1 = a1 + b1
            val a2 = a.split("-").lastOrNull()?.toIntOrNull() ?: 0
            val b2 = b.split("-").lastOrNull()?.toIntOrNull() ?: 0
            val c2 = a2 + b2
            "${c1}-${c2}"
        } else {
            val a1 = a.toIntOrNull() ?: 0
            val b1 = b.toIntOrNull() ?: 0
            val c = a1 + b1
            "$c"
        }
    }

    private fun setExpanded(expand: Boolean) {
        expanded = expand
        binding.tvExpand.text = if (expanded) "收起" else "展开"
        binding.ivExpand.rotation = if (expanded) 0f else 180f
        binding.fixedContainer.visibility = if (expanded) View.VISIBLE else View.GONE
        // Each column's cells sit in a dataContainer inside the column view, and only those
        // containers are shown or hidden here.
        binding.dataLayout.children.forEach {
            val child = it.findViewById<View>(R.id.dataContainer)
            child?.isVisible = expanded
        }
    }

    fun updateData(title: String, teamColor: Int, list: List<Pair<String, List<String>>>) {
        binding.tvLabel.setData(title)
        binding.tvLabel.setLineColor(teamColor)
        setExpanded(true)
        binding.tvExpand.setOnTapListener {
            setExpanded(!expanded)
        }
        val totalItem = parseTotalItem(list)
        val mAllPlayList = list + totalItem
        binding.fixedContainer.removeAllViews()
        mAllPlayList.forEach {
            val item = ItemPlayerStatsNameBinding.inflate(
                binding.fixedContainer.context.inflate, binding.fixedContainer, false
            )
            item.tvName.apply {
                val span = SpanUtils()
                // it.second[0] and [1] are indexed directly, so every row needs at least a name
                // and a prefix entry; a blank prefix is left out, and a non-blank one is drawn in
                // grayColor6 before the name.
                if (it.second[1].isNotBlank()) {
                    span.append(it.second[1]).setForegroundColor(ColorUtils.getColor(R.color.grayColor6)).append(" ")
                }
                text = span.append(it.second[0]).setForegroundColor(ColorUtils.getColor(R.color.grayColor8)).create()
            }
            binding.fixedContainer.addView(item.root)
        }
        binding.dataLayout.removeAllViews()
        labelList().forEachIndexed { index, label ->
            val parentItem = ItemPlayerStatsDataBinding.inflate(
                binding.dataLayout.context.inflate, binding.dataLayout, false
            )
            parentItem.tvLabel.text = label
            parentItem.dataContainer.removeAllViews()
            mAllPlayList.forEach {
                val item = ItemPlayerStatsCellBinding.inflate(
                    parentItem.dataContainer.context.inflate, parentItem.dataContainer, false
                )
                // A row with fewer than index + 3 values gets an empty cell instead of failing.
                item.tvName.text = it.second.getOrNull(index + 2)
                item.tvName.requestLayout()
                parentItem.dataContainer.addView(item.root)
            }
            binding.dataLayout.addView(parentItem.root)
        }
    }
}

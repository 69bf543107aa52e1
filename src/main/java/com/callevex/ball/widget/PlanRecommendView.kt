/*
 * Shows two article lists under a tab indicator, using one RecyclerView that switches between a
 * record adapter and an other adapter. Picking a tab maps its index through tagList to a tag, and
 * updateTab swaps the adapter, then re-checks the empty layout a little later. The item decoration
 * reads the current tag at layout time, so the spacing follows whichever list is visible.
 * updateData clears the tag, forces the record tab and then loads both adapters; because the empty
 * check is delayed, it sees the new lists.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.databinding.LayoutPlanRecommendBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.mine.ProfileActivity
import kotlin.jvm.JvmOverloads
import com.chad.library.adapter.base.BaseQuickAdapter

class PlanRecommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    private val binding = LayoutPlanRecommendBinding.inflate(context.inflate, this, true)
    /**
     * Tag of the tab now shown. Empty means none, so updateTab always applies whatever non-empty
     * tag comes next.
     */
    private var tabTag = ""
    /**
     * Indexed by tab position: 0 maps to record and 1 to other, matching the two tabs built in
     * init.
     */
    private val tagList: List<String> = listOf("record", "other")
    /**
     * Built on first use. A tap on a row jumps to that article's route URL, and a row with no URL
     * does nothing.
     */
    private val recordAdapter: InnerPlanRecordAdapter by lazy {
        InnerPlanRecordAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data[position].articleRouteUrl()?.also {
                    AppRoute.jump(it)
                }
            }
        }
    }
    private val otherAdapter: InnerPlanAdapter by lazy {
        InnerPlanAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data[position].articleRouteUrl()?.also {
                    AppRoute.jump(it)
                }
            }
            // Only a tap on the expert avatar opens the author's profile; other child views are
            // ignored here.
            setOnItemChildClickListener { _, v, position ->
                if (v.id == R.id.ivExpertAvatar) {
                    ProfileActivity.start(data[position].author?.userId)
                }
            }
        }
    }

    init {
        binding.indicator.run {
            initData(listOf(TabInfo("历史分析"), TabInfo("其他观点"))) {
                updateTab(tagList[it])
            }
        }
        binding.rvRecommend.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // Example: in the record tab, the first of three rows gets 12dp on top, 12dp on each
            // side and 8dp below, and the last row gets 12dp below. The other tab sets its side
            // insets to zero.
            setItemDecoration(
                SimpleItemDecoration { outRect: Rect, position: Int, view: View, parent: RecyclerView ->
                    if (position == 0) {
                        outRect.top = 12.dp()
                    }
                    if (tabTag == "record") {
                        outRect.left = 12.dp()
                        outRect.right = 12.dp()
                        outRect.bottom = (if (recordAdapter.isLastPosition(position)) 12 else 8).dp()
                    } else {
                        outRect.left = 0
                        outRect.right = 0
                        outRect.bottom = (if (otherAdapter.isLastPosition(position)) 12 else 8).dp()
                    }
                }
            )
        }
    }

    private fun updateTab(tabTag: String) {
        if (this.tabTag == tabTag) {
            return
        }
        this.tabTag = tabTag
        // 刷新数据
        binding.run {
            rvRecommend.adapter = when (tabTag) {
                "record" -> recordAdapter
                "other" -> otherAdapter
                else -> null
            }
            // 数据更新空状态也会随着变化
            rvRecommend.postDelayed({
                // Runs 50 ms after the adapter swap, which is after updateData has set the new
                // lists. A missing adapter, or one that is not a BaseQuickAdapter, counts as zero
                // items and shows the empty layout.
                emptyLayout.visibility =
                    if (((rvRecommend.adapter as? BaseQuickAdapter<*, *>)?.itemCount ?: 0) <= 0) View.VISIBLE else View.GONE
            }, 50)
        }
    }

    fun updateData(recordList: List<ArticleInfo>?, otherList: List<ArticleInfo>?) {
        // Clearing the tag defeats updateTab's same-tag check. The record adapter is then
        // reattached and the empty state re-checked even when record was already showing.
        tabTag = ""
        updateTab("record")
        binding.indicator.setSelected(0)
        recordAdapter.setNewInstance(recordList?.toMutableList())
        otherAdapter.setNewInstance(otherList?.toMutableList())
    }
}

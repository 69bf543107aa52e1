/*
 * Builds the live-session step where the user picks a sport type, a match, up to five plans and
 * which plan to recommend, then turns those choices into request parameters. Picking a match
 * through the competition alert fills matchInfo and competitionInfo and clears the plans. The plan
 * alert refills planInfoList and planList together, and deleting removes from both at the same
 * index. planList ends with an "add" entry whenever fewer than maxPlan plans exist.
 * updateSessionInfo preloads all of this from an existing session, stepAction checks that a match
 * is set, and stepParams reads the shared state.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutSessionMatchBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.CompetitionChooseAlert
import com.callevex.ball.widget.alert.CompetitionChooseInfo
import com.callevex.ball.widget.alert.PlanChooseAlert

class SessionMatchStep(
    context: Context,
    attr: AttributeSet? = null,
) : BaseSessionStep(context, attr) {
    private val binding: LayoutSessionMatchBinding = LayoutSessionMatchBinding
        .inflate(context.getInflate(), this, true)

    /**
     * Caps the chosen plans, both in the plan alert and in the trailing "add" slot logic.
     */
    private val maxPlan = 5
    private val typeList = listOf(
        TabInfo("足球", "1"),
        TabInfo("篮球", "2"),
    )
    private val matchList = listOf(
        CompetitionChooseInfo("足球", "1", null),
        CompetitionChooseInfo("篮球", "2", null),
    )
    /**
     * Created on first use; its callback forwards the picked match and the tab it came from.
     */
    private val matchAlert by lazy {
        CompetitionChooseAlert(
            context, matchVM, matchList
        ) { it, info ->
            onMatchChoose(it, info)
        }
    }
    /**
     * Its callback receives the full list of picked articles, which replaces the current plans.
     */
    private val planAlert by lazy {
        PlanChooseAlert(
            context, maxPlan, null, null, articleVM
        ) {
            onPlanAction(it)
        }
    }

    private var editInfo: LiveSessionInfo? = null

    private var matchType: String = typeList.first().data
    /**
     * Holds the match id and display name; it stays null until a match is chosen, and stepAction
     * rejects the step while it is null.
     */
    private var matchInfo: Pair<Long?, String?>? = null
    private var competitionInfo: Pair<Long?, String?>? = null
    /**
     * Holds an (id, title) pair for each chosen plan, in the same order as planList without its
     * "add" entry, so the two lists must stay index-aligned.
     */
    private var planInfoList: MutableList<Pair<Int, String?>> = mutableListOf()
    /**
     * Starts with only the "add" marker so the adapter shows an add slot before any plan is
     * chosen.
     */
    private var planList: MutableList<String> = mutableListOf("add")

    // 0 means no recommended plan; plan n is at index n
    private var recPlanIndex = 0
    private val planAdapter = SessionPlanAdapter()

    /**
     * Strips "add" first so position indexes the plans themselves. For example, with three plans
     * plus "add", deleting position 1 leaves two plans, and "add" is appended again.
     */
    private fun handlePlanDelAction(position: Int) {
        planList =
            planList.filterNot { it == "add" }.toMutableList()
        planList.removeAt(position)
        planInfoList.removeAt(position)
        // With five plans there was no "add"; after a delete the count is four, so the slot
        // returns.
        if (planList.size < maxPlan) planList.add("add")
        planAdapter.setNewInstance(planList)
        updatePlanRecLayout()
    }

    /**
     * A non-blank typeName wins over the numeric type. For example, type 1 with a blank typeName
     * and teams "A" and "B" gives the label for 1 in brackets followed by "A VS B"; an unknown
     * type with no name gives just "A VS B".
     */
    private fun matchStr(
        type: Int?,
        homeName: String?,
        awayName: String?,
        typeName: String?,
    ): String {
        val typeStr = if (typeName.isNullOrBlank()) {
            when (type) {
                1 -> "足球"
                2 -> "篮球"
                else -> ""
            }
        } else typeName
        val matchStr = "${homeName ?: ""} VS ${awayName ?: ""}"
        return (if (typeStr.isBlank()) "" else "[$typeStr]") + matchStr
    }

    private fun onMatchChoose(chooseInfo: CompetitionInfo, type: CompetitionChooseInfo) {
        onMatchChoose(
            type.tag,
            chooseInfo.id,
            chooseInfo.matchName(),
            chooseInfo.competitionId,
            chooseInfo.competition?.shortNameZh,
            chooseInfo.homeTeamName,
            chooseInfo.awayTeamName,
        )
        // Clears the plans, leaving planList holding only "add".
        onPlanAction(null, null)
    }

    private fun onMatchChoose(
        type: String?,
        id: Long?,
        name: String?,
        competId: Long?,
        competName: String?,
        homeName: String?,
        awayName: String?,
    ) {
        // A null type falls back to the first tab's data, "1".
        matchType = type ?: typeList.first().data
        // A null id clears both the match and the competition and empties the text.
        matchInfo = if (id == null) null else Pair(id, name)
        competitionInfo = if (id == null) null else Pair(competId, competName)
        binding.tvMatch.text = if (id == null) "" else {
            matchStr(matchType.toIntOrNull(), homeName, awayName, competName)
        }
    }

    /**
     * Null titles become "" in the display list but stay null in the id pairs.
     */
    private fun onPlanAction(articleInfo: List<ArticleInfo>) {
        onPlanAction(
            articleInfo.map { it.id to it.title },
            articleInfo.map { it.title ?: "" },
        )
    }

    private fun onPlanAction(
        info: List<Pair<Int, String?>>?,
        list: List<String>?,
    ) {
        // Both lists are replaced wholesale; callers build them from the same source, so their
        // sizes match.
        planInfoList = (info ?: emptyList()).toMutableList()
        planList = (list ?: emptyList()).toMutableList()
        if (planList.size < maxPlan) planList.add("add")
        planAdapter.setNewInstance(planList)
        updatePlanRecLayout()
    }

    /**
     * Child 0 of recLayout is the no-recommendation option and child n is plan n. A recPlanIndex
     * past the plan count resets to 0; for example, 3 with two plans becomes 0.
     */
    private fun updatePlanRecLayout() {
        val hasPlan = planInfoList.size
        if (recPlanIndex > hasPlan) recPlanIndex = 0
        binding.tvPlanName.text = planAdapter.selected()
        binding.tvRecPlanLabel.visibility = if (hasPlan > 0) VISIBLE else GONE
        binding.recLayout.visibility = if (hasPlan > 0) VISIBLE else GONE
        if (hasPlan > 0) {
            binding.recLayout.children.forEachIndexed { index, it ->
                it.visibility = if (index > hasPlan) INVISIBLE else VISIBLE
                // Assumes every recLayout child is a TextView.
                val tv = it as TextView
                val isFirst = index == 0
                val isSelect = index == recPlanIndex
                tv.setTextColor(Color.parseColor(if (isSelect) "#335DFF" else if (isFirst) "#CFD2D8" else "#323233"))
                tv.setBackgroundResource(if (isSelect) R.drawable.shape_live_plan_rec_bg else R.color.transparent)
            }
        }
    }

    override fun initView() {
        binding.matchLayout.setOnTapListener { matchAlert.showPopupWindow() }
        binding.typeView.updateConfig(
            "#F03C47",
            "#FFFFFF",
            "#FFFFFF",
            "#F03C47"
        ) {
            // Changing the sport type syncs the alert's tab and the plan category, then clears
            // both the match and the plans.
            matchAlert.setChooseTab(typeList.indexOf(it))
            planAlert.resetCategoryType(it.data.toIntOrNull(), null)
            onMatchChoose(null, null, null, null, null, null, null)
            onPlanAction(null, null)
        }
        binding.typeView.updateLayout(0, typeList)
        binding.rvPlan.setItemDecoration(
            SimpleItemDecoration(itemOffsets = { rect: Rect, _: Int, _: View, _: RecyclerView ->
                rect.right = 12.dp
            })
        )
        binding.rvPlan.layoutManager = LinearLayoutManager(
            binding.rvPlan.context,
            RecyclerView.HORIZONTAL, false
        )
        planAdapter.setNewInstance(planList)
        planAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.infoLayout -> {
                    planAdapter.updateSelected(position)
                    binding.tvPlanName.text = planAdapter.selected()
                }

                R.id.addLayout -> {
                    // Clears the alert's previous choice before showing it; its result then
                    // replaces the whole plan list through onPlanAction.
                    planAlert.updateChoose(emptyList())
                    planAlert.showPopupWindow()
                }

                R.id.ivDel -> handlePlanDelAction(position)
            }
        }
        binding.rvPlan.adapter = planAdapter
        planAlert.resetCategoryType(null, null)
        updatePlanRecLayout()
        binding.recLayout.setCircleCorner()
        // A tap stores the child's index directly, matching the 0 = none, n = plan n scheme.
        binding.recLayout.children.forEachIndexed { index, child ->
            child.setOnTapListener {
                recPlanIndex = index
                updatePlanRecLayout()
            }
        }
    }

    override fun updateSessionInfo(editInfo: LiveSessionInfo?) {
        this.editInfo = editInfo
        binding.typeView.reset(
            typeList.indexOfFirst { it.data == editInfo?.categoryType() }.run {
                // Falls back to tab 0 when the category is missing or does not match a tab.
                if (this < 0) 0 else this
            }
        )
        // The stored index is zero-based. Null becomes -1 and then 0, meaning no recommendation,
        // while 1 becomes 2, meaning the second plan.
        recPlanIndex = (editInfo?.recSchemeIndex() ?: -1) + 1
        onMatchChoose(
            editInfo?.categoryType(),
            editInfo?.matchId,
            editInfo?.matchName(),
            editInfo?.competitionId,
            editInfo?.competitionName,
            editInfo?.homeTeamName,
            editInfo?.awayTeamName,
        )
        // Runs after recPlanIndex is set, so updatePlanRecLayout clamps it against the loaded plan
        // count.
        onPlanAction(
            editInfo?.schemeList?.map { it.id to it.schemeName },
            editInfo?.schemeList?.map { it.schemeName ?: "" },
        )
    }

    override fun handleTopLayout(tvTitle: TextView, tvMenu: TextView) {
        tvTitle.text = "直播设置"
        tvMenu.text = ""
    }

    override fun handleBottomLayout(tvStep: TextView) {
        tvStep.text =
            if (editInfo == null) "确定添加" else "确定修改"
    }

    override fun stepAction(): Boolean {
        // Returns true after a toast when no match is chosen, and false otherwise.
        if (matchInfo == null) {
            toast("请选择比赛")
            return true
        }
        return false
    }

    override fun handleShow() {}

    override fun stepParams(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("matchId", matchInfo?.first)
            put("matchName", matchInfo?.second)
            put("competitionId", competitionInfo?.first)
            put("competitionName", competitionInfo?.second)
            put("competitionType", matchType)
            put(
                "roomSchemeVOList",
                planInfoList.map { mapOf("schemeId" to it.first.toString()) })
            // Subtracting 1 turns the recommendation choice into a planInfoList index. A value of
            // 0 gives -1, so getOrNull returns null and the window is "0".
            val recScheme = planInfoList.getOrNull(recPlanIndex - 1)
            if (recScheme != null) {
                put("schemeId", recScheme.first)
                put("recommendWindow", "300")
            } else {
                put("schemeId", null)
                put("recommendWindow", "0")
            }
        }
    }
}

/*
 * Keeps a match's selected bet options as a committed list exposed through a StateFlow, plus an
 * optional draft edited before commit. Edits go through workingList, which copies the committed
 * list into a draft on the first change; commitDraft publishes the draft and drops it, and
 * clearBetData drops both. updateBetSelected toggles an option by uniqueId, asking canAddNewMatch
 * before adding and capping isOther options of one type at three.
 */
package com.callevex.ball.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LotteryBetMatch(
    val dto: LotteryBetMatchDTO,
    var recent: LotteryBetExtraRecent? = null,
    var stats: LotteryBetExtraStats? = null,
    val extraContent: LotteryBetExtraContent = LotteryBetExtraContent(),
    private val canAddNewMatch: (LotteryBetParams) -> (Boolean) = { true },
) {
    // 已提交的投注选项
    private val _betData = MutableStateFlow<List<LotteryBetParams>>(emptyList())
    val betDataFlow: StateFlow<List<LotteryBetParams>> = _betData.asStateFlow()
    fun betData(): List<LotteryBetParams> = _betData.value
    fun clearBetData() {
        _draftBetData = null
        _betData.value = emptyList()
    }

    // 草稿投注选项，提交前的修改在此进行
    private var _draftBetData: MutableList<LotteryBetParams>? = null
    fun draftBetData(): List<LotteryBetParams> = _draftBetData ?: _betData.value
    // The draft is created lazily as a mutable copy, so edits do not touch the list the flow
    // already holds.
    private fun workingList(): MutableList<LotteryBetParams> =
        _draftBetData ?: _betData.value.toMutableList().also { _draftBetData = it }
    fun commitDraft() {
        val draft = _draftBetData ?: return
        _draftBetData = null
        // Only a changed list is published, as a fresh copy detached from the draft.
        if (draft != _betData.value) {
            _betData.value = draft.toList()
        }
    }

    fun isBetSelected(betData: LotteryBetParams?, useDraft: Boolean = false): Boolean {
        if (betData == null) {
            return false
        }
        val source = if (useDraft) draftBetData() else betData()
        return source.any { it.uniqueId() == betData.uniqueId() }
    }
    // 为 true 时以空草稿重新开始，否则丢弃草稿
    fun resetDraft(emptyDraft: Boolean = false) {
        _draftBetData = if (emptyDraft) mutableListOf() else null
    }
    fun updateBetSelected(betData: LotteryBetParams, commitImmediately: Boolean = true): String? {
        val list = workingList()
        val index = list.indexOfFirst {
            it.uniqueId() == betData.uniqueId()
        }
        //取消选中
        if (index >= 0) {
            list.removeAt(index)
        } else {
            if (!canAddNewMatch(betData)) {
                return "最多选择8场比赛"
            } else {
                if (betData.isOther) {
                    var count = 0
                    for (item in list) {
                        // Counts existing isOther selections of the same type; with three already
                        // chosen, a fourth is refused with a message and the list is left
                        // unchanged.
                        if (item.isOther && item.type(false) == betData.type(false)) {
                            count++
                        }
                    }
                    if (count >= 3) {
                        return "最多选择3项"
                    }
                }
                list.add(betData)
            }
        }
        // With commitImmediately false the change stays in the draft until commitDraft; a null
        // result means the toggle was applied.
        if (commitImmediately) {
            commitDraft()
        }
        return null
    }
}

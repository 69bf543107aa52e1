/*
 * Rows for a multi-type profile plan list: a label, empty-state text, a plan and a plan record,
 * with default itemType 0 to 3 that a caller can override.
 */
package com.callevex.ball.ui.mine

import com.callevex.ball.model.ArticleInfo
import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class ProfilePlanItem : MultiItemEntity {
    class LabelItem(val label: String, override val itemType: Int = 0) : ProfilePlanItem()
    class EmptyItem(val content: String, override val itemType: Int = 1) : ProfilePlanItem()
    class PlanItem(val info: ArticleInfo, override val itemType: Int = 2) : ProfilePlanItem()
    class PlanRecordItem(val info: ArticleInfo, override val itemType: Int = 3) : ProfilePlanItem()
}

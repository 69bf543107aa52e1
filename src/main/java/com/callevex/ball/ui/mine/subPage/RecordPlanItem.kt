/*
 * These are rows for a record list: date labels and viewed plans, with default item types 0 and 1
 * matching the layouts that RecordPlanMultiAdapter registers.
 */
package com.callevex.ball.ui.mine.subPage

import com.callevex.ball.model.ViewRecord
import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class RecordPlanItem : MultiItemEntity {
    class LabelItem(
        val label: String,
        override val itemType: Int = 0
    ) : RecordPlanItem()

    class PlanItem(
        val info: ViewRecord,
        override val itemType: Int = 1
    ) : RecordPlanItem()
}

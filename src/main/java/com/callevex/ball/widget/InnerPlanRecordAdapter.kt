package com.callevex.ball.widget

import com.callevex.ball.ui.adapter.PlanRecordAdapter

/**
 * Record list of the plan recommend view (PlanRecommendView, "record" tab).
 */
internal class InnerPlanRecordAdapter : PlanRecordAdapter()

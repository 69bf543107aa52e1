/*
 * Pairs an expert with card state: every expert starts selected, code hidden.
 */
package com.callevex.ball.widget.alert

import com.callevex.ball.model.ExpertRankInfo

class RecExpertInfo(
    val info: ExpertRankInfo,
    var selected: Boolean=true,
    var showCode: Boolean=false,
)

/*
 * Holds one tab: its title, the tag that picks its sport type, and its cached competitions.
 */
package com.callevex.ball.widget.alert

import com.callevex.ball.model.CompetitionInfo

class CompetitionChooseInfo(
    val label: String,
    val tag: String,
    var dataList: List<CompetitionInfo>?
)

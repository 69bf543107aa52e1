package com.callevex.ball.ui.feed

import com.callevex.ball.model.CompetitionInfo
import typetoken.TypeHolder

/**
 * 比赛信息类型Token
 */
class CompetitionInfoTypeToken : TypeHolder<CompetitionInfo>()

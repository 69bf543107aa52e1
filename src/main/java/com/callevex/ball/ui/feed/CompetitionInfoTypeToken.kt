package com.callevex.ball.ui.feed

import com.callevex.ball.model.CompetitionInfo
import com.google.gson.reflect.TypeToken

/**
 * 比赛信息类型Token
 */
class CompetitionInfoTypeToken : TypeToken<CompetitionInfo>()

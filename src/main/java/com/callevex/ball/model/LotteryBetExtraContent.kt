/*
 * Groups the optional news, live, expert plan lists and match intelligence attached to a bet
 * match.
 */
package com.callevex.ball.model

class LotteryBetExtraContent(
    // 新闻列表
    var newsList: List<ArticleInfo>? = null,
    // 直播列表
    var liveList: List<LiveInfo>? = null,
    // 专家推荐（计划）列表
    var planList: List<ArticleInfo>? = null,
    var intelligence: MatchIntelligenceInfo? = null
)

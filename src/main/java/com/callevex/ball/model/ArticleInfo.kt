/*
 * Holds one article as sent by the server, which may be a plan, a note or a news item, and derives
 * display and routing values from its raw fields. A status code is picked by the isNews flag and
 * then mapped to a label and colour, or to an invalid-reason text, which the validity checks build
 * on. The articleType field decides routing and kind checks. Match and lottery fields are combined
 * into short labels for plan lists. planState weighs purchase state and campaign flags against a
 * user's privileges to pick one promotion tag.
 */
package com.callevex.ball.model

import android.graphics.Color
import android.util.Size
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.constant.weekList
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.widget.PlanMatchExpandEntity

data class ArticleInfo(
    val id: Int,

    var title: String?,

    val brief: String?,


    val articleType: Int?,
    val articleStatus: Int?,
    val newsType: Int?,
    val newsStatus: Int?,


    val viewCount: Int?,
    var upvoteCount: Int?,
    var upvoted: Boolean?,

    var collectCount: Int?,
    var collected: Boolean?,

    var commentCount: Int?,
    var shareCount: Int?,
    var soldCount: Int?,
    val paySwitch: Int?,
    val payTimeLimit: String?,
    val couponSwitch: Int?,

    val amount: Long?,
    val amountYuan: Double?,     // 元

    val donateSwitch: Int?,

    var commentSwitch: Int?,//评论开关（1:开、0:关）

    val publishTime: String?,


    var buyType: Boolean?,//true已经购买 false未购买


    val categoryType: Int?,// 1足球 2篮球

    val schemeResult: Int?,
    val stick: Int?,//是否置顶：（1:置顶，0:不置顶）
    val matchTime: Long?,//比赛时间
    val playName: String?,
    val competitionName: String?,//赛事名称
    val star: Int?,
    val vipExchangeSwitch: Int?,//是否是VIP方案 1:是
    val exchanged: Boolean?,
    val stock: Int?,


    val contentSize: String?,

    val h5Url: String?,
    val briefH5: String?,
    val coverImage: String?,    // 封面图
    val videoUrl: String?,
    val videoImageUrl: String?,
    val relationArticle: ArticleInfo?,
    val newsLabel: String?,

    //竞彩
    val jcType: String?,
    val issueNum: String?,
    val refund: Int?,
    val vipRefundSwitch: Int?,//是否参与返款活动：1:是,0:否

    val matches: List<LotteryInfo>?,
    val matchInfos: List<ArticleMatchInfo>?,
    val author: ExpertInfo?,
    val match: ArticleMatchInfo?,
    val newComerActivityVO: CampaignInfo?,
    val commentList: List<CommentInfo>?,
) : PlanMatchExpandEntity {
    // Declared in the body, not the constructor, so it is left out of equals, hashCode and copy,
    // and a copy starts collapsed.
    private var expanded = false
    override fun expanded() = expanded
    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    // Callers must pass the same isNews flag to every status helper, or they read different codes.
    fun status(isNews: Boolean = false): Int? {
        return if (isNews) newsStatus else articleStatus
    }

    // Codes 1 to 7 each give a label with a colour, and any other code, null included, gives null.
    fun stateInfo(isNews: Boolean = false): Pair<String, Int>? {
        return when (status(isNews)) {
            1 -> {
                "待发布" to Color.parseColor("#358DED")
            }
            2 -> {
                "已发布" to Color.parseColor("#2DB41A")
            }
            3 -> {
                "已屏蔽" to Color.parseColor("#999999")
            }
            4 -> {
                "已删除" to Color.parseColor("#999999")
            }
            5 -> {
                "已下架" to Color.parseColor("#999999")
            }
            6 -> {
                "审核中" to Color.parseColor("#FF7F10")
            }
            7 -> {
                "未通过" to Color.parseColor("#CE2E21")
            }
            else -> {
                null
            }
        }
    }

    // Uses the same labels as stateInfo, but only code 2 (published) gives null. An unknown or
    // null status gives "未知状态", so such an article counts as invalid.
    fun invalidStr(isNews: Boolean = false): String? {
        return when (status(isNews)) {
            1 -> {
                "待发布"
            }
            2 -> {
                null
            }
            3 -> {
                "已屏蔽"
            }
            4 -> {
                "已删除"
            }
            5 -> {
                "已下架"
            }
            6 -> {
                "审核中"
            }
            7 -> {
                "未通过"
            }
            else -> {
                "未知状态"
            }
        }
    }

    // True for every status except 2, including a missing status.
    fun isInvalid(isNews: Boolean = false): Boolean = !invalidStr(isNews).isNullOrBlank()

    /**
     * 作者本人、状态有效或已购买时返回 true
     */
    fun checkCorrectness(isNews: Boolean = false): Boolean {
        // Checks run in this order: author, then valid status, then purchase, so authors always
        // see their own content.
        if (isAuthor()) return true
        if (!isInvalid(isNews)) {
            return true
        }
        if (isPurchased()) {
            return true
        }
        return false
    }

    /**
     * 是否已经购买:针对方案
     */
    fun isPurchased() = buyType == true && refund != null

    // 方案具备 VIP兑换属性
    fun isVipPlan() = vipExchangeSwitch == 1

    fun isAuthor(): Boolean {
        // A missing stored user gives false.
        return AppStorage.getData(App.instance)?.isSelf(author?.userId) == true
    }

    // Example: competitionName "Cup" and playName "A vs B" give "[Cup]A vs B". A blank competition
    // drops the brackets, and both null give "".
    fun competitionWithMatchStr(): String {
        var ret = ""
        competitionName?.let {
            if (it.isNotBlank()) {
                ret += "[$competitionName]"
            }
        }
        ret += playName ?: ""
        return ret
    }

    // A null switch counts as on.
    fun commentSwitch(): Boolean = (commentSwitch ?: 1) == 1

    fun couponSwitch(): Boolean = (couponSwitch ?: 1) == 1

    // Any non-null newsType makes this true, even for articleType 4 or 6.
    fun isNews(): Boolean = if (articleType == 3) true else newsType != null

    fun isNote(): Boolean = (articleType == 6)

    fun isPlan() = articleType == 4

    // 按文章类型生成方案、笔记或资讯的路由地址
    fun articleRouteUrl(): String? {
        // Types 4 and 6 are checked before news, so a plan that also has a newsType routes as a
        // plan although isNews() returns true.
        return if (articleType == 4) {
            AppRoute.createPlanRouteUrl(id.toString())
        } else if (articleType == 6) {
            AppRoute.createNoteRouteUrl(id.toString())
        } else if (articleType == 3 || newsType != null) {
            AppRoute.createNewsRouteUrl(id.toString())
        } else {
            null
        }
    }

    fun newsIcon(): Pair<Int, Size>? {
        // Only pinned items (stick 1) get the top icon with a 30x18 size, and others get null.
        return if (stick == 1) R.mipmap.icon_news_top to Size(30, 18) else null
    }

    fun matchLabel(): String {
        // Both the formatted time and playName must be non-blank, otherwise the result is "". A
        // full result looks like "3-05 20:00 | A vs B".
        val matchTimeStr = matchTime.formatTime("M-dd HH:mm")
        val p = playName ?: ""
        if (matchTimeStr.isBlank()) {
            return ""
        }
        if (p.isBlank()) {
            return ""
        }
        return "${matchTimeStr} | $p"
    }

    fun matchType(): String {
        // Tries three sources in order: the first lottery match's label, then this article's
        // issueNum text, then the sport from categoryType, and finally "".
        val firstLabel = matches?.firstOrNull()?.jcInfoVO?.jcInfo()
        return if (!firstLabel.isNullOrBlank()) firstLabel
        else {
            val second = jcInfo()
            if (second.isNotBlank()) {
                second
            } else {
                when (categoryType) {
                    1 -> "足球"
                    2 -> "篮球"
                    else -> ""
                }
            }
        }
    }

    fun jcInfo(): String {
        var ret = ""
        issueNum?.let {
            if (it.isNotBlank()) {
                // Example: "3012" gives pre 3, so it reads weekList[2] and appends "012". A first
                // character that is not a digit gives index -1, so only the rest is appended.
                val pre = it.take(1).toIntOrNull() ?: 0
                val week = pre - 1
                val num = it.drop(1)
                weekList.getOrNull(week)?.let { week ->
                    if (week.isNotBlank()) {
                        ret += week
                    }
                }
                if (num.isNotBlank()) {
                    ret += num
                }
            }
        }
        return ret
    }

    fun planCompetitionList(): List<Pair<String, String>> {
        // With no matchInfos the article's own type and label form the single entry. Pairs with
        // either part blank are dropped, so the list can be empty.
        return if (matchInfos.isNullOrEmpty()) {
            listOf(matchType() to matchLabel())
        } else {
            matchInfos.map {
                it.matchType() to it.matchLabel()
            }
        }.filter { it.first.isNotBlank() && it.second.isNotBlank() }
    }

    // 是否具备 新人返款 || 内容回头 || vip返款 状态
    fun planState(user: UserModel?): String? {
        val isVip = if (user?.userVipDTO?.hasVipRefundPrivilege() == true) 1 else 0//是否vip买家
        val refundSwitch = vipRefundSwitch == 1//是否是支持返款的方案
        val newbie = if (user?.hasNewUserPrivilege() == true) 1 else 0
        val firstRefund = isFirstRefund()//新人返
        val newUserOffer = isNewUserOffer()//内容回头
        // Priority: a bought plan gets no tag. Next come the new-user offer and then first refund,
        // both needing the new-user privilege. Last comes the VIP refund, needing the switch and
        // the VIP privilege. A null user can only get null.
        return if (buyType == true) {
            null
        } else if (newUserOffer && newbie == 1) {
            "offer"
        } else if (firstRefund && newbie == 1) {
            "first"
        } else if (refundSwitch && isVip == 1) {
            "vip"
        } else {
            null
        }

    }

    // A null newComerActivityVO gives false.
    fun isFirstRefund() = newComerActivityVO?.isFirstRefundCampaign() == true

    fun isNewUserOffer() = newComerActivityVO?.isNewUserOfferCampaign() == true

    fun isVipRefund() = vipRefundSwitch == 1

}

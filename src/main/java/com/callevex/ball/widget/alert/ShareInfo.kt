/*
 * Builds the payloads that share sheets consume, with one companion factory per kind of content:
 * match, live room, bet record, news, note, plan, post, user, video and bridge web message. Each
 * factory picks a title, a subtitle (usually an author name with a fixed fallback label), an
 * optional cover URL, a target id and a share link built by WebConstants from that id. It then
 * passes these, with a ShareType tag, to the constructor. coverPlaceholder defaults to the
 * launcher icon and showQrCode to true, and several factories override one or both. showQrCode is
 * the only mutable field, so callers can switch the QR code after creation.
 */
package com.callevex.ball.widget.alert

import com.callevex.ball.R
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.constant.ShareType
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LotteryBetRecord
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.PostInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.web.BridgeMessage
import java.io.UnsupportedEncodingException

/**
 * coverPlaceholder is a drawable resource id supplied alongside coverUrl, which may be null or
 * empty depending on the factory.
 */
class ShareInfo(
    val type: ShareType,
    val title: String, val content: String, val coverUrl: String?,
    val targetId: String, val shareLink: String,
    val coverPlaceholder: Int = R.mipmap.ic_launcher,
    var showQrCode: Boolean = true
) {
    companion object {
        @Throws(UnsupportedEncodingException::class)
        fun createContest(matchInfo: MatchInfo, showQrCode: Boolean = false): ShareInfo {
            val title = matchInfo.matchName()
            // Type 2 selects basketball and type 1 football; any other value, null included, gives
            // the generic label and the soccer placeholder.
            val isBasketball = matchInfo.type() == 2
            val content = if (isBasketball) {
                "篮球比赛"
            } else if (matchInfo.type() == 1) {
                "足球比赛"
            } else "比赛"
            val coverUrl = ""
            // With a null id, targetId becomes an empty string while the share link receives "0"
            // in its place; a null type reaches the link as an empty string.
            val targetId = "${matchInfo.id() ?: ""}"
            val shareLink = WebConstants.createContestShareUrl(
                "${matchInfo.id() ?: 0}", "${matchInfo.type() ?: ""}"
            )
            val coverPlaceholder = if (isBasketball) R.mipmap.bg_basket else R.mipmap.bg_soccer
            return ShareInfo(
                ShareType.CONTEST, title, content, coverUrl, targetId, shareLink,
                coverPlaceholder, showQrCode
            )
        }

        fun createLive(liveInfo: LiveInfo, showQrCode: Boolean = false): ShareInfo {
            val title = liveInfo.roomName ?: ""
            // The host name wins; only when it is null does the label depend on isMatchLive, then
            // isNorLive.
            val content = liveInfo.liveUserName ?: when {
                liveInfo.isMatchLive() -> "比赛直播"
                liveInfo.isNorLive() -> "内容直播"
                else -> "直播"
            }
            val coverUrl = liveInfo.liveCoverUrl
            // Prefers the live record id, then the room id, then an empty string.
            val targetId = liveInfo.liveRecordId ?: liveInfo.roomId ?: ""
            val shareLink =
                WebConstants.createLiveShareUrl(liveInfo.roomNo ?: "", liveInfo.liveRecordId ?: "")
            return ShareInfo(
                ShareType.LIVE, title, content, coverUrl, targetId, shareLink,
                showQrCode = showQrCode
            )
        }

        /**
         * Title, text and cover are fixed whatever the record holds; only the record id varies,
         * appended to MONITOR_INFO_URL (empty when null), and the QR code is always on.
         */
        fun createLotteryBet(info: LotteryBetRecord): ShareInfo {
            val title = "我模拟了一组竞彩数据，你也来试试吧！"
            val content = "免费提供足篮球赛事情报、动画直播和数据分析，助你快速了解赛事动态。"
            val coverUrl = "https://static.example/share_monitor.png"
            val targetId = "web"
            val shareLink =
                "${WebConstants.MONITOR_INFO_URL}${info.id ?: ""}"
            return ShareInfo(
                ShareType.WEB, title, content, coverUrl, targetId, shareLink,
                R.mipmap.img_lottery_bet_cover, true
            )
        }

        fun createNews(info: ArticleInfo, showQrCode: Boolean = true): ShareInfo {
            val title = info.title ?: ""
            val content = info.author?.displayName() ?: "资讯详情"
            val coverUrl = info.coverImage
            val targetId = info.id.toString()
            val shareLink = WebConstants.createNewsShareUrl(targetId)
            return ShareInfo(
                ShareType.NEWS, title, content, coverUrl, targetId, shareLink,
                showQrCode = showQrCode
            )
        }

        fun createNote(info: ArticleInfo, showQrCode: Boolean = true): ShareInfo {
            val title = info.title ?: ""
            val content = info.author?.displayName() ?: "解析详情"
            val coverUrl = info.coverImage
            val targetId = info.id.toString()
            val shareLink = WebConstants.createNoteShareUrl(targetId)
            // categoryType 2 picks the basketball cover placeholder; any other value, null
            // included, picks the soccer one.
            val coverPlaceholder = if (info.categoryType == 2) {
                R.mipmap.img_plan_basket_cover
            } else R.mipmap.img_plan_soccer_cover
            return ShareInfo(
                ShareType.NOTE, title, content, coverUrl, targetId, shareLink, coverPlaceholder,
                showQrCode
            )
        }

        fun createPlan(info: ArticleInfo, showQrCode: Boolean = true): ShareInfo {
            val title = info.title ?: ""
            val content = info.author?.displayName() ?: "观点详情"
            val coverUrl = ""
            val targetId = info.id.toString()
            val shareLink = WebConstants.createPlanShareUrl(targetId)
            val coverPlaceholder = if (info.categoryType == 2) {
                R.mipmap.img_plan_basket_cover
            } else R.mipmap.img_plan_soccer_cover
            return ShareInfo(
                ShareType.PLAN, title, content, coverUrl, targetId, shareLink, coverPlaceholder,
                showQrCode
            )
        }

        fun createPost(info: PostInfo, showQrCode: Boolean = true): ShareInfo {
            val title = info.title ?: ""
            val content = info.userInfoVO?.displayName() ?: "社区帖子"
            // coverInfo() yields a pair whose first element is used only when the second is false
            // and the post is readable(); otherwise coverUrl is null.
            val coverUrl = info.coverInfo().let {
                if (!it.second && info.readable()) it.first else null
            }
            val targetId = info.id.toString()
            val shareLink = WebConstants.createPostShareUrl(targetId)
            return ShareInfo(
                ShareType.POST, title, content, coverUrl, targetId, shareLink,
                R.mipmap.icon_app_icon_def, showQrCode
            )
        }

        fun createUser(userInfo: UserModel, showQrCode: Boolean = true): ShareInfo {
            val title = userInfo.displayName()
            val content = userInfo.introStr()
            val coverUrl = userInfo.avatar
            val targetId = userInfo.id?.toString() ?: ""
            val shareLink = WebConstants.createUserShareUrl(targetId)
            return ShareInfo(
                ShareType.USER, title, content, coverUrl, targetId, shareLink,
                showQrCode = showQrCode
            )
        }

        fun createVideo(info: ArticleInfo, showQrCode: Boolean = false): ShareInfo {
            // Videos take their title from brief rather than from title.
            val title = info.brief ?: ""
            val content = info.author?.displayName() ?: "视频详情"
            val coverUrl = info.videoImageUrl
            val targetId = info.id.toString()
            val shareLink = WebConstants.createVideoShareUrl(targetId)
            return ShareInfo(
                ShareType.VIDEO, title, content, coverUrl, targetId, shareLink,
                showQrCode = showQrCode
            )
        }

        fun createWeb(msg: BridgeMessage): ShareInfo {
            // Reads title, content, coverUrl and shareLink from the bridge message data parsed as
            // JSON; constructor defaults leave the launcher placeholder and showQrCode true.
            val data = msg.data.toJson()
            val title = data.getValue("title")
            val content = data.getValue("content")
            val coverUrl = data.getValue("coverUrl")
            val targetId = "web"
            val shareLink = data.getValue("shareLink")
            return ShareInfo(ShareType.WEB, title, content, coverUrl, targetId, shareLink)
        }

    }

}

/*
 * Builds the app's web page addresses and its share links. Every address starts from a base host:
 * release builds use WEB_HOME_URL, while debug builds read a host choice from Preferences through
 * hostWeb. The page URL properties are computed once, when the object is first initialized, so
 * they keep whatever debug host was selected at that moment. Each share helper gets an in-app
 * route from AppRoute, URL-encodes it as UTF-8 and fills it into a page template with
 * String.format.
 */
package com.callevex.ball.constant

import com.callevex.ball.App
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.Preferences

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object WebConstants {
    /**
     * Resolves the web host selected in debug settings; the last entry of [hostWebMap] means a custom host.
     */
    private fun hostWeb(url: String): String {
        // A null value here, meaning nothing is stored, falls through to the map lookup below and
        // ends up as url.
        val selected = Preferences.get("hostWeb") as String?
        if (selected == hostWebMap.keys.last()) {
            return (Preferences.get("hostWebCustom") as String?).ifNullOrBlank { url }
        }
        // getOrDefault covers a null or unknown key, and ifNullOrBlank also catches a key that
        // maps to a blank host, so the result is never blank as long as url is not.
        return hostWebMap.getOrDefault(selected, url).ifNullOrBlank { url }
    }

    /**
     * Debug builds resolve through hostWeb with WEB_HOME_URL as the fallback; release builds skip
     * Preferences entirely.
     */
    fun webBase(): String {
        return if (App.instance.isDebug) {
            hostWeb(WEB_HOME_URL)
        } else {
            WEB_HOME_URL
        }
    }

    /**
     * Resolves the same way as webBase; the group QR code and all share templates are built from
     * this result.
     */
    fun webHomeUrl(): String {
        return if (App.instance.isDebug) {
            hostWeb(WEB_HOME_URL)
        } else {
            WEB_HOME_URL
        }
    }

    /**
     * Being const, this value is inlined at compile time, so the property initializers below can
     * call webBase before this declaration is reached.
     */
    private const val WEB_HOME_URL = "https://www.webhome.example"

    const val GROUP_QRCODE_PATH = "/group_qrcode"

    const val ICP_URL = "https://beian.miit.gov.cn/"

    /**
     * 协议
     */
    val PROTOCOL_URL = "${webBase()}/text/protocol"

    /**
     * 隐私政策
     */
    val POLICY_URL = "${webBase()}/text/privacy"

    /**
     * Minor privacy policy
     */
    val MINOR_PRIVACY_URL = "${webBase()}/text/kid"

    /**
     * 充值注意事项
     */
    val RECHARGE_URL = "${webBase()}/text/charge"

    /**
     * App permission URL
     */
    val APP_PERMISSION_URL = "${webBase()}/text/permission"

    /**
     * Live privacy policy
     */
    val LIVE_PRIVACY_URL = "${webBase()}/text/liveGuidelines"

    /**
     * Content privacy policy
     */
    val CONTENT_PRIVACY_URL = "${webBase()}/text/publish"

    /**
     * User information collection
     */
    val USER_INFO_COLLECT_URL = "${webBase()}/text/userCollect"

    /**
     * SDK list
     */
    val SDK_LIST_URL = "${webBase()}/text/sdk"

    /**
     * 帮助
     */
    val HELP_URL = "${webBase()}/text/help"

    /**
     * 商务合作
     */
    val BUSINESS_URL = "${webBase()}/text/business"

    val VAS_LICENSES_URL = "${webBase()}/text/teleService"

    /**
     * 网络文化经营许可证号
     */
    val IC_LICENSES_URL = "${webBase()}/text/netCulture"

    /**
     * 互联网视听节目服务许可证号
     */
    val RTV_LICENSES_URL = "${webBase()}/text/tvLicense"

    /**
     * 版权
     */
    val COPYRIGHT_URL = "${webBase()}/text/copyRight"

    /**
     * Gift rule URL
     */
    val GIFT_RULE_URL = "${webBase()}/text/giftRule"

    /**
     * Expert rank rule URL
     */
    val EXPERT_RANK_RULE_URL = "${webBase()}/text/rankRule"

    /**
     * VIP 页面地址
     */
    val VIP_URL = "${webBase()}/h5/"

    /**
     * Invited users
     */
    val INVITED_URL = "${webBase()}/h5/share"

    /**
     * 投注页地址
     */
    val BET_URL = "${webBase()}/h5/bet"

    /**
     * 制定页地址
     */
    val HOST_BET_URL = "${webBase()}/h5/betCreate"

    /**
     * New user gift page URL
     */
    val NEW_USER_GIFT_URL = "${webBase()}/h5/userGift"

    /**
     * Unlike most page URLs it ends with a slash, so anything appended becomes a further path
     * segment.
     */
    val MONITOR_URL = "${webBase()}/monitor/"

    /**
     * 监控详情页
     */
    val MONITOR_INFO_URL = "${webBase()}/monitorDetail/"

    /**
     * 发布文章页面
     */
    val PUBLISH_ARTICLES_URL = "${webBase()}/h5/publishArticle"

    /**
     * 活动中心页面
     */
    val ACTIVITY_URL = "${webBase()}/h5/activity"

    /**
     * 申请专家页面
     */
    val APPLY_EXPERT_URL = "${webBase()}/h5/applyExpert"

    /**
     * 进群二维码
     */
    val GROUP_QRCODE = "${webHomeUrl()}$GROUP_QRCODE_PATH"

    /**
     * In each template, %1$s (and %2$s where there is a second id) takes the raw ids, and the last
     * placeholder takes the encoded app route as jumpUrl.
     */
    private val SHARE_MINE_URL = "${webHomeUrl()}/profile/%1\$s?to=app&jumpUrl=%2\$s"

    private val SHARE_NEWS_URL = "${webHomeUrl()}/news/detail/%1\$s?to=app&jumpUrl=%2\$s"

    private val SHARE_PLAN_URL = "${webHomeUrl()}/plan/detail/%1\$s?to=app&jumpUrl=%2\$s"

    private val SHARE_NOTE_URL = "${webHomeUrl()}/dynamic/detail/%1\$s?to=app&jumpUrl=%2\$s"

    private val SHARE_POST_URL = "${webHomeUrl()}/post/detail/%1\$s?to=app&jumpUrl=%2\$s"

    private val SHARE_VIDEO_URL = "${webHomeUrl()}/videoList/videoDetails?videoId=%1\$s&to=app&jumpUrl=%2\$s"

    /**
     * This template takes three arguments, so the route goes into %3$s.
     */
    private val SHARE_MATCH_URL = "${webHomeUrl()}/contest?contestId=%1\$s&categoryType=%2\$s&to=app&jumpUrl=%3\$s"

    private val SHARE_LIVE_URL = "${webHomeUrl()}/live?roomNo=%1\$s&liveRecordId=%2\$s&to=app&jumpUrl=%3\$s"

    @Throws(UnsupportedEncodingException::class)
    fun createContestShareUrl(contestId: String, categoryType: String): String {
        val routeUrl = AppRoute.createContestRouteUrl(contestId, categoryType)
        // Example: contestId "12" and categoryType "1" give
        // <base>/contest?contestId=12&categoryType=1&to=app&jumpUrl=<encoded route>. Encoding
        // stops the route's own ?, & and = from splitting the outer query, but the ids are
        // inserted as given.
        return String.format(SHARE_MATCH_URL, contestId, categoryType, URLEncoder.encode(routeUrl, "UTF-8"))
    }

    fun createLiveShareUrl(roomNo: String, liveRecordId: String): String {
        val routeUrl = AppRoute.createLiveRouteUrl(roomNo, liveRecordId)
        // Live rooms need both the room number and the record id, and both go into the web query
        // and the app route.
        return String.format(SHARE_LIVE_URL, roomNo, liveRecordId, URLEncoder.encode(routeUrl, "UTF-8"))
    }

    fun createNewsShareUrl(newsId: String): String {
        val routeUrl = AppRoute.createNewsRouteUrl(newsId)
        return String.format(SHARE_NEWS_URL, newsId, URLEncoder.encode(routeUrl, "UTF-8"))
    }

    fun createNoteShareUrl(noteId: String): String {
        val routeUrl = AppRoute.createNoteRouteUrl(noteId)
        return String.format(SHARE_NOTE_URL, noteId, URLEncoder.encode(routeUrl, "UTF-8"))
    }

    fun createPlanShareUrl(planId: String): String {
        val routeUrl = AppRoute.createPlanRouteUrl(planId)
        return String.format(SHARE_PLAN_URL, planId, URLEncoder.encode(routeUrl, "UTF-8"))
    }

    fun createPostShareUrl(newsId: String): String {
        val routeUrl = AppRoute.createPostRouteUrl(newsId)
        return String.format(SHARE_POST_URL, newsId, URLEncoder.encode(routeUrl, "UTF-8"))
    }

    fun createUserShareUrl(userId: String): String {
        val routeUrl = AppRoute.createUserRouteUrl(userId)
        // A user profile is shared as <base>/profile/<userId> with the encoded route attached.
        return String.format(SHARE_MINE_URL, userId, URLEncoder.encode(routeUrl, "UTF-8"))
    }

    fun createVideoShareUrl(videoId: String): String {
        val routeUrl = AppRoute.createVideoRouteUrl(videoId)
        return String.format(SHARE_VIDEO_URL, videoId, URLEncoder.encode(routeUrl, "UTF-8"))
    }
}

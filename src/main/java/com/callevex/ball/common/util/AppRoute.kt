/*
 * Turns route strings into navigation. `jump` takes a string and a type flag. It then opens the
 * system browser, opens an in-app web page for URLs, or parses an app-scheme URI whose host picks
 * either a page route (`jumpRoute`) or an action (`handleAction`). Query parameters become a map,
 * and each page branch reads its own keys; it returns silently when a required ID is missing or
 * does not parse. Pages that need an account go through `loginBefore`, the `create*RouteUrl`
 * builders emit strings in the format `jump` accepts, and `handleScanResult` feeds scanned codes
 * back into `jump`.
 */
package com.callevex.ball.common.util

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.chat.EMConversation
import com.callevex.ball.App
import com.callevex.ball.common.ext.isAppScheme
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.route.CompetitionRouteHelper
import com.callevex.ball.common.util.route.LiveRouteHelper
import com.callevex.ball.common.util.route.MainRouteHelper
import com.callevex.ball.common.util.umeng.PushOpenActivity
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.chat.ChatActivity
import com.callevex.ball.ui.chat.GroupNoticeActivity
import com.callevex.ball.ui.expert.ExpertHotActivity
import com.callevex.ball.ui.expert.ExpertRankActivity
import com.callevex.ball.ui.expert.NewsInfoActivity
import com.callevex.ball.ui.expert.NoteInfoActivity
import com.callevex.ball.ui.expert.PlanInfoActivity
import com.callevex.ball.ui.feed.PostEditorActivity
import com.callevex.ball.ui.feed.PostInfoActivity
import com.callevex.ball.ui.live.VideoPlayerActivity
import com.callevex.ball.ui.mine.DiamondShopActivity
import com.callevex.ball.ui.mine.InfoActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ui.mine.RechargeActivity
import com.callevex.ball.ui.mine.subPage.CouponActivity
import com.callevex.ball.ui.mine.subPage.HistoryDetailActivity
import com.callevex.ball.ui.mine.subPage.RealNameAuthActivity
import com.callevex.ball.ui.mine.subPage.SubscribedActivity
import com.callevex.ball.ui.mine.subPage.TaskHubActivity
import com.callevex.ball.ui.web.VIPActivity
import com.callevex.ball.ui.web.WebActivity
import com.callevex.ball.widget.alert.queue.SignInAlertQueueManager
import java.util.Locale

object AppRoute {
    /**
     * The view model comes from the application's ViewModelStore, so it is tied to `App.instance`
     * rather than to any Activity. It is built on first use, which only the `"newUserGift"` route
     * triggers.
     */
    private val userVM by lazy<UserCtrl> {
        ViewModelProvider(App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[UserCtrl::class.java]
    }

    /**
     * Each helper is created lazily on first use and then shared by every later route for the life
     * of the object.
     */
    private val mainHelper by lazy { MainRouteHelper() }

    private val liveHelper by lazy { LiveRouteHelper() }

    private val competitionHelper by lazy { CompetitionRouteHelper() }

    private val signInAlert by lazy { SignInAlertQueueManager() }

    /**
     * Any type other than `"2"` skips the browser branch, so with the default `"1"` a URL opens in
     * `WebActivity`.
     */
    fun jump(route: String) {
        jump(route, "1")
    }

    /**
     * Branch order matters here. Type `"2"` is checked before `isUrl`, so a URL with type `"2"`
     * goes to the external browser, while a non-URL with type `"2"` does nothing because
     * `jumpBrowser` checks `isUrl` again. Strings that match neither `isUrl` nor `isAppScheme` are
     * dropped without feedback.
     */
    fun jump(route: String?, type: String?) {
        LogUtils.d("AppRoute jump route = $route, type = $type")
        if (route.isNullOrBlank()) {
            return
        }
        try {
            when {
                type == "2"         -> jumpBrowser(route)
                isUrl(route)        -> {
                    WebActivity.start(route, "")
                }
                route.isAppScheme()  -> {
                    val uri = Uri.parse(route)
                    val page = uri.pathSegments.firstOrNull()
                    val params = parseParams(uri)
                    when {
                        uri.host == "page"   -> jumpRoute(page, params)
                        uri.host == "action" -> handleAction(page, params)
                        else                 -> if (App.instance.isDebug) toast("不支持的协议")
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while parsing or starting a screen are only printed, so a
            // malformed route never propagates to the caller.
            e.printStackTrace()
        }
    }

    private fun jumpBrowser(url: String) {
        if (isUrl(url)) {
            // The intent needs a live Activity to start from; if there is none, the link is
            // discarded.
            val activity = ActivityHelper.lastActivity() ?: return
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun jumpRoute(page: String?, params: Map<String, String?>) {
        LogUtils.d("AppRoute jumpRoute page = $page, params = ${params.toJson()}")
        if (page.isNullOrBlank()) {
            return
        }
        // Page names must match exactly, including case.
        when (page) {
            "main"         -> mainHelper.startRoute(params)

            "news"         -> {
                // A missing or non-integer `newsID` ends routing with no screen shown. `commentID`
                // is passed through unparsed and may be null.
                val newsId = params["newsID"]?.toIntOrNull() ?: return
                val commentId = params["commentID"]
                NewsInfoActivity.start(newsId, commentId, false)
            }

            "newsV2"       -> {
                val newsId = params["newsID"]?.toIntOrNull() ?: return
                val commentId = params["commentID"]
                NewsInfoActivity.start(newsId, commentId, true)
            }

            "video"        -> {
                val videoId = params["videoID"]?.toIntOrNull() ?: return
                val commentId = params["commentID"]
                VideoPlayerActivity.start(videoId, commentId)
            }

            "post"         -> {
                val postId = params["postID"]?.toIntOrNull() ?: return
                val commentId = params["commentID"]
                PostInfoActivity.start(postId, commentId)
            }

            "preview"      -> {
                // Live and preview screens start from the latest app Activity other than
                // `PushOpenActivity`. If that Activity is absent or not an `AppCompatActivity`,
                // the route is dropped.
                val activity = ActivityHelper.lastAppActivity(PushOpenActivity::class.java) as? AppCompatActivity
                    ?: return
                liveHelper.startPreviewRoute(activity, params["previewID"])
            }

            "live"         -> {
                val activity = ActivityHelper.lastAppActivity(PushOpenActivity::class.java) as? AppCompatActivity
                    ?: return
                liveHelper.startRoute(activity, params["roomID"], params["liveRecordID"])
            }

            "plan"         -> {
                PlanInfoActivity.start(params["planID"]?.toIntOrNull() ?: return)
            }

            "dynamic"      -> {
                NoteInfoActivity.start(params["dynamicID"]?.toIntOrNull() ?: return)
            }

            "expertHot"    -> ExpertHotActivity.start()

            "expertRank"   -> {
                // Unlike the ID branches, bad values fall back to 1 instead of aborting, so
                // `"rankingType=abc"` opens the ranking with `rankType` 1.
                val rankType = params["rankingType"]?.toIntOrNull() ?: 1
                val sportType = params["categoryType"]?.toIntOrNull() ?: 1
                ExpertRankActivity.start(rankType, sportType)
            }

            "vipCard"      -> loginBefore { CouponActivity.startVipCard() }

            "coupon"       -> loginBefore { CouponActivity.startCoupon() }

            "vip"          -> VIPActivity.start()

            "contest"      -> {
                val activity = ActivityHelper.lastAppActivity(PushOpenActivity::class.java) as? AppCompatActivity
                    ?: return
                // Here the IDs are parsed but not required: a missing or invalid `contestID` or
                // `categoryType` reaches the helper as null.
                competitionHelper.startRoute(
                    activity,
                    params["contestID"]?.toLongOrNull(),
                    params["categoryType"]?.toIntOrNull(),
                )
            }

            "subscribe"    -> {
                val type = params["type"]
                // `"subscribing"` requires login. A missing or blank type, or `"unsubscribing"`,
                // opens the unsubscribed list without login. Any other value does nothing.
                when {
                    type == "subscribing" -> loginBefore { SubscribedActivity.startSubscribed() }
                    (type.isNullOrBlank() || type == "unsubscribing") -> SubscribedActivity.startUnsubscribed()
                }
            }

            "rechargePage" -> loginBefore { RechargeActivity.start() }

            "diamondMall"  -> loginBefore { DiamondShopActivity.start() }

            "newUserGift"  -> {
                // The outcome of this route depends on the server query: a non-null result opens
                // the gift web page, and null shows a toast instead. Only the `onNext` callback is
                // handled here.
                userVM.queryNewUserGift {
                    onNext {
                        if (it != null) {
                            WebActivity.start(WebConstants.NEW_USER_GIFT_URL, "")
                        } else {
                            toast("新人红包只能购买一次")
                        }
                    }
                }
            }

            "invitation"   -> {
                WebActivity.start(WebConstants.INVITED_URL, "邀请好友")
            }

            "userInfo"     -> loginBefore { InfoActivity.start() }

            "recharge"     -> loginBefore { HistoryDetailActivity.start() }

            "taskHub"      -> loginBefore { TaskHubActivity.start() }

            "groupNotify"  -> GroupNoticeActivity.start()

            "user"         -> {
                val userId = params["userID"]?.toLongOrNull() ?: return
                ProfileActivity.start(userId)
            }

            "postEditor" -> loginBefore {
                // The editor opens only when the user is logged in and `checkRealName` returns
                // true. `topicID` may be null.
                if (RealNameAuthActivity.checkRealName(App.instance)) {
                    PostEditorActivity.start(params["topicID"])
                }
            }

            "chat"         -> {
                val conversationId = params["convID"]
                if (conversationId.isNullOrBlank()) return
                val conversationType = params["convType"]
                if (conversationType.isNullOrBlank()) return
                // The type is matched case-insensitively against the enum constant names.
                // `Locale.ROOT` keeps the lowercasing independent of the device language. An
                // unrecognised type drops the route.
                val type = EMConversation.EMConversationType.entries.firstOrNull {
                    it.name.lowercase(Locale.ROOT) == conversationType.lowercase(Locale.ROOT)
                } ?: return
                ChatActivity.start(conversationId, type)
            }

            else           ->
                if (App.instance.isDebug) {
                    toast("不支持的页面")
                }
        }
    }

    private fun handleAction(action: String?, params: Map<String, String?>) {
        LogUtils.d("AppRoute handleAction action = $action, params = ${params.toJson()}")
        if (action.isNullOrBlank()) {
            return
        }
        // `"signIn"` is the only action handled; any other action name is ignored.
        when (action) {
            "signIn" -> {
                val activity = ActivityHelper.lastAppActivity(PushOpenActivity::class.java) as? AppCompatActivity
                    ?: return
                signInAlert.start(activity)
            }
        }
    }

    /**
     * Without a stored login, this starts the login flow and discards `action`. Nothing here saves
     * the action to run after login completes.
     */
    private fun loginBefore(action: () -> Unit) {
        if (!AppStorage.hasLogin(App.instance)) {
            SocialLoginHelper.instance.startLogin()
            return
        }
        action()
    }

    /**
     * `LinkedHashMap` keeps parameters in query order. `getQueryParameter` returns the first
     * decoded value for a key, so `"?a=1&a=2"` yields `a=1`.
     */
    private fun parseParams(uri: Uri): Map<String, String?> {
        return uri.queryParameterNames.associateWithTo(LinkedHashMap()) {
            uri.getQueryParameter(it)
        }
    }

    fun createExpertRouteUrl(): String {
        return "wq://page/main?tab=expert"
    }

    fun createRecNewsRouteUrl(): String {
        return "wq://page/main?tab=news&subTab=hot"
    }

    fun createRecVideoRouteUrl(): String {
        return "wq://page/main?tab=video&subTab=rec"
    }

    fun createNewsRouteUrl(newsId: String): String {
        // This targets `"newsV2"`, so news links built here open `NewsInfoActivity` with the v2
        // flag true.
        return "wq://page/newsV2?newsID=$newsId"
    }

    fun createVideoRouteUrl(videoId: String): String {
        return "wq://page/video?videoID=$videoId"
    }

    /**
     * The keys `roomID` and `liveRecordID` are the same ones the `"live"` branch of `jumpRoute`
     * reads.
     */
    fun createLiveRouteUrl(roomId: String, liveRecordId: String): String {
        return "wq://page/live?roomID=$roomId&liveRecordID=$liveRecordId"
    }

    fun createPostRouteUrl(postId: String): String {
        return "wq://page/post?postID=$postId"
    }

    fun createPlanRouteUrl(planId: String): String {
        return "wq://page/plan?planID=$planId"
    }

    fun createNoteRouteUrl(noteId: String): String {
        return "wq://page/dynamic?dynamicID=$noteId"
    }

    /**
     * `categoryType` is passed as text, and `jumpRoute` later parses it with `toIntOrNull`.
     */
    fun createContestRouteUrl(contestId: String, categoryType: String): String {
        return "wq://page/contest?contestID=$contestId&categoryType=$categoryType"
    }

    fun createContestTabRouteUrl(categoryType: Int): String {
        return "wq://page/main?tab=contest&subTab=" + when (categoryType) {
            1    -> "soccer"
            else -> "basket"
        }
    }

    fun createUserRouteUrl(userId: String): String {
        return "wq://page/user?userID=$userId"
    }

    fun createPreviewRouteUrl(previewId: String): String {
        return "wq://page/preview?previewID=$previewId"
    }

    /**
     * `convType` must equal an `EMConversationType` constant name, ignoring case, or the chat
     * branch drops the route.
     */
    fun createChatRouteUrl(convId: String, convType: String): String {
        return "wq://page/chat?convID=$convId&convType=$convType"
    }

    fun createChatTabRoutUrl(): String {
        return "wq://page/main?tab=chat&subTab=chat"
    }

    fun createGroupNotifyRouteUrl(): String {
        return "wq://page/groupNotify"
    }

    fun handleScanResult(url: String) {
        // A scanned link may wrap the real route in its "jumpUrl" query parameter
        if (url.contains("jumpUrl")) {
            // A string that contains `"jumpUrl"` but fails `isUrl` is neither unwrapped nor
            // routed.
            if (isUrl(url)) {
                // The inner value arrives already URL-decoded, so an encoded app-scheme route
                // inside it is routed by `jump` like any direct link.
                val jumpUrl = parseParams(Uri.parse(url))["jumpUrl"]
                if (!jumpUrl.isNullOrBlank()) {
                    jump(jumpUrl, "1")
                }
            }
        } else {
            // Codes without `"jumpUrl"` go straight to `jump`, so a scanned app-scheme string or a
            // plain URL behaves like any other route.
            jump(url, "1")
        }
    }
}

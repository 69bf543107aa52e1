/*
 * UI tests for the mine area that cover tasks, gifts, invites, history, settings, account safety,
 * feedback and the creator screens, all run under AppTestRunner. Each test saves a logged-in user
 * through login(), registers canned answers on the shared server, and opens a screen by route,
 * starter or click. It then drives the views and polls with waitFor until the expected request or
 * view state appears. routeTo and tapTo read the next started intent and launch it, so each screen
 * is built from the intent the app produced. Answers have to be registered before the screen that
 * loads them starts.
 */
package com.callevex.ball.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.ctrl.UserCtrl
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel
import com.callevex.ball.testing.AppTestRunner
import com.callevex.ball.testing.HostActivity
import com.callevex.ball.testing.Screens
import com.callevex.ball.testing.Screens.app
import com.callevex.ball.testing.Screens.ok
import com.callevex.ball.testing.TestBackend
import com.callevex.ball.ui.mine.subPage.TaskHubActivity
import com.callevex.ball.ui.mine.subPage.TaskHubAdapter
import com.callevex.ball.ui.mine.subPage.TaskHubFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevex.ball.widget.alert.queue.LoginAlertQueueManager
import com.callevex.ball.ui.home.HomeFragment
import com.callevex.ball.ui.mine.InvitationActivity
import com.callevex.ball.ui.web.BridgeInterface
import com.callevex.ball.ui.web.WebActivity
import androidx.viewpager.widget.ViewPager
import com.callevex.ball.ui.mine.CollectActivity
import com.callevex.ball.ui.live.VideoPlayerActivity
import com.callevex.ball.ui.mine.subPage.CollectFragment
import com.callevex.ball.ui.mine.subPage.CollectPlanFragment
import com.hjq.bar.TitleBar
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.ui.mine.SetupActivity
import com.callevex.ball.ui.mine.subPage.NotifySetActivity
import com.callevex.ball.ui.mine.subPage.PlayerSetActivity
import com.callevex.ball.ui.mine.subPage.PrivacySetActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMPushManager
import com.callevex.ball.common.util.im.EMValueCallbackImpl
import org.robolectric.shadows.ShadowSettings
import org.junit.Assert.assertFalse
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.callevex.ball.ui.mine.ModifyPhoneActivity
import com.callevex.ball.ui.mine.PhoneOneStep
import com.callevex.ball.ui.mine.PhoneTwoStep
import com.callevex.ball.ui.mine.PwdSetActivity
import com.callevex.ball.ui.mine.PwdTwoStep
import com.callevex.ball.ui.mine.subPage.SafeSetActivity
import com.callevex.ball.MainActivity
import com.callevex.ball.ui.mine.LogoffActivity
import com.callevex.ball.ui.mine.subPage.RealNameAuthActivity
import com.callevex.ball.ui.mine.subPage.RealNameAuthFragment
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.ui.mine.FeedbackSubmitFragment
import com.callevex.ball.ui.mine.FeedbackTypeFragment
import com.callevex.ball.ui.mine.ProfileActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.callevex.ball.ui.mine.subPage.AboutActivity
import com.callevex.ball.ui.mine.subPage.AppIntroActivity
import com.callevex.ball.ui.mine.subPage.AppIntroInfoFragment
import com.callevex.ball.ui.mine.subPage.AppIntroListFragment
import com.callevex.ball.ui.mine.subPage.LicensesActivity
import com.callevex.ball.ui.mine.CreatorActivity
import com.callevex.ball.ui.mine.CreatorHubActivity
import com.callevex.ball.ui.mine.subPage.ArticleControlActivity
import com.callevex.ball.ui.mine.subPage.ArticleSalesRecordLayout
import com.callevex.ball.ui.mine.subPage.CreatorNewsFragment
import com.callevex.ball.ui.mine.subPage.CreatorPlanFragment
import com.callevex.ball.ui.mine.subPage.CreatorVideoFragment
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.constant.AppConfig
import com.callevex.ball.ui.mine.ConfigActivity
import com.callevex.ball.ui.mine.DebugActivity
import com.callevex.ball.ui.mine.DebugConfig
import com.callevex.ball.widget.SettingBar
import com.callevex.ball.ui.feed.PostEditorActivity
import com.callevex.ball.ui.mine.FeedbackInfoActivity
import com.callevex.ball.ui.mine.FeedbackRecordActivity
import com.callevex.ball.ui.mine.PwdResetActivity
import com.callevex.ball.ui.mine.ResetOneStep
import com.callevex.ball.ui.mine.ResetTwoStep
import com.callevex.ball.ui.mine.subPage.RealNameShowFragment
import com.callevex.ball.widget.alert.queue.AlertQueueManager
import com.callevex.ball.widget.alert.queue.VipGreetingAlertStep
import com.callevex.ball.common.ext.ViewClickDelay
import com.google.gson.Gson
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs of the mine area (part P8), second half: tasks, gifts, invites, collections, settings, feedback, creator. */
@RunWith(AppTestRunner::class)
class P8MineMoreJobsTest {
    /**
     * One backend object for the whole class. put registers an answer for a method and path, and
     * requests(method, path) returns what the app sent. Lookups here use either a concrete path
     * (tasks/t2/finish) or the placeholder form used at registration (feedback/{id}).
     */
    private val server = TestBackend.server

    /**
     * extra is pasted inside the JSON object after accessToken, so it has to start with a comma.
     * For example, login(""","pwdExists":true""") yields ..."accessToken":"t7","pwdExists":true}.
     * Saving to AppStorage is what makes the screens opened afterwards treat the user as logged
     * in.
     */
    private fun login(extra: String = ""): UserModel = Gson().fromJson(
        """{"id":7,"imId":"u7","nickname":"Lin","phoneNum":"13800000000","userCode":"c7","accessToken":"t7"$extra}""",
        UserModel::class.java
    ).also { AppStorage.saveData(app, it) }

    /** Waits as Screens.waitUntil does, with room for a loaded machine (it returns as soon as [cond] holds). */
    private fun waitFor(what: String, cond: () -> Boolean) = Screens.waitUntil(what, 30_000, cond)

    /**
     * Asks the application-wide ViewModelStore, so every call returns the same UserCtrl that the
     * app's screens share. This is why a test can read userData or newGiftBagConfig after a screen
     * has changed them.
     */
    private fun userCtrl() = ViewModelProvider(
        App.instance.viewModelStore,
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
    )[UserCtrl::class.java]

    /** The text of the last toast (the app's toasts carry their own view). */
    @Suppress("DEPRECATION")
    private fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { allTexts(it).firstOrNull() }
        ?: ShadowToast.getTextOfLatestToast()

    /** Follows a route and returns the activity it started, set up. */
    private fun <A : android.app.Activity> routeTo(route: String, cls: Class<A>): A {
        // Brings up the host first, so the jump starts from a running activity and its intent can
        // be read back.
        HostActivity.start()
        AppRoute.jump(route)
        // The jump's result is read as the next started intent, not as a running screen. Comparing
        // class names fails here if a route lands somewhere else.
        val intent = Screens.nextStarted()
        assertEquals(cls.name, intent?.component?.className)
        // Reaching this line means the assert passed, so the intent is non-null. The activity is
        // built from the very intent the route produced, extras included.
        return Screens.launch(cls, intent!!)
    }

    /** The rows of a list (its adapter's data, without header or footer). */
    private fun RecyclerView.rows(): Int = (adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: -1

    /**
     * Collects the text of the rows actually created. Off-screen lists have no children until they
     * are measured and laid out, so this does both first.
     */
    private fun RecyclerView.texts(): List<String> {
        // Exactly 1080 px wide and at most 4000 px tall. Rows below that height are not created
        // and their texts are missing from the result.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        // Rows come in child order, which matches data order for a list laid out from the top.
        // Later asserts rely on getChildAt(1) being the second data item.
        return (0 until childCount).flatMap { allTexts(getChildAt(it)) }
    }

    /**
     * Depth-first walk that returns texts in view order. A TextView (and its subclasses such as
     * buttons) ends the branch, and views that are neither TextView nor ViewGroup add nothing.
     */
    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Two tasks. t1 is at 0 of 1 with no awards. t2 is at 1 of 1 with progressStatus 1 and one
     * award, so it is the row expected to offer a claim.
     */
    private val tasks = """[
        {"id":"t1","taskName":"看一场比赛","taskDesc":"观看直播","buttonDesc":"去完成","progress":0,"targetNum":1,"progressStatus":0,"awards":[]},
        {"id":"t2","taskName":"每日签到","taskDesc":"签到一次","buttonDesc":"领取","progress":1,"targetNum":1,"progressStatus":1,
         "awards":[{"id":5,"type":1,"name":"钻石","num":10,"remark":"10钻石"}]}]"""

    /**
     * Task hub opened by route: tab building from task types, loading the first tab, claiming a
     * completed task's award, and marking it received.
     */
    @Test
    fun J91_taskHubTabsClaimAward() {
        login()
        server.put("GET", "/api/task-service/tasks/types", ok("""[{"tabName":"每日任务","taskType":"daily"},{"tabName":"","taskType":"x"},{"tabName":"成长任务","taskType":"grow"}]"""))
        server.put("GET", "/api/task-service/tasks", ok(tasks))
        // The {id} placeholder matches any task id. The claim is then looked up by its concrete
        // path with t2 filled in.
        server.put("POST", "/api/task-service/tasks/{id}/finish", ok("""[{"id":5,"type":1,"name":"钻石","num":10}]"""))
        val act = routeTo("wq://page/taskHub", TaskHubActivity::class.java)

        val pager = act.findViewById<ViewPager2>(R.id.vpContent)
        // The pager adapter fills in after the types answer arrives, so the test polls instead of
        // asserting at once.
        waitFor("the task tabs") { pager.adapter?.itemCount == 2 }
        waitFor("the first tab's tasks") { server.requests("GET", "/api/task-service/tasks").isNotEmpty() }
        // Only the first request is checked, and it has to carry the first tab's type, daily.
        assertTrue(server.requests("GET", "/api/task-service/tasks").first().query!!.contains("taskType=daily"))
        // requireView throws if the fragment has no view yet. It is only reached after the first
        // tab's tasks were requested, which implies the page was created.
        val list = act.supportFragmentManager.fragments.filterIsInstance<TaskHubFragment>().first().requireView()
            .findViewById<RecyclerView>(R.id.rvContent)
        waitFor("the task list") { list.rows() == 2 }
        // texts() also lays out the rows, which the getChildAt call below depends on.
        val texts = list.texts()
        assertTrue(texts.toString(), texts.any { it.startsWith("看一场比赛") })
        // the completed task offers its award: claim it
        val receive = list.getChildAt(1).findViewById<TextView>(R.id.tvReceive)
        // isShown is true only if the view and all its ancestors are visible and attached.
        assertTrue(receive.isShown)
        receive.performClick()
        waitFor("the claim") { server.requests("POST", "/api/task-service/tasks/t2/finish").isNotEmpty() }
        // the award alert shows what was gained; closing it marks the task received
        waitFor("the award alert") { Screens.find<View>(R.id.rvAward) != null }
        Screens.find<View>(R.id.closeView)!!.performClick()
        // Success is read from the adapter's data rather than the row's look: the t2 item's
        // isReceived turns true once the award alert is closed.
        waitFor("the received row") { (list.adapter as TaskHubAdapter).data.first { it.id == "t2" }.isReceived }
    }

    /**
     * An empty type list still gives the pager an adapter, with zero pages and no crash.
     */
    @Test
    fun J91_noTaskTypesOpensAnEmptyTaskHub() {
        login()
        server.put("GET", "/api/task-service/tasks/types", ok("[]"))
        val act = routeTo("wq://page/taskHub", TaskHubActivity::class.java)
        val pager = act.findViewById<ViewPager2>(R.id.vpContent)
        // The adapter appears only after the empty answer is handled, so the test waits for it
        // before counting pages.
        waitFor("the empty pager") { pager.adapter != null }
        assertEquals(0, pager.adapter!!.itemCount)
    }

    /**
     * An extra for login(): the account age and a birthday gift. The DTO's type value is what the
     * claim later sends back as its query.
     */
    private val birthdayUser = ""","createTime":"2023-05-01 10:00:00","trickedDays":400,
        "birthdayActivityDTO":{"id":"b1","type":"2024","typeName":"生日礼包","rewardList":[{"id":1,"type":1,"name":"钻石","num":88}]}"""

    /**
     * Sign-in state with signedDay 2 and seven days of awards. Day n gives n×10 and has the remark
     * 第n天, so day 3 gives 30. That matches the PUT answer used where day 3 is signed.
     */
    private fun signData(signed: Boolean) = ok("""{"signedDay":2,"signed":$signed,"signinNotificationSwitch":1,"awardList":[""" +
        (1..7).joinToString(",") { """{"day":$it,"rewardList":[{"id":$it,"type":1,"name":"钻石","num":${it * 10},"remark":"第${it}天"}]}""" } + "]}")

    /**
     * The login alert queue shows the birthday gift first and the sign-in calendar after it. Both
     * the claim and the reminder switch reach the server.
     */
    @Test
    fun J92_birthdayGiftThenDailySignInThroughTheAlertQueue() {
        login(birthdayUser)
        server.put("GET", "/api/task-service/activity/signin", signData(false))
        server.put("PUT", "/api/task-service/activity/signin", ok("""[{"id":3,"type":1,"name":"钻石","num":30}]"""))
        val host = HostActivity.start()
        // One queue drives both alerts in turn. The second alert is only awaited after the first
        // is claimed, so the order of the waits mirrors the queue order.
        LoginAlertQueueManager().start(host)

        // first the birthday gift: claim it
        waitFor("the birthday alert") { Screens.find<View>(R.id.rvGift) != null }
        Screens.find<View>(R.id.ivAction)!!.performClick()
        waitFor("the birthday claim") { server.requests("PUT", "/api/task-service/activity/birthday").isNotEmpty() }
        // The query has to be exactly the birthday DTO's type, with no other parameters.
        assertEquals("type=2024", server.requests("PUT", "/api/task-service/activity/birthday").first().query)

        // then the sign-in calendar: today is day 3; turn the reminder off, then sign in
        waitFor("the sign-in alert") { Screens.find<View>(R.id.gainBtn) != null }
        // The test expects the first day's remark, a label for today (day 3, since two days are
        // signed) and a label for tomorrow's claim among the calendar texts.
        val days = allTexts(Screens.find<View>(R.id.flexLayout)!!)
        assertTrue(days.toString(), days.containsAll(listOf("第1天", "今天", "明日可领")))
        // The reminder starts at 1 (signinNotificationSwitch in signData). One click sends it as
        // 2.
        Screens.find<View>(R.id.switchBtn)!!.performClick()
        waitFor("the reminder setting") { server.requests("POST", "/api/user-service/user/setting/edit").isNotEmpty() }
        // The value is sent as a JSON string, "2", not a number. A change in encoding would fail
        // this contains-check.
        assertTrue(server.requests("POST", "/api/user-service/user/setting/edit").first().body.contains("\"signinNotificationSwitch\":\"2\""))
        // Signing in goes through the PUT answer registered at the start of the test, and the
        // gained award then opens the award alert.
        Screens.find<View>(R.id.gainBtn)!!.performClick()
        waitFor("the sign-in") { server.requests("PUT", "/api/task-service/activity/signin").isNotEmpty() }
        // the gained award follows
        waitFor("the award alert") { Screens.find<View>(R.id.rvAward) != null }
    }

    /** The home tab with a logged-in user who has not bought the new-user gift; the red bag opens from its float button. */
    private fun openRedbag() {
        // Coins and newPeopleGiftPack=false are pasted into the user. The gift pack answer below
        // is what fills the red bag.
        login(""","coinNum":10.0,"newPeopleGiftPack":false""")
        // Pack 31 has two coupon entries. One flex child per entry explains the childCount == 2
        // wait, and 31 is the productId expected in the purchase.
        server.put("GET", "/api/user-service/giftPack/home-gift-pack", ok("""{"id":31,"giftPackName":"新人红包","giftPriceYuan":6.0,
            "giftPackConfigVOList":[{"id":1,"couponType":1,"giftName":"观点券","deductedManyAmountYuan":8.0},{"id":2,"couponType":1,"giftName":"直播券","deductedManyAmountYuan":5.0}]}"""))
        // Loads the user into the shared UserCtrl. The float button is only clicked after userData
        // is set, so the home screen has the user when it reacts.
        userCtrl().initUser()
        val home = HostActivity.show(HomeFragment.newInstance())
        waitFor("the user") { userCtrl().userData.value != null }
        home.requireView().findViewById<View>(R.id.ivFloatBtn).performClick()
        // The red bag is found through Screens.find, not the fragment's view tree, because it
        // opens as its own window.
        waitFor("the red bag's gifts") { Screens.find<ViewGroup>(R.id.flexLayout)?.childCount == 2 }
        assertTrue(allTexts(Screens.find<View>(R.id.flexLayout)!!).contains("观点券"))
        // buy: the payment sheet, then pay
        Screens.find<View>(R.id.tvBuy)!!.performClick()
        waitFor("the payment sheet") { Screens.find<View>(R.id.tvPayAction) != null }
        Screens.find<View>(R.id.tvPayAction)!!.performClick()
        waitFor("the purchase") { server.requests("POST", "/api/user-service/giftPack/gift-pack-buy").isNotEmpty() }
        // Accepts both a form-encoded productId=31 and a JSON "productId":"31", so the check does
        // not depend on how the body is encoded.
        assertTrue(server.requests("POST", "/api/user-service/giftPack/gift-pack-buy").first().let { "productId=31" in it.body || "\"productId\":\"31\"" in it.body })
    }

    /**
     * Purchase with the server left unpaid: the server's message is shown as a toast and the red
     * bag keeps its buy button.
     */
    @Test
    fun J93_newUserGiftPackStaysUnpaidOnTheStandIn() {
        openRedbag()
        // unpaid: the server's answer is shown and the red bag stays open with its offer
        waitFor("the unpaid answer") { lastToast() == "余额不足，请先充值" }
        assertTrue(Screens.find<View>(R.id.tvBuy) != null)
    }

    /**
     * Invite page in the web view asks for ranking details through the JS bridge. The native
     * invite screen shows stats, diamond rewards and the invited users tab.
     */
    @Test
    fun J94_inviteFriendsStatsRewardsAndRecords() {
        login()
        server.put("GET", "/api/user-service/invited/stat", ok("""{"userCode":"INV42","invitedNum":3,"rank":0,"diamondNum":60.0}"""))
        server.put("GET", "/api/user-service/wallet/diamond/record", ok("""[{"id":"d1","amount":20.0,"balance":20.0,"type":1,"situation":2,"createTime":"2025-05-02T19:30:00.000+08:00","invitedUserNickname":"阿明"}]"""))
        // Given as a raw body because it carries a top-level total beside data, which ok() is not
        // used for here.
        server.put("GET", "/api/user-service/invited/page", """{"code":200,"msg":"success","data":[{"id":"i1","userId":7,"invitedUserId":8,"invitedNickname":"小红","invitedTime":"2025-05-03T19:30:00.000+08:00"},
            {"id":"i2","userId":7,"invitedUserId":9,"invitedNickname":"小刚","invitedTime":"2025-05-04T19:30:00.000+08:00"}],"total":2}""")
        // the invite page (H5) asks for the ranking details
        val web = routeTo("wq://page/invitation", WebActivity::class.java)
        // Calls the bridge directly with a rank_detail message. The screen it starts is picked up
        // as the next started intent after idling.
        BridgeInterface(web).postMessage("""{"type":"rank_detail"}""")
        Screens.idle()
        val intent = Screens.nextStarted()
        assertEquals(InvitationActivity::class.java.name, intent?.component?.className)
        val act = Screens.launch(InvitationActivity::class.java, intent!!)

        val list = act.findViewById<RecyclerView>(R.id.rvRecord)
        // (the list asks for a next page at once, which the test answer repeats: at least the served rows)
        waitFor("the rewards") { list.rows() >= 1 }
        assertEquals("INV42", act.findViewById<TextView>(R.id.tvCode).text.toString())
        assertEquals("3", act.findViewById<TextView>(R.id.tvCount).text.toString())
        assertEquals("-", act.findViewById<TextView>(R.id.tvRank).text.toString())
        // the second tab: who was invited
        act.findViewById<View>(R.id.tvTabB).performClick()
        // Switching to tab B reuses the same list view. Waiting for the invited nickname makes
        // sure the rows come from the invite records and not the earlier rewards.
        waitFor("the invite records") { list.rows() >= 2 && list.texts().contains("小红") }
        assertTrue(list.texts().contains("小红"))
    }

    /**
     * History screen: viewed plans with a clear action, then switching to news and choosing the
     * collected filter.
     */
    @Test
    fun J95_historyUpvotedCollectedAndClear() {
        login()
        val host = HostActivity.start()
        CollectActivity.start()
        val act = Screens.launch(CollectActivity::class.java, Screens.nextStarted()!!)
        val pages = act.supportFragmentManager.fragments
        // the plans viewed: a day label and two plans
        val plans = pages.filterIsInstance<CollectPlanFragment>().first().requireView().findViewById<RecyclerView>(R.id.rvContent)
        // Three rows means one day label plus two plans, as the comment above says.
        waitFor("the viewed plans") { plans.rows() == 3 }
        // Reads eventType out of the query by splitting on & and taking the part after =. The
        // plans tab asks with eventType=scheme.
        assertEquals("scheme", server.requests("GET", "/api/user-service/user/trace/page").first().query!!.split("&").first { it.startsWith("eventType") }.substringAfter("="))
        // clear them
        act.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        // Clearing posts to the scheme-specific clear path, and the list then empties without a
        // reload being awaited.
        waitFor("the clear") { server.requests("POST", "/api/user-service/user/trace/clear/scheme").isNotEmpty() }
        waitFor("the empty list") { plans.rows() == 0 }

        // news: the collected ones
        server.put("GET", "/api/competition-service/news/collected/page", ok("""{"list":[{"id":51,"title":"欧冠决赛前瞻","publishTime":"2025-05-02T19:30:00.000+08:00"}],"nextCursor":null}"""))
        // pages was read before this switch. CollectFragment is picked from it, so the news
        // fragment has to exist already, not only after the tab opens.
        act.findViewById<ViewPager>(R.id.vpContent).currentItem = 1
        Screens.idle()
        val news = pages.filterIsInstance<CollectFragment>().first().requireView().findViewById<RecyclerView>(R.id.rvContent)
        // the news viewed first, then (once the list has settled) the collected ones
        waitFor("the viewed news") { news.rows() == 2 }
        // Gives the list a moment to settle before the type filter is used.
        Screens.idle(1000)
        val type = act.findViewById<ViewGroup>(R.id.typeView)
        assertTrue(type.isShown)
        // && binds tighter than ||. It clicks the first clickable that is either a TextView
        // reading 收藏 or a group whose only text is 收藏, whichever comes first in the walk.
        allClickables(type).first { it is TextView && it.text == "收藏" || (it is ViewGroup && allTexts(it) == listOf("收藏")) }.performClick()
        waitFor("the collected news") { news.rows() == 1 }
        assertTrue(news.texts().contains("欧冠决赛前瞻"))
    }

    /**
     * The first history video has no targetInfo and the second has a brief. Opening the second has
     * to start the player at index 0.
     */
    @Test
    fun J95_historyVideoAfterARemovedOneOpensThatVideo() {
        login()
        // Same createAt for both rows. Only targetInfo differs: null for id 60 and a JSON string
        // for id 61.
        server.put("GET", "/api/user-service/user/trace/page", """{"code":200,"msg":"success","total":2,"data":[
            {"targetId":60,"eventType":"video","createAt":1746104400000,"targetInfo":null},
            {"targetId":61,"eventType":"video","createAt":1746104400000,"targetInfo":"{\"id\":61,\"brief\":\"进球集锦\"}"}]}""")
        HostActivity.start()
        CollectActivity.start()
        val act = Screens.launch(CollectActivity::class.java, Screens.nextStarted()!!)
        act.findViewById<ViewPager>(R.id.vpContent).currentItem = 3
        Screens.idle()
        // Several CollectFragment pages exist. The video one is chosen by its type argument,
        // VIDEO.
        val videos = act.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().first { it.arguments?.getString("type") == "VIDEO" }.requireView().findViewById<RecyclerView>(R.id.rvContent)
        // Both rows are kept in the list even though the first has no info.
        waitFor("the viewed videos") { videos.rows() == 2 }
        assertTrue(videos.texts().contains("进球集锦"))
        // Clears the value kept by ViewClickDelay, the same guard tapAgain waits out, right before
        // the row click.
        ViewClickDelay.hash = 0
        videos.getChildAt(1).performClick()
        // Drains started intents until the player's appears. If none is found, the sequence ends
        // at null and first throws.
        val player = generateSequence { Screens.nextStarted() }.first { it.component?.className == VideoPlayerActivity::class.java.name }
        // The clicked row is child 1, yet the index is 0. The player's list does not count the row
        // without target info.
        assertEquals(0, player.getIntExtra("index", -1))
    }

    /**
     * Pre-order walk: a view with click listeners is listed before its descendants.
     */
    private fun allClickables(v: View): List<View> =
        (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { allClickables(v.getChildAt(it)) } else emptyList())

    /**
     * Same shared-store lookup as userCtrl, for ChatCtrl.
     */
    private fun chatCtrl() = ViewModelProvider(
        App.instance.viewModelStore,
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
    )[ChatCtrl::class.java]

    /** The setup screen, opened as the mine tab opens it. */
    private fun openSetup(): SetupActivity {
        // The host is started first so SetupActivity.start has a running activity, and its intent
        // is then read as the next started one.
        HostActivity.start()
        SetupActivity.start()
        return Screens.launch(SetupActivity::class.java, Screens.nextStarted()!!)
    }

    /** Clicks a view of [act] and returns the activity it started, set up. */
    private fun <A : android.app.Activity> tapTo(act: android.app.Activity, id: Int, cls: Class<A>): A {
        // Clicks, then checks that the next started intent targets cls before launching it, like
        // routeTo does for routes.
        act.findViewById<View>(id).performClick()
        val intent = Screens.nextStarted()
        assertEquals(cls.name, intent?.component?.className)
        return Screens.launch(cls, intent!!)
    }

    /**
     * Settings: notification switches sync chat push muting to the chat SDK, the floating player
     * needs overlay permission, privacy lists open as web pages, and sign-out clears the login.
     */
    @Test
    fun J96_settingsNotificationsChatMutePlayerAndSignOut() {
        login()
        // The chat SDK is set up and logged in before the settings open, so muting chat can reach
        // its push settings.
        EMManager.instance.init(app)
        chatCtrl().loginChat {}
        waitFor("the chat login") { EMClient.getInstance().isLoggedIn }
        server.put("GET", "/api/user-service/user/setting", ok("""{"notificationSwitch":1,"followSwitch":2,"goalSwitch":1,"chatSwitch":1}"""))
        val setup = openSetup()

        // notifications: the served switches; muting chat mutes the chat SDK's push too
        val notify = tapTo(setup, R.id.notifyBar, NotifySetActivity::class.java)
        // Waits for both the settings request and the content layout being shown, which means the
        // switches have their served values.
        waitFor("the settings") { server.requests("GET", "/api/user-service/user/setting").isNotEmpty() && notify.findViewById<View>(R.id.contentLayout).isShown }
        notify.findViewById<View>(R.id.chatBar).performClick()
        waitFor("the chat switch") { server.requests("POST", "/api/user-service/user/setting/edit").isNotEmpty() }
        // chatSwitch goes from the served 1 to "2", sent as a string.
        assertTrue(server.requests("POST", "/api/user-service/user/setting/edit").first().body.contains("\"chatSwitch\":\"2\""))
        // Asks the SDK on each poll with a fresh variable. The condition holds only once the
        // callback has reported NONE before the check runs.
        waitFor("the chat push muted") {
            var remind: EMPushManager.EMPushRemindType? = null
            EMClient.getInstance().pushManager().getSilentModeForAll(EMValueCallbackImpl({ remind = it.remindType }, { _, _ -> }))
            remind == EMPushManager.EMPushRemindType.NONE
        }

        // the player: floating playback when the app leaves the screen
        ShadowSettings.setCanDrawOverlays(true)
        val player = tapTo(setup, R.id.playerBar, PlayerSetActivity::class.java)
        player.findViewById<View>(R.id.floatBar).performClick()
        Screens.idle()
        // The static check reads the stored switch, so it shows the click's effect without the
        // screen.
        assertTrue(PlayerSetActivity.checkFloatSwitch())

        // privacy: the lists open as web pages
        val privacy = tapTo(setup, R.id.privacyBar, PrivacySetActivity::class.java)
        // Only the start of the web screen is checked. tapTo fails if another screen opens.
        tapTo(privacy, R.id.sdkListBar, WebActivity::class.java)

        // sign out
        setup.findViewById<View>(R.id.btnLogout).performClick()
        // Signing out asks for confirmation first, and the logout happens only after tvConfirm.
        waitFor("the confirm alert") { Screens.find<View>(R.id.tvConfirm) != null }
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        Screens.idle()
        // After confirming, the stored login is gone and the setup screen is finishing.
        assertFalse(AppStorage.hasLogin(app))
        assertTrue(setup.isFinishing)
    }

    /**
     * Throws if no fragment of type F is attached or if its view is not created yet.
     */
    private inline fun <reified F : Fragment> AppCompatActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().first().requireView()

    /**
     * Sets the text directly. No key events are sent, so only listeners on text changes see it.
     */
    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * Takes the last matching request, so a repeated call is judged by its latest body.
     */
    private fun body(method: String, path: String): String = server.requests(method, path).last().body

    /**
     * Account safety: changing the password and rebinding the phone, with the sign from the old
     * number's check carried into the new binding.
     */
    @Test
    fun J97_changePhoneAndModifyPassword() {
        login(""","pwdExists":true""")
        userCtrl().initUser()
        // The old-number check answers with the string sign-42, which has to reappear as sign in
        // the new binding's body.
        server.put("POST", "/api/user-service/user/checkBindPhone", ok("\"sign-42\""))
        val setup = openSetup()
        val safe = tapTo(setup, R.id.safeBar, SafeSetActivity::class.java)

        // modify the password: the old one and the new one twice
        val pwd = tapTo(safe, R.id.passwordBar, PwdSetActivity::class.java)
        waitFor("the modify step") { pwd.findViewById<ViewPager2>(R.id.vpContent).currentItem == 1 }
        val modify = pwd.page<PwdTwoStep>()
        modify.type(R.id.textOrigin, "old123")
        modify.type(R.id.textPwd, "new456")
        modify.type(R.id.textConfirm, "new456")
        modify.findViewById<View>(R.id.btnNext).performClick()
        waitFor("the password change") { server.requests("POST", "/api/user-service/user/editPassword").isNotEmpty() }
        // The body has to hold the old password and the new one. The confirmation value is not
        // checked.
        assertTrue(body("POST", "/api/user-service/user/editPassword").let { it.contains("\"oldPassword\":\"old123\"") && it.contains("\"newPassword\":\"new456\"") })
        waitFor("back to the shell") { pwd.isFinishing }

        // change phone: the code to the old number, then the new number with its code
        val phone = tapTo(safe, R.id.phoneBar, ModifyPhoneActivity::class.java)
        waitFor("the steps") { phone.supportFragmentManager.fragments.filterIsInstance<PhoneOneStep>().isNotEmpty() }
        val one = phone.page<PhoneOneStep>()
        one.findViewById<View>(R.id.tvCode).performClick()
        waitFor("the old number's code") { server.requests("POST", "/api/user-service/sms/send").isNotEmpty() }
        // The code goes to the stored phone number from login().
        assertTrue(body("POST", "/api/user-service/sms/send").contains("13800000000"))
        one.type(R.id.textConfirm2, "111111")
        one.findViewById<View>(R.id.btnNext).performClick()
        waitFor("the old number's check") { server.requests("POST", "/api/user-service/user/checkBindPhone").isNotEmpty() }
        // Step two only appears after checkBindPhone answers. Filling it earlier would target the
        // wrong page.
        waitFor("step two") { phone.findViewById<ViewPager2>(R.id.vpContent).currentItem == 1 }
        val two = phone.page<PhoneTwoStep>()
        two.type(R.id.textPhone, "13900000000")
        two.type(R.id.textConfirm2, "222222")
        two.findViewById<View>(R.id.btnNext).performClick()
        waitFor("the new binding") { server.requests("POST", "/api/user-service/user/changeBindUserPhone").isNotEmpty() }
        val bind = body("POST", "/api/user-service/user/changeBindUserPhone")
        // The first argument makes a failure show the whole body.
        assertTrue(bind, bind.contains("\"newMobile\":\"13900000000\"") && bind.contains("\"sign\":\"sign-42\"") && bind.contains("222222"))
        waitFor("the phone screen closes") { phone.isFinishing }
    }

    /**
     * Account deletion: confirm, post cancel-user, then the main screen starts, the login is
     * cleared and the logoff screen finishes.
     */
    @Test
    fun J98_deleteAccount() {
        login()
        val logoff = tapTo(openSetup(), R.id.btnLogoff, LogoffActivity::class.java)
        logoff.findViewById<View>(R.id.btnNext).performClick()
        waitFor("the confirm alert") { Screens.find<View>(R.id.tvConfirm) != null }
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitFor("the account deletion") { server.requests("POST", "/api/user-service/user/cancel-user").isNotEmpty() }
        // Each poll consumes one started intent until the main screen's appears.
        waitFor("the shell") { Screens.nextStarted()?.component?.className == MainActivity::class.java.name }
        assertFalse(AppStorage.hasLogin(app))
        assertTrue(logoff.isFinishing)
    }

    /**
     * An unverified user who opens the post editor is sent to real-name verification. The form
     * shows the masked phone, sends a code and submits name, identity and phone.
     */
    @Test
    fun J99_realNameVerificationBeforePosting() {
        login()
        // posting asks for the real name first
        val auth = routeTo("wq://page/postEditor", RealNameAuthActivity::class.java)
        // Waiting on tvCancel makes sure the notice is showing before its confirm button is
        // clicked.
        waitFor("the notice") { Screens.find<View>(R.id.tvCancel) != null }
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        val form = auth.page<RealNameAuthFragment>()
        // Compares the masked phone without spaces, so the spacing of the mask does not matter.
        assertEquals("138 **** 0000".replace(" ", ""), form.findViewById<TextView>(R.id.etPhone).text.toString().replace(" ", ""))
        form.findViewById<View>(R.id.tvCode).performClick()
        waitFor("the code") { server.requests("POST", "/api/user-service/sms/send").isNotEmpty() }
        form.type(R.id.etName, "张三")
        form.type(R.id.etIdentity, "110101199001011234")
        form.type(R.id.etCode, "123456")
        // Submit is enabled only once the name, identity and code fields are all filled.
        assertTrue(form.findViewById<View>(R.id.tvSubmit).isEnabled)
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitFor("the verification") { server.requests("POST", "/api/user-service/user-extension/submitRealNameAuth").isNotEmpty() }
        val sent = body("POST", "/api/user-service/user-extension/submitRealNameAuth")
        // The full phone from login() is sent, not the masked one shown in the form.
        assertTrue(sent, sent.contains("\"identityNum\":\"110101199001011234\"") && sent.contains("\"realName\":\"张三\"") && sent.contains("\"phoneNum\":\"13800000000\""))
        waitFor("the form closes") { auth.isFinishing }
    }

    /** The n-th row view of a list, laid out. */
    private fun RecyclerView.row(n: Int): View {
        // Called only for its layout side effect, so the requested child exists.
        texts()
        // Returns null at runtime if n is beyond the rows that were laid out.
        return getChildAt(n)
    }

    /**
     * Reporting a user from their profile: the overflow panel, the report type tree, the chosen
     * type and target, and one image attached.
     */
    @Test
    fun J100_reportAUserWithAnImage() {
        login()
        server.put("GET", "/api/user-service/user/gray/search", ok("""{"id":55,"nickname":"球迷老王","avatar":"${'$'}{server.url()}static/img_1.png"}"""))
        // The profile route carries the user id 55, which reappears as targetId in the report.
        val profile = routeTo("wq://page/user?userID=55", ProfileActivity::class.java)
        Screens.idle(500)
        // the overflow panel: report
        profile.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        // Two panel rows are expected, and row 0 opens the report screen.
        waitFor("the menu panel") { Screens.find<RecyclerView>(R.id.rvPanel)?.rows() == 2 }
        Screens.find<RecyclerView>(R.id.rvPanel)!!.row(0).performClick()
        val intent = Screens.nextStarted()
        assertEquals(FeedbackActivity::class.java.name, intent?.component?.className)
        val act = Screens.launch(FeedbackActivity::class.java, intent!!)

        // the report types of the "举报" tree
        val types = act.page<FeedbackTypeFragment>().findViewById<RecyclerView>(R.id.rvType)
        waitFor("the report types") { types.rows() == 3 }
        // The category tree is requested with type 2 as the last path segment, which matches
        // category 2 in the report.
        assertEquals("2", server.requests("GET", "/api/user-service/feedback/categoryTree/{type}").first().path.substringAfterLast("/"))
        // Row 2 of the three types is the one whose name the form then shows.
        types.row(2).findViewById<View>(R.id.tvType).performClick()
        waitFor("the submit page") { act.findViewById<ViewPager2>(R.id.vpContent).currentItem == 1 }
        val form = act.page<FeedbackSubmitFragment>()
        waitFor("the chosen type") { form.findViewById<TextView>(R.id.tvType).text == "违规内容" }
        // The label and target name show that the form knows it is a report on user 55.
        assertEquals("投诉对象", form.findViewById<TextView>(R.id.tvLabel).text.toString())
        assertEquals("球迷老王", form.findViewById<TextView>(R.id.tvTarget).text.toString())
        form.type(R.id.etInput, "发广告")

        // an image from the gallery
        val image = java.io.File(app.cacheDir, "shot.png").apply { writeBytes(ByteArray(64) { 1 }) }
        // Row 0 of the media list is the add tile.
        form.findViewById<RecyclerView>(R.id.rvMedia).row(0).findViewById<View>(R.id.addLayout).performClick()
        Screens.idle()
        // Hands the file to the picture selector's result listener as if it had been picked from
        // the gallery.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = image.path; realPath = image.path; mimeType = "image/png" }))
        Screens.idle()
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitFor("the report") { server.requests("PUT", "/api/user-service/feedback").isNotEmpty() }
        val sent = body("PUT", "/api/user-service/feedback")
        // The second-level category 21 belongs to the chosen report type.
        assertTrue(sent, sent.contains("\"targetId\":\"55\"") && sent.contains("\"category\":\"2\"") && sent.contains("\"categorySecond\":\"21\"") && sent.contains("发广告"))
        // Exactly one non-empty image string in the images array.
        assertTrue(sent, Regex("\"images\":\\[\"[^\"]+\"\\]").containsMatchIn(sent))
        // Page 2 is the result page shown after submitting.
        waitFor("the result page") { act.findViewById<ViewPager2>(R.id.vpContent).currentItem == 2 }
    }

    /**
     * About screen without a login: licenses open a web page, and the version list opens one
     * version's notes.
     */
    @Test
    fun J101_aboutLicensesAndVersionNotes() {
        val about = tapTo(openSetup(), R.id.aboutBar, AboutActivity::class.java)
        val licenses = tapTo(about, R.id.licensesBar, LicensesActivity::class.java)
        tapTo(licenses, R.id.businessBar, WebActivity::class.java)

        // the versions, then one version's notes
        val intro = tapTo(about, R.id.introBar, AppIntroActivity::class.java)
        val list = intro.supportFragmentManager.fragments.filterIsInstance<AppIntroListFragment>().first().requireView().findViewById<RecyclerView>(R.id.rvContent)
        // Two versions are served, and row 1 opens its notes.
        waitFor("the versions") { list.rows() == 2 }
        assertTrue(list.texts().contains("V2.4.0更新说明"))
        list.row(1).performClick()
        waitFor("the version notes") { intro.findViewById<ViewPager>(R.id.vpContent).currentItem == 1 }
        val notes = intro.supportFragmentManager.fragments.filterIsInstance<AppIntroInfoFragment>().first().requireView()
        waitFor("the notes") { notes.findViewById<TextView>(R.id.tvDesc).text == "钻石商城上线；优化直播间卡顿" }
        // The intro line is built from the version number.
        assertEquals("版本信息：2.4.0", notes.findViewById<TextView>(R.id.tvIntro).text.toString())
    }

    /**
     * Creator centre: pushing a plan to fans, the plan's sales records, managing a news item,
     * deleting a video and opening the creator hub.
     */
    @Test
    fun J102_creatorCentrePushPlanRecordsAndDeleteVideo() {
        login()
        // The lists below are given as raw bodies with a top-level total.
        server.put("GET", "/api/competition-service/article", """{"code":200,"msg":"success","total":1,"data":[
            {"id":88,"title":"英超：曼城让一球胜","articleType":4,"articleStatus":1,"publishTime":"2025-05-02T19:30:00.000+08:00"}]}""")
        server.put("GET", "/api/user-service/business-buy/record/byProduct", """{"code":200,"msg":"success","total":1,"data":[
            {"amountYuan":"18","nickName":"买家阿强","orderNo":"NO1","orderStatus":1,"payTime":"2025-05-02T19:30:00.000+08:00","userId":"9"}]}""")
        server.put("GET", "/api/competition-service/news/gray/page", """{"code":200,"msg":"success","total":1,"data":[
            {"id":77,"title":"曼城官宣新帅","articleType":1,"publishTime":"2025-05-02T19:30:00.000+08:00"}]}""")
        HostActivity.start()
        CreatorActivity.start()
        val act = Screens.launch(CreatorActivity::class.java, Screens.nextStarted()!!)

        // my plans: push one to the fans
        val plans = act.page<CreatorPlanFragment>().findViewById<RecyclerView>(R.id.rvContent)
        waitFor("my plans") { plans.rows() == 1 }
        // The plans request carries userId=7, the id from login().
        assertTrue(server.requests("GET", "/api/competition-service/article").first().query!!.contains("userId=7"))
        // Pushing asks for confirmation, then posts to the push path with the article id 88.
        plans.row(0).findViewById<View>(R.id.tvPush).performClick()
        waitFor("the push confirm") { Screens.find<View>(R.id.tvConfirm) != null }
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitFor("the push") { server.requests("POST", "/api/competition-service/article/push/88").isNotEmpty() }

        // manage it: who bought it
        plans.row(0).findViewById<View>(R.id.tvAction).performClick()
        // Read from the next started intent, without a class check.
        val control = Screens.launch(ArticleControlActivity::class.java, Screens.nextStarted()!!)
        val pager = control.findViewById<ViewPager>(R.id.vpContent)
        // The old ViewPager holds its pages as direct children, so both record pages are counted
        // and searched by type.
        waitFor("the record pages") { pager.childCount == 2 }
        val sales = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<ArticleSalesRecordLayout>().first()
            .findViewById<RecyclerView>(R.id.rvContent)
        waitFor("the sales") { sales.rows() == 1 }
        assertTrue(sales.texts().contains("买家阿强"))
        // Only the productId part of the query is compared.
        assertEquals("productId=88", server.requests("GET", "/api/user-service/business-buy/record/byProduct").first().query!!.split("&").first { it.startsWith("productId") })

        // my news: manage one
        act.findViewById<ViewPager>(R.id.vpContent).currentItem = 2
        Screens.idle()
        val news = act.page<CreatorNewsFragment>().findViewById<RecyclerView>(R.id.rvContent)
        waitFor("my news") { news.rows() == 1 }
        news.row(0).findViewById<View>(R.id.tvMenu).performClick()
        // Reads the extra from the started intent without launching the screen.
        assertEquals("NEWS", Screens.nextStarted()?.getStringExtra("articleType"))

        // my videos: delete one
        server.put("GET", "/api/competition-service/video/videos", ok("""{"list":[{"id":66,"brief":"世界波集锦","articleType":3,"articleStatus":1}],"nextCursor":null,"hasMore":false}"""))
        act.findViewById<ViewPager>(R.id.vpContent).currentItem = 3
        Screens.idle()
        val videos = act.page<CreatorVideoFragment>().findViewById<RecyclerView>(R.id.rvContent)
        waitFor("my videos") { videos.rows() == 1 }
        videos.row(0).findViewById<View>(R.id.ivMore).performClick()
        // The more panel has one row, deletion, which posts to manage/66.
        waitFor("the more panel") { Screens.find<RecyclerView>(R.id.rvPanel)?.rows() == 1 }
        Screens.find<RecyclerView>(R.id.rvPanel)!!.row(0).performClick()
        waitFor("the deletion") { server.requests("POST", "/api/competition-service/video/manage/66").isNotEmpty() }
        // The row leaves the list without a reload being awaited.
        waitFor("the list without it") { videos.rows() == 0 }

        // the creator hub from the title bar
        act.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        assertEquals(CreatorHubActivity::class.java.name, Screens.nextStarted()?.component?.className)
    }

    /**
     * Server environment screen: the custom host is saved in preferences, but the base URL stays
     * at the default. Its title bar leads to debug switches.
     */
    @Test
    fun J103_debugServerEnvironmentAndSwitches() {
        // the drag button that opens it shows in debug builds only; this build is a release one
        assertFalse(App.instance.isDebug)
        // Launched directly, since the drag button that opens it is absent in this build.
        val config = Screens.launch(ConfigActivity::class.java)
        val hosts = config.findViewById<ViewGroup>(R.id.hostLayout)
        // Two host bars in order, each read through SettingBar.leftText().
        assertEquals(listOf("默认", "自定义"), (0 until hosts.childCount).map { (hosts.getChildAt(it) as SettingBar).leftText() })

        // a custom server: typed, saved, and the app asks to be reopened
        hosts.getChildAt(1).performClick()
        config.findViewById<TextView>(R.id.etInput).text = "http://127.0.0.1:9090/"
        config.findViewById<View>(R.id.tvSend).performClick()
        // The choice and the custom URL are stored right away, under host and hostCustom.
        assertEquals("自定义", Preferences.get<String>("host"))
        assertEquals("http://127.0.0.1:9090/", Preferences.get<String>("hostCustom"))
        assertEquals("环境切换成功，稍后请重新打开App", lastToast())
        // a release build keeps its own server whatever was picked
        assertEquals(AppConfig.defaultBaseUrl, AppConfig.baseUrl)

        // the debug switches
        config.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        val debug = Screens.launch(DebugActivity::class.java, Screens.nextStarted()!!)
        val before = DebugConfig.getConfig().planSecure
        debug.findViewById<View>(R.id.planSecureBar).performClick()
        // One click flips planSecure, whatever it was before.
        assertEquals(!before, DebugConfig.getConfig().planSecure)
    }

    // ---- rules and branches the jobs rest on ----

    /** A second tap on the same view, as a user makes it: after the app's repeat-tap guard. */
    private fun tapAgain(v: View) {
        // Waits past the repeat-tap window plus 50 ms, so the second tap is not dropped.
        Thread.sleep(ViewClickDelay.SPACE_TIME + 50)
        v.performClick()
    }

    /**
     * With the server set to paid, the purchase closes the red bag, shows a success toast, clears
     * the offer and sets the new-user gift.
     */
    @Test
    fun giftPackPaidOnTheServer_closesTheRedBagAndDropsTheOffer() {
        // Set before openRedbag, because the purchase happens inside it.
        server.setPaid(true)
        openRedbag()
        waitFor("the red bag closes") { Screens.find<View>(R.id.tvBuy) == null }
        assertEquals("购买成功", lastToast())
        // Both changes are read from the shared UserCtrl.
        waitFor("the offer is dropped") { userCtrl().newGiftBagConfig.value == null && userCtrl().newUserGift.value != null }
    }

    /**
     * The sign-in route does nothing when logged out. Once signed in that day, later jumps neither
     * fetch nor show anything.
     */
    @Test
    fun signInAction_onlyWhenLoggedInAndOncePerDay() {
        server.put("GET", "/api/task-service/activity/signin", signData(false))
        server.put("PUT", "/api/task-service/activity/signin", ok("""[{"id":3,"type":1,"name":"钻石","num":30}]"""))
        HostActivity.start()
        // logged out: nothing is asked
        AppRoute.jump("wq://action/signIn")
        Screens.idle(500)
        // With no user saved, the jump does not even ask for the sign-in state.
        assertTrue(server.requests("GET", "/api/task-service/activity/signin").isEmpty())

        login()
        AppRoute.jump("wq://action/signIn")
        waitFor("the sign-in alert") { Screens.find<View>(R.id.gainBtn) != null }
        Screens.find<View>(R.id.gainBtn)!!.performClick()
        waitFor("the award alert") { Screens.find<View>(R.id.rvAward) != null }
        Screens.find<View>(R.id.closeView)!!.performClick()
        Screens.idle(500)
        // signed in today: the action shows nothing more today
        AppRoute.jump("wq://action/signIn")
        Screens.idle(500)
        // Only the second jump fetched the state, so after signing in the third jump sends no
        // request.
        assertEquals(1, server.requests("GET", "/api/task-service/activity/signin").size)
        assertTrue(Screens.find<View>(R.id.gainBtn) == null)
    }

    /**
     * The state is fetched, but with signed=true no calendar alert opens.
     */
    @Test
    fun signInAlert_notShownWhenAlreadySignedToday() {
        login()
        server.put("GET", "/api/task-service/activity/signin", signData(true))
        HostActivity.start()
        AppRoute.jump("wq://action/signIn")
        waitFor("the sign-in state") { server.requests("GET", "/api/task-service/activity/signin").isNotEmpty() }
        Screens.idle(500)
        assertTrue(Screens.find<View>(R.id.gainBtn) == null)
    }

    /**
     * The VIP greeting shows only for a VIP and only once a day. Each call builds a new queue with
     * one group holding only this step.
     */
    @Test
    fun vipGreeting_forVipsOnlyOnceADay() {
        val greeting = { host: HostActivity -> AlertQueueManager(listOf(listOf(::VipGreetingAlertStep))).start(host) }
        login()
        greeting(HostActivity.start())
        Screens.idle(500)
        // A user without userVipDTO gets neither greeting image.
        assertTrue("not a VIP", Screens.find<View>(R.id.crownImage) == null && Screens.find<View>(R.id.bgImage) == null)

        login(""","userVipDTO":{"vipLevel":2}""")
        greeting(HostActivity.start())
        // The name shown is the nickname from login().
        waitFor("the greeting") { Screens.find<TextView>(R.id.tvName)?.text == "Lin" && Screens.find<View>(R.id.crownImage) != null }
        Screens.find<View>(R.id.ivClose)!!.performClick()
        Screens.idle(500)
        // A new manager and host still show nothing, so the once-a-day record is kept outside the
        // manager.
        greeting(HostActivity.start())
        Screens.idle(500)
        assertTrue("greeted today already", Screens.find<View>(R.id.crownImage) == null)
    }

    /**
     * A 500 with an empty body on cancel-user shows the network error toast. The login and the
     * logoff screen both stay.
     */
    @Test
    fun deleteAccount_networkFailureKeepsTheAccount() {
        login()
        // Status and body are given directly instead of through ok().
        server.put("POST", "/api/user-service/user/cancel-user", 500, "")
        val logoff = tapTo(openSetup(), R.id.btnLogoff, LogoffActivity::class.java)
        logoff.findViewById<View>(R.id.btnNext).performClick()
        waitFor("the confirm alert") { Screens.find<View>(R.id.tvConfirm) != null }
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitFor("the failure") { lastToast() == "网络异常" }
        assertTrue(AppStorage.hasLogin(app))
        assertFalse(logoff.isFinishing)
    }

    /**
     * A verified user goes straight to the post editor, and the real-name screen shows the masked
     * details in fields that cannot be edited.
     */
    @Test
    fun verifiedUser_postsStraightAwayAndSeesTheirRealName() {
        // realNameCheck is the string "1", and with it the post route opens the editor.
        login(""","realNameCheck":"1"""")
        server.put("GET", "/api/user-service/user-extension/myRealName", ok("""{"realName":"张*","identityNum":"1101**********1234","phoneNum":"138****0000"}"""))
        routeTo("wq://page/postEditor", PostEditorActivity::class.java)
        val setup = openSetup()
        val auth = tapTo(setup, R.id.authBar, RealNameAuthActivity::class.java)
        val shown = auth.page<RealNameShowFragment>()
        waitFor("the real name") { shown.findViewById<TextView>(R.id.etName).text.toString() == "张*" }
        assertFalse(shown.findViewById<View>(R.id.etName).isEnabled)
    }

    /**
     * Forgot password with no login: an unknown number stops at step one, and a known one resets
     * by code after a mismatch is caught on the device.
     */
    @Test
    fun forgotPassword_unknownPhoneStopsKnownPhoneResetsByCode() {
        HostActivity.start()
        PwdResetActivity.start()
        val reset = Screens.launch(PwdResetActivity::class.java, Screens.nextStarted()!!)
        val one = reset.page<ResetOneStep>()
        // a number with no account
        server.put("GET", "/api/user-service/user/public/queryUserByPhone/{phone}", """{"code":20019,"msg":"用户未注册","data":null}""")
        one.type(R.id.textPhone, "13700000000")
        one.findViewById<View>(R.id.btnNext).performClick()
        waitFor("the unknown user") { lastToast() == "该用户不存在" }
        assertEquals(0, reset.findViewById<ViewPager2>(R.id.vpContent).currentItem)

        // A null data with a success code is taken as an existing user.
        server.put("GET", "/api/user-service/user/public/queryUserByPhone/{phone}", ok("null"))
        one.type(R.id.textPhone, "13800000000")
        // The same button was tapped moments ago, so tapAgain waits out the repeat-tap guard.
        tapAgain(one.findViewById(R.id.btnNext))
        waitFor("step two") { reset.findViewById<ViewPager2>(R.id.vpContent).currentItem == 1 }
        val two = reset.page<ResetTwoStep>()
        two.findViewById<View>(R.id.tvCode).performClick()
        waitFor("the code") { server.requests("POST", "/api/user-service/sms/send").isNotEmpty() }
        two.type(R.id.textPwd, "abc123")
        two.type(R.id.textConfirm, "abc124")
        two.type(R.id.etCode, "123456")
        two.findViewById<View>(R.id.btnNext).performClick()
        // Checked right after the click without waiting: the mismatch is caught before any request
        // is sent.
        assertEquals("两次密码不一致", lastToast())
        two.type(R.id.textConfirm, "abc123")
        tapAgain(two.findViewById(R.id.btnNext))
        waitFor("the reset") { server.requests("POST", "/api/user-service/user/public/retrievePassword").isNotEmpty() }
        assertTrue(body("POST", "/api/user-service/user/public/retrievePassword").let { it.contains("\"phoneNum\":\"13800000000\"") && it.contains("\"newPassword\":\"abc123\"") })
        // Only the corrected attempt reached the server.
        assertEquals(1, server.requests("POST", "/api/user-service/user/public/retrievePassword").size)
    }

    /**
     * Feedback records list with one handled entry. Opening it loads the answer by id and shows
     * the content and the reason.
     */
    @Test
    fun feedbackRecordsAndAnswer_openedByIntent() {
        login()
        // Records are fetched with a POST to the feedback path, answered with a list and total.
        server.put("POST", "/api/user-service/feedback", """{"code":200,"msg":"success","total":1,"data":[{"id":301,"category":3,"content":"直播卡顿","readStatus":1,
            "createTime":1746100800000,"categoryFirstName":"功能问题","categorySecondName":"闪退卡顿","handleStatus":2,"handleReason":"已修复","updateTime":1746104400000}]}""")
        server.put("GET", "/api/user-service/feedback/{id}", ok("""{"id":301,"category":3,"content":"直播卡顿","createTime":1746100800000,
            "categoryFirstName":"功能问题","categorySecondName":"闪退卡顿","handleStatus":2,"handleReason":"已修复","updateTime":1746104400000}"""))
        HostActivity.start()
        FeedbackRecordActivity.start()
        val records = Screens.launch(FeedbackRecordActivity::class.java, Screens.nextStarted()!!)
        val list = records.findViewById<RecyclerView>(R.id.rvRecord)
        waitFor("my feedback") { list.rows() == 1 }
        list.row(0).performClick()
        val info = Screens.launch(FeedbackInfoActivity::class.java, Screens.nextStarted()!!)
        waitFor("the answer") { info.findViewById<TextView>(R.id.tvInfoContent).text == "直播卡顿" }
        // The detail request fills the {id} placeholder with 301, the clicked record's id.
        assertTrue(server.requests("GET", "/api/user-service/feedback/{id}").first().path.endsWith("/301"))
        assertEquals("已修复", info.findViewById<TextView>(R.id.tvReasonContent).text.toString())
    }
}

/*
 * End-to-end tests drive the news, expert plan, note, expert and ranking screens against the stub
 * backend in TestBackend. Each test first registers canned answers with server.put, may sign in
 * through AppStorage and UserCtrl, then shows a fragment in HostActivity or opens an activity by
 * deep link or intent. It then polls the screen and server.requests until the expected text or
 * request appears. The lifecycle tracker records every activity created during a test, and
 * closeScreens destroys them and clears the app's ViewModelStore so nothing carries into the next
 * test. The private helpers walk the view trees of all windows to find shown texts, list rows and
 * clickable views.
 */
package com.callevex.ball.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel
import com.callevex.ball.testing.AppTestRunner
import com.callevex.ball.testing.HostActivity
import com.callevex.ball.testing.Screens
import com.callevex.ball.testing.Screens.app
import com.callevex.ball.testing.Screens.ok
import com.callevex.ball.testing.TestBackend
import com.callevex.ball.ui.expert.ExpertAllActivity
import com.callevex.ball.ui.expert.ExpertFragment
import com.callevex.ball.ui.expert.ExpertHotActivity
import com.callevex.ball.ui.expert.ExpertRankActivity
import com.callevex.ball.ui.expert.NewsInfoActivity
import com.callevex.ball.ui.expert.NoteInfoActivity
import com.callevex.ball.ui.expert.PlanInfoActivity
import com.callevex.ball.ui.home.FollowFragment
import com.callevex.ball.ui.home.HomeFragment
import com.callevex.ball.ui.home.NewsFragment
import com.callevex.ball.ui.home.RecommendFragment
import com.callevex.ball.widget.alert.queue.LoginAlertQueueManager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Jobs of news, expert plans and notes, experts and rankings (part P6). */
@RunWith(AppTestRunner::class)
class P6NewsJobsTest {
    /**
     * Answers must be put before a screen opens, because screens send their requests as soon as
     * they are shown. requests(method, path) returns what the stub received, and the tests assert
     * on that record instead of on callbacks.
     */
    private val server = TestBackend.server
    /**
     * Activities created while the test runs, in creation order. The tracker adds and removes
     * entries, so this also holds activities the app started itself, not only those the test
     * launched.
     */
    private val created = mutableListOf<Activity>()
    /**
     * Only the created and destroyed callbacks do anything. The rest are empty because the
     * teardown needs nothing more than the set of live activities.
     */
    private val tracker = object : android.app.Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, b: android.os.Bundle?) { created += a }
        override fun onActivityDestroyed(a: Activity) { created -= a }
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: android.os.Bundle) {}
    }

    /**
     * Registration happens before each test body, so every activity opened by that test is tracked
     * from its creation.
     */
    @Before
    fun trackScreens() = app.registerActivityLifecycleCallbacks(tracker)

    /**
     * Closes this test's screens and the app-wide controllers, so no request they still have in
     * flight answers into the next test.
     */
    @After
    fun closeScreens() {
        // toList copies the list first, because each destroy fires onActivityDestroyed, which
        // removes from created during the loop. Reversed order closes the newest screen first.
        // runCatching keeps one activity whose controller steps throw, for example one the test
        // already finished, from leaving the others open.
        created.toList().reversed().forEach { runCatching { ActivityController.of(it).pause().stop().destroy() } }
        // Clearing the store clears every ViewModel kept in it, UserCtrl included, so the next
        // test's userCtrl() builds a new one instead of reusing a signed-in one.
        App.instance.viewModelStore.clear()
        // A short idle lets work posted during the teardown run before the next test starts.
        Screens.idle(100)
    }

    // ---- helpers of this part's tests ----

    /** Screens.waitUntil, telling on a timeout what the screen showed and what the server received. */
    private fun waitUntil(what: String, cond: () -> Boolean) = try {
        // Every wait in this part uses the same 10_000 limit passed to Screens.waitUntil.
        Screens.waitUntil(what, 10_000, cond)
    } catch (e: AssertionError) {
        // The original message is kept, and the shown texts (newlines flattened so each stays on
        // one line) and all received requests are appended, so a failure reports what the screen
        // and server actually had.
        throw AssertionError("${e.message}; screen: ${texts().map { it.replace('\n', ' ') }}; requests: ${server.requests()}")
    }

    /**
     * Gson parses this JSON into the UserModel the app stores. extra is spliced in after coinNum
     * and before the closing brace, so it must begin with a comma.
     * tooLowBalanceGoesToRechargeAndBuysNothing passes a second coinNum of 10.0 this way to stand
     * for a user holding 10 coins.
     */
    private fun user(extra: String = ""): UserModel = Gson().fromJson(
        """{"id":7,"imId":"u7","nickname":"Lin","phoneNum":"13800000000","userCode":"c7","accessToken":"t7",
           "coinNum":100.0$extra}""",
        UserModel::class.java
    )

    /** A signed-in user, restored as the splash restores it. */
    private fun signIn(extra: String = "") {
        // The user is saved before initUser is called, because initUser restores the user from
        // storage. A second signIn in the same test, as the VIP test does, overwrites the saved
        // user and restores it again.
        AppStorage.saveData(app, user(extra))
        userCtrl().initUser()
    }

    /**
     * The app's own store and the AndroidViewModelFactory are used, so this returns the same
     * UserCtrl instance the screens get, until closeScreens clears the store.
     */
    private fun userCtrl() = ViewModelProvider(
        App.instance.viewModelStore,
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
    )[UserCtrl::class.java]

    /**
     * followed defaults to false, so follow buttons start in the unfollowed state the follow tests
     * tap.
     */
    private fun author(uid: Long, name: String, followed: Boolean = false) =
        """{"id":$uid,"userId":$uid,"nickname":"$name","followed":$followed,"roleType":1}"""

    /** An expert plan (articleType 4), a note (6) or an expert article (1) as ArticleInfo reads it. */
    private fun article(id: Int, title: String, type: Int = 4, extra: String = "") =
        """{"id":$id,"title":"$title","brief":"$title","articleType":$type,"articleStatus":2,"amountYuan":18.0,
           "couponSwitch":1,"commentSwitch":1,"donateSwitch":1,"vipExchangeSwitch":1,"buyType":false,"categoryType":1,
           "publishTime":"2025-05-02 19:30:00","viewCount":5,"upvoteCount":3,"upvoted":false,"collectCount":2,
           "collected":false,"commentCount":1,"author":${author(31, "名家甲")}$extra}"""

    /**
     * News uses articleType 3 and newsStatus 2. extra goes after author, so a repeated key such as
     * newsStatus 5 appears after the first one. J64 expects upvoteCount 4 and collectCount 6 to
     * show as 5 and 7 after a tap.
     */
    private fun news(id: Int, title: String, extra: String = "") =
        """{"id":$id,"title":"$title","articleType":3,"newsType":1,"newsStatus":2,"commentSwitch":1,
           "publishTime":"2025-05-02 19:30:00","viewCount":9,"upvoteCount":4,"upvoted":false,"collectCount":6,
           "collected":false,"commentCount":1,"author":${author(32, "记者乙")}$extra}"""

    /**
     * Comment ids are JSON strings, and the reply queries look for them as text. upvoteCount 2 is
     * the base that becomes "3" in the reply-upvote test. replies sets replyCount.
     */
    private fun comment(id: String, text: String, replies: Int = 0) =
        """{"id":"$id","content":"$text","fromUserId":55,"fromNickName":"网友丙","upvoteCount":2,"upvoted":false,
           "replyCount":$replies,"createTime":"2025-05-02 19:30:00"}"""

    /** A list answer in the envelope model.Pagination reads. */
    private fun page(vararg items: String) =
        """{"code":200,"msg":"success","data":[${items.joinToString(",")}],"total":${items.size}}"""

    /** Every shown text on screen, popups included. */
    private fun texts(): List<String> = Screens.windows().flatMap { texts(it) }

    /**
     * isShown is false when the view or any ancestor is hidden, so text on hidden pager pages or
     * tabs is skipped. Every TextView subclass counts, EditText and Button included.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        // Only the text itself is read, not hint text.
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * This is a substring match, unlike clickText's exact match, so a longer shown text that
     * contains the argument also counts.
     */
    private fun shows(text: String) = texts().any { it.contains(text) }

    /**
     * A toast made with text reports it through getTextOfLatestToast. For a custom-view toast,
     * where that text is null or empty, the texts inside its view are joined with spaces instead.
     * The result is null when no toast was shown.
     */
    private fun lastToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: toast.view?.let { allTexts(it) }
    }

    /**
     * Unlike texts(v), this ignores visibility, because a toast's view is not attached to any
     * window the other walk could see.
     */
    private fun allTexts(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { allTexts(v.getChildAt(it)) }
        else -> ""
    }

    /** The row of a list at an adapter position, once the list has laid it out (scrolled to it as a user would). */
    private fun row(list: RecyclerView, position: Int): View {
        // The row is captured from inside the wait's lambda, so it has to be a var outside it.
        var row: View? = null
        waitUntil("row $position") {
            // Scrolling is repeated on every poll, because the row only gets a view holder after
            // the list lays out, which can take more than one pass.
            list.scrollToPosition(position)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        // The wait only succeeds once the row is non-null, so !! cannot fail here.
        return row!!
    }

    /** Taps the row of a list at an adapter position. */
    private fun clickRow(list: RecyclerView, position: Int) {
        // The idle after the tap lets the click handler's posted work run before the test looks
        // again.
        row(list, position).performClick()
        Screens.idle(100)
    }

    /** Taps a child view of a list row. */
    private fun clickInRow(list: RecyclerView, position: Int, id: Int) {
        // findViewById returns the child with that id inside this row only, so equal ids in other
        // rows are never hit.
        row(list, position).findViewById<View>(id).performClick()
        Screens.idle(100)
    }

    /** Scrolls a list until a row showing the text is on screen; returns its adapter position. */
    private fun scrollToText(list: RecyclerView, text: String): Int {
        // The item count is read once when the loop starts. Rows the adapter adds later are not
        // visited in this pass, which is why callers that expect a late answer retry the whole
        // call.
        for (p in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(p)
            Screens.idle(100)
            // A position that is not laid out yet gives a null holder. Comparing with true treats
            // that as no match and moves on.
            if (list.findViewHolderForAdapterPosition(p)?.itemView?.let { v -> texts(v).any { it.contains(text) } } == true) return p
        }
        // This throws instead of returning -1. Callers that want to retry wrap it in runCatching.
        throw AssertionError("no row shows $text; screen: ${texts()}")
    }

    /** Every list [id] in every window (the tabs' lists of the same id are laid out side by side). */
    private fun lists(id: Int): List<RecyclerView> {
        // Unlike listShowing, visibility is not checked, so lists on hidden tab pages are
        // included, as the KDoc on lists notes.
        fun walk(v: View): List<RecyclerView> = when {
            v is RecyclerView && v.id == id -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return Screens.windows().flatMap { walk(it) }
    }

    /** A list [id] with a row showing the text once scrolled to it, and that row's position. */
    private fun scrolledTo(id: Int, text: String): Pair<RecyclerView, Int>? {
        for (list in lists(id)) {
            // A list that does not hold the text throws inside scrollToText. That failure is
            // swallowed so the next list with the same id is tried, and the first match wins.
            val p = runCatching { scrollToText(list, text) }.getOrNull() ?: continue
            return list to p
        }
        return null
    }

    /** The shown list holding a row with the text. */
    private fun listShowing(text: String): RecyclerView {
        // The search is depth-first and takes the first match. An outer RecyclerView containing
        // the text is returned before any list nested in its rows.
        fun find(v: View): RecyclerView? = when {
            !v.isShown -> null
            v is RecyclerView && texts(v).any { it.contains(text) } -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Windows are searched newest first, so a list in a dialog or popup wins over one on the
        // screen under it.
        return Screens.windows().reversed().firstNotNullOfOrNull { find(it) } ?: throw AssertionError("no list shows $text")
    }

    /**
     * Taps a plan tab in the list's header, with the home lists scrolled back to it first, once the feed no longer waits
     * for a list answer (the feed drops a tab change made meanwhile).
     */
    private fun clickPlanTab(home: HomeFragment, text: String) {
        // single() fails the test if the home fragment hosts zero RecommendFragments, or more than
        // one, at this point.
        val feed = home.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
        // listRequesting is a private field read through reflection. Renaming it makes
        // getDeclaredField throw, and every test using this helper fails.
        val requesting = RecommendFragment::class.java.getDeclaredField("listRequesting").apply { isAccessible = true }
        // Waiting until the field is false means the tab tap is never dropped by a list answer
        // still on its way.
        waitUntil("the plan list's answer") { !requesting.getBoolean(feed) }
        // All rvPlan lists are scrolled to the top, because the tabs sit in the list header and
        // are only tappable once that header is laid out.
        lists(R.id.rvPlan).forEach { it.scrollToPosition(0) }
        Screens.idle(100)
        clickText(text)
    }

    /** Taps the shown text (a tab, a button), the topmost in the newest window, through its nearest clickable parent. */
    private fun clickText(text: String) {
        fun find(v: View): List<View> = when {
            !v.isShown -> emptyList()
            // Unlike shows, this needs the whole text to be equal, so a tab label is not confused
            // with longer text containing it.
            v is TextView && v.text.toString() == text -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        // getLocationOnScreen fills x then y, and [1] takes the y, so a smaller value means higher
        // on screen.
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        waitUntil("$text on screen") { Screens.windows().any { find(it).isNotEmpty() } }
        // In the newest window holding the text, the highest matching view is chosen, following
        // the KDoc's "topmost in the newest window".
        var v: View? = Screens.windows().reversed().firstNotNullOfOrNull { w -> find(w).minByOrNull { top(it) } }
        // Labels are often plain TextViews inside a clickable container, so the walk climbs
        // parents until one is clickable, or none is left.
        while (v != null && !v.isClickable) v = v.parent as? View
        // If no clickable ancestor exists, v is null here and the !! fails the test.
        v!!.performClick()
        Screens.idle(100)
    }

    private fun click(id: Int) {
        // getResourceEntryName turns the numeric id into its resource name, so the failure message
        // names the missing view.
        val v = Screens.find<View>(id) ?: throw AssertionError("no shown view ${app.resources.getResourceEntryName(id)}")
        v.performClick()
        Screens.idle(100)
    }

    /** Starts the activity the app asked for (an intent it started), set up and resumed. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> follow(cls: Class<A>): A {
        var started: Intent? = null
        waitUntil("${cls.simpleName} to start") {
            // generateSequence drains Screens.nextStarted until it returns null. Intents for other
            // classes taken out during the drain are dropped, not kept for a later follow.
            started = generateSequence { Screens.nextStarted() }.firstOrNull { it.component?.className == cls.name }
            started != null
        }
        // The activity is launched with the exact intent the app sent, so tests can assert on the
        // extras the app put in it, such as planId or newsV2.
        return Screens.launch(cls, started!!)
    }

    private fun <A : Activity> open(route: String, cls: Class<A>): A {
        // A host activity is started before the route is jumped to. follow then picks up the
        // intent the route starts.
        HostActivity.start()
        AppRoute.jump(route, "1")
        return follow(cls)
    }

    // ---- J61-J70 ----

    @Test
    fun J61_homeRecommendFeedWithGiftFloatOpensAPlan() {
        // Only the authors, hot news and hot article paths get answers here. The other home
        // requests checked below are only asserted to have been sent.
        signIn()
        server.put("GET", "/api/user-service/authors", page("""{"id":31,"userId":31,"nickname":"名家甲"}"""))
        server.put("GET", "/api/competition-service/news/public/hot", page(news(41, "热点新闻甲")))
        server.put("GET", "/api/competition-service/article/public/hot", page(article(51, "方案甲")))

        HostActivity.show(HomeFragment.newInstance())
        waitUntil("the recommend feed") { shows("名家甲") && shows("热点新闻甲") }
        for (path in listOf(
            "/api/user-service/banner", "/api/competition-service/football/match/public/hotList",
            "/api/competition-service/video/videos"
        )) assertTrue(path, server.requests("GET", path).isNotEmpty())
        // Exactly one POST to the hot live-room path is expected, so a duplicate request fails
        // this test.
        assertEquals(1, server.requests("POST", "/api/show-service/room-live/hot").size)
        // the new-user gift float shows for a signed-in user without the gift pack
        assertTrue(Screens.find<View>(R.id.ivFloatBtn) != null)

        // the hot plans list below the header; a tap opens the plan
        val list = Screens.find<RecyclerView>(R.id.rvPlan)!!
        // More than one item is awaited because position 0 is the list's header, so the first plan
        // row is position 1.
        waitUntil("the plan list") { list.adapter!!.itemCount > 1 }
        list.scrollToPosition(1)
        waitUntil("the plan row") { shows("方案甲") }
        clickRow(list, 1)
        val plan = follow(PlanInfoActivity::class.java)
        // The planId extra carries the article id given in the answer, 51.
        assertEquals(51, plan.intent.getIntExtra("planId", 0))
    }

    @Test
    fun J62_followingFeedPlansNewsVideos() {
        signIn()
        server.put("GET", "/api/competition-service/article/byFollowing", page(article(52, "关注方案甲")))
        server.put("GET", "/api/competition-service/news/byFollowing", page(news(42, "关注新闻甲")))
        // The video feed answers in a list/nextCursor object wrapped by ok, not in the page
        // envelope. The extra adds a second brief key and a videoImageUrl, and the wait below
        // looks for that second brief's text.
        server.put("GET", "/api/competition-service/video/byFollowing",
            ok("""{"list":[${article(62, "视频甲", 5, ""","brief":"关注视频甲","videoImageUrl":"x"""")}],"nextCursor":0}"""))

        val follow = HostActivity.show(FollowFragment.newInstance())
        waitUntil("the followed plans") { shows("关注方案甲") }
        // The pager is moved by setting currentItem directly. Pages 0, 1 and 2 hold the followed
        // plans, news and videos in turn.
        val pager = follow.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpContent)
        pager.currentItem = 1
        waitUntil("the followed news") { shows("关注新闻甲") }
        pager.currentItem = 2
        waitUntil("the followed videos") { shows("关注视频甲") }
    }

    @Test
    fun J63_browseNewsByCatalog() {
        // The catalog codes 2 and 5 are what the news requests send as catalogType below.
        server.put("GET", "/api/user-service/system/config/public/getNewsCatalog",
            ok("""[{"code":2,"name":"足球资讯","categoryType":1},{"code":5,"name":"篮球资讯","categoryType":2}]"""))
        server.put("GET", "/api/competition-service/news/gray/page", page(news(43, "目录新闻甲")))

        HostActivity.show(NewsFragment.newInstance())
        waitUntil("the catalog tabs") { shows("足球资讯") && shows("篮球资讯") }
        waitUntil("the news of the first catalog") {
            // The first catalog, code 2, is loaded without any tap.
            server.requests("GET", "/api/competition-service/news/gray/page").any { it.query.contains("catalogType=2") }
        }
        val list = Screens.find<RecyclerView>(R.id.rvNews)!!
        // the answer may still be on its way: look again until the row is there
        var row = -1
        // scrollToText throws while the answer has not arrived. runCatching turns that into -1 so
        // the wait retries until the row exists.
        waitUntil("the news row") { row = runCatching { scrollToText(list, "目录新闻甲") }.getOrDefault(-1); row >= 0 }
        // the second catalog loads when its tab is chosen
        clickText("篮球资讯")
        waitUntil("the news of the second catalog") {
            server.requests("GET", "/api/competition-service/news/gray/page").any { it.query.contains("catalogType=5") }
        }
        // The first catalog is chosen again before the remembered row is tapped, because the
        // position was found in that catalog's list.
        clickText("足球资讯")
        clickRow(list, row)
        val info = follow(NewsInfoActivity::class.java)
        assertEquals(43, info.intent.getIntExtra("newsId", 0))
        // Items opened from this catalog list set newsV2 to true, which the V2 news detail path
        // depends on.
        assertTrue(info.intent.getBooleanExtra("newsV2", false))
    }

    @Test
    fun J64_readNewsCommentReplyUpvoteCollect() {
        signIn()
        server.put("GET", "/api/competition-service/news/gray/details/{newsId}", ok(news(44, "新闻详情甲")))
        server.put("GET", "/api/competition-service/news/comments/gray/major", page(comment("c1", "评论甲", 1)))
        server.put("GET", "/api/competition-service/news/comments/gray/replies", page(comment("r1", "回复甲")))
        server.put("POST", "/api/competition-service/news/comments", ok(comment("c2", "我的评论")))

        // The newsV2 route with newsID=44 opens the news detail screen, which asks for the gray
        // details path that has been answered with news 44.
        val act = open("wq://page/newsV2?newsID=44", NewsInfoActivity::class.java)
        waitUntil("the news") { shows("新闻详情甲") }
        val list = act.findViewById<RecyclerView>(R.id.rvNews)
        waitUntil("the comments") { list.adapter!!.itemCount > 1 }
        scrollToText(list, "评论甲")

        // upvote and collect the news
        val bottom = act.findViewById<View>(R.id.bottomActionLayout)
        bottom.findViewById<View>(R.id.likeLayout).performClick()
        waitUntil("the upvote") { server.requests("PUT", "/api/competition-service/news/upvote").isNotEmpty() }
        // The answer had upvoteCount 4, and one upvote makes it "5". The comparison is an exact
        // string, so any change to how the count is formatted breaks it.
        waitUntil("the new upvote count") { bottom.findViewById<TextView>(R.id.tvLike).text == "5" }
        bottom.findViewById<View>(R.id.favoriteLayout).performClick()
        waitUntil("the collect") { server.requests("PUT", "/api/competition-service/news/collect").isNotEmpty() }
        // The collect count goes from 6 to "7" the same way.
        waitUntil("the new collect count") { bottom.findViewById<TextView>(R.id.tvFavorite).text == "7" }
        // The body only has to contain "44", the news id, wherever it appears.
        assertTrue(server.requests("PUT", "/api/competition-service/news/upvote")[0].body.contains("44"))

        // a comment on the news
        click(R.id.bottomCommentLayout)
        val input = act.findViewById<View>(R.id.inputView)
        input.findViewById<EditText>(R.id.etInput).setText("我的评论")
        // The text is set straight into the input and sent with tvSend, without typing key by key.
        input.findViewById<View>(R.id.tvSend).performClick()
        waitUntil("the comment") { server.requests("POST", "/api/competition-service/news/comments").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/competition-service/news/comments")[0].body.contains("我的评论"))
        waitUntil("the comment in the list") { shows("我的评论") }

        // the replies of a comment, then an upvote of that comment
        val row = scrollToText(list, "评论甲")
        // tvExpand on the comment row opens its replies. The reply request's query has to contain
        // the comment id "c1".
        clickInRow(list, row, R.id.tvExpand)
        waitUntil("the replies") { shows("回复甲") }
        assertTrue(server.requests("GET", "/api/competition-service/news/comments/gray/replies")[0].query.contains("c1"))
        // The back press closes the reply view, so the next tap reaches the comment row
        // underneath.
        act.onBackPressedDispatcher.onBackPressed()
        clickInRow(list, row, R.id.likeLayout)
        waitUntil("the comment upvote") { server.requests("POST", "/api/competition-service/news/comments/upvote").isNotEmpty() }

        // share from the title bar
        act.findViewById<com.hjq.bar.TitleBar>(R.id.titleBar).rightView.performClick()
        waitUntil("the share sheet") { Screens.find<View>(R.id.rvShare) != null }
    }

    /** A reply under an older comment shows its upvote, also after a new comment went on top of the list. */
    @Test
    fun replyUpvoteShowsAfterANewComment() {
        signIn()
        server.put("GET", "/api/competition-service/news/gray/details/{newsId}", ok(news(45, "新闻详情乙")))
        // dropLast(1) strips the comment's closing brace so a childList holding one reply can be
        // appended before closing it again, which puts the reply inline under its comment.
        server.put("GET", "/api/competition-service/news/comments/gray/major",
            page(comment("c3", "评论乙", 1).dropLast(1) + ""","childList":[${comment("r3", "回复乙")}]}"""))
        server.put("POST", "/api/competition-service/news/comments", ok(comment("c4", "新评论")))

        val act = open("wq://page/newsV2?newsID=45", NewsInfoActivity::class.java)
        val list = act.findViewById<RecyclerView>(R.id.rvNews)
        waitUntil("the comments") { list.adapter!!.itemCount > 1 }
        scrollToText(list, "回复乙")
        click(R.id.bottomCommentLayout)
        val input = act.findViewById<View>(R.id.inputView)
        input.findViewById<EditText>(R.id.etInput).setText("新评论")
        input.findViewById<View>(R.id.tvSend).performClick()
        waitUntil("the new comment on top") { shows("新评论") }

        // the older comment is now the second row; upvote the reply shown under it
        fun reply() = row(list, 2).findViewById<RecyclerView>(R.id.rvSubReply).getChildAt(0)
        reply().findViewById<View>(R.id.likeLayout).performClick()
        waitUntil("the reply upvote") { server.requests("POST", "/api/competition-service/news/comments/upvote").isNotEmpty() }
        // Safe calls cover the moment the nested list has no child laid out yet. The reply's
        // upvoteCount 2 becomes "3".
        waitUntil("the reply's new count") { reply()?.findViewById<TextView>(R.id.tvLike)?.text == "3" }
    }

    @Test
    fun J65_readExpertArticleCommentUpvoteCollectBuy() {
        signIn()
        server.put("GET", "/api/competition-service/article/details/v2/{articleId}", ok(article(45, "专家文章甲", 1)))
        server.put("GET", "/api/competition-service/article/comments/gray/major", page(comment("c5", "文章评论甲")))
        server.put("POST", "/api/competition-service/article/comments", ok(comment("c6", "文章新评论")))

        val act = open("wq://page/news?newsID=45", NewsInfoActivity::class.java)
        // The plain news route (not newsV2) must set the newsV2 extra to false. The default of
        // true makes a missing extra fail the assert.
        assertFalse(act.intent.getBooleanExtra("newsV2", true))
        waitUntil("the article") { shows("专家文章甲") }
        val list = act.findViewById<RecyclerView>(R.id.rvNews)
        waitUntil("the comments") { list.adapter!!.itemCount > 1 }
        scrollToText(list, "文章评论甲")

        val bottom = act.findViewById<View>(R.id.bottomActionLayout)
        bottom.findViewById<View>(R.id.likeLayout).performClick()
        waitUntil("the upvote") { server.requests("PUT", "/api/competition-service/article/upvote").isNotEmpty() }
        bottom.findViewById<View>(R.id.favoriteLayout).performClick()
        waitUntil("the collect") { server.requests("PUT", "/api/competition-service/article/collect").isNotEmpty() }
        click(R.id.bottomCommentLayout)
        val input = act.findViewById<View>(R.id.inputView)
        input.findViewById<EditText>(R.id.etInput).setText("文章新评论")
        input.findViewById<View>(R.id.tvSend).performClick()
        waitUntil("the comment") { server.requests("POST", "/api/competition-service/article/comments").isNotEmpty() }

        // buying the article: the server answers unpaid, the app shows its message and stays unbought
        click(R.id.tvBuyAction)
        click(R.id.tvPayAction)
        waitUntil("the purchase") { server.requests("POST", "/api/competition-service/article/v2/buy").isNotEmpty() }
        // productId is sent as a JSON string of the article id, "45".
        assertTrue(server.requests("POST", "/api/competition-service/article/v2/buy")[0].body.contains("\"productId\":\"45\""))
        waitUntil("the unpaid answer") { lastToast()?.contains("余额不足") == true }
        // unbought: the article is not reloaded
        assertEquals(1, server.requests("GET", "/api/competition-service/article/details/v2/{articleId}").size)
    }

    @Test
    fun J66_viewPlanBuyWithCouponLuckyDrawFollow() {
        signIn()
        server.put("GET", "/api/competition-service/article/details/v2/{articleId}", ok(article(46, "方案详情甲")))
        // The coupon takes 5 off, and its id field 88 is what the purchase must send as
        // userCouponId, not its couponId 8.
        server.put("GET", "/api/user-service/user-coupon/listByType/{type}",
            ok("""[{"id":88,"couponId":8,"couponType":2,"couponName":"满减券","deductedManyAmountYuan":5.0,"useScope":"999"}]"""))
        server.put("GET", "/api/task-service/activity/gray/lucky",
            ok("""[{"name":"幸运券","couponInfo":{"couponType":2,"couponName":"幸运券","deductAmount":3.0}}]"""))

        val act = open("wq://page/plan?planID=46", PlanInfoActivity::class.java)
        waitUntil("the plan") { shows("方案详情甲") && shows("名家甲") }
        // Opening a plan also asks for the author's history, so that request appearing shows the
        // author part loaded.
        assertTrue(server.requests("GET", "/api/user-service/authors/history/{userId}").isNotEmpty())

        // follow the expert
        click(R.id.tvFollow)
        waitUntil("the follow") { server.requests("POST", "/api/user-service/follow/{userId}").isNotEmpty() }
        // After a follow succeeds, the button text changes in place, and the test waits on that
        // exact text.
        waitUntil("the followed state") { act.findViewById<TextView>(R.id.tvFollow).text == "已关注" }

        // the lucky draw runs after three seconds on the page
        waitUntil("the lucky draw") { server.requests("GET", "/api/task-service/activity/gray/lucky").isNotEmpty() }
        // The lucky answer's coupon name has to appear before ivAction can be tapped.
        waitUntil("the lucky star") { shows("幸运券") }
        click(R.id.ivAction)

        // buy with coins and a coupon: the server answers unpaid
        click(R.id.tvBuy)
        click(R.id.couponLayout)
        waitUntil("the coupons") { shows("满减券") }
        clickInRow(Screens.find(R.id.rvCoupon)!!, 0, R.id.tvAction)
        // The plan costs amountYuan 18.0 and the coupon takes 5.0 off, so the pay button shows 13.
        waitUntil("the coupon price") { shows("确认支付13玩币") }
        click(R.id.tvPayAction)
        waitUntil("the purchase") { server.requests("POST", "/api/competition-service/article/v2/buy").isNotEmpty() }
        val buy = server.requests("POST", "/api/competition-service/article/v2/buy")[0].body
        // The body is passed as the assert message, so a failure prints what was actually sent.
        assertTrue(buy, buy.contains("\"productId\":\"46\"") && buy.contains("\"userCouponId\":\"88\""))
        waitUntil("the unpaid answer") { lastToast()?.contains("余额不足") == true }
    }

    @Test
    fun J67_viewAndBuyNote() {
        signIn()
        server.put("GET", "/api/competition-service/article/details/v2/{articleId}", ok(article(47, "笔记甲", 6)))

        // The dynamic route opens NoteInfoActivity for the note, which is articleType 6.
        open("wq://page/dynamic?dynamicID=47", NoteInfoActivity::class.java)
        waitUntil("the note") { shows("笔记甲") && shows("名家甲") }
        click(R.id.tvBuy)
        click(R.id.tvPayAction)
        waitUntil("the purchase") { server.requests("POST", "/api/competition-service/article/v2/buy").isNotEmpty() }
        waitUntil("the unpaid answer") { lastToast()?.contains("余额不足") == true }
    }

    @Test
    fun J68_expertTabRankStripPlansSoccerAndBasket() {
        // The ranking path answers with a plain list wrapped by ok, not the page envelope, and
        // each entry is keyed by userId 71.
        server.put("POST", "/api/user-service/ranking/author-rank",
            ok("""[{"id":1,"userId":71,"nickName":"榜单甲","roleType":1,"hit":8}]"""))
        server.put("GET", "/api/competition-service/article/public/hot", page(article(58, "专家方案甲")))

        HostActivity.show(ExpertFragment.newInstance())
        waitUntil("the soccer experts") { shows("榜单甲") }
        // The first banner request made by the expert tab must ask for position=3.
        assertTrue(server.requests("GET", "/api/user-service/banner")[0].query.contains("position=3"))
        val ranks = server.requests("POST", "/api/user-service/ranking/author-rank")
        // The soccer tab loads first, with competitionType 1. Tapping the basket tab sends
        // competitionType 2.
        assertTrue(ranks.any { it.body.contains("\"competitionType\":1") })
        clickText("篮球")
        waitUntil("the basket experts") {
            server.requests("POST", "/api/user-service/ranking/author-rank").any { it.body.contains("\"competitionType\":2") }
        }
        waitUntil("the expert plans") {
            // Hot expert plans are asked for with categoryType=1.
            server.requests("GET", "/api/competition-service/article/public/hot").any { it.query.contains("categoryType=1") }
        }
    }

    @Test
    fun J69_rankingsAllExpertsHotExpertsFollow() {
        signIn()
        server.put("POST", "/api/user-service/ranking/author-rank",
            ok("""[{"id":1,"userId":72,"nickName":"排行甲","roleType":1,"following":false}]"""))
        server.put("POST", "/api/user-service/ranking/author-all",
            page("""{"id":2,"userId":73,"nickName":"全部甲","roleType":1,"following":false}"""))
        server.put("GET", "/api/user-service/authors", page("""{"id":3,"userId":74,"nickname":"热门甲","follow":false}"""))

        open("wq://page/expertRank?rankingType=2&categoryType=1", ExpertRankActivity::class.java)
        waitUntil("the ranking") { shows("排行甲") }
        // The deep link's rankingType=2 has to arrive in the ranking body as "type":2.
        assertTrue(server.requests("POST", "/api/user-service/ranking/author-rank").any { it.body.contains("\"type\":2") })
        val rankList = listShowing("排行甲")
        clickInRow(rankList, scrollToText(rankList, "排行甲"), R.id.tvFollow)
        // The follow goes to the entry's userId, 72, in the path, not to its id, 1.
        waitUntil("the follow from the ranking") { server.requests("POST", "/api/user-service/follow/72").isNotEmpty() }

        // This screen is launched directly with categoryType 1, which its body must send as
        // competitionType 1.
        Screens.launch(ExpertAllActivity::class.java, Intent(app, ExpertAllActivity::class.java).putExtra("categoryType", 1))
        waitUntil("all experts") { shows("全部甲") }
        assertTrue(server.requests("POST", "/api/user-service/ranking/author-all")[0].body.contains("\"competitionType\":1"))

        open("wq://page/expertHot", ExpertHotActivity::class.java)
        waitUntil("the hot experts") { shows("热门甲") }
        val hotList = listShowing("热门甲")
        // the list may still be laying its rows out: look again until the row is there
        var hotRow = -1
        // The same retry as in the catalog test: -1 until the hot list has laid out the row.
        waitUntil("the hot row") { hotRow = runCatching { scrollToText(hotList, "热门甲") }.getOrDefault(-1); hotRow >= 0 }
        clickInRow(hotList, hotRow, R.id.tvFollow)
        waitUntil("the follow from the hot list") { server.requests("POST", "/api/user-service/follow/74").isNotEmpty() }
    }

    @Test
    fun J70_recommendedExpertsPopupBatchFollow() {
        signIn()
        server.put("GET", "/api/task-service/activity/signin", ok("""{"signed":true}"""))
        server.put("GET", "/api/user-service/authors/gray/recommend",
            ok("""[{"id":1,"userId":81,"nickName":"推荐甲","roleType":1},{"id":2,"userId":82,"nickName":"推荐乙","roleType":1}]"""))

        // The alert queue is started on a fresh host. The signin path is answered, and then the
        // recommended experts popup shows its two entries.
        LoginAlertQueueManager().start(HostActivity.start())
        waitUntil("the recommended experts") { shows("推荐甲") && shows("推荐乙") }
        click(R.id.tvAction)
        waitUntil("the batch follow") { server.requests("POST", "/api/user-service/follow/batch").isNotEmpty() }
        // The batch body is exactly the chosen experts' userIds, in list order, as a JSON array.
        assertEquals("[81,82]", server.requests("POST", "/api/user-service/follow/batch")[0].body)
        // The popup has to close after the batch follow.
        waitUntil("the popup to close") { !shows("推荐甲") }
    }

    // ---- rules and branches the jobs rest on ----

    @Test
    fun recommendPlanTabsQueryTheirListsAndFeaturedExpandsAnExpertsPlans() {
        // Featured plans come in the page envelope, but an expert's other plans come as a plain
        // list wrapped by ok.
        server.put("GET", "/api/competition-service/article/pageRecommendAuthor", page(article(53, "精选方案甲")))
        server.put("GET", "/api/competition-service/article/findAuthorArticles", ok("[${article(54, "作者更多甲")}]"))
        val home = HostActivity.show(HomeFragment.newInstance())
        waitUntil("the hot plans") { server.requests("GET", "/api/competition-service/article/public/hot").isNotEmpty() }
        // Idles between tab taps let each tab's request settle. clickPlanTab also waits on
        // listRequesting before each tap.
        Screens.idle(500)

        clickPlanTab(home, "会员")
        waitUntil("the VIP plans") { server.requests("GET", "/api/competition-service/article/toExchange").isNotEmpty() }
        Screens.idle(500)
        clickPlanTab(home, "免费")
        waitUntil("the free plans") {
            // The free tab uses the base article path, and only its query paySwitch=2 tells it
            // apart.
            server.requests("GET", "/api/competition-service/article").any { it.query.contains("paySwitch=2") }
        }
        Screens.idle(500)
        clickPlanTab(home, "精选")
        waitUntil("the featured plans") { server.requests("GET", "/api/competition-service/article/pageRecommendAuthor").isNotEmpty() }
        // the list's header sections come first: its rows are looked for by scrolling
        var found: Pair<RecyclerView, Int>? = null
        // The featured row sits below header sections, so it is found by scrolling each rvPlan
        // list until one shows it.
        waitUntil("the featured row") { found = scrolledTo(R.id.rvPlan, "精选方案甲"); found != null }
        val (list, row) = found!!
        // only the featured tab offers the expert's other plans
        clickInRow(list, row, R.id.tvExpand)
        waitUntil("the expert's other plans") { server.requests("GET", "/api/competition-service/article/findAuthorArticles").isNotEmpty() }
        // The other-plans request's query has to contain the featured plan's id, 53.
        assertTrue(server.requests("GET", "/api/competition-service/article/findAuthorArticles")[0].query.contains("53"))
        // Both the other plan's row and the row's collapse text have to show before the expand
        // counts as done.
        waitUntil("the expert's other plans in the row") { scrolledTo(R.id.rvPlan, "作者更多甲") != null && shows("收起观点") }
    }

    @Test
    fun followingFeedSignedOutAsksToSignInAndSendsNothing() {
        // No signIn happens in this test, and the following feed must show its sign-in prompt.
        HostActivity.show(FollowFragment.newInstance())
        waitUntil("the sign-in prompt") { shows("登录可查看关注内容，请先登录") }
        // A signed-out feed must send no byFollowing request at all.
        assertTrue(server.requests("GET", "/api/competition-service/article/byFollowing").isEmpty())
    }

    @Test
    fun unpublishedArticleShowsNotFoundAndFailedLoadShowsError() {
        // The appended newsStatus 5 comes after the first newsStatus key, and the screen then
        // treats the news as not found.
        server.put("GET", "/api/competition-service/news/gray/details/{newsId}", ok(news(48, "下架新闻", ""","newsStatus":5""")))
        val act = Screens.launch(NewsInfoActivity::class.java,
            Intent(app, NewsInfoActivity::class.java).putExtra("newsId", 48).putExtra("newsV2", true))
        waitUntil("the not-found prompt") { shows("内容不存在了") }
        // For content that is not found, the bottom action bar stays hidden and comments are never
        // requested.
        assertFalse(act.findViewById<View>(R.id.bottomActionLayout).isShown)
        assertTrue(server.requests("GET", "/api/competition-service/news/comments/gray/major").isEmpty())

        // A raw envelope with code 500, not wrapped by ok, stands for a failed detail load.
        server.put("GET", "/api/competition-service/article/details/v2/{articleId}", """{"code":500,"msg":"服务异常"}""")
        Screens.launch(PlanInfoActivity::class.java, Intent(app, PlanInfoActivity::class.java).putExtra("planId", 49))
        waitUntil("the error prompt") { shows("数据加载异常") }
        // After a failed load the author history is never asked for.
        assertTrue(server.requests("GET", "/api/user-service/authors/history/{userId}").isEmpty())
    }

    @Test
    fun paidPurchaseReloadsThePlan() {
        signIn()
        // With setPaid(true), the purchase gets a paid answer instead of the unpaid one the other
        // buy tests see.
        server.setPaid(true)
        server.put("GET", "/api/task-service/activity/gray/lucky", ok("[]"))
        server.put("GET", "/api/competition-service/article/details/v2/{articleId}", ok(article(46, "方案详情甲")))
        Screens.launch(PlanInfoActivity::class.java, Intent(app, PlanInfoActivity::class.java).putExtra("planId", 46))
        waitUntil("the plan") { shows("方案详情甲") }
        click(R.id.tvBuy)
        click(R.id.tvPayAction)
        waitUntil("the bought answer") { shows("购买成功") }
        waitUntil("the plan to reload") {
            // Two detail requests mean the first load plus one reload after the purchase. The
            // unpaid buy in J65 leaves the count at one.
            server.requests("GET", "/api/competition-service/article/details/v2/{articleId}").size == 2
        }
    }

    @Test
    fun tooLowBalanceGoesToRechargeAndBuysNothing() {
        // 18 coins asked of a user holding 10
        signIn(""","coinNum":10.0""")
        server.put("GET", "/api/task-service/activity/gray/lucky", ok("[]"))
        server.put("GET", "/api/competition-service/article/details/v2/{articleId}", ok(article(46, "方案详情甲")))
        Screens.launch(PlanInfoActivity::class.java, Intent(app, PlanInfoActivity::class.java).putExtra("planId", 46))
        waitUntil("the plan") { shows("方案详情甲") }
        click(R.id.tvBuy)
        click(R.id.tvPayAction)
        // The plan asks 18 coins and the user holds 10, so paying opens RechargeActivity. The buy
        // request is never sent.
        follow(com.callevex.ball.ui.mine.RechargeActivity::class.java)
        assertTrue(server.requests("POST", "/api/competition-service/article/v2/buy").isEmpty())
    }

    @Test
    fun vipExchangeOnlyForVipsWithPrivilegesLeft() {
        server.put("GET", "/api/task-service/activity/gray/lucky", ok("[]"))
        server.put("GET", "/api/competition-service/article/details/v2/{articleId}", ok(article(46, "会员方案甲")))
        signIn()
        val plain = Screens.launch(PlanInfoActivity::class.java, Intent(app, PlanInfoActivity::class.java).putExtra("planId", 46))
        waitUntil("the plan") { shows("会员方案甲") }
        // A user without userVipDTO gets no exchange button.
        assertFalse(plain.findViewById<View>(R.id.tvExchange).isShown)

        // The second signIn overwrites the stored user with a VIP level and freeArticleCount 2,
        // and initUser restores it before the second screen opens.
        signIn(""","userVipDTO":{"vipLevel":1,"freeArticleCount":2}""")
        val vip = Screens.launch(PlanInfoActivity::class.java, Intent(app, PlanInfoActivity::class.java).putExtra("planId", 46))
        waitUntil("the exchange offer") { vip.findViewById<TextView>(R.id.tvExchange).text.contains("会员专享") }
        assertTrue(vip.findViewById<View>(R.id.tvExchange).isShown)
        val offer = vip.findViewById<TextView>(R.id.tvExchange).text.toString()
        // The offer's count text has to read "(2/1)" for this user with freeArticleCount 2.
        assertTrue(offer, offer.contains("(2/1)"))
        vip.findViewById<View>(R.id.tvExchange).performClick()
        Screens.idle(300)
        // The exchange needs a confirm tap before its request goes out.
        click(R.id.tvConfirm)
        waitUntil("the exchange") { server.requests("POST", "/api/competition-service/article/exchange").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/competition-service/article/exchange")[0].body.contains("\"productId\":\"46\""))
        waitUntil("the exchanged answer") { shows("兑换成功") }
    }

    @Test
    fun rewardGoesThroughForAnArticleNotForNews() {
        signIn()
        // The donateSwitch of 1 is added to the news, yet the gift button must stay hidden for
        // news.
        server.put("GET", "/api/competition-service/news/gray/details/{newsId}", ok(news(44, "新闻详情甲", ""","donateSwitch":1""")))
        val newsAct = Screens.launch(NewsInfoActivity::class.java,
            Intent(app, NewsInfoActivity::class.java).putExtra("newsId", 44).putExtra("newsV2", true))
        waitUntil("the news") { shows("新闻详情甲") }
        assertFalse(newsAct.findViewById<View>(R.id.giftLayout).isShown)
        // The news screen is finished so its views leave the windows searched by the later
        // lookups.
        newsAct.finish()

        server.put("GET", "/api/competition-service/article/details/v2/{articleId}", ok(article(45, "专家文章甲", 1)))
        val act = Screens.launch(NewsInfoActivity::class.java,
            Intent(app, NewsInfoActivity::class.java).putExtra("newsId", 45).putExtra("newsV2", false))
        waitUntil("the article") { shows("专家文章甲") }
        act.findViewById<View>(R.id.giftLayout).performClick()
        Screens.idle(100)
        val gift = act.findViewById<View>(R.id.giftView)
        gift.findViewById<EditText>(R.id.etInput).setText("6")
        gift.findViewById<View>(R.id.tvConfirm).performClick()
        Screens.idle(300)
        click(R.id.tvPayAction)
        waitUntil("the reward") { server.requests("POST", "/api/competition-service/article/reward").isNotEmpty() }
        // Typing 6 sends amount "600", which is 6 times 100. The body has to match exactly,
        // productId included as a string.
        assertEquals("""{"productId":"45","amount":"600"}""", server.requests("POST", "/api/competition-service/article/reward")[0].body)
        waitUntil("the unpaid answer") { lastToast()?.contains("余额不足") == true }
    }

    @Test
    fun recommendedExpertsFollowOnlyTheChosen() {
        signIn()
        server.put("GET", "/api/task-service/activity/signin", ok("""{"signed":true}"""))
        server.put("GET", "/api/user-service/authors/gray/recommend",
            ok("""[{"id":1,"userId":81,"nickName":"推荐甲","roleType":1},{"id":2,"userId":82,"nickName":"推荐乙","roleType":1}]"""))
        LoginAlertQueueManager().start(HostActivity.start())
        waitUntil("the recommended experts") { shows("推荐乙") }
        // a tap on an expert leaves him out
        val list = Screens.find<RecyclerView>(R.id.rvExpert)!!
        // Tapping an expert's baseItem takes that expert out of the batch, so only the other one
        // is followed.
        clickInRow(list, scrollToText(list, "推荐乙"), R.id.baseItem)
        click(R.id.tvAction)
        waitUntil("the batch follow") { server.requests("POST", "/api/user-service/follow/batch").isNotEmpty() }
        // Only userId 81 is left, because 82 was tapped out.
        assertEquals("[81]", server.requests("POST", "/api/user-service/follow/batch")[0].body)
    }

    @Test
    fun noRecommendedExpertsMeansNoPopup() {
        signIn()
        server.put("GET", "/api/task-service/activity/signin", ok("""{"signed":true}"""))
        server.put("GET", "/api/user-service/authors/gray/recommend", ok("[]"))
        LoginAlertQueueManager().start(HostActivity.start())
        // The test waits until the recommendation request has gone out before checking that no
        // popup showed.
        waitUntil("the recommendation check") { server.requests("GET", "/api/user-service/authors/gray/recommend").isNotEmpty() }
        Screens.idle(500)
        // After the empty answer and an idle, no popup action button may be found.
        assertTrue(Screens.find<View>(R.id.tvAction) == null)
    }
}

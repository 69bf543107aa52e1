/*
 * Drives the matches screens end to end under Robolectric against a stubbed backend. Each test
 * signs a user in, registers canned JSON answers by method and path on the shared server, shows a
 * fragment or launches an activity, then taps visible texts and waits until expected views or
 * recorded requests appear. The private finders walk every window's view tree. tap climbs to a
 * clickable ancestor and waits until a list row is bound, and settle advances the clock while
 * forcing pagers to scroll. Builders such as match, page, detail and player produce the JSON the
 * stubs return, and openMatch chains detail stubbing, launch and a header wait for the detail-tab
 * tests.
 */
package com.callevex.ball.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.ViewClickDelay
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel
import com.google.gson.Gson
import com.callevex.ball.testing.AppTestRunner
import com.callevex.ball.testing.HostActivity
import com.callevex.ball.testing.Screens
import com.callevex.ball.testing.Screens.ok
import com.callevex.ball.testing.Screens.waitUntil
import com.callevex.ball.testing.TestBackend
import com.callevex.ball.ui.competition.CompetitionFragment
import com.callevex.ball.ui.competition.match.MatchInfoActivity
import com.callevex.ball.ui.competition.match.MatchSoccerInfoFragment
import com.callevex.ball.ui.competition.soccer.SoccerTotalFragment
import com.callevex.ball.ui.mine.LiveSessionEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs of the matches part (P2): lists, filters, follows, match detail and its tabs, match room. */
@RunWith(AppTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
class P2MatchesJobsTest {
    /**
     * The backend shared by every test. put registers an answer for a method and path, and a later
     * put on the same pair changes the answer mid-test, which the intelligence rule test relies
     * on. requests reads back what the app sent, so assertions search by method and path rather
     * than by order.
     */
    private val server = TestBackend.server

    /**
     * Collects the text of every TextView under v depth-first, hidden and off-screen ones
     * included. Other leaf views add nothing, so an empty group yields an empty list.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads every window from Screens.windows(), so texts in dialogs, sheets and popups count as
     * well as the activity's own views.
     */
    private fun shownTexts() = Screens.windows().flatMap { texts(it) }

    /**
     * Stores a fixed user as signed in. The id 7 and the nickname reappear in assertions on the
     * follow body and on sent chat lines, so change them together.
     */
    private fun login() = AppStorage.saveData(
        Screens.app,
        Gson().fromJson("""{"id":7,"imId":"u7","nickname":"Lin","phoneNum":"13800000000","userCode":"c7","accessToken":"t7"}""", UserModel::class.java)
    )

    /**
     * The strictest finder: exact text, shown, and a non-empty visible rectangle.
     * getGlobalVisibleRect returns false for a view clipped away or scrolled off, so rows below
     * the fold do not match.
     */
    private fun textView(text: String): TextView? {
        fun find(v: View): TextView? {
            if (v is TextView && v.isShown && v.text.toString() == text && v.getGlobalVisibleRect(android.graphics.Rect())) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Windows are searched last to first, so when several windows hold the same text, the
        // topmost one, such as a dialog over the activity, wins.
        return Screens.windows().reversed().firstNotNullOfOrNull { find(it) }
    }

    /** A shown TextView with this text in any window, on the screen or scrolled out of it. */
    private fun shown(text: String): TextView? {
        fun find(v: View): TextView? {
            // Same walk as textView but without the visible-rectangle check, so a view scrolled
            // below the screen edge still matches; used for sheets and long pages.
            if (v is TextView && v.isShown && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return Screens.windows().reversed().firstNotNullOfOrNull { find(it) }
    }

    /** Taps the shown text, or the nearest clickable view around it (a list row once the list has settled). */
    private fun tap(text: String) {
        // Holds the candidate found by the last poll, so it can be clicked once the wait ends.
        var v: View? = null
        waitUntil("\"$text\" on screen") {
            // Climbs from the matched text to the first clickable ancestor. If none is clickable,
            // it stops at the root, the view whose parent is not a View, and that root gets the
            // click.
            v = textView(text)?.let { t -> generateSequence(t as View) { it.parent as? View }.first { it.isClickable || it.parent !is View } }
            // Finds the ancestor that is a direct child of a RecyclerView, if any. That row's
            // binding state decides whether the click can land on the intended item.
            val item = v?.let { generateSequence(it) { x -> x.parent as? View }.firstOrNull { x -> x.parent is RecyclerView } }
            // Succeeds when a view was found and it is either outside any list or in a row with a
            // bound adapter position. NO_POSITION means the row is still being laid out or
            // removed, so a click then could reach a stale item.
            v != null && (item == null || (item.parent as RecyclerView).getChildViewHolder(item).bindingAdapterPosition != RecyclerView.NO_POSITION)
        }
        // Non-null here because the wait's condition demanded v != null before it could return.
        v!!.performClick()
        // Runs the clock after every tap, so click handlers, page switches and the requests they
        // start happen before the next step reads the screen.
        settle()
    }

    /**
     * Lets the clock run 600 ms, moving pagers on the way: a ViewPager scrolls to a page in computeScroll,
     * which only drawing calls, and nothing draws a window under Robolectric.
     */
    private fun settle() {
        // Recurses through the whole tree and calls computeScroll on every ViewPager found, so a
        // smooth scroll started by a tab click moves on each frame.
        fun scroll(v: View) { if (v is androidx.viewpager.widget.ViewPager) v.computeScroll(); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { scroll(g.getChildAt(it)) } } }
        // 38 frames of 16 ms give 608 ms. The window list is re-read every frame because a dialog
        // can open or close in between.
        repeat(38) { Screens.idle(16); Screens.windows().forEach { scroll(it) } }
    }

    /**
     * One match row. status defaults to 2 and followed to false. The home and away names are the
     * texts the tests later search for, so each test picks names unique to its stubs.
     */
    private fun match(id: Long, home: String, away: String, status: Int = 2, followed: Boolean = false) =
        """{"id":$id,"matchTime":1746100800000,"homeTeamName":"$home","awayTeamName":"$away","homeScore":[1,0,0,0,2,0,0],
           "awayScore":[0,0,0,0,1,0,0],"startTime":1746100800000,"competition":{"id":"9","shortNameZh":"中超","type":1},
           "statusId":$status,"followed":$followed,"seasonId":1,"homePosition":"1","awayPosition":"2","intelligenceCount":0,
           "watchUserCount":0,"competitionNameColor":"#2D7FF9"}"""

    /**
     * Wraps rows in a paged answer whose total equals the row count. page() with no rows gives an
     * empty list and total 0, which the empty-plans check uses.
     */
    private fun page(vararg items: String) = """{"code":200,"msg":"success","data":[${items.joinToString(",")}],"total":${items.size}}"""

    /**
     * The matches page's state tabs, its date filter, the sport tabs, and a category tapped before
     * the first list arrives.
     */
    @Test
    fun J13_browseMatchesByState() {
        login()
        // Each sport's list path gets different team names, so the rows on screen tell which
        // sport's request answered.
        server.put("GET", "/api/competition-service/football/match/public/list", page(match(11, "甲队", "乙队")))
        server.put("GET", "/api/competition-service/basketball/match/public/list", page(match(21, "丙队", "丁队", status = 1)))
        HostActivity.show(CompetitionFragment.newInstance())
        // the soccer page opens on "all": every state, no date
        waitUntil("the soccer rows") { textView("甲队") != null }
        // The first recorded request is the one made as the page opened, before any tab was
        // tapped.
        val all = server.requests("GET", "/api/competition-service/football/match/public/list").first()
        // The query is passed as the assertion message, so a failure shows what was actually sent.
        assertTrue(all.query, all.query.contains("type=-1"))
        assertFalse(all.query, all.query.contains("date="))

        // finished matches of a day
        tap("完赛")
        // Waits on the request rather than the rows, because the same answer is served for every
        // state and the rows would not change.
        waitUntil("the finished list") { server.requests("GET", "/api/competition-service/football/match/public/list").any { it.query.contains("type=8") } }
        // Picks the request the tap caused, skipping the initial one with type=-1.
        val finished = server.requests("GET", "/api/competition-service/football/match/public/list").first { it.query.contains("type=8") }
        // Only the date's shape (four, two and two digits with hyphens) is checked, because its
        // value comes from the current clock.
        assertTrue(finished.query, Regex("date=\\d{4}-\\d{2}-\\d{2}").containsMatchIn(finished.query))

        // the basketball tab lists basketball matches
        tap("篮球")
        waitUntil("the basketball rows") { textView("丙队") != null }

        // a category tapped while the page's first list is still loading is asked for at once, not dropped
        // (the clock stands still meanwhile, so the first answer is not handled yet)
        val soccer = HostActivity.show(SoccerTotalFragment.newInstance()).requireView()
        // A local depth-first search for the category text, with no visibility or bound-row
        // checks, because nothing has been laid out by a running clock.
        fun find(v: View): View? = if (v is TextView && v.text == "热门") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Climbs to the first clickable ancestor. first throws if none is clickable, which fails
        // the test.
        generateSequence(find(soccer)) { it.parent as? View }.first { it.isClickable }.performClick()
        // Polls the recorded requests against a 5-second wall-clock deadline with Thread.sleep,
        // never idling the main looper. So only the click itself, not a later answer, can have
        // caused the request.
        val end = System.currentTimeMillis() + 5_000
        while (server.requests("GET", "/api/competition-service/football/match/public/list").none { it.query.contains("species=2") }) {
            assertTrue("the hot list was not asked for", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The match picker of a live session lists the matches of the sport tab tapped in it. */
    @Test
    fun matchPickerListsTheTappedSport() {
        // Signs in first, because the session editor belongs to a signed-in user.
        login()
        // Football and basketball pickers read separate paths, so the names shown reveal which
        // sport was asked for.
        server.put("GET", "/api/competition-service/football/match/recentForLive", page(match(31, "足甲", "足乙")))
        server.put("GET", "/api/competition-service/basketball/match/recentForLive", page(match(41, "篮甲", "篮乙")))
        // Clicking the match layout opens the picker. Its rows read "home VS away", so the
        // searches use that combined text.
        Screens.launch(LiveSessionEditActivity::class.java).findViewById<View>(R.id.matchLayout).performClick()
        waitUntil("the soccer matches") { textView("足甲 VS 足乙") != null }
        tap("篮球")
        waitUntil("the basketball matches") { textView("篮甲 VS 篮乙") != null }
    }

    /**
     * A league entry whose id is a quoted string in both id and competitionId. The save check
     * later looks for the quoted "2", so ids go out as strings.
     */
    private fun league(id: Int, name: String) = """{"id":"$id","competitionId":"$id","nameZh":"$name","shortNameZh":"$name","sort":1}"""

    /**
     * Filtering the soccer page by followed leagues through the filter alert, and the save call it
     * makes.
     */
    @Test
    fun J14_filterByLeague() {
        login()
        // The {type} segment matches any value, as the check on .../recommendList/1 shows. The
        // user follows only league 1 at first.
        server.put("GET", "/api/user-service/user/setting/gray/getUserFollowCompetition/{type}", ok("[${league(1, "甲联赛")}]"))
        server.put("GET", "/api/competition-service/competition/recommend/public/recommendList/{type}", ok("[${league(1, "甲联赛")},${league(2, "乙联赛")}]"))
        HostActivity.show(CompetitionFragment.newInstance())
        // the soccer page shows the user's leagues as tabs after the states
        waitUntil("the league tab") { textView("甲联赛") != null }

        Screens.find<View>(R.id.ivFilter)!!.performClick()
        // The header count reads (1/6) for the one followed league. The test waits for both it and
        // the unfollowed league 2 offered below it.
        waitUntil("the filter alert") { textView("我的关注(1/6)") != null && textView("乙联赛") != null }
        // Shows that the soccer page fills the recommend list's type segment with 1.
        assertTrue(server.requests("GET", "/api/competition-service/competition/recommend/public/recommendList/1").isNotEmpty())
        tap("编辑")
        tap("乙联赛")
        // Checked straight after the tap with no wait: the count in the header updates as league 2
        // is picked.
        assertTrue(textView("我的关注(2/6)") != null)
        Thread.sleep(ViewClickDelay.SPACE_TIME) // a second tap on the same view within this time is dropped
        tap("完成")
        waitUntil("the save") { server.requests("POST", "/api/user-service/user/setting/saveFollowCompetition").isNotEmpty() }
        val body = server.requests("POST", "/api/user-service/user/setting/saveFollowCompetition").first().body
        // The body must name the football follow list and carry league 2 as a quoted string id.
        assertTrue(body, body.contains("footballFollowList") && body.contains("\"2\""))

        // closing the alert brings the saved league into the tabs
        Screens.find<View>(R.id.ivClose)!!.performClick()
        // Waits for both conditions: the close button is gone, so the alert closed, and league 2
        // now shows as a tab.
        waitUntil("the new league tab") { textView("乙联赛") != null && Screens.find<View>(R.id.ivClose) == null }
    }

    /**
     * Following a match from its row's star, then seeing the followed list on the follow tab.
     */
    @Test
    fun J15_followMatchAndFollowedList() {
        login()
        server.put("GET", "/api/competition-service/football/match/public/list", page(match(11, "甲队", "乙队")))
        // The followed list serves a different match, so its rows cannot be confused with the all
        // list's.
        server.put("GET", "/api/competition-service/football/match/followed/list", page(match(12, "关注甲", "关注乙", followed = true)))
        HostActivity.show(CompetitionFragment.newInstance())
        waitUntil("the soccer rows") { textView("甲队") != null }

        // the row's star follows the match
        fun row() = generateSequence(textView("甲队") as View) { it.parent as? View }.first { it.id == R.id.soccerBase }
        row().findViewById<View>(R.id.imageFollow).performClick()
        waitUntil("the follow") { server.requests("POST", "/api/competition-service/match/follow").isNotEmpty() }
        val body = server.requests("POST", "/api/competition-service/match/follow").first().body
        // The body carries match 11 from the row, user 7 from login, and categoryType 1.
        assertTrue(body, body.contains("\"matchId\":11") && body.contains("\"userId\":7") && body.contains("\"categoryType\":1"))
        waitUntil("the star turns on") {
            // Compares the resource the drawable was created from through its Robolectric shadow,
            // the only sign on the star that the follow took.
            shadowOf(row().findViewById<ImageView>(R.id.imageFollow).drawable).createdFromResId == R.mipmap.icon_star_select
        }

        // the follow page lists the followed matches
        tap("关注")
        waitUntil("the followed list") { textView("关注甲") != null }
        // The follow tab's rows must come from the followed-list request, not from the public
        // list.
        assertTrue(server.requests("GET", "/api/competition-service/football/match/followed/list").isNotEmpty())
    }

    /**
     * Match detail wrapped by ok. articles and intelligence decide which tabs the page shows: 3
     * articles and 0 intelligence give 观点 but no 情报. chatFlag and status drive the chat input, and
     * the room id is "r" plus the id, which the room entry and exit paths carry.
     */
    private fun detail(id: Long, home: String, away: String, status: Int = 2, articles: Int = 0, intelligence: Int = 0, chatFlag: Int = 0) =
        ok("""{"id":$id,"matchId":$id,"roomId":"r$id","categoryType":1,"competitionId":"9","competitionName":"中超","chatFlag":$chatFlag,
           "statusId":$status,"matchTime":1746100800000,"startTime":1746100800000,"stageLessTime":0,"articleNum":$articles,
           "intelligenceCount":$intelligence,"competition":{"id":"9","shortNameZh":"中超","type":1},"homeTeamId":1,"awayTeamId":2,
           "homeTeamName":"$home","awayTeamName":"$away","homeScore":[2,1,0,0,0,0,0],"awayScore":[1,0,0,0,0,0,0]}""")

    /**
     * Stubs detail and an empty room list for the given id, then launches the page for a football
     * match. Each call starts a new activity, so tests that open several matches use distinct ids
     * to keep each page's stubs apart.
     */
    private fun openMatch(id: Long = 11, articles: Int = 0, intelligence: Int = 0, status: Int = 2, chatFlag: Int = 0): MatchInfoActivity {
        server.put("GET", "/api/competition-service/football/match/$id", detail(id, "甲队", "乙队", status, articles, intelligence, chatFlag))
        // An empty room list leaves the page on the match's own room, with no anchor room to
        // switch into.
        server.put("GET", "/api/show-service/room-match/roomList/{matchId}", ok("[]"))
        val intent = android.content.Intent(Screens.app, MatchInfoActivity::class.java).putExtra("matchId", id).putExtra("competitionType", 1)
        return Screens.launch(MatchInfoActivity::class.java, intent).also {
            // Returns only once the home team's name is shown, so the caller's tab taps find a
            // filled page.
            waitUntil("the match header") { it.findViewById<TextView>(R.id.tvHomeTeam).text == "甲队" }
        }
    }

    /**
     * Opening a match from its row, the header, the tabs chosen by the served detail, and entering
     * and leaving the match's chat room.
     */
    @Test
    fun J16_openMatchDetail() {
        login()
        server.put("GET", "/api/competition-service/football/match/public/list", page(match(11, "甲队", "乙队")))
        HostActivity.show(CompetitionFragment.newInstance())
        waitUntil("the soccer rows") { textView("甲队") != null }
        // a row opens the match through the contest route
        tap("甲队")
        // nextStarted returns an intent the app started without running its activity. The test
        // checks it, then launches it itself.
        val started = Screens.nextStarted()!!
        assertEquals(MatchInfoActivity::class.java.name, started.component!!.className)
        assertEquals(11L, started.getLongExtra("matchId", 0))
        assertEquals(1, started.getIntExtra("competitionType", 0))

        // Re-stubbed with 3 articles before launching, so the 观点 tab must appear.
        server.put("GET", "/api/competition-service/football/match/11", detail(11, "甲队", "乙队", articles = 3))
        // Launched with the intent the row started, so the page gets exactly the extras the list
        // passed.
        val act = Screens.launch(MatchInfoActivity::class.java, started)
        // the header shows the served match, its state and score; the tabs follow what the match has
        waitUntil("the match header") { act.findViewById<TextView>(R.id.tvHomeTeam).text == "甲队" }
        assertEquals("乙队", act.findViewById<TextView>(R.id.tvAwayTeam).text)
        // Built from the first element of each side's score array in detail: 2 for home and 1 for
        // away.
        assertEquals("2 - 1", act.findViewById<TextView>(R.id.tvScore).text)
        // Only the start of the status text is checked.
        assertTrue(act.findViewById<TextView>(R.id.tvStatus).text.startsWith("上半场"))
        assertTrue(server.requests().any { it.path == "/api/competition-service/football/match/11" })
        assertTrue(server.requests().any { it.path == "/api/show-service/room-match/roomList/11" })
        waitUntil("the tabs") { textView("观点") != null && textView("数据") != null }
        // intelligence is 0 in this detail, so no 情报 tab may show.
        assertTrue(textView("情报") == null)
        // the user enters the match's chat room, and leaves it on back
        waitUntil("the room entry") { server.requests().any { it.path == "/api/competition-service/matchRoom/intoRoom/r11" } }
        act.onBackPressedDispatcher.onBackPressed()
        // Back alone must send the exit request, and the page must be finishing.
        waitUntil("the room exit") { server.requests().any { it.path == "/api/competition-service/matchRoom/outRoom/r11" } }
        assertTrue(act.isFinishing)
    }

    /**
     * The live tab: top stats, the text live, the match news, and the events sub-tab.
     */
    @Test
    fun J17_liveTab() {
        login()
        // tvHomeAtk is expected to show the first entry's home value (52) and tvAwaySh the second
        // entry's away value (6).
        server.put("GET", "/api/competition-service/football/match/topStats", ok("""[{"type":23,"home":"52","away":"41"},{"type":21,"home":"9","away":"6"}]"""))
        server.put("GET", "/api/competition-service/football/match/tlives", ok("""[{"time":"23'","type":1,"position":1,"data":"甲队进球了"}]"""))
        server.put("GET", "/api/competition-service/football/match/incidents", ok("""[{"type":3,"position":2,"time":31,"second":0,"homeScore":1,"awayScore":0,"playerName":"乙队球员"}]"""))
        server.put("GET", "/api/competition-service/news/gray/matchLiveNews", ok("""[{"id":5,"title":"赛前动态一则"}]"""))
        val act = openMatch()
        tap("赛况")
        // Looks the live fragment up among the activity's fragments after the tap. first throws if
        // it has not been added, and requireView throws if its view is not made.
        val page = act.supportFragmentManager.fragments.first { it is MatchSoccerInfoFragment }.requireView()
        // stats, the text live and the match news
        waitUntil("the stats") { page.findViewById<TextView>(R.id.tvHomeAtk).text == "52" }
        assertEquals("6", page.findViewById<TextView>(R.id.tvAwaySh).text)
        waitUntil("the text live") { texts(page).contains("甲队进球了") }
        waitUntil("the match news") { texts(page).contains("赛前动态一则") }
        // The text live must be asked for this match, id 11 from openMatch.
        assertTrue(server.requests("GET", "/api/competition-service/football/match/tlives").first().query.contains("matchId=11"))
        // the events tab lists the match's incidents
        page.findViewById<TextView>(R.id.tvTabB).also { assertEquals("比赛事件", it.text) }.performClick()
        // Uses contains, since the event row may wrap the player's name in other text.
        waitUntil("the events") { texts(page).any { it.contains("乙队球员") } }
    }

    /**
     * A starter with a shirt number and a pitch position x,y. rating defaults to 7.2; the away
     * keeper passes 6.1.
     */
    private fun player(id: Long, name: String, num: Int, x: Int, y: Int, rating: Double = 7.2) =
        """{"id":$id,"teamId":1,"name":"$name","shortNameZh":"$name","shirtNumber":$num,"first":1,"position":"F","x":$x,"y":$y,"rating":$rating,"age":25}"""

    /**
     * The lineup tab: the formation chart with both sides, the referee, and the player sheet
     * opened from the chart.
     */
    @Test
    fun J18_lineupTabAndPlayerSheet() {
        login()
        server.put("GET", "/api/competition-service/football/match/lineup/{matchId}", ok("""{"confirmed":1,"homeId":"1","homeName":"甲队",
            "homeFormation":"4-4-2","awayId":"2","awayName":"乙队","awayFormation":"4-3-3",
            "home":[${player(101, "甲前锋", 9, 50, 80)}],"away":[${player(201, "乙门将", 1, 50, 5, 6.1)}],"refereeInfo":{"nameZh":"裁判甲"}}"""))
        // The full name differs from the chart's short name, so its appearance proves the sheet
        // opened and loaded.
        server.put("GET", "/api/competition-service/season/player/public/playerInfo/{playerId}", ok("""{"playerId":"101","playerName":"甲前锋全名","age":25,"position":"F"}"""))
        server.put("GET", "/api/competition-service/season/player/public/matchPlayerStats/{playerId}",
            ok("""{"playerId":"101","groups":[{"name":"进攻数据","isPrimary":1,"items":[{"label":"射门","value":"4"}]}]}"""))
        val act = openMatch()
        tap("阵容")
        val page = act.supportFragmentManager.fragments.first { it is com.callevex.ball.ui.competition.match.MatchLineupFragment }.requireView()
        // the formation chart shows both sides' starters and the referee
        waitUntil("the chart") { texts(page).contains("甲前锋") && texts(page).contains("乙门将") }
        // The formation label must combine its prefix with the home side's formation from the
        // stub.
        assertTrue(texts(page).contains("阵型：4-4-2"))
        assertTrue(texts(page).contains("裁判甲"))
        // a player on the pitch (further down the page) opens the sheet with the player's info and match stats
        fun find(v: View): View? = if (v is TextView && v.text == "甲前锋") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The walk is local, without visibility checks, because the player may sit below the
        // visible part of the page.
        generateSequence(find(page)) { it.parent as? View }.first { it.isClickable }.performClick()
        waitUntil("the player sheet") { shown("甲前锋全名") != null && shown("射门") != null }
        // The player's match stats must be asked for this match as well as this player.
        assertTrue(server.requests("GET", "/api/competition-service/season/player/public/matchPlayerStats/101").first().query.contains("matchId=11"))
    }

    /**
     * The view of the first fragment of the given class. requireView throws if that fragment has
     * no view yet.
     */
    private fun fragmentView(act: MatchInfoActivity, cls: Class<*>) =
        act.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()

    /**
     * The data tab: the soccer table with its section tabs and requests, then a basketball match's
     * teams' recent games.
     */
    @Test
    fun J19_dataTab() {
        login()
        server.put("GET", "/api/competition-service/football/match/detail-data/tablesAndOdds/{matchId}", ok("""{"homeTeamId":1,"awayTeamId":2,
            "teams":[{"teamId":1,"teamName":"甲队积分","position":1,"points":30,"total":12,"won":9,"draw":3,"loss":0}]}"""))
        server.put("GET", "/api/competition-service/football/match/detail-data/history/vs", ok("""{"matchCount":1,"win":1,"draw":0,"lose":0,
            "teamHistoryList":[{"matchId":5,"matchTime":1700000000000,"competitionName":"中超","homeName":"甲队","awayName":"乙队"}]}"""))
        val act = openMatch()
        tap("数据")
        // the league table and the section tabs of the served data
        waitUntil("the table") { shown("甲队积分") != null }
        waitUntil("the section tabs") { textView("积分") != null && textView("交锋") != null }
        // Every section is asked for as the tab opens, including ones that have no stub, so only
        // the requests are checked here.
        for (path in listOf("tablesAndOdds/11", "history/vs", "history", "recent", "goalDistribution", "bqcResult"))
            assertTrue(path, server.requests().any { it.path == "/api/competition-service/football/match/detail-data/$path" })

        // a basketball match's data tab: both teams' recent games
        val record = """{"matchTime":1700000000000,"competitionName":"CBA","homeName":"丙队","awayName":"旧对手","homeScore":101,"awayScore":99}"""
        server.put("GET", "/api/competition-service/basketball/match/21", ok("""{"id":21,"matchId":21,"roomId":"r21","competitionId":"5",
            "statusId":2,"matchTime":1746100800000,"homeTeamId":3,"awayTeamId":4,"homeTeamName":"丙队","awayTeamName":"丁队",
            "competition":{"id":"5","shortNameZh":"CBA","type":2},"homeScore":[20,0,0,0,0],"awayScore":[18,0,0,0,0]}"""))
        server.put("GET", "/api/competition-service/basketball/match/public/tables/{matchId}", ok("""{"homeTeamId":3,"awayTeamId":4,
            "homePerformance":[$record],"awayPerformance":[$record]}"""))
        server.put("GET", "/api/competition-service/basketball/match/public/team/performance/{teamId}", ok("[$record]"))
        // Launched directly rather than through openMatch, with competitionType 2 so the page
        // reads the basketball paths.
        val basket = Screens.launch(MatchInfoActivity::class.java, android.content.Intent(Screens.app, MatchInfoActivity::class.java)
            .putExtra("matchId", 21L).putExtra("competitionType", 2))
        waitUntil("the basketball header") { basket.findViewById<TextView>(R.id.tvHomeTeam).text == "丙队" }
        tap("数据")
        waitUntil("the teams' records") { shown("旧对手") != null }
        // 3 and 4 are homeTeamId and awayTeamId from the basketball detail, so each team's games
        // are fetched by its own id.
        assertTrue(server.requests().any { it.path == "/api/competition-service/basketball/match/public/team/performance/3" })
        assertTrue(server.requests().any { it.path == "/api/competition-service/basketball/match/public/team/performance/4" })
    }

    /**
     * The odds tab's company rows, and the odds history page opened from a company.
     */
    @Test
    fun J20_oddsTabAndCompanyHistory() {
        login()
        server.put("GET", "/api/competition-service/football/match/detail-data/oddsList", ok("""[{"companyName":"公司甲","companyId":3,
            "initialWin":"0.85","initialDraw":"2.5","initialLose":"0.95","dynamicWin":"0.90","dynamicDraw":"2.5","dynamicLose":"0.90"}]"""))
        server.put("GET", "/api/competition-service/football/match/detail-data/companyList", ok("""[{"companyName":"公司甲","companyId":3},{"companyName":"公司乙","companyId":4}]"""))
        server.put("GET", "/api/competition-service/football/match/detail-data/oddsChangeList", ok("""[{"home":"0.91","odds":"2.5","away":"0.89","changeTime":1746100000000,"score":"0-0"}]"""))
        val act = openMatch()
        tap("指数")
        // the companies' odds
        waitUntil("the odds rows") { textView("公司甲") != null && textView("0.85") != null }
        // a company opens its odds history
        tap("公司甲")
        val started = Screens.nextStarted()!!
        // Only the started intent is checked here; the next line launches the page with it.
        assertEquals(com.callevex.ball.ui.competition.match.MatchInfoExponentialActivity::class.java.name, started.component!!.className)
        Screens.launch(com.callevex.ball.ui.competition.match.MatchInfoExponentialActivity::class.java, started)
        // shownTexts searches every text whether visible or not, so the history value counts even
        // off-screen. The company list's second entry proves that list loaded.
        waitUntil("the history rows") { textView("公司乙") != null && shownTexts().contains("0.91") }
        val history = server.requests("GET", "/api/competition-service/football/match/detail-data/oddsChangeList").first()
        // The history query must carry match 11 and company 3, the id of the tapped row.
        assertTrue(history.query, history.query.contains("matchId=11") && history.query.contains("companyId=3"))
    }

    /**
     * The intelligence tab lists normal items and shows the total count.
     */
    @Test
    fun J21_intelligenceTab() {
        login()
        server.put("GET", "/api/competition-service/intelligence/football/{matchId}", ok("""{"normalList":[
            {"title":"伤停","content":"甲队主力伤愈复出","belong":1,"type":1,"tag":1,"pubTime":"2025-05-01 10:00:00"}],
            "secretList":[{"title":"绝密","content":"乙队更衣室不和","belong":2,"type":2,"tag":2,"pubTime":"2025-05-01 11:00:00"}]}"""))
        // intelligence = 2 makes the page show the 情报 tab.
        val act = openMatch(intelligence = 2)
        tap("情报")
        waitUntil("the intelligence") { textView("甲队主力伤愈复出") != null }
        // The total reads 2, matching the two items served (one normal, one secret) and the
        // detail's count.
        assertTrue(textView("全部(2)") != null)
        assertTrue(server.requests().any { it.path == "/api/competition-service/intelligence/football/11" })
    }

    /**
     * The 观点 tab lists the match's plans, and a plan opens its own page.
     */
    @Test
    fun J22_matchPlans() {
        login()
        server.put("GET", "/api/competition-service/article", page("""{"id":77,"title":"甲队必胜方案","articleType":4,"categoryType":1,
            "author":{"userId":"5","nickname":"专家甲"},"publishTime":"2025-05-01 10:00:00"}"""))
        // One article makes the 观点 tab appear.
        val act = openMatch(articles = 1)
        tap("观点")
        waitUntil("the plan row") { textView("甲队必胜方案") != null }
        val q = server.requests("GET", "/api/competition-service/article").first().query
        assertTrue(q, q.contains("matchId=11"))
        // a plan opens its page
        tap("甲队必胜方案")
        // Drains every started intent and keeps the last. last() throws if nothing was started.
        val started = generateSequence { Screens.nextStarted() }.last()
        assertEquals(com.callevex.ball.ui.expert.PlanInfoActivity::class.java.name, started.component!!.className)
    }

    /**
     * Opening a match with an anchor's room: switching in, the anchor, chat history, sending,
     * following, and quitting on destroy.
     */
    @Test
    fun J23_matchRoom() {
        login()
        // One room entry reused as the room list's only item and as the switch answer.
        val live = """{"roomNo":"R5","liveRecordId":"L5","liveUserId":"55","liveUserName":"主播甲","roomName":"甲乙直播","matchId":11,
            "competitionType":1,"follower":false,"likes":3,"interactionOpened":1,"subVO":{"adminChatSwitch":1,"subscribeSwitch":0}}"""
        server.put("GET", "/api/competition-service/football/match/11", detail(11, "甲队", "乙队"))
        server.put("GET", "/api/show-service/room-match/roomList/{matchId}", ok("[$live]"))
        server.put("POST", "/api/show-service/room-live/switchRoom", ok(live))
        server.put("GET", "/api/show-service/room-live/liveExtensionInfo/{roomNo}", ok("""{"matchId":11,"competitionType":1,"userCount":9}"""))
        server.put("POST", "/api/show-service/room-live-extension/chatRecordByLiveIdV2",
            ok("""[{"msg":"早先的一句","createTime":"2025-05-01 10:00:00","userVO":{"userId":"8","userName":"球迷乙"}}]"""))
        // a match live opens the match with its room: the page switches into the anchor's room
        val intent = android.content.Intent(Screens.app, MatchInfoActivity::class.java).putExtra("matchId", 11L)
            .putExtra("competitionType", 1).putExtra("roomNo", "R5").putExtra("liveRecordId", "L5")
        // Built through the Robolectric controller rather than Screens.launch, so the test can
        // drive pause, stop and destroy at the end.
        val page = org.robolectric.Robolectric.buildActivity(MatchInfoActivity::class.java, intent).setup()
        val act = page.get()
        waitUntil("the room switch") { server.requests("POST", "/api/show-service/room-live/switchRoom").isNotEmpty() }
        val body = server.requests("POST", "/api/show-service/room-live/switchRoom").first().body
        // The switch names the room and record given in the intent extras.
        assertTrue(body, body.contains("\"roomNo\":\"R5\"") && body.contains("\"liveRecordId\":\"L5\""))
        // the room bar opens on the room list; a tap on the open live tab folds it to the anchor
        tap("直播")
        waitUntil("the anchor") { textView("主播甲") != null }
        assertTrue(server.requests().any { it.path == "/api/show-service/room-live/liveExtensionInfo/R5" })
        // the room's chat history
        waitUntil("the chat history") { textView("球迷乙: 早先的一句") != null }
        val history = server.requests("POST", "/api/show-service/room-live-extension/chatRecordByLiveIdV2").first().body
        // The history is fetched by the record id L5, sent as businessId.
        assertTrue(history, history.contains("\"businessId\":\"L5\""))

        // a chat message is checked by the server, then shows in the chat
        Screens.find<View>(R.id.tvComment)!!.performClick()
        Screens.find<TextView>(R.id.etInput)!!.text = "加油甲队"
        Screens.find<View>(R.id.tvSend)!!.performClick()
        waitUntil("the chat check") { server.requests("POST", "/api/show-service/room-live/sendUserChatNew").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/show-service/room-live/sendUserChatNew").first().body.contains("加油甲队"))
        // The shown line joins the signed-in nickname from login and the message with ": ".
        waitUntil("the sent message") { textView("Lin: 加油甲队") != null }

        // following the anchor
        tap("关注")
        waitUntil("the follow") { server.requests("POST", "/api/show-service/room-live/followUser").isNotEmpty() }
        waitUntil("the followed state") { textView("已关注") != null }
        // leaving the page leaves the room
        act.onBackPressedDispatcher.onBackPressed()
        // Finishing alone is asserted before the controller steps: the quit request is only
        // awaited after destroy.
        assertTrue(act.isFinishing)
        page.pause().stop().destroy()
        // R5 is the room number from the intent, so the page quits the room it switched into.
        waitUntil("the room exit") { server.requests().any { it.path == "/api/show-service/room-live/quitRoom/R5" } }
    }

    /**
     * Builds a match event stamped with the current time, nests it as msgType "1" inside the
     * extra's msgContent, and hands it to the push agent's message handler as a custom message.
     * msg_id includes the player's name, so each push in a test has its own id.
     */
    private fun pushMatchEvent(type: Int, player: String) {
        val event = org.json.JSONObject("""{"homeTeamName":"甲队","awayTeamName":"乙队","time":67,"playerName":"$player",
            "homeScore":1,"awayScore":0,"type":$type}""").put("createTime", System.currentTimeMillis())
        val content = org.json.JSONObject().put("msgType", "1").put("data", event).toString()
        com.umeng.message.PushAgent.getInstance(Screens.app).messageHandler.handleMessage(Screens.app,
            com.umeng.message.entity.UMessage(org.json.JSONObject().put("msg_id", "m$player").put("display_type", "custom")
                .put("extra", org.json.JSONObject().put("url", "wq://page/news?newsID=5").put("urlType", "1").put("msgContent", content))))
    }

    /** Each test is a new process: the tip helper forgets an earlier test's tips (it lives as long as the process). */
    private fun freshTips() {
        // Clears two private collections of the helper by reflection. getDeclaredField throws if a
        // field is renamed, and the cast assumes both are mutable collections.
        val helper = com.callevex.ball.widget.alert.queue.MatchEventTipHelper
        for (name in listOf("showingList", "pendingQueue"))
            (helper.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(helper) as MutableCollection<*>).clear()
    }

    private fun agreedBefore() {
        // Recorded before initThirdSdk runs, so the SDK setup happens with agreement already set.
        com.callevex.ball.constant.agreeWithProtocol = true
        Screens.app.initThirdSdk()
    }

    /** Runs [block] over the main screen of a signed-in user, closed afterwards (its tip observer would outlive the test otherwise). */
    private fun onMainScreen(block: () -> Unit) {
        // Sign-in, agreement and cleared tips must all come before the main activity is built.
        login()
        agreedBefore()
        freshTips()
        val main = org.robolectric.Robolectric.buildActivity(com.callevex.ball.MainActivity::class.java).setup()
        // Runs the clock 300 ms so the main screen finishes starting before block pushes anything.
        Screens.idle(300)
        // finally tears the activity down even when an assertion inside block fails.
        try { block() } finally { main.pause().stop().destroy() }
    }

    /**
     * A pushed red card pops up as a tip over the main screen and leaves on its own.
     */
    @Test
    fun J24_matchEventPopup() = onMainScreen {
        // a red card pushed during a match pops up over the screen and leaves by itself
        pushMatchEvent(4, "乙队后卫")
        waitUntil("the card tip") { Screens.find<TextView>(R.id.tvPlayerName)?.text == "乙队后卫" }
        assertEquals("红牌", Screens.find<TextView>(R.id.tvTag)!!.text.toString())
        assertEquals("67'", Screens.find<TextView>(R.id.tvTime)!!.text.toString())
        // Runs the clock 3.5 s and then waits for the tip's view to disappear from every window.
        Screens.idle(3500)
        waitUntil("the tip leaves") { Screens.find<TextView>(R.id.tvPlayerName) == null }
    }

    // ---- rules and branches the jobs rest on ----

    private val failure = """{"code":500,"msg":"服务繁忙","data":null}"""

    /** A logged-out user's tap on a match goes to sign-in, not to the match page. */
    @Test
    fun rules_matchPageNeedsLogin() {
        server.put("GET", "/api/competition-service/football/match/public/list", page(match(11, "甲队", "乙队")))
        HostActivity.show(CompetitionFragment.newInstance())
        // the list itself is open to everyone
        waitUntil("the soccer rows") { textView("甲队") != null }
        // Empties the queue of started intents before the tap, so only the tap's starts are
        // inspected.
        while (Screens.nextStarted() != null) { /* drop the tip's starts */ }
        tap("甲队")
        // Takes every start caused by the tap. The match page must be absent from them, whatever
        // else was started.
        val started = generateSequence { Screens.nextStarted() }.toList()
        assertFalse(started.toString(), started.any { it.component?.className == MatchInfoActivity::class.java.name })
        com.callevex.ball.common.util.PhoneAuthHelper.quitLoginPage() // the sign-in page would outlive the test
    }

    /** The official room's chat input: closed when the match has ended or its chat is off; open otherwise, checked per match. */
    @Test
    fun rules_matchChatInputFollowsMatchState() {
        login()
        // Status 8 with chat on must show the ended hint. Clicking it must not bring up the input;
        // ?.isShown == true treats a missing input as not shown.
        openMatch(status = 8, chatFlag = 1)
        waitUntil("the ended hint") { shown("本次比赛聊天功能已关闭") != null }
        shown("本次比赛聊天功能已关闭")!!.performClick()
        assertFalse(Screens.find<View>(R.id.etInput)?.isShown == true)

        // chatFlag 0 on a separate match id shows the closed hint.
        openMatch(id = 12, chatFlag = 0)
        waitUntil("the closed hint") { shown("互动功能已关闭") != null }

        // Chat on and status left at its default opens the input.
        openMatch(id = 13, chatFlag = 1)
        waitUntil("the open hint") { shown("说点什么...") != null }
        shown("说点什么...")!!.performClick()
        Screens.find<TextView>(R.id.etInput)!!.text = "好球"
        Screens.find<View>(R.id.tvSend)!!.performClick()
        waitUntil("the chat check") { server.requests("POST", "/api/show-service/room-live/sendUserChatNew").isNotEmpty() }
        val body = server.requests("POST", "/api/show-service/room-live/sendUserChatNew").first().body
        // The check carries type 1 and the match id 13 as a number in businessId.
        assertTrue(body, body.contains("\"type\":1") && body.contains("\"businessId\":13"))
    }

    /** Intelligence by side: a side's query keeps the totals; a failed refresh keeps what was shown. */
    @Test
    fun rules_intelligenceSidesAndFailedRefresh() {
        login()
        val path = "/api/competition-service/intelligence/football/{matchId}"
        // One home item and one away item give 全部(2), 主队(1) and 客队(1).
        server.put("GET", path, ok("""{"normalList":[{"content":"主队消息","belong":1,"tag":1},{"content":"客队消息","belong":2,"tag":2}]}"""))
        openMatch(intelligence = 2)
        tap("情报")
        waitUntil("the intelligence") { textView("全部(2)") != null && textView("主队(1)") != null }
        // From here the answer holds only the home item, so the away item's disappearance shows
        // the side query was used.
        server.put("GET", path, ok("""{"normalList":[{"content":"主队消息","belong":1,"tag":1}]}"""))
        tap("主队(1)")
        waitUntil("the home query") { server.requests("GET", "/api/competition-service/intelligence/football/11").any { it.query?.contains("belong=1") == true } }
        waitUntil("the home list") { shown("客队消息") == null }
        // The total still reads 2 after the filtered answer, so the counts are not recomputed from
        // it.
        assertTrue(textView("全部(2)") != null)
        // Every later answer fails.
        server.put("GET", path, failure)
        tap("客队(1)")
        waitUntil("the away query") { server.requests("GET", "/api/competition-service/intelligence/football/11").any { it.query?.contains("belong=2") == true } }
        // After the failed away query and 300 ms of clock, the home item must still show and no
        // error prompt may appear.
        Screens.idle(300)
        assertTrue(shown("主队消息") != null)
        assertTrue(shown("数据加载异常") == null)
    }

    /** Empty and failed answers of the match tabs show their prompts, and a failed player answer still opens the sheet. */
    @Test
    fun rules_emptyAndFailedTabAnswers() {
        login()
        // An empty page for plans, while the detail still claims one article so the tab exists.
        server.put("GET", "/api/competition-service/article", page())
        server.put("GET", "/api/competition-service/football/match/detail-data/oddsList", failure)
        // Lineup with an empty away side still draws the home starter.
        server.put("GET", "/api/competition-service/football/match/lineup/{matchId}", ok("""{"homeName":"甲队","awayName":"乙队",
            "homeFormation":"4-4-2","home":[${player(101, "甲前锋", 9, 50, 80)}],"away":[]}"""))
        server.put("GET", "/api/competition-service/season/player/public/matchPlayerStats/{playerId}", failure)
        val act = openMatch(articles = 1)
        // Returns the prompt's text only while the prompt is shown, and null when the view is
        // missing or hidden.
        fun prompt(cls: Class<*>) = fragmentView(act, cls).findViewById<TextView>(R.id.tvPrompt)?.takeIf { it.isShown }?.text?.toString()
        tap("观点")
        waitUntil("the empty plans") { prompt(com.callevex.ball.ui.competition.match.MatchPlanFragment::class.java) == "暂无数据" }
        tap("指数")
        waitUntil("the odds error") { prompt(com.callevex.ball.ui.competition.match.MatchSoccerExponentialFragment::class.java) == "数据加载异常" }
        tap("阵容")
        val lineup = fragmentView(act, com.callevex.ball.ui.competition.match.MatchLineupFragment::class.java)
        waitUntil("the chart") { texts(lineup).contains("甲前锋") }
        fun find(v: View): View? = if (v is TextView && v.text == "甲前锋") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        generateSequence(find(lineup)) { it.parent as? View }.first { it.isClickable }.performClick()
        waitUntil("the sheet's empty prompt") {
            // The last window is taken as the sheet. The identity check against the activity's
            // decor view makes sure a new window opened.
            val sheet = Screens.windows().last()
            // The player container must be present but hidden, and the prompt shown with 暂无数据.
            sheet !== act.window.decorView && sheet.findViewById<View>(R.id.playerContainer)?.isShown == false &&
                sheet.findViewById<TextView>(R.id.tvPrompt)?.let { it.isShown && it.text == "暂无数据" } == true
        }
    }

    /** At most five event tips show at once; the next waits until one leaves. */
    @Test
    fun rules_matchEventTipsQueue() = onMainScreen {
        for (i in 1..6) pushMatchEvent(1, "球员$i")
        // Collects the names only from tvPlayerName views that are shown, so tips that have left
        // do not count.
        fun names(v: View): List<String> = if (v.id == R.id.tvPlayerName && v.isShown) listOf((v as TextView).text.toString())
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { names(g.getChildAt(it)) } } ?: emptyList()
        fun tips() = Screens.windows().flatMap { names(it) }
        waitUntil("five tips") { tips().size == 5 }
        // The sixth push must not show while five tips are up.
        assertFalse(tips().contains("球员6"))
        // Waits up to 30 seconds, since the sixth only shows after an earlier tip leaves by
        // itself.
        waitUntil("the sixth tip once others leave", 30_000) { tips().contains("球员6") }
    }
}

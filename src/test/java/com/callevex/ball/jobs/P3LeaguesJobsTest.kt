/*
 * Robolectric tests of the league, team and player pages and of simulated lottery bets. Each test
 * registers canned answers on the shared TestBackend server, opens an activity or hosts a fragment
 * in HostActivity, and then taps views found by id or by visible text in every window. Views are
 * looked up only while shown, so pages that are hidden or scrolled away do not match until they
 * are selected or scrolled into view. Waits are polled through `waitUntil`, and `started` drains
 * Screens' queue of started intents, dropping intents of other classes on the way.
 */
package com.callevex.ball.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callevex.ball.R
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel
import com.callevex.ball.testing.AppTestRunner
import com.callevex.ball.testing.HostActivity
import com.callevex.ball.testing.Screens
import com.callevex.ball.testing.Screens.app
import com.callevex.ball.testing.Screens.ok
import com.callevex.ball.testing.Screens.waitUntil
import com.callevex.ball.testing.TestBackend
import com.callevex.ball.ui.competition.comp.CompetitionBasicFragment
import com.callevex.ball.ui.competition.comp.CompetitionInfoActivity
import com.callevex.ball.ui.competition.soccer.CompetitionSoccerFragment
import com.callevex.ball.ui.competition.soccer.SoccerCompetitionFragment
import com.callevex.ball.ui.competition.soccer.SoccerTotalFragment
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.model.MajorCompetition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.ui.competition.follow.CompFollowFragment
import com.callevex.ball.ui.competition.comp.team.CompTeamInfoActivity
import com.callevex.ball.ui.competition.comp.player.CompPlayerInfoActivity
import com.callevex.ball.ui.mine.subPage.LotteryBetActivity
import com.callevex.ball.ui.mine.subPage.LotteryBetInfoActivity
import com.callevex.ball.ui.mine.subPage.LotteryBetRecordActivity
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.robolectric.shadows.ShadowToast
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.toWeekIndex
import com.callevex.ball.constant.timestampFromServer
import android.os.SystemClock
import android.view.MotionEvent
import com.contrarywind.view.WheelView
import androidx.viewpager.widget.ViewPager
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs of leagues, teams, players and simulated bets (part P3). */
@RunWith(AppTestRunner::class)
class P3LeaguesJobsTest {
    /**
     * The single backend shared by all tests; `put` registers an answer per method and path, and
     * `requests` lists what was sent.
     */
    private val server = TestBackend.server

    /**
     * Saves user 7 with token t7, enough for screens that need a session to load their data.
     */
    private fun login() = AppStorage.saveData(
        app, Gson().fromJson(
            """{"id":7,"imId":"u7","nickname":"Lin","phoneNum":"13800000000","userCode":"c7","accessToken":"t7"}""",
            UserModel::class.java
        )
    )

    /** The shown text views of every window, in order. */
    private fun texts(): List<TextView> {
        // Depth-first over the windows in the order Screens returns them, so views of later
        // windows, such as dialogs, come last.
        val out = mutableListOf<TextView>()
        fun walk(v: View) {
            // A view that is not shown is skipped together with all of its children.
            if (!v.isShown) return
            if (v is TextView) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        Screens.windows().forEach { walk(it) }
        return out
    }

    /** Every shown view with this id, in every window. */
    private fun <V : View> allShown(id: Int): List<V> {
        val out = mutableListOf<V>()
        fun walk(v: View) {
            if (!v.isShown) return
            @Suppress("UNCHECKED_CAST")
            if (v.id == id) out.add(v as V)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        Screens.windows().forEach { walk(it) }
        return out
    }

    /** Waits for the app to start this activity and returns its intent. */
    private fun started(cls: Class<*>): Intent {
        // Each poll drains the queue until a match; intents of other classes are lost for later
        // calls.
        var found: Intent? = null
        waitUntil("${cls.simpleName} to start") {
            generateSequence { Screens.nextStarted() }.firstOrNull { it.component?.className == cls.name }?.let { found = it }
            found != null
        }
        // Set once the wait has passed, so the `!!` cannot fail there.
        return found!!
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        // Null when no toast was shown.
        val toast = ShadowToast.getLatestToast() ?: return null
        // A toast without its own view falls back to the shadow's recorded text.
        val v = toast.view ?: return ShadowToast.getTextOfLatestToast()
        return (v as? TextView ?: v.findViewById(android.R.id.message))?.text?.toString()
    }

    /**
     * The last match wins, so a label in an upper window or a later view is preferred over an
     * earlier copy.
     */
    private fun shownText(text: String): TextView? = texts().lastOrNull { it.text?.toString() == text }

    @Test
    fun J25_followedLeaguesFollowUnfollow() {
        login()
        // One followed league; its row should start with the followed label.
        server.put(
            "GET", "/api/competition-service/season/followed/list",
            """{"code":200,"msg":"success","total":1,"data":[{"competitionId":"501","competitionName":"Alpine League","collected":false}]}"""
        )
        HostActivity.show(CompFollowFragment.newInstance())
        waitUntil("the followed league") { shownText("Alpine League") != null }
        // The row's follow button, found by its current label.
        val follow = shownText("已关注")!!
        follow.performClick()
        waitUntil("the unfollow") { server.requests("POST", "/api/competition-service/season/follow").isNotEmpty() }
        // The league id goes in the query, not in the body.
        assertEquals("competitionId=501", server.requests("POST", "/api/competition-service/season/follow").last().query)
        // After the answer, the label switches to the unfollowed one.
        waitUntil("the row shows unfollowed") { shownText("关注") != null }
    }

    @Test
    fun J25_followedLeaguesAskForLoginWhenLoggedOut() {
        HostActivity.show(CompFollowFragment.newInstance())
        // Without a session, the page shows a login prompt instead of the list.
        waitUntil("the login prompt") { shownText("登录可查看关注内容，请先登录") != null }
        assertTrue(shownText("立即登录") != null)
        // No list request is sent while logged out.
        assertTrue(server.requests("GET", "/api/competition-service/season/followed/list").isEmpty())
    }

    /**
     * The current season has a table and both kinds of stats; the header shortens its year
     * `2024-2025` to `24-25`.
     */
    private val season = """{"id":"s25","competitionId":"501","year":"2024-2025","isCurrent":1,"hasTable":1,"hasTeamStats":1,"hasPlayerStats":1,"totalRoundCount":38,"currentRound":12}"""

    @Test
    fun J26_leaguePageTabsStagesStats() {
        login()
        // Two seasons, of which only s25 is current, so s25 is the one selected.
        server.put("POST", "/api/competition-service/season/public/seasonList",
            ok("""[{"id":"s24","competitionId":"501","year":"2023-2024","isCurrent":0},$season]"""))
        server.put("POST", "/api/competition-service/season/public/info",
            ok("""{"competitionId":"501","competitionName":"Alpine League","collected":false}"""))
        // The second stage has mode 2; selecting it loads knockout ties instead of standings.
        server.put("POST", "/api/competition-service/season/public/stage",
            ok("""[{"id":"st1","mode":1,"name":"Regular","type":1},{"id":"st2","mode":2,"name":"Playoffs","type":2}]"""))
        server.put("POST", "/api/competition-service/season/public/standing",
            ok("""{"groups":[{"groupName":"A","rows":[{"teamId":"t1","teamName":"Glacier FC","position":1,"points":"30"}]}]}"""))
        server.put("POST", "/api/competition-service/season/public/teamStats",
            ok("""[{"name":"Goals","items":[{"rank":"1","teamId":"t1","teamName":"Summit United","value":"41"}]}]"""))
        server.put("POST", "/api/competition-service/season/public/playerStats",
            ok("""[{"name":"Goals","items":[{"rank":"1","playerId":"p1","playerName":"Ola Berg","teamName":"Summit United","value":"17"}]}]"""))

        server.put("POST", "/api/competition-service/season/public/knockout",
            ok("""[{"matches":[{"id":9,"matchId":9,"homeTeamId":1,"awayTeamId":2,"homeTeamName":"Fjord City","awayTeamName":"Peak Rovers"}]}]"""))
        server.put("POST", "/api/competition-service/season/public/matchList",
            ok("""[{"id":7,"matchId":7,"homeTeamName":"Basin Town","awayTeamName":"Ridge FC","statusId":1}]"""))
        server.put("GET", "/api/competition-service/news/gray/page",
            """{"code":200,"msg":"success","total":1,"data":[{"id":31,"title":"Alpine League kicks off"}]}""")

        val page = Screens.launch(CompetitionInfoActivity::class.java,
            Intent(app, CompetitionInfoActivity::class.java).putExtra("compId", "501"))
        waitUntil("the league header") { page.findViewById<TextView>(R.id.tvCompName).text == "Alpine League" }
        // the current season is selected and named in the header
        assertEquals("24-25", page.findViewById<TextView>(R.id.tvSeason).text.toString())
        // The selected season's id is sent in the body of the info request.
        assertTrue(server.requests("POST", "/api/competition-service/season/public/info").last().body.contains("\"s25\""))

        // the season has a table: the page opens on it, with the first stage's standings
        val pager = page.findViewById<ViewPager>(R.id.vpContent)
        // Six pages; with `hasTable` set, the page opens on page 2, the table.
        assertEquals(6, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
        waitUntil("the standings") { shownText("Glacier FC") != null }
        // the second stage is a knockout: its ties
        (shownText("Playoffs")!!.parent as View).performClick()
        waitUntil("the knockout ties") { shownText("Fjord City") != null }
        // The knockout request names the selected stage, st2.
        assertTrue(server.requests("POST", "/api/competition-service/season/public/knockout").last().body.contains("\"st2\""))

        // articles of the season, with its schedule
        pager.setCurrentItem(0, false)
        waitUntil("the schedule strip") { shownText("Basin Town") != null }
        // under the schedule strip
        page.findViewById<RecyclerView>(R.id.rvArticle).scrollToPosition(1)
        waitUntil("the league's articles") { shownText("Alpine League kicks off") != null }
        // Articles are filtered by the selected season's id.
        assertTrue(server.requests("GET", "/api/competition-service/news/gray/page").last().query.contains("seasonId=s25"))
        assertTrue(server.requests("POST", "/api/competition-service/season/public/matchList").isNotEmpty())

        // Pages 4 and 5 load team stats and player stats.
        pager.setCurrentItem(4, false)
        waitUntil("the team stats") { shownText("Summit United") != null }
        pager.setCurrentItem(5, false)
        waitUntil("the player stats") { shownText("Ola Berg") != null }

        // follow the league from its page
        page.findViewById<View>(R.id.followLayout).performClick()
        waitUntil("the follow") { server.requests("POST", "/api/competition-service/season/follow").isNotEmpty() }
        assertEquals("competitionId=501", server.requests("POST", "/api/competition-service/season/follow").last().query)

        // the overview: a failed reload says so instead of leaving the page blank
        pager.setCurrentItem(1, false)
        val overview = page.supportFragmentManager.fragments.first { it is CompetitionBasicFragment }.requireView()
        // Replaced before the refresh so the overview's reload fails.
        server.put("POST", "/api/competition-service/season/public/info", """{"code":500,"msg":"Busy","data":null}""")
        overview.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // A failed reload shows the prompt view instead of an empty page.
        waitUntil("the error prompt") { overview.findViewById<View>(R.id.promptView).isShown }
    }

    /** Turns a picker wheel to its last row, as a long finger drag does. */
    private fun dragWheelToEnd(wheel: WheelView) {
        // Touches at the vertical middle of the wheel.
        val y = wheel.height / 2f
        // A 5000 px upward drag is far past any list length, so the wheel stops at its last row.
        // With two seasons, that is index 1.
        val step = 5000f
        // All events share one down time, as a single gesture does.
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10f, y - step, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10f, y - step, 0))
        // The wheel settles after the fling, so the test waits until the last index is selected.
        waitUntil("the wheel to settle") { wheel.currentItem == wheel.itemsCount - 1 }
    }

    @Test
    fun J27_teamPageInfoTableMatchesSeasonSwitch() {
        server.put("GET", "/api/competition-service/news/gray/page",
            """{"code":200,"msg":"success","total":1,"data":[{"id":33,"title":"Glacier FC new coach"}]}""")
        // The team belongs to league 501 in season s25; the header label is built from the league
        // name.
        server.put("POST", "/api/competition-service/season/team/public/teamInfo",
            ok("""{"teamId":"t1","teamName":"Glacier FC","seasonId":"s25","competitionId":"501","competitionName":"Alpine League","position":3,"coachName":"Ane Dahl","countryName":"Norway"}"""))
        // Two year groups: the picker starts on 2025, and its last row is 2024 with season s24.
        server.put("POST", "/api/competition-service/season/team/public/seasonList", ok("""{"years":[
            {"yearLabel":"2025","seasons":[{"seasonId":"s25","competitionId":"501","competitionName":"Alpine League","isCurrent":1,"hasTable":1}]},
            {"yearLabel":"2024","seasons":[{"seasonId":"s24","competitionId":"501","competitionName":"Alpine League 24","isCurrent":1,"hasTable":1}]}]}"""))
        // Standings answered for any season; the request body shows which season was asked for.
        server.put("POST", "/api/competition-service/season/team/public/standing",
            ok("""{"groups":[{"rows":[{"teamId":"t2","teamName":"Summit United","position":1,"points":"40"}]}]}"""))
        server.put("POST", "/api/competition-service/season/team/public/matchList",
            ok("""[{"id":8,"matchId":8,"homeTeamId":1,"homeTeamName":"Glacier FC","awayTeamName":"Fjord City","statusId":8,"matchTime":1746100800000}]"""))

        val page = Screens.launch(CompTeamInfoActivity::class.java,
            Intent(app, CompTeamInfoActivity::class.java).putExtra("teamId", "t1"))
        waitUntil("the team header") { page.findViewById<TextView>(R.id.tvTeamName).text == "Glacier FC" }
        assertEquals("Alpine League排名", page.findViewById<TextView>(R.id.tvCompName).text.toString())
        // The season label shows the year label of the first group.
        assertEquals("2025", page.findViewById<TextView>(R.id.tvSeason).text.toString())
        // opens on the team's details
        val pager = page.findViewById<ViewPager>(R.id.vpContent)
        // The page opens on page 1, the details.
        assertEquals(1, pager.currentItem)
        waitUntil("the coach") { shownText("Ane Dahl") != null }
        // a country without a flag still shows its name
        waitUntil("the country") { shownText("Norway") != null }

        // the standings of the season
        pager.setCurrentItem(2, false)
        waitUntil("the standings") { shownText("Summit United") != null }
        // The standings are first loaded for the current season, s25.
        assertTrue(server.requests("POST", "/api/competition-service/season/team/public/standing").last().body.contains("\"s25\""))

        // another season from the picker: the table reloads for it
        page.findViewById<View>(R.id.tvSeason).performClick()
        waitUntil("the season picker") { Screens.find<View>(R.id.tvConfirm) != null }
        dragWheelToEnd(Screens.find(R.id.options1)!!)
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        // Choosing the last row sets the label to 2024.
        waitUntil("the season label") { page.findViewById<TextView>(R.id.tvSeason).text == "2024" }
        // The table reloads with s24 in the body.
        waitUntil("the 2024 table") {
            server.requests("POST", "/api/competition-service/season/team/public/standing").last().body.contains("\"s24\"")
        }

        // the team's matches of the season
        pager.setCurrentItem(3, false)
        waitUntil("the team's matches") { shownText("Fjord City") != null }
        // The matches page also loads s24, so the season choice carries across the pages.
        assertTrue(server.requests("POST", "/api/competition-service/season/team/public/matchList").last().body.contains("\"s24\""))
        // and its articles
        pager.setCurrentItem(0, false)
        // under the team's match strip
        waitUntil("the team's articles") {
            // The scroll is repeated on every poll because the list may be rebuilt when its data
            // arrives.
            page.findViewById<RecyclerView>(R.id.rvArticle).scrollToPosition(1)
            shownText("Glacier FC new coach") != null
        }
        // Articles are filtered by the page's team id.
        assertTrue(server.requests("GET", "/api/competition-service/news/gray/page").last().query.contains("teamId=t1"))
    }

    @Test
    fun J28_playerPageStatsMatchesArticles() {
        // The common path prefix of the player endpoints.
        val base = "/api/competition-service/season/player/public"
        server.put("GET", "/api/competition-service/news/gray/page",
            """{"code":200,"msg":"success","total":1,"data":[{"id":32,"title":"Berg signs on"}]}""")
        // `{playerId}` matches the id the page puts in the path.
        server.put("GET", "$base/playerInfo/{playerId}", ok("""{"playerId":"p1","playerName":"Ola Berg","countryName":"Norway"}"""))
        server.put("GET", "$base/seasonList/{playerId}",
            ok("""[{"seasonId":"s25","competitionId":"501","competitionName":"Alpine League","teamId":"t1","teamName":"Glacier FC","hasPlayerStats":1}]"""))
        server.put("GET", "$base/seasonPlayerStats/{playerId}",
            ok("""{"playerId":"p1","groups":[{"name":"Attack","isPrimary":1,"items":[{"label":"Shots on goal","value":"23"}]}]}"""))
        server.put("POST", "$base/matchList",
            ok("""[{"id":7,"matchId":7,"homeTeamId":1,"homeTeamName":"Glacier FC","awayTeamName":"Ridge FC","statusId":8,"matchTime":1746100800000}]"""))

        val page = Screens.launch(CompPlayerInfoActivity::class.java,
            Intent(app, CompPlayerInfoActivity::class.java).putExtra("playerId", "p1"))
        waitUntil("the player header") { page.findViewById<TextView>(R.id.tvPlayerName).text == "Ola Berg" }
        assertEquals("Norway", page.findViewById<TextView>(R.id.tvCountryName).text.toString())
        // opens on the stats of the first season
        val pager = page.findViewById<ViewPager>(R.id.vpContent)
        // The page opens on page 1, the stats.
        assertEquals(1, pager.currentItem)
        waitUntil("the skill stats") { shownText("Shots on goal") != null }
        // The stats query names only the first season from the season list.
        assertEquals("seasonId=s25", server.requests("GET", "$base/seasonPlayerStats/p1").last().query)

        pager.setCurrentItem(2, false)
        waitUntil("the season's matches") { shownText("Ridge FC") != null }
        // Matches are asked for with the season id inside an array.
        assertTrue(server.requests("POST", "$base/matchList").last().body.contains("\"seasonIds\":[\"s25\"]"))

        pager.setCurrentItem(0, false)
        waitUntil("the player's articles") { shownText("Berg signs on") != null }
        // Articles are filtered by the player id.
        assertTrue(server.requests("GET", "/api/competition-service/news/gray/page").last().query.contains("playerId=p1"))
    }

    /** Two football matches on sale, numbered for today as the lottery numbers them (weekday first). */
    private fun lotteryMatches(): String {
        // The day number is the server time's weekday index plus one; it leads the issue number,
        // so day 3 and match 1 give `3001`.
        val day = toWeekIndex(timestampFromServer) + 1
        // Kick-off two days after the server time (2 × 86 400 000 ms), so both matches are still
        // on sale.
        val time = (timestampFromServer + 2 * 86_400_000L).formatTime("yyyy-MM-dd HH:mm:ss")
        fun match(id: Int, home: String, away: String) =
            """{"id":$id,"matchId":$id,"categoryType":1,"shortComp":"Alpine","issueNum":"${day}00$id","matchTime":"$time",
               "shortHome":"$home","shortAway":"$away","sellStatus":"1,1,1,1,1","spf":"1.50,3.20,4.10","rq":"-1,2.80,3.30,2.10"}"""
        // Two matches, so one pick in each makes a two-match parlay.
        return ok("[${match(1, "Glacier FC", "Ridge FC")},${match(2, "Summit United", "Basin Town")}]")
    }

    @Test
    fun J29_placeSimulatedParlayBet() {
        login()
        server.put("GET", "/api/competition-service/lottery/public/football/list", lotteryMatches())
        // The bet answer is a JSON string, so the record id is passed on as the text `777`.
        server.put("POST", "/api/competition-service/simulate/bet", ok("\"777\""))
        val page = Screens.launch(LotteryBetActivity::class.java)
        waitUntil("the matches on sale") { shownText("Glacier FC") != null && shownText("Summit United") != null }

        // a home win in each match: two matches make a two-match parlay
        val wins = allShown<TextView>(R.id.tvSpfWin)
        // One win button for each match on sale.
        assertEquals(2, wins.size)
        assertEquals("胜1.50", wins[0].text.toString())
        wins.forEach { it.performClick() }
        // The bet type label changes as soon as the second match is picked.
        waitUntil("the parlay") { page.findViewById<TextView>(R.id.tvBetType).text == "2关" }
        assertEquals("已选2场", page.findViewById<TextView>(R.id.tvMatchCount).text.toString())

        // extras of a match: its recent record and tabs
        allShown<View>(R.id.tvMatchMore).first().performClick()
        // Opening a match's extras requests its tab counts.
        waitUntil("the extras") { server.requests("GET", "/api/competition-service/simulate/bet/gray/tab/num").isNotEmpty() }

        page.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil("the bet") { server.requests("POST", "/api/competition-service/simulate/bet").isNotEmpty() }
        val body = server.requests("POST", "/api/competition-service/simulate/bet").last().body
        // `spfIndex` 0 is the position of the picked home win in the `spf` odds; `skipMatch` 2
        // matches the two-match parlay.
        assertTrue(body, body.contains("\"skipMatch\":\"2\"") && body.contains("\"lotteryType\":\"101\"") && body.contains("\"spfIndex\":\"0\""))
        // The page that opens is given the record id from the bet answer.
        val next = started(LotteryBetInfoActivity::class.java)
        assertEquals("777", next.getStringExtra("recordId"))
    }

    @Test
    fun J29_rejectedBetIsToldAndKeepsTheSelection() {
        login()
        server.put("GET", "/api/competition-service/lottery/public/football/list", lotteryMatches())
        // The bet is refused with a 500 and a message.
        server.put("POST", "/api/competition-service/simulate/bet", """{"code":500,"msg":"Sales closed","data":null}""")
        val page = Screens.launch(LotteryBetActivity::class.java)
        waitUntil("the matches on sale") { shownText("Glacier FC") != null && shownText("Summit United") != null }
        allShown<TextView>(R.id.tvSpfWin).forEach { it.performClick() }
        waitUntil("the parlay") { page.findViewById<TextView>(R.id.tvBetType).text == "2关" }

        page.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil("the bet") { server.requests("POST", "/api/competition-service/simulate/bet").isNotEmpty() }
        // The server's message is shown as a toast.
        waitUntil("the refusal") { lastToast()?.contains("Sales closed") == true }
        // no record page, and the picks stay for another try
        assertTrue(generateSequence { Screens.nextStarted() }.none { it.component?.className == LotteryBetInfoActivity::class.java.name })
        // The picks are kept, so the user can try again.
        assertEquals("已选2场", page.findViewById<TextView>(R.id.tvMatchCount).text.toString())
    }

    /**
     * Price 2.0 times bet number 3 gives the 6 shown in the list. One match is listed, and
     * `skipMatch` 2 gives the parlay label checked in the detail.
     */
    private val record = """{"id":"777","lotteryType":101,"lotteryEntries":1,"betPriceYuan":2.0,"betNumber":3,"skipMatch":"2",
        "prospectMinAmountYuan":"13.50","prospectMaxAmountYuan":"13.50","simulateResult":1,"createTime":"2025-05-02 19:30:00",
        "matches":[{"jcId":"1","matchId":1,"categoryType":1,"spfIndex":"0","spfResultIndex":0,
          "matchInfoDTO":{"matchId":1,"categoryType":1,"shortComp":"Alpine","homeTeamName":"Glacier FC","awayTeamName":"Ridge FC"},
          "jcInfoVO":{"issueNum":"1001","spf":"1.50,3.20,4.10"}}]}"""

    @Test
    fun J30_betRecordsDetailDeleteShare() {
        login()
        // The list answer has a total and one row with the record.
        server.put("GET", "/api/competition-service/simulate/bet", """{"code":200,"msg":"success","total":1,"data":[$record]}""")
        // `{id}` matches the record id the detail page puts in the path.
        server.put("GET", "/api/competition-service/simulate/bet/{id}", ok(record))

        val records = Screens.launch(LotteryBetRecordActivity::class.java)
        waitUntil("the record") { shownText("竞彩足球") != null }
        assertEquals("6元", records.findViewById<TextView>(R.id.tvAmount).text.toString())
        // The list is asked for by lottery type.
        assertTrue(server.requests("GET", "/api/competition-service/simulate/bet").first().query.contains("lotteryType=101"))

        // delete it, after the confirmation
        allShown<View>(R.id.deleteLayout).first().performClick()
        waitUntil("the confirmation") { Screens.find<View>(R.id.tvConfirm) != null }
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        // The DELETE request names the record's id, 777.
        waitUntil("the delete") { server.requests("DELETE", "/api/competition-service/simulate/bet/777").isNotEmpty() }
        waitUntil("the reload") {
            // `pageNo=1&` counts only first-page loads; the `&` keeps pages such as 10 from
            // matching. Two loads mean the list was reloaded after the delete.
            server.requests("GET", "/api/competition-service/simulate/bet").count { it.query.contains("pageNo=1&") } >= 2
        }

        // open its detail (the row is tapped again while the reloaded list replaces it)
        var intent: Intent? = null
        waitUntil("LotteryBetInfoActivity to start") {
            // The tap is repeated on every poll because the reloaded list replaces the row being
            // tapped.
            allShown<View>(R.id.recordLayout).firstOrNull()?.performClick()
            intent = generateSequence { Screens.nextStarted() }.firstOrNull { it.component?.className == LotteryBetInfoActivity::class.java.name }
            intent != null
        }
        // The detail activity is launched from the intent the row's tap started.
        val info = Screens.launch(LotteryBetInfoActivity::class.java, intent!!)
        waitUntil("the detail") { info.findViewById<TextView>(R.id.tvResultLabel).text.toString() == "竞彩足球模拟方案" }
        assertTrue(texts().any { it.text.toString() == "结果：已猜中" })
        // One match on the ticket, in a parlay of 2.
        assertEquals("1场-2关", info.findViewById<TextView>(R.id.tvParlay).text.toString())
        // the ticket: the match and the pick with its odds
        assertTrue(texts().any { it.text.contains("Glacier FC VS Ridge FC") })
        // Whitespace is removed before comparing, so any spacing or line break between the result
        // and the odds does not matter.
        assertTrue(texts().any { it.text.replace(Regex("\\s"), "") == "胜1.50" })

        // share it: WeChat is installed here, and the share goes through without an error
        info.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        waitUntil("the share panel") { shownText("转发给朋友") != null }
        (shownText("转发给朋友")!!.parent as View).performClick()
        // Gives the share time to post any toast before the check.
        Screens.idle(300)
        assertTrue(lastToast() != "请先下载安装微信APP")
    }

    @Test
    fun J30_failedDeleteKeepsTheRecord() {
        login()
        server.put("GET", "/api/competition-service/simulate/bet", """{"code":200,"msg":"success","total":1,"data":[$record]}""")
        // Deleting is refused with a 500 and a message.
        server.put("DELETE", "/api/competition-service/simulate/bet/{id}", """{"code":500,"msg":"Record locked","data":null}""")
        Screens.launch(LotteryBetRecordActivity::class.java)
        waitUntil("the record") { shownText("竞彩足球") != null }
        // Counts first-page loads with the same `pageNo=1&` filter as above.
        val firstPages = { server.requests("GET", "/api/competition-service/simulate/bet").count { it.query.contains("pageNo=1&") } }
        // The count before the delete, compared after the refusal.
        val loads = firstPages()

        allShown<View>(R.id.deleteLayout).first().performClick()
        waitUntil("the confirmation") { Screens.find<View>(R.id.tvConfirm) != null }
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("the delete") { server.requests("DELETE", "/api/competition-service/simulate/bet/777").isNotEmpty() }
        waitUntil("the refusal") { lastToast()?.contains("Record locked") == true }
        // the list is not reloaded and the record stays
        Screens.idle(500)
        // No new first-page load, so a refused delete does not reload the list.
        assertEquals(loads, firstPages())
        assertTrue(allShown<View>(R.id.recordLayout).isNotEmpty())
    }

    /** Leaving out leagues while on a far league tab: the tabs shrink, and the "all" page works again. */
    @Test
    fun J14_leaveOutLeaguesFromAFarLeagueTab() {
        login()
        // Each league gets its number as id and name, and all have the same sort value.
        fun league(id: Int) = """{"id":"$id","competitionId":"$id","nameZh":"联赛$id","shortNameZh":"联赛$id","sort":1}"""
        // Six followed leagues make six league tabs.
        server.put("GET", "/api/user-service/user/setting/gray/getUserFollowCompetition/{type}", ok("[${(1..6).joinToString(",") { league(it) }}]"))
        // A single match, of a league that is not among the six, listed by the "all" page.
        server.put("GET", "/api/competition-service/football/match/public/list",
            """{"code":200,"msg":"success","total":1,"data":[{"id":11,"matchTime":1746100800000,"startTime":1746100800000,"homeTeamName":"甲队","awayTeamName":"乙队","competition":{"id":"9","shortNameZh":"中超","type":1},"statusId":2,"seasonId":1}]}""")
        val soccer = HostActivity.show(CompetitionSoccerFragment.newInstance())
        waitUntil("the league tabs") { shownText("联赛6") != null && shownText("甲队") != null }
        // Walks up from the tab label to its first clickable ancestor and taps it; `first` fails
        // the test if there is none.
        generateSequence(shownText("联赛6") as View) { it.parent as? View }.first { it.isClickable }.performClick()
        // Waits until a league page, not the "all" page, is resumed.
        waitUntil("the last league page") { soccer.childFragmentManager.fragments.any { it.isResumed && it is SoccerCompetitionFragment } }
        Screens.idle(1000)
        // the filter saves one league and reports it on close
        Preferences.put("matchSoccerMajorCompetitionListV2", listOf(Gson().fromJson(league(1), MajorCompetition::class.java)))
        // `javaObjectType` gives the boxed Integer class that the event bus uses as its key type.
        LiveEventBus.get("competitionFilterDone", Int::class.javaObjectType).post(1)
        // The tabs are rebuilt from the saved list, so tab 6 disappears and tab 1 remains.
        waitUntil("the league tabs shrink") { shownText("联赛6") == null && shownText("联赛1") != null }
        Screens.idle(300)
        // the page falls back to "all", which lists its matches again
        waitUntil("the all page lists the matches again") {
            val page = soccer.childFragmentManager.fragments.firstOrNull { it.isResumed }
            // The match text must sit inside the resumed page's own view, so a copy left in
            // another page does not satisfy the wait.
            page is SoccerTotalFragment && texts().any { t -> t.text == "甲队" && generateSequence(t as View) { it.parent as? View }.any { it === page.view } }
        }
    }
}

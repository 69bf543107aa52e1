/*
 * Drives the live screens through whole user journeys under Robolectric, with TestBackend
 * answering each HTTP route the test registers with put and recording every request it gets. Each
 * test logs in by writing a UserModel into AppStorage, registers the answers it needs, then opens
 * a fragment in HostActivity or launches an activity. It taps views by id and waits on shown
 * texts, recorded requests, toasts or started intents. Room events arrive through
 * ZIM.receiveRoomMessage, and the anchor's stream through ZegoExpressEngine.publishRemoteStream.
 * Many steps sleep 600 ms first because a second tap on the same view only counts after 500 ms.
 */
package com.callevex.ball.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.callevex.ball.ui.live.LiveInfoActivity
import com.callevex.ball.ui.live.LiveResultActivity
import com.callevex.ball.widget.live.LiveControlView
import com.callevex.ball.ui.mine.CreatorConfigActivity
import com.callevex.ball.ui.mine.CreatorHubActivity
import com.callevex.ball.ui.mine.LiveSessionListActivity
import com.callevex.ball.ui.mine.LiveSessionEditActivity
import com.callevex.ball.ui.live.LivePreviewActivity
import com.callevex.ball.ui.live.LiveReplayActivity
import com.callevex.ball.ui.live.LiveReplayListActivity
import com.callevex.ball.ui.live.LiveReplaySubmitActivity
import com.callevex.ball.ui.mine.subPage.CreatorReplayFragment
import android.Manifest
import android.os.Environment
import org.robolectric.shadows.ShadowEnvironment
import com.callevex.ball.common.util.floating.LiveFloatHelper
import com.callevex.ball.widget.live.LiveExtraView
import com.callevex.ball.widget.live.LiveGiftView
import com.callevex.ball.widget.live.LiveBetView
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import androidx.viewpager2.widget.ViewPager2
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMTextMessage
import org.robolectric.shadows.ShadowSettings
import com.callevex.ball.ui.live.LiveMoreActivity
import com.callevex.ball.ui.live.LiveGasListActivity
import com.callevex.ball.ui.live.LiveTabFragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoUser
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs of the live part (P4): live tab, rooms (watch and anchor), gifts, co-host, PK, previews, replays. */
@RunWith(AppTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class P4LiveJobsTest {
    /**
     * Tests register answers with put(method, path, body). They read back requests(method, path)
     * by index, expecting arrival order, with body, query and path. A request is listed under the
     * template it matched, such as replayDetail/{id}, and keeps its real path, which J44 checks
     * with endsWith("/31").
     */
    private val server = TestBackend.server

    /** The co-host link lives in ZegoHelper, one object for the whole test JVM: a test stopped mid-link leaves none behind. */
    @After
    fun unbindTheLink() = com.callevex.ball.common.util.live.ZegoHelper.unbindCohostInfo()

    /**
     * User id 7 matters beyond login: anchorRoom rewrites the room's liveUserId to "7", so the
     * room opens on the anchor's side. The nickname "Lin" is what J35 expects before a sent chat
     * line, and coinNum gives a nonzero balance.
     */
    private fun login() = AppStorage.saveData(app, Gson().fromJson(
        """{"id":7,"imId":"u7","nickname":"Lin","phoneNum":"13800000000","userCode":"c7","accessToken":"t7","coinNum":100.0}""",
        UserModel::class.java
    ))

    /** Every shown text in the windows on screen. */
    private fun texts(): List<String> = Screens.windows().flatMap { texts(it) }

    /**
     * Only views whose whole ancestor chain is shown count, so hidden tabs, closed panels and gone
     * popups add nothing. The walk stops at a TextView, and an EditText is a TextView, so typed
     * input is included too.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        // Children are read in index order, so the list follows the layout's child order, not the
        // order on screen.
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A substring match, so "12赞" is found inside a longer label, and "77" would also match any
     * text that contains it.
     */
    private fun shows(text: String) = texts().any { it.contains(text) }

    /** Waits until every text is shown; on a timeout the failure names what is on screen. */
    private fun waitShows(vararg text: String) = try {
        // All texts must be shown at the same poll; the label passed to waitUntil is the texts
        // joined by commas.
        waitUntil(text.joinToString()) { text.all { shows(it) } }
    } catch (e: AssertionError) {
        // Keeps waitUntil's own message and adds every shown text and every request the backend
        // has seen, so a timeout tells whether the call went out and what answered it.
        throw AssertionError("${e.message}; on screen: ${texts()}; requests: ${server.requests()}")
    }

    /**
     * roomNo fixes the other ids: live("12", ..., true) gives liveRecordId r12, previewId p12 and
     * previewFlag true. Those ids are what the previewFollow and checkEnterLive assertions look
     * for. The newline inside the string sits between JSON tokens, where it is plain whitespace.
     */
    private fun live(roomNo: String, name: String, preview: Boolean = false) =
        """{"roomNo":"$roomNo","liveRecordId":"r$roomNo","roomName":"$name","liveUserName":"Anchor $roomNo",
            "competitionName":"League","liveSessionType":2,"previewId":"p$roomNo","previewFlag":$preview,"followerPreview":false}"""

    @Test
    fun J31_liveTabShowsLivesPopularityReplaysAndSubscribesAPreview() {
        login()
        // Two rooms: 11 is on air and 12 is a preview. Only the preview's previewId, p12, must
        // reach previewFollow.
        server.put("POST", "/api/show-service/room-live/hot", ok("[${live("11", "Derby night")}, ${live("12", "Cup preview", true)}]"))
        server.put("GET", "/api/show-service/room-live-extension/popularity-ranking",
            ok("""[{"userId":21,"userName":"Gas King","popularity":99,"rank":1}]"""))
        server.put("POST", "/api/show-service/room-replay/replayList",
            ok("""[{"id":"31","liveRoomName":"Last derby replay","userNikeName":"Ann"}]"""))
        // The tab loads the hot lives, the popularity board and the replays on its own once
        // hosted, so all three routes must be registered before this line.
        HostActivity.show(LiveTabFragment.newInstance())

        waitShows("Derby night", "Gas King", "Last derby replay")
        // Takes the first tvSubscribe found. The body check below expects it to belong to room 12,
        // the only item with previewFlag true.
        val subscribe = Screens.find<TextView>(R.id.tvSubscribe)!!
        subscribe.performClick()
        // The click only starts the request, so the test polls the recorded requests instead of
        // checking right away.
        waitUntil("the preview follow") { server.requests("POST", "/api/show-service/room-follow/previewFollow").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/show-service/room-follow/previewFollow")[0].body.contains("p12"))
        // The label changes only after the follow answer comes back, so this waits again rather
        // than reading the text at once.
        waitUntil("the subscribed mark") { subscribe.text == "已预约" }
    }

    @Test
    fun J32_moreLivesAndPreviewsInTwoTabs() {
        login()
        HostActivity.show(LiveTabFragment.newInstance())
        // The header is bound after the tab's first layout, so tvLiveMore may not exist yet when
        // the fragment is shown.
        waitUntil("the live header") { Screens.find<TextView>(R.id.tvLiveMore) != null }
        Screens.find<TextView>(R.id.tvLiveMore)!!.performClick()
        // nextStarted only reports the intent. The screen itself is launched by hand below, after
        // its two list routes are registered, because it loads them as it is created.
        assertEquals(LiveMoreActivity::class.java.name, Screens.nextStarted()?.component?.className)

        server.put("POST", "/api/show-service/room-live/openRoomList", ok("[${live("41", "Open room A")}]"))
        server.put("POST", "/api/show-service/room-live-preview/previewRoomList", ok("[${live("42", "Tomorrow's final", true)}]"))
        val more = Screens.launch(LiveMoreActivity::class.java)
        waitShows("Open room A")
        // The preview tab is page 1 of vpContent, and its list is only asked for once that page is
        // selected.
        more.findViewById<ViewPager>(R.id.vpContent).currentItem = 1
        waitShows("Tomorrow's final", "预约直播")
        // The first list request asks for page 1, so paging starts at one, not zero.
        assertTrue(server.requests("POST", "/api/show-service/room-live/openRoomList")[0].body.contains("\"pageNo\":1"))
    }

    /** Clicks the item at [pos] of the shown list with this id. */
    private fun clickItem(listId: Int, pos: Int = 0) {
        // findViewHolderForAdapterPosition is null until the row is bound and laid out, so the
        // click waits for that rather than for the list alone.
        waitUntil("list item $pos") { (Screens.find<RecyclerView>(listId)?.findViewHolderForAdapterPosition(pos)) != null }
        // Looks the list up again instead of reusing the one from the poll, in case the screen
        // rebuilt it in between.
        Screens.find<RecyclerView>(listId)!!.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /** Taps the row's button and confirms; a tap made while the last confirm or loading popup still closes is lost. */
    private fun confirmInRow(id: Int, text: String) {
        // Any earlier confirm popup must be gone first; otherwise the confirm found next could be
        // the one still closing.
        waitUntil("the last confirm to close") { Screens.find<View>(R.id.tvConfirm) == null }
        waitUntil("the confirm") {
            // A tap is retried every 400 ms while no confirm is up, since a tap made while the
            // last popup or loading view closes is lost. One call can therefore tap the row button
            // more than once.
            if (Screens.find<View>(R.id.tvConfirm) == null) { clickShown(id, text); Screens.idle(400) }
            Screens.find<View>(R.id.tvConfirm) != null
        }
        // click waits for tvConfirm by id, so the popup the loop brought up is the one confirmed.
        click(R.id.tvConfirm)
    }

    /** Clicks the shown view with this id inside the list item that shows [text]. */
    private fun clickShown(id: Int, text: String) {
        // Depth-first list of every shown view. A hidden view's whole subtree is skipped, like
        // texts(v).
        fun all(v: View): List<View> = if (!v.isShown) emptyList() else
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Among shown views with this id, takes the first whose enclosing list row shows the text.
        // Example: tvAction in the backpack row "Rose" is chosen over a tvAction elsewhere on
        // screen.
        val target = Screens.windows().flatMap { all(it) }.filter { it.id == id }.firstOrNull { v ->
            var item: View = v
            // Climbs until the parent is a RecyclerView, which makes item a list row. Outside any
            // list it climbs to the window root, and then any text on that window matches.
            while (item.parent is View && item.parent !is RecyclerView) item = item.parent as View
            texts(item).any { it.contains(text) }
        } ?: throw AssertionError("no ${app.resources.getResourceEntryName(id)} by $text; on screen: ${texts()}")
        target.performClick()
    }

    /**
     * Started activities are only recorded here, not shown. Callers pass the returned intent to
     * Screens.launch when they need the screen.
     */
    private fun waitStarted(cls: Class<*>, timeoutMs: Long = 10_000): android.content.Intent {
        var started: android.content.Intent? = null
        try {
            waitUntil("${cls.simpleName} started", timeoutMs) {
                // Drains started intents until one for cls appears or none is left. Intents for
                // other classes read before it are thrown away, and those after it stay queued.
                generateSequence { Screens.nextStarted() }.firstOrNull { it.component?.className == cls.name }?.also { started = it } != null
            }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; requests: ${server.requests()}")
        }
        // started is set in the same poll that lets waitUntil return, so it holds the intent here.
        return started!!
    }

    @Test
    fun J33_enterAPaidLiveRoomAfterBuyingIt() {
        login()
        server.put("POST", "/api/show-service/room-live/hot", ok("[${live("11", "Derby night")}]"))
        // A 50016 answer, given without ok, is what puts up the payment alert instead of opening
        // the room.
        server.put("POST", "/api/show-service/room-live/checkEnterLive", """{"code":50016,"msg":"付费直播"}""")
        server.put("GET", "/api/show-service/room-live/queryRoomInfo/{roomNo}",
            ok("""{"roomNo":"11","liveRecordId":"r11","chargeAmount":20.0,"liveSessionType":2}"""))
        HostActivity.show(LiveTabFragment.newInstance())
        clickItem(R.id.rvLive)

        waitUntil("the payment alert") { Screens.find<TextView>(R.id.tvPayAction) != null }
        assertEquals("确认支付 20 玩币", Screens.find<TextView>(R.id.tvPayAction)!!.text.toString())
        // The first purchase goes to room-order/buy while the backend is still unpaid.
        Screens.find<TextView>(R.id.tvPayAction)!!.performClick()
        // the backend answers unpaid: the room stays closed
        waitUntil("the purchase") { server.requests("POST", "/api/show-service/room-order/buy").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/show-service/room-order/buy")[0].body.contains("\"roomNo\":\"11\""))
        Thread.sleep(600) // a second tap on the same view counts after 500 ms
        Screens.idle(500)
        // Drains every started intent and requires none of them to be the room, so a failed
        // purchase must not open it.
        assertTrue(generateSequence { Screens.nextStarted() }.none { it.component?.className == LiveInfoActivity::class.java.name })

        // From here the backend treats the purchase as paid. checkEnterLive is re-registered with
        // a normal room answer so the retry can enter.
        server.setPaid(true)
        server.put("POST", "/api/show-service/room-live/checkEnterLive",
            ok("""{"roomNo":"11","liveRecordId":"r11","liveSessionType":2,"liveUserId":"99"}"""))
        // The alert is still up after the refused purchase, so the same button is tapped again,
        // past the 500 ms guard.
        Screens.find<TextView>(R.id.tvPayAction)!!.performClick()
        val room = waitStarted(LiveInfoActivity::class.java)
        assertEquals("11", room.getStringExtra("roomNo"))
        assertEquals("r11", room.getStringExtra("liveRecordId"))
        // Two checks in all: one from the list tap and one after the paid purchase; the first buy
        // answer triggers no extra check.
        assertEquals(2, server.requests("POST", "/api/show-service/room-live/checkEnterLive").size)
    }

    /**
     * Room 1001 with record 1001 matches enteredRoom, the system messages and the cancel and
     * stopRecord paths used later.
     */
    private fun room(roomNo: String = "1001", record: String = "1001") = Screens.launch(LiveInfoActivity::class.java,
        android.content.Intent(app, LiveInfoActivity::class.java).putExtra("roomNo", roomNo).putExtra("liveRecordId", record))

    private fun click(id: Int) {
        // Waits for the view by id; the label uses the resource entry name so a timeout says which
        // view never came.
        waitUntil("view ${app.resources.getResourceEntryName(id)}") { Screens.find<View>(id) != null }
        Screens.find<View>(id)!!.performClick()
    }

    /**
     * liveUserId 99 is the anchor, as seen by viewer user 7. extra is spliced in before the
     * closing brace, so it must begin with a comma, e.g. ","voiceChatSwitch":1".
     */
    private fun enteredRoom(follower: Boolean = false, extra: String = "") =
        """{"roomNo":"1001","liveRecordId":"1001","roomName":"Derby night","liveUserId":"99","liveUserName":"Coach Wu",
            "liveSessionType":2,"competitionType":1,"matchId":5,"likes":12,"follower":$follower,"opened":true,"titleSwitch":1$extra}"""

    @Test
    fun J34_watchALiveRoomFollowLikeIntroPlansFloat() {
        login()
        server.put("GET", "/api/show-service/room-live/enterLive/{roomNo}", ok(enteredRoom()))
        server.put("GET", "/api/show-service/room-live/getAuthorInfo/{roomNo}", ok("""{"introduce":"Ten years of derbies","winPercentage":66.0}"""))
        server.put("GET", "/api/show-service/room-live/getRoomScheme/{roomNo}", ok("""[{"id":3,"schemeName":"Derby double"}]"""))
        // the anchor is on air
        ZegoExpressEngine.publishRemoteStream("1001", ZegoUser("99", "Coach Wu"), "streamID99")
        val act = room()
        // "12赞" comes from likes 12 in the room answer.
        waitShows("Derby night", "Coach Wu", "12赞")
        assertFalse(shows("主播暂时离开"))

        // follow the anchor
        click(R.id.tvFollow)
        waitUntil("the follow") { server.requests("POST", "/api/show-service/room-live/followUser").isNotEmpty() }
        // The follow request carries the anchor's id 99 from liveUserId.
        assertTrue(server.requests("POST", "/api/show-service/room-live/followUser")[0].body.contains("99"))
        waitUntil("followed") { Screens.find<TextView>(R.id.tvFollow)?.text == "已关注" }

        // likes go out in a batch
        click(R.id.ivLike); click(R.id.ivLike)
        waitUntil("the likes") { server.requests("GET", "/api/show-service/room-live/likes/{roomNo}").isNotEmpty() }

        // the intro and plan tabs
        click(R.id.ivShop)
        waitShows("Derby double")
        Screens.find<ViewPager>(R.id.vpExtraContent)!!.currentItem = 1
        waitShows("Ten years of derbies", "命中率66%")

        // The extra panel is hidden so it no longer covers the float button tapped later.
        Screens.find<LiveExtraView>(R.id.extraView)!!.hide()

        // a VIP viewer comes in: the marquee names them
        ZIM.receiveRoomMessage("1001", "55", ZIMCustomMessage(
            """{"userId":"55","userName":"Vip Zhao","vipLevel":3,"messageType":2,"content":""}""", 2))
        waitShows("Vip Zhao进入了直播间")

        // leaving into the float window: the stream goes on in a small window, the room closes
        ShadowSettings.setCanDrawOverlays(true)
        click(R.id.ivFloat)
        waitUntil("the float window") { LiveFloatHelper.hasLiveFloat() }
        // Going to the float finishes the room activity while the stream goes on in the float
        // window.
        assertTrue(act.isFinishing)
        // closing the float leaves the room
        click(R.id.ivClose)
        // Closing the float is what calls quitRoom; leaving through the float alone does not.
        waitUntil("the quit") { server.requests("GET", "/api/show-service/room-live/quitRoom/{roomNo}").isNotEmpty() }
    }

    @Test
    fun J35_sendAChatMessageAfterTheHistory() {
        login()
        server.put("GET", "/api/show-service/room-live/enterLive/{roomNo}",
            ok(enteredRoom(extra = ""","interactionOpened":1,"subVO":{"adminChatSwitch":1}""")))
        server.put("POST", "/api/show-service/room-live-extension/chatRecordByLiveIdV2",
            ok("""[{"msg":"Kick-off soon","userVO":{"userId":"61","userName":"Fan Li"},"createTime":"2025-05-02T19:30:00.000+08:00"}]"""))
        room()
        // The history is requested by liveRecordId and shown with the sender's userName next to
        // the message.
        waitShows("Fan Li", "Kick-off soon")

        click(R.id.tvComment)
        Screens.find<EditText>(R.id.etInput)!!.setText("Go go go")
        click(R.id.tvSend)
        // The text is first checked by the backend through sendUserChatNew. Only then is it sent
        // into the room and shown.
        waitUntil("the chat check") { server.requests("POST", "/api/show-service/room-live/sendUserChatNew").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/show-service/room-live/sendUserChatNew")[0].body.contains("Go go go"))
        // sent to the room through ZIM, and shown in the chat
        waitShows("Lin: Go go go")
    }

    @Test
    fun J36_sendAGiftFromCoinsAndFromTheBackpackAndSeeTheGiftRank() {
        login()
        server.put("GET", "/api/show-service/room-gift/list", ok("""[{"id":"g1","name":"Rocket","priceYuan":10.0}]"""))
        server.put("POST", "/api/user-service/backpack/list", ok("""[{"id":"b1","name":"Rose","count":3}]"""))
        server.put("POST", "/api/show-service/room-live/getRoomGiftUser",
            """{"code":200,"msg":"success","total":1,"data":[{"userId":"71","userName":"Big Spender","giftAmount":520.0}]}""")
        server.put("GET", "/api/show-service/room-live/enterLive/{roomNo}", ok(enteredRoom()))
        room()
        waitShows("Coach Wu")

        click(R.id.ivGift)
        // priceYuan 10.0 is shown as "10 玩币".
        waitShows("Rocket", "10 玩币")
        click(R.id.tvAction)
        click(R.id.tvConfirm)
        // the backend answers unpaid: no gift is given
        waitUntil("the gift") { server.requests("POST", "/api/show-service/room-gift/give-room-gift").isNotEmpty() }
        val gift = server.requests("POST", "/api/show-service/room-gift/give-room-gift")[0].body
        // The gift goes to the anchor: toUserId is the room's liveUserId 99, and giftId is g1 from
        // the gift list.
        assertTrue(gift, gift.contains("\"giftId\":\"g1\"") && gift.contains("\"toUserId\":\"99\""))
        Screens.idle(500)
        // Idles half a second, then requires no success text while the backend is unpaid.
        assertFalse(shows("打赏成功"))

        server.setPaid(true)
        // Waits past the 500 ms guard so the second tap on tvAction counts.
        Thread.sleep(600)
        click(R.id.tvAction)
        click(R.id.tvConfirm)
        waitShows("打赏成功")

        // the backpack
        Screens.find<ViewPager2>(R.id.vpGiftContent)!!.currentItem = 1
        waitShows("Rose", "x3")
        Thread.sleep(600)
        // clickShown picks the tvAction in the row that shows Rose, so the backpack item b1 is
        // sent instead of a coin gift.
        clickShown(R.id.tvAction, "Rose")
        waitUntil("the backpack gift") { server.requests("POST", "/api/show-service/room-gift/sendBackPackGift").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/show-service/room-gift/sendBackPackGift")[0].body.contains("\"backPackId\":\"b1\""))

        // the gift rank of the room
        Screens.find<LiveGiftView>(R.id.giftView)!!.hide()
        click(R.id.audienceLayout)
        waitShows("Big Spender")
    }

    private fun anchorRoom(extra: String = ""): LiveInfoActivity {
        // Swaps liveUserId 99 for 7, the logged-in user's id, so the same room answer opens the
        // anchor's side. extra is spliced in as in enteredRoom.
        server.put("GET", "/api/show-service/room-live/enterLive/{roomNo}", ok(enteredRoom(extra = extra).replace("\"liveUserId\":\"99\"", "\"liveUserId\":\"7\"")))
        return room()
    }

    /** The list item (a RecyclerView child) that shows [text]. */
    private fun clickItemWith(text: String) {
        // Waits for the text first, since first() below throws at once when no row matches.
        waitShows(text)
        fun all(v: View): List<View> = if (!v.isShown) emptyList() else
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Clicks the row itself: the shown view whose direct parent is a RecyclerView and whose
        // texts contain the text. This is unlike clickShown, which taps a child button.
        Screens.windows().flatMap { all(it) }.first { it.parent is RecyclerView && texts(it).any { t -> t.contains(text) } }.performClick()
    }

    @Test
    fun J37_quizCardAndAnchorPushesAPlan() {
        login()
        // quizSwitch 1 in the live config, together with the latest quiz, is what the bet button
        // opens.
        server.put("GET", "/api/user-service/system/config/getLiveConfig", ok("""{"quizSwitch":1}"""))
        server.put("GET", "/api/show-service/quiz/latest", ok("""{"id":9,"title":"Who scores first?","sceneCode":"LIVE_ROOM","sourceId":1001}"""))
        server.put("GET", "/api/show-service/room-live/enterLive/{roomNo}", ok(enteredRoom()))
        val viewer = room()
        // the quiz card opens on the latest quiz of the room
        click(R.id.ivLiveBet)
        waitUntil("the quiz card") { Screens.find<LiveBetView>(R.id.betView) != null }
        // Follows the first child from webContainer down until a WebView, so a wrapper layer
        // around the WebView does not matter.
        val web = viewer.findViewById<View>(R.id.betView).findViewById<ViewGroup>(R.id.webContainer).let { c -> generateSequence(c as View) { (it as? ViewGroup)?.getChildAt(0) }.first { it is WebView } } as WebView
        val url = shadowOf(web).lastLoadedUrl
        // The loaded page must carry the quiz id 9, its sourceId 1001 and the /h5/bet path.
        assertTrue(url, url.contains("id=9") && url.contains("sourceId=1001") && url.contains("/h5/bet"))
        // The viewer room is finished and idled before the anchor room is launched in the same
        // test.
        viewer.finish()
        Screens.idle(500)

        // the anchor pushes one of their plans to the room
        server.put("GET", "/api/competition-service/article/pageArticleDistinction",
            """{"code":200,"msg":"success","total":1,"data":[{"id":88,"title":"Derby double tip"}]}""")
        anchorRoom()
        waitShows("Coach Wu")
        click(R.id.ivAnchorPlanPush)
        // the sheet loads its list twice (on creation and on reset): a row tapped before the second answer is laid out
        // has no position and does nothing, so the tap waits for both answers and a laid-out row
        waitUntil("both plan lists") { server.requests("GET", "/api/competition-service/article/pageArticleDistinction").size >= 2 }
        waitShows("Derby double tip")
        // A short pause after both answers, so the rows are laid out before clickItem looks for
        // position 0.
        Thread.sleep(300)
        clickItem(R.id.rvPlan)
        waitUntil("the push") { server.requests("POST", "/api/show-service/room-live/pushLiveScheme").isNotEmpty() }
        // The plan id 88 is sent as the string "88" in schemeId.
        assertTrue(server.requests("POST", "/api/show-service/room-live/pushLiveScheme")[0].body.contains("\"schemeId\":\"88\""))
    }

    /** The user allows the camera, microphone and storage (the live permissions). */
    private fun grantLivePermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun J38_startALiveFromAScheduledSession() {
        // External storage is reported as mounted for the beauty resources that are fetched and
        // unpacked before the start screen.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        login()
        grantLivePermissions()
        server.put("POST", "/api/show-service/room-live-preview/previewList", ok(
            """[{"id":"s5","roomName":"Saturday derby talk","effectiveFlag":true,"liveState":0,"matchId":5,"homeTeamName":"Reds","awayTeamName":"Blues","competitionName":"Cup","competitionType":1}]"""))
        server.put("POST", "/api/show-service/room-live/openLive", ok("""{"roomNo":"1001","liveRecordId":"1001","liveUserId":"7"}"""))
        val hub = Screens.launch(CreatorHubActivity::class.java)
        // The hub's entry that shows 直播 is the one whose tvAction starts a live.
        clickShown(R.id.tvAction, "直播")
        // the beauty resources are fetched and unpacked before the start screen opens
        val config = waitStarted(CreatorConfigActivity::class.java, 30_000) // the download and unpacking take a while
        // The start screen is opened with type TYPE_LIVE.
        assertEquals("TYPE_LIVE", config.getStringExtra("type"))
        Screens.launch(CreatorConfigActivity::class.java, config)
        click(R.id.tvConfirm) // the creator's pact

        // the anchor picks one of their scheduled sessions
        click(R.id.tvSessionTip)
        // The session list's use button picks the session and finishes the list.
        Screens.launch(LiveSessionListActivity::class.java, waitStarted(LiveSessionListActivity::class.java)).also {
            waitShows("Saturday derby talk")
            clickShown(R.id.contentLayout, "Saturday derby talk")
            click(R.id.useBtn)
            assertTrue(it.isFinishing)
        }
        // The start screen shows the chosen session's name and its match, as "[" + competitionName
        // + "]" + homeTeamName + " VS " + awayTeamName.
        waitShows("Saturday derby talk", "[Cup]Reds VS Blues")

        click(R.id.tvAction)
        waitUntil("the live") { server.requests("POST", "/api/show-service/room-live/openLive").isNotEmpty() }
        // openLive carries the chosen session as previewId s5.
        assertTrue(server.requests("POST", "/api/show-service/room-live/openLive")[0].body.contains("\"previewId\":\"s5\""))
        val room = waitStarted(LiveInfoActivity::class.java)
        assertEquals("1001", room.getStringExtra("roomNo"))
    }

    /** The anchor's control centre (a second tap on the same view counts after 500 ms). */
    private fun openControl() {
        // The sleep covers the tap guard and the idle covers a panel's slide-out; both are needed
        // when the control centre is opened right after another control action.
        Thread.sleep(600)
        Screens.idle(400) // a closing panel finishes its 300 ms slide-out first
        click(R.id.tvMore)
    }

    @Test
    fun J39_anchorControlsTheRoomThenEndsWithStats() {
        login()
        // sourceUrlSwitch 1 in the live config, which the scene step later in this test relies on.
        server.put("GET", "/api/user-service/system/config/getLiveConfig", ok("""{"sourceUrlSwitch":1}"""))
        server.put("POST", "/api/show-service/room-live/getOnlineRoomUser",
            """{"code":200,"msg":"success","total":1,"data":[{"userId":"81","userName":"Noisy Fan","mute":1}]}""")
        server.put("GET", "/api/show-service/room-live/closeLive/{roomNo}",
            ok("""{"roomNo":"1001","liveRecordId":"1001","likeCount":321.0,"giftAmount":55.0,"historyUserCount":77.0}"""))
        val anchor = anchorRoom(""","interactionOpened":1""")
        waitShows("Coach Wu")

        // control centre: interaction off
        openControl()
        // Turning interaction off sends interactionOpened 2 for the room. The whole body is
        // compared, so its field order is fixed.
        clickItemWith("关闭互动")
        waitUntil("the control") { server.requests("POST", "/api/show-service/room-live/setRoomControl").isNotEmpty() }
        assertEquals("""{"interactionOpened":2,"roomNo":"1001"}""", server.requests("POST", "/api/show-service/room-live/setRoomControl")[0].body)
        openControl()
        // Reopened, the same row now offers turning interaction back on.
        waitShows("开启互动")
        // record, then stop the recording
        clickItemWith("录像")
        waitUntil("the recording") { server.requests("GET", "/api/show-service/room-replay/startRecord/{roomNo}").isNotEmpty() }
        openControl()
        // Tapping the record row while recording asks for a confirm, which stops it.
        clickItemWith("录像")
        click(R.id.tvConfirm) // 结束录播
        // The stop path ends in task1001, not in the template stopRecord/{roomNo}.
        waitUntil("the recording stops") { server.requests("GET", "/api/show-service/room-replay/stopRecord/task1001").isNotEmpty() }
        // the scene: a network source
        openControl()
        clickItemWith("实况设置")
        Screens.find<EditText>(R.id.etInput)!!.setText("http://127.0.0.1/scene.m3u8")
        click(R.id.tvConfirm)
        // The scene URL goes through the same setRoomControl route, so the test looks for any body
        // with the URL.
        waitUntil("the scene") { server.requests("POST", "/api/show-service/room-live/setRoomControl").any { it.body.contains("scene.m3u8") } }

        // online users: mute and kick
        openControl()
        // Online users are page 1 of the control centre's pager.
        Screens.find<ViewPager>(R.id.vpControlContent)!!.currentItem = 1
        waitShows("Noisy Fan")
        // page 1 once, then the load-more asks page 2
        waitUntil("the next page") { server.requests("POST", "/api/show-service/room-live/getOnlineRoomUser").size >= 2 }
        // Reads pageNo from each body in order; it must be exactly [1, 2], one request per page.
        assertEquals(listOf(1, 2), server.requests("POST", "/api/show-service/room-live/getOnlineRoomUser")
            .map { Regex("\"pageNo\":(\\d+)").find(it.body)!!.groupValues[1].toInt() })
        // Mute and kick each need a confirm. confirmInRow waits for the last popup to close, so
        // the two confirms don't mix.
        confirmInRow(R.id.ivMute, "Noisy Fan")
        waitUntil("the mute") { server.requests("POST", "/api/show-service/room-live-extension/mute").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/show-service/room-live-extension/mute")[0].body.contains("81"))
        confirmInRow(R.id.ivKick, "Noisy Fan")
        waitUntil("the kick") { server.requests("POST", "/api/show-service/room-live-extension/kickUser").isNotEmpty() }
        // The control centre is hidden so the exit button under it can be tapped.
        Screens.find<LiveControlView>(R.id.controlView)!!.hide()

        // end the live: the stats of the session
        click(R.id.tvExit)
        // Ending the live starts the result screen and finishes the anchor's room.
        click(R.id.tvWeaken) // 结束直播
        val result = waitStarted(LiveResultActivity::class.java)
        assertTrue(anchor.isFinishing)
        Screens.launch(LiveResultActivity::class.java, result)
        // 321 and 77 are the whole-number forms of likeCount and historyUserCount, each next to
        // its label.
        waitShows("321", "获赞数量", "77", "历史观看人数")
    }

    /** The live service's system message to the room (ZIM text, Base64 JSON with the event in "message"). */
    private fun system(code: Int, message: String) {
        // message is itself a JSON string, so it is escaped inside the outer JSON. The timestamp
        // is the current time on each call.
        val json = Gson().toJson(mapOf("code" to code, "message" to message, "timestamp" to System.currentTimeMillis()))
        // Sent as Base64 text from the sender "system" into room 1001, the room every test here
        // opens.
        ZIM.receiveRoomMessage("1001", "system", ZIMTextMessage(java.util.Base64.getEncoder().encodeToString(json.toByteArray())))
    }

    @Test
    fun J40_cohostApplyCancelLinkMuteEndAndTheAnchorAgrees() {
        login()
        // Only the microphone is granted, which is enough for a voice link.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // voiceChatSwitch 1 in the room answer, for the viewer's co-host button used below.
        server.put("GET", "/api/show-service/room-live/enterLive/{roomNo}", ok(enteredRoom(extra = ""","voiceChatSwitch":1""")))
        val viewer = room()
        waitShows("Coach Wu")

        // the viewer applies, then takes the application back
        click(R.id.ivAudienceCohost)
        waitUntil("the application") { server.requests("POST", "/api/show-service/linkMic/apply").isNotEmpty() }
        val apply = server.requests("POST", "/api/show-service/linkMic/apply")[0].body
        // The application goes to the anchor 99, with linkType sent as the string "2".
        assertTrue(apply, apply.contains("\"receiverUserId\":\"99\"") && apply.contains("\"linkType\":\"2\""))
        click(R.id.tvCancel)
        // The cancel path carries the room number, 1001.
        waitUntil("the cancel") { server.requests("GET", "/api/show-service/linkMic/cancelMyLinkMicApply/1001").isNotEmpty() }

        // the anchor agrees (the room's system message): the viewer is on the mic
        system(2013, """{"linkId":"L1","linkType":2,"status":1,"initiatorUserId":"7","receiverUserId":"99",
            "linkUser":{"userId":"7","userName":"Lin on mic","roomNo":"1001","mute":2}}""")
        waitShows("Lin on mic")
        click(R.id.cohostAudience)
        click(R.id.tvAudienceMute)
        waitUntil("the mute") { server.requests("POST", "/api/show-service/linkMic/mute").isNotEmpty() }
        // Muting targets the viewer's own id, 7.
        assertTrue(server.requests("POST", "/api/show-service/linkMic/mute")[0].body.contains("\"targetUserId\":\"7\""))
        // Waits past the 500 ms guard, since cohostAudience was tapped just before.
        Thread.sleep(600)
        click(R.id.cohostAudience)
        click(R.id.tvAudienceDisconnect)
        click(R.id.tvConfirm)
        // The end call uses the link id L1 from the system message.
        waitUntil("the end") { server.requests("POST", "/api/show-service/linkMic/end/L1").isNotEmpty() }
        // the service tells the room the link has ended
        system(2013, """{"linkId":"L1","linkType":2,"status":3,"initiatorUserId":"7","receiverUserId":"99"}""")
        waitUntil("the link closed") { com.callevex.ball.common.util.live.ZegoHelper.cohostInfo() == null }
        // the viewer leaves the room: it closes and is destroyed (leaving the Zego room)
        viewer.finish()
        // finish only marks the activity finishing. These calls run pause, stop and destroy, so
        // the room is left before the anchor's room opens.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(viewer); callActivityOnStop(viewer); callActivityOnDestroy(viewer)
        }
        Screens.idle(500)

        // the anchor's side: the applications, agree one
        server.put("POST", "/api/show-service/linkMic/applyList",
            """{"code":200,"msg":"success","total":1,"data":[{"id":"A5","status":0,"linkType":2,"userInfoVO":{"userId":81,"userName":"Fan on the line"}}]}""")
        val anchor = anchorRoom(""","voiceChatSwitch":1""")
        // the viewer's finished room still has its window, and the bar is shown before the room has loaded: wait until
        // the anchor's room is on air (its invite entry shows, set with the bar's tap action), then act on its own bar
        waitUntil("the anchor's room") { anchor.findViewById<View>(R.id.cohostInvite).visibility == View.VISIBLE }
        // Clicks the anchor activity's own tvCohost. A search by id across windows could hit the
        // viewer's finished room, which still has its window.
        anchor.findViewById<View>(R.id.tvCohost).performClick()
        waitShows("Fan on the line")
        // Agreeing calls agree with the application id A5, and the row then shows 已同意.
        clickShown(R.id.tvAgree, "Fan on the line")
        waitUntil("the agree") { server.requests("POST", "/api/show-service/linkMic/agree/A5").isNotEmpty() }
        waitShows("已同意")
    }

    /** The anchor (user 7) is linked across rooms with the rival anchor 99 (link L9). */
    private fun linkedAcrossRooms(): LiveInfoActivity {
        val anchor = anchorRoom(""","voiceChatSwitch":1""")
        waitShows("Coach Wu")
        // A link of type 3 with user 99 from room 2002. Afterwards the anchor's co-host button
        // reads PK.
        system(2013, """{"linkId":"L9","linkType":3,"status":1,"initiatorUserId":"7","receiverUserId":"99",
            "linkUser":{"userId":"99","userName":"Rival Anchor","roomNo":"2002","liveRecordId":"2002","mute":2}}""")
        waitUntil("the PK button") { Screens.find<TextView>(R.id.tvCohost)?.text == "PK" }
        return anchor
    }

    /** The service ends the link L9 (the Zego helper forgets it, as the next room expects). */
    private fun linkEnds() {
        // Status 3 for L9. The wait makes sure ZegoHelper is cleared before the test ends, since
        // the next room depends on that.
        system(2013, """{"linkId":"L9","linkType":3,"status":3,"initiatorUserId":"7","receiverUserId":"99"}""")
        waitUntil("the link ended") { com.callevex.ball.common.util.live.ZegoHelper.cohostInfo() == null }
    }

    /**
     * Start time and timestamp are the current time, and duration is 2. extra is spliced inside
     * the object, e.g. pk("P1", ",\"winUserId\":\"7\"").
     */
    private fun pk(pkId: String, extra: String = "") = System.currentTimeMillis().let { now ->
        """{"pkId":"$pkId","pkStartTime":$now,"timestamp":$now,"duration":2,"initiatorUserId":"99","receiverUserId":"7"$extra}"""
    }

    @Test
    fun J41_anchorPkInviteAcceptScoreGiftRankResultAndFinish() {
        login()
        server.put("GET", "/api/show-service/pk/gift/users", ok("""[{"userId":91,"userName":"Pk Fan","giftAmount":88.0}]"""))
        linkedAcrossRooms()

        // the anchor invites the linked anchor to a PK
        click(R.id.tvCohost)
        // The co-host panel names the linked anchor from linkUser.
        waitShows("与 Rival Anchor 连线中")
        click(R.id.tvAction) // 邀请PK
        waitUntil("the PK application") { server.requests("POST", "/api/show-service/pk/apply").isNotEmpty() }
        val apply = server.requests("POST", "/api/show-service/pk/apply")[0].body
        // The invitation names link L9, the rival 99 and duration "2", all as strings.
        assertTrue(apply, apply.contains("\"linkMicId\":\"L9\"") && apply.contains("\"receiverUserId\":\"99\"") && apply.contains("\"duration\":\"2\""))

        // the rival anchor's own PK invitation comes in: accept it
        system(2014, """{"linkId":"L9","type":2,"initiatorUserId":"99","receiverUserId":"7",
            "linkUser":{"userId":"99","userName":"Rival Anchor"},"linkPkInfo":${pk("P1")}}""")
        waitShows("Rival Anchor", "PK挑战")
        click(R.id.tvAgree)
        waitUntil("the accept") { server.requests("POST", "/api/show-service/pk/agree/P1").isNotEmpty() }

        // the PK starts: both sides and the score board
        system(2015, """{"linkId":"L9","type":2,"status":1,"initiatorUserId":"99","receiverUserId":"7","linkPkInfo":${pk("P1")}}""")
        waitUntil("the score board") { Screens.find<View>(R.id.battleScoreLayout)?.isShown == true }
        system(2018, """{"initiatorUserId":"99","receiverUserId":"7","scoreA":80,"scoreB":120,"scoreBeforeB":30}""")
        // User 7 is the receiver, so the home side shows scoreB 120 plus scoreBeforeB 30 = 150,
        // and the away side shows scoreA 80.
        waitUntil("the scores") { Screens.find<TextView>(R.id.tvHomeScore)?.text == "150" && Screens.find<TextView>(R.id.tvAwayScore)?.text == "80" }

        // the gift rank of the home side
        click(R.id.ivHomeAwait)
        waitShows("Pk Fan")
        val rank = server.requests("GET", "/api/show-service/pk/gift/users")[0].query
        // The home rank is asked for by pkId P1 and this room's liveRecordId 1001.
        assertTrue(rank, rank.contains("pkId=P1") && rank.contains("liveRecordId=1001"))
        // the anchor ends the PK with the link: the PK is finished first
        Thread.sleep(600)
        click(R.id.tvCohost)
        waitShows("正在PK")
        click(R.id.ivClose)
        // Closing the link during a PK asks for a confirm first. The PK end for P1 and the link
        // end for L9 must both be called.
        waitShows("当前正在连麦PK中")
        click(R.id.tvConfirm)
        waitUntil("the PK end") { server.requests("GET", "/api/show-service/pk/end/P1").isNotEmpty() }
        waitUntil("the link end") { server.requests("POST", "/api/show-service/linkMic/end/L9").isNotEmpty() }

        // the result of the PK: the home anchor won
        system(2017, """{"linkId":"L9","type":2,"initiatorUserId":"99","receiverUserId":"7","linkPkInfo":${pk("P1", ",\"winUserId\":\"7\"")},
            "receiverGiftUsers":[{"userId":91,"userName":"Pk Fan","giftAmount":88.0}]}""")
        // The contributor's giftAmount 88.0 is shown as 贡献, a line break and 88.
        waitShows("贡献\n88")
        assertEquals("Rival Anchor", Screens.find<TextView>(R.id.tvAwayName)!!.text.toString())
        // Ends the link so ZegoHelper holds nothing after this test.
        linkEnds()
    }

    @Test
    fun J42_popularityRankingWithMyRankAndTheFansBoard() {
        login()
        HostActivity.show(LiveTabFragment.newInstance())
        click(R.id.tvGasMore)
        // The board screen is not shown by the tap. It is launched below, after its routes are
        // registered.
        assertEquals(LiveGasListActivity::class.java.name, Screens.nextStarted()?.component?.className)

        server.put("GET", "/api/show-service/room-live-extension/popularity-ranking",
            ok("""[{"userId":21,"userName":"Gas King","popularity":990,"rank":1,"follow":false}]"""))
        server.put("GET", "/api/show-service/room-live-extension/anchor-personal-ranking/{type}",
            ok("""{"userId":7,"userName":"Lin","popularity":12,"rank":8}"""))
        Screens.launch(LiveGasListActivity::class.java)
        waitShows("Gas King", "Lin")
        // tvMyNum shows rank 8 from the personal ranking.
        assertEquals("8", Screens.find<TextView>(R.id.tvMyNum)!!.text.toString())
        val board = server.requests("GET", "/api/show-service/room-live-extension/popularity-ranking").map { it.query }
        // The gas board asks for two lists: type 1 with limit 50 and type 2 with limit 10.
        assertTrue(board.toString(), board.contains("rankingType=1&type=1&limit=50") && board.contains("rankingType=1&type=2&limit=10"))

        // the fans board
        click(R.id.tvTabFans)
        waitUntil("the fans board") {
            // The fans board uses rankingType 2: one list with limit 100, plus the personal rank
            // for rankingType 2.
            server.requests("GET", "/api/show-service/room-live-extension/popularity-ranking").any { it.query == "rankingType=2&type=1&limit=100" } &&
                server.requests("GET", "/api/show-service/room-live-extension/anchor-personal-ranking/{type}").any { it.query == "rankingType=2" }
        }

        // back to the gas board and to the fans board again before either answer comes: only the last board shows
        val boards = server.requests("GET", "/api/show-service/room-live-extension/popularity-ranking").size
        Screens.find<View>(R.id.tvTabGas)!!.performClick()
        Screens.find<View>(R.id.tvTabFans)!!.performClick()
        val rows = Screens.find<RecyclerView>(R.id.rvVideo)!!.adapter!!
        // Each board switch asks for two popularity lists. Gas then fans makes four more, and the
        // rows must be filled.
        waitUntil("both boards") { server.requests("GET", "/api/show-service/room-live-extension/popularity-ranking").size >= boards + 4 && rows.itemCount > 0 }
        Thread.sleep(300)
        Screens.idle(300)
        // Each answer holds one row. After both late answers the list must show only the fans
        // board's single row, not rows from both boards.
        assertEquals(1, rows.itemCount)
    }

    private fun session(id: String, name: String) =
        """{"id":"$id","roomName":"$name","themeColor":"#FFFFFF","startTime":"2025-05-10 20:00:00","effectiveFlag":true,"liveState":0,
            "liveSessionType":2,"liveSubType":1,"liveCoverUrl":"http://127.0.0.1/c.png","matchId":5,"competitionType":1,
            "homeTeamName":"Reds","awayTeamName":"Blues","competitionName":"Cup"}"""

    @Test
    fun J43_upcomingLiveSubscribeThenTheAnchorEditsAndDeletesSessions() {
        login()
        // a viewer opens an upcoming live from the live tab and books it
        server.put("POST", "/api/show-service/room-live/hot", ok("[${live("12", "Cup preview", true)}]"))
        // The preview check answer has no liveRecordId, so the preview screen starts instead of
        // the room.
        server.put("POST", "/api/show-service/room-live/previewCheckEnterLive", ok(
            """{"roomNo":"12","previewId":"p12","previewFlag":true,"roomName":"Cup preview","liveUserId":"99","liveUserName":"Anchor 12","likes":5,"followerPreview":false}"""))
        HostActivity.show(LiveTabFragment.newInstance())
        clickItem(R.id.rvLive)
        val preview = waitStarted(LivePreviewActivity::class.java)
        assertTrue(server.requests("POST", "/api/show-service/room-live/previewCheckEnterLive")[0].body.contains("\"previewId\":\"p12\""))
        Screens.launch(LivePreviewActivity::class.java, preview)
        // The preview screen shows the not-on-air notice, the theme line built from roomName, the
        // anchor name and the booking button.
        waitShows("主播尚未开播", "主题：Cup preview", "Anchor 12", "预约直播")
        click(R.id.tvConfirm)
        waitUntil("the booking") { server.requests("POST", "/api/show-service/room-follow/previewFollow").any { it.body.contains("p12") } }
        waitUntil("booked") { Screens.find<TextView>(R.id.tvConfirm)?.text == "已预约" }

        // the anchor's scheduled sessions: edit one, delete another
        server.put("POST", "/api/show-service/room-live-preview/previewList",
            ok("[${session("s5", "Saturday derby talk")}, ${session("s6", "Old session")}]"))
        Screens.launch(LiveSessionListActivity::class.java)
        // the list loads in initView and again in onResume: an edit tapped while the second answer rebinds the rows has
        // no position and does nothing, so the tap waits for both loads and a laid-out list
        waitUntil("both session lists") { server.requests("POST", "/api/show-service/room-live-preview/previewList").size >= 2 }
        waitShows("Saturday derby talk", "Old session")
        // Waits until the list has no pending adapter updates and no requested layout, so the rows
        // clicked next have positions.
        waitUntil("the sessions laid out") { Screens.find<RecyclerView>(R.id.rvLiveSession)!!.let { !it.hasPendingAdapterUpdates() && !it.isLayoutRequested } }
        clickShown(R.id.ivEdit, "Saturday derby talk")
        val edit = Screens.launch(LiveSessionEditActivity::class.java, waitStarted(LiveSessionEditActivity::class.java))
        // The form fills in after it opens, so the title is polled before it is replaced.
        waitUntil("the session in the form") { edit.findViewById<EditText>(R.id.etTitle).text.toString() == "Saturday derby talk" }
        edit.findViewById<EditText>(R.id.etTitle).setText("Saturday derby talk II")
        // paid with a price, then match live and back to content live: the form still shows paid, and so is it sent
        edit.findViewById<View>(R.id.chargeView).findViewById<View>(R.id.tvThird).performClick() // 付费
        edit.findViewById<EditText>(R.id.etPrices).setText("5")
        edit.findViewById<View>(R.id.liveTypeView).findViewById<View>(R.id.tvFirst).performClick() // 比赛直播
        edit.findViewById<View>(R.id.liveTypeView).findViewById<View>(R.id.tvThird).performClick() // 内容直播
        edit.findViewById<View>(R.id.addBtn).performClick()
        waitUntil("the update") { server.requests("POST", "/api/show-service/room-live-preview/createOrUpdate").isNotEmpty() }
        val update = server.requests("POST", "/api/show-service/room-live-preview/createOrUpdate")[0].body
        // The update keeps the session id s5 and its startTime, with the new title, charge true
        // and the price "5" as a string.
        assertTrue(update, update.contains("\"id\":\"s5\"") && update.contains("Saturday derby talk II") && update.contains("\"startTime\":\"2025-05-10 20:00:00\"")
            && update.contains("\"charge\":true") && update.contains("\"chargeAmount\":\"5\""))
        waitUntil("the form closes") { edit.isFinishing }
        edit.finish()
        Screens.idle(300)

        clickShown(R.id.tvDelete, "Old session")
        click(R.id.tvConfirm)
        // Deleting Old session calls DELETE with its id s6 in the path.
        waitUntil("the delete") { server.requests("DELETE", "/api/show-service/room-live-preview/s6").isNotEmpty() }
    }

    private fun replay(id: String, name: String, publish: Int = 1) =
        """{"id":"$id","roomNo":"1001","roomLiveRecord":"1001","liveUserId":"99","liveRoomName":"$name","userNikeName":"Coach Wu",
            "publishUrl":"http://127.0.0.1/r$id.mp4","liveTitlePicture":"","themeColor":"#FFFFFF","likes":45,"follower":false,"publish":$publish,"duration":90000}"""

    @Test
    fun J44_watchAReplayThenTheAnchorPublishesAndDeletesReplays() {
        login()
        HostActivity.show(LiveTabFragment.newInstance())
        click(R.id.tvReplayMore)
        assertEquals(LiveReplayListActivity::class.java.name, waitStarted(LiveReplayListActivity::class.java).component?.className)

        // the replay list, then one replay
        server.put("POST", "/api/show-service/room-replay/replayList", ok("[${replay("31", "Derby replay")}]"))
        server.put("GET", "/api/show-service/room-replay/replayDetail/{id}", ok(replay("31", "Derby replay")))
        Screens.launch(LiveReplayListActivity::class.java)
        waitShows("Derby replay")
        clickItemWith("Derby replay")
        val watch = waitStarted(LiveReplayActivity::class.java)
        assertEquals("31", watch.getStringExtra("replayId"))
        Screens.launch(LiveReplayActivity::class.java, watch)
        // The replay shows its replay notice, the anchor name and "45赞" from likes 45.
        waitShows("当前为直播回放", "Coach Wu", "45赞")
        assertTrue(server.requests("GET", "/api/show-service/room-replay/replayDetail/{id}").any { it.path.endsWith("/31") })

        // the anchor's own replays: publish a recorded one, delete another
        server.put("POST", "/api/show-service/room-replay/history",
            """{"code":200,"msg":"success","total":2,"data":[${replay("41", "Recorded talk", 2)}, ${replay("42", "Old talk")}]}""")
        HostActivity.show(CreatorReplayFragment.newInstance())
        waitShows("Recorded talk", "Old talk")
        clickShown(R.id.tvPublish, "Recorded talk")
        val submit = Screens.launch(LiveReplaySubmitActivity::class.java, waitStarted(LiveReplaySubmitActivity::class.java))
        submit.findViewById<EditText>(R.id.etInput).setText("Full derby talk")
        submit.findViewById<View>(R.id.tvPublish).performClick()
        waitUntil("the publish") { server.requests("POST", "/api/show-service/room-replay/publish").isNotEmpty() }
        // The whole publish body is compared: the replay id 41 and the typed brief, in this field
        // order.
        assertEquals("""{"id":"41","brief":"Full derby talk"}""", server.requests("POST", "/api/show-service/room-replay/publish")[0].body)
        waitUntil("the submit closes") { submit.isFinishing }
        submit.finish()
        Screens.idle(300)

        clickShown(R.id.tvDelete, "Old talk")
        click(R.id.tvConfirm)
        waitUntil("the delete") { server.requests("DELETE", "/api/show-service/room-replay/42").isNotEmpty() }
    }

    /**
     * J45: LiveActivity, CompetitionLiveActivity and their LiveCompetition/LiveCooper fragments and LiveRoomFragment are
     * started by nothing in the app (they stay unstarted); AnchorPlanFragment is the one legacy page the live room opens.
     */
    @Test
    fun J45_theLiveRoomOpensTheAnchorPlansPage() {
        login()
        // A plain watcher's room: the anchor is 99, so the plans page asks for user 99's articles.
        server.put("GET", "/api/show-service/room-live/enterLive/{roomNo}", ok(enteredRoom()))
        server.put("GET", "/api/competition-service/article",
            """{"code":200,"msg":"success","total":1,"data":[{"id":77,"title":"Anchor's derby pick","articleType":4}]}""")
        room()
        waitShows("Coach Wu")
        click(R.id.anchorPlanLayout)
        waitShows("Anchor's derby pick")
        val query = server.requests("GET", "/api/competition-service/article").last().query
        // The plans page asks for articleType 4, the room anchor's userId 99 and inSale true.
        assertTrue(query, query.contains("articleType=4") && query.contains("userId=99") && query.contains("inSale=true"))
    }

    /** The texts of the toasts shown so far (the app's toasts carry their own view). */
    private fun toasts(): List<String> = shadowOf(app).shownToasts.mapNotNull { toast ->
        toast.view?.let { v -> (v as? TextView ?: v.findViewById(android.R.id.message))?.text?.toString() }
    }

    /**
     * Drains every queued started intent, so a second call sees only intents started after the
     * first.
     */
    private fun noRoomStarted() = generateSequence { Screens.nextStarted() }.none { it.component?.className == LiveInfoActivity::class.java.name }

    /** Entering a live: a guest is sent to log in first; an ended room and a finished free trial keep the room closed. */
    @Test
    fun liveEntryRules_guestFirstLogsIn_endedRoomToasts_trialOverAsksToBuy() {
        // No login yet: the list tap must send a guest to log in and make no entry check.
        server.put("POST", "/api/show-service/room-live/hot", ok("[${live("11", "Derby night")}]"))
        HostActivity.show(LiveTabFragment.newInstance())
        clickItem(R.id.rvLive)
        Screens.idle(500)
        assertTrue(server.requests("POST", "/api/show-service/room-live/checkEnterLive").isEmpty())

        login()
        // A 50013 answer only toasts its message and opens no room.
        server.put("POST", "/api/show-service/room-live/checkEnterLive", """{"code":50013,"msg":"直播已结束"}""")
        clickItem(R.id.rvLive)
        waitUntil("the ended-room toast") { toasts().contains("直播已结束") }
        assertTrue(noRoomStarted())

        server.put("POST", "/api/show-service/room-live/checkEnterLive", """{"code":50015,"msg":"限免结束"}""")
        // chargeAmount 8.0 must show as "8" on the pay button.
        server.put("GET", "/api/show-service/room-live/queryRoomInfo/{roomNo}", ok("""{"roomNo":"11","liveRecordId":"r11","chargeAmount":8.0}"""))
        // Waits past the 500 ms guard, since the same list row is tapped a third time.
        Thread.sleep(600)
        clickItem(R.id.rvLive)
        waitShows("限免时间已过请购买直播")
        assertEquals("确认支付 8 玩币", Screens.find<TextView>(R.id.tvPayAction)!!.text.toString())
        assertTrue(noRoomStarted())
    }

    /** An upcoming live that has gone on air opens the room (marked as from the preview); an expired one only toasts. */
    @Test
    fun previewRoute_onAirGoesIntoTheRoom_expiredToasts() {
        login()
        server.put("POST", "/api/show-service/room-live/hot", ok("[${live("12", "Cup preview", true)}]"))
        // The preview check gives a liveRecordId, r12, so the app goes on to checkEnterLive and
        // opens the room.
        server.put("POST", "/api/show-service/room-live/previewCheckEnterLive", ok("""{"roomNo":"12","liveRecordId":"r12","previewId":"p12"}"""))
        server.put("POST", "/api/show-service/room-live/checkEnterLive", ok("""{"roomNo":"12","liveRecordId":"r12","liveSessionType":2,"liveUserId":"99"}"""))
        HostActivity.show(LiveTabFragment.newInstance())
        clickItem(R.id.rvLive)
        val room = waitStarted(LiveInfoActivity::class.java)
        assertEquals("r12", room.getStringExtra("liveRecordId"))
        // The room intent carries fromPreview true.
        assertTrue(room.getBooleanExtra("fromPreview", false))

        // A 50028 answer only toasts its message; the preview screen must not start.
        server.put("POST", "/api/show-service/room-live/previewCheckEnterLive", """{"code":50028,"msg":"预告已失效"}""")
        Thread.sleep(600)
        clickItem(R.id.rvLive)
        waitUntil("the expired toast") { toasts().contains("预告已失效") }
        assertTrue(generateSequence { Screens.nextStarted() }.none { it.component?.className == LivePreviewActivity::class.java.name })
    }

    /** PK invitations: one for another link is ignored; a refused one is sent as a refusal; a rejected own request toasts. */
    @Test
    fun pkRules_foreignInviteIgnored_refuseSendsTheRefusal_rejectionToasts() {
        login()
        linkedAcrossRooms()
        // An invitation for link L8 while the current link is L9; after half a second nothing may
        // show it.
        system(2014, """{"linkId":"L8","type":2,"initiatorUserId":"99","receiverUserId":"7",
            "linkUser":{"userId":"99","userName":"Rival Anchor"},"linkPkInfo":${pk("P2")}}""")
        Screens.idle(500)
        assertFalse(shows("PK挑战"))

        system(2014, """{"linkId":"L9","type":2,"initiatorUserId":"99","receiverUserId":"7",
            "linkUser":{"userId":"99","userName":"Rival Anchor"},"linkPkInfo":${pk("P2")}}""")
        waitShows("PK挑战")
        click(R.id.tvRefuse)
        waitUntil("the refusal") { server.requests("POST", "/api/show-service/pk/refuse/P2").isNotEmpty() }
        // Refusing calls refuse for P2 and never agree.
        assertTrue(server.requests("POST", "/api/show-service/pk/agree/{battleId}").isEmpty())

        // Status 2 for a PK that user 7 started shows the refusal toast and no score board.
        system(2015, """{"linkId":"L9","type":2,"status":2,"initiatorUserId":"7","receiverUserId":"99","linkPkInfo":${pk("P3")}}""")
        waitUntil("the rejection toast") { toasts().contains("对方主播已拒绝你的PK请求") }
        assertFalse(Screens.find<View>(R.id.battleScoreLayout)?.isShown == true)
        linkEnds()
    }

    /** The popularity board: a guest gets no personal rank; a failed board shows the error page. */
    @Test
    fun gasRanking_guestHasNoMyRank_failedBoardShowsTheError() {
        // No login, and the board answers with code 500 and msg busy: the error page must show.
        server.put("GET", "/api/show-service/room-live-extension/popularity-ranking", """{"code":500,"msg":"busy"}""")
        Screens.launch(LiveGasListActivity::class.java)
        waitShows("数据加载异常")
        // A guest never asks for a personal rank, and the my-rank area stays hidden.
        assertTrue(server.requests("GET", "/api/show-service/room-live-extension/anchor-personal-ranking/{type}").isEmpty())
        assertFalse(Screens.find<View>(R.id.myRankLayout)?.isShown == true)
    }

    /** Publishing a replay needs at least five characters; a refused publish keeps the form open. */
    @Test
    fun replayPublish_needsFiveCharacters_refusedKeepsTheForm() {
        login()
        // The publish route answers code 500 with msg busy, and that msg is shown as a toast.
        server.put("POST", "/api/show-service/room-replay/publish", """{"code":500,"msg":"busy"}""")
        val submit = Screens.launch(LiveReplaySubmitActivity::class.java,
            android.content.Intent(app, LiveReplaySubmitActivity::class.java).putExtra("data", replay("41", "Recorded talk", 2)))
        val input = submit.findViewById<EditText>(R.id.etInput)
        val publish = submit.findViewById<View>(R.id.tvPublish)
        // "Goal" has four characters, so publish stays off; "Goals" has five and turns it on.
        input.setText("Goal")
        assertFalse(publish.isEnabled)
        input.setText("Goals")
        assertTrue(publish.isEnabled)
        publish.performClick()
        waitUntil("the refusal toast") { toasts().contains("busy") }
        // After the refusal the form stays open and no success toast is shown.
        assertFalse(submit.isFinishing)
        assertFalse(toasts().contains("发布成功"))
    }

    /** The room's like view taken off the screen and put back still draws a like icon on a double tap. */
    @Test
    fun likeView_detachedAndReattached_stillShowsTheLikeIcon() {
        // Starts the bare host activity and uses its container, with no fragment.
        val box = HostActivity.start().findViewById<ViewGroup>(HostActivity.CONTAINER)
        val like = com.callevex.ball.widget.live.LikeView(box.context)
        box.addView(like, 600, 600)
        // Idles so the view is attached and laid out before it is taken off.
        Screens.idle()
        box.removeView(like)
        box.addView(like, 600, 600)
        // Two ACTION_DOWN events at the centre of the 600 by 600 view, both with event time 0,
        // sent straight to the view.
        repeat(2) { like.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 300f, 300f, 0)) }
        // Passes if any child of the like view is visible after the taps.
        assertTrue((0 until like.childCount).any { like.getChildAt(it).visibility == View.VISIBLE })
    }
}

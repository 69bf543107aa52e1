/*
 * Robolectric tests that drive the mine area of the app through its real screens against a
 * scripted test backend: one test per job, then tests for the rules and branches those jobs rest
 * on. Each test scripts canned JSON answers with server.put, usually signs a user in with login,
 * opens a fragment or activity, and then waits for shown texts, recorded requests, toasts or
 * started intents. The helpers walk every window's view tree to find shown texts and views, tap
 * them after clearing the click guard, and launch the activities the app asked to start. All tests
 * share one backend object and the payment flags, so the @After method lets late answers land and
 * turns every paid flag off before the next test.
 */
package com.callevex.ball.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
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
import com.callevex.ball.testing.Screens.waitUntil
import com.callevex.ball.testing.TestBackend
import com.callevex.ball.ui.mine.AddressListActivity
import com.callevex.ball.ui.mine.DiamondShopActivity
import com.callevex.ball.ui.mine.FollowFansActivity
import com.callevex.ball.ui.mine.InfoActivity
import com.callevex.ball.ui.mine.MineFragment
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ui.mine.RechargeActivity
import com.callevex.ball.ui.mine.subPage.CoinBeanActivity
import com.callevex.ball.ui.mine.subPage.CouponActivity
import com.callevex.ball.ui.mine.subPage.DiamondActivity
import com.callevex.ball.ui.mine.subPage.ExpertSubscribeActivity
import com.callevex.ball.ui.mine.subPage.HistoryDetailActivity
import com.callevex.ball.ui.mine.subPage.SubscribedActivity
import com.callevex.ball.ui.mine.subPage.VipPlanActivity
import com.callevex.ball.ui.web.VIPActivity
import com.callevex.ball.ui.web.WebActivity
import com.callevex.ball.ui.web.BridgeInterface
import com.callevex.ball.ui.mine.AddressAddActivity
import com.callevex.ball.ui.mine.DiamondShopOrderListActivity
import com.callevex.ball.ui.mine.ShopDetailActivity
import com.callevex.ball.ui.mine.ShopOrderActivity
import com.callevex.ball.ui.mine.ShopOrderConfirmActivity
import com.callevex.ball.wxapi.WXPayEntryActivity
import com.callevex.ball.common.ext.ViewClickDelay
import com.alibaba.sdk.android.oss.OSSClient
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import android.widget.EditText
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.After
import org.junit.Before
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs of the mine area, first half (part P8): profile, wallet, recharge, shop, addresses, VIP, coupons. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class P8MineJobsTest {
    /**
     * The backend object held by TestBackend. Tests script answers on it with put, turn payment
     * success on or off with setPaid, and read back what the app sent with requests, filtered by
     * method and path.
     */
    private val server = TestBackend.server

    /** PictureSelector drops a second open within 600 ms of its clock, which starts again in every test. */
    @Before
    fun pickerClock() {
        // Sets the picker's private static lastClickTime to -1000 by reflection; the receiver is
        // null because the field is static. With a clock reading of 100 ms, the first open is then
        // 1100 ms after the last click, well past the 600 ms window, so it is not dropped.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
    }

    /**
     * JUnit runs this after every test, pass or fail, so a paid flag set in one test cannot carry
     * into the next.
     */
    @After
    fun unpaid() {
        // lets this test's answers arrive now rather than in the next test
        repeat(6) { Screens.idle(50); Thread.sleep(40) }
        // Turns off the WeChat and Alipay test payment flags and the backend's paid flag. Tests
        // such as J83, J80, J85 and J88 set these to true for their paid paths.
        WXAPIFactory.setPaidForTest(false)
        PayTask.setPaidForTest(false)
        server.setPaid(false)
    }

    // region helpers
    private fun userCtrl() = ViewModelProvider(
        App.instance.viewModelStore,
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
    )[UserCtrl::class.java]

    /** A signed-in user, as the app stores one after login; the backend answers the same user. */
    private fun login(id: Long = 1001) {
        // The same JSON is served as the user endpoint and saved as the local session, so the
        // stored user and the backend agree. The id is reused in imId, userCode and the token: id
        // 1001 gives userCode c1001 and token t1001.
        val user = """{"id":$id,"imId":"$id","nickname":"Lin","phoneNum":"13800000000","userCode":"c$id","coinNum":500.0,"accessToken":"t$id"}"""
        server.put("GET", "/api/user-service/user", ok(user))
        // Saved before initUser is called. Tests that need another stored user, such as J80's
        // five-coin user or J88's VIP user, repeat these two steps with their own JSON instead of
        // calling login.
        AppStorage.saveData(app, Gson().fromJson(user, UserModel::class.java))
        userCtrl().initUser()
    }

    /**
     * Depth-first collection of TextView texts. It stops at any view that is not shown, so a
     * hidden subtree adds nothing. EditText and Button texts count too, because both extend
     * TextView.
     */
    private fun textsIn(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) textsIn(v.getChildAt(i), out)
    }

    /** Every text shown on screen, popups included. */
    private fun texts(): List<String> = mutableListOf<String>().also { out -> Screens.windows().forEach { textsIn(it, out) } }

    /**
     * Passes once any shown text contains the text as a substring, so waitText("88") also matches
     * "188". On timeout it prints every window's view tree and the method and path of each request
     * the backend got, then rethrows, so the test still fails.
     */
    private fun waitText(text: String) = try {
        waitUntil("\"$text\" on screen") { texts().any { it.contains(text) } }
    } catch (e: AssertionError) {
        Screens.windows().forEach { dump(it, 0) }
        println("asked: ${server.requests().map { "${it.method} ${it.path}" }}")
        throw e
    }

    /**
     * Prints one indented line per view, giving the class, the resource entry name, the quoted
     * text, the position and size, and a hidden mark. The failure paths of the helpers use it to
     * show what was on screen.
     */
    private fun dump(v: View, depth: Int) {
        // Only ids with a non-zero top byte are looked up. This skips ids from
        // View.generateViewId, which stay below 0x01000000. runCatching turns an id without an
        // entry into no name rather than an exception.
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + " [${v.left},${v.top} ${v.width}x${v.height}] ${if (v.isShown) "" else "hidden"}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    /**
     * Unlike textsIn, this collects every view, whether shown or not; shown() filters afterwards.
     */
    private fun viewsIn(v: View, out: MutableList<View>) {
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) viewsIn(v.getChildAt(i), out)
    }

    /**
     * Because V is reified, the filter can test the runtime type. The result keeps the traversal
     * order (windows in the order Screens.windows gives them, depth-first within each), so first()
     * returns the earliest match in that order.
     */
    private inline fun <reified V : View> shown(): List<V> =
        mutableListOf<View>().also { out -> Screens.windows().forEach { viewsIn(it, out) } }.filter { it is V && it.isShown }.map { it as V }

    /** The shown TextView whose text contains [text]. */
    private fun textView(text: String): TextView = shown<TextView>().first { it.text.contains(text) }

    /** Clicks the list row that shows [text]. */
    private fun clickRow(text: String) {
        // a row's click is dropped while its list waits for a new layout (a page that just arrived)
        waitUntil("a settled list showing $text") {
            // Retries until a shown text contains the text. From that text it climbs to the direct
            // child of the RecyclerView, which is the row's item view. The text must sit inside a
            // RecyclerView row for this climb to end at a list.
            val tv = shown<TextView>().firstOrNull { it.text.contains(text) } ?: return@waitUntil false
            var v: View = tv
            while (v.parent !is RecyclerView) v = v.parent as View
            val rv = v.parent as RecyclerView
            // Retries while the adapter has pending updates, a layout pass is running, or the row
            // is not bound to a position (-1). These are the states in which a row click is
            // dropped, as the comment above says.
            if (rv.hasPendingAdapterUpdates() || rv.isComputingLayout || rv.getChildAdapterPosition(v) < 0) return@waitUntil false
            // Cleared as in tap, so the 500 ms tap guard does not drop this click after an earlier
            // tap.
            ViewClickDelay.hash = 0
            v.performClick()
            true
        }
        // Gives the click's handlers 300 ms of idle time before the caller looks for what the
        // click did.
        Screens.idle(300)
    }

    /** The next activity of this class the app asked to start (others started meanwhile are skipped). */
    private fun started(cls: Class<out Activity>): Intent {
        // Drains Screens.nextStarted until an intent for cls appears. Intents for other classes
        // are taken off the queue and only listed in skipped for the failure message, so a later
        // started call will not see them.
        var found: Intent? = null
        val skipped = mutableListOf<String?>()
        try {
            waitUntil("${cls.simpleName} started") {
                var i = Screens.nextStarted()
                // Matches on the explicit component's class name. An intent without a component
                // has a null class name and is skipped like any other non-match.
                while (i != null && i.component?.className != cls.name) {
                    skipped += i.component?.className
                    i = Screens.nextStarted()
                }
                found = i
                i != null
            }
        } catch (e: AssertionError) {
            Screens.windows().forEach { dump(it, 0) }
            println("started instead: $skipped; asked: ${server.requests().map { "${it.method} ${it.path}" }}")
            throw e
        }
        // The lambda sets found to the matching intent each time it returns true, and it returns
        // true only when that intent is non-null.
        return found!!
    }

    /** Starts the activity the app asked for, as Android would. */
    private fun <A : Activity> follow(cls: Class<A>): A = Screens.launch(cls, started(cls))

    /** The text of the latest toast (the app's toasts show a custom view). */
    private fun lastToast(): String? {
        // Returns null when no toast has been shown. Otherwise it prefers Robolectric's recorded
        // toast text, then falls back to the custom view: either the view itself when it is a
        // TextView, or its child with android.R.id.message. Only the latest toast is read, so an
        // earlier toast with the same text can still satisfy a later wait.
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: ((toast.view as? TextView) ?: toast.view?.findViewById<TextView>(android.R.id.message))?.text?.toString()
    }

    /** Taps the tab with this title. */
    private fun tapTab(title: String) = tap(shown<TextView>().first { it.text.toString() == title }.parent as View)

    /** A page of a paged list, as model.Pagination reads it. */
    private fun page(items: String) = """{"code":200,"msg":"success","data":$items,"total":1}"""

    /** A tap as the user makes it (setOnTapListener drops a second tap on one view within 500 ms). */
    private fun tap(v: View) {
        // Clears the tap guard before every tap, so two quick taps on the same id, as in the J85
        // buy steps, both reach their handlers.
        ViewClickDelay.hash = 0
        // Fails the test at once when the view is not shown, because performClick on a hidden view
        // would still run the listener and hide a broken screen.
        assertTrue("$v is shown", v.isShown)
        v.performClick()
        // Lets the click's work run for 300 ms before the next step.
        Screens.idle(300)
    }

    /**
     * Taps the view that Screens.find returns for this id.
     */
    private fun tap(id: Int) = tap(shownView(id))

    /**
     * Resolves an id to a view. When no view is found, it prints all windows and fails with the
     * id's resource name.
     */
    private fun shownView(id: Int): View = Screens.find<View>(id) ?: run {
        Screens.windows().forEach { dump(it, 0) }
        error("no shown view ${app.resources.getResourceEntryName(id)}")
    }

    /**
     * Looks the child up under the given parent. etInput appears in both inputView and
     * invitedInputView, so the parent picks the right bar.
     */
    private fun tapIn(parent: Int, id: Int) = tap(shownView(parent).findViewById<View>(id))

    /** Row [pos] of the newest shown list with this id, once it is laid out. */
    private fun row(listId: Int, pos: Int = 0): View {
        // Waits until the list has a bound view holder at pos; findViewHolderForAdapterPosition
        // returns null for rows that are not laid out. The list is then looked up again and that
        // holder's item view is returned.
        waitUntil("row $pos of the list") { Screens.find<RecyclerView>(listId)?.findViewHolderForAdapterPosition(pos) != null }
        return Screens.find<RecyclerView>(listId)!!.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Clicks row [pos] of the newest shown list with this id. */
    private fun tapRow(listId: Int, pos: Int = 0) = tap(row(listId, pos))

    /**
     * Waits for at least one request with this method and path, then returns the body of the
     * latest one, so a test that sent several checks the newest. On timeout it prints the windows,
     * the requests and the latest toast.
     */
    private fun bodyOf(method: String, path: String): String {
        try {
            waitUntil("$method $path") { server.requests(method, path).isNotEmpty() }
        } catch (e: AssertionError) {
            Screens.windows().forEach { dump(it, 0) }
            println("asked: ${server.requests().map { "${it.method} ${it.path}" }}; toast: ${lastToast()}")
            throw e
        }
        return server.requests(method, path).last().body
    }
    // endregion


    @Test
    fun J77_mineOverviewHeaderWalletMenusBannersH5Activity() {
        // Signs in as Lin, and then the next call replaces the user answer. The header should
        // therefore show the backend's Mira, with 88 coins and 7 diamonds, rather than the stored
        // session.
        login()
        server.put("GET", "/api/user-service/user", ok(
            """{"id":1001,"nickname":"Mira","coinNum":88.0,"diamondNum":7.0,"coinBeanNum":3.0,"followingCount":12,"followersCount":34,"couponNum":2}"""
        ))
        // One H5 activity of type 3. The lottery icon's web page must later carry activityType=3
        // in its extras.
        server.put("GET", "/api/task-service/activity/public/list", ok("""[{"id":1,"activityName":"Spring","type":3,"activityIcon":"x"}]"""))
        val f = HostActivity.show(MineFragment.newInstance())
        waitText("Mira")
        waitText("88")
        // contains on the list of texts needs a text exactly equal to "7", which is stricter than
        // waitText's substring match.
        assertTrue(texts().contains("7"))
        assertTrue(server.requests("GET", "/api/user-service/banner").isNotEmpty())
        // menus: task hub, shop, VIP plans, service cards, calculator; help, creator, expert, history
        listOf("任务中心", "兑换商城", "帮助反馈", "足迹").forEach { waitText(it) }
        // Looked up in the fragment's own view. The test waits for the icon to be shown before
        // tapping it, because tap asserts that the view is shown.
        val lottery = f.requireView().findViewById<View>(R.id.ivLottery)
        waitUntil("the H5 activity icon") { lottery.isShown }
        tap(lottery)
        val web = started(WebActivity::class.java)
        // The extras are compared through their string form, so the check passes wherever
        // activityType=3 appears in them.
        assertTrue(web.extras.toString(), web.extras.toString().contains("activityType=3"))
        // The coin block must open RechargeActivity and the diamond block DiamondActivity; started
        // consumes each intent in turn.
        tap(R.id.coinLayout)
        started(RechargeActivity::class.java)
        tap(R.id.diamondLayout)
        started(DiamondActivity::class.java)
    }

    @Test
    fun J78_editProfileAvatarFrameNicknameInviteCode() {
        login()
        // The backend serves one frame with id 31, which the user owns but is not using.
        server.put("GET", "/api/user-service/user/setting/avatar/frames", ok(
            """[{"id":31,"url":"x","name":"Gold","desc":"d","owned":true,"using":false}]"""
        ))
        val info = Screens.launch(InfoActivity::class.java)
        waitText("Lin")
        // nickname
        tap(R.id.nicknameBar)
        // The nickname bar opens inputView; its EditText gets the new name, and tvSend submits it.
        info.findViewById<View>(R.id.inputView).findViewById<EditText>(R.id.etInput).setText("Neo")
        tapIn(R.id.inputView, R.id.tvSend)
        // The edit request must carry the new nickname as a JSON string.
        assertTrue(bodyOf("PUT", "/api/user-service/user/edit").contains("\"nickname\":\"Neo\""))
        // avatar frame
        tap(R.id.frameBar)
        // The list holds two rows for one served frame, so the test taps row 1. The POST path then
        // has to end in 31, the served frame's id.
        waitUntil("the frame list") { Screens.find<RecyclerView>(R.id.listView)?.adapter?.itemCount == 2 }
        tapRow(R.id.listView, 1)
        waitUntil("the frame is set") { server.requests("POST", "/api/user-service/user/setting/avatar/31").isNotEmpty() }
        // invite code
        tap(R.id.recommendBar)
        info.findViewById<View>(R.id.invitedInputView).findViewById<EditText>(R.id.etInput).setText("ABC123")
        tapIn(R.id.invitedInputView, R.id.tvAction)
        waitUntil("the invite code") { server.requests("POST", "/api/user-service/user/bindInviteCode").isNotEmpty() }
        // The invite code may travel in the query or in the body, so both are joined before the
        // check.
        assertTrue(server.requests("POST", "/api/user-service/user/bindInviteCode").last().let { "${it.query} ${it.body}" }.contains("ABC123"))
        // avatar from the gallery, uploaded through OSS
        tap(R.id.avatarLayout)
        tap(R.id.customBtn)
        // Writes a real 40x40 PNG into the cache, so the picker result points to an existing file
        // that can be uploaded.
        val picked = java.io.File(app.cacheDir, "me.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Instead of driving the picker's own screens, the test calls the result listener that the
        // picker's config holds after customBtn opened it, handing it one local image.
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        listener.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, picked.absolutePath)))
        waitUntil("the avatar saved") { server.requests("PUT", "/api/user-service/user/edit").any { it.body.contains("\"avatar\"") } }
        // Pulls the avatar value out of the latest edit body. It must be a key under avatar/, not
        // a local path.
        val key = Regex("\"avatar\":\"([^\"]+)\"").find(server.requests("PUT", "/api/user-service/user/edit").last().body)!!.groupValues[1]
        assertTrue(key, key.startsWith("avatar/"))
        // A non-null result shows that bytes were stored in bucket1 under the same key that the
        // profile edit saved.
        assertNotNull("the file reached OSS", OSSClient.getObjectBytes("bucket1", key))
    }

    /**
     * Builds an expert user whose author info has subscriptions switched on, with prices of 30 per
     * month and 10 per week. extra is spliced in right after the week price, so it must begin with
     * a comma.
     */
    private fun expert(id: Long, extra: String = "") = """{"id":$id,"nickname":"Coach$id","followed":false,"subscribed":false,
        "authorInfo":{"id":$id,"userId":$id,"roleType":1,"title":"Pro","subscribeSwitch":1,"isSubscribing":false,
        "subscribePriceMonth":30.0,"subscribePriceWeek":10.0$extra}}"""

    @Test
    fun J79_viewExpertProfilePlansFollowChat() {
        login()
        server.put("GET", "/api/user-service/user/gray/search", ok(expert(2002)))
        // The deep link needs a running activity to start from. The user link with userID=2002
        // must lead to ProfileActivity, which follow then launches.
        HostActivity.start()
        AppRoute.jump("wq://page/user?userID=2002")
        val profile = follow(ProfileActivity::class.java)
        waitText("Coach2002")
        // an expert's tabs: plans first, whose trend and history load
        waitText("观点")
        // The plans tab loads the author's performance history. The path is checked with its {id}
        // placeholder, as the route was registered.
        waitUntil("the plan trend") { server.requests("GET", "/api/user-service/authors/history/performance/{id}").isNotEmpty() }
        tap(R.id.tvFollowAction)
        waitUntil("the follow") { server.requests("POST", "/api/user-service/follow/2002").isNotEmpty() }
        // The button text changes only after the follow POST for user 2002.
        waitUntil("followed") { profile.findViewById<TextView>(R.id.tvFollowAction).text == "已关注" }
        // The WeChat QR entry on an expert profile must start ChatActivity.
        tap(R.id.tvWxQrcode)
        started(com.callevex.ball.ui.chat.ChatActivity::class.java)
    }

    @Test
    fun J80_subscribeToExpertFreeAndPaid() {
        login()
        server.put("GET", "/api/user-service/user/gray/search", ok(expert(2002)))
        // userId is passed as a Long extra.
        val sub = Screens.launch(ExpertSubscribeActivity::class.java, Intent(app, ExpertSubscribeActivity::class.java).putExtra("userId", 2002L))
        // The 30 comes from subscribePriceMonth in expert(). The monthly option is the one posted,
        // with subscribeType 1.
        waitText("确认支付 30玩币购买")
        tap(R.id.tvAction)
        waitText("确认支付 30 玩币")
        tap(R.id.tvPayAction)
        val body = bodyOf("POST", "/api/user-service/author/subscribe")
        // authorUserId is sent as the string "2002", while subscribeType is a number.
        assertTrue(body, body.contains("\"authorUserId\":\"2002\"") && body.contains("\"subscribeType\":1"))
        // unpaid: the server's answer is shown
        waitUntil("the unpaid answer") { lastToast()?.contains("余额不足") == true }
    }

    @Test
    fun J81_subscribedAndUnsubscribedExperts() {
        login()
        server.put("GET", "/api/user-service/author/subscribe/subscribing", ok("""[{"id":1,"userId":3003,"nickname":"Sub3003","expireTime":"2025-06-01 10:00:00"}]"""))
        server.put("GET", "/api/user-service/author/subscribe/unsubscribing", ok("""[{"id":2,"userId":4004,"nickname":"Free4004","subscribePriceMonth":9.0}]"""))
        HostActivity.start()
        // Each jump with a different type query opens its own SubscribedActivity, which follow
        // launches. The first lists subscribed experts and the second lists unsubscribed ones.
        AppRoute.jump("wq://page/subscribe?type=subscribing")
        follow(SubscribedActivity::class.java)
        waitText("Sub3003")
        AppRoute.jump("wq://page/subscribe?type=unsubscribing")
        follow(SubscribedActivity::class.java)
        waitText("Free4004")
    }

    @Test
    fun J82_followingAndFansLists() {
        login()
        // The follow lists use a list and hasMore envelope, not the paged one from page().
        server.put("GET", "/api/user-service/follow/v2/following", ok("""{"list":[{"id":5005,"nickname":"Idol5005","isFollowed":true}],"hasMore":false}"""))
        server.put("GET", "/api/user-service/follow/v2/followers", ok("""{"list":[{"id":6006,"nickname":"Fan6006","isFollowed":false}],"hasMore":false}"""))
        // index 0 opens on the following tab. userId 1001 is the signed-in user.
        val intent = Intent(app, FollowFansActivity::class.java).putExtra("index", 0).putExtra("userId", 1001L)
        Screens.launch(FollowFansActivity::class.java, intent)
        waitText("Idol5005")
        // tapTab taps the parent of the exact title text, since the tab's click sits on that
        // container.
        tapTab("粉丝")
        waitText("Fan6006")
    }

    /**
     * Shared setup for the recharge tests: one product priced 6 that gives 60 coins, and a wallet
     * holding 42 coins. It returns only once both are on screen.
     */
    private fun openRecharge(): RechargeActivity {
        login()
        server.put("POST", "/api/order-service/recharge/product/list", ok("""[{"id":7,"productName":"60 coins","coin":60.0,"price":6.0}]"""))
        server.put("GET", "/api/user-service/wallet/user", ok("""{"coin":42.0,"diamond":1.0,"coinBean":2.0}"""))
        val act = Screens.launch(RechargeActivity::class.java)
        waitText("60玩币")
        waitText("42")
        return act
    }

    @Test
    fun J83_rechargeCoinsAlipayUnpaidThenPaid() {
        openRecharge()
        // ivPrivacy ticks the agreement first. J83_rechargeAsksForTheAgreementFirst shows that
        // without it, tvPayAction opens a confirm alert instead of ordering.
        tap(R.id.ivPrivacy)
        tap(R.id.tvPayAction)
        val body = bodyOf("POST", "/api/order-service/order/buy")
        // Product 7 from the list, with payPlatform "2" for the default payment choice. The WeChat
        // test below expects "1" after tapping wxPayLayout.
        assertTrue(body, body.contains("\"productId\":7") && body.contains("\"payPlatform\":\"2\""))
        // With the Alipay flag off, the test expects the cancelled-payment toast.
        waitUntil("the cancelled payment") { lastToast() == "用户中途取消" }
        PayTask.setPaidForTest(true)
        // Counts wallet loads before the paid attempt, so the wait below passes only on a reload
        // that follows the payment.
        val wallets = server.requests("GET", "/api/user-service/wallet/user").size
        tap(R.id.tvPayAction)
        waitUntil("the paid payment") { lastToast() == "支付成功" }
        waitUntil("the balance reloads") { server.requests("GET", "/api/user-service/wallet/user").size > wallets }
    }

    @Test
    fun J83_rechargeCoinsWeChatPayUnpaidThenPaid() {
        openRecharge()
        tap(R.id.wxPayLayout)
        tap(R.id.ivPrivacy)
        tap(R.id.tvPayAction)
        assertTrue(bodyOf("POST", "/api/order-service/order/buy").contains("\"payPlatform\":\"1\""))
        // The WeChat result comes back through WXPayEntryActivity, so the test launches it; the
        // unpaid attempt ends in the failure toast.
        follow(WXPayEntryActivity::class.java)
        waitUntil("the cancelled payment") { lastToast() == "支付失败" }
        WXAPIFactory.setPaidForTest(true)
        tap(R.id.tvPayAction)
        // A second order starts a second WXPayEntryActivity, which carries the paid result once
        // the flag is on.
        follow(WXPayEntryActivity::class.java)
        waitUntil("the paid payment") { lastToast() == "支付成功" }
    }

    @Test
    fun J84_walletRecordsPurchasesConsumptionRechargesDiamondsCoinBeans() {
        login()
        // Recharge records are served as a plain list. The page opens on this tab.
        server.put("POST", "/api/order-service/order/orderList", ok("""[{"orderNo":"R1","buyTime":"2025-05-01 19:30:00","orderActualAmount":6.0,"productName":"Top-up 60","orderStatus":1}]"""))
        server.put("GET", "/api/user-service/business-buy/recordList", ok("""[{"orderNo":"C1","payTime":1746100800000,"amountYuan":6.0,"orderType":1,"orderStatus":1,"productId":1,"productName":"Plan spent"}]"""))
        server.put("GET", "/api/user-service/wallet/diamondDetails", ok("""[{"id":"1","amount":5.0,"balance":9.0,"type":1,"createTime":"2025-05-02 19:30:00","situationName":"Gift in"}]"""))
        server.put("GET", "/api/user-service/wallet/coinBeanDetails", ok("""[{"buyType":1,"buyTypeName":"Bean sale","coinBean":3.0,"totalCoinBean":3.0,"payTime":"2025-05-02 19:30:00","orderStatus":1}]"""))
        // Purchase records use the paged envelope from page(). Each row's title comes from the
        // nested articleDetailDTO.
        server.put("GET", "/api/user-service/business-buy/recordList/v2/{type}", page("""[{"id":5,"articleDetailDTO":{"id":5,"title":"Bought derby plan","categoryType":1}}]"""))
        Screens.launch(HistoryDetailActivity::class.java)
        waitText("Top-up 60")
        tapTab("消费")
        waitText("Plan spent")
        tapTab("购买记录")
        waitText("Bought derby plan")
        // The diamond and coin-bean details are separate activities, launched directly rather than
        // through the tabs.
        Screens.launch(DiamondActivity::class.java)
        waitText("Gift in")
        Screens.launch(CoinBeanActivity::class.java)
        waitText("Bean sale")
    }

    @Test
    fun J85_buyInDiamondShop() {
        login()
        // One physical item (type 3) priced 50, with an exchange count of 3. The same JSON answers
        // both the shop page and the detail.
        val item = """{"id":81,"productName":"Scarf","type":3,"priceYuan":50.0,"limitPriceYuan":50.0,"limitFlag":0,"status":1,"image":"","remarkH5":"about:blank","deliveryMethodName":"Post","exchangeNum":3}"""
        server.put("POST", "/api/mall-service/diamond/product/page", ok("[$item]"))
        server.put("GET", "/api/mall-service/diamond/product/detail/{id}", ok(item))
        server.put("GET", "/api/user-service/address/queryDefaultAddress", ok("""{"id":91,"receiverName":"Ann","province":"P","city":"C","district":"D","street":"S","detailAddress":"No. 1"}"""))
        server.put("POST", "/api/mall-service/diamond/order/exchange", ok("""{"orderId":701,"type":3}"""))
        Screens.launch(DiamondShopActivity::class.java)
        waitText("Scarf")
        // clickRow waits for the freshly loaded page to settle before clicking the row.
        clickRow("Scarf")
        follow(ShopDetailActivity::class.java)
        waitText("已兑换")
        tap(R.id.buyBtn)
        val confirm = follow(ShopOrderConfirmActivity::class.java)
        // The confirm page loads the item and the default address on its own, so the test waits
        // for each before buying.
        waitUntil("the item to confirm") { confirm.findViewById<TextView>(R.id.nameView).text == "Scarf" }
        waitUntil("the default address") { confirm.findViewById<TextView>(R.id.receiveNameView).text == "Ann" }
        tap(R.id.buyBtn)
        val body = bodyOf("POST", "/api/mall-service/diamond/order/exchange")
        // addressId 91 comes from the default address answer, so the order uses it without a
        // choice by the user.
        assertTrue(body, body.contains("\"productId\":81") && body.contains("\"addressId\":91"))
        // The orderId 701 from the exchange answer is passed on as a Long extra; 0 would mean the
        // extra was missing.
        assertEquals(701L, started(ShopOrderActivity::class.java).getLongExtra("orderId", 0))
    }

    @Test
    fun J86_shopOrdersListDetailDelete() {
        login()
        server.put("POST", "/api/mall-service/diamond/order/order-record", ok("""[{"id":702,"productName":"Mug","productType":3,"orderPriceYuan":20.0,"trackingState":1,"payTime":"2025-05-02 19:30:00"}]"""))
        server.put("GET", "/api/mall-service/diamond/order/order-detail/{id}", ok("""{"id":702,"productName":"Mug","productType":3,"orderPriceYuan":20.0,"trackingState":1,"businessNo":"B702","consignee":"Ann","addressDetail":"No. 1","payTime":"2025-05-02 19:30:00","remarkH5":"about:blank"}"""))
        Screens.launch(DiamondShopOrderListActivity::class.java)
        waitText("Mug")
        clickRow("Mug")
        val order = follow(ShopOrderActivity::class.java)
        waitText("B702")
        waitText("[未发货]")
        // The title bar's right view opens a menu whose rows are list rows, so clickRow picks the
        // delete entry.
        tap(order.findViewById<com.hjq.bar.TitleBar>(R.id.titleBar).rightView)
        clickRow("删除订单")
        // The delete is a GET with the order id in the path. After it, the order page finishes.
        waitUntil("the delete") { server.requests("GET", "/api/mall-service/diamond/order/delete/702").isNotEmpty() }
        waitUntil("the page closes") { order.isFinishing }
    }

    @Test
    fun J87_shippingAddressesAddEditDefaultDelete() {
        login()
        server.put("GET", "/api/user-service/address/personalAddress", ok("""[{"id":61,"receiverName":"Bob","receiverPhone":"13900000000","province":"P","city":"C","district":"D","street":"S","detailAddress":"Flat 2","defaultType":0}]"""))
        Screens.launch(AddressListActivity::class.java)
        waitText("Bob")
        // Opens the row first, then uses its default and delete buttons. Both actions send the
        // address id 61 in the path.
        tapRow(R.id.listView)
        tap(row(R.id.listView).findViewById<View>(R.id.defaultLayout))
        waitUntil("the default") { server.requests("PUT", "/api/user-service/address/defaultAddress/61").isNotEmpty() }
        tap(row(R.id.listView).findViewById<View>(R.id.delLayout))
        waitUntil("the delete") { server.requests("GET", "/api/user-service/address/delete/61").isNotEmpty() }
        // With no id passed, the add page creates a new address, so its save must POST rather than
        // PUT.
        tap(R.id.addBtn)
        val add = follow(AddressAddActivity::class.java)
        add.findViewById<EditText>(R.id.nameEdit).setText("Cai")
        add.findViewById<EditText>(R.id.phoneEdit).setText("13700000000")
        add.findViewById<EditText>(R.id.detailEdit).setText("Room 5")
        tap(R.id.selectLayout)
        // the region picker: province, city, district, street from assets/location.json
        repeat(4) { level ->
            waitUntil("level ${level + 1}") { Screens.find<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0 > 0 }
            // Each level waits for a non-empty picker list and takes its first row, so four picks
            // fill province, city, district and street.
            tapRow(R.id.recyclerView)
            Screens.idle(300)
        }
        waitUntil("the region") { add.findViewById<TextView>(R.id.addressView).text.isNotBlank() }
        tap(R.id.addBtn)
        val body = bodyOf("POST", "/api/user-service/address")
        // The POST body must carry the typed name and detail, and the region picked above must be
        // filled in.
        assertTrue(body, body.contains("\"receiverName\":\"Cai\"") && body.contains("\"detailAddress\":\"Room 5\""))
    }

    /**
     * Reads the object that the page registered under the name jsToNative from Robolectric's
     * shadow WebView, so the test can post messages as the page's script would. The first shown
     * WebView is used.
     */
    private fun vipBridge(act: VIPActivity): BridgeInterface {
        val web = shown<WebView>().first()
        return shadowOf(web).getJavascriptInterface("jsToNative") as BridgeInterface
    }

    @Test
    fun J88_buyVipUnpaid() {
        // The stored user carries vipLevel 2 in userVipDTO, and the user endpoint is not scripted
        // here.
        AppStorage.saveData(app, Gson().fromJson("""{"id":1001,"nickname":"Lin","coinNum":500.0,"accessToken":"t","userVipDTO":{"vipId":5,"vipLevel":2}}""", UserModel::class.java))
        userCtrl().initUser()
        val vip = Screens.launch(VIPActivity::class.java)
        // The VIP page URL must pass the user's level and the status bar height as query
        // parameters.
        val page = Uri.parse(shadowOf(shown<WebView>().first()).lastLoadedUrl)
        assertEquals("2", page.getQueryParameter("vipLevel"))
        assertEquals(BarUtils.getStatusBarHeight().toString(), page.getQueryParameter("barHeight"))
        // An open message with amount 68 must bring up the confirm sheet with that amount. vipId
        // is sent as the string "2".
        vipBridge(vip).postMessage("""{"type":"open","data":{"vipId":"2","num":"1","amount":68.0,"vipType":2,"payType":2}}""")
        waitText("确认支付 68 玩币")
        tap(R.id.tvPayAction)
        val body = bodyOf("POST", "/api/user-service/vip/grant")
        assertTrue(body, body.contains("\"vipId\":\"2\""))
    }

    @Test
    fun J89_vipPlansExchangeableAndExchanged() {
        login()
        // Both plan tabs use the paged envelope from page().
        server.put("GET", "/api/competition-service/article/toExchange", page("""[{"id":11,"title":"Derby pick"}]"""))
        server.put("GET", "/api/competition-service/article/exchanged/page", page("""[{"id":12,"title":"Cup pick"}]"""))
        Screens.launch(VipPlanActivity::class.java)
        waitText("Derby pick")
        tapTab("我的专属")
        waitText("Cup pick")
    }

    @Test
    fun J90_couponsAndVipCardToVip() {
        login()
        // One coupon at 50 percent off; the second tab lists backpack cards.
        server.put("GET", "/api/user-service/user-coupon/listByType/{type}", ok("""[{"id":1,"couponId":1,"couponType":1,"couponName":"Half off","expireTime":"2025-06-02 19:30:00","useState":false,"discountPercentage":50.0}]"""))
        server.put("POST", "/api/user-service/backpack/list", ok("""[{"id":"b9","type":1,"name":"Gold card","count":1,"days":30,"vipLevel":1}]"""))
        Screens.launch(CouponActivity::class.java)
        waitText("Half off")
        tapTab("会员卡")
        waitText("Gold card")
        clickRow("Gold card")
        tap(R.id.tvConfirm)
        waitUntil("the card is used") { server.requests("GET", "/api/user-service/backpack/exchangeVip").isNotEmpty() }
        // The card id b9 from the backpack list is passed as the only query parameter.
        assertEquals("backPackId=b9", server.requests("GET", "/api/user-service/backpack/exchangeVip").last().query)
    }

    // region rules and branches the jobs rest on

    @Test
    fun J77_loggedOutShowsTheLoginEntryAndLoadsNoUser() {
        // No login, so the fragment must show its logged-out layout and never ask for the user.
        HostActivity.show(MineFragment.newInstance())
        Screens.idle(500)
        assertTrue(shownView(R.id.unLoginLayout).isShown)
        // find may return null when loginLayout is absent; == true treats that the same as not
        // shown.
        assertFalse(Screens.find<View>(R.id.loginLayout)?.isShown == true)
        assertTrue(server.requests("GET", "/api/user-service/user").isEmpty())
    }

    @Test
    fun J78_failedOssUploadSavesNoAvatar() {
        login()
        // The token answer carries only bucket and endpoint, with no credentials. The upload is
        // expected to fail with an error toast that mentions credentials.
        server.put("GET", "/api/user-service/oss/avatar/token", ok("""{"bucket":"bucket1","endpoint":"endpoint1"}"""))
        Screens.launch(InfoActivity::class.java)
        waitText("Lin")
        tap(R.id.avatarLayout)
        tap(R.id.customBtn)
        val picked = java.io.File(app.cacheDir, "me.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(app, picked.absolutePath)))
        waitUntil("the OSS token") { server.requests("GET", "/api/user-service/oss/avatar/token").isNotEmpty() }
        waitUntil("the upload error") { lastToast()?.contains("credentials") == true }
        // A failed upload must save no avatar, so no profile edit is sent.
        assertTrue(server.requests("PUT", "/api/user-service/user/edit").isEmpty())
    }

    @Test
    fun J79_unfollowAndOwnProfileHasNoFollowButton() {
        login()
        // An already-followed user, so tapping the button sends DELETE and the label goes back to
        // the follow text.
        server.put("GET", "/api/user-service/user/gray/search", ok("""{"id":2002,"nickname":"Friend","followed":true}"""))
        val other = Screens.launch(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java).putExtra("userId", 2002L))
        waitUntil("followed") { other.findViewById<TextView>(R.id.tvFollowAction).text == "已关注" }
        tap(R.id.tvFollowAction)
        waitUntil("the unfollow") { server.requests("DELETE", "/api/user-service/follow/2002").isNotEmpty() }
        waitUntil("unfollowed") { other.findViewById<TextView>(R.id.tvFollowAction).text == "关注" }

        // id 1001 is the signed-in user's own id, so the profile must hide the follow button.
        server.put("GET", "/api/user-service/user/gray/search", ok("""{"id":1001,"nickname":"Lin"}"""))
        val own = Screens.launch(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java).putExtra("userId", 1001L))
        waitUntil("the own profile") { own.findViewById<TextView>(R.id.tvName).text == "Lin" }
        assertFalse(own.findViewById<View>(R.id.tvFollowAction).isShown)
    }

    @Test
    fun J80_paidSubscriptionReloadsTheExpert() {
        login()
        // With payment success on, the subscribe succeeds. The expert is then loaded again, which
        // the load count below shows.
        server.setPaid(true)
        server.put("GET", "/api/user-service/user/gray/search", ok(expert(2002)))
        Screens.launch(ExpertSubscribeActivity::class.java, Intent(app, ExpertSubscribeActivity::class.java).putExtra("userId", 2002L))
        waitText("确认支付 30玩币购买")
        val loads = server.requests("GET", "/api/user-service/user/gray/search").size
        tap(R.id.tvAction)
        tap(R.id.tvPayAction)
        waitText("购买成功")
        waitUntil("the expert reloads") { server.requests("GET", "/api/user-service/user/gray/search").size > loads }
    }

    @Test
    fun J80_tooFewCoinsOpensRechargeInsteadOfPaying() {
        // Only 5 coins against the monthly price of 30. Because 5 < 30, paying must open
        // RechargeActivity and send no subscribe request.
        AppStorage.saveData(app, Gson().fromJson("""{"id":1001,"nickname":"Lin","coinNum":5.0,"accessToken":"t"}""", UserModel::class.java))
        userCtrl().initUser()
        server.put("GET", "/api/user-service/user/gray/search", ok(expert(2002)))
        Screens.launch(ExpertSubscribeActivity::class.java, Intent(app, ExpertSubscribeActivity::class.java).putExtra("userId", 2002L))
        waitText("确认支付 30玩币购买")
        tap(R.id.tvAction)
        tap(R.id.tvPayAction)
        started(RechargeActivity::class.java)
        assertTrue(server.requests("POST", "/api/user-service/author/subscribe").isEmpty())
    }

    @Test
    fun J83_rechargeAsksForTheAgreementFirst() {
        openRecharge()
        // The agreement box is left unticked, so pay opens the confirm alert. The order is sent
        // only after tvConfirm.
        tap(R.id.tvPayAction)
        // the confirm alert: no order until the user agrees
        waitText("支付确认")
        assertTrue(server.requests("POST", "/api/order-service/order/buy").isEmpty())
        tap(R.id.tvConfirm)
        waitUntil("the order") { server.requests("POST", "/api/order-service/order/buy").isNotEmpty() }
    }

    /**
     * Opens the detail page for item 82, passed as a Long extra. It waits for the name Gold card,
     * so it only suits items with that name, such as vipItem.
     */
    private fun openShopItem(item: String): ShopDetailActivity {
        login()
        server.put("GET", "/api/mall-service/diamond/product/detail/{id}", ok(item))
        val detail = Screens.launch(ShopDetailActivity::class.java, Intent(app, ShopDetailActivity::class.java).putExtra("shopItemId", 82L))
        waitUntil("the item") { detail.findViewById<TextView>(R.id.nameView).text == "Gold card" }
        return detail
    }

    /**
     * A card item (type 1) priced 30, with no address fields, unlike the physical items.
     */
    private val vipItem = """{"id":82,"productName":"Gold card","type":1,"priceYuan":30.0,"limitPriceYuan":30.0,"limitFlag":0,"status":1,"image":"","remarkH5":"about:blank"}"""

    @Test
    fun J85_vipCardItemIsUsedAtOnceWhenPaid() {
        server.setPaid(true)
        // The exchange answer carries backPackId bp5 and type 2. The card dialog uses that id when
        // its button is tapped.
        server.put("POST", "/api/mall-service/diamond/order/exchange", ok("""{"backPackId":"bp5","type":2}"""))
        openShopItem(vipItem)
        tap(R.id.buyBtn)
        // The same id is tapped twice: the first opens the confirm alert, and the second is the
        // alert's own buy button.
        tap(R.id.buyBtn) // the confirm alert's buy button
        assertTrue(bodyOf("POST", "/api/mall-service/diamond/order/exchange").contains("\"productId\":82"))
        waitText("恭喜获得会员卡")
        tap(R.id.btnSure)
        waitUntil("the card is used") { server.requests("GET", "/api/user-service/backpack/exchangeVip").isNotEmpty() }
        assertEquals("backPackId=bp5", server.requests("GET", "/api/user-service/backpack/exchangeVip").last().query)
    }

    @Test
    fun J85_unpaidExchangeOpensNoOrder() {
        openShopItem(vipItem)
        tap(R.id.buyBtn)
        tap(R.id.buyBtn)
        waitUntil("the unpaid answer") { lastToast()?.contains("余额不足") == true }
        Screens.idle(500)
        // generateSequence stops at the first null, so every queued start is checked and consumed,
        // and none may be a ShopOrderActivity.
        assertTrue(generateSequence { Screens.nextStarted() }.none { it.component?.className == ShopOrderActivity::class.java.name })
    }

    @Test
    fun J85_itemWithoutLimitPriceShowsItsExchangeCount() {
        login()
        // limitPriceYuan is 0 and salesCount is 5. The row must show the exchange-count label
        // instead of a limit price.
        server.put("POST", "/api/mall-service/diamond/product/page", ok("""[{"id":84,"productName":"Cap","type":3,"priceYuan":20.0,"limitPriceYuan":0.0,"limitFlag":0,"status":1,"salesCount":5,"createTimeStamp":1746100800000,"image":""}]"""))
        Screens.launch(DiamondShopActivity::class.java)
        waitText("Cap")
        val sold = row(R.id.rvContent).findViewById<TextView>(R.id.tvSold).text.toString()
        // The label must be the exchange prefix, a space, and a number with an optional k, m or b
        // suffix.
        assertTrue(sold, Regex("已兑 [0-9.]+[kmb]?").matches(sold))
    }

    @Test
    fun J85_physicalItemNeedsAnAddress() {
        login()
        server.put("GET", "/api/mall-service/diamond/product/detail/{id}", ok("""{"id":83,"productName":"Mug","type":3,"priceYuan":9.0,"status":1}"""))
        // The default address answer has null data. Opening the page must toast that an address is
        // needed, and buying must toast that one must be chosen.
        server.put("GET", "/api/user-service/address/queryDefaultAddress", ok("null"))
        val confirm = Screens.launch(ShopOrderConfirmActivity::class.java, Intent(app, ShopOrderConfirmActivity::class.java).putExtra("shopItemId", 83L))
        waitUntil("no default address") { lastToast() == "请先添加地址" }
        waitUntil("the item") { confirm.findViewById<TextView>(R.id.nameView).text == "Mug" }
        tap(R.id.buyBtn)
        assertEquals("请先选收货地址", lastToast())
        // Without an address, no exchange request is sent.
        assertTrue(server.requests("POST", "/api/mall-service/diamond/order/exchange").isEmpty())
    }

    @Test
    fun J87_addressFormRulesAndEdit() {
        login()
        server.put("GET", "/api/user-service/address/personalAddress", ok("""[{"id":61,"receiverName":"Bob","receiverPhone":"13900000000","province":"P","city":"C","district":"D","street":"S","detailAddress":"Flat 2","defaultType":0}]"""))
        Screens.launch(AddressListActivity::class.java)
        waitText("Bob")
        // editLayout passes the existing address, so the form opens filled with Bob's details.
        tap(row(R.id.listView).findViewById<View>(R.id.editLayout))
        val edit = follow(AddressAddActivity::class.java)
        assertEquals("Bob", edit.findViewById<EditText>(R.id.nameEdit).text.toString())
        // a phone number that is not 11 digits is refused
        edit.findViewById<EditText>(R.id.phoneEdit).setText("139")
        tap(R.id.addBtn)
        assertEquals("电话不合法", lastToast())
        edit.findViewById<EditText>(R.id.phoneEdit).setText("13911111111")
        tap(R.id.addBtn)
        // Editing uses PUT on address 61 and keeps fields the user did not touch, such as street
        // S. No new address is POSTed.
        val body = bodyOf("PUT", "/api/user-service/address/edit/61")
        assertTrue(body, body.contains("\"receiverPhone\":\"13911111111\"") && body.contains("\"street\":\"S\""))
        assertTrue(server.requests("POST", "/api/user-service/address").isEmpty())
    }

    @Test
    fun J88_vipPageChecksItsParametersAndPaidPurchaseCloses() {
        AppStorage.saveData(app, Gson().fromJson("""{"id":1001,"nickname":"Lin","coinNum":500.0,"accessToken":"t"}""", UserModel::class.java))
        userCtrl().initUser()
        val vip = Screens.launch(VIPActivity::class.java)
        // amount 0 must fail the parameter check, with a toast and no payment sheet.
        vipBridge(vip).postMessage("""{"type":"open","data":{"vipId":"2","num":"1","amount":0,"vipType":2,"payType":0}}""")
        Screens.idle(300)
        assertEquals("校验参数不合法", lastToast())
        server.setPaid(true)
        // The same message with amount 68, now with payment on. The page must finish after the
        // success toast.
        vipBridge(vip).postMessage("""{"type":"open","data":{"vipId":"2","num":"1","amount":68.0,"vipType":2,"payType":0}}""")
        waitText("确认支付 68 玩币")
        tap(R.id.tvPayAction)
        waitUntil("paid") { lastToast() == "支付成功" }
        assertTrue(vip.isFinishing)
    }

    @Test
    fun J90_vipCardRefusedShowsTheServerMessage() {
        login()
        server.put("POST", "/api/user-service/backpack/list", ok("""[{"id":"b9","type":1,"name":"Gold card","count":1,"days":30,"vipLevel":1}]"""))
        // exchangeVip answers with code 500 and its own msg. That msg is the toast the test waits
        // for.
        server.put("GET", "/api/user-service/backpack/exchangeVip", """{"code":500,"msg":"会员卡已过期","data":null}""")
        // index 1 opens the card tab directly.
        Screens.launch(CouponActivity::class.java, Intent(app, CouponActivity::class.java).putExtra("index", 1))
        waitText("Gold card")
        // Counts backpack loads before the refusal. A refused card must not reload the list, so
        // the count stays equal.
        val lists = server.requests("POST", "/api/user-service/backpack/list").size
        clickRow("Gold card")
        tap(R.id.tvConfirm)
        waitUntil("the refusal") { lastToast() == "会员卡已过期" }
        Screens.idle(300)
        assertEquals("no reload after a refusal", lists, server.requests("POST", "/api/user-service/backpack/list").size)
    }

    @Test
    fun J82_emptyFollowListShowsTheEmptyPrompt() {
        login()
        // An empty following list with hasMore false must show the empty prompt.
        server.put("GET", "/api/user-service/follow/v2/following", ok("""{"list":[],"hasMore":false}"""))
        Screens.launch(FollowFansActivity::class.java, Intent(app, FollowFansActivity::class.java).putExtra("userId", 1001L))
        waitText("暂无")
    }
    // endregion
}

/*
 * Robolectric tests that drive the app's shell flows end to end: start-up and consent, the tab
 * shell and its pop-up queue, the sign-in routes, routing, push, the web bridge, sharing and
 * logging. Each test seeds stored user data and canned answers on the shared TestBackend server,
 * opens real activities through Screens, taps views and then waits for requests, started intents,
 * toasts or views to appear. The helpers `started` and `follow` consume Screens' queue of started
 * intents, so their order of calls must match the order in which the app starts screens. Before
 * each test, sign-in pages left in the helper singletons are closed. After each test, the server
 * must go quiet so that late answers are not counted in the next test.
 */
package com.callevex.ball.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.OSSClient
import com.blankj.utilcode.util.PathUtils
import com.callevex.ball.common.util.umeng.MfrMessageActivity
import com.callevex.ball.common.util.umeng.PushOpenActivity
import com.callevex.ball.ui.expert.PlanInfoActivity
import com.callevex.ball.ui.web.BridgeInterface
import com.callevex.ball.ui.web.WebActivity
import com.hjq.bar.TitleBar
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import java.io.File
import org.json.JSONObject
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.callevex.ball.App
import com.callevex.ball.MainActivity
import com.callevex.ball.R
import com.callevex.ball.SplashActivity
import com.callevex.ball.common.ext.ViewClickDelay
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.PhoneAuthHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.constant.agreeWithProtocol
import com.callevex.ball.constant.mainAlertExecuting
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.testing.AppTestRunner
import com.callevex.ball.testing.Screens.find
import com.callevex.ball.testing.Screens.ok
import com.callevex.ball.testing.Screens
import com.callevex.ball.testing.Screens.app
import com.callevex.ball.testing.Screens.waitUntil
import com.callevex.ball.testing.TestBackend
import com.callevex.ball.ui.expert.NewsInfoActivity
import com.callevex.ball.ui.login.LoginActivity
import com.callevex.ball.ui.login.LoginTwoStep
import com.callevex.ball.ui.mine.SetupActivity
import com.callevex.ball.wxapi.WXEntryActivity
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs of the shell (part P1): launch, tab shell, login, routes, push, web pages, share, tracking. */
@RunWith(AppTestRunner::class)
class P1ShellJobsTest {
    /**
     * The single backend shared by all tests: `put` registers a canned answer per method and path
     * (paths may hold `{name}` placeholders), and `requests` lists what the app sent, optionally
     * filtered by method and path.
     */
    private val server = TestBackend.server

    /**
     * Gets UserCtrl from the application's ViewModelStore, not a screen's, so assertions read the
     * instance kept for the whole app.
     */
    private fun userCtrl() = ViewModelProvider(
        App.instance.viewModelStore,
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
    )[UserCtrl::class.java]

    /**
     * A stored user with id 7 and token t7; later assertions on userId 7, token t7 and the
     * `_7.txt` log key depend on these values.
     */
    private fun storedUser(): UserModel = Gson().fromJson(
        """{"id":7,"imId":"u7","nickname":"Lin","phoneNum":"13800000000","userCode":"c7","accessToken":"t7"}""",
        UserModel::class.java
    )

    /**
     * The server's answer for sign-in and profile calls: id 42 and token t42 are what J04 and J07
     * check after signing in.
     */
    private val user42 = """{"id":42,"imId":"u42","nickname":"Fan","phoneNum":"13900000000","userCode":"c42","accessToken":"t42"}"""

    /** The texts of the toasts shown so far (the app's toasts carry their own view). */
    private fun toasts(): List<String> = shadowOf(app).shownToasts.mapNotNull { toast ->
        toast.view?.let { v -> (v as? TextView ?: v.findViewById(android.R.id.message))?.text?.toString() }
    }

    /**
     * Null when no toast carried text, which lets a test assert that no toast was shown at all.
     */
    private fun lastToast(): String? = toasts().lastOrNull()

    /** Brings up an activity the app asked for and, when it closes itself at once, takes it down as Android would. */
    private fun <A : Activity> follow(cls: Class<A>, intent: Intent = started(cls)): A {
        // `setup()` takes the activity through create, start and resume, as a real launch would.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // An activity that calls finish during its own start, such as a callback or hand-off page,
        // is taken through pause, stop and destroy so it does not stay among the open windows.
        if (controller.get().isFinishing) controller.pause().stop().destroy()
        // Idles so the work the activity posted, such as starting its next screen, is queued
        // before the caller checks it.
        Screens.idle()
        return controller.get()
    }

    /**
     * The `!!` fails the test at once when the view is absent; `performClick` runs the listener on
     * the calling thread.
     */
    private fun click(id: Int) = find<View>(id)!!.performClick()

    /** The user taps the carrier page's own one-tap button. */
    private fun tapOneTapLogin() = ArrayList<View>().also { found ->
        Screens.windows().forEach { it.findViewsWithText(found, PhoneNumberAuthHelper.LOGIN_BUTTON, View.FIND_VIEWS_WITH_TEXT) }
    }.single().performClick()

    /**
     * `setText` fires the field's text watchers, which is what enables submit buttons in the login
     * pages.
     */
    private fun type(id: Int, text: String) = find<EditText>(id)!!.setText(text)

    /** The next started activity of this class, skipping others the app asked for on the way. */
    private fun started(cls: Class<*>): Intent {
        // Drains the queue one intent at a time; intents of other classes are dropped, so a later
        // call for one of them can no longer find it.
        while (true) {
            // Does not wait: callers must idle or wait first, or an activity that is started late
            // is reported as never started.
            val next = Screens.nextStarted() ?: throw AssertionError("${cls.simpleName} was not started")
            if (next.component?.className == cls.name) return next
        }
    }

    /** A screen the user is on when sign-in starts: the app's settings page, logged out. */
    private fun onSomeScreenLoggedOut() = Screens.launch(SetupActivity::class.java)

    /** A logged-out user on some screen starts the login; WeChat's account is [known] to the server or not. */
    private fun weChatUserLoggedOut(known: Boolean) {
        agreedBefore()
        // The check answers the literal `true` or `false`, which decides whether the flow signs in
        // directly or first asks for a phone number to bind.
        server.put("GET", "/api/user-service/auth/third/check", ok("$known"))
        server.put("POST", "/api/user-service/auth/third", ok(user42))
        server.put("GET", "/api/user-service/user", ok(user42))
        onSomeScreenLoggedOut()
        // The helper is a singleton, so the page it opens stays in its state until
        // closeLeftoverSignIn releases it.
        SocialLoginHelper.instance.startLogin()
    }

    /** A user who agreed to the privacy terms before: the SDKs start with the app (App.onCreate). */
    private fun agreedBefore() {
        agreeWithProtocol = true
        app.initThirdSdk()
    }

    /** A sign-in page left open by an earlier test stays in the helpers' state: close it, as the app does. */
    @Before
    fun closeLeftoverSignIn() {
        // The carrier page is closed first, then the social helper drops its pending attempt, so a
        // callback from an earlier test finds nothing to finish.
        PhoneAuthHelper.quitLoginPage()
        SocialLoginHelper.instance.release()
    }

    /** Lets the answers still on their way land in this test, not in the next one (up to 3 s). */
    @After
    fun settle() {
        // Stops after 300 ms with no new request, or after 3 s in total. For example, a request
        // seen at 200 ms restarts the quiet window, so the loop runs until at least 500 ms.
        var count = server.requests().size
        var quietSince = System.currentTimeMillis()
        val end = quietSince + 3000
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 300) {
            // Runs queued main-thread work in 50 ms steps so callbacks can send their next
            // requests.
            Screens.idle(50)
            // A real sleep that gives the network threads time to deliver, since idling alone does
            // not advance them.
            Thread.sleep(20)
            if (server.requests().size != count) {
                count = server.requests().size
                quietSince = System.currentTimeMillis()
            }
        }
    }

    @Test
    fun J01_launchConsentSdkInitUpdateCheckRestoreUserActivation() {
        // A saved session means that, once consent is given, the app restores the user and sends
        // the activation call.
        AppStorage.saveData(app, storedUser())
        // The same action and category a home-screen launcher sends.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        Screens.launch(SplashActivity::class.java, launcher)

        // the privacy alert comes first; nothing starts before consent
        waitUntil("the privacy alert") { Screens.find<TextView>(R.id.tvConfirm) != null }
        // Until the confirm tap, neither the consent flag nor the push SDK has been set up.
        assertFalse(agreeWithProtocol)
        assertFalse(UMConfigure.isInit())
        Screens.find<TextView>(R.id.tvConfirm)!!.performClick()

        // These are checked right after the click, without waiting, so both happen inside the
        // click handler.
        assertTrue(agreeWithProtocol)
        assertTrue("third-party SDKs start after consent", UMConfigure.isInit())
        waitUntil("the update check") { server.requests("GET", "/api/user-service/version/public/config").isNotEmpty() }
        // Each check pops one started intent, so intents started before MainActivity are skipped.
        waitUntil("MainActivity") { Screens.nextStarted()?.component?.className == MainActivity::class.java.name }
        // The nickname comes from the stored user, showing that the session was restored and not
        // fetched anew.
        assertEquals("Lin", userCtrl().userData.value?.nickname)
        waitUntil("the activation") { server.requests("POST", "/api/user-service/auth/activate").isNotEmpty() }
    }

    @Test
    fun J01_anUpdateLeftForLaterIsOfferedAgainForTheNextVersion() {
        agreedBefore()
        // Only the version string differs between the two offers; the version number and other
        // fields stay the same.
        server.put("GET", "/api/user-service/version/public/config", ok(optionalUpdate("2.6.0")))
        Screens.launch(SplashActivity::class.java)
        // The dialog shows the version with a `v` prefix.
        waitUntil("the update offer") { find<TextView>(R.id.versionText)?.text == "v2.6.0" }
        click(R.id.btnLater)
        waitUntil("MainActivity") { Screens.nextStarted()?.component?.className == MainActivity::class.java.name }

        // a later start offers a newer version: the user is asked again
        server.put("GET", "/api/user-service/version/public/config", ok(optionalUpdate("2.7.0")))
        Screens.launch(SplashActivity::class.java)
        waitUntil("the next update offer") { find<TextView>(R.id.versionText)?.text == "v2.7.0" }
    }

    private fun optionalUpdate(version: String) = """{"version":{"platform":2,"description":"New","version":"$version",
        "versionNum":40,"downloadUrl":"${server.url()}static/app.apk","downloadType":1,"status":1}}"""

    @Test
    fun J02_tabShellWithBadgesBehindTheSignatureCheck() {
        // Logged in, so the shell loads the user's settings and mail counts.
        AppStorage.saveData(app, storedUser())
        // One unread system notification is what should later light the mail dot on tab 3.
        server.put("GET", "/api/user-service/mail/notification", ok("""{"systemNotification":1,"interactionNotification":0,"authorNotification":0}"""))
        val main = Screens.launch(MainActivity::class.java)

        // the signature check refuses a build that isn't the genuine one: the shell closes itself
        assertTrue(main.isFinishing)
        val pager = main.findViewById<ViewPager2>(R.id.vpMain)
        // Five pages, one for each tab item that `tab` indexes from 0 to 4.
        assertEquals(5, pager.adapter!!.itemCount)
        // logged in: the user's settings are loaded
        waitUntil("the user settings") { server.requests("GET", "/api/user-service/user/setting").isNotEmpty() }

        // badges: unread chats as a number, new mail as a dot, "mine" dotted until today's task and shop are seen
        LiveEventBus.get("mainTabBadge", Pair::class.java).post(Pair(3, 5))
        // Asks the shell to refresh the user data, which reloads the mail counts behind the dot.
        LiveEventBus.get("refreshUserInfo", String::class.java).post("")
        waitUntil("the mail dot") { tab(main, 3).findViewById<View>(R.id.ivPoint).isShown }
        assertEquals("5", tab(main, 3).findViewById<TextView>(R.id.badgeLabel).text.toString())
        // With no daily task or shop visit saved, the "mine" tab starts with its dot.
        assertTrue(tab(main, 4).findViewById<View>(R.id.ivPoint).isShown)
        // Saving today's timestamps for both removes the dot once the shell has idled.
        AppStorage.saveDailyTask(app, System.currentTimeMillis())
        AppStorage.saveDailyShop(app, System.currentTimeMillis())
        Screens.idle()
        assertFalse(tab(main, 4).findViewById<View>(R.id.ivPoint).isShown)

        // a poster pushed for the current tab shows at once
        LiveEventBus.get("mainBannerTip", Pair::class.java).post(Pair("home", BannerInfo("Cup final", "${server.url()}static/img_1.png", "wq://page/vip", 1, 1, 9)))
        waitUntil("the poster") { find<View>(R.id.pointLayout) != null }
        click(R.id.ivClose)

        // back: first to the home tab with a hint, and a ban brings its alert
        pager.setCurrentItem(2, false)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertEquals(app.getString(R.string.press_again_to_exit), lastToast())
        // A ban broadcast brings up the ban alert, which has a contact view.
        LiveEventBus.get("accountBanned", String::class.java).post("")
        waitUntil("the ban alert") { find<View>(R.id.tvContact) != null }
    }

    /** The tab bar's item at this index. */
    private fun tab(main: MainActivity, index: Int): View =
        (main.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(0) as ViewGroup).getChildAt(index)

    @Test
    fun J03_startupPopupQueueShowsItsStepsOneAfterAnother() {
        // Two banners, so the poster gets two page indicators (checked below).
        server.put("GET", "/api/user-service/banner", ok("""[{"title":"Final","coverImage":"${server.url()}static/img_1.png","sort":2},
            {"title":"Derby","coverImage":"${server.url()}static/img_2.png","sort":1}]"""))
        Screens.launch(MainActivity::class.java)

        // logged out: the register tip comes first, and the poster waits for it
        waitUntil("the login tip") { find<View>(R.id.closeView) != null }
        // The flag stays true while a step of the queue is on screen.
        assertTrue(mainAlertExecuting)
        // No banner request with position=9 has been sent yet, so the poster step has not started
        // while the tip is open.
        assertTrue(server.requests("GET", "/api/user-service/banner").none { it.query.contains("position=9") })
        click(R.id.closeView)
        waitUntil("the poster") { find<View>(R.id.pointLayout) != null }
        assertEquals(2, find<ViewGroup>(R.id.pointLayout)!!.childCount)
        click(R.id.ivClose)
        // Closing the poster is the last step; the flag is cleared when the queue ends.
        waitUntil("the end of the queue") { !mainAlertExecuting }

        // the poster and the tip show once a day
        Screens.launch(MainActivity::class.java)
        // The second start runs the queue again but, on the same day, shows neither step.
        waitUntil("the second queue") { !mainAlertExecuting }
        assertEquals(null, find<View>(R.id.pointLayout))
        assertEquals(null, find<View>(R.id.closeView))
    }

    @Test
    fun J03_queueEndsForAUserWithNotificationsOffWhoSawTheTipBefore() {
        // notifications are off; earlier starts already showed the reminder and the tip
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        Preferences.put("notifyShow", "2.5.031")
        Preferences.put("notifyTip", "2.5.031")
        // An empty banner list, so there is no poster step.
        server.put("GET", "/api/user-service/banner", ok("[]"))
        Screens.launch(MainActivity::class.java)

        waitUntil("the login tip") { find<View>(R.id.closeView) != null }
        click(R.id.closeView)
        // The queue must end after the login tip alone.
        waitUntil("the end of the queue") { !mainAlertExecuting }
    }

    @Test
    fun J04_oneTapCarrierLoginFromALoginBeforeRoute() {
        agreedBefore()
        server.put("POST", "/api/user-service/auth/third", ok(user42))
        // The profile answer carries user 42, which the header data must show after sign-in.
        server.put("GET", "/api/user-service/user", ok(user42))
        onSomeScreenLoggedOut()

        AppRoute.jump("wq://page/taskHub") // a route behind loginBefore
        // the carrier's page shows with the app's own layout, then the user agrees
        waitUntil("the one-tap page") { find<View>(R.id.tvSwitchLogin) != null }
        // A single button with the carrier's label must exist; `single()` fails if none or several
        // are found.
        tapOneTapLogin()
        // The session is saved only after the sign-in answer has been handled.
        waitUntil("the sign-in") { AppStorage.hasLogin(app) }

        // `single()` makes sure the tap sent exactly one sign-in request.
        val sent = server.requests("POST", "/api/user-service/auth/third").single().body
        assertTrue(sent, sent.contains("\"oneKeyAuthToken\":\"stub-auth-token\""))
        waitUntil("the welcome") { "登录成功" in toasts() }
        // The profile is fetched for the id from the sign-in answer.
        assertEquals("42", server.requests("GET", "/api/user-service/user").last().query.substringAfter("userId="))
        assertEquals("Fan", userCtrl().userData.value?.nickname)
        // The carrier page is closed after a successful sign-in.
        assertEquals(null, find<View>(R.id.tvSwitchLogin))
    }

    @Test
    fun J05_phoneAndSmsCodeLoginInTheLoginAlert() {
        agreedBefore()
        // The phone lookup answers with a non-success code instead of `ok(...)`; the SMS request
        // must still follow.
        server.put("GET", "/api/user-service/user/public/queryUserByPhone/{phone}", """{"code":20019,"msg":"未注册","timestamp":0}""")
        server.put("POST", "/api/user-service/auth/loginWithPhone", ok(user42))
        server.put("GET", "/api/user-service/user", ok(user42))
        onSomeScreenLoggedOut()
        SocialLoginHelper.instance.startLogin()

        // on the one-tap page the user switches to another way in: the login alert
        waitUntil("the one-tap page") { find<View>(R.id.tvSwitchLogin) != null }
        click(R.id.tvSwitchLogin)
        waitUntil("the login alert") { find<EditText>(R.id.etPhone) != null }
        type(R.id.etPhone, "13900000000")
        // The agreement box is ticked before the code is asked for.
        click(R.id.ivPrivacy)
        click(R.id.tvCode)
        waitUntil("the SMS code") { server.requests("POST", "/api/user-service/sms/send").isNotEmpty() }
        // The typed number fills the `{phone}` placeholder of the lookup path.
        assertTrue(server.requests("GET", "/api/user-service/user/public/queryUserByPhone/13900000000").isNotEmpty())
        type(R.id.etCode, "123456")
        click(R.id.tvLogin)

        waitUntil("the sign-in") { AppStorage.hasLogin(app) }
        val sent = server.requests("POST", "/api/user-service/auth/loginWithPhone").single().body
        assertTrue(sent, sent.contains("13900000000") && sent.contains("123456"))
        waitUntil("the welcome") { "登录成功" in toasts() }
        assertEquals("Fan", userCtrl().userData.value?.nickname)
        // the one-tap answer was dropped when the user switched
        Screens.idle(1500)
        assertTrue(server.requests("POST", "/api/user-service/auth/third").isEmpty())
    }

    @Test
    fun J05_loginActivityPasswordStepByIntent() {
        server.put("POST", "/api/user-service/auth/loginWithPassWord", ok(user42))
        server.put("GET", "/api/user-service/user", ok(user42))
        val login = Screens.launch(LoginActivity::class.java)

        // Moves the login activity to its password step.
        login.switchPage()
        // Gives the fragment transaction time to finish before the step's views are read.
        Screens.idle(500)
        // Exactly one password step must be attached; its own views are used because the activity
        // may hold fields with the same ids.
        val step = login.supportFragmentManager.fragments.filterIsInstance<LoginTwoStep>().single().requireView()
        step.findViewById<EditText>(R.id.etPhone).setText("13900000000")
        step.findViewById<EditText>(R.id.textPwd).setText("secret1")
        val submit = step.findViewById<TextView>(R.id.tvLogin)
        // Once a phone number and password are filled in, submit becomes enabled.
        assertTrue(submit.isEnabled)
        // The agreement box belongs to the activity, not the step.
        login.findViewById<View>(R.id.ivPrivacy).performClick()
        submit.performClick()

        // Success closes the login activity.
        waitUntil("the sign-in") { login.isFinishing }
        val sent = server.requests("POST", "/api/user-service/auth/loginWithPassWord").single().body
        assertTrue(sent, sent.contains("\"phoneNum\":\"13900000000\"") && sent.contains("\"password\":\"secret1\""))
        assertTrue(AppStorage.hasLogin(app))
        assertEquals("登录成功", lastToast())
    }

    @Test
    fun J06_weChatLoginBindsThePhoneOfANewUser() {
        // With `known = false`, the check answer sends the flow to phone binding.
        weChatUserLoggedOut(known = false)

        waitUntil("the one-tap page") { find<View>(R.id.ivThirdWeChat) != null }
        click(R.id.ivThirdWeChat)
        // WeChat answers through the app's callback page
        follow(WXEntryActivity::class.java)
        // Waits for the binding page's title.
        waitUntil("the phone binding") { find<TextView>(R.id.tvTitle)?.text == "绑定手机号" }
        // The login code from the WeChat callback is exchanged for a token, and the resulting
        // union id is what the server is asked about.
        assertTrue(server.requests("GET", "/sns/oauth2/access_token").single().query.contains("code=stub-wx-code"))
        assertTrue(server.requests("GET", "/api/user-service/auth/third/check").single().query.contains("unionId=wx-unionid-1001"))
        type(R.id.etPhone, "13900000000")
        click(R.id.tvCode)
        waitUntil("the SMS code") { server.requests("POST", "/api/user-service/sms/send").isNotEmpty() }
        type(R.id.etCode, "654321")
        click(R.id.tvLogin)

        waitUntil("the sign-in") { AppStorage.hasLogin(app) }
        // A single sign-in request carries the union id together with the bound phone and code.
        val sent = server.requests("POST", "/api/user-service/auth/third").single().body
        assertTrue(sent, sent.contains("\"unionId\":\"wx-unionid-1001\"") && sent.contains("\"phoneNum\":\"13900000000\"") &&
            sent.contains("\"smsCode\":\"654321\""))
    }

    @Test
    fun J06_knownWeChatUserSignsInWithoutBinding() {
        weChatUserLoggedOut(known = true)
        waitUntil("the one-tap page") { find<View>(R.id.ivThirdWeChat) != null }
        click(R.id.ivThirdWeChat)
        follow(WXEntryActivity::class.java)

        waitUntil("the welcome") { "登录成功" in toasts() }
        // No code field, so no binding page was shown.
        assertEquals(null, find<TextView>(R.id.etCode))
        val sent = server.requests("POST", "/api/user-service/auth/third").single().body
        // A known account signs in with the union id alone, without a phone field.
        assertTrue(sent, sent.contains("\"unionId\":\"wx-unionid-1001\"") && !sent.contains("phoneNum"))
    }

    @Test
    fun J06_earlierWeChatAnswerLeavesTheNewerLoginGoing() {
        weChatUserLoggedOut(known = true)
        waitUntil("the one-tap page") { find<View>(R.id.tvSwitchLogin) != null }
        click(R.id.tvSwitchLogin)
        waitUntil("the login alert") { find<View>(R.id.ivThirdWeChat) != null }
        // The agreement is ticked once; both WeChat taps rely on it.
        click(R.id.ivPrivacy)
        // the user taps WeChat, comes back before it answers and taps it again
        click(R.id.ivThirdWeChat)
        // Waits until the click-spacing window has passed since the last tap, so the second tap is
        // not dropped as a double click.
        waitUntil("a user's pace") { System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME }
        click(R.id.ivThirdWeChat)
        // Two callback pages: the first answers the older attempt, the second the newer one.
        follow(WXEntryActivity::class.java)
        follow(WXEntryActivity::class.java)

        waitUntil("the welcome") { "登录成功" in toasts() }
        // The first answer must not surface this error toast while the newer attempt succeeds.
        assertFalse("微信登录校验失败" in toasts())
    }

    @Test
    fun J07_expiredSessionSignsOutAndBackIn() {
        agreedBefore()
        AppStorage.saveData(app, storedUser())
        // The settings call answers 401, which ends the stored session.
        server.put("GET", "/api/user-service/user/setting", """{"code":401,"msg":"登录已过期","timestamp":0}""")
        server.put("POST", "/api/user-service/auth/third", ok(user42))
        // the profile carries no session: only a sign-in gives one
        server.put("GET", "/api/user-service/user", ok("""{"id":42,"nickname":"Fan"}"""))
        // SetupActivity is opened before the shell, so it is the screen expected to close.
        val other = Screens.launch(SetupActivity::class.java)
        val main = Screens.launch(MainActivity::class.java)

        // The session is cleared before any sign-in page shows.
        waitUntil("the session cleared") { !AppStorage.hasLogin(app) }
        // The answer is switched to success so the settings reload after the new sign-in does not
        // expire the session again.
        server.put("GET", "/api/user-service/user/setting", ok("{}"))
        // the other screens close and the one-tap login comes up over the shell
        waitUntil("the one-tap page") { find<View>(R.id.tvSwitchLogin) != null }
        assertTrue(other.isFinishing)
        // The shell survives; only the other screens close.
        assertFalse(main.isDestroyed)
        tapOneTapLogin()
        waitUntil("signed in again") { "登录成功" in toasts() }
        // The token comes from the sign-in answer, since the profile answer has none.
        assertEquals("t42", AppStorage.getToken(app))
    }

    @Test
    fun BaseCtrl_expiredAnswerWhileLoggedOutStartsTheLogin() {
        agreedBefore()
        // This answer code on the gift-pack call is what should start the login.
        server.put("GET", "/api/user-service/giftPack/home-gift-pack", """{"code":20004,"msg":"请登录","timestamp":0}""")
        onSomeScreenLoggedOut()
        // The route opens the gift page, whose request gets that answer.
        AppRoute.jump("wq://page/newUserGift")
        waitUntil("the one-tap page") { find<View>(R.id.tvSwitchLogin) != null }
        // No toast: the app answers with the login page, not a message.
        assertEquals(null, lastToast())
    }

    @Test
    fun BaseCtrl_banAnswerSignsOutAndReturnsToTheShell() {
        AppStorage.saveData(app, storedUser())
        // This answer code on the gift-pack call is what should sign the user out.
        server.put("GET", "/api/user-service/giftPack/home-gift-pack", """{"code":20025,"msg":"账号已封禁","timestamp":0}""")
        var banned = 0
        // Counts broadcasts, so a second post of the same ban would show up as 2.
        LiveEventBus.get("accountBanned", String::class.java).observeForever { banned++ }
        val main = Screens.launch(MainActivity::class.java)
        val other = Screens.launch(SetupActivity::class.java)

        AppRoute.jump("wq://page/newUserGift")
        waitUntil("the ban") { banned == 1 }
        // The stored session is gone by the time the broadcast is seen.
        assertFalse(AppStorage.hasLogin(app))
        Screens.idle(200)
        // The idle gives the other screens time to finish while the shell stays alive.
        assertTrue(other.isFinishing)
        assertFalse(main.isDestroyed)
        assertTrue(find<View>(R.id.tvContact) != null)
        assertEquals(null, find<View>(R.id.tvSwitchLogin)) // a ban doesn't ask to sign in again
    }

    @Test
    fun BaseCtrl_soldOutAnswerIsBroadcastAndShown() {
        AppStorage.saveData(app, storedUser())
        // This answer code should be broadcast, and its message shown.
        server.put("GET", "/api/user-service/giftPack/home-gift-pack", """{"code":90002,"msg":"已售罄","timestamp":0}""")
        var soldOut = 0
        LiveEventBus.get("articleLimitSellOut", String::class.java).observeForever { soldOut++ }
        onSomeScreenLoggedOut()
        AppRoute.jump("wq://page/newUserGift")
        waitUntil("the sold-out notice") { soldOut == 1 }
        Screens.idle()
        // The server's own message is shown as the toast.
        assertEquals("已售罄", lastToast())
        // Unlike the expiry and ban codes, this one keeps the user signed in.
        assertTrue(AppStorage.hasLogin(app))
    }

    @Test
    fun J08_deepLinkThroughTheSplashAndATabRoute() {
        // Consent is set without starting the SDKs; the deep link only needs the splash to go on.
        agreeWithProtocol = true
        // A link to a news page with id 5, sent to the splash as the system would send it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("wq://page/news?newsID=5")).setClass(app, SplashActivity::class.java)
        Screens.launch(SplashActivity::class.java, link)

        // the splash hands the link to the shell, which follows it
        lateinit var toMain: Intent
        // Keeps the intent that starts the shell so it can be launched below with its extras.
        waitUntil("MainActivity") { Screens.nextStarted()?.takeIf { it.component?.className == MainActivity::class.java.name }?.also { toMain = it } != null }
        // The splash passes the link on unchanged in `routeUri`.
        assertEquals("wq://page/news?newsID=5", toMain.getStringExtra("routeUri"))
        val main = Screens.launch(MainActivity::class.java, toMain)
        Screens.idle(400)
        // The `newsID` query value is passed to the news page as the integer extra `newsId`.
        assertEquals(5, started(NewsInfoActivity::class.java).getIntExtra("newsId", 0))

        // an in-app route switches the shell's tab
        AppRoute.jump("wq://page/main?tab=mine")
        Screens.idle()
        assertEquals(4, main.findViewById<ViewPager2>(R.id.vpMain).currentItem)
        // `tab=chat` selects page 3; the sub-tab is not checked here.
        AppRoute.jump("wq://page/main?tab=chat&subTab=contacts")
        Screens.idle()
        assertEquals(3, main.findViewById<ViewPager2>(R.id.vpMain).currentItem)
    }

    @Test
    fun J09_pushedMatchTipAndNotificationClicksOpenTheirPages() {
        AppStorage.saveData(app, storedUser())
        agreedBefore()
        Screens.launch(MainActivity::class.java)
        val push = PushAgent.getInstance(app)

        // a match event arrives as a custom message: the shell shows it as a tip
        val event = JSONObject("""{"homeTeamName":"Lions","awayTeamName":"Tigers","time":67,"playerName":"Chen",
            "homeScore":2,"awayScore":1,"type":1}""").put("createTime", System.currentTimeMillis())
        // The event travels as a string inside the message extras, wrapped with a message type.
        val content = JSONObject().put("msgType", "1").put("data", event).toString()
        push.messageHandler.handleMessage(app, UMessage(JSONObject().put("msg_id", "m1").put("display_type", "custom")
            .put("extra", JSONObject().put("url", "wq://page/news?newsID=5").put("urlType", "1").put("msgContent", content))))
        waitUntil("the match tip") { find<TextView>(R.id.tvPlayerName)?.text == "Chen" }
        // Event type 1 gets the tag text checked here.
        assertEquals("进球", find<TextView>(R.id.tvTag)!!.text.toString())
        (find<View>(R.id.ivBackdrop)!!.parent as View).performClick()
        // The route in the message extras, not the event data, decides the page.
        assertEquals(5, started(NewsInfoActivity::class.java).getIntExtra("newsId", 0))

        // a click on a notification opens its page through PushOpenActivity
        push.notificationClickHandler.handleMessage(app, UMessage(JSONObject().put("msg_id", "m2")
            .put("body", JSONObject().put("title", "Kick-off").put("after_open", "go_custom").put("custom", "match"))
            .put("extra", JSONObject().put("url", "wq://page/plan?planID=8").put("urlType", "1"))))
        follow(PushOpenActivity::class.java)
        // The `planID` query value is passed to the plan page as the integer extra `planId`.
        assertEquals(8, started(PlanInfoActivity::class.java).getIntExtra("planId", 0))

        // a phone maker's channel opens MfrMessageActivity, which hands the page to the splash
        val body = JSONObject().put("msg_id", "m3").put("body", JSONObject().put("title", "Goal"))
            .put("extra", JSONObject().put("url", "wq://page/news?newsID=6").put("urlType", "1"))
        // The manufacturer page reads the whole message as JSON from the `body` extra.
        follow(MfrMessageActivity::class.java, Intent(app, MfrMessageActivity::class.java).putExtra("body", body.toString()))
        // It passes the route to the splash instead of opening the page itself.
        assertEquals("wq://page/news?newsID=6", started(SplashActivity::class.java).getStringExtra("routeUri"))
    }

    @Test
    fun J10_webPageBridgeSharesRoutesAndCloses() {
        AppStorage.saveData(app, storedUser())
        agreedBefore()
        onSomeScreenLoggedOut()
        // An http route opens the in-app web page instead of a native screen.
        AppRoute.jump("${server.url()}static/page.html") // an http route opens the web page
        val web = follow(WebActivity::class.java)

        val view = webViewIn(web.findViewById(R.id.webContainer))!!
        // The loaded address keeps the route's path and gets the stored user's token and id as
        // query parameters.
        val loaded = Uri.parse(shadowOf(view).lastLoadedUrl)
        assertEquals("/static/page.html", loaded.path)
        assertEquals("t7", loaded.getQueryParameter("token"))
        assertEquals("7", loaded.getQueryParameter("userId"))
        // The page talks to the app through the JavaScript interface registered under this name.
        val bridge = shadowOf(view).getJavascriptInterface("jsToNative") as BridgeInterface

        // A daily share posts the share report and then shares to Moments.
        bridge.postMessage("""{"type":"daily_share","data":{"title":"Invite","content":"Join us","shareLink":"https://h5.example/invite"}}""")
        waitUntil("the daily share") { server.requests("POST", "/api/user-service/user/daily-share").isNotEmpty() }
        assertFalse("请先下载安装微信APP" in toasts()) // Moments: WeChat is installed, the share goes through
        // A `jump_app` message routes inside the app just as a deep link does.
        bridge.postMessage("""{"type":"jump_app","data":{"route":"wq://page/news?newsID=5"}}""")
        Screens.idle()
        assertEquals(5, started(NewsInfoActivity::class.java).getIntExtra("newsId", 0))
        // `back` closes the web activity.
        bridge.postMessage("""{"type":"back"}""")
        Screens.idle()
        assertTrue(web.isFinishing)
    }

    /**
     * Depth-first search that returns the first WebView found, or null when the tree has none.
     */
    private fun webViewIn(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    @Test
    fun J11_shareANewsArticleReportsTheShare() {
        // Only the article id and flags matter here; the share report is checked below.
        server.put("GET", "/api/competition-service/news/gray/details/{newsId}",
            ok("""{"id":5,"title":"Derby report","newsType":1,"newsStatus":2,"articleStatus":2,"commentSwitch":0}"""))
        agreedBefore()
        onSomeScreenLoggedOut()
        // Asks the app to start the page; `follow` then opens the intent it queued.
        NewsInfoActivity.start(5, true)
        val news = follow(NewsInfoActivity::class.java)
        waitUntil("the article") { server.requests("GET", "/api/competition-service/news/gray/details/5").isNotEmpty() }
        // Gives the article time to render so the title bar's share button is wired.
        Screens.idle(500)

        // The title bar's right view opens the share panel.
        news.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        waitUntil("the share targets") { find<RecyclerView>(R.id.rvShare)?.let { textsIn(it).contains("转发给朋友") } == true }
        val targets = find<RecyclerView>(R.id.rvShare)!!
        val weChat = (0 until targets.childCount).map { targets.getChildAt(it) }
            .first { item -> textsIn(item).contains("转发给朋友") }
        weChat.performClick()

        waitUntil("the share report") { server.requests("GET", "/api/task-service/task/share/callback").isNotEmpty() }
        // The share report's query is exactly this, with nothing else added.
        assertEquals("articleType=3", server.requests("GET", "/api/task-service/task/share/callback").single().query)
        assertFalse("请先下载安装微信APP" in toasts()) // WeChat is installed: the share goes through
    }

    private fun textsIn(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun J12_trackRecordsGoThroughOssToTheLog() {
        AppStorage.saveData(app, storedUser())
        // The profile answer has the stored user's id, so the upload key keeps ending in `_7`.
        server.put("GET", "/api/user-service/user", ok(Gson().toJson(storedUser())))
        agreedBefore()
        val main = Screens.launch(MainActivity::class.java)
        // Flushes the uploads made at start-up, so the check below only matches records made
        // afterwards.
        settle() // the shell's start uploads what was tracked before

        // switching tabs is tracked; the shell's next start uploads the records and reports the file
        tab(main, 2).performClick()
        settle()
        // A second shell start uploads what was recorded since the last start.
        Screens.launch(MainActivity::class.java)
        waitUntil("the track log") {
            // The tab tag appears with escaped quotes, nested as a JSON string inside the uploaded
            // record.
            server.requests("POST", "/api/user-service/log").any { uploaded(it.body).contains("\\\"tabTag\\\":\\\"feed\\\"") }
        }
        assertTrue(server.requests("GET", "/api/user-service/oss/file/token").isNotEmpty())
        val report = server.requests("POST", "/api/user-service/log").last { uploaded(it.body).contains("feed") }
        val key = JSONObject(report.body).getString("filename")
        // The key has a `track/` folder and ends with the user's id, 7.
        assertTrue(key, key.startsWith("track/") && key.endsWith("_7.txt"))
        // The event type itself appears unescaped in the record.
        assertTrue(uploaded(report.body).contains("\"eventType\":\"switch_tab\""))
    }

    /** The file the OSS stand-in holds under the key a track report names. */
    private fun uploaded(reportBody: String) = String(OSSClient.getObjectBytes("bucket1", JSONObject(reportBody).getString("filename")) ?: ByteArray(0))

    @Test
    fun J12_failedRequestsAreKeptInTheCrashLog() {
        AppStorage.saveData(app, storedUser())
        agreedBefore()
        // A 500 answer on the settings call is what should be written to the crash log.
        server.put("GET", "/api/user-service/user/setting", """{"code":500,"msg":"服务繁忙","timestamp":0}""")
        Screens.launch(MainActivity::class.java)
        // The crash logs live in this folder under the app's external files.
        val log = File(PathUtils.getExternalAppFilesPath(), "AppCrashLogs")
        waitUntil("the crash log") { log.listFiles()?.any { it.readText().contains("服务繁忙") } == true }
        val text = log.listFiles()!!.first { it.readText().contains("服务繁忙") }.readText()
        // The entry names the exception type and carries the stored user's id, 7, after its label.
        assertTrue(text, text.contains("ApiException") && text.contains("用户ID: 7"))
    }
}

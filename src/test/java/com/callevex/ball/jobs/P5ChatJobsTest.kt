package com.callevex.ball.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.constant.agreeWithProtocol
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel
import com.callevex.ball.testing.AppTestRunner
import com.callevex.ball.testing.HostActivity
import com.callevex.ball.testing.Screens
import com.callevex.ball.testing.Screens.app
import com.callevex.ball.testing.Screens.waitUntil
import com.callevex.ball.testing.TestBackend
import com.callevex.ball.ui.chat.ChatTabFragment
import com.callevex.ball.ui.chat.msg.isMute
import com.callevex.ball.widget.EasySwipeMenuLayout
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.lang.reflect.Modifier
import org.junit.runner.RunWith

/** Jobs of the chat part (P5): IM login, conversations, chats, contacts, groups, notices, QR. */
@RunWith(AppTestRunner::class)
class P5ChatJobsTest {
    private val server = TestBackend.server
    private val em get() = EMClient.getInstance()

    /**
     * The IM stand-in and EMManager are process-wide singletons that outlive a test's app: each test
     * starts from an empty, logged-out IM (no conversations, contacts, groups, profiles or old
     * screens' listeners), and as a user who agreed to the privacy terms before (the SDKs start).
     */
    @Before
    fun freshIm() {
        fun clearAll(o: Any) {
            var c: Class<*>? = o.javaClass
            while (c != null && c != Any::class.java) {
                for (f in c.declaredFields) {
                    if (Modifier.isStatic(f.modifiers)) continue
                    f.isAccessible = true
                    when (val v = f.get(o)) {
                        is MutableCollection<*> -> v.clear()
                        is MutableMap<*, *> -> v.clear()
                    }
                }
                c = c.superclass
            }
        }
        val client = em
        clearAll(client)
        listOf(client.chatManager(), client.contactManager(), client.groupManager(), client.userInfoManager(),
            client.pushManager(), EMManager.instance).forEach { clearAll(it) }
        client.logout(false, null)
        EMClient::class.java.getDeclaredField("lastUser").apply { isAccessible = true }.set(client, null)
        agreeWithProtocol = true
        app.initThirdSdk()
    }

    private fun login() {
        AppStorage.saveData(
            app, Gson().fromJson(
                """{"id":7,"imId":"7","nickname":"Lin","phoneNum":"13800000000","userCode":"c7","accessToken":"t7"}""",
                UserModel::class.java
            )
        )
    }

    /** Another user's profile as the IM server holds it. */
    private fun imUser(id: String, name: String) {
        em.userInfoManager().putUserInfo(EMUserInfo(id).apply { nickname = name })
    }

    /** A text from another user, delivered as the IM server would. */
    private fun receiveText(from: String, text: String, to: String = "7") {
        val msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            setBody(EMTextMessageBody(text))
            setFrom(from)
            setTo(to)
            msgTime = System.currentTimeMillis()
        }
        em.chatManager().receiveMessages(listOf(msg))
    }

    /** Texts of the shown TextViews under v (every window when null). */
    private fun texts(v: View? = null): List<String> {
        val out = ArrayList<String>()
        fun walk(x: View) {
            if (x is TextView && x.isShown && x.text.isNotEmpty()) out += x.text.toString()
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        if (v != null) walk(v) else Screens.windows().forEach { walk(it) }
        return out
    }

    /** The shown view with this text, newest window first. */
    private fun viewWithText(text: String): View? {
        fun find(x: View): View? {
            if (x is TextView && x.isShown && x.text.toString() == text) return x
            if (x is ViewGroup) for (i in 0 until x.childCount) find(x.getChildAt(i))?.let { return it }
            return null
        }
        return Screens.windows().reversed().firstNotNullOfOrNull { find(it) }
    }

    /** Taps the view showing this text (or the nearest ancestor that takes clicks), as a finger would. */
    private fun tap(text: String) {
        runCatching { waitText(text, 5_000) }
        var v: View? = viewWithText(text) ?: throw AssertionError("no view shows \"$text\": ${texts()}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        Screens.idle(400)
    }

    private fun waitText(text: String, timeoutMs: Long = 10_000) =
        waitUntil("\"$text\" on screen", timeoutMs) { viewWithText(text) != null }

    @Test
    fun J46_imLoginAndConversationList() {
        login()
        imUser("2001", "Ann")
        imUser("2002", "Bob")
        imUser("1000", "Service")
        server.put("GET", "/api/user-service/easemobUser/customerService", Screens.ok("[\"1000\"]"))
        HostActivity.show(ChatTabFragment.newInstance())

        // the app fetches an IM token from its backend and signs in to the IM with it
        waitUntil("the IM login") { em.isLoggedIn && em.currentUser == "7" }
        assertTrue(server.requests("GET", "/api/user-service/easemobUser/token").isNotEmpty())

        receiveText("2002", "old news")
        receiveText("2001", "hello there")
        receiveText("1000", "how can we help")
        waitText("hello there")
        // customer service first, then the newest conversation; names from the IM profiles; unread counts
        val rows = texts(Screens.find(R.id.rvChat))
        assertTrue(rows.toString(), rows.indexOf("how can we help") < rows.indexOf("hello there"))
        assertTrue(rows.toString(), rows.indexOf("hello there") < rows.indexOf("old news"))
        assertTrue(rows.toString(), rows.containsAll(listOf("Ann", "Bob", "1")))

        // long press: pin, then mute
        fun longPress(name: String) {
            var v: View? = viewWithText(name)
            while (v != null && v.id != R.id.chatLayout) v = v.parent as? View
            v!!.performLongClick()
            Screens.idle(500)
        }
        longPress("Bob")
        tap("置顶该聊天")
        waitUntil("Bob pinned") { em.chatManager().getConversation("2002").isPinned }
        waitUntil("Bob's row on top") {
            texts(Screens.find(R.id.rvChat)).let { it.indexOf("old news") in 0 until it.indexOf("hello there") }
        }
        longPress("Ann")
        tap("消息免打扰")
        waitUntil("Ann muted") { em.chatManager().getConversation("2001").isMute() }

        // delete Ann's conversation from its swipe menu
        var row: View? = viewWithText("Ann")
        while (row != null && row !is EasySwipeMenuLayout) row = row.parent as? View
        row!!.findViewById<View>(R.id.deleteLayout).performClick()
        Screens.idle(400)
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("Ann's conversation gone") { viewWithText("hello there") == null }
        assertEquals(null, em.chatManager().getConversation("2001"))
    }
}

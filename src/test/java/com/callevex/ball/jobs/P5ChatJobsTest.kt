/*
 * Robolectric journeys through the app's chat tab. Each test saves a signed-in user, seeds the
 * in-process IM client with profiles, contacts, groups and messages, and registers canned JSON
 * answers on TestBackend.server. It then drives real activities and fragments the way a finger
 * would. Assertions cover both what the screens show and which requests, queries and bodies
 * reached the backend. freshIm runs before every test and empties the process-wide IM and
 * preference singletons, so seeded state never carries over. The private helpers pick the visible
 * windows and find rows by their text, and they retry taps that a just-refreshed RecyclerView
 * drops. They also turn each recorded start Intent into a launched activity.
 */
package com.callevex.ball.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import android.content.Intent
import com.callevex.ball.ui.chat.ChatActivity
import com.callevex.ball.common.util.im.EMPreferences
import com.blankj.utilcode.util.SPUtils
import com.makeramen.roundedimageview.RoundedDrawable
import com.callevex.ball.ui.chat.ContactSearchActivity
import com.callevex.ball.ui.chat.ContactSetupActivity
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.ui.chat.FriendApplyActivity
import com.callevex.ball.ui.chat.GroupAddActivity
import com.callevex.ball.ui.chat.GroupAnnounceActivity
import com.callevex.ball.ui.chat.GroupAnnounceEditActivity
import com.callevex.ball.ui.chat.GroupMemberActivity
import com.callevex.ball.ui.chat.GroupSetupActivity
import com.callevex.ball.ui.chat.MyGroupActivity
import com.callevex.ball.ui.chat.GroupCreateActivity
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.ctrl.UserCtrl
import com.hjq.bar.TitleBar
import com.hyphenate.EMCallBack
import com.callevex.ball.ui.chat.ChatTabFragment
import com.callevex.ball.ui.chat.msg.isMute
import com.callevex.ball.widget.EasySwipeMenuLayout
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMUserInfo
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.callevex.ball.ui.chat.GroupJoinedActivity
import com.callevex.ball.ui.chat.GroupNoticeActivity
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ui.chat.GroupQRActivity
import com.callevex.ball.ui.mine.ScanActivity
import com.callevex.ball.ui.mine.ScanLoginActivity
import com.callevex.ball.ui.mine.SetupActivity
import com.callevex.ball.ui.mine.ShareQRActivity
import com.callevex.ball.ui.chat.MemberListActivity
import com.callevex.ball.constant.WebConstants
import com.hyphenate.EMValueCallBack
import org.robolectric.shadows.ShadowToast
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.client.android.Intents
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.lang.reflect.Modifier
import org.junit.runner.RunWith
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File
import java.io.FileOutputStream

/** Jobs of the chat part (P5): IM login, conversations, chats, contacts, groups, notices, QR. */
@RunWith(AppTestRunner::class)
class P5ChatJobsTest {
    /**
     * Shared backend. Tests register answers with put(method, path, json) and read what the app
     * sent with requests(method, path), whose entries expose query and body.
     */
    private val server = TestBackend.server
    /**
     * A getter, so every use reads EMClient.getInstance() afresh instead of holding an instance
     * captured when the test class was built.
     */
    private val em get() = EMClient.getInstance()

    /**
     * The IM stand-in and EMManager are process-wide singletons that outlive a test's app: each test
     * starts from an empty, logged-out IM (no conversations, contacts, groups, profiles or old
     * screens' listeners), and as a user who agreed to the privacy terms before (the SDKs start).
     */
    @Before
    fun freshIm() {
        // Empties the contents of every mutable collection or map held in an instance field of o,
        // walking from its class up to, but not including, Any. The object itself stays in place,
        // so references the app holds to it remain valid.
        fun clearAll(o: Any) {
            var c: Class<*>? = o.javaClass
            while (c != null && c != Any::class.java) {
                for (f in c.declaredFields) {
                    // Only per-instance state is emptied here; EMPreferences keeps its lists in
                    // static fields and is cleared by the loop further down.
                    if (Modifier.isStatic(f.modifiers)) continue
                    f.isAccessible = true
                    // A when with no else branch: fields of any other type, and null fields, are
                    // left untouched.
                    when (val v = f.get(o)) {
                        is MutableCollection<*> -> v.clear()
                        is MutableMap<*, *> -> v.clear()
                    }
                }
                // Moving to the superclass also reaches collections declared in base classes,
                // which declaredFields on the subclass does not list.
                c = c.superclass
            }
        }
        // The client is cleared first, and each manager afterwards: clearAll does not recurse into
        // field values, so the managers' own maps would survive a pass over the client alone.
        val client = em
        clearAll(client)
        listOf(client.chatManager(), client.contactManager(), client.groupManager(), client.userInfoManager(),
            client.pushManager(), EMManager.instance).forEach { clearAll(it) }
        // Logs out after the clearing, with no callback, so every test starts signed out and must
        // log in again through the app's own token flow.
        client.logout(false, null)
        // EMPreferences (an object: its lists are static) and blankj's SPUtils cache, which keeps the last
        // test's SharedPreferences (mute list, unread count) alive
        for (f in EMPreferences::class.java.declaredFields) {
            // The reverse of the test in clearAll: only static fields are taken, and f.get(null)
            // below is valid only for them.
            if (!Modifier.isStatic(f.modifiers)) continue
            f.isAccessible = true
            when (val v = f.get(null)) {
                is MutableCollection<*> -> v.clear()
                is MutableMap<*, *> -> v.clear()
            }
        }
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Resets the client's lastUser field by reflection, so the previous test's account is not
        // remembered by the client this test starts with.
        EMClient::class.java.getDeclaredField("lastUser").apply { isAccessible = true }.set(client, null)
        // Set before initThirdSdk, so the SDK start below runs with the privacy consent already
        // recorded.
        agreeWithProtocol = true
        app.initThirdSdk()
    }

    /**
     * Saves a fixed user with id 7 and IM id "7", as the app stores one after signing in. The
     * checks for currentUser == "7" and receiveText's default recipient depend on this id. It does
     * not call userCtrl().initUser, so tests that need the controller loaded call that themselves.
     */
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
        // Conversation rows take their display names from these profiles; J46 asserts that the
        // names come from here.
        em.userInfoManager().putUserInfo(EMUserInfo(id).apply { nickname = name })
    }

    /** A text from another user, delivered as the IM server would. */
    private fun receiveText(from: String, text: String, to: String = "7") {
        // A receive-direction text message. msgTime is set to the current time, so messages
        // delivered later in a test sort as newer. For example, J46 delivers three messages in
        // turn and expects the most recent one above the first.
        val msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            setBody(EMTextMessageBody(text))
            setFrom(from)
            setTo(to)
            msgTime = System.currentTimeMillis()
        }
        // Delivered as a one-element batch through the chat manager, the same entry point J47 uses
        // for a two-message batch.
        em.chatManager().receiveMessages(listOf(msg))
    }

    /** A text from another member of a group, delivered as the IM server would. */
    private fun receiveGroupText(from: String, group: String, text: String) {
        val msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            setBody(EMTextMessageBody(text))
            setFrom(from)
            setTo(group)
            // With GroupChat set, the message belongs to the group's conversation, named by its to
            // field, instead of a one-to-one conversation with the sender.
            chatType = EMMessage.ChatType.GroupChat
            msgTime = System.currentTimeMillis()
        }
        em.chatManager().receiveMessages(listOf(msg))
    }

    /** Opens a group's settings from its chat, as its owner. */
    private fun groupSetup(): GroupSetupActivity {
        // Expects a group with IM id 3001 named "Fans", with member 2001, to have been seeded
        // through imGroup already. The chat is opened by that name, so the seeded name and the one
        // passed to openChat must match.
        chatTab()
        receiveGroupText("2001", "3001", "hello group")
        val chat = openChat("Fans")
        waitText("hello group")
        // The title bar's right view is the chat's menu entry, which requests GroupSetupActivity;
        // started then launches it from the recorded intent.
        chat.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        return started(GroupSetupActivity::class.java)
    }

    /** Picks an action from a member's "more" menu, confirming when asked. */
    private fun memberAction(member: String, action: String, confirm: Boolean = true) {
        // the list is longer than the screen
        scrollTo(member)
        // rowOf waits until the row has an adapter position, so the click on its more button is
        // not ignored by a list that has just refreshed.
        rowOf(member).findViewById<View>(R.id.moreBtn).performClick()
        tap(action)
        if (confirm) {
            // Gives the confirmation dialog time to show; the !! fails the test at once if no
            // dialog with tvConfirm appeared.
            Screens.idle(300)
            Screens.find<View>(R.id.tvConfirm)!!.performClick()
        }
        // Leaves time for the action's request to be sent before the caller checks the backend.
        Screens.idle(500)
    }

    /** What a QR code image says, read with zxing as a scanner would. */
    private fun decodeQr(bitmap: Bitmap): String {
        // Holds one ARGB int per pixel, so a 250×250 image needs 62,500 entries.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The luminance source turns the colour pixels into grey levels, and HybridBinarizer
        // thresholds them into black and white for the reader.
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // QRCodeReader throws when it finds no code, which fails the test instead of returning an
        // empty string.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /**
     * Scans from the chat tab's "+" menu (camera allowed before): the scanner screen opens, and the
     * code it reads comes back as the camera would hand it over.
     */
    private fun scanFromChatTab(code: String) {
        // The camera permission is granted before the menu is used, so the scan item goes straight
        // to the scanner request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val tab = chatTab()
        Screens.find<View>(R.id.addBtn)!!.performClick()
        tap("扫一扫")
        // The scanner is started for a result from the fragment's host activity, so that
        // activity's shadow records the request and can deliver the answer.
        val host = shadowOf(tab.requireActivity())
        val scan = host.nextStartedActivityForResult
        assertEquals(ScanActivity::class.java.name, scan.intent.component!!.className)
        // The same start is also visible through Screens.nextStarted, which lets the test assert
        // the target class a second way.
        assertEquals(ScanActivity::class.java.name, Screens.nextStarted()!!.component!!.className)
        // Answers with RESULT_OK and the code in the Intents.Scan.RESULT extra, the extra a zxing
        // scanner returns. ScanActivity itself never runs.
        host.receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
        Screens.idle(300)
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        // A toast without a custom view falls back to Robolectric's record of its plain text.
        val v = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        // The custom view may be the TextView itself or a layout holding android.R.id.message;
        // when it is neither, the result is null.
        return (v as? TextView ?: v.findViewById(android.R.id.message))?.text?.toString()
    }

    /** Texts of the shown TextViews under v (everything on screen when null). */
    private fun texts(v: View? = null): List<String> {
        // Collected depth-first in child order, so index comparisons on the result follow the
        // order of the rows in a list.
        val out = ArrayList<String>()
        fun walk(x: View) {
            // Hidden and empty TextViews are skipped, so rows of screens that are covered or gone
            // do not show up in the result.
            if (x is TextView && x.isShown && x.text.isNotEmpty()) out += x.text.toString()
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        // With no root view given, every window from screen() is walked in turn.
        if (v != null) walk(v) else screen().forEach { walk(it) }
        return out
    }

    /** The activity a window belongs to (null for popups and dialogs). */
    private fun activityOf(root: View): Activity? {
        // Walks the root view's class chain looking for a field named mWindow. The window's
        // context is the activity, and roots without that field yield null.
        var c: Class<*>? = root.javaClass
        while (c != null) {
            // getDeclaredField throws for classes that lack the field, and runCatching turns that
            // into null so the walk moves on to the superclass.
            runCatching { c!!.getDeclaredField("mWindow") }.getOrNull()?.let {
                it.isAccessible = true
                return (it.get(root) as? android.view.Window)?.context as? Activity
            }
            c = c.superclass
        }
        return null
    }

    /**
     * What the user sees: the newest activity still open and the popups and dialogs above it (the
     * screens under it, such as the conversation list under a chat, are hidden).
     */
    private fun screen(): List<View> {
        // Windows of finishing activities are dropped. Popups have a null activity, and null !=
        // true keeps them.
        val all = Screens.windows().filter { activityOf(it)?.isFinishing != true }
        // Index of the last window that belongs to an activity, taking the list as bottom to top,
        // the same order viewWithText reverses.
        val top = all.indexOfLast { activityOf(it) != null }
        // For example, windows [tab host, chat, dialog] give top = 1 and return [chat, dialog].
        // When no activity window exists, top is −1 and every window is returned.
        return if (top < 0) all else all.subList(top, all.size)
    }

    /** The shown view with this text, newest window first. */
    private fun viewWithText(text: String): View? {
        // Matches the whole text exactly and only on shown views; a partial match does not count.
        fun find(x: View): View? {
            if (x is TextView && x.isShown && x.text.toString() == text) return x
            if (x is ViewGroup) for (i in 0 until x.childCount) find(x.getChildAt(i))?.let { return it }
            return null
        }
        // Searching the newest window first means a dialog's label wins over the same text on the
        // screen beneath it.
        return screen().reversed().firstNotNullOfOrNull { find(it) }
    }

    /** Taps the view showing this text (or the nearest ancestor that takes clicks), as a finger would. */
    private fun tap(text: String) {
        // A timeout here is swallowed, so that a missing text fails on the next line with a
        // message listing every visible text.
        runCatching { waitText(text, 5_000) }
        var v: View? = viewWithText(text) ?: throw AssertionError("no view shows \"$text\": ${texts()}")
        // Climbs to the first ancestor with a click listener. If none exists, v ends up null and
        // the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        val target = v!!
        // a list row takes taps once its list has laid it out
        (target.parent as? RecyclerView)?.let { rv ->
            waitUntil("\"$text\" laid out") { rv.getChildViewHolder(target).bindingAdapterPosition != RecyclerView.NO_POSITION }
        }
        target.performClick()
        // Gives the click's effects, such as new screens, dialogs or requests, time to happen
        // before the caller goes on.
        Screens.idle(400)
    }

    /**
     * Long-presses the view showing [text] (its nearest ancestor that [takes] the press) until the menu
     * offering [item] opens: a list that has just refreshed drops a press (its rows have no position
     * until the next layout), and the finger presses again.
     */
    private fun longPress(text: String, item: String, takes: (View) -> Boolean = { it.isLongClickable }) {
        // Each round presses only when the menu is not open yet, so a menu that opened on an
        // earlier round is never pressed again.
        waitUntil("the menu offering \"$item\"") {
            viewWithText(item) != null || run {
                var v: View? = viewWithText(text)
                // If no ancestor satisfies takes, v becomes null, nothing is pressed, and the next
                // round tries again until waitUntil gives up.
                while (v != null && !takes(v)) v = v.parent as? View
                v?.performLongClick()
                Screens.idle(300)
                viewWithText(item) != null
            }
        }
    }

    /** Scrolls the lists on screen until a row shows this text, as a finger would. */
    private fun scrollTo(text: String) {
        // Gathers every shown RecyclerView under v depth-first, including lists nested inside
        // other lists.
        fun lists(v: View): List<RecyclerView> =
            (if (v is RecyclerView && v.isShown) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())
        // Succeeds at once if the text is already shown. Otherwise each list is scrolled through
        // every adapter position in order, idling 50 ms per step, and stops at the first position
        // that shows the text.
        waitUntil("\"$text\" in a list") {
            // any short-circuits, so for a target at position 25 of 30, the first list takes 26
            // scroll steps. A list without an adapter counts as zero items.
            viewWithText(text) != null || screen().flatMap { lists(it) }.any { rv ->
                (0 until (rv.adapter?.itemCount ?: 0)).any { rv.scrollToPosition(it); Screens.idle(50); viewWithText(text) != null }
            }
        }
    }

    /**
     * The list row showing this text, once its list has laid it out again: the row of a list that has just
     * refreshed has no position until then, and the list ignores taps on it.
     */
    private fun rowOf(text: String): View {
        // Climbs from the matched text to the view that is a direct child of a RecyclerView, so
        // the text must sit inside a list.
        fun row(): View {
            var v: View = viewWithText(text) ?: throw AssertionError("no row shows \"$text\"")
            while (v.parent !is RecyclerView) v = v.parent as View
            return v
        }
        waitUntil("the row showing \"$text\" laid out") {
            // The same position check as in tap, applied to the row instead of the tapped view.
            row().let { (it.parent as RecyclerView).getChildViewHolder(it).bindingAdapterPosition != RecyclerView.NO_POSITION }
        }
        // Looked up again after the wait, instead of reusing the view the check saw.
        return row()
    }

    /**
     * Ten seconds by default; tap uses a shorter five-second wait before it looks the text up.
     */
    private fun waitText(text: String, timeoutMs: Long = 10_000) =
        waitUntil("\"$text\" on screen", timeoutMs) { viewWithText(text) != null }

    @Test
    fun J46_imLoginAndConversationList() {
        login()
        imUser("2001", "Ann")
        imUser("2002", "Bob")
        imUser("1000", "Service")
        // Marks IM id 1000 as customer service, the conversation the list places first.
        server.put("GET", "/api/user-service/easemobUser/customerService", Screens.ok("[\"1000\"]"))
        // Shown directly instead of through chatTab, because the IM login wait and the token
        // request are asserted separately below.
        HostActivity.show(ChatTabFragment.newInstance())

        // the app fetches an IM token from its backend and signs in to the IM with it
        waitUntil("the IM login") { em.isLoggedIn && em.currentUser == "7" }
        // Confirms that the IM sign-in went through the backend's token request rather than any
        // cached credentials.
        assertTrue(server.requests("GET", "/api/user-service/easemobUser/token").isNotEmpty())

        // Delivered oldest first: 2002, then 2001, then 1000. The expected order is service, then
        // 2001, then 2002: the service row leads, and the rest go newest first.
        receiveText("2002", "old news")
        receiveText("2001", "hello there")
        receiveText("1000", "how can we help")
        waitText("hello there")
        // customer service first, then the newest conversation; names from the IM profiles; unread counts
        val rows = texts(Screens.find(R.id.rvChat))
        assertTrue(rows.toString(), rows.indexOf("how can we help") < rows.indexOf("hello there"))
        assertTrue(rows.toString(), rows.indexOf("hello there") < rows.indexOf("old news"))
        // "1" is the unread badge of a row with one unread message.
        assertTrue(rows.toString(), rows.containsAll(listOf("Ann", "Bob", "1")))

        // long press: pin, then mute
        fun longPress(name: String, item: String) = longPress(name, item) { it.id == R.id.chatLayout }
        longPress("Bob", "置顶该聊天")
        tap("置顶该聊天")
        // The pin is checked on the IM conversation itself, not only on the screen.
        waitUntil("Bob pinned") { em.chatManager().getConversation("2002").isPinned }
        waitUntil("Bob's row on top") {
            // The older message's index must lie between 0 and the newer one's index. A missing
            // entry gives −1, which fails the range check.
            texts(Screens.find(R.id.rvChat)).let { it.indexOf("old news") in 0 until it.indexOf("hello there") }
        }
        longPress("Ann", "消息免打扰")
        tap("消息免打扰")
        // isMute is an extension from the app's msg package that reads the conversation's mute
        // state.
        waitUntil("Ann muted") { em.chatManager().getConversation("2001").isMute() }

        // delete Ann's conversation from its swipe menu (tapped again if the refreshing list drops the tap)
        waitUntil("the delete confirmation") {
            // Done as soon as a confirmation dialog is up. Otherwise the loop climbs from the name
            // to its EasySwipeMenuLayout and clicks that row's delete area.
            Screens.find<View>(R.id.tvConfirm) != null || run {
                var row: View? = viewWithText("Ann")
                while (row != null && row !is EasySwipeMenuLayout) row = row.parent as? View
                row?.findViewById<View>(R.id.deleteLayout)?.performClick()
                Screens.idle(400)
                Screens.find<View>(R.id.tvConfirm) != null
            }
        }
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("Ann's conversation gone") { viewWithText("hello there") == null }
        // The conversation is removed from the IM as well, so getConversation returns null.
        assertEquals(null, em.chatManager().getConversation("2001"))
    }

    /** The conversation list (chat tab), IM signed in. */
    private fun chatTab(): ChatTabFragment {
        // Needs login() or loginExpert() first: without a signed-in user the IM never logs in and
        // this wait times out, as the guest test shows.
        val tab = HostActivity.show(ChatTabFragment.newInstance())
        waitUntil("the IM login") { em.isLoggedIn && em.currentUser == "7" }
        return tab
    }

    /** Opens the chat of the conversation row showing this name, as a tap on it does. */
    private fun openChat(name: String): ChatActivity {
        fun row(): View? {
            var v: View? = viewWithText(name)
            // The row is the ancestor with the chatLayout id, the same target J46 long-presses.
            while (v != null && v.id != R.id.chatLayout) v = v.parent as? View
            return v
        }
        waitUntil("the conversation with $name") { row() != null }
        Screens.idle(500)
        // a list that has just refreshed drops a tap: tap again
        var started: Intent? = null
        // Clicks, idles, and checks for a recorded start, repeating until a start appears, so the
        // click dropped by a refreshing list is sent again.
        waitUntil("the chat with $name started") { row()?.performClick(); Screens.idle(100); started = Screens.nextStarted(); started != null }
        val intent = started!!
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        // The app's start request is only recorded, so the test launches ChatActivity itself with
        // the recorded intent and its extras.
        return Screens.launch(ChatActivity::class.java, intent)
    }

    @Test
    fun J47_oneToOneChatSendReceiveRecall() {
        login()
        imUser("2001", "Ann")
        chatTab()
        receiveText("2001", "hi from Ann")
        val chat = openChat("Ann")

        // the chat shows the other user's messages; the profile comes from the backend
        waitText("hi from Ann")
        // The chat asks the backend for the other user's profile when it opens.
        assertTrue(server.requests("GET", "/api/user-service/user/gray/search").isNotEmpty())

        // type and send
        chat.findViewById<EditText>(R.id.etInput).setText("hello Ann")
        chat.findViewById<View>(R.id.tvSend).performClick()
        waitText("hello Ann")
        // The newest message in the IM conversation with 2001 is the one just sent, addressed to
        // 2001.
        val sent = em.chatManager().getConversation("2001").lastMessage
        assertEquals("hello Ann", (sent.body as EMTextMessageBody).message)
        assertEquals("2001", sent.to)

        // a new message from Ann shows at once
        receiveText("2001", "got it")
        waitText("got it")
        // Lets the list settle after the new message before a long press, which a refreshing list
        // would drop.
        Screens.idle(1000)

        // recall the sent message from its bubble menu
        longPress("hello Ann", "撤回")
        tap("撤回")
        waitUntil("the recalled message gone") { viewWithText("hello Ann") == null }
        // Checks the IM's stored messages, not only the screen: no text body equal to the recalled
        // text may remain.
        assertTrue(em.chatManager().getConversation("2001").allMessages.none { (it.body as? EMTextMessageBody)?.message == "hello Ann" })

        // one delivery with a message sent from the user's other device and Ann's answer: both show
        em.chatManager().receiveMessages(listOf(
            EMMessage.createSendMessage(EMMessage.Type.TXT).apply {
                // A send-direction message with no from set, addressed to 2001, as the user's
                // other device would send it; it arrives in the same batch as the reply.
                setBody(EMTextMessageBody("sent from my tablet")); setTo("2001"); msgTime = System.currentTimeMillis()
            },
            EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
                setBody(EMTextMessageBody("see you")); setFrom("2001"); setTo("7"); msgTime = System.currentTimeMillis()
            }))
        waitText("sent from my tablet")
        waitText("see you")
        // an emoji replaces words selected from their end backwards
        val input = chat.findViewById<EditText>(R.id.etInput)
        input.setText("hello Bob")
        // Start 9, end 6: the selection runs backwards. In "hello Bob" (9 characters), positions 6
        // to 9 hold "Bob", so the emoji replaces it and leaves "hello " in front.
        input.setSelection(9, 6)
        chat.findViewById<View>(R.id.ivEmoji).performClick()
        tap("😀")
        assertEquals("hello 😀", input.text.toString())
    }

    /** A contact on the IM server's friend list, as the backend puts it there once a request is accepted. */
    private fun imFriend(id: String, name: String) {
        // The profile is stored first so the contact list can show a name for the new friend.
        imUser(id, name)
        em.contactManager().asyncAddContact(id, "", object : EMCallBack {
            override fun onSuccess() {}
            // A failed add throws, which fails the test instead of leaving the friend list quietly
            // empty.
            override fun onError(code: Int, error: String?) = throw AssertionError(error)
        })
    }

    /** Starts the activity the app just asked for and returns it. */
    private fun <A : android.app.Activity> started(cls: Class<A>): A {
        var intent: Intent? = null
        // Polls until the app records a start, then checks that it targets the expected class
        // before launching it.
        waitUntil("${cls.simpleName} started") { intent = Screens.nextStarted(); intent != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return Screens.launch(cls, intent!!)
    }

    @Test
    fun J48_contactsAndFriendRequests() {
        login()
        // Both requests are pending (state 0), so each row offers accept and delete.
        server.put("POST", "/api/user-service/easemobUser/friend/applyList", Screens.ok(
            """[{"nickName":"Cat","avatar":"","id":31,"state":0},{"nickName":"Dan","avatar":"","id":32,"state":0}]"""))
        chatTab()
        imFriend("2001", "Ann")
        tap("通讯录")
        waitText("Ann")

        // new friends: the requests the backend holds
        Screens.find<View>(R.id.requestLayout)!!.performClick()
        Screens.idle(300)
        val apply = started(FriendApplyActivity::class.java)
        waitText("Cat")
        assertTrue(server.requests("POST", "/api/user-service/easemobUser/friend/applyList").isNotEmpty())

        // accept Cat: the button turns to "added"
        rowOf("Cat").findViewById<View>(R.id.operateLayout).performClick()
        waitUntil("Cat accepted") { rowOf("Cat").findViewById<TextView>(R.id.btnAdd).text == "已添加" }
        // Exactly one PUT for request 31; accepting sends state=1 in the query.
        val accept = server.requests("PUT", "/api/user-service/easemobUser/friend/apply/31").single()
        assertEquals("state=1", accept.query)

        // delete Dan's request: its row leaves the list (the stand-in answers the load-more page with the
        // same requests, so rows are counted)
        Screens.idle(500)
        // For example, if the list holds Dan's row twice, dans is 2, and the delete must leave
        // exactly 1.
        val dans = texts(apply.window.decorView).count { it == "Dan" }
        rowOf("Dan").findViewById<View>(R.id.delLayout).performClick()
        waitUntil("Dan's row gone") { texts(apply.window.decorView).count { it == "Dan" } == dans - 1 }
        // Deleting sends state=3, unlike accepting's state=1.
        assertEquals("state=3", server.requests("PUT", "/api/user-service/easemobUser/friend/apply/32").single().query)
        // Closed by hand so it does not stay among the windows screen() considers.
        apply.finish()
    }

    @Test
    fun J49_contactSettings() {
        login()
        // The profile carries authorInfo, which makes 2001 an expert, so the private chat is
        // allowed; compare privateChatNeedsAnExpertOnOneSide.
        server.put("GET", "/api/user-service/user/gray/search", Screens.ok(
            """{"id":2001,"nickname":"Ann the expert","avatar":"","authorInfo":{"id":5,"userId":2001}}"""))
        chatTab()
        imFriend("2001", "Ann")
        receiveText("2001", "hi")
        val chat = openChat("Ann")
        waitText("hi")

        // the title bar's menu opens the contact's settings
        chat.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        val setup = started(ContactSetupActivity::class.java)
        // The settings title comes from the backend's nickname, not from the IM profile seeded by
        // imFriend.
        waitText("Ann the expert")
        val conv = em.chatManager().getConversation("2001")

        // Pin and mute are both checked on the IM conversation fetched just before.
        setup.findViewById<View>(R.id.spinBar).performClick()
        waitUntil("pinned") { conv.isPinned }
        setup.findViewById<View>(R.id.msgUndisturbBar).performClick()
        waitUntil("muted") { conv.isMute() }

        // remark
        setup.findViewById<View>(R.id.nicknameBar).performClick()
        // The remark editor is an input bar with its own etInput and tvSend, found under
        // inputView.
        val input = setup.findViewById<View>(R.id.inputView)
        input.findViewById<EditText>(R.id.etInput).setText("Annie")
        input.findViewById<View>(R.id.tvSend).performClick()
        // The remark is stored locally in EMPreferences, keyed by the contact's IM id.
        waitUntil("the remark") { EMPreferences.getContactInfo("2001")?.remark == "Annie" }
        waitUntil("the remark shown") { viewWithText("Annie") != null }

        // blacklist, after confirming
        setup.findViewById<View>(R.id.blackBar).performClick()
        Screens.idle(300)
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("blacklisted") { server.requests("POST", "/api/user-service/easemobUser/black/2001").isNotEmpty() }
        // type=1 adds to the blacklist; J60 shows that type=2 removes from it.
        assertEquals("type=1", server.requests("POST", "/api/user-service/easemobUser/black/2001").single().query)

        // delete the friend, after confirming: the settings close
        assertEquals("删除好友", setup.findViewById<TextView>(R.id.btnOperate).text)
        setup.findViewById<View>(R.id.btnOperate).performClick()
        Screens.idle(300)
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("the friend deleted") { server.requests("DELETE", "/api/user-service/easemobUser/friend/2001").isNotEmpty() }
        // Deleting the friend closes the settings screen, which the test waits for.
        waitUntil("the settings closed") { setup.isFinishing }
    }

    @Test
    fun J50_searchExpertsAndFollow() {
        login()
        // The full response envelope with code and total is given here, unlike the Screens.ok
        // answers elsewhere.
        server.put("GET", "/api/user-service/authors", """{"code":200,"msg":"success","total":1,"data":[
            {"id":5,"userId":2005,"nickname":"Rec Expert","avatar":"","follow":false,"roleType":1,"introduce":"tips daily"}]}""")
        server.put("POST", "/api/user-service/authors/search", Screens.ok("""[
            {"id":6,"userId":2006,"nickname":"Found Expert","avatar":"","follow":false,"roleType":1,"introduce":"goals"}]"""))
        chatTab()

        // "+" then "add friends" opens the search with recommended experts
        Screens.find<View>(R.id.addBtn)!!.performClick()
        tap("添加好友")
        val search = started(ContactSearchActivity::class.java)
        waitText("Rec Expert")

        // search by name: the backend's matches replace the list; the word is kept in the history
        search.findViewById<EditText>(R.id.inputEditBox).setText("Found")
        search.findViewById<View>(R.id.searchBtn).performClick()
        waitText("Found Expert")
        // The search request's JSON body carries the typed word under nickName.
        assertTrue(server.requests("POST", "/api/user-service/authors/search").first().body.contains("\"nickName\":\"Found\""))
        // The recommended expert is no longer shown once the search results replace the list.
        assertTrue(viewWithText("Rec Expert") == null)

        // follow from the row
        rowOf("Found Expert").findViewById<View>(R.id.careLayout).performClick()
        waitText("已关注")
        // Exactly one follow request, for the found expert's userId 2006.
        assertEquals(1, server.requests("POST", "/api/user-service/follow/2006").size)
    }

    /**
     * Taken from the application's ViewModelStore, so the test gets the same UserCtrl instance
     * that screens requesting it from that store get.
     */
    private fun userCtrl() = ViewModelProvider(
        App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
    )[UserCtrl::class.java]

    @Test
    fun J51_createGroupWithMembers() {
        // an expert may create groups
        AppStorage.saveData(app, Gson().fromJson(
            """{"id":7,"imId":"7","nickname":"Lin","accessToken":"t7","authorInfo":{"id":9,"userId":7}}""", UserModel::class.java))
        // Loads the saved user into the shared controller before any screen reads it.
        userCtrl().initUser()
        // The backend answers the create request with group id 3001, which the chat intent below
        // must carry.
        server.put("POST", "/api/user-service/easemobGroup/create", Screens.ok("""{"id":"3001","name":"Lin's group"}"""))
        // 2002 only appears in recent chats, while 2001 is only a friend, so the two pickers each
        // supply one member.
        imUser("2002", "Bob")
        chatTab()
        imFriend("2001", "Ann")
        receiveText("2002", "hey")
        waitText("hey")

        // "+" then "create group chat": recent chats to pick from
        Screens.find<View>(R.id.addBtn)!!.performClick()
        tap("创建群聊")
        val create = started(GroupCreateActivity::class.java)
        waitText("Bob")
        tap("Bob")

        // more members from the friend list
        create.findViewById<View>(R.id.headLayout).performClick()
        val add = started(GroupAddActivity::class.java)
        waitText("Ann")
        tap("Ann")
        // Closing the friend picker returns to the create screen, which keeps the selection made
        // in both pickers.
        add.finish()

        val done = create.findViewById<TitleBar>(R.id.titleBar).rightView
        // The done button's count reaches 2, one member from recent chats and one from the friend
        // list.
        waitUntil("two chosen") { done.text == "完成(2)" }
        done.performClick()
        waitUntil("the group created") { server.requests("POST", "/api/user-service/easemobGroup/create").isNotEmpty() }
        val body = server.requests("POST", "/api/user-service/easemobGroup/create").single().body
        // Both picked IM ids appear in the request body.
        assertTrue(body, body.contains("2001") && body.contains("2002"))
        // the new group's chat opens in place of the picker (once the backend's answer is in)
        var chat: Intent? = null
        waitUntil("the group's chat started") { chat = Screens.nextStarted(); chat != null }
        waitUntil("the picker closed") { create.isFinishing }
        assertEquals(ChatActivity::class.java.name, chat!!.component!!.className)
        // The chat's extras carry the id from the backend's answer and the GroupChat type.
        assertEquals("3001", chat!!.getStringExtra("conversationId"))
        assertEquals("GroupChat", chat!!.getStringExtra("conversationType"))

        // the friend picker's own 完成 sends the create request for the same selection
        GroupAddActivity.start()
        started(GroupAddActivity::class.java).findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        // A second create request, making two in total.
        waitUntil("the picker's create request") { server.requests("POST", "/api/user-service/easemobGroup/create").size == 2 }
    }

    /** The signed-in user as the app restores it at start (an expert, with an avatar). */
    private fun loginExpert() {
        AppStorage.saveData(app, Gson().fromJson(
            """{"id":7,"imId":"7","nickname":"Lin","avatar":"","accessToken":"t7","authorInfo":{"id":9,"userId":7}}""",
            UserModel::class.java))
        userCtrl().initUser()
    }

    /** A group as the IM server holds it once the backend has made it. */
    private fun imGroup(id: String, name: String, owner: String, admins: List<String>, members: List<String>) {
        // Seeded directly into the IM group manager with an empty description, so group screens
        // find the group without any backend call.
        em.groupManager().putGroup(id, name, "", owner, admins, members, false)
    }

    @Test
    fun J52_myGroupsAndGroupSettings() {
        loginExpert()
        imUser("2001", "Ann")
        // Owned by "7", the signed-in user, so the settings offer owner actions such as muting all
        // and disbanding.
        imGroup("3001", "Fans", "7", emptyList(), listOf("2001"))
        // a group whose name is empty: its row shows the letter "A"
        imGroup("3002", "", "2001", emptyList(), listOf("7"))
        // The {groupId} route answers for any id, while the recorded requests keep the concrete
        // path, as info/3001 shows below.
        server.put("GET", "/api/user-service/easemobGroup/info/{groupId}", Screens.ok(
            """{"id":"3001","name":"Fans","mute":false,"membersonly":false,"notice":"Welcome all","userNickName":"Lin","userAvatar":""}"""))
        chatTab()
        tap("通讯录")

        // my groups, from the IM
        Screens.find<View>(R.id.groupLayout)!!.performClick()
        // The group list comes from the IM groups seeded above.
        started(MyGroupActivity::class.java)
        waitText("Fans")
        waitText("A")
        tap("Fans")
        val chat = started(ChatActivity::class.java)
        Screens.idle(500)

        // group settings from the chat's menu: the backend's group info
        chat.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        val setup = started(GroupSetupActivity::class.java)
        waitText("Welcome all")
        // The settings screen's notice text comes from this backend request.
        assertTrue(server.requests("GET", "/api/user-service/easemobGroup/info/3001").isNotEmpty())

        // mute everyone (confirmed)
        setup.findViewById<View>(R.id.allShutup).performClick()
        Screens.idle(300)
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("all muted") { server.requests("PUT", "/api/user-service/easemobGroup/allMute/3001").isNotEmpty() }
        // Muting everyone sends a single PUT with state=1 in the query.
        assertEquals("state=1", server.requests("PUT", "/api/user-service/easemobGroup/allMute/3001").single().query)

        // the announcement, then its editor
        setup.findViewById<View>(R.id.noticeBar).performClick()
        val announce = started(GroupAnnounceActivity::class.java)
        // Read from the announce screen's own window, since the same text is also shown on the
        // settings screen beneath it.
        waitUntil("the announcement") { texts(announce.window.decorView).contains("Welcome all") }
        announce.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        val edit = started(GroupAnnounceEditActivity::class.java)
        edit.findViewById<EditText>(R.id.inputView).setText("Match at 8")
        edit.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        waitUntil("the notice saved") { server.requests("PUT", "/api/user-service/easemobGroup/info").isNotEmpty() }
        // The edited notice is sent in the body of the group info PUT.
        assertTrue(server.requests("PUT", "/api/user-service/easemobGroup/info").single().body.contains("Match at 8"))
        waitUntil("the editor closed") { edit.isFinishing }
        announce.finish()

        // the owner disbands the group (confirmed)
        setup.findViewById<View>(R.id.disBandBtn).performClick()
        Screens.idle(300)
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("disbanded") { server.requests("DELETE", "/api/user-service/easemobGroup/3001").isNotEmpty() }
        // Disbanding closes both the settings screen and the group's chat.
        waitUntil("the group screens closed") { setup.isFinishing && chat.isFinishing }
    }

    @Test
    fun J53_groupMembersAdminMuteRemoveTransfer() {
        loginExpert()
        imUser("2001", "Ann")
        imUser("2002", "Bob")
        imUser("2003", "Cid")
        // Owner 7, admin 2002, plain members 2001 and 2003: a mix that lets the owner promote,
        // mute, remove and transfer.
        imGroup("3001", "Fans", "7", listOf("2002"), listOf("2001", "2003"))
        server.put("GET", "/api/user-service/easemobGroup/info/{groupId}", Screens.ok("""{"id":"3001","name":"Fans","notice":"hi"}"""))
        val setup = groupSetup()
        // The group info must have arrived before the member list is opened.
        waitUntil("the group info") { server.requests("GET", "/api/user-service/easemobGroup/info/3001").isNotEmpty() }

        // The settings' more button opens the full member list.
        setup.findViewById<View>(R.id.moreBtn).performClick()
        started(GroupMemberActivity::class.java)

        memberAction("Ann", "设为管理员")
        waitUntil("admin set") { server.requests("POST", "/api/user-service/easemobGroup/admin").isNotEmpty() }
        val admin = server.requests("POST", "/api/user-service/easemobGroup/admin").single().body
        // The admin request's body names both the member and the group.
        assertTrue(admin, admin.contains("2001") && admin.contains("3001"))

        memberAction("Cid", "永久禁言")
        waitUntil("muted") { server.requests("PUT", "/api/user-service/easemobGroup/mute/3001/2003").isNotEmpty() }
        // The mute path carries the group and member ids, and a permanent mute sends state=1.
        assertEquals("state=1", server.requests("PUT", "/api/user-service/easemobGroup/mute/3001/2003").single().query)

        memberAction("Cid", "移除成员")
        waitUntil("removed") { server.requests("POST", "/api/user-service/easemobGroup/member/remove").isNotEmpty() }
        // Cid is removed after being muted, so the same row serves two actions in turn.
        assertTrue(server.requests("POST", "/api/user-service/easemobGroup/member/remove").single().body.contains("2003"))

        // an admin can take over the group
        memberAction("Bob", "转让群主")
        // The owner transfer path names the group and the new owner, 2002.
        waitUntil("owner changed") { server.requests("PUT", "/api/user-service/easemobGroup/owner/3001/2002").isNotEmpty() }
    }

    @Test
    fun J54_groupQrCodeAndJoinByScanning() {
        loginExpert()
        imUser("2001", "Ann")
        imGroup("3001", "Fans", "7", emptyList(), listOf("2001"))
        // membersonly false makes the group open, so a scan leads to a direct join instead of an
        // application.
        server.put("GET", "/api/user-service/easemobGroup/info/{groupId}", Screens.ok("""{"id":"3001","name":"Fans","membersonly":false}"""))
        val setup = groupSetup()
        waitUntil("the group info") { server.requests("GET", "/api/user-service/easemobGroup/info/3001").isNotEmpty() }

        // the group's QR code names the group and who invites
        // (a tap before the backend's group info has arrived does nothing: tap again)
        var shown: Intent? = null
        waitUntil("GroupQRActivity started") {
            // Each round clicks, idles 600 ms and checks for a recorded start, so a click sent
            // before the group info arrived is simply repeated.
            setup.findViewById<View>(R.id.groupQrcodeBar).performClick(); Screens.idle(600); shown = Screens.nextStarted(); shown != null
        }
        assertEquals(GroupQRActivity::class.java.name, shown!!.component!!.className)
        val qr = Screens.launch(GroupQRActivity::class.java, shown!!)
        val image = qr.findViewById<ImageView>(R.id.ivQrCode)
        // The image view shows a BitmapDrawable once the code has been drawn.
        waitUntil("the QR code") { image.drawable is BitmapDrawable }
        val code = decodeQr((image.drawable as BitmapDrawable).bitmap)
        // Only the path and query are checked, not the host in front of them.
        assertTrue(code, code.contains("/group_qrcode?groupId=3001&invitationUserId=7"))

        // scanning it shows the group from the backend, and joining opens its chat
        server.put("GET", "/api/user-service/easemobGroup/config/{groupId}", Screens.ok(
            """{"id":"3001","name":"Fans","membersonly":false,"affiliations":[{},{}]}"""))
        // The decoded text is fed back through the chat tab's scanner, as if the camera had read
        // it.
        scanFromChatTab(code)
        started(GroupJoinedActivity::class.java)
        waitText("Fans")
        tap("加入群聊")
        waitUntil("joined") { server.requests("POST", "/api/user-service/easemobGroup/join").isNotEmpty() }
        val join = server.requests("POST", "/api/user-service/easemobGroup/join").single().body
        // The join body holds the group id and the user id "7" written as a JSON string.
        assertTrue(join, join.contains("3001") && join.contains("\"7\""))
        val chat = started(ChatActivity::class.java)
        // The chat opens on the joined group's conversation.
        assertEquals("3001", chat.intent.getStringExtra("conversationId"))
    }

    @Test
    fun J55_groupNoticesApproveAndReject() {
        loginExpert()
        // Two pending applications (handleState 0), so each row offers accept and reject.
        server.put("POST", "/api/user-service/easemobGroup/apply/record", Screens.ok("""[
            {"id":41,"groupName":"Fans","groupAvatar":"","handleState":0,"applyUserId":2009,"applyUserName":"Eve","remark":"let me in","applyTime":"2025-05-02 19:30:00"},
            {"id":42,"groupName":"Fans","groupAvatar":"","handleState":0,"applyUserId":2010,"applyUserName":"Fay","remark":"me too","applyTime":"2025-05-02 19:31:00"}]"""))
        chatTab()

        // the chat tab's third page: join requests for the groups this user runs
        tap("群通知")
        waitText("let me in")
        // The row's buttons are found by their view tags rather than by ids.
        rowOf("let me in").let { row -> row.findViewWithTag<View>("accept").performClick() }
        waitUntil("approved") { server.requests("PUT", "/api/user-service/easemobGroup/apply/41").isNotEmpty() }
        // Approving sends state=1 for application 41.
        assertEquals("state=1", server.requests("PUT", "/api/user-service/easemobGroup/apply/41").single().query)
        // The second application may lie below the visible rows, so the list is scrolled until it
        // shows.
        scrollTo("me too")
        rowOf("me too").let { row -> row.findViewWithTag<View>("reject").performClick() }
        waitUntil("rejected") { server.requests("PUT", "/api/user-service/easemobGroup/apply/42").isNotEmpty() }
        // Rejecting sends state=2 for application 42.
        assertEquals("state=2", server.requests("PUT", "/api/user-service/easemobGroup/apply/42").single().query)

        // a push's route opens the same notices on their own screen
        AppRoute.jump("wq://page/groupNotify")
        started(GroupNoticeActivity::class.java)
        // At least two record requests: one from the tab's page earlier in the test and one from
        // the new screen.
        waitUntil("the notices on their screen") { server.requests("POST", "/api/user-service/easemobGroup/apply/record").size >= 2 }
    }

    @Test
    fun J56_forwardAMessageToAnotherChat() {
        login()
        imUser("2001", "Ann")
        imUser("2002", "Bob")
        chatTab()
        // Two conversations, so the forward picker lists a chat other than the one the message
        // came from.
        receiveText("2002", "bob here")
        receiveText("2001", "match tonight?")
        val chat = openChat("Ann")
        waitText("match tonight?")

        // the message's bubble menu: forward
        longPress("match tonight?", "转发")
        tap("转发")
        val forward = started(ForwardActivity::class.java)

        // pick Bob's chat and confirm
        scrollTo("Bob")
        // Picking a row opens a confirmation dialog, and its tvConfirm completes the forward.
        rowOf("Bob").performClick()
        Screens.idle(300)
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("forwarded") { forward.isFinishing }
        val copy = em.chatManager().getConversation("2002").lastMessage
        assertEquals("match tonight?", (copy.body as EMTextMessageBody).message)
        // The copy is a new send-direction message in the conversation with 2002, not the received
        // original.
        assertEquals(EMMessage.Direct.SEND, copy.direct())
        // Closed by hand so the finished chat does not stay among the windows screen() considers.
        chat.finish()
    }

    @Test
    fun J57_mailBoxListReadDeleteReadAll() {
        login()
        // Two unread mails. Only the first has a link, which reading it must follow.
        server.put("GET", "/api/user-service/mail/page", """{"code":200,"msg":"success","total":2,"data":[
            {"id":"m1","type":9,"title":"Recharge done","content":"100 coins added","url":"wq://page/vip","urlType":"1","createTime":"2025-05-02 19:30:00","isRead":false},
            {"id":"m2","type":4,"title":"Match starts","content":"kick-off at 20:00","url":"","urlType":"1","createTime":"2025-05-02 19:00:00","isRead":false}]}""")
        chatTab()

        // the fourth page: the mail box from the backend
        tap("站内信")
        waitText("Recharge done")
        // The page is loaded from the backend when the mail tab opens.
        assertTrue(server.requests("GET", "/api/user-service/mail/page").isNotEmpty())

        // reading one marks it read and follows its link
        rowOf("Recharge done").findViewById<View>(R.id.contentLayout).performClick()
        waitUntil("read") { server.requests("POST", "/api/user-service/mail/read").isNotEmpty() }
        // Reading sends the mail's id m1 in the read request's body.
        assertTrue(server.requests("POST", "/api/user-service/mail/read").single().body.contains("m1"))
        // Any recorded start counts: the test checks only that a link was followed, not its
        // target.
        waitUntil("its link followed") { Screens.nextStarted() != null }

        // delete one from its swipe menu
        rowOf("Match starts").findViewById<View>(R.id.tvDelete).performClick()
        waitUntil("deleted") { server.requests("POST", "/api/user-service/mail/clear").isNotEmpty() }
        // Deleting from the swipe menu sends m2 to the clear endpoint.
        assertTrue(server.requests("POST", "/api/user-service/mail/clear").single().body.contains("m2"))

        // the bar's clear button reads all
        Screens.find<View>(R.id.delBtn)!!.performClick()
        // Reading all sends a second read request, bringing the total to two.
        waitUntil("all read") { server.requests("POST", "/api/user-service/mail/read").size == 2 }
    }

    @Test
    fun J58_scanToSignInOnAComputer() {
        login()
        // Loads the saved user into the controller before the confirm screen needs it.
        userCtrl().initUser()
        // A code in the sign-in format, handed back as the scanner's result.
        scanFromChatTab("loginByQrcode://pc-8842")

        // the code goes to the backend; the confirm screen follows
        waitUntil("the scan reported") { server.requests("POST", "/api/user-service/auth/scan").isNotEmpty() }
        assertTrue(server.requests("POST", "/api/user-service/auth/scan").single().body.contains("pc-8842"))
        val confirm = started(ScanLoginActivity::class.java)
        confirm.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("signed in") { server.requests("POST", "/api/user-service/auth/confirm").isNotEmpty() }
        val body = server.requests("POST", "/api/user-service/auth/confirm").single().body
        // The confirm body carries both the scanned code and the user's saved access token.
        assertTrue(body, body.contains("pc-8842") && body.contains("t7"))
        waitUntil("the confirm screen closed") { confirm.isFinishing }
    }

    @Test
    fun J59_myQrCardSaveAndShare() {
        login()
        userCtrl().initUser()
        chatTab()
        Screens.find<View>(R.id.addBtn)!!.performClick()
        tap("我的名片")
        val card = started(ShareQRActivity::class.java)

        // the card: my name and a QR code of my share link
        waitText("Lin")
        val image = card.findViewById<ImageView>(R.id.ivQrCode)
        // A 250-pixel-wide source bitmap counts as the QR code; any other image shown in that view
        // is skipped.
        val qr = { (image.drawable as? RoundedDrawable)?.sourceBitmap?.takeIf { it.width == 250 } }
        waitUntil("the QR code") { qr() != null }
        // The decoded text must equal the share link that WebConstants builds for user "7".
        assertEquals(WebConstants.createUserShareUrl("7"), decodeQr(qr()!!))

        // save to the album (the success tip is a popup)
        Album.saved.clear()
        // Registered under MediaStore's authority, so the app's album save reaches Album instead
        // of Robolectric's own provider.
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        card.findViewById<View>(R.id.saveLayout).performClick()
        waitText("图片保存成功")
        // Exactly one picture is saved, and its file is not empty.
        assertTrue(Album.saved.single().length() > 0)

        // share: the share sheet opens
        card.findViewById<View>(R.id.shareLayout).performClick()
        waitUntil("the share sheet") { Screens.find<View>(R.id.rvShare) != null }
    }

    @Test
    fun J60_blacklistAndForbiddenList() {
        login()
        imUser("2004", "Gus")
        chatTab()
        // Blacklisted directly in the IM, so the blacklist screen has an entry to show without any
        // backend call.
        em.contactManager().asyncAddUserToBlackList("2004", false, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) = throw AssertionError(error)
        })

        // settings: blacklist
        val setup = Screens.launch(SetupActivity::class.java)
        setup.findViewById<View>(R.id.blackBar).performClick()
        started(MemberListActivity::class.java)
        waitText("Gus")
        rowOf("Gus").findViewById<View>(R.id.operateLayout).performClick()
        waitUntil("unblocked") { server.requests("POST", "/api/user-service/easemobUser/black/2004").isNotEmpty() }
        // type=2 removes from the blacklist, the counterpart of J49's type=1.
        assertEquals("type=2", server.requests("POST", "/api/user-service/easemobUser/black/2004").single().query)
        waitUntil("Gus gone") { viewWithText("Gus") == null }
        var left: List<String>? = null
        // The callback writes left, and the assert reads it right after the call. This expects the
        // callback to have run by then, since a null left fails against the empty list.
        em.contactManager().asyncGetBlackListFromServer(object : EMValueCallBack<List<String>> {
            override fun onSuccess(value: List<String>?) { left = value }
            override fun onError(error: Int, errorMsg: String?) {}
        })
        assertEquals(emptyList<String>(), left)
    }

    // ---- rules and branches the jobs rest on ----

    @Test
    fun guestSeesOnlyTheLoginPromptAndNoImLogin() {
        // No user is saved, so the tab stays in its guest state.
        HostActivity.show(ChatTabFragment.newInstance())
        waitText("登录可查看消息内容，请先登录")
        // one tab, no "+" menu, and the IM is never asked for
        assertTrue(viewWithText("通讯录") == null)
        assertFalse(Screens.find<View>(R.id.addBtn)?.isShown == true)
        // No token request is sent while no user is signed in.
        assertTrue(server.requests("GET", "/api/user-service/easemobUser/token").isEmpty())
        assertFalse(em.isLoggedIn)
    }

    @Test
    fun noImTokenMeansNoImLoginAndAnErrorPage() {
        login()
        // The token route answers with a null payload.
        server.put("GET", "/api/user-service/easemobUser/token", Screens.ok("null"))
        HostActivity.show(ChatTabFragment.newInstance())
        waitUntil("the token asked for") { server.requests("GET", "/api/user-service/easemobUser/token").isNotEmpty() }
        // The tab shows its error page instead of the conversation list.
        waitText("数据加载异常")
        // Without a token, no IM login is attempted.
        assertFalse(em.isLoggedIn)
    }

    @Test
    fun privateChatNeedsAnExpertOnOneSide() {
        login()
        imUser("2001", "Ann")
        // neither side is an expert (no authorInfo): no private chat, no input bar
        server.put("GET", "/api/user-service/user/gray/search", Screens.ok("""{"id":2001,"nickname":"Ann"}"""))
        chatTab()
        receiveText("2001", "hi")
        val chat = openChat("Ann")
        waitText("无法和对方私聊")
        // The input bar's menuLayout stays hidden, so nothing can be sent.
        assertFalse(chat.findViewById<View>(R.id.menuLayout).isShown)
    }

    @Test
    fun aGroupNeedsTwoMembersChosen() {
        loginExpert()
        imUser("2002", "Bob")
        chatTab()
        receiveText("2002", "hey")
        waitText("hey")
        Screens.find<View>(R.id.addBtn)!!.performClick()
        tap("创建群聊")
        val create = started(GroupCreateActivity::class.java)
        waitText("Bob")
        tap("Bob")
        val done = create.findViewById<TitleBar>(R.id.titleBar).rightView
        // Only one member is chosen, one short of the required two.
        waitUntil("one chosen") { done.text == "完成(1)" }
        done.performClick()
        Screens.idle(500)
        waitUntil("the hint") { lastToast() == "请选择至少两位好友创建群聊" }
        // No create request is sent, and the picker stays open for more choices.
        assertTrue(server.requests("POST", "/api/user-service/easemobGroup/create").isEmpty())
        assertFalse(create.isFinishing)
    }

    @Test
    fun aReviewedGroupTakesAnApplicationInsteadOfAJoin() {
        login()
        // membersonly true makes this a reviewed group, so the join screen offers an application
        // instead.
        server.put("GET", "/api/user-service/easemobGroup/config/{groupId}", Screens.ok(
            """{"id":"3002","name":"Pros","membersonly":true,"affiliations":[{}]}"""))
        // A group link for 3002 with an inviter of 9, read as if the camera had scanned it.
        scanFromChatTab("https://h5.example/group_qrcode?groupId=3002&invitationUserId=9&applyType=1")
        val joined = started(GroupJoinedActivity::class.java)
        waitText("Pros")
        tap("申请入群")
        // The application dialog's text goes into the request body along with the group id.
        Screens.find<EditText>(R.id.etContent)!!.setText("I play every week")
        Screens.find<View>(R.id.tvConfirm)!!.performClick()
        waitUntil("applied") { server.requests("POST", "/api/user-service/easemobGroup/apply").isNotEmpty() }
        val body = server.requests("POST", "/api/user-service/easemobGroup/apply").single().body
        assertTrue(body, body.contains("3002") && body.contains("I play every week"))
        // Applying sends no join request.
        assertTrue(server.requests("POST", "/api/user-service/easemobGroup/join").isEmpty())
        waitUntil("the join screen closed") { joined.isFinishing }
    }

    /**
     * The phone's photo album (MediaStore) as far as a save goes: Robolectric's fake one refuses the
     * wildcard image type the image library stores pictures with. Pictures land in files of the test's cache.
     */
    class Album : ContentProvider() {
        /**
         * Static, because the provider instance is created by Robolectric and the test only
         * reaches the class. Each insert adds one file.
         */
        companion object { val saved = ArrayList<File>() }
        /**
         * Each picture gets a cache file named after the last segment of its URI.
         */
        private fun file(uri: Uri) = File(context!!.cacheDir, "album_" + uri.lastPathSegment)
        override fun onCreate() = true
        /**
         * The new URI is the given one with the display name appended, and the app then writes its
         * bytes to that URI. A null values map fails the !!.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).also {
                saved += file(it)
                // The shadow resolver's stream supplier makes openOutputStream on the new URI
                // write into the matching cache file.
                shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file(it)) }
            }
        /**
         * One row with a DATA column holding the cache file's path, whatever the projection or
         * selection.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }
        /**
         * Reports one row updated for any update, so updates always look successful.
         */
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 1
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        /**
         * Reports JPEG for every URI, whatever type was requested when saving.
         */
        override fun getType(uri: Uri) = "image/jpeg"
    }
}

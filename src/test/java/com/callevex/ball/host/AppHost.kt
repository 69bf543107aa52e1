/*
 * Runs the app inside Robolectric as a scripted session. AppHost.main starts the BackendServer,
 * points the app's URLs at it, and runs AppHostRun.run as a single JUnit method, which builds the
 * launch intent and hands it to Repl. Repl keeps a stack of ActivityControllers; after every
 * command settle() drains the main looper, starts activities the app asked for, answers permission
 * prompts, destroys finished activities and prints new toasts. Commands find views through
 * roots(), which reads the window manager's list of attached windows by reflection. The exit code
 * is 0 only when the run ended without a test failure.
 */
package com.callevex.ball.host

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.callevex.ball.App
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.testing.AppTestRunner
import com.callevex.ball.testing.HostActivity
import com.hjq.bar.TitleBar
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMUserInfo
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMTextMessage
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.time.Duration
import java.util.Base64
import kotlin.system.exitProcess
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/**
 * Starts the app on this machine. Its host is Robolectric: main() starts the backend stand-in
 * (stubs/server), points the app's base URL at it, and runs AppHostRun.run under
 * RobolectricTestRunner. That launches the manifest's launcher activity (SplashActivity) and obeys
 * commands, one per line, from standard input (or ';'-separated from the system property
 * app.commands):
 *   tree | click <id> (titleBar.right: the title bar's right view) | text <id> <words> | shot [file.png] | wait <ms> (real and clock time) | back
 *   | open <activity class, e.g. ui.mine.SetupActivity> | open <fragment class, e.g. ui.home.HomeFragment>
 *   | open wq://page/... | tap <text> | long <id|text> (a long press) | activity | message <file.json> (a server message) | quit
 * Each toast the app shows is printed when it appears (toast: <text>). A click, tap or long press on
 * a disabled view does nothing, as on a device, and says so. -Dserver.log=true prints each request
 * the backend stand-in answers.
 * Activities the app starts are brought up in turn; `tree`, `click` and `shot` see the newest one
 * that is not finished, popups included; a finished one is destroyed. Of views that share an id (pager pages), the one
 * shown on screen is used. Permission prompts are answered allow, as a user would.
 */
object AppHost {
    @JvmStatic
    fun main(args: Array<String>) {
        // Arguments become the command script joined by spaces, so separate commands still need
        // ';' between them.
        if (args.isNotEmpty()) System.setProperty("app.commands", args.joinToString(" "))
        val server = BackendServer()
        // server.port picks the port, default 8080; the returned URL is what the app's requests
        // use.
        val url = server.start(Integer.getInteger("server.port", 8080))
        // Set before JUnitCore runs, so they are in place when Robolectric creates the
        // application.
        System.setProperty("app.baseUrl", url)
        System.setProperty("app.wxApiUrl", url)
        println("backend stand-in: $url (data ${System.getProperty("server.data", "stubs/server/data")})")
        // Request.method runs only run(), so the application is created once for the whole
        // session.
        val result = JUnitCore().run(Request.method(AppHostRun::class.java, "run"))
        result.failures.forEach { System.err.println(it.trace) }
        server.stop()
        // exitProcess ends the JVM even if non-daemon threads are still running.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * NATIVE graphics makes Robolectric really draw, which shot needs for real pixels; the qualifiers
 * give a 360x640 dp screen at xhdpi, i.e. 720x1280 px.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHostRun {
    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<App>()
        println("application: ${app.javaClass.name}")
        AppTestRunner.Device.setUp()
        // getLaunchIntentForPackage resolves the manifest's launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        Repl(app).apply { start(launch) }.loop()
    }
}

private class Repl(val app: App) {
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Controllers in start order; the last one not finished is the current activity.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()

    /**
     * Finishing and destroyed activities are skipped, so after finish() the one beneath becomes
     * current; null when none is left.
     */
    private val current: Activity?
        get() = stack.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed }?.get()

    fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("starting ${cls.name}")
        try {
            // setup() drives create, start, postCreate, resume and visible, so the activity is
            // fully shown before settle runs.
            stack += Robolectric.buildActivity(cls, intent).setup()
        } catch (e: Throwable) {
            println("error: ${cls.simpleName} did not start: $e")
            e.stackTrace.filter { it.className.startsWith("com.callevex") }.take(8).forEach { println("    at $it") }
        }
        settle()
    }

    /** Runs what is due on the main looper and brings up the activities the app started meanwhile. */
    private fun settle() {
        // Runs everything already due; startActivity calls made meanwhile are queued by the shadow
        // application and taken off below one by one.
        looper.idle()
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            // The overlay settings screen is never started: the grant is set directly and the
            // asking activity gets RESULT_OK between a pause and a resume.
            if (next.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION) {
                ShadowSettings.setCanDrawOverlays(true)
                println("overlay permission: allowed")
                // The settings page covers the app: it pauses, and resumes with the result.
                stack.lastOrNull { it.get() === current }?.apply { pause(); shadowOf(get()).receiveResult(next, Activity.RESULT_OK, null); resume() }
                continue
            }
            // Intents without a component are only printed.
            if (next.component == null) {
                println("(intent for another app: $next)")
                continue
            }
            // start() runs settle() again, so activities started by the new one come up in the
            // same pass.
            start(next)
        }
        // The user taps allow on each permission prompt.
        for (c in stack.toList()) {
            val r = shadowOf(c.get()).lastRequestedPermission ?: continue
            // asked remembers each request, so a prompt is answered once even though
            // lastRequestedPermission keeps returning it.
            if (!asked.add(r)) continue
            shadowOf(app).grantPermissions(*r.requestedPermissions)
            println("permissions allowed: ${r.requestedPermissions.joinToString { it.substringAfterLast('.') }}")
            // An all-zero result array means every permission was granted, since
            // PERMISSION_GRANTED is 0; the pause and resume mirror a system dialog covering the
            // activity.
            c.pause().get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size))
            c.resume()
            looper.idle()
        }
        // A finished activity is destroyed, as on a device.
        stack.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { runCatching { it.close() } }
        // Dropping destroyed controllers keeps current and roots() from seeing them.
        stack.removeAll { it.get().isDestroyed }
        printToasts()
    }

    private var toastsSeen = 0
    private val asked = HashSet<Any>()

    /** Toasts are not in the view tree: each new one is printed (the app's toasts carry their own view). */
    private fun printToasts() {
        val shown = shadowOf(app).shownToasts
        // toastsSeen indexes the shadow's list of shown toasts, so each toast is printed exactly
        // once.
        while (toastsSeen < shown.size) {
            val t = shown[toastsSeen++]
            val v = t.view
            // A custom view that is a TextView, or holds android.R.id.message, supplies the text;
            // otherwise the latest toast's text is printed.
            val text = (v as? TextView ?: v?.findViewById(android.R.id.message))?.text
                ?: ShadowToast.getTextOfLatestToast()
            println("toast: $text")
        }
    }

    fun loop() {
        val scripted = System.getProperty("app.commands")
        // app.commands takes precedence over standard input; with it set, the console is not read
        // and the ready line is not printed.
        val lines: Sequence<String> = if (!scripted.isNullOrBlank()) scripted.split(';').asSequence()
        else BufferedReader(InputStreamReader(System.`in`)).lineSequence()
        if (scripted.isNullOrBlank()) {
            println("ready: tree | click <id> | tap <text> | long <id|text> | text <id> <words> | shot [file] | wait <ms> | back | open <class|wq://...> | activity | message <file> | quit")
        }
        // Half a second lets the launch activity's first work run before the first activity line.
        pass(500)
        activity()
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty()) continue
            println("> $line")
            // limit 3 keeps the rest of the line whole, so text can set words with spaces; tap and
            // long take everything after the first space instead.
            val parts = line.split(Regex("\\s+"), limit = 3)
            try {
                // A bad argument (unknown id, wrong view type, missing part) throws; the catch
                // below prints it and the loop reads the next command.
                when (parts[0]) {
                    "tree" -> roots().forEach { dump(it, 0) }
                    "click" -> view(parts[1]).let { if (enabled(it, parts[1])) check(it.performClick()) { "not clickable: ${parts[1]}" } }
                    "tap" -> tap(line.substringAfter(' ').trim())
                    "long" -> longPress(line.substringAfter(' ').trim())
                    "text" -> (view(parts[1]) as TextView).text = parts.getOrElse(2) { "" }
                    "shot" -> shot(File(parts.getOrElse(1) { "target/screenshots/app.png" }))
                    "wait" -> pass(parts[1].toLong())
                    "back" -> current?.onBackPressed()
                    "open" -> open(parts[1])
                    "message" -> message(File(parts[1]))
                    "activity" -> {}
                    "quit", "exit" -> return
                    else -> println("unknown command")
                }
                // 300 ms pass after every command so its effects, new activities and toasts appear
                // before the next one.
                pass(300)
                activity()
            } catch (e: Throwable) {
                println("error: $e")
                e.stackTrace.take(12).forEach { println("    at $it") }
            }
        }
    }

    /** Lets ms pass, on the clock (by ms in all) and for real (network answers and coroutines run on other threads). */
    private fun pass(ms: Long) {
        // Steps of at most 100 ms: wait 250 sleeps and advances the clock 100, 100, then 50,
        // running settle() after each so new activities and toasts show in between.
        var left = ms
        while (left > 0) {
            val step = minOf(100L, left)
            Thread.sleep(step)
            looper.idleFor(Duration.ofMillis(step))
            settle()
            left -= step
        }
    }

    private fun activity() = println("activity: ${current?.javaClass?.name ?: "none (every activity finished)"}")

    private fun open(target: String) {
        // Routes are handed to the app's own AppRoute.jump, as a link inside the app would be.
        if (target.contains("://")) {
            AppRoute.jump(target, "1")
            return
        }
        // Short names sit under com.callevex.ball: ui.mine.SetupActivity and
        // .ui.mine.SetupActivity both become com.callevex.ball.ui.mine.SetupActivity.
        val name = if (target.startsWith("com.")) target else "com.callevex.ball.${target.removePrefix(".")}"
        val cls = Class.forName(name)
        if (Fragment::class.java.isAssignableFrom(cls)) return show(cls)
        start(Intent(app, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Shows a fragment in the plain host, made by its companion's newInstance() as MainActivity makes its tabs. */
    private fun show(cls: Class<*>) {
        // A Kotlin companion is the static field Companion; its no-argument newInstance() is
        // preferred, else the public no-argument constructor.
        val companion = runCatching { cls.getField("Companion").get(null) }.getOrNull()
        val fragment = (companion?.javaClass?.methods?.firstOrNull { it.name == "newInstance" && it.parameterCount == 0 }
            ?.invoke(companion) ?: cls.getConstructor().newInstance()) as Fragment
        println("showing ${cls.name} in ${HostActivity::class.java.simpleName}")
        val host = Robolectric.buildActivity(HostActivity::class.java).setup()
        stack += host
        // commitNow attaches the fragment at once, so its views exist before settle() and the next
        // command.
        host.get().supportFragmentManager.beginTransaction().replace(HostActivity.CONTAINER, fragment).commitNow()
        settle()
    }

    /**
     * Hands what a server sends, from a JSON file (README "Start"), to the stand-in that receives it, by its "kind":
     * push (Umeng's message handler), click (the user taps that push), chat (an IM message), user and group (IM
     * records), room (a ZIM room message). "{{now}}" is the current time in ms; new notifications are printed.
     */
    private fun message(file: File) {
        // Only the quoted form "{{now}}" is replaced, so the JSON gets a number rather than a
        // string.
        val m = JSONObject(file.readText().replace("\"{{now}}\"", "${System.currentTimeMillis()}"))
        // A missing array gives an empty list.
        fun names(key: String) = m.optJSONArray(key)?.let { a -> List(a.length()) { a.getString(it) } } ?: emptyList()
        val em = EMClient.getInstance()
        val shade = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification count before the message; only those posted after it are printed.
        val before = shade.size()
        when (m.getString("kind")) {
            "push" -> PushAgent.getInstance(app).messageHandler.handleMessage(app, UMessage(m))
            "click" -> PushAgent.getInstance(app).notificationClickHandler.handleMessage(app, UMessage(m))
            "chat" -> em.chatManager().receiveMessages(listOf(EMMessage.createReceiveMessage(if (m.has("action")) EMMessage.Type.CMD else EMMessage.Type.TXT).apply {
                // An "action" key makes a command message carrying that action; otherwise it is a
                // text message from "text".
                body = if (m.has("action")) EMCmdMessageBody(m.getString("action")) else EMTextMessageBody(m.getString("text"))
                from = m.getString("from"); to = m.getString("to"); msgTime = System.currentTimeMillis()
                if (m.optBoolean("group")) chatType = EMMessage.ChatType.GroupChat
                // Every ext value is set as a string attribute, whatever its JSON type.
                m.optJSONObject("ext")?.let { ext -> ext.keys().forEach { setAttribute(it, ext.getString(it)) } }
            }))
            "user" -> em.userInfoManager().putUserInfo(EMUserInfo(m.getString("id")).apply { nickname = m.optString("nickname"); avatarUrl = m.optString("avatar") })
            "group" -> em.groupManager().putGroup(m.getString("id"), m.getString("name"), m.optString("description"), m.getString("owner"), names("admins"), names("members"), false)
            "room" -> ZIM.receiveRoomMessage(m.getString("room"), m.optString("from", "system"), m.optJSONObject("custom")?.let { ZIMCustomMessage(it.toString(), m.optInt("subType")) }
                ?: ZIMTextMessage(Base64.getEncoder().encodeToString(m.getJSONObject("system").toString().toByteArray())))
            else -> error("unknown kind: push, click, chat, user, group or room")
        }
        // Lets the handlers and their notifications run before the shade is read.
        pass(300)
        shade.allNotifications.drop(before).forEach { println("notification: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)} | ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}") }
    }

    /** Clicks the nearest clickable view that shows this text (the whole text first, then a part of it). */
    private fun tap(text: String) {
        // Climbs from the view showing the text to its nearest clickable ancestor, where a real
        // touch would land.
        var v: View? = showing(text)
        while (v != null && !v.isClickable) v = v.parent as? View
        if (v != null && !enabled(v, text)) return
        // Throws when there is no clickable ancestor or performClick returns false.
        check(v != null && v.performClick()) { "nothing clickable holds \"$text\"" }
    }

    /** The shown view that shows this text (the whole text first, then a part of it), newest window first. */
    private fun showing(text: String): TextView {
        val shown = ArrayList<TextView>()
        fun walk(v: View) {
            // A hidden view's whole subtree is skipped.
            if (!v.isShown) return
            if (v is TextView && v.text.contains(text)) shown += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Newest window first, so a dialog's text wins over the same text behind it.
        roots().reversed().forEach { walk(it) }
        // sortBy is stable: on-screen views move ahead while keeping window order, and a pager's
        // off-screen pages come last.
        shown.sortBy { !onScreen(it) }
        // An exact match after trimming beats a partial one: tap OK prefers a view reading "OK"
        // over one reading "OK, later".
        return (shown.firstOrNull { it.text.toString().trim() == text } ?: shown.firstOrNull())
            ?: error("no view shows \"$text\"")
    }

    /** A long press on the view with this id, or on the nearest long-clickable view that shows this text. */
    private fun longPress(target: String) {
        // A name that is a known id selects by id; anything else is treated as text.
        if (app.resources.getIdentifier(target, "id", app.packageName) != 0) {
            val v = view(target)
            if (enabled(v, target)) check(v.performLongClick()) { "not long-clickable: $target" }
            return
        }
        var v: View? = showing(target)
        while (v != null && !v.isLongClickable) v = v.parent as? View
        check(v != null) { "nothing long-clickable holds \"$target\"" }
        if (enabled(v, target)) check(v.performLongClick()) { "no long press on \"$target\"" }
    }

    /** False, and says so, when the view that takes the touch (it or its nearest clickable parent) is disabled, as on a device. */
    private fun enabled(v: View, what: String): Boolean {
        var c: View? = v
        // The view taking the touch is the nearest clickable or long-clickable ancestor; when
        // there is none the press goes ahead.
        while (c != null && !c.isClickable && !c.isLongClickable) c = c.parent as? View
        if (c == null || c.isEnabled) return true
        println("disabled: $what (nothing happens)")
        return false
    }

    /** The activity's window and, above it, the popups and dialogs shown over it. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        // WindowManagerGlobal is hidden API, so its instance and its private mViews list of window
        // roots are reached by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        // Only attached, VISIBLE roots count, so dismissed popups and hidden windows are left out.
        val all = (field.get(global) as List<View>).filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
        val decor = current?.window?.decorView
        // The current activity's decor comes first; other windows count only when their context is
        // that activity or wraps it.
        return listOfNotNull(decor) + all.filter { it !== decor && it.context.let { c -> c === current || unwrap(c) === current } }
    }

    /**
     * Peels ContextWrapper layers, such as a dialog's themed wrapper, until an Activity or the
     * innermost base context is reached.
     */
    private fun unwrap(c: android.content.Context): android.content.Context =
        if (c is android.content.ContextWrapper && c !is Activity && c.baseContext != null) unwrap(c.baseContext) else c

    /** The shown view with this id, newest window first, the one on screen first (pager pages share ids); `titleBar.right` is the title bar's right view. */
    private fun view(idName: String): View {
        // titleBar.right looks up titleBar and returns its right view; the found view must be a
        // TitleBar or the cast throws.
        if (idName.endsWith(".right")) return (view(idName.removeSuffix(".right")) as TitleBar).rightView
        // getIdentifier returns 0 for an unknown name, which the require turns into an error.
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        require(id != 0) { "no id $idName" }
        val all = roots().reversed().flatMap { find(it, id) }
        return all.firstOrNull { onScreen(it) } ?: all.firstOrNull() ?: error("no view with id $idName on screen")
    }

    /** Popup windows don't always look their children up through findViewById: walk the tree. */
    private fun find(v: View, id: Int, out: MutableList<View> = ArrayList()): List<View> {
        // Only shown views match, so ids in hidden screens are ignored.
        if (v.id == id && v.isShown) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), id, out)
        return out
    }

    /** Some of the view is inside its window, not clipped away (a pager's other pages are). */
    private fun onScreen(v: View) = v.getGlobalVisibleRect(Rect())

    private fun dump(v: View, depth: Int) {
        // Hidden views are left out below depth 1, so a window root and its direct children always
        // print.
        if (!v.isShown && depth > 1) return
        // Ids with a zero top byte come from View.generateViewId and have no resource name, so the
        // name is looked up only for resource ids.
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Each line is indent, class, #id, text, then [left,top widthxheight] relative to the
        // parent.
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun shot(file: File) {
        val roots = roots()
        val decor = roots.firstOrNull() ?: error("nothing on screen")
        // The bitmap is the size of the activity's window; popups and dialogs are drawn over it in
        // window order.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            canvas.save()
            // A popup or dialog window sits where its gravity and offsets put it on the screen.
            if (root !== decor && lp != null) Rect().also { Gravity.apply(lp.gravity, root.width, root.height, Rect(0, 0, decor.width, decor.height), lp.x, lp.y, it) }
                .let { canvas.translate(it.left.toFloat(), it.top.toFloat()) }
            // e.g. a 300x200 dialog with CENTER gravity over a 720x1280 window is drawn at
            // (210,540); the activity's own window stays at 0,0.
            root.draw(canvas)
            canvas.restore()
        }
        // Parent folders are created first, so target/screenshots need not exist beforehand.
        file.absoluteFile.parentFile.mkdirs()
        // PNG ignores the quality argument; the file is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}

/*
 * Test helpers that drive Robolectric's paused main looper. idle moves the looper clock and runs
 * what falls due. waitUntil alternates that with real sleeps, so work finishing on other threads
 * can be seen. launch takes an activity through its full start-up and then idles. windows reads
 * the framework's list of window roots by reflection, so find also reaches dialogs and popups. ok
 * wraps JSON in the success envelope.
 */
package com.callevex.ball.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.callevex.ball.App
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Helpers the job tests share: time, windows (popups included), started activities, backend answers. */
object Screens {
    /**
     * The generic getApplicationContext call is typed as App here, so this fails with a
     * ClassCastException if the test runs under another application class.
     */
    val app: App get() = ApplicationProvider.getApplicationContext()

    /** Runs what is due on the main looper after moving the clock by ms (frames included). */
    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Waits, for real and on the clock, until [cond] holds: network answers and coroutines run on
     * other threads.
     */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
        // The deadline is on the wall clock, so the test fails after timeoutMs of real time,
        // however far the looper clock has moved.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round moves the looper clock 50 ms but sleeps only 20 ms of real time. With the
            // default 10,000 ms that allows up to about 500 rounds, or 25,000 ms of looper time.
            // The condition is checked before the deadline, so a condition met in the last round
            // still passes.
            idle(50)
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * setup runs create, start, postCreate, resume and visible; the 300 ms idle then lets posted
     * work and the first frames run before the test reads the screen.
     */
    fun <A : Activity> launch(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle(300) }

    /** The next activity the app asked to start, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Every window on screen: activities, dialogs and popups. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        // WindowManagerGlobal is hidden API, so it is reached by reflection. Its mViews list holds
        // the root view of every window added through any WindowManager, which is how dialogs and
        // popups are included.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(global) as List<View>).filter { it.isAttachedToWindow }
    }

    /** The shown view with this id in any window, newest window first. */
    fun <V : View> find(id: Int): V? = windows().reversed().firstNotNullOfOrNull { find(it, id) }

    @Suppress("UNCHECKED_CAST")
    private fun <V : View> find(v: View, id: Int): V? {
        // isShown also checks the ancestors, so a matching view that is hidden, or sits inside a
        // hidden parent, is passed over and the search goes on.
        if (v.id == id && v.isShown) return v as V
        // Depth-first in child order; the first shown match in the subtree ends the walk.
        if (v is ViewGroup) for (i in 0 until v.childCount) find<V>(v.getChildAt(i), id)?.let { return it }
        return null
    }

    /** A backend answer in the envelope ctrl.Res reads. */
    fun ok(data: String) = """{"code":200,"msg":"success","data":$data,"timestamp":0}"""
}

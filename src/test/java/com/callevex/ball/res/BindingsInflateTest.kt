/*
 * Lists the generated binding classes from the compiled output folder, loads each by name and
 * calls its static inflate by reflection in an activity context. Every failure is reduced to its
 * innermost cause and collected, so a single run reports all broken layouts at once rather than
 * stopping at the first.
 */
package com.callevex.ball.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.callevex.ball.testing.AppTestRunner
import com.callevex.ball.testing.HostActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Every layout that a binding class names inflates through the binding's own inflate(), in the
 * app's theme (in an activity), and its bind() finds every view it needs with the type it casts to.
 */
@RunWith(AppTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesAndBinds() {
        // some of the app's views need an activity as their context
        val context = HostActivity.start()
        val inflater = LayoutInflater.from(context)
        // The path is relative to the JVM's working directory. If the folder is missing, list()
        // returns null and the !! fails the test before any binding is tried.
        val dir = File("target/classes/com/callevex/ball/databinding")
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Guards against a folder that exists but holds few classes, which would otherwise let the
        // test pass with almost nothing checked.
        assertTrue(names.size > 600)
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.callevex.ball.databinding.$name")
            // Reflection wraps the layout's own exception in InvocationTargetException, so the
            // message below walks the cause chain to its last link and keeps at most 300
            // characters of it.
            runCatching {
                // The three-argument form is inflate(inflater, parent, attachToRoot). Passing
                // false with a fresh FrameLayout lets the parent supply layout params without the
                // view being added to it.
                val three = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                if (three != null) {
                    three.invoke(null, inflater, FrameLayout(context), false)
                } else {
                    // a <merge> root: inflate(inflater, parent) attaches to the parent
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                }
            }.exceptionOrNull()?.let { e -> "$name: ${generateSequence(e) { it.cause }.last().toString().take(300)}" }
        }
        // mapNotNull keeps only failures, so an empty list means every binding inflated.
        assertTrue("${failures.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}

/*
 * Gives tests an activity in the app's theme, driven by Robolectric through to resumed, with one
 * FrameLayout container. show() places a fragment into that container.
 */
package com.callevex.ball.testing

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.callevex.ball.R
import org.robolectric.Robolectric

/** A plain activity in the app's theme that hosts a screen's fragment (a tab, a page) in tests. */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so AppCompat sees it when it builds the
        // window decor.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        /**
         * Generated once per JVM and reused by every host, so show() always targets the container
         * its host created.
         */
        val CONTAINER = View.generateViewId()

        fun start(): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        /** Shows the fragment in a new host and returns it once it is resumed. */
        fun <F : Fragment> show(fragment: F): F {
            // commitNow runs the replace synchronously on a host that is already resumed, so the
            // fragment is resumed when this returns.
            start().supportFragmentManager.beginTransaction().replace(CONTAINER, fragment).commitNow()
            return fragment
        }
    }
}

package com.callevex.ball.ui.home

import androidx.fragment.app.Fragment

/**
 * Hands back the same stored fragment instance each time.
 */
class FragmentProducer2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

package com.callevex.ball.ui.home

import androidx.fragment.app.Fragment

/**
 * Each invocation returns the fragment captured at construction.
 */
class FragmentProducer3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

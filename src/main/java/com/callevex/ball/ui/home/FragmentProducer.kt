package com.callevex.ball.ui.home

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was constructed with, on every call.
 */
class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

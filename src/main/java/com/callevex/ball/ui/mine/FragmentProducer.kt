/*
 * Wraps a fragment in a function that returns that same fragment on every call.
 */
package com.callevex.ball.ui.mine

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {

        return thisViewModels
    }
}

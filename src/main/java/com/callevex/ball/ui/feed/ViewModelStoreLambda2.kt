/*
 * Returns the activity's viewModelStore each time it is invoked, read at call time, not
 * construction.
 */
package com.callevex.ball.ui.feed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

/*
 * Returns the activity's own ViewModelStore on each invocation, reading it only when called.
 */
package com.callevex.ball.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

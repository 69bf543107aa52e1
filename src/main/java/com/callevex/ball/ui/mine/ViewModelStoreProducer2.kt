/*
 * Hands back the activity's ViewModelStore, fetched from the activity at each call.
 */
package com.callevex.ball.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

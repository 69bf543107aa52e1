/*
 * Returns the activity's own ViewModelStore on each invoke, so ViewModels obtained through it are
 * held there.
 */
package com.callevex.ball.ui.expert

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducerA(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

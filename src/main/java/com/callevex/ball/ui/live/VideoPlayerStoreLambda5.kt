/*
 * A zero-argument function that returns the activity's ViewModelStore, read from the activity on
 * each invoke.
 */
package com.callevex.ball.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class VideoPlayerStoreLambda5(private val thisViewModels: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}

/*
 * A zero-argument function that returns the activity's default ViewModelProvider.Factory, read
 * from the activity each time invoke is called.
 */
package com.callevex.ball.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class VideoPlayerFactoryLambda7(private val thisViewModels: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}

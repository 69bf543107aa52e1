/*
 * Returns an app-wide ViewModel of type VM from App.instance's ViewModelStore, so every caller
 * gets the same instance per class.
 */
package com.callevex.ball.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App

inline fun <reified VM: ViewModel> appViewModel(): VM {
    val appViewModelProvider = ViewModelProvider(App.instance.viewModelStore,
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
    return appViewModelProvider.get(VM::class.java)
}

package com.callevex.ball.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The store is looked up on every call, not held between invokes.
 */
class StoreProducer3(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // resolves the owner held by the lazy delegate
        return owner.value.viewModelStore
    }
}

package com.callevex.ball.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reads viewModelStore afresh on every invoke instead of caching it in this class.
 */
class StoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // resolves the owner held by the lazy delegate
        return owner.value.viewModelStore
    }
}

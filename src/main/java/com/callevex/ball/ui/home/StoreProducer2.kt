package com.callevex.ball.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Nothing is cached here; each invoke fetches viewModelStore from the owner again.
 */
class StoreProducer2(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // resolves the owner held by the lazy delegate
        return owner.value.viewModelStore
    }
}

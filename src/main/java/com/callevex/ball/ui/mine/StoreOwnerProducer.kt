/*
 * Wraps an owner-producing function and calls it again on every invoke, without caching the
 * result.
 */
package com.callevex.ball.ui.mine

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {

        return ownerProducer.invoke()
    }
}

/*
 * Calls the producer and casts its result; anything not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.callevex.ball.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

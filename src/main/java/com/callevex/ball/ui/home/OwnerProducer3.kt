/*
 * Turns an untyped producer into an owner producer by casting; a mismatched result throws
 * ClassCastException.
 */
package com.callevex.ball.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer3(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

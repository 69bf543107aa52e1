/*
 * Casts the wrapped producer's result to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package com.callevex.ball.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

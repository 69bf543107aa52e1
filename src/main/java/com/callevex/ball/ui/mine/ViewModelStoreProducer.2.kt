/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving that owner on the first call.
 */
package com.callevex.ball.ui.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {

        return ownerDelegate.value.viewModelStore
    }
}

/*
 * Chooses the ViewModelProvider.Factory on each call by reading the lazy owner, initializing it on
 * first read. It uses the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the held fragment's.
 */
package com.callevex.ball.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // owner's default factory, falling back to the fragment's
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

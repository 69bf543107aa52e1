/*
 * Supplies CreationExtras for a ViewModel lookup by running the optional explicit producer first;
 * only if it is absent or returns null is the lazy owner read, which initializes it on first
 * access.
 */
package com.callevex.ball.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner's defaults are used only when it implements HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): CreationExtras {
        // explicit extras first, then the owner's defaults, else empty
        return extrasProducer?.invoke() ?: ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }
}

/*
 * Supplies the CreationExtras used to build a view model. It uses the caller's producer when one
 * is given, then the owner's default extras, and otherwise CreationExtras.Empty.
 */
package com.callevex.ball.ui.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {

        // ownerDelegate.value resolves the lazy owner only when no producer was passed or the
        // producer returned null.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

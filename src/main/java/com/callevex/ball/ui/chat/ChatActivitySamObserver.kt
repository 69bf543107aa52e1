/*
 * Wraps a function as a LiveData Observer that hands each value straight to it.
 */
package com.callevex.ball.ui.chat

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ChatActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * This wrapper equals only another object that is both a FunctionAdapter and an Observer and
     * has an equal function delegate. hashCode uses the same delegate, so two wrappers of one
     * function are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (!(other is FunctionAdapter && other is Observer<*>)) {
            false
        } else {
            functionDelegate == (other as FunctionAdapter).functionDelegate
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*>
        = function
}

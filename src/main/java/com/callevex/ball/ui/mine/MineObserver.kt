/*
 * Adapts a Kotlin lambda into a LiveData Observer and compares observers by the wrapped lambda.
 * Two wrappers of the same function therefore count as equal.
 */
package com.callevex.ball.ui.mine

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MineObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * equals and hashCode both rely on the same delegate, which keeps them consistent in hashed
     * collections.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/*
 * Holds the current context and tells registered listeners when one is attached.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {

    @Volatile
    private var context: Context? = null

    /**
     * A copy-on-write set lets listeners be added or removed while attachContext iterates. It also
     * drops duplicates.
     */
    private val listeners: MutableSet<OnContextAvailableListener> = CopyOnWriteArraySet()

    fun attachContext(context: Context) {
        this.context = context
        listeners.forEach { listener -> listener.onContextAvailable(context) }
    }

    fun clearContext() {
        this.context = null
    }

    fun peekAvailableContext(): Context? {
        return context
    }

    fun addListener(listener: OnContextAvailableListener) {
        // A listener added after attachContext is called at once, then kept, so every later attach
        // calls it again.
        context?.let {
            listener.onContextAvailable(it)
        }
        listeners.add(listener)
    }

    fun removeListener(listener: OnContextAvailableListener) {
        listeners.remove(listener)
    }
}

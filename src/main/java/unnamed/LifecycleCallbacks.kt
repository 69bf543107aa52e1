package unnamed

import androidx.lifecycle.Lifecycle

/**
 * Each setter replaces that event's one block; unset blocks make notify calls no-ops.
 */
class LifecycleCallbacks<T>(val lifecycle: Lifecycle? = null) {

    private  var  onNext:((T)->Unit)? = null
    private  var onError:((Throwable)->Unit)? = null
    private var onComplete:(()->Unit)? = null
    private  var onFailure:((Throwable)->Unit)? = null

    fun setOnNext(block:(T)->Unit){
        onNext = block
    }

    fun setOnComplete(block: () -> Unit){
        onComplete = block
    }

    fun setOnError(block:(Throwable)->Unit){
        onError = block
    }

    fun setOnFailure(block:(Throwable)->Unit){
        onFailure = block
    }

    fun notifyNext(data:T){
        // A null lifecycle or state makes this null, not false, so the event passes; only a known
        // state below STARTED drops it.
        if(lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == false)
            return
        onNext?.invoke(data)
    }

    fun notifyComplete(){
        if(lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == false)
            return
        onComplete?.invoke()
    }

    fun notifyError(error: Throwable){
        if(lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == false)
            return
        onError?.invoke(error)
    }

    fun notifyFailure(error: Throwable){
        if(lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == false)
            return
        onFailure?.invoke(error)
    }
}

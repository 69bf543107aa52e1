package com.callevex.ball.ctrl

import androidx.lifecycle.Lifecycle

/**
 * Each setter replaces that event's one block; unset blocks make notify calls no-ops.
 */
class LifecycleCallbacks<T>(val lifecycle: Lifecycle? = null) {

    // Public for callers that assign `onNext = {}`; the setters' JVM names leave setOnNext(block) etc. to the functions below.
    @set:JvmName("assignOnNext") var  onNext:((T)->Unit)? = null
    @set:JvmName("assignOnError") var onError:((Throwable)->Unit)? = null
    @set:JvmName("assignOnComplete") var onComplete:(()->Unit)? = null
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

    // The DSL names callers use inside request blocks. The "before" names run before the request
    // (BaseCtrl.request notifies complete first), the "next" names get the data, the "error" names
    // the exception. onFailure takes errors and cancellation alike: its callers set no onError.
    fun onStart(block: () -> Unit) = setOnComplete(block)
    fun onComplete(block: () -> Unit) = setOnComplete(block)
    fun doOnStart(block: () -> Unit) = setOnComplete(block)
    fun doOnComplete(block: () -> Unit) = setOnComplete(block)
    fun doBefore(block: () -> Unit) = setOnComplete(block)
    fun onLoadComplete(block: () -> Unit) = setOnComplete(block)

    fun onNext(block: (T) -> Unit) = setOnNext(block)
    fun onSuccess(block: (T) -> Unit) = setOnNext(block)
    fun next(block: (T) -> Unit) = setOnNext(block)
    fun success(block: (T) -> Unit) = setOnNext(block)
    fun doOnNext(block: (T) -> Unit) = setOnNext(block)
    fun doNext(block: (T) -> Unit) = setOnNext(block)
    fun invoke(block: (T) -> Unit) = setOnNext(block)
    fun nextScopeConfig(block: (T) -> Unit) = setOnNext(block)

    fun onError(block: (Throwable) -> Unit) = setOnError(block)
    fun error(block: (Throwable) -> Unit) = setOnError(block)
    fun fail(block: (Throwable) -> Unit) = setOnError(block)
    fun onFail(block: (Throwable) -> Unit) = setOnError(block)
    fun doOnError(block: (Throwable) -> Unit) = setOnError(block)
    fun doError(block: (Throwable) -> Unit) = setOnError(block)
    fun errorScopeConfig(block: (Throwable) -> Unit) = setOnError(block)

    fun onFailure(block: (Throwable) -> Unit) {
        setOnError(block)
        setOnFailure(block)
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

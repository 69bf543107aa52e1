/*
 * Wraps LiveEventBus so callers only name a channel string. The payload Class comes from the
 * reified T at each call site, either written out or inferred, which is why every function here is
 * inline. Poster and observer must use the same channel string to reach each other.
 */
package com.callevex.ball.common.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

object Bus {
    /**
     * 将消息发送给指定 channel 的订阅者
     */
   inline fun <reified T> post(channel: String, value: T) {
        LiveEventBus.get(channel, T::class.java).post(value)
    }

    /**
     * 注册一个在 Activity/Fragment 生命周期内有效的观察者
     */
   inline fun <reified T> observe(
        channel: String,
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        LiveEventBus.get(channel, T::class.java).observe(owner, observer)
    }

    /**
     * 注册一个永久的观察者（需手动反注册，防止内存泄漏）
     */
   inline fun <reified T> observeForever(
        channel: String,
        observer: Observer<T>
    ) {
        LiveEventBus.get(channel, T::class.java).observeForever(observer)
    }

    /**
     * 注销指定的观察者
     */
   inline fun <reified T> removeObserver(
        channel: String,
        observer: Observer<T>
    ) {
        LiveEventBus.get(channel, T::class.java).removeObserver(observer)
    }

    /**
     * 带粘性的注册：可以收到注册前已经发送的消息
     */
   inline fun <reified T> observeSticky(
        channel: String,
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        LiveEventBus.get(channel, T::class.java).observeSticky(owner, observer)
    }

   /**
    * This variant combines sticky delivery with a registration that no lifecycle ends. It stays
    * active until removeObserver is called with the same channel and the same observer instance.
    */
   inline fun <reified T> observeStickyForever(
        channel: String,
        observer: Observer<T>
    ) {
        LiveEventBus.get(channel, T::class.java).observeStickyForever(observer)
    }
}

/*
 * Loads URL images into ImageViews through one process-wide instance, decoding with Glide on the
 * IO dispatcher behind a three-permit semaphore and keeping bitmaps in a URL-keyed memory cache.
 * Each load runs as a main-dispatcher coroutine tracked per view, so a new load for a view cancels
 * the old one. Each load is also tracked per Lifecycle, whose observer this object becomes, so
 * ON_DESTROY cancels every outstanding job for it.
 */
package com.callevex.ball.common.util

import android.graphics.Bitmap
import android.util.ArrayMap
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class ImageLoaderUtil private constructor() : LifecycleObserver, LifecycleEventObserver {

    companion object {

        private val maxMemory = Runtime.getRuntime().maxMemory().toFloat()

        private val instance by lazy { ImageLoaderUtil() }

        fun get(): ImageLoaderUtil = instance
    }


    // limits the number of bitmaps decoded at the same time
    private val semaphore = Semaphore(3)

    /**
     * Gets an eighth of the heap limit; a maxMemory of 268435456 bytes passes 33554432.
     */
    private val memoryCache = LruBitmapCache((maxMemory / 8).toInt())

    private val jobMap = ConcurrentHashMap<ImageView, Job>()

    private val lifecycleJobs = ArrayMap<Lifecycle, MutableList<Job>>()


    private suspend fun loadBitmap(url: String, imageView: ImageView, width: Int, height: Int): Bitmap? = withContext(Dispatchers.IO) {
        // Acquire sits outside the try, so release runs only after a permit was actually taken; a
        // fourth concurrent caller suspends here.
        semaphore.acquire()
        try {
            Glide.with(imageView.context)
                .asBitmap()
                .load(url)
                .override(width, height)
                .centerCrop()
                .format(DecodeFormat.PREFER_RGB_565)
                .submit()
                .get()
        } finally {
            semaphore.release()
        }
    }


    fun cancelAll(source: Lifecycle) {
        // The list is removed before cancelling, so when these jobs complete, their handlers find
        // no list to edit.
        lifecycleJobs.remove(source)?.forEach {
            it.cancel()
        }
        source.removeObserver(this)
    }


    fun cancelLoad(imageView: ImageView) {
        jobMap.remove(imageView)?.cancel()
    }


    fun loadWithLifecycle(lifecycle: Lifecycle, url: String, imageView: ImageView, width: Int, height: Int, resPlaceHolder: Int? = null) {
        lifecycle.addObserver(this)
        resPlaceHolder?.let {
            imageView.setImageResource(it)
        }

        // Cancels any earlier load for this view first, so a slower, stale result cannot overwrite
        // the new one.
        cancelLoad(imageView)

        val job = CoroutineScope(Dispatchers.Main).launch {
            try {
                val bitmap = memoryCache.get(url) ?: loadBitmap(url, imageView, width, height)

                bitmap?.let {
                    // A cache hit is put again too; once the lifecycle is below STARTED, nothing
                    // is shown or cached.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        imageView.setImageBitmap(it)
                        memoryCache.put(url, it)
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) {
                    // cancelled loads are ignored
                }
            }
        }

        jobMap[imageView] = job
        val jobs = lifecycleJobs.getOrPut(lifecycle) { mutableListOf() }
        jobs.add(job)

        job.invokeOnCompletion {
            // The two-argument remove drops the entry only if it still maps to this job, so a
            // newer load for the same view stays registered.
            jobMap.remove(imageView, job)
            lifecycleJobs[lifecycle]?.remove(job)
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancelAll(source.lifecycle)
        }
    }

}

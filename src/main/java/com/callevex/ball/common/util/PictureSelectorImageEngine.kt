/*
 * Supplies the picture selector library with image loading: most methods call Glide directly after
 * checking the context, while grid thumbnails go through ImageLoaderUtil tied to the host
 * activity's lifecycle. A single shared instance is handed out through get().
 */
package com.callevex.ball.common.util

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.callevex.ball.common.ext.scanForActivity

/**
 * 图片加载引擎
 */
class PictureSelectorImageEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Skips the load when assertValidRequest rejects the context, so no request starts on that
        // host.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * Requests exactly w by h pixels through override instead of the view's measured size.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, w: Int, h: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(w, h)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        try {
            val loader = ImageLoaderUtil.get()
            // Cancels any earlier load on this view before starting the new one.
            loader.cancelLoad(imageView)
            val hostActivity = context.scanForActivity()
            val activity = if (hostActivity is AppCompatActivity) hostActivity else null
            // Only an AppCompatActivity host supplies a lifecycle; any other host returns here and
            // nothing is loaded.
            val lifecycle = activity?.lifecycle ?: return
            // Hands the lifecycle, a 200 by 200 size and the selector's placeholder to
            // ImageLoaderUtil.
            loader.loadWithLifecycle(
                lifecycle,
                url,
                imageView,
                200,
                200,
                R.drawable.ps_image_placeholder
            )
        } catch (e: Exception) {
            // Exceptions from the loader are printed and swallowed.
            e.printStackTrace()
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // override(180, 180) with sizeMultiplier 0.5 makes Glide decode at 90 by 90 pixels, then
        // center-crop the result and round its corners by 8 pixels.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(),RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Unlike the loads, pause and resume run without the context check.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * Created on the first get() call and kept for the life of the process.
         */
        private var instance: PictureSelectorImageEngine? = null

        private fun getInstance(): PictureSelectorImageEngine? {
            if (instance == null) {
                instance = PictureSelectorImageEngine()
            }
            return instance
        }

        fun get(): PictureSelectorImageEngine {
            // getInstance assigns before it returns and never sets null, so the !! cannot fail.
            return getInstance()!!
        }
    }
}

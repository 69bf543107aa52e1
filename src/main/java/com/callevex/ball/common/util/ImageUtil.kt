/*
 * Glide-based ImageView extensions and helpers that choose per-use placeholders, error images and
 * transformations. Callback loaders hand a Bitmap or Drawable, or null on failure, to a lambda
 * instead of a view. Each function builds and starts its own request, and none share state.
 * Team-logo loaders reset the scale type and oval shape before loading, so the logo shows
 * uncropped.
 */
package com.callevex.ball.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import androidx.annotation.DrawableRes
import jp.wasabeef.glide.transformations.BlurTransformation

fun ImageView.loadAvatar(model: Any?) {
    // Disk caching is off for avatars, and the same login icon covers both loading and failure.
    Glide.with(context)
        .load(model)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .placeholder(R.mipmap.icon_avatar_login)
        .error(R.mipmap.icon_avatar_login)
        .into(this)
}


/**
 * The results of placeholder and error are discarded because they change requestBuilder itself;
 * the lint warning for ignored results is suppressed for that reason.
 */
@SuppressLint("CheckResult")
fun ImageView.loadBlurImage(model: Any?, @DrawableRes placeholderRes: Int? = null, blurRadius: Int = 3) {
    val requestBuilder = Glide.with(context)
        .load(model)
        .apply(
            RequestOptions.bitmapTransform(BlurTransformation(blurRadius, 3))
        )

    // With no placeholderRes, neither a placeholder nor an error image is set.
    placeholderRes?.let {
        requestBuilder.placeholder(it)
        requestBuilder.error(it)
    }

    requestBuilder
        .into(this)
}


fun ImageView.loadColorHex(colorHex: String, isAnim: Boolean = false) {
    // runCatching swallows the IllegalArgumentException that parseColor throws for a malformed
    // string such as "red!". The view then stays as it was, or stays blank if isAnim cleared it.
    runCatching {
        // Clearing the Glide request first stops a pending image load from replacing the color
        // when it finishes.
        if (isAnim) {
            this.setImageDrawable(null)
            this.setImageResource(0)
            Glide.with(this).clear(this)
        }
        val color = Color.parseColor(colorHex)
        this.setImageDrawable(ColorDrawable(color))
    }
}


fun ImageView.loadCompBg(model: Any?) {
    Glide.with(context)
        .load(model)
        .dontAnimate()
        .error(R.mipmap.img_comp_bg)
        .into(this)
}

fun ImageView.loadCompLogo(model: Any?, placeholderRes: Int = R.mipmap.icon_comp_logo) {
    Glide.with(context)
        .load(model)
        .dontAnimate()
        .placeholder(placeholderRes)
        .error(placeholderRes)
        .into(this)
}


/**
 * The default placeholder here is a color resource rather than an image.
 */
fun ImageView.loadCompTeamLogo(model: Any?, placeholderRes: Int = R.color.grayColor2) {
    scaleType = ImageView.ScaleType.FIT_CENTER
    if (this is RoundedImageView) {
        setOval(false)
    }
    Glide.with(context)
        .load(model)
        .dontAnimate()
        .placeholder(placeholderRes)
        .error(placeholderRes)
        .into(this)
}


@SuppressLint("CheckResult")
fun ImageView.loadImage(model: Any?, placeholderRes: Int? = null) {
    val requestBuilder = Glide.with(context)
        .load(model)

    placeholderRes?.let {
        requestBuilder.placeholder(it)
        requestBuilder.error(it)
    }

    requestBuilder
        .into(this)
}


/**
 * action gets the bitmap on success or null on failure; a cleared target is ignored, so action is
 * not told when that happens.
 */
fun loadImageAsBitmap(ctx: Context, model: Any?, action: (Bitmap?) -> Unit) {
    Glide.with(ctx)
        .asBitmap()
        .load(model)
        .into(object : CustomTarget<Bitmap>() {

            override fun onLoadFailed(placeholder: Drawable?) {
                action(null)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                action(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
}
/**
 * This extension compiles to the same static signature as the function above, so the JvmName keeps
 * the two apart on the JVM.
 */
@JvmName("loadImageAsBitmapExt") fun Context.loadImageAsBitmap(model: Any?, action: (Bitmap?) -> Unit) = loadImageAsBitmap(this, model, action)


fun loadImageAsDrawable(ctx: Context, model: Any?, action: (Drawable?) -> Unit) {
    Glide.with(ctx)
        .asDrawable()
        .load(model)
        .into(object : CustomTarget<Drawable>() {

            override fun onLoadFailed(placeholder: Drawable?) {
                action(null)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                action(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
}
@JvmName("loadImageAsDrawableExt") fun Context.loadImageAsDrawable(model: Any?, action: (Drawable?) -> Unit) = loadImageAsDrawable(this, model, action)

/**
 * For corners of 0 or less, only CenterCrop is applied. Otherwise corners goes through dp() and
 * rounds the cropped bitmap, so 8 requests a corner radius of 8.dp().
 */
fun ImageView.loadRoundImage(model: Any?, corners: Int = 0) {
    Glide.with(context)
        .load(model)
        .apply(
            if (corners > 0) {
                RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(corners.dp())))
            } else {
                RequestOptions.bitmapTransform(MultiTransformation(CenterCrop()))
            }
        )
        .into(this)
}

fun ImageView.loadSoccerAvatar(model: Any?) {
    Glide.with(context)
        .load(model)
        .dontAnimate()
        .placeholder(R.mipmap.icon_avatar_soccer)
        .error(R.mipmap.icon_avatar_soccer)
        .into(this)
}


/**
 * isAway false shows icon_team_a and true shows icon_team_b, for both loading and error.
 */
fun ImageView.loadTeamLogo(model: Any?, isAway: Boolean = false) {
    scaleType = ImageView.ScaleType.FIT_CENTER
    if (this is RoundedImageView) {
        setOval(false)
    }
    Glide.with(context)
        .load(model)
        .dontAnimate()
        .placeholder(if (!isAway) R.mipmap.icon_team_a else R.mipmap.icon_team_b)
        .error(if (!isAway) R.mipmap.icon_team_a else R.mipmap.icon_team_b)
        .into(this)
}

/**
 * Delegates to the extension, passing reverse as isAway; the JvmName avoids a JVM signature clash
 * with it.
 */
@JvmName("loadTeamLogoOf")
fun loadTeamLogo(view: ImageView, model: Any?, reverse: Boolean = false) = view.loadTeamLogo(model, reverse)

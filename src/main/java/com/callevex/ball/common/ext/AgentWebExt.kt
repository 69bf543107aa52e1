/*
 * Adds helpers for an AgentWeb's WebView: init can call ready(), hides scroll bars and optionally
 * blocks text selection, and handleFileChooser routes a page's file input to an image or video
 * picker. The picker reports the chosen file's Uri back to the WebView callback. Every helper does
 * nothing when the AgentWeb or its WebView is null.
 */
package com.callevex.ball.common.ext

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.entity.LocalMedia
import com.callevex.ball.common.util.PictureSelectorHelper
import com.just.agentweb.AgentWeb
import java.io.File

/**
 * The touch listener returns false so every touch still reaches the WebView; taps and scrolling
 * keep working while long clicks and the context menu are consumed to block selection.
 */
@SuppressLint("ClickableViewAccessibility")
fun disableTextSelection(agentWeb: AgentWeb?) {
    agentWeb?.webCreator?.webView?.let { view ->
        view.setOnTouchListener { _, _ -> false }
        view.setOnLongClickListener { true }

        view.setOnCreateContextMenuListener { menu, _, _ ->
            menu.clear()
        }
    }
}

/**
 * A true result means a picker was opened and will answer callback later, either with a
 * one-element Uri array or with null. A false result means the callback was left untouched for the
 * caller to handle.
 */
fun handleFileChooser(
    agentWeb: AgentWeb?,
    ctx: Context,
    callback: ValueCallback<Array<Uri?>?>?,
    params: WebChromeClient.FileChooserParams?,
): Boolean {
    val acceptTypes = params?.acceptTypes
    // 按 acceptTypes 序列化后的文本判断要打开的选择器
    val acceptJson = acceptTypes.toJson()
    LogUtils.d("onShowFileChooser: $acceptJson, ${ThreadUtils.isMainThread()}")

    if (acceptJson.contains("image/*")) {
        PictureSelectorHelper.openGallery(
            ctx,
            maxSelect = 1,
            emptyList(),
            onCancel = {
                callback?.onReceiveValue(null)
            },
            onResult = { medias: List<LocalMedia> ->
                val path = medias.firstOrNull()?.availablePath
                if (path.isNullOrBlank() || !FileUtils.isFileExists(path)) {
                    callback?.onReceiveValue(null)
                } else {
                    val uris = UriUtils.file2Uri(File(path))
                    callback?.onReceiveValue(arrayOf(uris))
                }
            },
        )
        return true
    }

    if (acceptJson.contains("video/*")) {
        PictureSelectorHelper.openVideo(
            ctx,
            maxSelect = 1,
            emptyList(),
            onCancel = {
                callback?.onReceiveValue(null)
            },
            onResult = { medias: List<LocalMedia> ->
                val path = medias.firstOrNull()?.availablePath
                if (path.isNullOrBlank() || !FileUtils.isFileExists(path)) {
                    callback?.onReceiveValue(null)
                } else {
                    val uris = UriUtils.file2Uri(File(path))
                    callback?.onReceiveValue(arrayOf(uris))
                }
            },
        )
        return true
    }

    return false
}
@Suppress("UNCHECKED_CAST")
@JvmName("handleFileChooserExt") fun AgentWeb.handleFileChooser(ctx: Context, callback: ValueCallback<Array<Uri>>?, params: WebChromeClient.FileChooserParams?) =
    handleFileChooser(this, ctx, callback as ValueCallback<Array<Uri?>?>?, params)

fun hideScrollBar(agentWeb: AgentWeb?) {
    agentWeb?.webCreator?.webView?.let { view ->
        // 隐藏滚动条的常见方式：
        view.overScrollMode = View.OVER_SCROLL_NEVER
        view.isVerticalScrollBarEnabled = false
        view.isHorizontalScrollBarEnabled = false
    }
}


/**
 * Each step is opt-in or opt-out through its flag, and ready() runs before the view tweaks. apply
 * returns the same AgentWeb, so the call can be chained.
 */
fun AgentWeb.init(
    ready: Boolean = true,
    hideScroll: Boolean = true,
    disableSelect: Boolean = false,
): AgentWeb = apply {
    if (ready) ready()
    if (hideScroll) hideScrollBar(this)
    if (disableSelect) disableTextSelection(this)
}

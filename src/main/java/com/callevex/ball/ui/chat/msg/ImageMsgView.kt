/*
 * Shows an image message, sizing the image view from the body's reported width and height before
 * loading the picture. The ratio is kept within the max bounds, and the result is then raised to
 * the minimums. Unlike the other message views, a missing image body hides only the image view,
 * not the root.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.updateSize
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemChatMsgImageBinding
import kotlin.math.max
import kotlin.math.min

class ImageMsgView(context: Context) : BaseMessageView(context) {

    companion object {
        fun maxWidth(): Int {
            return (ScreenUtils.getAppScreenWidth() * 0.6f * 0.75f).toInt()
        }

        fun maxHeight(): Int {
            return 200.dp
        }

        fun minWidth(): Int {
            return 120.dp
        }

        fun minHeight(): Int {
            return 60.dp
        }
    }

    private val binding = ItemChatMsgImageBinding.inflate(context.getInflate(), this, true)

    /**
     * Example on a 1080-pixel-wide screen, where maxWidth is 486: a 1000x500 image has ratio 2, so
     * the width becomes 486 and the height 243, and each is then raised to at least minWidth and
     * minHeight. Square images always get minWidth by minWidth.
     */
    private fun updateContentSize(view: ImageView, width: Int, height: Int) {
        // Zero or negative sizes become 1, which avoids division by zero in the ratio.
        val w = width.coerceAtLeast(1)
        val h = height.coerceAtLeast(1)
        if (w == h) {
            view.updateSize(minWidth(), minWidth())
        } else {
            val ratio = w.toFloat() / h
            val (resW, resH) = if (ratio > 1f) {
                val imageWidth = min(w, maxWidth())
                Pair(imageWidth, (imageWidth / ratio).toInt())
            } else {
                val imageHeight = min(h, maxHeight())
                Pair((imageHeight * ratio).toInt(), imageHeight)
            }
            // These minimum clamps can change the shown ratio for very wide or very tall images.
            view.updateSize(max(resW, minWidth()), max(resH, minHeight()))
        }
    }

    override fun bind(message: EMMessage) {
        super.bind(message)
        val body = (message.body as? EMImageMessageBody) ?: run {
            binding.ivContent.visibility = View.GONE
            return
        }
        binding.ivContent.visibility = View.VISIBLE
        updateContentSize(binding.ivContent, body.width, body.height)
        binding.ivContent.loadImage(body.imageUrl(true), R.color.grayColor5)
    }
}

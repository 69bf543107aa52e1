/*
 * Renders a chat video message as a thumbnail sized to the clip's aspect ratio, with a duration
 * label. bind hides the whole view when the body is not a video body. Otherwise it sizes the image
 * view from the thumbnail dimensions using ImageMsgView's bounds, then loads the image and sets
 * the duration text.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVideoMessageBody
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.updateSize
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemChatMsgVideoBinding
import xyz.doikki.videoplayer.util.PlayerUtils

class VideoMsgView(context: Context) : BaseMessageView(context) {
    private val binding = ItemChatMsgVideoBinding.inflate(context.inflate, this, true)

    /**
     * Zero or negative sizes are first clamped to 1, so a 0x0 thumbnail counts as square and gets
     * the minimum square box.
     */
    private fun updateContentSize(view: ImageView, width: Int, height: Int) {
        val imageWidth = width.coerceAtLeast(1)
        val imageHeight = height.coerceAtLeast(1)
        if (imageWidth == imageHeight) {
            view.updateSize(ImageMsgView.minWidth(), ImageMsgView.minWidth())
            return
        }
        val aspectRatio = imageWidth.toFloat() / imageHeight.toFloat()
        val finalWidth: Int
        val finalHeight: Int

        // The longer side is capped and the other side is derived from the ratio. For example,
        // 1280x720 with a width cap of 480 gives 480x270. Both sides are then raised to the
        // minimums, so very thin shapes end up at those minimums rather than at the ratio.
        if (aspectRatio > 1) {
            finalWidth = imageWidth.coerceAtMost(ImageMsgView.maxWidth())
            finalHeight = (finalWidth / aspectRatio).toInt()
        } else {
            finalHeight = imageHeight.coerceAtMost(ImageMsgView.maxHeight())
            finalWidth = (finalHeight * aspectRatio).toInt()
        }
        view.updateSize(
            finalWidth.coerceAtLeast(ImageMsgView.minWidth()),
            finalHeight.coerceAtLeast(ImageMsgView.minHeight())
        )
    }

    override fun bind(message: EMMessage) {
        super.bind(message)
        // Any other body type hides the whole item and skips the rest; the VISIBLE below restores
        // it when the view is bound to a video.
        val body = (message.body) as? EMVideoMessageBody ?: run {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        updateContentSize(binding.ivContent, body.thumbnailWidth, body.thumbnailHeight)
        binding.ivContent.loadImage(body.videoUrl(true), R.color.grayColor5)
        binding.tvDuration.setText(PlayerUtils.stringForTime(body.duration))
    }

    companion object {
        fun minWidth() = dp(120)

        fun minHeight() = dp(60)

        fun maxWidth() = (ScreenUtils.getAppScreenWidth() * 0.6f * 0.75f).toInt()

        fun maxHeight() = dp(200)
    }
}

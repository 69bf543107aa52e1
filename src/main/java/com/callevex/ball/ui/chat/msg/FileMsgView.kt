/*
 * Renders a file message as a fixed-width card showing the file name and an icon picked from the
 * name's extension. bind hides the card when the body is not a normal file body. The width, 60% of
 * the app screen width, is applied once in init.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.databinding.ItemChatMsgFileBinding

class FileMsgView(context: Context) : BaseMessageView(context) {

    companion object {
        fun itemWidth(): Int {
            return (ScreenUtils.getAppScreenWidth() * 0.6f).toInt()
        }
    }

    private val binding = ItemChatMsgFileBinding.inflate(context.getInflate(), this, true)

    init {
        binding.root.updateWidth(itemWidth())
    }

    override fun bind(message: EMMessage) {
        super.bind(message)
        val body = (message.body as? EMNormalFileMessageBody) ?: run {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.root.setBackgroundResource(commonBackground())
        binding.tvFileName.text = body.fileName
        // The icon depends only on the extension taken from fileName, so a name without an
        // extension still goes through fileTypeIcon with whatever getFileExtension returns.
        binding.ivFileType.setImageResource(FileUtils.getFileExtension(body.fileName).fileTypeIcon())
    }
}

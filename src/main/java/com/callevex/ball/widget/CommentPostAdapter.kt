/*
 * Restyles each comment row after the base adapter binds it. The row gets 12dp side padding and
 * 20dp bottom padding on a white background. Only the final data row, when isReply() is false, has
 * rounded bottom corners, so the list ends like a card.
 */
package com.callevex.ball.widget

import android.graphics.Color
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.databinding.ItemVideoCommentBinding
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.ui.base.VBViewHolder

class CommentPostAdapter : CommentAdapter() {

    override fun convert(holder: VBViewHolder<ItemVideoCommentBinding>, item: CommentInfo) {
        super.convert(holder, item)
        val position = getLayoutPosition(holder)
        val binding = holder.binding
        binding.root.setPadding(dp(12), binding.root.paddingTop, dp(12), dp(20))
        if (position == getDefItemCount() - 1 && !isReply()) {
            binding.root.shapeDrawableBuilder
                .setRadius(0f, 0f, dpF(18), dpF(18))
                .setSolidColor(Color.WHITE)
                .intoBackground()
        } else {
            // All other rows, and every row in reply mode, are square so stacked rows join without
            // gaps in the corners.
            binding.root.shapeDrawableBuilder
                .setRadius(0f)
                .setSolidColor(Color.WHITE)
                .intoBackground()
        }
    }

}

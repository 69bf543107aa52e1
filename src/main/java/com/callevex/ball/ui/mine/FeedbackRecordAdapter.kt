/*
 * Binds one FeedbackInfo into a record row: the update time formatted to the second, the content
 * text, and a handled marker.
 */
package com.callevex.ball.ui.mine

import android.view.View
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.databinding.ItemFeedbackRecordBinding
import com.callevex.ball.model.FeedbackInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class FeedbackRecordAdapter :
    BaseVbAdapter<FeedbackInfo, ItemFeedbackRecordBinding>(ItemFeedbackRecordBinding::inflate) {

    override fun convert(holder: VBViewHolder<ItemFeedbackRecordBinding>, item: FeedbackInfo) {
        holder.binding.apply {
            tvDate.text = item.updateTime.formatTime("yyyy-MM-dd HH:mm:ss")
            // Only a handleStatus of 2 shows the label and icon. INVISIBLE rather than GONE keeps
            // their space, so every row keeps the same layout.
            val handlerStatus = item.handleStatus == 2
            tvHandle.visibility = if (handlerStatus) View.VISIBLE else View.INVISIBLE
            ivHandle.visibility = if (handlerStatus) View.VISIBLE else View.INVISIBLE
            tvContent.text = item.content
        }
    }
}

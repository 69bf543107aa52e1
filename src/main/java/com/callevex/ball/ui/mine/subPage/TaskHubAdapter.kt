/*
 * Binds each TaskInfo to a row showing its icon, a name with coloured progress, a description,
 * award icons, and one of two buttons. isCompleted decides which button is visible and the
 * progress colour, while isReceived greys the row out and disables the receive button. Rows are
 * recycled, so each bind sets every view property it touches in both states instead of relying on
 * layout defaults.
 */
package com.callevex.ball.ui.mine.subPage

import android.text.SpannableStringBuilder
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setGrayScale
import com.callevex.ball.common.ext.toReadableString
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemTaskHubBinding
import com.callevex.ball.databinding.ItemTaskHubTagBinding
import com.callevex.ball.model.AwardInfo
import com.callevex.ball.model.TaskInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class TaskHubAdapter : BaseVbAdapter<TaskInfo, ItemTaskHubBinding>(
    ItemTaskHubBinding::inflate
) {

    init {
        // Registers both buttons as child-click views. convert makes only one of them visible per
        // row, so the tapped id shows whether the task still needs action or is ready to claim.
        addChildClickViewIds(R.id.tvReceive, R.id.tvAction)
    }

    private fun nameStr(info: TaskInfo): SpannableStringBuilder {
        val startColor = if (!info.isCompleted) R.color.redColor //未完成
        else if (info.isReceived) R.color.grayColor6 //已完成，已领取
        else R.color.grayColor8 //已完成，未领取

        // SpanUtils applies setForegroundColor to the last appended segment, so only the progress
        // number is coloured. For example, name "Login", progress 1, target 3 gives "Login(1/3)"
        // with just "1" tinted.
        return SpanUtils()
            .append(info.taskName.orEmpty())
            .append("(")
            .append(info.progress.toReadableString())
            .setForegroundColor(resToColor(startColor))
            .apply {
                append("/${info.targetNum.toReadableString()}")
                append(")")
            }.create()
    }

    private fun tagInit(layout: LinearLayout, list: List<AwardInfo>?) {
        layout.isVisible = !list.isNullOrEmpty()
        // Clears tags left over from the recycled row before adding this item's awards.
        layout.removeAllViews()
        // Inflates one tag view per award and attaches it to the layout directly, with
        // attachToRoot set to true.
        list?.onEach { item ->
            val itemBinding = ItemTaskHubTagBinding.inflate(
                layout.context.inflate,
                layout,
                true
            )
            itemBinding.ivTag.loadImage(item.icon)
        }
    }

    private fun updateLayout(binding: ItemTaskHubBinding, success: Boolean) {
        // success means the reward was claimed. Each property is set for both true and false so a
        // recycled row never keeps the previous item's grey state.
        binding.ivIcon.setGrayScale(success)
        binding.tagLayout.alpha = if (success) 0.5f else 1f

        binding.tvName.setTextColor(resToColor(if (success) R.color.grayColor6 else R.color.grayColor8))
        binding.tvDesc.setTextColor(resToColor(R.color.grayColor6))

        binding.tvReceive.isEnabled = !success
        binding.tvReceive.setTextColor(resToColor(if (success) R.color.grayColor6 else R.color.white))
        binding.tvReceive.setBackgroundResource(
            if (success) R.drawable.shape_gray0_circle_bg else R.drawable.btn_gradient_color
        )
    }

    override fun convert(holder: VBViewHolder<ItemTaskHubBinding>, item: TaskInfo) {
        val binding = holder.binding
        binding.ivIcon.loadImage(item.taskIcon)
        binding.tvName.text = nameStr(item)
        binding.tvDesc.text = item.taskDesc
        tagInit(binding.tagLayout, item.awards)
        binding.tvAction.text = item.buttonDesc
        // Both buttons get the same label. Only one is shown: tvAction while the task is
        // incomplete, and tvReceive once it is completed.
        binding.tvReceive.text = item.buttonDesc

        binding.tvAction.isVisible = !item.isCompleted
        binding.tvReceive.isVisible = item.isCompleted

        updateLayout(binding, item.isReceived)
    }
}

/*
 * Fills an expert header from an article's author: avatar, badge, name, tags, marks and success
 * rate. updateLayout reads every value through item.author, which may be null, and can be called
 * again for a new item. setListener is separate and only wires the avatar tap.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.LayoutPlanExpertBinding
import com.callevex.ball.model.ArticleInfo

class PlanExpertView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, ) : FrameLayout(context, attrs) {

    private val binding = LayoutPlanExpertBinding.inflate(getInflate(context), this, true)

    /**
     * A new spec is built on each call, and a null author gives a null avatar and a null role.
     */
    private fun createSpec(info: ArticleInfo): AvatarSpec {
        return AvatarSpec(context).apply {
            avatar = info.author?.avatar
            verifiedResource = VipHelper.getVerifiedRes(info.author?.roleType)
        }
    }

    fun setListener(listener: ((View) -> Unit)?) {
        // A null listener makes the tap do nothing, and a set one gets the avatar view itself.
        binding.ivExpertAvatar.setOnTapListener { listener?.invoke(binding.ivExpertAvatar) }
    }

    fun updateLayout(item: ArticleInfo) {
        binding.ivExpertAvatar.loadSpec(createSpec(item))
        binding.tvExpertName.text = item.author?.displayName()
        binding.tvExpertName.requestLayout()
        binding.tagContainer.tagInit(item.author?.titleTabs, item.author?.title)
        markInit(binding.markView, item.author)
        subMarkInit(binding.subMarkView, item.author)
        // A null rate counts as 0, so the percent is hidden on the Douyin channel or when the rate
        // is not above zero.
        if (ChannelHelper.isDouyin() || (item.author?.successRate ?: 0) <= 0) {
            binding.tvPercentData.text = ""
            binding.tvPercentLabel.text = ""
        } else {
            // A rate of 65 shows "65" at 24sp in bold and then " %" at 12sp. tvPercentLabel is
            // only written in the other branch.
            binding.tvPercentData.text = SpanUtils().append((item.author?.successRate ?: 0).toString()).setFontSize(24, true).setBold().append(" %").setFontSize(12, true).create()
        }
    }
}

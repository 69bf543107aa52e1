/*
 * Binds each (key, label) pair to a creator hub row. The key picks the heading, button text,
 * poster and pact resource, and the label fills that resource's format argument. The action button
 * is registered for child clicks so the host's listener receives its taps.
 */
package com.callevex.ball.ui.mine

import com.blankj.utilcode.util.StringUtils
import com.callevex.ball.R
import com.callevex.ball.databinding.ItemCreatorHubBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CreatorHubAdapter : BaseVbAdapter<Pair<String, String>, ItemCreatorHubBinding>(
    ItemCreatorHubBinding::inflate
) {

    init {
        // Without this registration, the child click listener in CreatorHubActivity is never
        // called for tvAction.
        addChildClickViewIds(R.id.tvAction)
    }

    override fun convert(holder: VBViewHolder<ItemCreatorHubBinding>, item: Pair<String, String>) {
        val binding = holder.binding
        when (item.first) {
            "live" -> {
                binding.tvDescLabel.setText("直播公约")
                binding.tvAction.setText("发起直播")
                binding.ivPoster.setImageResource(R.mipmap.img_creator_live)
                // item.second, for example "直播" from the hub list, is inserted into the pact
                // string.
                binding.tvDesc.setText(
                    StringUtils.getString(R.string.mine_creator_live_pact, item.second)
                )
            }

            "video" -> {
                binding.tvDescLabel.setText("发布内容公约")
                binding.tvAction.setText("发布视频")
                binding.ivPoster.setImageResource(R.mipmap.img_creator_video)
                binding.tvDesc.setText(
                    StringUtils.getString(R.string.mine_creator_video_pact, item.second)
                )
            }

            else -> {
                // Only the poster and description are reset here. The heading and button keep
                // whatever text this recycled holder last showed.
                binding.ivPoster.setImageResource(R.color.transparent)
                binding.tvDesc.setText("")
            }
        }
    }


}

/*
 * Binds article items to a news list row by loading the cover image and showing the title. It
 * keeps no state and registers no click handling.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemLiveDynamicNewsBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class LiveDynamicNewsAdapter :
    BaseVbAdapter<ArticleInfo, ItemLiveDynamicNewsBinding>(ItemLiveDynamicNewsBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemLiveDynamicNewsBinding>, item: ArticleInfo) {
        holder.binding.run {
            ivCover.loadImage(item.coverImage)
            tvName.text = item.title
        }
    }
}

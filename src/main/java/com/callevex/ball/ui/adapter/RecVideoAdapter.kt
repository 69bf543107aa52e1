/*
 * Reuses the waterfall video card binding unchanged, then forces each card's root to a fixed 146
 * dp width.
 */
package com.callevex.ball.ui.adapter

import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.databinding.ItemVideoWaterfallBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.VBViewHolder

class RecVideoAdapter : VideoWaterfallAdapter() {

    override fun convert(holder: VBViewHolder<ItemVideoWaterfallBinding>, item: ArticleInfo) {
        super.convert(holder, item)
        // This runs after super.convert, so the width set here overrides whatever the base binding
        // left on the root.
        holder.binding.root.updateWidth(146.dp())
    }
}

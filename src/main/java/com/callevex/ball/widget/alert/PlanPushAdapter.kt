/*
 * Binds plan items like PlanAdapter, but for articles written by the stored current user it hides
 * the expert view and uses a 12dp blank instead of 6dp.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import androidx.core.view.isVisible
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.databinding.ItemPlanBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.adapter.PlanAdapter
import com.callevex.ball.ui.base.VBViewHolder

class PlanPushAdapter(private val ctx: Context) : PlanAdapter() {

    /**
     * Read from storage once, on first use, then kept for this adapter's lifetime.
     */
    private val userInfo: UserModel? by lazy { AppStorage.getData(ctx) }

    override fun convert(holder: VBViewHolder<ItemPlanBinding>, item: ArticleInfo) {
        super.convert(holder, item)
        // A missing user or author falls to the else branch and shows the expert view.
        if (userInfo?.isSelf(item.author?.userId) == true) {
            holder.binding.expertView.isVisible = false
            holder.binding.blankView.updateHeight(dp(12))
        } else {
            holder.binding.expertView.isVisible = true
            holder.binding.blankView.updateHeight(dp(6))
        }
    }
}

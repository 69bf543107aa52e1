/*
 * Extends the shared plan list so that each row also shows a VIP label for this tab's type. The
 * stored user is read again each time a new list is set, and every row is then drawn with that
 * user.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import com.callevex.ball.databinding.ItemPlanBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.adapter.PlanAdapter
import com.callevex.ball.ui.base.VBViewHolder

class VipPlanAdapter(private val type: VipPlanTabFragment.Companion.Type) : PlanAdapter() {

    private var userInfo: UserModel? = null

    override fun setNewInstance(list: MutableList<ArticleInfo>?) {
        // The user is read once for each new list rather than for each row, and it is read before
        // super so the rows drawn next see it.
        userInfo = AppStorage.getData(context)
        super.setNewInstance(list)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemPlanBinding>, item: ArticleInfo) {
        super.convert(holder, item)
        // Runs after the base binding, so the VIP label is applied on top of the standard plan
        // view.
        holder.binding.planView.updateVipLabel(type, userInfo)
    }
}

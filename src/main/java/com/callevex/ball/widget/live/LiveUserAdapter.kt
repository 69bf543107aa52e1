/*
 * Binds user rows for a live room in one of three layouts, fixed by the userType given to the
 * constructor, because the delegate returns that type for every position. Type 1 shows an entry
 * time, type 2 a mute icon, and type 3 a ranking with a place number and gift amount. Taps on the
 * kick and mute icons are reported through the adapter's child click listener, and load-more
 * support comes from LoadMoreModule.
 */
package com.callevex.ball.widget.live

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ItemLiveUserBinding
import com.callevex.ball.databinding.ItemLiveUserOnlineBinding
import com.callevex.ball.databinding.ItemLiveUserRankingBinding
import com.callevex.ball.model.LiveUserInfo
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

internal class LiveUserAdapter(private val userType: Int) : BaseDelegateMultiAdapter<LiveUserInfo, BaseViewHolder>(),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivKick, R.id.ivMute)

        val delegate = object : BaseMultiTypeDelegate<LiveUserInfo>() {
            override fun getItemType(data: List<LiveUserInfo>, position: Int) = userType
        }

        delegate.addItemType(1, R.layout.item_live_user)
        delegate.addItemType(2, R.layout.item_live_user_online)
        delegate.addItemType(3, R.layout.item_live_user_ranking)

        setMultiTypeDelegate(delegate)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LiveUserInfo) {
        // The layout position is read at bind time, so rank labels follow the row's current place
        // in the list.
        val position = holder.layoutPosition

        when (holder.itemViewType) {
            1 -> {
                val binding = ItemLiveUserBinding.bind(holder.itemView)
                binding.ivAvatar.loadAvatar(item.avatar)
                binding.tvName.text = item.userName
                VipHelper.updateVipTag(item.vipLevel, item.pointLevel, binding.ivVipTag)
                binding.tvDate.text = item.enterDate.formatTime("HH:mm:ss")
            }

            2 -> {
                val binding = ItemLiveUserOnlineBinding.bind(holder.itemView)
                binding.ivAvatar.loadAvatar(item.avatar)
                binding.tvName.text = item.userName
                VipHelper.updateVipTag(item.vipLevel, item.pointLevel, binding.ivVipTag)
                // A mute value of 2 shows icon_live_mute_nor; any other value, including 0, shows
                // icon_live_mute_sel.
                binding.ivMute.setImageResource(
                    when (item.mute) {
                        2 -> R.mipmap.icon_live_mute_nor

                        else -> R.mipmap.icon_live_mute_sel
                    }
                )
            }

            3 -> {
                val binding = ItemLiveUserRankingBinding.bind(holder.itemView)
                binding.ivAvatar.loadAvatar(item.avatar)
                binding.tvName.text = item.userName
                // Only this branch uses the result of updateVipTag: a false result hides the tag.
                binding.ivVipTag.visibility = if (VipHelper.updateVipTag(
                        item.vipLevel,
                        item.pointLevel,
                        binding.ivVipTag
                    )
                ) View.VISIBLE else View.GONE
                // Rank comes from the adapter position: position 0 shows 1 and 榜1, and position 2
                // shows 3 and 榜3. From position 3 on, the 榜 label is INVISIBLE but still takes up
                // its space.
                binding.tvNum.text = "${position + 1}"
                binding.tvTop.visibility = if (position < 3) View.VISIBLE else View.INVISIBLE
                binding.tvTop.text = if (position >= 3) "榜1" else "榜${position + 1}"
                binding.tvCount.text = item.giftAmount.formatToString()
            }
        }
    }
}

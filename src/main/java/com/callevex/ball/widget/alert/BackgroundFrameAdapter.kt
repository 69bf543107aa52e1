/*
 * Shows each background option's image and marks it selected when it matches the cover of the user
 * last passed to updateUserInfo; with no user set, no row is marked.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemBackgroundFrameBinding
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class BackgroundFrameAdapter : BaseVbAdapter<BackgroundData, ItemBackgroundFrameBinding>(
    ItemBackgroundFrameBinding::inflate
) {
    private var userInfo: UserModel? = null

    /**
     * Replaces the user and redraws every row, since any of them may gain or lose the selected
     * mark.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateUserInfo(userInfo: UserModel?) {
        this.userInfo = userInfo
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemBackgroundFrameBinding>,
        item: BackgroundData
    ) {
        val user = userInfo
        holder.binding.run {
            ivCover.loadImage(item.resId)
            // A blank src stands for the default background, selected when the user has no cover
            ivSelected.isVisible = user?.let {
                if (item.src.isBlank()) {
                    user.cover.isNullOrBlank()
                } else {
                    // Case-insensitive substring match: a cover of "bg/Ocean.png" matches an item
                    // whose src is "ocean".
                    user.cover?.contains(item.src, true) == true
                }
            } ?: false
        }
    }

}

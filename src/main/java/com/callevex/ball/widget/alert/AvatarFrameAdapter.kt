/*
 * Binds each avatar frame entry into a grid cell, drawing the user's avatar beneath the frame
 * image. The select icon follows the in-use flag, and the lock icon shows whenever the frame is
 * not owned.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemAvatarFrameBinding
import com.callevex.ball.model.AvatarFrameData
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class AvatarFrameAdapter :
    BaseVbAdapter<AvatarFrameData, ItemAvatarFrameBinding>(ItemAvatarFrameBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemAvatarFrameBinding>, item: AvatarFrameData) {
        holder.binding.apply {
            selectIcon.isVisible = item.using
            lockIcon.isVisible = !item.owned
            avatarIcon.loadAvatar(item.userAvatar)
            frameIcon.loadImage(item.url)
            // Frame and avatar get the same alpha, so an unowned entry fades as a whole to half
            // opacity.
            frameIcon.alpha = if (item.owned) 1f else .5f
            avatarIcon.alpha = if (item.owned) 1f else .5f
        }
    }
}

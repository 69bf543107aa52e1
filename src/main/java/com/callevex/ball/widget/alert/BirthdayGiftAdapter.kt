/*
 * Binds each award in the birthday popup's horizontal list to a row showing its icon, its remark
 * and one label string shared by every row; the label is held on the adapter rather than per item.
 */
package com.callevex.ball.widget.alert

import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemBirthdayGiftBinding
import com.callevex.ball.model.AwardInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class BirthdayGiftAdapter : BaseVbAdapter<AwardInfo, ItemBirthdayGiftBinding>(ItemBirthdayGiftBinding::inflate) {

    private var typeName = ""

    /**
     * The label is only read inside convert, so set it before handing the adapter its data. Rows
     * already bound keep the old label until they are bound again.
     */
    fun updateTypeName(typeName: String) {
        this.typeName = typeName
    }

    override fun convert(holder: VBViewHolder<ItemBirthdayGiftBinding>, item: AwardInfo) {

        holder.binding.run {
            ivGift.loadImage(item.icon)
            tvLabel.text = typeName

            tvGift.text = item.remark
        }
    }

}

/*
 * Binds plain strings as tappable option rows, each with a divider beneath it except the last.
 */
package com.callevex.ball.widget.alert

import android.view.View
import com.callevex.ball.R
import com.callevex.ball.databinding.ItemAlertBottomOptionBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class BottomOptionAdapter : BaseVbAdapter<String, ItemAlertBottomOptionBinding>(ItemAlertBottomOptionBinding::inflate) {

    init {
        // Registering tvOption lets a tap on the text reach the item-child-click listener that
        // BottomOptionAlert installs.
        addChildClickViewIds(R.id.tvOption)
    }

    override fun convert(holder: VBViewHolder<ItemAlertBottomOptionBinding>, item: String) {
        holder.binding.run {
            tvOption.text = item
            // For three options, rows 0 and 1 show the divider and row 2 hides it.
            lineView.visibility = if (!isLastPosition(getLayoutPosition(holder))) View.VISIBLE else View.GONE
        }
    }

}

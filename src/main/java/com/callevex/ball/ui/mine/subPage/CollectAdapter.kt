/*
 * Binds viewing and collection records into rows showing a title, a cover (blurred when coverBlur
 * is set) and a relative publish time. When tabType is 0, rows are grouped by day: a date header
 * appears only on a row whose formatted createAt differs from the row before it. The cover's
 * aspect ratio depends on the RecordType given to the constructor.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.util.loadBlurImage
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemCollectBinding
import com.callevex.ball.model.ViewRecordShow
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.mine.RecordType

class CollectAdapter(val type: RecordType) : BaseVbAdapter<ViewRecordShow, ItemCollectBinding>(ItemCollectBinding::inflate) {

    /**
     * 0 turns on the per-day date headers, and any other value hides them. updateTabType only sets
     * the field and does not rebind rows already shown.
     */
    private var tabType = 0

    /**
     * Assigns layoutParams only when the ratio changes, so a recycled view that already has the
     * right ratio skips a new layout pass.
     */
    fun setCoverRation(ivCover: ImageView, ratio: String) {
        val layoutParams = ivCover.layoutParams as ConstraintLayout.LayoutParams
        if (layoutParams.dimensionRatio != ratio) {
            layoutParams.dimensionRatio = ratio
            ivCover.layoutParams = layoutParams
        }
    }

    fun updateTabType(tabType: Int) {
        this.tabType = tabType
    }

    override fun convert(holder: VBViewHolder<ItemCollectBinding>, item: ViewRecordShow) {
        holder.binding.run {
            tvTitle.text = item.title
            if (item.coverBlur) {
                ivCover.loadBlurImage(item.coverImage)
            } else {
                ivCover.loadImage(item.coverImage)
            }
            tvDate.text = formatRelativeTime(item.publishTime)

            if (tabType == 0) {
                val headerDate = item.createAt.formatTime()
                // Used to read the previous item from data.
                val position = holder.bindingAdapterPosition
                if (position == 0) {
                    tvTopDate.visibility = View.VISIBLE
                    tvTopDate.text = headerDate
                } else {
                    // Compares the formatted strings, so grouping follows whatever formatTime
                    // outputs. For example, three items created on the same day show the header
                    // only on the first row.
                    val prevItem = data[position - 1]
                    if (prevItem.createAt.formatTime() == headerDate) {
                        // 和上一条同一天，隐藏日期
                        tvTopDate.visibility = View.GONE
                    } else {
                        // 不同天，显示日期
                        tvTopDate.visibility = View.VISIBLE
                        tvTopDate.text = headerDate
                    }
                }
            } else {
                // Set explicitly because recycled views may still be visible from an earlier bind.
                tvTopDate.visibility = View.GONE
            }

            if (type == RecordType.VIDEO) {
                // VIDEO covers use 2:3 and all other types use 2:1. The W prefix makes
                // ConstraintLayout derive the width from the ratio.
                setCoverRation(ivCover, "W,2:3")
            } else {
                setCoverRation(ivCover, "W,2:1")
            }
        }
    }
}

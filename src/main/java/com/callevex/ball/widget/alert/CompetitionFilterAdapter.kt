/*
 * Binds MajorCompetition rows whose look depends on two flags. isMy picks one fixed backdrop color
 * and the delete icon, or else another color and the add icon. inEdit shows or hides the backdrop
 * and the action icon, and together with isMy it turns the name red. setInEdit switches the mode,
 * and DraggableModule lets rows be dragged.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.graphics.Color

import androidx.core.view.isVisible

import com.chad.library.adapter.base.module.DraggableModule

import com.callevex.ball.R
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.databinding.ItemAlertCompetitionFilterBinding
import com.callevex.ball.model.MajorCompetition
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class CompetitionFilterAdapter(
    private val isMy: Boolean,
    private var inEdit: Boolean = false
) : BaseVbAdapter<MajorCompetition, ItemAlertCompetitionFilterBinding>(ItemAlertCompetitionFilterBinding::inflate),
    DraggableModule {
    init {
        // Clicks on tvInfo and ivAction go to the adapter's child-click listener, so the host
        // decides what each tap does.
        addChildClickViewIds(
            R.id.tvInfo,
            R.id.ivAction
        )
    }


    override fun convert(
        holder: VBViewHolder<ItemAlertCompetitionFilterBinding>,
        item: MajorCompetition
    ) {
        with(holder.binding) {
            ivEditBackdrop.isVisible = inEdit
            if (isMy) {
                ivEditBackdrop.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFF1F3"))
                    .setStrokeColor(Color.parseColor("#FFF1F3")).intoBackground()
            } else {
                ivEditBackdrop.shapeDrawableBuilder.setSolidColor(Color.parseColor("#F6F7F9"))
                    .setStrokeColor(Color.parseColor("#F6F7F9")).intoBackground()
            }
            tvInfo.text = item.competitionName()
            if (inEdit && isMy) {
                tvInfo.setTextColor(R.color.redColor.resToColor())
            } else {
                tvInfo.setTextColor(R.color.grayColor8.resToColor())
            }
            ivAction.isVisible = inEdit
            // The icon is set only in edit mode; otherwise the view is hidden, so its previous
            // image does not matter.
            if (inEdit) {
                ivAction.setImageResource(if (isMy) R.mipmap.icon_competition_filter_del else R.mipmap.icon_competition_filter_add)
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setInEdit(inEdit: Boolean, notifyChanged: Boolean) {
        this.inEdit = inEdit
        if (notifyChanged) {
            notifyDataSetChanged()
        }
    }

    val isInEdit get() = inEdit
}

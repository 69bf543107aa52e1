/*
 * Drives a one-row placeholder list: the show methods swap the data between zero and one String
 * items, and convert maps that item to a PromptView state. It starts with one "" item, so the
 * empty prompt shows first.
 */
package com.callevex.ball.widget

import android.graphics.Color
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.databinding.ItemPromptEmptyBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class PromptEmptyAdapter :
    BaseVbAdapter<String, ItemPromptEmptyBinding>(ItemPromptEmptyBinding::inflate, mutableListOf("")) {

    fun showDone() {
        setNewInstance(mutableListOf())
    }

    fun showEmpty() {
        setNewInstance(mutableListOf(""))
    }

    fun showError() {
        setNewInstance(mutableListOf("error"))
    }

    override fun convert(holder: VBViewHolder<ItemPromptEmptyBinding>, item: String) {
        val binding = holder.binding
        binding.promptView.updateHeight((ScreenUtils.getAppScreenHeight() * 0.6f).toInt())
        binding.promptView.setNestedEnabled(false)
        binding.promptView.setBackground(Color.TRANSPARENT)
        // Only the exact text "error" shows the error state; any other item, such as "", shows the
        // empty one.
        when (item == "error") {
            true -> binding.promptView.showError()
            else -> binding.promptView.showEmpty()
        }
    }
}

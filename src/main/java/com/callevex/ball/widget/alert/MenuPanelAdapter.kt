/*
 * Binds a list of menu keys to panel cells, turning each key into a display label and an icon. The
 * keys are plain strings shared with MenuPanelAlert, which passes the tapped key back to its
 * caller.
 */
package com.callevex.ball.widget.alert

import com.callevex.ball.R
import com.callevex.ball.databinding.ItemMenuPanelBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class MenuPanelAdapter  : BaseVbAdapter<String,ItemMenuPanelBinding>(ItemMenuPanelBinding::inflate) {

    /**
     * Only the five keys delete, report, sub, unsub and share are known, and any other key throws
     * IllegalArgumentException.
     */
    private fun panelInfo(type: String): Pair<String, Int> {
        return when (type) {
            "delete" -> {
                "删除" to R.mipmap.icon_menu_delete
            }

            "report" -> {
                "举报" to R.mipmap.icon_menu_report
            }

            "sub" -> {
                "已订阅" to R.mipmap.icon_menu_sub
            }

            "unsub" -> {
                "可订阅" to R.mipmap.icon_menu_unsub
            }

            "share" -> {
                "分享" to R.mipmap.icon_menu_share
            }

            else -> {
                throw IllegalArgumentException("$type not support")
            }
        }
    }


    override fun convert(holder: VBViewHolder<ItemMenuPanelBinding>, item: String) {
        // The lookup runs on every bind, so an unknown key fails when its cell is first bound, not
        // when the list is set.
        panelInfo(item).let {
            holder.binding.run {
                tvName.text = it.first
                ivIcon.setImageResource(it.second)
            }
        }
    }
}

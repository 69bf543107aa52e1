/*
 * Function object that inflates ItemMsgBoxBinding for BaseVbAdapter, so MsgBoxAdapter can create
 * its row bindings. Arguments are forwarded unchanged.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevex.ball.databinding.ItemMsgBoxBinding

object MsgBoxInflate : (LayoutInflater, ViewGroup?, Boolean) -> ItemMsgBoxBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMsgBoxBinding {
        return ItemMsgBoxBinding.inflate(inflater, parent, attachToParent)
    }
}

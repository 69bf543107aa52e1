/*
 * Function object that inflates ItemMineMenuBinding for BaseVbAdapter, so MineMenuAdapter can
 * create its row bindings. Arguments are forwarded unchanged.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevex.ball.databinding.ItemMineMenuBinding

object MineMenuInflate : (LayoutInflater, ViewGroup?, Boolean) -> ItemMineMenuBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMineMenuBinding {
        return ItemMineMenuBinding.inflate(inflater, parent, attachToParent)
    }
}

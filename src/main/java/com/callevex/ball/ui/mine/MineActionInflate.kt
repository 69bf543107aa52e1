/*
 * Inflates ItemMineActionBinding as a function object, so BaseVbAdapter can take the binding's
 * inflate step as a constructor argument. All arguments pass through unchanged.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevex.ball.databinding.ItemMineActionBinding

object MineActionInflate : (LayoutInflater, ViewGroup?, Boolean) -> ItemMineActionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMineActionBinding {
        return ItemMineActionBinding.inflate(inflater, parent, attachToParent)
    }
}

/*
 * A TitleBar subclass that inflates its own shop header layout into itself and lets callers attach
 * an order-list tap handler and a keyword search handler.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.hjq.bar.TitleBar
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutShopHeadBarBinding

open class ShopHeadBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TitleBar(context, attrs) {
    private val binding =
        LayoutShopHeadBarBinding.inflate(context.inflate, this, true)

    open fun onClickOrderList(action: () -> Unit) {
        binding.myOrder.setOnTapListener {
            action()
        }
    }

    open fun onSearch(action: (kw: String) -> Unit) {
        binding.inputEditBox.setOnEditorActionListener { v, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                action(v.text.toString())
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search callback.
            false
        }
    }
}

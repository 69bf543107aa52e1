/*
 * Provides a search field in a title bar that reports query strings to an action the caller
 * supplies. onSearch attaches all listeners. A text watcher shows the end clear drawable only
 * while text is present. A touch listener treats a release over that drawable as clearing, and the
 * keyboard action and search button both send the trimmed text. Typing alone never calls the
 * action, and each onSearch call adds another text watcher to the same field.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo

import com.hjq.bar.TitleBar
import com.callevex.ball.R
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutContactSearchHeadBinding

open class ContactSearchHead @JvmOverloads constructor(context: Context, set: AttributeSet? = null) :
    TitleBar(context, set) {

    private val binding = LayoutContactSearchHeadBinding.inflate(context.inflate, this, true)

    open fun initText(text: String) {
        binding.inputEditBox.setText(text)
    }

    @SuppressLint("ClickableViewAccessibility")
    open fun onSearch(action: (String) -> Unit) {
        binding.apply {
            inputEditBox.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // 0 removes the end drawable, and the start drawable is set again on every
                    // change.
                    val drawableEnd = if (editable.isNullOrEmpty()) 0 else R.mipmap.node_clear2
                    inputEditBox.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_node_scope, 0, drawableEnd, 0
                    )
                }
            })

            // Tapping the end drawable clears the input
            inputEditBox.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Index 2 of compoundDrawables is the right-hand drawable, which is null while
                    // the field is empty.
                    val drawableEnd = inputEditBox.compoundDrawables[2]
                    // The hit area runs from the drawable's left edge to the view's right; with
                    // right 1000, drawable width 48 and paddingEnd 24, a release at x 928 or more
                    // clears.
                    if (drawableEnd != null && event.rawX >= inputEditBox.right - drawableEnd.bounds.width() - inputEditBox.paddingEnd) {
                        inputEditBox.text?.clear()
                        v.hideSoftInput()
                        // An empty string is reported so the caller can reset its results.
                        action.invoke("")
                        // Consuming the event stops the field from also handling the release as a
                        // normal tap; other touches return false and behave as usual.
                        return@setOnTouchListener true
                    }
                }
                false
            }

            inputEditBox.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    val searchText = v.text.toString().trim()
                    v.hideSoftInput()
                    action(searchText)
                    true
                } else {
                    false
                }
            }

            searchBtn.setOnTapListener {
                val searchText = inputEditBox.text.toString().trim()
                inputEditBox.hideSoftInput()
                action(searchText)
            }
        }
    }
}

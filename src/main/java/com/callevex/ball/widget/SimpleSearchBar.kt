/*
 * A search field with an optional search icon, clear button and action button. The XML attributes
 * read in init only set defaults; nothing is wired until updateLayout runs, which sets the hint,
 * clears the text, attaches listeners and applies visibility. The IME search key, the clear button
 * and the action button each hide the keyboard and hand the current text to searchAction.
 */
package com.callevex.ball.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.callevex.ball.R
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutSimpleSearchBarBinding

class SimpleSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding =
        LayoutSimpleSearchBarBinding.inflate(context.inflate, this, true)

    private var hint: String = "请输入关键字"
    private var tagVisible: Boolean = true
    private var clearVisible: Boolean = true
    private var actionVisible: Boolean = true

    /**
     * Each attribute falls back to the field's initial value when it is absent, and the TypedArray
     * is recycled once read.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SimpleSearchBar, 0, 0)
        hint = array.getString(R.styleable.SimpleSearchBar_ssb_hintText) ?: hint
        tagVisible = array.getBoolean(R.styleable.SimpleSearchBar_ssb_tagVisible, tagVisible)
        clearVisible = array.getBoolean(R.styleable.SimpleSearchBar_ssb_clearVisible, clearVisible)
        actionVisible = array.getBoolean(R.styleable.SimpleSearchBar_ssb_actionVisible, actionVisible)
        array.recycle()
    }


    fun clear() {
        binding.etSearch.setText("")
    }

    fun hideKeyboard() {
        binding.etSearch.hideSoftInput()
    }

    /**
     * Omitted arguments take the attribute-derived defaults as they stand at call time.
     */
    fun updateLayout(
        hint: String = this.hint,
        showSearch: Boolean = tagVisible,
        showClear: Boolean = clearVisible,
        showAction: Boolean = actionVisible,
        searchAction: (name: String?) -> Unit
    ) {
        binding.etSearch.hint = hint
        binding.etSearch.setText("")
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Shows the clear button only while showClear is true and the text has non-blank
                // content; for example, text of only spaces keeps it hidden.
                override fun afterTextChanged(s: Editable?) {
                    binding.ivClear.visibility =
                        if (showClear && !binding.etSearch.text.isNullOrBlank()) View.VISIBLE else View.GONE
                }

            }
        )

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                searchAction(binding.etSearch.text?.toString())
            }
            // Every editor action is consumed, but only IME_ACTION_SEARCH triggers a search.
            true
        }

        binding.ivSearch.visibility = if (showSearch) View.VISIBLE else View.GONE
        // The watcher was added after the text was cleared, so it has not run yet. This line sets
        // the starting state, which is GONE because the text is empty.
        binding.ivClear.visibility =
            if (showClear && !binding.etSearch.text.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.tvSearch.visibility = if (showAction) View.VISIBLE else View.GONE

        binding.ivClear.setOnTapListener {
            hideKeyboard()
            binding.etSearch.setText("")
            // The text was just emptied, so the callback receives an empty string.
            searchAction(binding.etSearch.text?.toString())
        }

        binding.tvSearch.setOnTapListener {
            hideKeyboard()
            searchAction(binding.etSearch.text?.toString())
        }
    }
}

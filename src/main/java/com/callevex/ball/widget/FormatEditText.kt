/*
 * Keeps an EditText's content regrouped with spaces as the user types. A TextWatcher rebuilds the
 * text from formatRules after each change and restores the cursor by counting the characters that
 * are not spaces. format strips every space and rejoins the characters in groups, and cursorFor
 * maps a character count back to a position in the new text. The formatting flag stops the
 * replacement from formatting itself again. Until setFormatRules is given a non-empty array, text
 * is left as typed.
 */
package com.callevex.ball.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that shows its text in groups split by spaces, e.g. rules 3, 4, 4 show
 * "13800001234" as "138 0000 1234". Characters past the last group stay in that group.
 */
class FormatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Empty until setFormatRules; while it is empty the watcher leaves the text untouched.
     */
    private var formatRules: IntArray = IntArray(0)

    /**
     * Set while the watcher replaces the text, because replace fires the watcher again.
     */
    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null || formatRules.isEmpty()) return
                val formatted = format(s.toString())
                // Text that is already grouped returns here.
                if (formatted == s.toString()) return
                formatting = true
                // The cursor keeps its place among the characters that are not spaces.
                val raw = s.toString()
                val cursor = selectionEnd.coerceIn(0, raw.length)
                // For example, with rules 3, 4, 4, typing a fourth digit after "138" gives raw
                // "1380", cursor 4 and charsBefore 4; formatted is "138 0", and cursorFor returns
                // 5, just after the 0.
                val charsBefore = raw.substring(0, cursor).count { it != SEPARATOR }
                s.replace(0, s.length, formatted)
                setSelection(cursorFor(formatted, charsBefore))
                formatting = false
            }
        })
    }

    /**
     * The group sizes, e.g. 6, 8, 4 for an identity number. The current text is regrouped.
     */
    fun setFormatRules(rules: IntArray) {
        formatRules = rules
        // Setting the same text runs the watcher, which groups it by the new rules.
        text?.let { setText(it.toString()) }
    }

    /**
     * The text without the grouping spaces.
     */
    fun getTextWithFormatRemoved(): String = text?.toString().orEmpty().replace(SEPARATOR.toString(), "")

    private fun format(value: String): String {
        val raw = value.replace(SEPARATOR.toString(), "")
        val builder = StringBuilder()
        var index = 0
        formatRules.forEachIndexed { i, size ->
            if (index >= raw.length) return@forEachIndexed
            // Every group but the last is cut at its size, and the last takes everything left.
            val end = if (i == formatRules.lastIndex) raw.length else minOf(raw.length, index + size)
            if (builder.isNotEmpty()) builder.append(SEPARATOR)
            builder.append(raw, index, end)
            index = end
        }
        return builder.toString()
    }

    private fun cursorFor(formatted: String, charsBefore: Int): Int {
        // A count of 0 puts the cursor before the first character.
        if (charsBefore == 0) return 0
        var seen = 0
        formatted.forEachIndexed { i, c ->
            if (c != SEPARATOR) seen++
            if (seen == charsBefore) return i + 1
        }
        // Reached when the count is larger than the characters present, which puts the cursor at
        // the end.
        return formatted.length
    }

    companion object {
        private const val SEPARATOR = ' '
    }
}

/*
 * An EditText that forwards text and key events to one optional listener and keeps @mentions as
 * spans. Typing a single '@' calls mentionTrigger when the listener supports mentions. The
 * listener then picks a target and calls insertMention, which replaces the '@' and the text after
 * it with a span carrying the chosen EMMentionInfo. allMentionDataList reads the data back from
 * those spans.
 */
package com.callevex.ball.ui.chat.widget

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.JvmOverloads

class ChatInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    private var inputListener: ChatInputListener? = null

    fun init(listener: ChatInputListener) {
        inputListener = listener
    }

    /**
     * The watchers read inputListener on each event, so they can be attached here and the listener
     * supplied later through init. Until then, events are ignored and keys are not consumed.
     */
    init {
        setupTextWatcher()
        setupOnKeyListener()
    }

    private fun setupOnKeyListener() {
        setOnKeyListener { v, keyCode, event ->
            inputListener?.onKey(v, keyCode, event) == true
        }
    }

    private fun setupTextWatcher() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                inputListener?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inputListener?.onTextChanged(s, start, before, count)

                // Only a one-character insertion that replaces nothing counts, so pasting text
                // that contains '@' or replacing a selection does not trigger it.
                if (inputListener?.supportMention() == true && count == 1 && before == 0) {
                    if (s?.getOrNull(start) == '@') {
                        inputListener?.mentionTrigger()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                inputListener?.afterTextChanged(s)
            }
        })
    }

    /**
     * Returns the nearest '@' before the cursor that no MentionSpan covers, or -1. The scan does
     * not stop at spaces, so it can reach back to any earlier plain '@'.
     */
    private fun findAtSymbolIndex(editable: Editable, cursorPos: Int): Int {
        // 从光标位置向前查找@符号（不包含@本身）
        for (i in (cursorPos - 1) downTo 0) {
            if (editable[i] == '@') {
                // 检查@符号是否在SpannedString范围内
                val spans = editable.getSpans(i, i + 1, MentionSpan::class.java)
                if (spans.isEmpty()) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 插入Span
     */
    fun insertMention(displayText: String, data: EMMentionInfo) {
        val editable = text ?: return

        val currentPosition = selectionStart
        val selectionEndPosition = selectionEnd
        val atPosition = findAtSymbolIndex(editable, currentPosition)

        if (atPosition == -1) return

        // 末尾添加一个空格
        val newContent = "$displayText "

        // 删除@字符及其后已输入的内容
        editable.delete(atPosition, selectionEndPosition)
        // For example, with "hi @al" and the cursor at 6, the '@' is at 3. Range 3..6 is removed,
        // the text and a trailing space are inserted and spanned, and the cursor is placed after
        // them. EXCLUSIVE_EXCLUSIVE keeps later typing at either edge outside the span.
        editable.insert(atPosition, newContent)
        editable.setSpan(
            MentionSpan(newContent, data),
            atPosition,
            atPosition + newContent.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSelection(atPosition + newContent.length) // 将光标移到插入内容之后
    }

    /**
     * 获取富文本中所有的@数据
     */
    fun allMentionDataList(): List<EMMentionInfo> {
        val editable = text ?: return emptyList()
        // Each MentionSpan still in the text yields its data, so mentions whose span was removed
        // are not returned.
        val spans = editable.getSpans(0, editable.length, MentionSpan::class.java)
        return spans.map { it.data }
    }

    companion object {
        abstract class ChatInputListener {
            open fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            open fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            open fun afterTextChanged(s: Editable?) {}
            open fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean = false
            open fun supportMention(): Boolean = false
            open fun mentionTrigger() {}
        }
    }
}

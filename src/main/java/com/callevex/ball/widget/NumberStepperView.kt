/*
 * An integer stepper limited to 1..99 with minus and plus buttons and an editable field. _number
 * holds the accepted value, and setNumber is the path that clamps, rewrites the text and
 * optionally notifies; isUpdating keeps the TextWatcher quiet during that rewrite. Valid typed
 * values update _number live, while losing focus, pressing Done or Enter, or hiding the keyboard
 * (which clears focus) commits the text by clamping it, so the field ends on a valid number.
 */
package com.callevex.ball.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.databinding.LayoutNumberStepperBinding

class NumberStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding =
        LayoutNumberStepperBinding.inflate(context.getInflate(), this, true)

    /**
     * Stays within NOR_NUM..MAX_NUM after init; read from outside through number.
     */
    private var _number: Int = 1

    val number: Int get() = _number

    /**
     * Called on any non-silent change and also by the TextWatcher for a valid typed value.
     */
    private var onNumberChanged: ((num: Int) -> Unit)? = null

    /** 避免 setText 触发 TextWatcher 导致重复回调 */
    private var isUpdating = false

    companion object {
        /**
         * 99 is also the largest value the two-character length filter below lets through.
         */
        const val MAX_NUM = 99
        const val NOR_NUM = 1
    }

    init {
        // Silent, so construction never fires a callback.
        setNumber(NOR_NUM, silent = true)

        // Clamping makes minus at 1 and plus at 99 leave _number unchanged with no callback,
        // though the text is still rewritten.
        binding.tvMinus.setOnClickListener { setNumber(_number - 1) }

        binding.tvPlus.setOnClickListener { setNumber(_number + 1) }

        /* ---- 实时输入：仅接受 1-MAX_NUM 的整数 ---- */
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Skips the text change caused by setNumber's own setText.
                if (isUpdating) return
                val text = (editable?.toString() ?: "").trim()
                // Blank or non-numeric text stays in the field with _number unchanged until
                // commitInput runs.
                if (text.isBlank()) return
                val num = text.toIntOrNull() ?: return
                // Out-of-range values such as "0" are ignored here and clamped later on commit. An
                // accepted value updates _number without rewriting the text, so "05" sets 5 but
                // shows "05" until commit.
                if (num in NOR_NUM..<(MAX_NUM + 1) && num != _number) {
                    _number = num
                    onNumberChanged?.invoke(_number)
                }
            }
        })

        /* ---- 焦点丢失：空文本/非法值时回退到当前有效数值 ---- */
        binding.etNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) return@setOnFocusChangeListener
            // Losing focus normalizes whatever is left in the field.
            commitInput()
        }

        /* ---- 键盘"完成"：提交输入并收起键盘 ---- */
        binding.etNumber.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                // Commits before hiding the keyboard; returning true consumes the action.
                commitInput()
                binding.etNumber.hideSoftInput()
                true
            } else false
        }

        /* ---- 限制最大长度 ---- */
        binding.etNumber.filters = arrayOf(InputFilter.LengthFilter(2))

        /* ---- 键盘收起时同步状态 ---- */
        scanForActivity(context)?.let { activity ->
            KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                if (height <= 0) {
                    // Clearing focus triggers the focus listener above, so closing the keyboard
                    // also commits the input.
                    binding.etNumber.clearFocus()
                }
            }
        }
    }

    /* ==================== 提交输入值 ==================== */

    /** 将 EditText 中的文本解析为合法范围内的整数并写回 */
    private fun commitInput() {
        // Blank or non-numeric text falls back to the current _number; "0" is clamped to 1. When
        // the watcher has already accepted the value, this usually only rewrites the text, with no
        // second callback.
        val text = binding.etNumber.text?.toString()?.trim()
        val valid = text?.toIntOrNull() ?: _number
        setNumber(valid.coerceIn(NOR_NUM, MAX_NUM))
    }

    /* ==================== Public API ==================== */

    fun setOnNumberChanged(onNumberChanged: ((num: Int) -> Unit)?) {
        // Replaces any earlier callback; null turns notifications off.
        this.onNumberChanged = onNumberChanged
    }

    /** 重置为 1 */
    fun reset(silent: Boolean = true) = setNumber(NOR_NUM, silent)

    /**
     * 直接设置数值（自动 clamp 到 [1, MAX_NUM]）
     * @param silent true 则不触发 [onNumberChanged] 回调，避免循环
     */
    fun setNumber(num: Int, silent: Boolean = false) {
        // changed is computed before assigning, and the text is rewritten even when unchanged so
        // leftover invalid text gets replaced.
        val clamped = num.coerceIn(NOR_NUM, MAX_NUM)
        val changed = clamped != _number
        _number = clamped
        isUpdating = true
        binding.etNumber.setText("$clamped")
        // Keeps the cursor after the last digit.
        binding.etNumber.setSelection(binding.etNumber.text.length)
        isUpdating = false
        // The callback runs after isUpdating is reset, so a listener that calls setNumber again is
        // handled normally.
        if (changed && !silent) {
            onNumberChanged?.invoke(_number)
        }
    }
}

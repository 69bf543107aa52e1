/*
 * A vertical letter index bar: setData stores the letters and callback, then rebuilds one 18dp
 * badge per letter. Touching a badge selects its letter, restyles every badge and reports the
 * letter through the callback. highlightLetter lets outside code move the highlight without
 * calling back. currentLetter is shared state that turns reselecting the same letter into a no-op,
 * and setData resets it.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setFakeBold

class LetterSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * True only while highlightLetter runs selectIndex, so highlights set from outside do not call
     * back.
     */
    private var suppressCallback = false
    private var letters = emptyList<String>()
    private var currentLetter: String? = null
    private var onLetterSelected: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun buildViews() {
        this.removeAllViews()
        val inflater = LayoutInflater.from(context)
        letters.forEachIndexed { index: Int, letter: String ->
            val view = inflater.inflate(R.layout.red_node_num, this, false)
            val tvNum = view.findViewById<TextView>(R.id.tvNum)
            tvNum.text = letter
            tvNum.setFakeBold(true)

            val params = LayoutParams(18.dp, 18.dp)
            // Spacing goes only between badges; the first badge has no top margin.
            if (index > 0) params.topMargin = 6.dp
            params.setMarginEnd(8.dp)
            view.layoutParams = params

            // 让整个子视图统一消耗触摸事件
            view.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                    selectIndex(index)
                }
                true
            }

            addView(view)
        }
        // 初始高亮
        if (letters.isNotEmpty()) {
            // Posted so the first badge is highlighted after the views are added; fromScroll =
            // true keeps this initial highlight from calling back.
            post { selectIndex(0, true) }
        }
    }

    private fun selectIndex(index: Int, fromScroll: Boolean = false) {
        val letter = letters[index]
        // Repeated events for the same letter return early, so they neither restyle nor call back.
        if (letter == currentLetter) return
        currentLetter = letter

        // 更新样式
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val tv = child.findViewById<TextView>(R.id.tvNum)
            // Badges are matched by text rather than by index, so duplicate letters would all show
            // as selected.
            val isSelected = tv.text.toString() == letter
            setViewSelected(tv, isSelected)
        }

        // 触发回调
        if (!fromScroll && !suppressCallback) {
            onLetterSelected?.invoke(letter)
        }
    }

    private fun setViewSelected(view: TextView, selected: Boolean) {
        // The badge root is cast to LinearLayout; the background goes on that root, while color
        // and weight go on the text.
        val parent = view.parent as LinearLayout
        if (selected) {
            view.setTextColor(ColorUtils.getColor(R.color.grayColor0))
            parent.setBackgroundResource(R.drawable.bg_badge)
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            view.setTextColor(ColorUtils.getColor(R.color.grayColor8))
            parent.setBackgroundColor(ColorUtils.getColor(android.R.color.transparent))
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    //高亮外部
    fun highlightLetter(letter: String) {
        if (currentLetter == letter) return
        // Letters not in the list are ignored and leave the current highlight unchanged.
        val index = letters.indexOf(letter)
        if (index != -1) {
            suppressCallback = true
            selectIndex(index)
            suppressCallback = false
        }
    }

    fun setData(letters: List<String>, onLetterSelected: ((String) -> Unit)?) {
        // Reset so the posted selectIndex(0) is not skipped when the new first letter equals the
        // previous selection.
        this.currentLetter = null
        this.letters = letters
        this.onLetterSelected = onLetterSelected
        buildViews()
    }
}
